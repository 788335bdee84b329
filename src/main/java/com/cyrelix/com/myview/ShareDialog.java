/*
 * Shows a bottom sheet dialog with QQ, WeChat Moments and WeChat targets plus a cancel row.
 * Tapping a target closes the dialog and shares the held NewWebModel as a web link through
 * ShareAction. The listener reports errors and cancels as toasts. The sheet is built in init
 * during construction. The activity and model are set afterwards by one constructor and read only
 * when a tap happens.
 */
package com.cyrelix.com.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewWebModel;
import com.cyrelix.com.utils.CommonUtils;

public class ShareDialog extends Dialog {

    private NewWebModel model;
    private Activity activity;

    /**
     * Only this constructor sets activity and model; a dialog made any other way has both null,
     * and tapping a share target then only dismisses the dialog.
     */
    public ShareDialog(Context context, Activity activity, NewWebModel model) {
        // init runs inside this call, before the fields are set, so the click handlers must read
        // activity and model at tap time rather than capture them.
        this(context, R.style.bottom_dialog);
        this.activity = activity;
        this.model = model;
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent; setContentView below attaches it to the dialog.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_share_buy, null);
        LinearLayout llQQ = (LinearLayout) inflate.findViewById(R.id.ll_qq);
        RelativeLayout rlCancel = inflate.findViewById(R.id.rl_cancel);
        LinearLayout llPYQ = inflate.findViewById(R.id.ll_pyq);
        LinearLayout llWX = inflate.findViewById(R.id.ll_wx);
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(context, SHARE_MEDIA.QQ);
            }
        });
        llPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(context, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        llWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(context, SHARE_MEDIA.WEIXIN);
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(inflate);
        // The window fills the screen width, wraps its content height and sticks to the bottom
        // edge.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

    private void share(Context context, SHARE_MEDIA platform) {
        // The dialog closes before the guard, so every tap on a target dismisses it whether or not
        // anything is shared.
        dismiss();
        if (model == null || activity == null) {
            return;
        }
        // The page URL, description, thumbnail and title all come from the model.
        UMWeb web = new UMWeb(model.getPageUrl());
        web.setDescription(model.getDesc());
        web.setThumb(new UMImage(context, model.getIcon()));
        web.setTitle(model.getTitle());
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * This builds the dialog without a model or activity, so it can only be opened and closed.
     */
    public static ShareDialog show(Context context) {
        ShareDialog shareDialog = new ShareDialog(context, R.style.bottom_dialog);
        shareDialog.show();
        return shareDialog;
    }

    /**
     * A field initializer runs right after the superclass constructor returns, so this listener
     * exists before init wires the clicks.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast shows the throwable's message as it is; onStart and onResult do nothing.
            String message = throwable.getMessage();
            CommonUtils.showToast(getContext(), message);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonUtils.showToast(getContext(), "已取消分享");
        }
    };

}
