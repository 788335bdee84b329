/*
 * Overlay on the image viewer with a download button for the picture now on screen. It listens to
 * the viewer's page changes to know when a swipe is under way. On a click it takes the current URI
 * from the attached ImageWatcher, downloads it with Glide on a new thread and passes the file to
 * FileUtil.saveFile. Results come back through mHandler, which shows a toast and, on success, adds
 * the saved path to the gallery.
 */
package com.cyrelix.com.image;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.FutureTarget;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.FileUtil;
import com.cyrelix.com.utils.GlideApp;

import java.io.File;
import java.util.List;

public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private int currentPosition;
    private ImageWatcherHelper mHolder;
    /**
     * Horizontal pixel offset of the pager from the last scroll callback; a nonzero value means a
     * page sits between positions.
     */
    private int mPagerPositionOffsetPixels;
    private View vDownload;
    // 100: saved successfully, 50: save failed
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 100:
                // msg.obj must be the saved file's path as a String, or this cast fails.
                CommonUtils.galleryAddPic(getContext(), (String) msg.obj);
                CommonUtils.showToast(getContext(), R.string.save_success);
                break;
            case 50:
                CommonUtils.showToast(getContext(), R.string.no_iamge_save_fail);
                break;
        }
        return true;
    });
    private SaveRunnable mSaveRunnable;

    public DecorationLayout(Context context) {
        this(context, null);
    }

    public DecorationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.image_show_other_view, this);
        vDownload = root.findViewById(R.id.vDownload);
        // Replaces the button's inflated layout params with a wrap-content size pinned to the
        // bottom-end corner, with a 40 px right margin and a 20 px bottom margin.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.setMargins(0, 0, 40, 20);
        vDownload.setLayoutParams(layoutParams);
        vDownload.setOnClickListener(this);
    }

    /**
     * Must be called before the download button is tapped, since onClick reads mHolder without a
     * null check.
     */
    public void attachImageWatcher(ImageWatcherHelper holder) {
        this.mHolder = holder;
        mHolder.addOnPageChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mSaveRunnable != null) {
            mHandler.removeCallbacks(mSaveRunnable);
            mSaveRunnable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Ignores taps while the pager is mid-swipe, so the saved image matches the page that is
        // fully on screen.
        if (mPagerPositionOffsetPixels != 0) {
            return;
        }
        if (v.getId() == R.id.vDownload) {
            ImageWatcher imageWatcher = mHolder.getImageWatcher();
            int currentItem = imageWatcher.getCurrentPosition();
            List<Uri> urlList = imageWatcher.mUrlList;
            if (urlList == null) {
                CommonUtils.showToast(getContext(), R.string.no_iamge_save_fail);
                return;
            }
            // The index is checked against the list, so an empty list or an out-of-range position
            // shows the failure toast instead of throwing.
            if (currentItem >= 0 && currentItem < urlList.size()) {
                saveImg(urlList.get(currentItem));
            } else {
                CommonUtils.showToast(getContext(), R.string.no_iamge_save_fail);
            }
        }
    }

    private class SaveRunnable implements Runnable {

        Uri uri;

        SaveRunnable(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void run() {
            try {
                FutureTarget<File> target = GlideApp.with(getContext())
                        .asFile()
                        .load(uri)
                        .submit();
                // Blocks this worker thread until Glide has the file; any exception from loading
                // or saving sends message 50.
                File imgFile = target.get();
                FileUtil.saveFile(getContext(), imgFile, "huitongyi", mHandler);
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(50);
            }
        }
    }

    /**
     * 保存图片
     */
    public void saveImg(Uri uri) {
        mSaveRunnable = new SaveRunnable(uri);
        new Thread(mSaveRunnable).start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPagerPositionOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void notifyAdapterItemChanged(int position, Uri uri) {
        if (mHolder != null) {
            ImageWatcher imageWatcher = mHolder.getImageWatcher();
            if (imageWatcher != null) {
                imageWatcher.notifyItemChanged(position, uri);
            }
        }
    }

    private void notifyAlphaChanged(float factor) {
        // Fades near both ends of the range. A factor of 0.1 gives alpha (0.2-0.1)*5 = 0.5, 0.9
        // gives (0.9-0.8)*5 = 0.5 and exactly 0 gives 1. Anything above 0.2 and below 0.8, and 1
        // or more, gives 0.
        if (0f < factor && factor <= 0.2f) {
            setAlpha((0.2f - factor) * 5f);
        } else if (0.8f <= factor && factor < 1f) {
            setAlpha((factor - 0.8f) * 5f);
        } else if (factor == 0) {
            setAlpha(1f);
        } else {
            setAlpha(0f);
        }
    }
}
