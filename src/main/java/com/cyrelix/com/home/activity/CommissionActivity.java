/*
 * Shows the commission guide page, relabels its title, top-right action and bottom button, and
 * routes taps on four views. Those taps lead to invite details, inviting peers and income. Only
 * the invite button may close this page, depending on an extra read from the starting intent.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.weichat.activity.InComeActivity;

/**
 * 佣金攻略: how inviting peers earns commission, with the way on to inviting, the invite details and
 * the income. The "need_finish" extra (default true) closes this page once the invite page opens;
 * InviteActivity passes false.
 */
public class CommissionActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.add_edit)
    TextView mExtraView;
    @BindView(R.id.btn_next)
    AppCompatTextView mNextBtnView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_commission;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText(getString(R.string.commission_raiders));
        mExtraView.setVisibility(View.VISIBLE);
        mExtraView.setText("邀请明细");
        mNextBtnView.setText(getString(R.string.invite_peers_earn_commission));
    }

    /**
     * One handler for all four bound views, chosen by view id.
     */
    @OnClick({R.id.add_edit, R.id.btn_next, R.id.back_layout, R.id.btn_invite_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.add_edit:
                openPage(InviteDetailActivity.class);
                break;
            // The invite page is opened before this page finishes, so pressing back from it
            // returns to whichever page started this one.
            case R.id.btn_next:
                openPage(InviteActivity.class);
                if (getIntent().getBooleanExtra("need_finish", true)) {
                    finish();
                }
                break;
            case R.id.btn_invite_my:
                openPage(InComeActivity.class);
                break;
        }
    }
}
