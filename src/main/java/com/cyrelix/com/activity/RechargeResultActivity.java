/*
 * Shows a pending text, sends the order id to RechargePresenter.apiRechargePayRes, and replaces
 * the text with whichever IRecharge callback answers: success, server error or network failure.
 * Back and done both just close the page.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.bean.RechargeResultBean;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.interfaces.IRecharge;
import com.cyrelix.com.presenter.RechargePresenter;

import java.util.HashMap;

/**
 * 充值结果: asks the server about the recharge order in the "orderId" extra; only the server's
 * answer says the recharge arrived.
 */
public class RechargeResultActivity extends BaseActivity implements IRecharge {

    private TextView mResultView;
    private RechargePresenter mRechargePresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void initPresenter() {
        mRechargePresenter = new RechargePresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("充值结果");
        mResultView = findViewById(R.id.tv_result);
        // Stays visible until a callback replaces it, so the user can see that the query is
        // running.
        mResultView.setText("正在查询充值结果…");
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done).setOnClickListener(v -> finish());
        HashMap<String, String> params = new HashMap<>();
        // Sent as received; a missing extra puts a null value under orderId.
        params.put("orderId", getIntent().getStringExtra("orderId"));
        mRechargePresenter.apiRechargePayRes(this, this, params);
    }

    @Override
    public void apiRechargePayRes(RechargeResultBean response) {
        // The response body is not read, so any successful answer counts as the recharge having
        // arrived.
        mResultView.setText("充值成功");
    }

    @Override
    public void error(ApiException e) {
        // The server's own message becomes the result text.
        mResultView.setText(e.getMessage());
    }

    @Override
    public void networkError(Throwable e) {
        mResultView.setText(getString(R.string.please_check_network));
    }

    /**
     * This page never makes the other presenter requests, so these callbacks have nothing to do.
     */
    @Override
    public void apiRechargeView(RechargeBean response) {
    }

    @Override
    public void apiRechargePay(AliPay response) {
    }
}
