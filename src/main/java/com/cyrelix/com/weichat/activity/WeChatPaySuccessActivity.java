/*
 * Shows the outcome of a return request or a payment for one order, chosen by the Intent's "type"
 * extra (1 or 2), with the order id taken from "orderid". For type 2, queryResult sends the order
 * id through WeChatOrderPresenter with this activity as the IWeChatOrder callback. The answer
 * comes back in weChatGetOrderPaySuccess, which updates the labels and Lottie animation and, while
 * the answer is false, queries again after one second, up to ten more times. Every exit path goes
 * through onBackPressed, which opens the order detail page for the same order and type before this
 * screen closes. queryResult relies on mWeChatOrderPresenter having been set by initPresenter.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.weichat.interfaces.IWeChatOrder;
import com.cyrelix.com.weichat.presenter.WeChatOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatOrderDetailCancelReq;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

public class WeChatPaySuccessActivity extends BaseActivity implements IWeChatOrder  {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    LottieAnimationView ivImg;
    /**
     * Screen mode: 1 means return submitted, 2 means payment result; any other value makes the
     * tv_login button open MainActivity instead of going back.
     */
    int type;
    private WeChatOrderPresenter mWeChatOrderPresenter;
    private String mOrderid;
    private boolean mPaySuccess;
    /**
     * Counts repeat queries after a failed answer; with the cap of 10 there are at most eleven
     * queries in total (the first plus ten retries).
     */
    int retryCount = 0;

    @Override
    public void initView() {
        set(false);
        Intent intent = this.getIntent();
        // Without an Intent the fields keep their defaults (type 0, order id null) and the
        // layout's own texts stay on screen.
        if(intent==null)return;
        // Defaults to 1 when the extra is absent, so a launch without "type" shows the
        // return-request texts.
        this.type = intent.getIntExtra("type", 1);
        this.mOrderid = intent.getStringExtra("orderid");
        if(type==1){
            tvTitle.setText("申请退货");
            tvOne.setText("提交成功");
            tvTwo.setText("审核成功后请提交运货单号");
            tvLogin.setText("确定");
        }
        // For type 2 only the button text is set here; the status texts, title and animation wait
        // for the query answer in weChatGetOrderPaySuccess.
        if(type==2){
            queryResult();
            tvLogin.setText("确定");
        }

    }

    /**
     * Builds a fresh request each call with the wechat flag 0 and the current mOrderid; the retry
     * loop reuses this method, so every retry asks about the same order.
     */
    private void queryResult() {
        //查询订单结果
        WeChatOrderDetailCancelReq weChatOrderDetailCancelReq = new WeChatOrderDetailCancelReq();
        weChatOrderDetailCancelReq.setWechat(0);
        weChatOrderDetailCancelReq.setOrderId(mOrderid);
        mWeChatOrderPresenter.weChatGetOrderPaySuccess(this,this,weChatOrderDetailCancelReq);
    }

    @Override
    public void initPresenter() {
        mWeChatOrderPresenter = new WeChatOrderPresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void networkError(Throwable t) {

    }

    @OnClick({R.id.back_layout, R.id.tv_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.tv_login:
                // Types 1 and 2 go through onBackPressed so the order detail page is opened; other
                // types open MainActivity and leave this screen open.
                if(this.type == 1 || this.type == 2) {
                    onBackPressed();
                } else  {
                    openPage(MainActivity.class);
                }
                break;
        }
    }

    private void goOrderDetail(int type) {
        Intent intent = new Intent(getContext(), WeiChatDetailActivity.class);
        intent.putExtra("orderid", mOrderid);
        intent.putExtra("type", type);
        openPage(intent);
    }

    /**
     * Every exit, whether the system back, back_layout or tv_login, passes through here.
     * goOrderDetail must run before super.onBackPressed, because that call finishes the activity.
     */
    @Override
    public void onBackPressed() {
        goOrderDetail(this.type);
        super.onBackPressed();
    }

    @Override
    public void weChatPageOrderList(WeChatOrderBean data) {

    }

    @Override
    public void weChatGenerateOrder(WeChatGenerateBean data) {

    }

    @Override
    public void weChatGetOrderDetails(WeChatOrderDetail data) {

    }

    /**
     * The status line and title get the same text, the animation asset switches between
     * success.json and fail.json, and a false answer schedules another query. Example: answers
     * false, false, true leave retryCount at 2 and stop the loop after the third query, about two
     * seconds after the first answer.
     */
    @Override
    public void weChatGetOrderPaySuccess(Boolean data) {
        //查询支付结果
        mPaySuccess = data;
        tvOne.setText(mPaySuccess?"支付成功": "支付失败");
        tvTitle.setText(tvOne.getText());
        ivImg.setAnimation(mPaySuccess?"success.json":"fail.json");
        // playAnimation is skipped while an animation is already running, so a repeated answer
        // does not restart the current play.
        if(!ivImg.isAnimating()) {
            ivImg.playAnimation();
        }
        // The loop ends on the first true answer or once retryCount reaches 10.
        if(!mPaySuccess && retryCount < 10) {
            retryCount ++;
            // The 1000 ms delay is counted from the moment each failed answer arrives, not from
            // when its request was sent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryResult();
                }
            }, 1000);
        }
    }

    @Override
    public void weChatConfirmOrder(WeChatConfirmBean data) {

    }

    @Override
    public void weChatCancelTradeOrder(String data) {

    }

    @Override
    public void confirmTradeSplitOrder(String data) {

    }

    @Override
    public void weChatFinishTradeOrder(String data) {

    }
}
