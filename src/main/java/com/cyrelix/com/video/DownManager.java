/*
 * Coordinates one file download with its progress dialog. downStart picks a target path, shows the
 * DownDialog and hands the URL to DownUtil. DownUtil reports back through the DownListener
 * methods, and each of them posts a Message to the handler so the dialog and toasts are updated on
 * the handler's thread. When the dialog is dismissed, onDismiss cancels the download.
 */
package com.cyrelix.com.video;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.FileUtil;

public class DownManager implements DownListener, DownDialog.OnDialogListener {

    public static final int DOWN_START = 0;
    public static final int DOWN_PROGRESS = 1;//下载进度
    public static final int DOWN_SUCCESS = 2;//下载成功
    public static final int DOWN_FAILED = 3;//下载失败

    Context context;
    String downUrl, downPath;

    DownDialog downDialog;
    DownUtil downUtil;

    /**
     * Built with the looper of the thread that creates DownManager, so every case below runs on
     * that thread, whatever thread the DownListener callbacks come from.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // info stays empty in every case, so updateView only shows the percentage text.
            String info = "";
            switch (msg.what) {

                case DOWN_FAILED:
                    CommonUtils.showToast(context, "下载失败，请检查网络");
                    // Dismissing the dialog calls onDismiss, which also runs downUtil.cancelDown
                    // after a failure.
                    downDialog.dismiss();
                    break;
                case DOWN_PROGRESS:
                    int progress = msg.arg1;
                    // obj carries the boxed long set in downProgress; it is passed as updateView's
                    // fileSize, which the dialog does not display.
                    long current = (long) msg.obj;
                    downDialog.updateView(progress, info, current);
                    break;
                case DOWN_SUCCESS:
                    downDialog.updateView(100, info, 0);
                    String filePath = (String) msg.obj;//文件目录
                    //保存图片到相册
                    CommonUtils.galleryAddPic(context, filePath);
                    CommonUtils.showToast(context, "下载完成，已保存至相册");
                    // This dismissal also reaches onDismiss and calls cancelDown after the
                    // download has already finished.
                    downDialog.dismiss();
                    break;
                case DOWN_START:
                    downDialog.updateView(0, info, 0);
                    break;
            }
            return true;
        }
    });

    public DownManager(Context c) {
        context = c;
        downDialog = new DownDialog(c, this);
        downUtil = new DownUtil(this);
    }

    /**
     * Example: with fileName "a.mp4" the path is the external storage root plus "/a.mp4" when
     * FileUtil.checkSDCard() passes, otherwise the app's files directory plus "/a.mp4".
     */
    public void downStart(String durl, String fileName, String message) {
        downUrl = durl;
        //下载的目录
        if (FileUtil.checkSDCard()) {
            downPath = Environment.getExternalStorageDirectory().getPath() + "/" + fileName;
        } else {
            downPath = context.getFilesDir().getPath() + "/" + fileName;
        }
        // The dialog is shown before the download starts, so the first progress message already
        // has a visible dialog to update.
        downDialog.show(message);
        downUtil.downFile(durl, downPath);
    }

    @Override
    public void downStart() {
        handler.sendEmptyMessage(DOWN_START);
    }

    @Override
    public void downProgress(int progress, long fileSize) {
        // obtainMessage reuses pooled Message objects; arg1 holds the percent and obj the
        // autoboxed size that the handler unboxes.
        Message msg = handler.obtainMessage();
        msg.what = DOWN_PROGRESS;
        msg.arg1 = progress;
        msg.obj = fileSize;
        handler.sendMessage(msg);
    }

    @Override
    public void downSuccess(String path) {
        Message msg = handler.obtainMessage();
        msg.what = DOWN_SUCCESS;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    @Override
    public void downFailed(String message) {
        handler.sendEmptyMessage(DOWN_FAILED);
    }

    @Override
    public void onDismiss() {
        downUtil.cancelDown();
    }
}
