/*
 * Shrinks an image file or bitmap by downsampling its pixel size and then re-encoding it as JPEG
 * at falling quality until it fits a byte limit. compress(String) either runs the pixel stage or
 * decodes the whole file directly; the pixel stage writes a first JPEG and hands its bitmap to the
 * quality stage. The quality stage runs on a new thread and writes the final file. Every result
 * goes through sendMsg, which posts to a Handler created with this object, so listener callbacks
 * run on that thread. Limits come from the given CompressConfig, or its default when null is
 * passed.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.uitl.TFileUtils;

public class MyCompressImageUtil {
    private Context context;
    private CompressConfig config;
    private String imgPath;
    /**
     * Bound to the constructing thread's looper, so this object must be created on a thread that
     * has one.
     */
    Handler mhHandler = new Handler();

    public interface CompressListener {
        void onCompressSuccess(String imgPath);

        void onCompressFailed(String imgPath, String msg);
    }

    public MyCompressImageUtil(Context context, CompressConfig config, String imgPath) {
        this.context = context;
        this.imgPath = imgPath;
        this.config = config == null ? CompressConfig.ofDefaultConfig() : config;
    }

    public void compress(String imagePath, CompressListener listener) {
        // When quality compression is enabled, the pixel stage runs and then chains into the
        // quality stage. Otherwise the file is decoded at full size and sent straight to the
        // quality stage.
        if (config.isEnableQualityCompress()) {
            try {
                compressImageByPixel(imagePath, listener);
            } catch (FileNotFoundException e) {
                listener.onCompressFailed(imagePath, String.format("图片压缩失败,%s",
                        e.toString()));
                e.printStackTrace();
            }
        } else {
            // This branch writes to the constructor's imgPath target, not to imagePath.
            compressImageByQuality(BitmapFactory.decodeFile(imagePath), imgPath, listener);
        }
    }

    /**
     * Nothing is written and the listener is not called unless quality compression is enabled.
     */
    public void compress(Bitmap bitmap, CompressListener listener) {
        if (config.isEnableQualityCompress()) {
            compressImageByQuality(bitmap, imgPath, listener);
        }
    }

    /**
     * 按质量压缩
     */
    private void compressImageByQuality(Bitmap bitmap, final String targetPath, CompressListener listener) {
        // Even this synchronous failure is delivered by posting, so callbacks always arrive on the
        // handler's thread.
        if (bitmap == null) {
            sendMsg(false, targetPath, "像素压缩失败,bitmap is null", listener);
            return;
        }
        final Bitmap finalBitmap = bitmap;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting at quality 100, each pass re-encodes 5 lower until the bytes fit
                // getMaxSize or quality hits 5. For example, if 100 gives 900 KB and 85 gives 190
                // KB against a 200 KB limit, passes run at 95, 90 and 85 and stop. The floor at 5
                // ends the loop, so the output can still exceed the limit.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                int options = 100;
                while (baos.toByteArray().length > config.getMaxSize()) {
                    baos.reset();//重置baos，里面的数据清零
                    if ((options = options - 5) <= 5) {
                        options = 5;
                    }
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    //如果options ==5说明图片的质量已经减到最小了，此时在压缩也没用，推出即可
                    if (options == 5) {
                        break;
                    }
                }
                try {
                    // The path comes from getThumbnailFile, so the path reported on success can
                    // differ from targetPath.
                    File out = getThumbnailFile(new File(targetPath));
                    FileOutputStream fos = new FileOutputStream(out);
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                    sendMsg(true, out.getPath(), null, listener);
                } catch (Exception e) {
                    sendMsg(false, targetPath, "质量压缩失败", listener);
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 按尺寸压缩图片
     */
    private void compressImageByPixel(String file, CompressListener listener) throws FileNotFoundException {
        if (file == null) {
            sendMsg(false, file, "要压缩的文件不存在", listener);
            return;
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the
        // returned bitmap is null and is replaced below.
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(file, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float maxPixel = this.config.getMaxPixel();
        // The sample size is the long side divided by maxPixel, truncated, plus one. For example,
        // 4000x3000 with maxPixel 1200 gives 3.33, truncated to 3, plus one is 4, so it decodes at
        // 1000x750. Images whose long side is at most maxPixel keep size 1.
        int be = 1;
        if (w >= h && w > maxPixel) {
            be = (int) (newOpts.outWidth / maxPixel);
            be++;
        } else if (w < h && h > maxPixel) {
            be = (int) (newOpts.outHeight / maxPixel);
            be++;
        }
        newOpts.inSampleSize = be;//设置采样率
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//该模式是默认的,可不设
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        bitmap = BitmapFactory.decodeFile(file, newOpts);
        if (bitmap == null) {
            sendMsg(false, file, "像素压缩失败,bitmap is null", listener);
            return;
        }
        // Orientation is read from the original file's EXIF because the decoded bitmap carries
        // none, so the bitmap is turned upright before it is written.
        bitmap = reviewPicRotate(bitmap, file);  //旋转图片
        File out = getThumbnailFile(new File(file));
        // The first write uses quality 100; its path becomes the target for the quality stage.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(out));
        if (this.config.isEnableQualityCompress()) {
            compressImageByQuality(bitmap, out.getPath(), listener);//再按质量压缩
        }
    }


    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    private int getPicRotate(String path) {
        // Maps the EXIF orientation to a clockwise angle. Mirrored or transposed orientations, a
        // missing tag and an unreadable file all give 0.
        int digree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            exif = null;
        }
        if (exif == null) {
            return digree;
        }
        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90://手机右侧朝下
                digree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180://手机底朝天
                digree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270://手机左侧朝下
                digree = 270;
                break;
        }
        return digree;
    }

    private Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        int digree = 0;
        digree = getPicRotate(path);
        if (digree != 0) {
            // 旋转图片
            Matrix m = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            m.setRotate(digree);
            //不改变原图,生成化的图片
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);

        }
        return bitmap;
    }

    /**
     * 在主线程回调压缩结果
     */
    private void sendMsg(final boolean isSuccess, final String imagePath, final String message, final CompressListener listener) {
        // Posting keeps callbacks on the handler's thread even when compressImageByQuality reports
        // from its worker thread.
        mhHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    listener.onCompressSuccess(imagePath);
                } else {
                    listener.onCompressFailed(imagePath, message);
                }
            }
        });
    }

    private File getThumbnailFile(File file) {
        // A null or nonexistent file is returned unchanged, so output is written directly at that
        // path.
        if (file != null && file.exists()) {
            return TFileUtils.getPhotoCacheDir(context, file);
        }
        return file;
    }
}
