/*
 * Collects a new password and its repeat, for either the pay password or the login password, and
 * submits them with the SMS code passed in by the caller. The "type" extra sets the title, whether
 * input is limited to six digits, and which LoginPresenter call is made. Types 1 and 3 mean the
 * pay password, and any other type means the login password. Both text watchers copy their text
 * into the shared loginReq and recolor the submit button, and success opens SetSuccessActivity.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.LoginReq;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.interfaces.ILogin;
import com.cyrelix.com.presenter.LoginPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.InputLengthLimit;

public class AddLoginPasswordActivity extends BaseActivity implements ILogin {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_surepassword)
    EditText etSurepassword;
    LoginPresenter loginPresenter;

    /**
     * Filled by the "code" extra and by both text watchers, then handed to the presenter on
     * submit.
     */
    LoginReq loginReq = new LoginReq();
    int type;

    @Override
    public void initView() {
        // Defaults to 1, so an intent without "type" gets the pay password flow.
        type = getIntent().getIntExtra("type", 1);
        loginReq.setSmsCode(getIntent().getStringExtra("code"));
        if (type == 1) {
            tvTitle.setText("修改支付密码");
        } else if (type == 3) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改登录密码");
        }
        if (type == 1 || type == 3) {
            //设置密码长度和限制输入只能为数字
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etSurepassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // Both fields get the same six-character limit so the password and its repeat can
            // match.
            etPassword.setFilters(new InputFilter[]{new InputLengthLimit(this, 6)});
            etSurepassword.setFilters(new InputFilter[]{new InputLengthLimit(this, 6)});
        }
        //以下是输入值的改变事件
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the field's full current text, then isHave updates the button.
                loginReq.setPwd(s.toString());
                isHave();
            }
        });
        etSurepassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginReq.setRepwd(s.toString());
                isHave();
            }
        });
    }

    //判断是否都有输入值，相应提交按钮切换颜色
    private boolean isHave() {
        // True only when CommonUtils.isExist accepts both stored values. It sets the red
        // background when true and the other background otherwise, and the submit click reuses
        // this same test.
        if (CommonUtils.isExist(loginReq.getPwd()) && CommonUtils.isExist(loginReq.getRepwd())) {
            tvPay.setBackgroundResource(R.drawable.shape_bg_50_red);
            return true;
        } else {
            tvPay.setBackgroundResource(R.drawable.shape_50_ed);
            return false;
        }
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_pay:
                // With either value missing, a click only refreshes the button color.
                if (isHave()) {
                    // Uses the same split as initView: 1 and 3 reset the pay password, and other
                    // types reset the login password.
                    if (type == 1 || type == 3) {
                        loginPresenter.resetPayPwd(this, loginReq,this);
                    } else {
                        loginPresenter.resetLoginPwd(this, loginReq,this);
                    }
                }
                break;
        }


    }

    @Override
    public void networkError(Throwable e) {
        showToast("网络异常");
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_login_password;
    }

    @Override
    public void writeInfo(checkFlagBean checkFlagBean) {

    }

    @Override
    public void loginByPwd(LoginBean loginBean) {

    }

    @Override
    public void sendSms(String code) {

    }

    @Override
    public void resetLoginPwd(String code) {
        // After a login reset this screen closes at once, and SetSuccessActivity gets the same
        // type.
        Intent intent = new Intent(this, SetSuccessActivity.class);
        intent.putExtra("type", type);
        openPage(intent);
        finish();
    }

    @Override
    public void resetPayPwd(String code) {
        Intent intent = new Intent(this, SetSuccessActivity.class);
        intent.putExtra("type", type);
        // Unlike the login path, this screen stays open and waits for the result under request
        // code 3.
        openPageForResult(intent, 3);
    }

    @Override
    public void phoneLogin(LoginBean loginBean) {

    }

    @Override
    public void newUserRegister(LoginBean loginBean) {

    }

    @Override
    public void fogetLoginPwd(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from SetSuccessActivity is passed on to this screen's caller as result 3
        // before closing.
        if (requestCode == 3 && resultCode == 3) {
            setResult(3,new Intent());
            finish();
        }
    }
}
