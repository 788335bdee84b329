/*
 * Static screen that inflates activity_shooting_script, sets its title and leaves through the back
 * button. It has no presenter and ignores network errors.
 */
package com.cyrelix.com.home.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

public class ShootingScriptActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getContentResId() {
        return R.layout.activity_shooting_script;
    }

    @Override
    public void initView() {
        set(false);
        title.setText("拍摄秘籍");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }
}
