/*
 * Confirms a saved password with a message chosen by the "type" extra. It returns result code 3
 * however the screen is left, by the OK button or by the back key.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

/**
 * Shown after AddLoginPasswordActivity saved a password. Extra "type" as there: 1 change pay
 * password, 3 set pay password, others login password. Leaving returns result 3, on which the
 * caller closes as well.
 */
public class SetSuccessActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        // A missing extra reads as 1 and shows the pay-password-changed text.
        int type = getIntent().getIntExtra("type", 1);
        TextView success = findViewById(R.id.tv_success);
        if (type == 1) {
            success.setText("支付密码修改成功");
        } else if (type == 3) {
            success.setText("支付密码设置成功");
        } else {
            success.setText("登录密码修改成功");
        }
        findViewById(R.id.tv_ok).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed finishes the activity, or the caller
        // would not receive code 3.
        setResult(3);
        super.onBackPressed();
    }
}
