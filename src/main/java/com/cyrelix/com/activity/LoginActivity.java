/*
 * Logs the user in by phone number with either an SMS code or a password. onClick checks the input
 * and calls LoginPresenter, and the replies come back through the ILogin callbacks. Both login
 * replies go through loggedIn, which saves the user model and the token, then opens the main
 * screen in a fresh task. byPassword chooses which fields are shown and which login is sent. The
 * resend countdown timer is cancelled in onDestroy.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.login.LoginReq;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.login.ILogin;
import com.cyrelix.com.presenter.login.LoginPresenter;
import com.cyrelix.com.utils.CommonUtils;

/**
 * Log in by SMS code or by password. The token is saved as registration saves it, then the main
 * screen opens. Opened with exit=true after a forced logout: back then goes to the main screen.
 */
public class LoginActivity extends BaseActivity implements ILogin, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private TextView tvSendCode;
    private TextView tvSwitch;
    private LoginPresenter loginPresenter;
    private CountDownTimer timer;
    /**
     * Starts false, so the screen opens in SMS-code mode.
     */
    private boolean byPassword;

    @Override
    protected int getContentResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSwitch = findViewById(R.id.tv_switch);
        tvSendCode.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        showMode();
    }

    private void showMode() {
        etCode.setVisibility(byPassword ? View.GONE : View.VISIBLE);
        tvSendCode.setVisibility(byPassword ? View.GONE : View.VISIBLE);
        etPwd.setVisibility(byPassword ? View.VISIBLE : View.GONE);
        tvSwitch.setText(byPassword ? "验证码登录" : "密码登录");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Switching mode and registering are handled before the phone check, so they work with an
        // empty phone field.
        if (id == R.id.tv_switch) {
            byPassword = !byPassword;
            showMode();
            return;
        }
        if (id == R.id.tv_register) {
            openPage(RegisterActivity.class);
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // Only the trimmed length is checked. Example: "138 0013 8000" keeps its inner spaces, has
        // length 13 and is rejected.
        if (phone.length() != 11) {
            showToast("请填写11位手机号");
            return;
        }
        LoginReq req = new LoginReq();
        req.setPhone(phone);
        if (id == R.id.tv_send_code) {
            // Sending a code uses a request that carries only the phone number.
            loginPresenter.sendSms(this, req, this);
        } else if (byPassword) {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码");
                return;
            }
            req.setPwd(pwd);
            loginPresenter.passwordLoginV2(this, this, req);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            req.setSmsCode(code);
            loginPresenter.phoneLoginV2(this, this, req);
        }
    }

    @Override
    public void sendSms(String msg) {
        showToast("验证码已发送");
        tvSendCode.setEnabled(false);
        // Counts down 60 s in 1 s ticks, with the label showing whole seconds left. The button
        // stays disabled until the countdown ends, so a new code cannot be requested before then.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCode.setEnabled(true);
                tvSendCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void phoneLoginV2(RegisterFirstBean registerFirstBean) {
        loggedIn(registerFirstBean);
    }

    @Override
    public void passwordLoginV2(RegisterFirstBean registerFirstBean) {
        loggedIn(registerFirstBean);
    }

    private void loggedIn(RegisterFirstBean bean) {
        // The user model is optional; the token is saved either way.
        if (bean.getModel() != null) {
            CommonUtils.saveQiyuInfo(bean.getModel());
        }
        CommonUtils.setValue(this, "token", bean.getToken());
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means back on the main screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openPage(intent);
        finish();
    }

    @Override
    public void phoneCheck(Boolean isSuccess) {
    }

    @Override
    public void userstatus(RegisterFirstBean registerFirstBean) {
    }

    @Override
    public void onBackPressed() {
        // After a forced logout, the main screen is opened first, then the normal back handling
        // closes this screen.
        if (getIntent().getBooleanExtra("exit", false)) {
            openPage(MainActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching the views after this screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
