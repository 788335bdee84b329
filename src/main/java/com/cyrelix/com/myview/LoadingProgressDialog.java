/*
 * A Dialog that inflates R.layout.loading in its constructor and exposes one setter for the text
 * line. The message view is looked up before setMessage runs, so the first message goes through
 * the same path as later updates.
 */
package com.cyrelix.com.myview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.com.R;

/**
 * Waiting dialog shown by BaseActivity and BaseFragment while a request runs; an empty message
 * hides the text and leaves only the spinner.
 */
public class LoadingProgressDialog extends Dialog {

    private TextView mMessageView;

    public LoadingProgressDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        setContentView(R.layout.loading);
        mMessageView = findViewById(R.id.tv_load_dialog);
        setMessage(message);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
        // TextUtils.isEmpty treats null and "" alike, so either one collapses the text view with
        // GONE and leaves no blank space.
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
