/*
 * Commission withdrawal screen. It shows the amount from the "money" extra and, on a tap, sends an
 * empty PointReq through BanlancePresenter. When withdrawForCommission is called back, it shows a
 * toast and closes. The button stays disabled while a request runs and is enabled again in both
 * error paths, so a failed request can be retried. Of the IBanlance callbacks, only
 * withdrawForCommission, error and networkError do anything here.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.PointReq;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.presenter.BanlancePresenter;

/**
 * 佣金提现: shows the withdrawable commission from the "money" extra and applies to withdraw it; the
 * server knows the amount, so the request carries none. MyYonjingActivity reloads on return.
 */
public class WithdrawActivity extends BaseActivity implements IBanlance {

    /**
     * Created in initPresenter and used only by the withdraw button.
     */
    private BanlancePresenter mBanlancePresenter;
    private View mWithdrawView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initPresenter() {
        mBanlancePresenter = new BanlancePresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("佣金提现");
        ((TextView) findViewById(R.id.tv_money)).setText("可提现佣金：" + getString(R.string.income, getIntent().getStringExtra("money")));
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        // Kept in a field because the error callbacks, not the listener, enable it again.
        mWithdrawView = findViewById(R.id.tv_withdraw);
        mWithdrawView.setOnClickListener(v -> {
            // One application at a time; enabled again only when it failed.
            mWithdrawView.setEnabled(false);
            mBanlancePresenter.withdrawForCommission(this, this, new PointReq());
        });
    }

    @Override
    public void withdrawForCommission(String response) {
        showToast("提现申请已提交");
        finish();
    }

    @Override
    public void error(ApiException e) {
        // The base error handling runs first, then the button becomes usable for another try.
        super.error(e);
        mWithdrawView.setEnabled(true);
    }

    @Override
    public void networkError(Throwable e) {
        // Shows the check-network toast and enables the button again; super is not called here.
        showToast(R.string.please_check_network);
        mWithdrawView.setEnabled(true);
    }

    /**
     * The remaining IBanlance callbacks are empty, because this screen only asks for
     * withdrawForCommission.
     */
    @Override
    public void getWalletAmount(String response) {
    }

    @Override
    public void getWalletInfo(BanlanceBean response) {
    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList response) {
    }

    @Override
    public void myPoint(PointBeanList response) {
    }

    @Override
    public void myCommission(CommissionBean response) {
    }
}
