/*
 * Saves images, either downloaded from URLs or given as a bitmap, on a worker thread and reports
 * results through a Handler. A caller gets the shared instance, may set a status, listener or
 * handler, then calls saveImg, saveBitmap or batchSaveImg. Each of these starts a new thread
 * running BatchSaveRunnable. The runnable fetches each URL as a file through Glide and passes it
 * with the handler to FileUtil.saveFile, and it sends message 50 itself when a download fails. The
 * default handler treats what 100 as success with the saved path in obj, and 50 as failure.
 */
package com.cyrelix.com.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.cyrelix.com.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSaveManager {
    /**
     * Created lazily and holding the application context. The first call to instance decides it,
     * and later contexts are ignored.
     */
    private static ImageSaveManager sImageSaveManager;
    private Context mContext;
    private Handler mHandler;
    private BatchSaveRunnable mSaveRunnable;
    private OnHandlerListener mOnHandlerListener;
    /**
     * Passed unchanged to onSuccess and onFailed; the constants below are the values defined for
     * it.
     */
    private int mStatus = 0;
    public final static int NORMAL = 0, WEIXIN = 1, CIRCLE = 2, BITMAP = 3;

    public ImageSaveManager(Context context) {
        mContext = context;
    }

    public void setOnHandlerListener(OnHandlerListener onHandlerListener) {
        mOnHandlerListener = onHandlerListener;
    }

    public static ImageSaveManager instance(Context context) {
        if (sImageSaveManager == null) {
            sImageSaveManager = new ImageSaveManager(context.getApplicationContext());
        }
        return sImageSaveManager;
    }

    /**
     * Returns the shared instance so the call can be chained.
     */
    public ImageSaveManager setStatus(int status) {
        mStatus = status;
        return sImageSaveManager;
    }

    public void saveImg(String url) {
        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        batchSaveImg(images, null);
    }

    /**
     * A null URL list together with a bitmap selects the bitmap branch in the runnable.
     */
    public void saveBitmap(Bitmap bitmap) {
        batchSaveImg(null, bitmap);
    }

    public ImageSaveManager setHandler(Handler handler) {
        mHandler = handler;
        return sImageSaveManager;
    }

    /**
     * A handler supplied through setHandler is kept, so the default callback is installed only
     * when none is set; a custom handler must handle codes 100 and 50 itself. The default handler
     * binds to the calling thread's looper, so the first save must start from a thread that has
     * one.
     */
    private void checkHandler() {
        if (mHandler != null) {
            return;
        }
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    // 保存成功
                    case 100:
                        final String imgPath = (String) msg.obj;
                        // The file is registered with the gallery before anyone is notified. The
                        // success toast appears only when no listener is set.
                        CommonUtils.galleryAddPic(mContext, imgPath);
                        if (mOnHandlerListener != null) {
                            mOnHandlerListener.onSuccess(mStatus, imgPath);
                        } else {
                            CommonUtils.showToast(mContext, R.string.save_success);
                        }
                        break;
                    // 保存失败
                    case 50:
                        if (mOnHandlerListener != null) {
                            mOnHandlerListener.onFailed(mStatus);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void batchSaveImg(List<String> urls, Bitmap bitmap) {
        checkHandler();
        // Each call overwrites mSaveRunnable, so destroy only refers to the most recent runnable.
        mSaveRunnable = new BatchSaveRunnable(mHandler, urls, bitmap);
        new Thread(mSaveRunnable).start();
    }

    public void destroy() {
        if (mHandler != null && mSaveRunnable != null) {
            mHandler.removeCallbacks(mSaveRunnable);
            mHandler = null;
        }
        mOnHandlerListener = null;
    }

    /**
     * Also clears the singleton, so the next instance call builds a new manager with a fresh
     * handler.
     */
    public void destroyManager() {
        destroy();
        sImageSaveManager = null;
    }

    public interface OnHandlerListener {
        void onSuccess(int status, String imgPath);

        void onFailed(int status);
    }

    /**
     * 通知图库更新
     */
    public void galleryAddPic(String path) {
        // Asks the media scanner, via broadcast, to index the file at path.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    public void copyText(String content) {
        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Label", content));
    }


    private class BatchSaveRunnable implements Runnable {

        Handler handler;
        List<String> mImgUrls;
        Bitmap mBitmap;


        BatchSaveRunnable(Handler handler, List<String> urls, Bitmap bitmap) {
            this.handler = handler;
            this.mImgUrls = urls;
            this.mBitmap = bitmap;
        }

        @Override
        public void run() {
            // A non-null bitmap takes priority, and the URL list is then ignored.
            if (mBitmap == null) {
                if (mImgUrls == null || mImgUrls.isEmpty()) {
                    return;
                }
                for (int i = 0; i < mImgUrls.size(); i++) {
                    try {
                        // submit().get() blocks this worker thread until Glide delivers the file.
                        // Each URL is tried even after an earlier failure, and every failed URL
                        // sends its own 50 message.
                        File file = GlideApp.with(mContext)
                                .asFile()
                                .load(mImgUrls.get(i))
                                .submit().get();
                        FileUtil.saveFile(mContext, file, "huitongyi", handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(50);
                    }
                }
            } else {
                FileUtil.saveFile(mContext, mBitmap, "huitongyi", handler);
            }
        }
    }

}
