/*
 * Runs a settings screen that shows the image cache size, clears the caches, opens the system
 * notification settings, signs out, cancels the account and takes an invitation code. Measuring
 * and clearing the disk caches happen on worker threads, which post results to mHandler so the
 * cache label is updated on the thread that created the activity. Network actions go through
 * SettingsPresenter, and their results come back through the ISettings callbacks: inviter on
 * success, error or networkError on failure, and cancelAccountSuccess after cancellation. The
 * invitation dialog's error label and success layout are stored in fields so those callbacks can
 * update the open dialog.
 */
package com.cyrelix.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.qiyukf.unicorn.api.Unicorn;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.settings.InviteReq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.interfaces.settings.ISettings;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.settings.SettingsPresenter;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.utils.SettingUtil;

public class SetActivity extends BaseActivity implements ISettings {

    /**
     * Codes for mHandler. MSG_CLEAR follows a cache wipe; MSG_LOAD_CACHE carries the measured size
     * string in obj.
     */
    private static final int MSG_CLEAR = 1;
    private static final int MSG_LOAD_CACHE = 2;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.sign_out)
    TextView tvPay;
    @BindView(R.id.item_cache)
    AppCompatTextView mItemCache;
    @BindView(R.id.referrer_more)
    AppCompatTextView mItemReferrerMore;
    @BindView(R.id.open_notify)
    AppCompatImageView mOpenNotify;
    @BindView(R.id.referrer_point)
    View mReferrerPoint;

    private SettingsPresenter mSettingsPresenter;
    /**
     * Holds the invitation code, taken either from the "inviter" extra or from the dialog input;
     * haveInviteCode is set only from the extra.
     */
    private String mInviter;
    private boolean haveInviteCode;
    /**
     * Views of the most recently opened invitation dialog. They are null until the dialog is first
     * shown, which is why the callbacks check them before use.
     */
    private AppCompatTextView mError;
    private LinearLayoutCompat mSuccessLayout;
    /**
     * The handler is built during field initialisation, so handleMessage runs on the thread that
     * created the activity and may touch views; the worker threads only post messages to it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CLEAR:
                    hideProgress();
                    mItemCache.setText("0M");
                    showToast("清除成功");
                    break;
                case MSG_LOAD_CACHE:
                    // The String measured by GlideUtil.getCacheSize in initView's worker thread.
                    String cacheSize = (String) msg.obj;
                    mItemCache.setText(cacheSize);
                    break;
            }
            // Returns true for every message, including unknown codes, so none falls through to
            // other handling.
            return true;
        }
    });
    private NotificationManagerCompat mNotificationManagerCompat;

    @Override
    protected int getContentResId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        set(false);
        tvTitle.setText("设置");
        mNotificationManagerCompat = NotificationManagerCompat.from(this);
        Intent intent = getIntent();
        // With no launching intent the method returns here, so neither the inviter nor the cache
        // size is loaded.
        if (intent == null) {
            return;
        }
        mInviter = intent.getStringExtra("inviter");
        // A null or empty extra counts as no code: "" leaves the referrer row tappable, while
        // "ABC123" makes it read-only.
        haveInviteCode = !TextUtils.isEmpty(mInviter);
        if (haveInviteCode) {
            setInviteToken();
        }
        // The cache is measured off the main thread, and the result is handed back through
        // MSG_LOAD_CACHE.
        new Thread(() -> {
            String cacheSize = GlideUtil.getCacheSize(SetActivity.this);
            Message message = mHandler.obtainMessage();
            message.what = MSG_LOAD_CACHE;
            message.obj = cacheSize;
            mHandler.sendMessage(message);
        }).start();
    }

    /**
     * Turns the referrer row into a read-only display: hides the referrer point view, shows the
     * code and removes the row's compound drawables.
     */
    private void setInviteToken() {
        mReferrerPoint.setVisibility(View.GONE);
        mItemReferrerMore.setText(mInviter);
        mItemReferrerMore.setCompoundDrawables(null, null, null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the icon reflects any change the user made in the system
        // settings opened from open_notify.
        boolean enabled = mNotificationManagerCompat.areNotificationsEnabled();
        mOpenNotify.setSelected(enabled);
    }

    @Override
    public void initPresenter() {
        // One presenter instance serves both the invite request and the account-cancel request.
        mSettingsPresenter = new SettingsPresenter();
    }

    @Override
    public void personal(UserInfo userInfo) {

    }

    @Override
    public void qualification(Qualification qualification) {

    }

    @Override
    public void shopname(String s) {

    }

    @Override
    public void imgUpload(UploadRsp uploadRsp) {

    }

    @Override
    public void updateHeadImgUrl(String s) {

    }

    @OnClick({R.id.back_layout,
            R.id.sign_out,
            R.id.open_notify,
            R.id.clear_cache_layout,
            R.id.cancel_account,
            R.id.referrer_layout
    })
    public void OnClick(View v) {
        // Handles all six ids from the annotation; the binding class attaches this method to each
        // of them.
        switch (v.getId()) {
            case R.id.open_notify:
                SettingUtil.startNotificationSetting(this);
                break;
            case R.id.sign_out:
                showDialog("确定退出当前账号？");
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.clear_cache_layout:
                showProgress("");
                // Glide's and Fresco's disk caches are cleared on a worker thread; MSG_CLEAR then
                // hides the progress and resets the label to "0M".
                new Thread(() -> {
                    GlideUtil.clearImageDiskCache(this);
                    Fresco.getImagePipeline().clearDiskCaches();
                    mHandler.sendEmptyMessage(MSG_CLEAR);
                }).start();
                break;
            case R.id.cancel_account:
                showCancelAccountDialog("用户数据将被清空，是否继续？");
                break;
            case R.id.referrer_layout:
                // When the code came from the intent, tapping the row does nothing.
                if (haveInviteCode) {
                    return;
                }
                AlertDialog dialog = DialogUtil.createDialog(this);
                View dialogView = View.inflate(this, R.layout.dialog_referrer, null);
                AppCompatTextView close = dialogView.findViewById(R.id.close);
                final EditText inputInviteCode = dialogView.findViewById(R.id.input_invite_code);
                mError = dialogView.findViewById(R.id.error);
                AppCompatTextView save = dialogView.findViewById(R.id.btn_save);
                AppCompatTextView cancel = dialogView.findViewById(R.id.btn_cancel);
                mSuccessLayout = dialogView.findViewById(R.id.success_layout);
                close.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                cancel.setOnClickListener(view -> dialog.dismiss());
                save.setOnClickListener(view -> {
                    mInviter = inputInviteCode.getText().toString();
                    // Requires exactly six characters. For example, "12345" or "1234567" only sets
                    // the error text and sends no request.
                    if (TextUtils.isEmpty(mInviter) || mInviter.length() != 6) {
                        mError.setText("*请输入6位邀请码");
                        return;
                    }
                    // Clears any earlier error before sending, so an old message is not shown
                    // alongside the new result.
                    mError.setText("");
                    showProgress("");
                    InviteReq inviteReq = new InviteReq(mInviter);
                    mSettingsPresenter.inviter(getContext(), SetActivity.this, inviteReq);
                });

                // An empty listener makes the success layout clickable, so it takes taps instead
                // of letting them reach views beneath it.
                mSuccessLayout.setOnClickListener(v12 -> {
                });
                // The width is 263dp converted to pixels; -2 is the value of WRAP_CONTENT, passed
                // as the height.
                DialogUtil.showDialog(dialog, Dev.dp2px(this, 263.0F), -2);
                // With back and outside taps disabled, the dialog closes only through the close or
                // cancel buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                DialogUtil.setContentView(dialog, dialogView, inputInviteCode);
                break;
        }
    }


    @Override
    public void aliaccount(String s) {

    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
    }

    @Override
    public void error(ApiException apiException) {
        hideProgress();
        // mError exists only once the invitation dialog has been opened; before that, an API error
        // just ends the progress.
        if (mError != null) {
            mError.setText("*" + apiException.getMessage());
        }
    }

    @Override
    public void OnCommomDialog(Dialog dialog, boolean isConfirm) {
        // Callback of the sign-out dialog: ends the Unicorn session before outLogin.
        Unicorn.logout();
        outLogin(this);
    }

    @Override
    public void inviter(String data) {
        // Success path of the invite request: reveals the dialog's success layout and makes the
        // referrer row read-only through setInviteToken.
        hideProgress();
        if (mSuccessLayout != null) {
            mSuccessLayout.setVisibility(View.VISIBLE);
        }
        if (mReferrerPoint != null) {
            mReferrerPoint.setVisibility(View.GONE);
        }
        setInviteToken();
    }

    @Override
    public void cancelAccountSuccess(String msg) {
        // Runs the same logout sequence as sign-out, after the presenter reports that the account
        // was cancelled.
        Unicorn.logout();
        outLogin(this);
    }

    private void showCancelAccountDialog(String hint) {
        new CommomDialog(this, R.style.dialog, hint, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirm dismisses the dialog and starts the cancel request; the outcome
                // arrives in cancelAccountSuccess or error.
                if (confirm) {
                    dialog.dismiss();
                    mSettingsPresenter.cancelAccount(getContext(), SetActivity.this);
                }
            }
        }).show();
    }

}
