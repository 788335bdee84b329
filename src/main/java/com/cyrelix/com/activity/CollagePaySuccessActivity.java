/*
 * Shows the outcome of a group-buy payment. On start it sends the order id to the presenter's
 * appCheckOrderPay under a progress dialog. A reply sets the headline to success and an API error
 * sets it to failure, while a network error only hides the progress and shows a toast. The "查看订单"
 * button opens CollageOrderDetailActivity for the same order id and closes this page.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.bean.respones.order.PayCheckBean;
import com.cyrelix.com.interfaces.detail.ICollagePay;
import com.cyrelix.com.presenter.detail.CollagePayPresenter;

import java.util.HashMap;

/**
 * 拼单支付结果页 (extra orderid): asks the server whether the group-buy order is paid and offers the
 * order's detail page.
 */
public class CollagePaySuccessActivity extends BaseActivity implements ICollagePay {

    private CollagePayPresenter mCollagePayPresenter;
    private String mOrderid;
    private TextView tvOne;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initPresenter() {
        mCollagePayPresenter = new CollagePayPresenter();
    }

    @Override
    public void initView() {
        mOrderid = getIntent().getStringExtra("orderid");
        tvOne = findViewById(R.id.tv_one);
        ((TextView) findViewById(R.id.title)).setText("支付结果");
        TextView tvLogin = findViewById(R.id.tv_login);
        tvLogin.setText("查看订单");
        tvLogin.setOnClickListener(v -> {
            Intent intent = new Intent(this, CollageOrderDetailActivity.class);
            intent.putExtra("orderid", mOrderid);
            openPage(intent);
            finish();
        });
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        HashMap<String, String> map = new HashMap<>();
        // Without the "orderid" extra the map is sent empty rather than holding a null value.
        if (mOrderid != null) {
            map.put("orderId", mOrderid);
        }
        showProgress("");
        mCollagePayPresenter.appCheckOrderPay(this, this, map);
    }

    @Override
    public void appCheckOrderPay(PayCheckBean bean) {
        hideProgress();
        tvOne.setText("支付成功");
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
        tvOne.setText("支付失败");
        super.error(e);
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        showToast(R.string.please_check_network);
    }

    @Override
    public void appGetParam(CollageCreateBean bean) {
    }

    @Override
    public void queryMyInfo(MyCenterBean centerBean, String liveId) {
    }

    @Override
    public void appPayBalanceNotify(String message) {
    }
}
