/*
 * Shows one of two outcome texts chosen by the "type" extra and decides what the single button
 * does. For type 5 the token is stored with CommonUtils as soon as the screen opens, before any
 * tap, and the button restarts at MainActivity. Any other type just closes the screen, including a
 * missing extra read as 1.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

/**
 * Result of SendMessageActivity's form. Extra "type" 5: approved at once, the extra "token" is
 * saved and the button opens the main screen; type 1: waiting for review, the button closes.
 */
public class SuccessActivity extends BaseActivity {

    /**
     * Kept in a field so the click listener sees the same type that chose the texts.
     */
    private int mType;

    @Override
    protected int getContentResId() {
        return R.layout.activity_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        mType = getIntent().getIntExtra("type", 1);
        TextView state = findViewById(R.id.tv_state);
        TextView tip = findViewById(R.id.tv_tip);
        TextView ok = findViewById(R.id.tv_ok);
        if (mType == 5) {
            CommonUtils.setValue(this, "token", getIntent().getStringExtra("token"));
            state.setText("注册成功");
            tip.setText("注册成功，马上挑选货品");
            ok.setText("去购买");
        } else {
            state.setText("等待审核");
            tip.setText("已为您成功提交审核!");
            ok.setText("确定");
        }
        ok.setOnClickListener(v -> {
            if (mType == 5) {
                Intent intent = new Intent(this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK clears every activity in the task, so back from
                // MainActivity cannot return to this screen or to those below it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                openPage(intent);
            }
            // Runs for both types, so this screen closes whether or not MainActivity was opened.
            finish();
        });
    }
}
