/*
 * Shows the user's account and submits withdrawals. onResume asks the presenter for the account,
 * and weChatGetUserAccountInfo caches it in mAccountInfo and fills the balance, pending, total and
 * Alipay texts. That cached object then supplies the Alipay page's extras and every check in
 * withdraw. withdraw checks in a fixed order: account loaded, Alipay account set, withdraw
 * password set, amount positive and within the balance, password typed. Only then does it send the
 * request under a progress dialog, which the success, error and network-error callbacks all hide;
 * a successful withdrawal clears both inputs and reloads the account.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.AliPayActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.weichat.interfaces.IWeChatWithDraw;
import com.cyrelix.com.weichat.presenter.WeChatWithDrawPresenter;
import com.cyrelix.com.weichat.request.WeChatCommissionReq;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

import java.math.BigDecimal;

/**
 * 我的收益: the account (app/getUserAccountInfo: withdrawable balance, amount waiting to be credited,
 * total withdrawn, Alipay account) with entries to the credited, withdrawal and account logs, and
 * a withdrawal to Alipay (app/v2/ali/withdraw) checked against the balance, the account and the
 * withdraw password. The account is read again on every resume.
 */
public class InComeActivity extends BaseActivity implements IWeChatWithDraw {

    private TextView mBalanceView;
    private TextView mPendingView;
    private TextView mTotalCashOutView;
    private TextView mAliAccountView;
    private EditText mAmountView;
    private EditText mPwdView;
    private WeChatWithDrawPresenter mWeChatWithDrawPresenter;
    /**
     * Null until the first account response arrives; while it is null, withdraw silently does
     * nothing.
     */
    private WeChatAccountInfoBean mAccountInfo;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wechat_income;
    }

    @Override
    public void initPresenter() {
        mWeChatWithDrawPresenter = new WeChatWithDrawPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("我的收益");
        mBalanceView = findViewById(R.id.income_balance);
        mPendingView = findViewById(R.id.income_pending);
        mTotalCashOutView = findViewById(R.id.income_total_cash_out);
        mAliAccountView = findViewById(R.id.income_ali_account);
        mAmountView = findViewById(R.id.income_amount);
        mPwdView = findViewById(R.id.income_pwd);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mPendingView.setOnClickListener(v -> openPage(CreditedActivity.class));
        mTotalCashOutView.setOnClickListener(v -> openPage(CumulativeActivity.class));
        findViewById(R.id.income_account_detail).setOnClickListener(v -> openPage(AccountDetailsActivity.class));
        // Passes the current Alipay account and name only after the account has loaded; before
        // that the page opens without these extras.
        mAliAccountView.setOnClickListener(v -> {
            Intent intent = new Intent(this, AliPayActivity.class);
            if (mAccountInfo != null) {
                intent.putExtra("alipay_account", mAccountInfo.getAliAccount());
                intent.putExtra("alipay_account_name", mAccountInfo.getAliRealName());
            }
            openPage(intent);
        });
        findViewById(R.id.income_withdraw).setOnClickListener(v -> withdraw());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking on every resume means the figures are read again after returning from any page
        // opened here.
        mWeChatWithDrawPresenter.weChatGetUserAccountInfo(this, this);
    }

    @Override
    public void weChatGetUserAccountInfo(WeChatAccountInfoBean data) {
        // A null response leaves the previous figures and the cached account in place.
        if (data == null) {
            return;
        }
        mAccountInfo = data;
        mBalanceView.setText("可提现金额：" + getString(R.string.income, data.getBalance()));
        mPendingView.setText("待入账：" + getString(R.string.income, data.getPendingEntryAmount()));
        mTotalCashOutView.setText("累计提现：" + getString(R.string.income, data.getTotalCashOut()));
        // An empty account counts as unset, and the same test blocks withdraw.
        if (TextUtils.isEmpty(data.getAliAccount())) {
            mAliAccountView.setText("提现账户：未设置");
        } else {
            mAliAccountView.setText("提现账户：" + data.getAliRealName() + " " + data.getAliAccount());
        }
    }

    private void withdraw() {
        if (mAccountInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(mAccountInfo.getAliAccount())) {
            showToast("请先设置提现账户");
            return;
        }
        // This flag only says whether the account has a withdraw password; the typed password is
        // not compared here.
        if (!mAccountInfo.isWithdrawPassword()) {
            showToast("请先在账户安全中设置提现密码");
            return;
        }
        String amount = mAmountView.getText().toString().trim();
        BigDecimal money;
        try {
            // Empty or non-numeric input such as "" or "abc" makes BigDecimal throw, and gets the
            // same prompt as a zero amount.
            money = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            return;
        }
        // Rejects "0", "0.00" and negative values such as "-5", which all parse without error.
        if (money.signum() <= 0) {
            showToast("请输入提现金额");
            return;
        }
        String balance = mAccountInfo.getBalance();
        // An empty balance counts as 0. For example, a balance of "100.00" allows "100" (compareTo
        // gives 0) but rejects "100.01" (compareTo gives 1).
        if (money.compareTo(new BigDecimal(TextUtils.isEmpty(balance) ? "0" : balance)) > 0) {
            showToast("提现金额不能大于可提现金额");
            return;
        }
        // The password is not trimmed, so surrounding spaces are sent as typed.
        String pwd = mPwdView.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入提现密码");
            return;
        }
        WeChatCommissionReq req = new WeChatCommissionReq();
        // The trimmed text is sent, not the parsed BigDecimal, so "100.0" goes out as "100.0".
        req.setAmount(amount);
        req.setPwd(pwd);
        req.setWechat(0);
        showProgress("");
        mWeChatWithDrawPresenter.weChatWithdrawForCommission(this, this, req);
    }

    @Override
    public void weChatWithdrawForCommission(String data) {
        hideProgress();
        showToast("提现申请已提交");
        mAmountView.setText("");
        mPwdView.setText("");
        // Reloads the account so the balance reflects the submitted withdrawal.
        mWeChatWithDrawPresenter.weChatGetUserAccountInfo(this, this);
    }

    @Override
    public void error(ApiException e) {
        // The progress shown by withdraw must also be hidden when the request fails.
        super.error(e);
        hideProgress();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        showToast(R.string.please_check_network);
    }

    @Override
    public void weChatPageUserAccountLog(WeChatAccountOut data) {
    }

    @Override
    public void weChatPageUserAccountCashOut(WeChatAccountOut data) {
    }

    @Override
    public void weChatPageUserPendingEntryAmount(WeChatEntryAmount data) {
    }
}
