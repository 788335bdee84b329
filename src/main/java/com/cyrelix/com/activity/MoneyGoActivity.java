/*
 * Asks the server where the refund for one order went, then shows the amount, the pay channel it
 * returns to and the status. initView sends the order id through the presenter with a progress
 * spinner showing. The data callback, the API-error callback and the network-error callback each
 * hide that spinner. The presenter interface also carries appFinishOrder, which this screen leaves
 * empty.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.order.RefundPriceBean;
import com.cyrelix.com.interfaces.order.ICollageOrderFinish;
import com.cyrelix.com.presenter.order.CollageFinishOrderPresenter;

import java.util.HashMap;

/**
 * Where the refund of a cancelled or failed group-buy order goes ("钱款去向"): the amount, the
 * pay channel it returns to and the refund state, for the order in the "orderid" extra.
 */
public class MoneyGoActivity extends BaseActivity implements ICollageOrderFinish {
    /**
     * Created in initPresenter and first used in initView, so it must be set before initView runs.
     */
    private CollageFinishOrderPresenter mPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_money_go;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CollageFinishOrderPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("钱款去向");
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        HashMap<String, String> map = new HashMap<>();
        // The extra is read as lowercase "orderid" but sent as "orderId". A missing extra puts
        // null into the request map.
        map.put("orderId", getIntent().getStringExtra("orderid"));
        // Every callback path below hides this spinner again.
        showProgress("");
        mPresenter.appRefundPriceWhere(this, this, map);
    }

    @Override
    public void appRefundPriceWhere(RefundPriceBean bean) {
        hideProgress();
        // With no data, the spinner is already gone and the text views keep whatever the layout
        // gave them.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.money_go_price)).setText("退款金额：" + getString(R.string.money_rmb_string, bean.getRefundPrice()));
        // Same channel names as the order detail: anything but WeChat or Alipay is the balance.
        String channel = bean.getPayChannel();
        // For example, "WEIXINPAY" gives 微信 and "ALIPAY" gives 支付宝, while null or any other code
        // falls through to 余额.
        String channelName = "WEIXINPAY".equals(channel) ? "微信" : "ALIPAY".equals(channel) ? "支付宝" : "余额";
        ((TextView) findViewById(R.id.money_go_channel)).setText("原路退回：" + channelName);
        ((TextView) findViewById(R.id.money_go_status)).setText(bean.getRefundStatusStr());
    }

    @Override
    public void appFinishOrder(String msg) {
    }

    @Override
    public void error(ApiException e) {
        // Base handling runs first, then the spinner is hidden.
        super.error(e);
        hideProgress();
    }

    @Override
    public void networkError(Throwable e) {
        // Network failures get a fixed toast and skip the base error handling.
        hideProgress();
        showToast("网络异常");
    }
}
