/*
 * Shows the detail screen for one order and refreshes it each time the screen resumes. The order
 * id comes from the "orderid" intent extra, and the presenter answers through
 * weChatGetOrderDetails, error or networkError. The detail callback stores the order and sets
 * mOrderStatus, which also picks which buttons are shown. Clicks read mOrderStatus and
 * mWeChatOrderDetail, so they act on whatever the last load returned. While an order awaits
 * payment, a Timer counts down once a second and posts the text through a Handler to the UI
 * thread.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.MyRecyclerView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.adapter.WeiChatDetailFirstAdapter;
import com.cyrelix.com.weichat.event.WeiChatOrderMessage;
import com.cyrelix.com.weichat.interfaces.IWeChatOrder;
import com.cyrelix.com.weichat.presenter.WeChatOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatOrderDetailCancelReq;
import com.cyrelix.com.weichat.request.WeChatOrderFinishReq;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WeiChatDetailActivity extends BaseActivity implements IWeChatOrder {

    @BindView(R.id.ll_zf_fs)
    LinearLayout llZfFs;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.contact_service)
    TextView mContactService;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.order_status)
    TextView mOrderStatusView;
    @BindView(R.id.order_description)
    TextView mOrderDescriptionView;
    @BindView(R.id.order_num)
    TextView mOrderNumView;
    @BindView(R.id.post_price)
    TextView mPostPriceView;
    @BindView(R.id.rc_goods)
    MyRecyclerView rcGoods;
    @BindView(R.id.copy_order)
    TextView mCopyView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.pay_time_layout)
    LinearLayout mPayTimeLayout;
    @BindView(R.id.other_btn)
    TextView mOtherBtn;
    @BindView(R.id.remake_layout)
    LinearLayout mRemakeLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_xd_time)
    TextView tvXdTime;
    @BindView(R.id.tv_zf_time)
    TextView tvZfTime;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_zf_fs)
    TextView tvZfFs;
    /**
     * Countdown timer for unpaid orders. It is replaced on each status-1 load, and cancelled on
     * any other status and in onDestroy.
     */
    private Timer t;
    /**
     * Remaining count taken from getDaojishi. myTimer lowers it by one on the timer thread every
     * second.
     */
    private long times;

    private WeChatOrderPresenter mWeChatOrderPresenter;

    private WeiChatDetailFirstAdapter mWeiChatDetailFirstAdapter;

    private String orderid;

    private CommomDialog mMCancelDialog;

    /**
     * Last loaded order. It is null before the first success and after the server returns null;
     * error uses that null to decide whether to swap to the no-network view.
     */
    private WeChatOrderDetail mWeChatOrderDetail;

    /**
     * Status from the last load, mapped to labels in weChatGetOrderDetails: 1 awaiting payment, 2
     * awaiting shipment, 3 awaiting receipt, 4 completed, 6 closed. OnClick branches on it.
     */
    private int mOrderStatus;


    private void loadFromNetwork() {
        // Reads the extra from the current intent on every call, so after onNewIntent replaces the
        // intent, the next load fetches the new order.
        orderid = getIntent().getStringExtra("orderid");
        WeChatOrderDetailCancelReq weChatOrderDetailCancelReq = new WeChatOrderDetailCancelReq();
        weChatOrderDetailCancelReq.setOrderId(orderid);
        weChatOrderDetailCancelReq.setWechat(0);
        mWeChatOrderPresenter.weChatGetOrderDetails(getContext(), this, weChatOrderDetailCancelReq);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once means the status is refreshed when the user returns from
        // the payment, logistics or refund pages opened from this screen.
        loadFromNetwork();
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("订单详情");
        // The loading view stays until a callback swaps it for the content, empty or no-network
        // view.
        mStateLayout.showLoadingView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With its own pool, the list's item views are recycled into that pool when the list is
        // detached.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        rcGoods.setLayoutManager(linearLayoutManager); //设置布局
        RecyclerView.RecycledViewPool poolSingle = new RecyclerView.RecycledViewPool();
        rcGoods.setRecycledViewPool(poolSingle);
        mWeiChatDetailFirstAdapter = new WeiChatDetailFirstAdapter(this);
        rcGoods.setAdapter(mWeiChatDetailFirstAdapter);


        // Retry from the state layout shows loading again and repeats the same request; btnClick
        // has no action.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });

        mWeiChatDetailFirstAdapter.setOnAdapterOnClickListener(new WeiChatDetailFirstAdapter.OnAdapterOnClickListener() {
            @Override
            public void onSureOrderClick(String tradeId, String orderId) {
                WeChatOrderFinishReq weChatOrderFinishReq = new WeChatOrderFinishReq();
                weChatOrderFinishReq.setTradeSplitOrderId(tradeId);
                weChatOrderFinishReq.setWechat(0);
                showProgress("");
                mWeChatOrderPresenter.weChatFinishTradeOrder(
                        getContext(), WeiChatDetailActivity.this,
                        weChatOrderFinishReq);
            }

            @Override
            public void onLookWuliClick(String id) {
                Intent intent = new Intent(getContext(), WeChatWuliuActivity.class);
                intent.putExtra("splitOrderId", id);
                openPage(intent);
            }

            // Forwards the item's own split id and status to the batch refund page.
            @Override
            public void onBulkRefundClick(String tradeSplitOrderId, int status, String mOrderid) {
                goBulkRefund(tradeSplitOrderId, mOrderid, status);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the launch intent, and loadFromNetwork in the
        // following onResume would fetch the old order.
        setIntent(intent);
    }


    @Override
    public void initPresenter() {
        mWeChatOrderPresenter = new WeChatOrderPresenter();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // The tip text is set for state 5. A failed first load shows that view so a retry is
        // possible; a failed cancel or confirm keeps the order on screen.
        mStateLayout.setTipText(5, e.getMessage());
        if (mWeChatOrderDetail == null) {
            mStateLayout.showNoNetworkView();
        }
        // Clears a spinner left by a cancel or confirm request that failed.
        hideProgress();
    }

    @Override
    public void networkError(Throwable throwable) {
        // Unlike error, this swaps to the no-network view even when an order is already displayed.
        tvPay.setVisibility(View.GONE);
        mStateLayout.showNoNetworkView();
        hideProgress();
    }

    /**
     * Left empty; this screen takes no action on this result.
     */
    @Override
    public void weChatGenerateOrder(WeChatGenerateBean weChatGenerateBean) {

    }

    /**
     * Left empty; this screen takes no action on this result.
     */
    @Override
    public void confirmTradeSplitOrder(String s) {

    }


    @OnClick({R.id.back_layout, R.id.copy_order, R.id.tv_pay, R.id.other_btn, R.id.contact_service})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.copy_order:
                // Copies whatever tvOrderid shows, which is the order id from the last successful
                // load, or its initial text before any load.
                if (tvOrderid != null) {
                    String goodsOrder = tvOrderid.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", goodsOrder);
                    clipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.other_btn:
                // The same button means cancel when the status is 1 and batch refund when it is 2.
                // For other statuses a click does nothing.
                if (mOrderStatus == 1) {
                    if (mWeChatOrderDetail == null) {
                        showToast("取消订单失败！");
                        return;
                    }
                    String orderId = mWeChatOrderDetail.getOrderId();
                    if (TextUtils.isEmpty(orderId)) {
                        showToast("未找到订单号！");
                        return;
                    }
                    // The dialog is built once and reused. The listener is set again on every
                    // click so it captures the orderId read on this click.
                    if (mMCancelDialog == null) {
                        mMCancelDialog = new CommomDialog(getContext(),
                                R.style.dialog, "你确定取消订单？");
                    }
                    mMCancelDialog.setListener(new CommomDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                //调取取消订单
                                showProgress("");
                                WeChatOrderDetailCancelReq weChatOrderDetailCancelReq = new WeChatOrderDetailCancelReq();
                                weChatOrderDetailCancelReq.setOrderId(orderId);
                                weChatOrderDetailCancelReq.setWechat(0);
                                mWeChatOrderPresenter.weChatCancelTradeOrder(getContext(), WeiChatDetailActivity.this, weChatOrderDetailCancelReq);
                            }
                        }
                    });
                    // Showing a dialog for an activity that is finishing can fail, and the
                    // isShowing check keeps a second tap from reopening it.
                    if (!this.isFinishing()) {
                        if (!mMCancelDialog.isShowing()) {
                            mMCancelDialog.show();
                        }
                    }
                } else if (mOrderStatus == 2) {//批量退款
                    // Uses the first item of the first group, the same item weChatGetOrderDetails
                    // checks when deciding to show the batch refund button.
                    if (mWeChatOrderDetail != null) {
                        //获取退款index为0的id
                        List<List<WeChatOrderDetail.OrderItemListBean>> orderItemList = mWeChatOrderDetail.getOrderItemList();
                        if (orderItemList != null && !orderItemList.isEmpty()) {
                            List<WeChatOrderDetail.OrderItemListBean> list = orderItemList.get(0);
                            if (list != null && !list.isEmpty()) {
                                WeChatOrderDetail.OrderItemListBean orderItemListBean = list.get(0);
                                goBulkRefund(orderItemListBean.getTradeSplitOrderId(), mWeChatOrderDetail.getOrderId(), orderItemListBean.getStatus());
                            }
                        }
                    }
                }

                break;

            // Passes the order id and total order amount to the balance page; nothing happens
            // until an order has loaded.
            case R.id.tv_pay:
                //继续支付

                if (mWeChatOrderDetail != null) {
                    //进入账户支出页

                    ActivityUtil.goMyBalanceActivity(this, mWeChatOrderDetail.getOrderId(), mWeChatOrderDetail.getTotalOrderAmount(), true);

                }
                break;

            case R.id.contact_service:
                //联系客服
                ActivityUtil.openQiYuActivity(this);
                break;
        }
    }

    /**
     * 去批量退款
     */
    private void goBulkRefund(String tradeSplitOrderId, String orderid, int status) {
        // The refund page receives the split id, the parent order id and the item status as extras
        // under these keys.
        Intent intent = new Intent(this, WeChatBulkRefundActivity.class);
        intent.putExtra("tradeSplitOrderId", tradeSplitOrderId);
        intent.putExtra("orderid", orderid);
        intent.putExtra("status", status);
        openPage(intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wei_chat_detail;
    }

    @Override
    public void weChatGetOrderDetails(WeChatOrderDetail weChatOrderDetail) {
        // Callers may have shown a spinner for a confirm request, so it is cleared before anything
        // else.
        hideProgress();
        mWeChatOrderDetail = weChatOrderDetail;
        // A null result also nulls mWeChatOrderDetail, so later errors show the no-network view
        // and the cancel branch of OnClick shows a failure toast.
        if (weChatOrderDetail == null) {
            tvPay.setVisibility(View.GONE);
            mStateLayout.showEmptyView();
            return;
        }
        WeChatOrderDetail.AddressModelBean addressModel = weChatOrderDetail.getAddressModel();
        String freight = weChatOrderDetail.getFreight();
        String orderCreateTime = weChatOrderDetail.getOrderCreateTime();
        String payTime = weChatOrderDetail.getPayTime();
        // 是否属于当前店铺
        boolean mIsMyShop = weChatOrderDetail.isOwnOrder();
        mOrderStatus = weChatOrderDetail.getStatus();
        String totalOrderAmount = weChatOrderDetail.getTotalOrderAmount();
        String totalProdAmount = weChatOrderDetail.getTotalProdAmount();
        String orderid = weChatOrderDetail.getOrderId();
        String remark = weChatOrderDetail.getRemark();
        int totalNum = weChatOrderDetail.getTotalNum();
        String payChannel = weChatOrderDetail.getPayChannel();
        List<List<WeChatOrderDetail.OrderItemListBean>> orderItemList = weChatOrderDetail.getOrderItemList();
        if (addressModel != null) {
            String name = addressModel.getRealName();
            String phone = addressModel.getPhone();
            tvName.setText(name);
            tvPhone.setText(phone);
            // Parts are joined with no separator and null parts are skipped; for example, province
            // "A", null city, null county and detail "B" give "AB".
            StringBuilder stringBuilder = new StringBuilder();
            String provinceName = addressModel.getProvinceName();
            if (provinceName != null) {
                stringBuilder.append(provinceName);
            }

            String cityName = addressModel.getCityName();

            if (cityName != null) {
                stringBuilder.append(cityName);
            }
            String ountyName = addressModel.getCountyName();
            if (ountyName != null) {
                stringBuilder.append(ountyName);
            }
            String detailAddress = addressModel.getDetailAddress();

            if (detailAddress != null) {
                stringBuilder.append(detailAddress);
            }
            tvAdress.setText(stringBuilder);
        }
        if (mOrderStatus == 1) {
            mOrderStatusView.setText("待付款");
            // Only the shop's own orders get the pay and cancel buttons.
            if (mIsMyShop) {
                tvPay.setVisibility(View.VISIBLE);
                mOtherBtn.setText("取消订单");
                mOtherBtn.setVisibility(View.VISIBLE);
            } else {
                mOtherBtn.setVisibility(View.GONE);
                //不是自己店铺
                tvPay.setVisibility(View.GONE);
            }
            mContactService.setVisibility(View.GONE);
            times = weChatOrderDetail.getDaojishi();
            mPayTimeLayout.setVisibility(View.GONE);
            llZfFs.setVisibility(View.GONE);
            // Each resume reloads the order. Cancelling the previous timer first keeps two timers
            // from both lowering times and doubling the countdown speed.
            if (t != null) {
                t.cancel();
            }
            // When the count is zero or less, no timer starts and the description keeps its
            // previous text.
            if (times > 0) {
                t = new Timer();
                myTimer task = new myTimer();
                // Zero delay with a 1000 ms period: the first tick runs at once, so the first
                // value shown is times minus one, e.g. 120 shows as the formatted 119.
                t.schedule(task, 0, 1000);
            }
        } else {
            // Any status other than 1 stops the countdown so it no longer overwrites the
            // description.
            if (t != null) {
                t.cancel();
            }
            mContactService.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            if (mOrderStatus == 2) {
                mOrderStatusView.setText("待发货");
                mOrderDescriptionView.setText("请耐心等候");
                mPayTimeLayout.setVisibility(View.VISIBLE);
                llZfFs.setVisibility(View.VISIBLE);
                //待发货
                if (!mIsMyShop) {
                    mOtherBtn.setVisibility(View.GONE);
                } else if (orderItemList != null && !orderItemList.isEmpty()) {
                    List<WeChatOrderDetail.OrderItemListBean> orderItemListBean = orderItemList.get(0);
                    if (orderItemListBean != null && !orderItemListBean.isEmpty()) {
                        WeChatOrderDetail.OrderItemListBean orderItemListBean1 = orderItemListBean.get(0);
                        if (orderItemListBean1 != null) {
                            int batchReturnButtonFlag = orderItemListBean1.getBatchReturnButtonFlag();
                            List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> products = orderItemListBean1.getProducts();
                            if (products != null && !products.isEmpty()) {
                                if (products.size() != 1 && batchReturnButtonFlag != 0) {//单个商品时，不管显示不显示都不
                                    //显示批量退款
                                    mOtherBtn.setText("批量退款");
                                    mOtherBtn.setVisibility(View.VISIBLE);
                                } else {
                                    mOtherBtn.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }


            } else if (mOrderStatus == 6) {
                mOrderStatusView.setText("交易关闭");
                mOrderDescriptionView.setText("本订单所有商品已终止交易");
                mPayTimeLayout.setVisibility(View.GONE);
                llZfFs.setVisibility(View.GONE);
            } else {
                // Statuses 3, 4 and any unlisted value show the pay rows. An unlisted value leaves
                // both status texts as they were.
                if (mOrderStatus == 3) {
                    mOrderStatusView.setText("待收货");
                    mOrderDescriptionView.setText("请耐心等候");
                } else if (mOrderStatus == 4) {
                    mOrderStatusView.setText("已完成");
                    mOrderDescriptionView.setText("订单已完成");
                }
                mPayTimeLayout.setVisibility(View.VISIBLE);
                llZfFs.setVisibility(View.VISIBLE);
            }
        }
        // Pay time and channel are filled only when their rows are visible. An unrecognised
        // channel leaves the previous channel text in place.
        if (mPayTimeLayout.getVisibility() == View.VISIBLE) {
            tvZfTime.setText(payTime);
        }
        if (llZfFs.getVisibility() == View.VISIBLE) {
            if ("ALIPAY".equals(payChannel)) {
                tvZfFs.setText("支付宝");
            } else if ("WEIXINPAY".equals(payChannel)) {
                tvZfFs.setText("微信");
            } else if ("BALANCE".equals(payChannel)) {
                tvZfFs.setText("余额");
            }
        }

        // Count and amounts go through string resources; the amounts are inserted as the raw
        // strings from the server.
        mOrderNumView.setText(getString(R.string.order_total_num, totalNum));
        tvPrice.setText(getString(R.string.money_rmb_string, totalProdAmount));
        mPostPriceView.setText(getString(R.string.money_rmb_string, freight));
        tvAllPrice.setText(getString(R.string.money_rmb_string, totalOrderAmount));
        tvOrderid.setText(orderid);
        tvXdTime.setText(orderCreateTime);
        if (TextUtils.isEmpty(remark)) {
            mRemakeLayout.setVisibility(View.GONE);
        } else {
            mRemakeLayout.setVisibility(View.VISIBLE);
            tvRemake.setText(remark);
        }
        // The adapter learns whether the order belongs to this shop and whether the bottom button
        // is shown, which at this point means cancel or batch refund is visible.
        mWeiChatDetailFirstAdapter.setStatus(mIsMyShop, mOtherBtn.getVisibility() == View.VISIBLE);
        // The adapter takes the status and order id together with the grouped items, and the
        // content view is shown only after it has the data.
        mWeiChatDetailFirstAdapter.addData(mOrderStatus, orderid, orderItemList);
        mStateLayout.showContentView();
    }

    @Override
    public void weChatFinishTradeOrder(String s) {
        hideProgress();

        WeiChatOrderMessage weiChatOrderMessage = new WeiChatOrderMessage();
        // Posted sticky so a subscriber that registers later still receives it. The order is then
        // reloaded to show the new status.
        weiChatOrderMessage.isSureOrder = true;
        EventBus.getDefault().postSticky(weiChatOrderMessage);
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    @Override
    public void weChatConfirmOrder(WeChatConfirmBean weChatConfirmBean) {

    }

    @Override
    public void weChatPageOrderList(WeChatOrderBean weChatPageOrderList) {

    }

    @Override
    public void weChatCancelTradeOrder(String s) {
        // Result code 1 tells the caller the order was cancelled. Leaving through onBackPressed
        // also posts its list message when the screen was opened with type 2.
        showToast("取消订单成功");
        setResult(1, new Intent());
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // When opened with type 2, a non-sticky message is posted before finishing so current
            // subscribers can refresh.
            int intExtra = mIntent.getIntExtra("type", 0);
            if (intExtra == 2) {
                WeiChatOrderMessage weiChatOrderMessage = new WeiChatOrderMessage();
                weiChatOrderMessage.isSureOrder = true;
                EventBus.getDefault().post(weiChatOrderMessage);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void weChatGetOrderPaySuccess(Boolean result) {
    }


    class myTimer extends TimerTask {

        @Override
        public void run() {

            // Runs on the Timer's thread, so the text is handed to the Handler instead of touching
            // views here.
            times = times - 1;
            String s = CommonUtils.formatHMS((int) times);

            Message msg = Message.obtain();
            msg.obj = s;
            // handleMessage reads only obj; arg1 is set but not checked.
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }
    }


    /**
     * Created when the activity is constructed on the main thread, so it uses that thread's Looper
     * and handleMessage can update the view safely.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mOrderDescriptionView.setText("剩余付款时间：" + msg.obj + "，请及时支付");
            return true;
        }
    });


    @Override
    protected void onDestroy() {
        // Stops further ticks so the timer does not keep posting text for a destroyed screen.
        if (t != null) {
            t.cancel();
        }
        super.onDestroy();

    }
}
