/*
 * Holds the dialog's texts in fields and pushes them into the dialog_commom views through refresh.
 * Every setter and onCreate call refresh, so texts given before the dialog is first shown are kept
 * and applied once the views exist. Both button clicks arrive in onClick, which reports them to
 * the OnCloseListener. Cancel always dismisses; confirm dismisses by itself only when there is no
 * listener.
 */
package com.cyrelix.com.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.com.R;

/**
 * Confirm dialog with a title, a message and cancel / confirm buttons. The listener hears which
 * button was pressed; cancel also closes the dialog, confirm leaves closing to the listener.
 * An empty button text hides that button.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView mTitleView;
    private TextView mContentView;
    private TextView mCancelView;
    private TextView mSubmitView;

    /**
     * A CharSequence, so text with spans can be passed; the String constructors store a plain
     * string here as well.
     */
    private CharSequence content;
    private String title;
    /**
     * Null and empty differ for both names: null leaves the layout's text with the button visible,
     * while "" hides the button.
     */
    private String positiveName;
    private String negativeName;
    /**
     * May be null; then a confirm click closes the dialog itself.
     */
    private OnCloseListener listener;

    /**
     * No title or button texts are given, so the layout's default title and button texts stay and
     * both buttons show.
     */
    public CommomDialog(Context context, int themeResId, CharSequence content) {
        super(context, themeResId);
        this.content = content;
    }

    public CommomDialog(Context context, int themeResId, CharSequence content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String title, String content, String negativeName, String positiveName) {
        this(context, themeResId, title, content, negativeName, positiveName, null);
    }

    public CommomDialog(Context context, int themeResId, String title, String content, String negativeName, String positiveName, OnCloseListener listener) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.negativeName = negativeName;
        this.positiveName = positiveName;
        this.listener = listener;
    }

    /**
     * Each chained setter stores its value and calls refresh. Before onCreate, refresh does
     * nothing and the value waits in the field until the views are created.
     */
    public CommomDialog setCustomTitle(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        refresh();
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        refresh();
        return this;
    }

    public void setContentTxt(CharSequence content) {
        this.content = content;
        refresh();
    }

    /**
     * Needs no refresh, because the listener is only read at click time.
     */
    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        mTitleView = findViewById(R.id.tv_title);
        mContentView = findViewById(R.id.tv_content);
        mCancelView = findViewById(R.id.tv_cancel);
        mSubmitView = findViewById(R.id.tv_sure);
        mCancelView.setOnClickListener(this);
        mSubmitView.setOnClickListener(this);
        // Applies everything set through the constructors or the setters before the dialog was
        // first shown.
        refresh();
    }

    private void refresh() {
        // mContentView is assigned only in onCreate, so null here means the views don't exist yet;
        // the fields keep the values for later.
        if (mContentView == null) {
            return;
        }
        mContentView.setText(content);
        // 标题和按钮文字未设置时保留布局里的默认文字
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
        }
        if (negativeName != null) {
            mCancelView.setText(negativeName);
        }
        if (positiveName != null) {
            mSubmitView.setText(positiveName);
        }
        // Example: after setNegativeButton(""), the cancel view is GONE and the confirm view keeps
        // its visibility from positiveName.
        mCancelView.setVisibility(negativeName != null && negativeName.isEmpty() ? View.GONE : View.VISIBLE);
        mSubmitView.setVisibility(positiveName != null && positiveName.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mCancelView) {
            if (listener != null) {
                // The listener is told before dismiss, so it still sees a showing dialog.
                listener.onClick(this, false);
            }
            dismiss();
        } else if (v == mSubmitView) {
            if (listener != null) {
                // Closing is left to the listener; the dialog stays open unless it dismisses the
                // dialog it is passed.
                listener.onClick(this, true);
            } else {
                dismiss();
            }
        }
    }

    public interface OnCloseListener {
        /**
         * confirm is true for the submit view and false for the cancel view.
         */
        void onClick(Dialog dialog, boolean confirm);
    }
}
