/*
 * Takes a group-buy order id and price from the launching intent and lets the user pay by balance,
 * WeChat or Alipay. Picking a radio button sets buytype (1 balance, 2 WeChat, 3 Alipay), and the
 * pay button asks CollagePayPresenter for a pay token through appGetParam. The appGetParam
 * callback reads buytype again to choose the WeChat SDK, an Alipay PayTask on a background thread,
 * or a balance notify request. Balance payment first compares the price with a balance fetched on
 * each resume, then checks for a pay password and prompts for it. Each success route ends in
 * showResult, including a PaySuccess event received over EventBus, which stays registered from
 * initView until onDestroy.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.bean.respones.order.PayCheckBean;
import com.cyrelix.com.event.PaySuccess;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.interfaces.detail.ICollagePay;
import com.cyrelix.com.myview.PayEditText;
import com.cyrelix.com.presenter.BanlancePresenter;
import com.cyrelix.com.presenter.detail.CollagePayPresenter;
import com.cyrelix.com.utils.DialogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 拼单选择支付方式页
 */
public class CollageSelectPayActivity extends BaseActivity implements ICollagePay, IBanlance {


    /**
     * Order id from the intent; it is sent as "orderId" in every pay request and passed on to the
     * success page, and it is left out of the request maps when null.
     */
    private String orderid;
    private CollagePayPresenter mCollagePayPresenter;
    private BanlancePresenter banlancePresenter;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rb_ye)
    RadioButton rbYe;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Null until the user picks a method; the pay click checks this, and appGetParam reads it
     * again later to choose how to use the returned token.
     */
    private Integer buytype;
    // 支付宝支付回掉
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Declared but handled as a no-op in the handler below.
     */
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.pay_price)
    AppCompatTextView mPayPrice;
    /**
     * Never null after initView, but it may be empty; the balance path parses it with
     * Double.parseDouble.
     */
    private String mPrice;
    /**
     * Stays null until the getWalletInfo callback arrives, so the balance path checks it before
     * parsing.
     */
    private String mBalance;

    /**
     * The no-argument Handler is bound to the thread that builds the activity, so Alipay results
     * posted from the pay thread are handled on the UI thread, where toasts and page changes are
     * allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    /**
                     * 对于支付结果，请商户一定以服务端异步通知(notify_url)的或者查询订单接口确认订单是否完成并准备发货。
                     */
                    String resultStatus = result.get("resultStatus");
                    // 判断resultStatus 为9000则代表支付成功
                    if ("9000".equals(resultStatus)) {
                        showResult();
                    } else {
                        String strRet = null;
                        // Only 6001 (cancelled) and 6002 (network) get their own messages; every
                        // other non-9000 status shows the generic failure text.
                        if ("6001".equals(resultStatus)) {
                            strRet = "您已取消支付";
                        } else if ("6002".equals(resultStatus)) {
                            strRet = "网络连接错误";
                        } else {
                            strRet = "支付失败";
                        }
                        showToast(strRet);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    break;
                }
                default:
                    break;
            }

        }
    };

    /**
     * Passes the order id on and finishes this page, so going back from the result page skips the
     * method picker.
     */
    private void showResult() {
        Intent intent = new Intent(this, CollagePaySuccessActivity.class);
        intent.putExtra("orderid", orderid);
        openPage(intent);
        finish();
    }

    /**
     * IBanlance callback that this page does not use.
     */
    @Override
    public void getWalletAmount(String avgCost) {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        mPrice = intent.getStringExtra("price");
        if (null == mPrice)
            mPrice = "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("¥");
        builder.append(mPrice);
        // The span covers only index 0, the "¥" symbol, at 15dp (true means dip units); a price of
        // "99.00" shows as "¥99.00" with only the symbol resized.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPayPrice.setText(builder);
        // Needed so onEventMainThread receives PaySuccess; onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvTitle.setText("");
        // Maps each radio id to the buytype code that OnClick and appGetParam switch on.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_wx:
                    buytype = 2;
                    break;
                case R.id.rb_ye:
                    buytype = 1;
                    break;
                case R.id.rb_zfb:
                    buytype = 3;
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the balance each time the page comes to the front, so the label and the later
        // price check use a current value.
        banlancePresenter.getWalletInfo(this, this);
    }

    @Subscribe
    public void onEventMainThread(PaySuccess paySuccess) {
        //支付成功后会进入支付结果页面，点击返回需回到确认订单页
        showResult();
    }


    @OnClick({R.id.rl_back, R.id.tv_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_pay:
                // With no method chosen, only a toast is shown and no request is made.
                if (null != buytype) {
                    HashMap<String, String> map = new HashMap<>();
                    if (orderid != null)
                        map.put("orderId", orderid);
                    switch (buytype) {
                        case 1:    //余额支付
                            // The balance has not arrived yet: the click starts another fetch and
                            // stops here, and the user must tap again.
                            if (TextUtils.isEmpty(mBalance)) {
                                banlancePresenter.getWalletInfo(this, this);
                                showToast("正在获取余额，请稍后重试");
                                break;
                            }
                            double price = Double.parseDouble(mPrice);//单笔支付金额
                            double balance = Double.parseDouble(mBalance);//账户余额
                            // Example: price "120.5" and balance "100" give a shortfall of 20.5,
                            // which is passed as the amount still missing.
                            if (price > balance) {//余额不足
                                showSetPassword(false, price - balance);
                            } else {
                                //可以余额支付
                                showProgress("");
                                // The queryMyInfo callback decides between the password dialog and
                                // the set-password prompt, and hides this progress.
                                mCollagePayPresenter.queryMyInfo(this, this, orderid);
                            }
                            break;
                        case 2:    //微信支付
                            // The server payType codes differ from buytype: WeChat is "2", Alipay
                            // "1", and balance is "3" (sent from showPassword).
                            map.put("payType", "2");
                            mCollagePayPresenter.appGetParam(this, this, map);
                            break;
                        case 3:    //支付宝支付
                            map.put("payType", "1");
                            mCollagePayPresenter.appGetParam(this, this, map);
                            break;
                        default:
                            break;
                    }
                } else {
                    showToast("请选择一种支付方式");
                }
                break;
            default:
                break;
        }
    }


    /**
     * The token must be a JSON object with the seven WeChat fields; a missing key throws, is only
     * printed, and no request or toast follows. The outcome comes back later as a PaySuccess
     * event.
     */
    private void payWx(String payToken) {
        try {
            JSONObject json = new JSONObject(payToken);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            BaseApplication.api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread; true asks the SDK to
     * show its loading UI. The result map goes to mHandler as SDK_PAY_FLAG.
     */
    private void payZfb(String payToken) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(CollageSelectPayActivity.this);
            Map<String, String> result = alipay.payV2(payToken, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * When isNotSet is false, the balance argument is the shortfall, not the account balance; both
     * variants share the same confirm action.
     */
    private void showSetPassword(boolean isNotSet, double balance) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_set_password, null);
        AppCompatTextView message = view.findViewById(R.id.message);
        if (isNotSet) {
            message.setText("您尚未设置支付密码，请先去设置密码");
        } else {
            BigDecimal bigDecimal = new BigDecimal(balance);
            // Example: a shortfall of 20.5 becomes "20.50"; HALF_DOWN only matters when a digit
            // beyond the second decimal is exactly 5.
            String setScale = bigDecimal.setScale(2, RoundingMode.HALF_DOWN).toString();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("您的账户余额不足，还差");
            int pos = builder.length();
            int pos2 = pos;
            builder.append(setScale);
            pos2 = builder.length();
            builder.append("是否去充值？");
            // Colours only the amount, from pos to pos2, leaving the surrounding text in the
            // default colour.
            builder.setSpan(new ForegroundColorSpan(0xfff72a4e), pos, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setText(builder);
        }
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_sure);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
        // Dims the activity window to half alpha while the popup is shown; the dismiss listener
        // restores it to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
        });
        // Confirm opens SetLoginPasswordActivity with type 1 and request code 3.
        tvConfirm.setOnClickListener(v -> {
            popupWindow.dismiss();
            Intent intent = new Intent(this, SetLoginPasswordActivity.class);
            intent.putExtra("type", 1);
            openPageForResult(intent, 3);
        });
        tvCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * The dialog cannot be cancelled by touch or back; an empty entry keeps it open. A confirmed
     * password goes with payType "3", and since buytype is 1 the token returned to appGetParam is
     * routed to payBalance.
     */
    private void showPassword(String payToken) {
        AlertDialog dialog = DialogUtil.createDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_password, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_sure);
        PayEditText editText = view.findViewById(R.id.edit_solid);
        tvConfirm.setOnClickListener(v -> {
            String psd = editText.getText().toString();
            if (TextUtils.isEmpty(psd)) {
                showToast("请填写支付密码");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            if (orderid != null)
                map.put("orderId", orderid);
            map.put("pwd", psd);
            map.put("payType", "3");
            dialog.dismiss();
            showProgress("");
            mCollagePayPresenter.appGetParam(this, this, map);

        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        DialogUtil.showDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        DialogUtil.setContentView(dialog, view, editText);
    }

    @Override
    public void initPresenter() {
        mCollagePayPresenter = new CollagePayPresenter();
        banlancePresenter = new BanlancePresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_pay;
    }

    @Override
    public void networkError(Throwable tr) {
        showToast(R.string.please_check_network);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty token ends with a failure toast; otherwise buytype 2 and 3 go to the SDKs, and any
     * other value, meaning balance, goes to payBalance.
     */
    @Override
    public void appGetParam(CollageCreateBean payParamBeanIncompleteBean) {
        String payToken = payParamBeanIncompleteBean.getPayToken();
        if (TextUtils.isEmpty(payToken)) {
            showToast("支付失败");
            return;
        }
        if (buytype == 2) {
            payWx(payToken);
        } else if (buytype == 3) {
            payZfb(payToken);
        } else {
            payBalance(payToken);
        }
    }

    /**
     * Second step of balance payment: sending the token back through appPayBalanceNotify completes
     * it, and that callback opens the result page.
     */
    private void payBalance(String payToken) {
        if (null == payToken) {
            showToast("支付失败");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("payToken", payToken);
        mCollagePayPresenter.appPayBalanceNotify(this, this, map);
    }

    @Override
    public void appPayBalanceNotify(String payNotifyBean) {
        showResult();
    }

    @Override
    public void appCheckOrderPay(PayCheckBean payCheckBean) {
    }

    @Override
    public void queryMyInfo(MyCenterBean mMyCenterBean, String orderId) {
        // Hides the progress shown before queryMyInfo; a flag of 1 means a pay password exists.
        hideProgress();
        if (mMyCenterBean.getPayPwdFlag() == 1) {
            showPassword(orderId);
        } else {
            showSetPassword(true, 0);
        }
    }

    @Override
    public void getWalletInfo(BanlanceBean banlanceBean) {
        // Kept as the raw string that the balance check parses; for example, the label reads
        // "余额支付(100.00)".
        mBalance = banlanceBean.getBalance();
        rbYe.setText("余额支付(" + mBalance + ")");
    }

    /**
     * The remaining IBanlance callbacks are not used by this page and do nothing.
     */
    @Override
    public void withdrawForCommission(String alipayId) {
    }

    @Override
    public void myCommission(CommissionBean commissionBean) {
    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList listBeanList) {
    }

    @Override
    public void myPoint(PointBeanList listBeanList) {
    }
}
