/*
 * Confirmation screen whose back arrow, bottom button and system back all end in onBackPressed.
 * That method reopens an order-details screen using the Intent that started this one, then closes
 * this screen.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.utils.CommonUtils;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        title.setText("填写成功");
    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick({R.id.back_layout, R.id.bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
            case R.id.bottom_btn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When CommonUtils reports a double click, no screen is opened, but the click time is
        // still reset and the activity still closes.
        if (!CommonUtils.isDoubleClick()) {
            Intent intent = getIntent();
            // With no Intent this returns before super.onBackPressed, so back does not close the
            // activity.
            if (null == intent) return;
            boolean collage = intent.getBooleanExtra("collage", false);
            if (collage) {
                // The Intent is retargeted in place, so every extra it arrived with reaches the
                // details screen; the "collage" extra decides which screen that is.
                intent.setClass(this, CollageAfterSafeOrderDetailsActivity.class);
            } else {
                intent.setClass(this, TuOrderDetailsActivity.class);
            }
            startActivity(intent);
        }
        CommonUtils.resetLastClickTime();
        super.onBackPressed();
    }
}
