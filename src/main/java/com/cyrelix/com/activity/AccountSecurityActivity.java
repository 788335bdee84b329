/*
 * Shows the account security screen and sends a tap on either password row to
 * SetLoginPasswordActivity. The "type" it passes depends on whether the launching intent said that
 * password already exists. The two flags are read once in initView and only read again in
 * onViewClicked. Both rows use request code 113, and an OK result for that code closes this screen
 * as well.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    /**
     * Stays false when the intent or the "login_pwd" extra is missing.
     */
    private boolean mLoginPwd;
    private boolean mPayPwd;

    @Override
    protected int getContentResId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initView() {
        set(false);
        title.setText("账号安全");
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mLoginPwd = intent.getBooleanExtra("login_pwd", false);
        mPayPwd = intent.getBooleanExtra("pay_pwd", false);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick({R.id.back_layout, R.id.item_login_pwd, R.id.item_pay_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.item_login_pwd:
                Intent login = new Intent(this, SetLoginPasswordActivity.class);
                // The login row sends 4 when a login password exists and 2 otherwise, so mLoginPwd
                // true gives 4.
                login.putExtra("type", mLoginPwd ? 4 : 2);
                openPageForResult(login, 113);
                break;
            case R.id.item_pay_pwd:
                Intent intent = new Intent(this, SetLoginPasswordActivity.class);
                // The pay row uses 3 or 1 on the same rule, so the four values keep the login and
                // pay flows apart.
                intent.putExtra("type", mPayPwd ? 3 : 1);
                openPageForResult(intent, 113);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves this one open.
        if (requestCode == 113 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
