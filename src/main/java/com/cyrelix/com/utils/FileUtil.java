/*
 * Copies an image file, or encodes a Bitmap, into a freshly named file in the first writable
 * directory found, then reports the outcome through the optional handler. All I/O runs on the
 * calling thread. Both save paths share one shape: pick the directory, write, delete the partial
 * file on any exception, and send success or failure.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件保存。saveFile 把图片存进相册目录 Pictures/dirName，结果经 handler 回报：
 * what 100 + obj 为保存后的路径表示成功，what 50 表示失败。
 */
public class FileUtil {
    private static final int SAVE_SUCCESS = 100;
    private static final int SAVE_FAIL = 50;

    /**
     * SD卡是否可用
     */
    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 复制图片文件（如 Glide 缓存文件）到相册目录
     */
    public static void saveFile(Context context, File file, String dirName, Handler handler) {
        // Declared outside the try so the catch can delete a half-written file; it is still null
        // when choosing the directory failed.
        File target = null;
        try {
            File dir = getSaveDir(context, dirName);
            // Named by the current milliseconds plus the extension found by imageExtension.
            target = new File(dir, System.currentTimeMillis() + "." + imageExtension(file));
            // Both streams close before the success message, so the reported path points to a
            // complete file.
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            sendResult(handler, SAVE_SUCCESS, target.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            if (target != null) {
                target.delete();
            }
            // obj is null on failure; only what tells the outcome.
            sendResult(handler, SAVE_FAIL, null);
        }
    }

    /**
     * 保存 Bitmap 到相册目录，有透明通道的存 PNG，否则存 JPEG
     */
    public static void saveFile(Context context, Bitmap bitmap, String dirName, Handler handler) {
        File target = null;
        try {
            File dir = getSaveDir(context, dirName);
            // PNG keeps transparency that JPEG would lose; PNG ignores the quality value given
            // below.
            boolean png = bitmap.hasAlpha();
            target = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            boolean ok;
            try (OutputStream out = new FileOutputStream(target)) {
                ok = bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            }
            // compress signals failure by returning false rather than throwing, so it is turned
            // into an exception to reach the shared cleanup.
            if (!ok) {
                throw new IOException("compress failed");
            }
            sendResult(handler, SAVE_SUCCESS, target.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            if (target != null) {
                target.delete();
            }
            sendResult(handler, SAVE_FAIL, null);
        }
    }

    /**
     * Pictures/dirName on shared storage; when that cannot be written (no card, or Android 10
     * scoped storage) the app's own external pictures dir, then its internal files dir.
     */
    private static File getSaveDir(Context context, String dirName) throws IOException {
        if (checkSDCard()) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
            // Used only if the folder exists or can be made and is writable; otherwise the code
            // falls through to the app's own pictures dir.
            if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
            // getExternalFilesDir returns null when shared storage is not available.
            File own = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (own != null) {
                dir = new File(own, dirName);
                if (dir.isDirectory() || dir.mkdirs()) {
                    return dir;
                }
            }
        }
        // Internal storage, which is also the only choice when no card is mounted.
        File dir = new File(context.getFilesDir(), dirName);
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        // Caught by saveFile and reported as a failure.
        throw new IOException("no writable directory for " + dirName);
    }

    // Glide cache files have no extension, so the type is read from the image header.
    private static String imageExtension(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header: no bitmap is built, but outMimeType is filled
        // in. An unreadable file leaves it null and gets jpg.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mime = options.outMimeType;
        if ("image/png".equals(mime)) {
            return "png";
        } else if ("image/gif".equals(mime)) {
            return "gif";
        } else if ("image/webp".equals(mime)) {
            return "webp";
        }
        return "jpg";
    }

    private static void sendResult(Handler handler, int what, String path) {
        if (handler != null) {
            // Message.obtain reuses a pooled message, and the handler receives it on its own
            // thread.
            Message.obtain(handler, what, path).sendToTarget();
        }
    }
}
