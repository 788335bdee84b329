/*
 * Runs the SMS-code step of the password flow hosted by SetLoginPasswordActivity. It writes the
 * phone, the SMS type and the typed code into that activity's shared loginReq object. An SMS
 * request comes from a tap on the send view, or from a successful slider check reported by the web
 * dialog's JavaScript bridge. Either way LoginPresenter is called with this fragment as the ILogin
 * callback, and its sendSms callback clears isSend and starts a 60-second countdown. The isSend
 * flag gates both buttons: sending is refused while it is false, and moving on to goSetPwd is
 * allowed only while it is false.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.SetLoginPasswordActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.interfaces.ILogin;
import com.cyrelix.com.presenter.LoginPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PwdCodeFragment extends BaseFragment implements ILogin {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_pay)
    AppCompatTextView tvPay;
    @BindView(R.id.top_title)
    AppCompatTextView topTitle;
    @BindView(R.id.phone_num)
    AppCompatTextView phoneNum;
    @BindView(R.id.code_layout)
    FrameLayout codeLayout;
    /**
     * Sixty-second countdown built in initView. It is started only from the sendSms callback and
     * cancelled on moving to the next step or in onDestroy.
     */
    private TimeCount time;
    private int smsType;
    /**
     * True while a new SMS may be requested. It is false from a reported send until the countdown
     * finishes or the user moves on.
     */
    private boolean isSend = true;
    /**
     * Host activity set in onAttach. Its loginReq object carries the phone, SMS type and code, and
     * later the password, across the fragments of the flow.
     */
    private SetLoginPasswordActivity mSetLoginPasswordActivity;
    private LoginPresenter loginPresenter;
    private AlertDialog mCheckDialog;
    private WebView mWebView;
    @BindView(R.id.temp_input)
    EditText mTempInput;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pwd_code;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    @Override
    public void initView() {
        loginPresenter = new LoginPresenter();
        String phone = MMKV.defaultMMKV().decodeString("phone_num", "");
        StringBuilder sb = new StringBuilder();
        if (phone != null) {
            // A number shorter than seven characters is shown as stored, and the extra input is
            // revealed so the user can type the phone; whatever is typed there overwrites
            // loginReq's phone.
            if (phone.length() < 7) {
                sb.append(phone);
                mTempInput.setVisibility(View.VISIBLE);
            } else {
                // Groups the number as 3-4-rest behind the +86 prefix, e.g. 13812345678 becomes
                // "+86 138 1234 5678"; a number of exactly seven characters leaves an empty last
                // group.
                sb.append("+86 ").append(phone.substring(0, 3)).append(" ").append(phone.substring(3, 7)).append(" ").append(phone.substring(7));
            }
        }
        phoneNum.setText(sb);
        time = new TimeCount(60000, 1000);
        tvDaojishi.setSelected(true);
        // setSmsType must be called before initView runs, or the type copied into loginReq here is
        // still 0.
        if (mSetLoginPasswordActivity != null) {
            mSetLoginPasswordActivity.loginReq.setPhone(phone);
            mSetLoginPasswordActivity.loginReq.setSmsType(smsType);
        }
        etCode.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mSetLoginPasswordActivity != null) {
                    mSetLoginPasswordActivity.loginReq.setSmsCode(editable.toString());
                }
                // Checked after every edit so the next button follows the code length.
                isHave();
            }
        });
        mTempInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mSetLoginPasswordActivity.loginReq.setPhone(editable.toString());
            }
        });
    }

    @OnClick({R.id.tv_daojishi, R.id.tv_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_daojishi:
                if (isSend) {
                    topTitle.setText("已为您发送验证码至");

                    if (mSetLoginPasswordActivity == null) {
                        return;
                    }
                    // The request goes out here, but isSend changes only when the sendSms callback
                    // arrives, not at click time.
                    loginPresenter.sendSms(mContext, mSetLoginPasswordActivity.loginReq, this);

                } else {
                    showToast("请勿重复发送");
                }
                break;

            case R.id.tv_pay:
                // Moving on needs an SMS sent and the countdown still running. The timer is
                // cancelled and the send state reset so the step starts fresh if it is shown
                // again.
                if (!isSend) {
                    time.cancel();
                    isSend = true;
                    topTitle.setText("将为您发送验证码至");
                    tvDaojishi.setText("获取验证码");
                    mSetLoginPasswordActivity.goSetPwd();
                } else {
                    showToast(R.string.please_send_sms);
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both attach overloads cast the host, so hosting this fragment in any other activity
        // throws ClassCastException.
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) activity;
    }


    @Override
    public void newUserRegister(LoginBean result) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) getActivity();
    }

    @Override
    public void writeInfo(checkFlagBean result) {

    }

    @Override
    public void networkError(Throwable throwable) {

    }

    /**
     * Shows a slider-check web page in a dialog. The result the page sends through the bridge
     * decides whether the SMS request is made.
     */
    public void showCheckDialog() {
        if (mSetLoginPasswordActivity == null) {
            return;
        }
        String phone = mSetLoginPasswordActivity.loginReq.getPhone();
        // The dialog is created once and reused, but a new layout and WebView are inflated on
        // every call.
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtil.createDialog(mSetLoginPasswordActivity);
        }
        FrameLayout checkLayout = (FrameLayout) View.inflate(mSetLoginPasswordActivity, R.layout.check_dialog, null);
        // Dismissing destroys whichever WebView was assigned last, so the page shown is released
        // when the dialog closes.
        mCheckDialog.setOnDismissListener(dialogInterface -> {
            if (mWebView != null) {
                mWebView.destroy();
            }
        });
        mWebView = checkLayout.findViewById(R.id.check_web_view);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setJavaScriptEnabled(true);  //支持js
        webSetting.setDomStorageEnabled(true);
        // No cache, so every showing loads the check page fresh.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView,
                                           com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
                // Any SSL error cancels the load rather than proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // Returning true stops the WebView from following any link or redirect the page
                // triggers.
                return true;
            }
        });
        // The phone from loginReq is appended as it is, with no URL encoding.
        String url = "https://captcha.example/templates/huakuai.html?phone=" + phone;
        // Page script reaches VerifyHuaKuai.OnClick under the name verifyHuaKuai.
        mWebView.addJavascriptInterface(new VerifyHuaKuai(), "verifyHuaKuai");
        mWebView.loadUrl(url);
        // Dialog width is 263 dp converted to pixels; the height wraps the content.
        DialogUtil.showDialog(mCheckDialog, Dev.dp2px(mSetLoginPasswordActivity, 263.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        mCheckDialog.setContentView(checkLayout);
    }

    @Override
    public void loginByPwd(LoginBean result) {
    }

    @Override
    public void sendSms(String result) {
        // Reached through the ILogin callback after the presenter's send request. It blocks
        // resending and starts the visible countdown.
        isSend = false;
        time.start();
    }

    @Override
    public void fogetLoginPwd(String result) {
    }

    @Override
    public void resetPayPwd(String result) {

    }

    @Override
    public void resetLoginPwd(String result) {

    }

    @Override
    public void phoneLogin(LoginBean result) {

    }

    private void isHave() {
        if (mSetLoginPasswordActivity == null) {
            return;
        }
        String smsCode = mSetLoginPasswordActivity.loginReq.getSmsCode();
        // A code of any length other than six leaves the next button disabled.
        boolean enable = CommonUtils.isExist(smsCode) && smsCode.length() == 6;
        tvPay.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the timer does not update views after the fragment is destroyed.
        if (time != null) {
            time.cancel();
        }

        super.onDestroy();
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated, e.g. 42800 ms shows 42.
            tvDaojishi.setText(getString(R.string.send_sms_time, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tvDaojishi.setText("重新获取");
            topTitle.setText("将为您发送验证码至");
            // Sending is allowed again. Until a new code is sent, the next button shows the
            // send-first toast instead of moving on.
            isSend = true;
        }
    }

    /**
     * Bridge object exposed to the check page. Its method receives a JSON string that has a status
     * field.
     */
    private class VerifyHuaKuai {
        @JavascriptInterface
        public void OnClick(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only the status "success" closes the dialog and requests the SMS; any other
                // status reloads the page for another try.
                if ("success".equals(jsonObject.getString("status"))) {
                    //验证成功 调用发送验证码接口
                    if (mCheckDialog != null && mCheckDialog.isShowing()) {
                        mCheckDialog.dismiss();
                    }
                    if (mSetLoginPasswordActivity == null) {
                        return;
                    }
                    //验证成功 发送
                    loginPresenter.sendSms(mContext, mSetLoginPasswordActivity.loginReq, PwdCodeFragment.this);
                } else {//重试
                    // Copies the field to a local and posts the reload to the WebView's message
                    // queue instead of calling it inside the bridge method.
                    final WebView webView = mWebView;
                    if (webView != null) {
                        webView.post(webView::reload);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing status field is only logged, and the dialog stays
                // open.
                e.printStackTrace();
            }
        }
    }
}
