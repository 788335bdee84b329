/*
 * Lets the user pick a payment method by radio button and then runs one of three flows. Balance
 * opens a password dialog and calls balancePay. WeChat and Alipay first get a pay token from the
 * server and then hand it to the WeChat SDK or to PayTask. Every success meets in paySuccess:
 * balance and Alipay reach it directly, and WeChat reaches it through a PaySuccess event. For that
 * event to arrive, the page stays registered with EventBus from initView until onDestroy.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.PayReq;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.DeposiBean;
import com.cyrelix.com.event.OrderMessage;
import com.cyrelix.com.event.PaySuccess;
import com.cyrelix.com.interfaces.IPay;
import com.cyrelix.com.myview.PayEditText;
import com.cyrelix.com.presenter.PayPresenter;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.weichat.activity.WeChatPaySuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.Map;

/**
 * 选择支付方式页 of a normal order (extras orderid, price, is_weichat): balance, WeChat or Alipay
 * through PayPresenter; balance asks for the payment password first. A paid order is confirmed with queryOrderResult; a WeChat-shop order
 * (is_weichat) goes to its own result page instead.
 */
public class SelectPayActivity extends BaseActivity implements IPay {

    private PayPresenter mPayPresenter;
    private String orderid;
    private boolean isWeChatOrder;
    /**
     * Null until a method is picked: 1 balance, 2 WeChat, 3 Alipay.
     */
    private Integer buytype;
    /**
     * Brings the Alipay result back from its worker thread, since toasts, progress and navigation
     * run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_pay;
    }

    @Override
    public void initPresenter() {
        mPayPresenter = new PayPresenter();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        String price = intent.getStringExtra("price");
        isWeChatOrder = intent.getBooleanExtra("is_weichat", false);
        ((TextView) findViewById(R.id.title)).setText("选择支付方式");
        ((TextView) findViewById(R.id.pay_price)).setText("¥" + (price == null ? "" : price));
        // Registered here because the WeChat result arrives as an event while this page waits for
        // it.
        EventBus.getDefault().register(this);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_ye) {
                buytype = 1;
            } else if (checkedId == R.id.rb_wx) {
                buytype = 2;
            } else if (checkedId == R.id.rb_zfb) {
                buytype = 3;
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        // Tapping pay with no radio button checked stops here, because buytype stays null until
        // the listener sets it.
        if (buytype == null) {
            showToast("请选择一种支付方式");
            return;
        }
        if (buytype == 1) {
            showPassword();
            return;
        }
        PayReq req = new PayReq();
        req.setOrderId(orderid);
        // The progress indicator stays up until the token callback or an error callback hides it.
        showProgress("");
        if (buytype == 2) {
            mPayPresenter.orderWxAppPay(this, this, req);
        } else {
            mPayPresenter.orderAliPay(this, this, req);
        }
    }

    /**
     * A balance payment is sent with the payment password; an empty one keeps the dialog open.
     */
    private void showPassword() {
        AlertDialog dialog = DialogUtil.createDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_password, null);
        PayEditText editText = view.findViewById(R.id.edit_solid);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String psd = editText.getText().toString();
            if (TextUtils.isEmpty(psd)) {
                showToast("请填写支付密码");
                return;
            }
            // The dialog closes before the request is sent, so the same password cannot be
            // confirmed twice.
            dialog.dismiss();
            PayReq req = new PayReq();
            req.setOrderId(orderid);
            req.setPwd(psd);
            showProgress("");
            mPayPresenter.balancePay(this, this, req);
        });
        DialogUtil.showDialog(dialog);
        // Neither back nor an outside touch closes the dialog; only cancel or a non-empty confirm
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        DialogUtil.setContentView(dialog, view, editText);
    }

    /**
     * WeChat answers through WXPayEntryActivity, which posts PaySuccess on success.
     */
    private void payWx(String payToken) {
        try {
            // getString throws if any of the seven keys is missing, and the catch turns that, like
            // malformed JSON, into a failure toast.
            JSONObject json = new JSONObject(payToken);
            com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            // false when WeChat cannot take the request (not installed): the order stays unpaid.
            if (!BaseApplication.api.sendReq(req)) {
                showToast("支付失败");
            }
        } catch (Exception e) {
            showToast("支付失败");
        }
    }

    /**
     * payV2 blocks, so it runs on a thread; "9000" is the only success status.
     */
    private void payZfb(String payToken) {
        new Thread(() -> {
            // Runs on the worker thread with the activity as the SDK's host, so the UI thread is
            // not blocked while the user pays.
            Map<String, String> result = new PayTask(SelectPayActivity.this).payV2(payToken, true);
            String resultStatus = result == null ? null : result.get("resultStatus");
            // Posted back to the main thread before any toast is shown or paySuccess runs.
            mHandler.post(() -> {
                if ("9000".equals(resultStatus)) {
                    paySuccess();
                } else if ("6001".equals(resultStatus)) {
                    showToast("您已取消支付");
                } else if ("6002".equals(resultStatus)) {
                    showToast("网络连接错误");
                } else {
                    showToast("支付失败");
                }
            });
        }).start();
    }

    @Subscribe
    public void onEventMainThread(PaySuccess paySuccess) {
        paySuccess();
    }

    private void paySuccess() {
        // This order skips the status query and goes straight to WeChatPaySuccessActivity.
        // finish() removes this page so back does not return to it.
        if (isWeChatOrder) {
            Intent intent = new Intent(this, WeChatPaySuccessActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("orderid", orderid);
            openPage(intent);
            finish();
            return;
        }
        PayReq req = new PayReq();
        req.setOrderId(orderid);
        showProgress("");
        // For normal orders, only the server's answer to this query leads to the success toast and
        // the closing of the page.
        mPayPresenter.queryOrderResult(this, this, req);
    }

    @Override
    public void balancePay(String response) {
        hideProgress();
        paySuccess();
    }

    @Override
    public void orderWxAppPay(AliPay response) {
        hideProgress();
        // A null response or an empty token ends the flow with a toast; progress has already been
        // hidden.
        if (response == null || TextUtils.isEmpty(response.getPayToken())) {
            showToast("支付失败");
            return;
        }
        payWx(response.getPayToken());
    }

    @Override
    public void orderAliPay(AliPay response) {
        hideProgress();
        if (response == null || TextUtils.isEmpty(response.getPayToken())) {
            showToast("支付失败");
            return;
        }
        payZfb(response.getPayToken());
    }

    /**
     * The order is paid: the order lists reload and the page closes.
     */
    @Override
    public void queryOrderResult(DeposiBean response) {
        hideProgress();
        OrderMessage orderMessage = new OrderMessage();
        orderMessage.isPayOrder = true;
        // Posted as sticky so that an order list registering after this page closes still receives
        // it.
        EventBus.getDefault().postSticky(orderMessage);
        showToast("支付成功");
        finish();
    }

    /**
     * This page never makes these requests, so the callbacks do nothing.
     */
    @Override
    public void repurchase(String response) {
    }

    @Override
    public void queryDepositResult(DeposiBean response) {
    }

    @Override
    public void depositAmount(AliPay response) {
    }

    @Override
    public void error(ApiException e) {
        // Progress is hidden first so a failed request does not leave the spinner up, and the base
        // class then reports the error.
        hideProgress();
        super.error(e);
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        showToast(R.string.please_check_network);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the bus would keep holding this finished
        // page.
        EventBus.getDefault().unregister(this);
    }
}
