/*
 * Runs the first registration step: a phone number, an SMS code and an optional invite token, with
 * a terms switch that gates the register button. Tapping the code button first asks
 * RegisterPresenter.phoneCheck whether the number is taken, and only an unregistered number leads
 * to sendSms. A successful sendSms starts a 60-second TimeCount, and isSend blocks new requests
 * until it finishes. Tapping register sends the phone, code and invite to
 * RegisterPresenter.register, whose callback saves the token, closes RegisterActivity and opens
 * MainActivity as a fresh task. A slider check in a WebView dialog, shown by showCheckDialog,
 * offers a second path to sendSms through its JavaScript callback.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.login.RegisterReq;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.login.IRegister;
import com.cyrelix.com.myview.ImageTextView;
import com.cyrelix.com.myview.NumberFormatEditText;
import com.cyrelix.com.presenter.login.RegisterPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 手机号和验证码 注册
 */
public class RegisterFirstFragment extends BaseFragment implements IRegister {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_phone)
    NumberFormatEditText etPhone;
    @BindView(R.id.et_invite)
    EditText mInviteView;

    @BindView(R.id.invite_layout)
    FrameLayout mInviteLayout;
    @BindView(R.id.service_switch)
    ImageTextView mServiceSwitch;
    @BindView(R.id.phone_layout)
    FrameLayout mPhoneLayout;
    @BindView(R.id.code_layout)
    FrameLayout mLayoutCode;
    @BindView(R.id.progress_one)
    AppCompatTextView mProgressOne;
    @BindView(R.id.progress_img)
    AppCompatImageView mProgressImg;
    @BindView(R.id.progress_text_layout)
    LinearLayoutCompat mProgressTextLayout;

    private RegisterPresenter mRegisterPresenter;

    private RegisterActivity mRegisterActivity;
    /**
     * True while a new SMS request is allowed. sendSms sets it to false and TimeCount.onFinish
     * sets it back, so the code button does nothing during the countdown.
     */
    boolean isSend = true;
    /**
     * Created in initView, and cancelled in onDestroyView and on a successful register.
     */
    private TimeCount time;
    private AlertDialog mCheckDialog;

    /**
     * WebView of the current slider dialog. It is replaced on every showCheckDialog call and
     * destroyed when the dialog is dismissed.
     */
    private WebView mWebView;

    public RegisterFirstFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onTick and onFinish from writing to tvDaojishi after the views are gone.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if any activity other than RegisterActivity hosts this fragment; both
        // overloads store the same host.
        mRegisterActivity = (RegisterActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mRegisterActivity = (RegisterActivity) activity;
    }

    @Override
    public void registerWrite(RegisterFirstBean registerBean) {

    }

    @Override
    public void register(RegisterFirstBean registerBean) {
        // Stops the countdown so it cannot keep firing after the activity finishes.
        time.cancel();
        RegisterFirstBean.ModelBean modelBean = registerBean.getModel();
        if (modelBean != null) {
            // Model data is stored only when present; the token is saved either way.
            CommonUtils.saveQiyuInfo(modelBean);
        }
        String token = registerBean.getToken();
        //保存
        CommonUtils.setValue(mContext, "token", token);
        hideProgress();
        //关闭注册界面
        mRegisterActivity.finish();
        //跳到首页
        Intent intent = new Intent(mRegisterActivity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from MainActivity
        // does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openPage(intent);
    }

    @Override
    public void phoneCheck(Boolean checked) {
        // false means the number is not registered yet, so an SMS is requested with smsType 1. A
        // true result, or a null etPhone, falls through to the "already registered, log in
        // directly" toast.
        if (!checked) {
            if (etPhone != null) {
                final String phone = etPhone.getRealNumber();

                RegisterReq req = new RegisterReq();
                req.setPhone(phone);
                req.setSmsType(1);
                mRegisterPresenter.sendSms(mContext, req, this);
                return;
            }
        }
        showToast("该账号已经注册，可直接登录");
    }

    /**
     * 验证码请求响应
     *
     * @param msg
     */
    @Override
    public void sendSms(String msg) {
        // Shows the server message, then blocks further requests and starts the countdown.
        showToast("" + msg);
        isSend = false;
        // 开始倒计时倒计时
        time.start();
    }

    @Override
    public void networkError(Throwable t) {
        // Closes the progress opened by register so the screen can be used again.
        hideProgress();
        showToast(R.string.please_check_network);
    }

    @Override
    public void error(ApiException ex) {
        // The base error handling runs first, then the progress opened by register is closed.
        super.error(ex);
        hideProgress();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register_first;
    }

    @Override
    public void initView() {
        mProgressImg.setVisibility(View.GONE);
        mProgressTextLayout.setVisibility(View.GONE);
        mRegisterPresenter = new RegisterPresenter();
        // 60000 ms in total with a tick every 1000 ms, so the label counts down from about 60 s
        // before onFinish allows sending again.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All spaces are removed before the check, so a display of "123 4567 8901" is
                // checked as "12345678901". The result marks the code button as selected.
                boolean mobile = CommonUtils.checkMobile(s.toString().replaceAll(" ", ""));
                tvDaojishi.setSelected(mobile);
                isHave();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isHave();
            }
        });

        // Touches anywhere in a row are forwarded to that row's field, so the whole phone, invite
        // or code row acts on its field.
        mPhoneLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return etPhone.onTouchEvent(event);
            }
        });

        mInviteLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mInviteView.onTouchEvent(event);
            }
        });

        mLayoutCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return etCode.onTouchEvent(event);
            }
        });
    }

    /**
     * Returns whether phone and code are both non-empty per CommonUtils.isExist. The register
     * button is enabled only when that holds and the terms switch is selected, but the return
     * value ignores the switch.
     */
    private boolean isHave() {
        String phone = etPhone.getRealNumber();
        String code = etCode.getText().toString();
        boolean have = CommonUtils.isExist(phone) && CommonUtils.isExist(code);
        tvLogin.setEnabled(have && mServiceSwitch.isSelected());
        return have;
    }


    @OnClick({R.id.tv_daojishi, R.id.tv_login, R.id.service_switch, R.id.rule_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_daojishi:
                // Ignored while a countdown is running.
                if (!isSend) {
                    return;
                }
                String phone = etPhone.getRealNumber();
                // The length is taken from getRealNumber and must be exactly 11; nothing else
                // about the format is checked here.
                if (phone.length() != 11) {
                    showToast("请填写11位手机号");
                    return;
                }

                RegisterReq req = new RegisterReq();
                req.setPhone(phone);
                // No SMS is sent here. The answer arrives in phoneCheck(Boolean), which sends one
                // only for an unregistered number.
                mRegisterPresenter.phoneCheck(mContext, RegisterFirstFragment.this, req);
                break;
            case R.id.tv_login:
                final String mPhone = etPhone.getRealNumber();
                if (mPhone.length() != 11) {
                    showToast("请填写11位手机号");
                    return;
                }
                // Stops when the phone or code is empty; isHave also refreshes the button state.
                boolean bool = isHave();

                if (!bool) {
                    return;
                }
                showProgress("");
                if (etCode == null) {
                    return;
                }
                final String code = etCode.getText().toString();
                if (mInviteView == null) {
                    return;
                }
                // The invite token may be empty and is sent as typed.
                final String inviteToken = mInviteView.getText().toString();

                RegisterReq req2 = new RegisterReq();
                req2.setPhone(mPhone);
                req2.setInviteToken(inviteToken);
                req2.setSmsCode(code);
                mRegisterPresenter.register(mContext, RegisterFirstFragment.this, req2);
                break;
            case R.id.service_switch:
                // Toggles the switch and reruns isHave, which already sets the button from the new
                // state. The explicit disable covers the case where the switch was on before this
                // tap.
                boolean switchFlag = mServiceSwitch.isSelected();
                mServiceSwitch.setSelected(!switchFlag);
                bool = isHave();
                if (bool && switchFlag) {
                    tvLogin.setEnabled(false);
                }
                break;
            case R.id.rule_text:
                ActivityUtil.openRuleSettingActivity(mContext);
                break;
        }
    }

    /* 倒计时内部类 */
    class TimeCount extends CountDownTimer {

        /**
         * The first argument is the total duration and the second is the tick interval, both in
         * milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Relabels the button "get again" and lets the next tap request a code.
            tvDaojishi.setText("重新获取");
            isSend = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division rounds down, so 45700 ms left shows 45s.
            tvDaojishi.setText("获取验证码 (" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * 显示滑块验证弹窗
     *
     * @param phone
     */
    public void showCheckDialog(final String phone) {
        // The dialog is created once and reused, but the content layout and WebView are new on
        // each call.
        if (mCheckDialog == null) {
            mCheckDialog = DialogUtil.createDialog(mContext);
        }
        FrameLayout frameLayout = (FrameLayout) View.inflate(mContext, R.layout.check_dialog, null);
        // The listener is replaced on each call. It destroys whichever WebView mWebView refers to
        // at the moment of dismissal.
        mCheckDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mWebView != null) {
                    mWebView.destroy();
                }
            }
        });
        mWebView = frameLayout.findViewById(R.id.check_web_view);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // JavaScript is enabled so the page can call the verifyHuaKuai bridge added below; caching
        // is off so each check loads fresh.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from following any navigation the page starts.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the load is cancelled rather than continued.
                handler.cancel();
            }
        });
        mWebView.addJavascriptInterface(new VerifyHuaKuai(), "verifyHuaKuai");
        // The phone number is URL-encoded before it goes into the query string.
        mWebView.loadUrl("https://app.example/templates/huakuai.html?phone=" + Uri.encode(phone));
        // The width is 263 dp converted to pixels and the height wraps the content; the content
        // view is set after the dialog is shown.
        DialogUtil.showDialog(mCheckDialog, Dev.dp2px(mContext, 263f), ViewGroup.LayoutParams.WRAP_CONTENT);
        mCheckDialog.setContentView(frameLayout);
    }

    /**
     * js 回调
     */
    private class VerifyHuaKuai {

        @JavascriptInterface
        public void OnClick(String json) {
            try {
                // Expects JSON with a status string. "success" closes the dialog and requests an
                // SMS with smsType 1, and any other status reloads the slider. Malformed JSON or a
                // missing status throws JSONException, which is only printed.
                JSONObject jsonObject = new JSONObject(json);
                String status = jsonObject.getString("status");
                if ("success".equals(status)) {
                    if (mCheckDialog != null && mCheckDialog.isShowing()) {
                        mCheckDialog.dismiss();
                    }
                    if (etPhone == null) {
                        return;
                    }
                    final String phone = etPhone.getRealNumber();

                    RegisterReq req = new RegisterReq();
                    req.setPhone(phone);
                    req.setSmsType(1);
                    mRegisterPresenter.sendSms(mContext, req, RegisterFirstFragment.this);
                } else if (mWebView != null) {
                    mWebView.post(mWebView::reload);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
