/*
 * Builds its layout in code: a dark translucent rounded panel holding a spinner and a message
 * line, on a transparent window. Besides showing progress, it holds the urls and text of the
 * material. setImgUrls and setContentTitle fill these values, and getListData and
 * getSourceContents read them back.
 */
package com.cyrelix.com.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量下载图片时的进度框: a spinner and a line such as "正在下载第2/5张". It also keeps the image urls
 * and the text of the material being saved, so the page can share them once all are saved.
 */
public class DownLoadProgressDialog extends Dialog {

    private final AppCompatTextView mMessageView;
    /**
     * Starts as an empty list and never becomes null, because setImgUrls swaps null for an empty
     * list. getListData can therefore be iterated without a check.
     */
    private List<String> mImgUrls = new ArrayList<>();
    /**
     * Stays null until setContentTitle is called.
     */
    private String mSourceContents;

    public DownLoadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Dev.dp2px(context, 20);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(Dev.dp2px(context, 140));
        GradientDrawable background = new GradientDrawable();
        // Black with partial alpha, drawn behind the spinner and the message.
        background.setColor(0xcc000000);
        background.setCornerRadius(Dev.dp2px(context, 8));
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        int size = Dev.dp2px(context, 36);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        mMessageView = new AppCompatTextView(context);
        mMessageView.setTextColor(0xffffffff);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = Dev.dp2px(context, 12);
        root.addView(mMessageView, messageParams);
        setContentView(root);
        if (getWindow() != null) {
            // Removes the default dialog frame so only the rounded panel shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Only the text changes. The spinner is indeterminate and has no progress value to set.
     */
    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    public void setImgUrls(List<String> imgUrls) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getListData.
        mImgUrls = imgUrls == null ? new ArrayList<>() : imgUrls;
    }

    /** The urls given to setImgUrls. */
    public List<String> getListData() {
        return mImgUrls;
    }

    /** Keeps the material's text, to be copied when the images are shared. */
    public void setContentTitle(String contents) {
        mSourceContents = contents;
    }

    public String getSourceContents() {
        return mSourceContents;
    }
}
