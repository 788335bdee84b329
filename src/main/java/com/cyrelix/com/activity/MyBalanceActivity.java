/*
 * Shows the wallet balance and a three-column grid of recharge amounts, and pays a chosen amount
 * through Alipay. RechargePresenter loads the amount rules once and creates the pay order, while
 * BanlancePresenter re-reads the balance on every resume. The recharge path runs in this order:
 * tap, selected rule, apiRechargePay, PayTask on a worker thread, then onPayResult back on the UI
 * thread. onPayResult opens the result page on status 9000. The remaining IBanlance and IRecharge
 * callbacks are left empty here.
 */
package com.cyrelix.com.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AddBanlanAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.bean.RechargeResultBean;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.interfaces.IRecharge;
import com.cyrelix.com.presenter.BanlancePresenter;
import com.cyrelix.com.presenter.RechargePresenter;
import com.cyrelix.com.utils.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的余额: the balance, the recharge amounts offered and a recharge paid through Alipay; a paid
 * recharge opens its result page, which asks the server whether it arrived.
 */
public class MyBalanceActivity extends BaseActivity implements IRecharge, IBanlance {

    /**
     * Refilled on every onResume from getWalletAmount.
     */
    private TextView mBalanceView;
    /**
     * Holds the recharge rules and the user's selection, which recharge() reads.
     */
    private AddBanlanAdapter mAdapter;
    private RechargePresenter mRechargePresenter;
    private BanlancePresenter mBanlancePresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_balance;
    }

    @Override
    public void initPresenter() {
        mRechargePresenter = new RechargePresenter();
        mBanlancePresenter = new BanlancePresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("我的余额");
        mBalanceView = findViewById(R.id.tv_balance);
        RecyclerView rc = findViewById(R.id.rc);
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new AddBanlanAdapter(this);
        rc.setAdapter(mAdapter);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        findViewById(R.id.tv_recharge).setOnClickListener(v -> recharge());
        // Loads the amount rules once; the empty map means no request parameters.
        mRechargePresenter.apiRechargeView(this, this, new HashMap<>());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after the result page, so a recharge that arrived shows at once.
        mBanlancePresenter.getWalletAmount(this, this);
    }

    private void recharge() {
        // Null while no amount is selected, including when the rules never loaded.
        RechargeBean.RulesBean rule = mAdapter.getSelectData();
        if (rule == null) {
            showToast("请选择充值金额");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The rule's amount string is sent unchanged.
        params.put("amount", rule.getAmount());
        params.put("payType", "1"); // 支付宝
        mRechargePresenter.apiRechargePay(this, this, params);
    }

    @Override
    public void getWalletAmount(String response) {
        mBalanceView.setText(getString(R.string.income, response));
    }

    @Override
    public void apiRechargeView(RechargeBean response) {
        // A null response leaves the grid empty, so any recharge tap then shows the "choose an
        // amount" toast.
        if (response != null) {
            mAdapter.setList(response.getRules());
        }
    }

    @Override
    public void apiRechargePay(AliPay response) {
        // Without a pay token the Alipay SDK is never called.
        if (response == null || TextUtils.isEmpty(response.getPayToken())) {
            showToast("支付失败");
            return;
        }
        // Copied into locals so the worker thread and the UI-thread callback capture fixed values.
        String orderId = response.getOrderId();
        String payToken = response.getPayToken();
        // payV2 blocks until Alipay answers, so it runs off the main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(payToken, true);
            // Toasts and starting an activity need the main thread, so the result hops back before
            // being handled.
            runOnUiThread(() -> onPayResult(result.get("resultStatus"), orderId));
        }).start();
    }

    /**
     * Maps Alipay's resultStatus to an action. For example, "4000" or a null status falls through
     * to the generic 支付失败 toast.
     */
    private void onPayResult(String resultStatus, String orderId) {
        // 9000 只代表支付宝已付款，是否到账由结果页向服务端查询
        if ("9000".equals(resultStatus)) {
            ActivityUtil.goRechargeResultActivity(this, orderId);
        } else if ("6001".equals(resultStatus)) {
            showToast("您已取消支付");
        } else if ("6002".equals(resultStatus)) {
            showToast("网络连接错误");
        } else {
            showToast("支付失败");
        }
    }

    @Override
    public void networkError(Throwable e) {
        // Covers network failures from both presenters.
        showToast(R.string.please_check_network);
    }

    @Override
    public void apiRechargePayRes(RechargeResultBean response) {
    }

    @Override
    public void getWalletInfo(BanlanceBean response) {
    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList response) {
    }

    @Override
    public void withdrawForCommission(String response) {
    }

    @Override
    public void myPoint(PointBeanList response) {
    }

    @Override
    public void myCommission(CommissionBean response) {
    }
}
