/*
 * Shows one order's details, fetched by the order id in the launching intent, as a goods list
 * wrapped by a header (status, countdown or intro text, address) and a footer (prices, discounts,
 * insurance, order id, times). initView builds the list, header, footer and skeleton, and onResume
 * calls loadFromNetwork, which asks NewOrderPresenter for the V3 detail. queryOrderDetailV3 then
 * fills the views from the result. The loaded bean and its status are kept in fields that OnClick
 * reads to pay, cancel, open bulk refund or copy the order id. Confirm-receipt and cancel results
 * come back through INewOrder callbacks, which either reload the page or finish with result code
 * 1.
 */
package com.cyrelix.com.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.OrderFirstGoodsAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.event.OrderMessage;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.NewOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.MyCountDown;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseActivity implements INewOrder {
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    /**
     * Header and footer views are not in the activity layout, so they are not bound by
     * ButterKnife; they are looked up by hand in initHeadView and initFooterView and stay null
     * until initView has run.
     */
    TextView tvName;
    TextView tvPhone;
    TextView tvAdress;
    TextView tvPrice;
    TextView tvHyzk;
    TextView tvYhq;
    TextView tvHyzkBfb;
    TextView tvAllPrice;
    AppCompatTextView mRedEnvelopePrice;
    TextView tvOrderid;
    TextView mCopyView;
    TextView tvXdTime;
    TextView tvZfTime;
    TextView tvZfFs;
    TextView tvRemake;
    LinearLayout llZfFs;
    /**
     * Latest order returned by queryOrderDetailV3; null until the first successful load. OnClick
     * and error check it before use.
     */
    NewOrderItemBean orderDetalisBean;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.other_btn)
    TextView mOtherBtn;
    FrameLayout mSocksGiftLayout;
    AppCompatTextView mSocksGiftText;
    FrameLayout mRedEnvelopeLayout;
    LinearLayout mPayTimeLayout;
    /**
     * Reused for every request; loadFromNetwork overwrites its order id from the current intent
     * before each call.
     */
    OrderReq orderReq = new OrderReq();
    String orderid;
    TextView mPostCoupon;
    TextView mPostPriceView;
    TextView mOrderDescriptionView;
    TextView mOrderStatusView;
    TextView mOrderNumView;
    TextView mPostCouponValue;
    FrameLayout mPostCouponLayout;
    FrameLayout mCouponLayout;
    AppCompatTextView mInsureMoney;
    AppCompatTextView mInsureNum;
    AppCompatTextView mInsureTitle;
    LinearLayoutCompat mPostFreeLayout;
    private ViewSkeletonScreen mSkeletonScreen;
    NewOrderPresenter mNewOrderPresenter;
    OrderFirstGoodsAdapter mOrderFirstGoodsAdapter;
    /**
     * Status of the loaded order, as used below: 1 is pending payment (cancel button, countdown),
     * 2 is paid (optional bulk refund), and 6 hides the pay time and pay method rows. It stays 0
     * until a load succeeds, so the other_btn branch does nothing before that.
     */
    private int mOrderStatus;
    @BindView(R.id.contact_service)
    TextView mContactService;
    //退货险
    FrameLayout mReturnInsureLayout;
    AppCompatTextView mReturnInsureText;
    TextView mReturnInsureValue;
    /**
     * Payment countdown, present only while a status-1 order has time left. It is cancelled before
     * each rebuild and in onDestroy.
     */
    private MyCountDown mMyCountDown;
    /**
     * Cancel-confirmation dialog, created on first use and then reused.
     */
    private CommomDialog mMCancelDialog;

    /**
     * Must run after the adapter is created in initView, because the inflated header is handed to
     * mOrderFirstGoodsAdapter as its header view.
     */
    private void initHeadView() {
        View headView = View.inflate(this, R.layout.order_detail_header, null);
        mOrderStatusView = headView.findViewById(R.id.order_status);
        mOrderDescriptionView = headView.findViewById(R.id.order_description);
        tvName = headView.findViewById(R.id.tv_name);
        tvPhone = headView.findViewById(R.id.tv_phone);
        tvAdress = headView.findViewById(R.id.tv_adress);
        mOrderFirstGoodsAdapter.addHeaderView(headView);
    }

    /**
     * Like initHeadView, this depends on the adapter already existing. Every footer field must be
     * set here before queryOrderDetailV3 runs, since that method writes to them without null
     * checks.
     */
    private void initFooterView() {
        View footerView = View.inflate(this, R.layout.order_detail_footer, null);
        tvPrice = footerView.findViewById(R.id.tv_price);
        mPostFreeLayout = footerView.findViewById(R.id.post_free_layout);
        mPostPriceView = footerView.findViewById(R.id.post_price);
        mInsureTitle = footerView.findViewById(R.id.insure_title);
        mInsureNum = footerView.findViewById(R.id.insure_num);
        mInsureMoney = footerView.findViewById(R.id.insure_money);
        mCouponLayout = footerView.findViewById(R.id.coupon_layout);
        tvYhq = footerView.findViewById(R.id.tv_yhq);
        mPostCouponLayout = footerView.findViewById(R.id.post_coupon_layout);
        mPostCoupon = footerView.findViewById(R.id.post_coupon);
        mPostCouponValue = footerView.findViewById(R.id.post_coupon_value);
        //退货险部分
        mReturnInsureLayout = footerView.findViewById(R.id.return_insure_layout);
        mReturnInsureText = footerView.findViewById(R.id.return_insure);
        mReturnInsureValue = footerView.findViewById(R.id.return_insure_value);
        mRedEnvelopeLayout = footerView.findViewById(R.id.red_envelope_layout);
        mRedEnvelopePrice = footerView.findViewById(R.id.red_envelope_price);
        mSocksGiftLayout = footerView.findViewById(R.id.socks_gift_layout);
        mSocksGiftText = footerView.findViewById(R.id.socks_gift);
        tvHyzkBfb = footerView.findViewById(R.id.tv_hyzk_bfb);
        tvHyzk = footerView.findViewById(R.id.tv_hyzk);
        tvAllPrice = footerView.findViewById(R.id.tv_all_price);
        mOrderNumView = footerView.findViewById(R.id.order_num);
        tvOrderid = footerView.findViewById(R.id.tv_orderid);
        mCopyView = footerView.findViewById(R.id.copy_order);
        // The footer is inflated on its own and added to the adapter, so the copy button is wired
        // here directly and routed into the same OnClick switch as the bound buttons.
        mCopyView.setOnClickListener(this::OnClick);
        tvXdTime = footerView.findViewById(R.id.tv_xd_time);
        mPayTimeLayout = footerView.findViewById(R.id.pay_time_layout);
        tvZfTime = footerView.findViewById(R.id.tv_zf_time);
        llZfFs = footerView.findViewById(R.id.ll_zf_fs);
        tvZfFs = footerView.findViewById(R.id.tv_zf_fs);
        tvRemake = footerView.findViewById(R.id.tv_remake);
        mOrderFirstGoodsAdapter.addFooterView(footerView);
    }

    @Override
    public void initView() {
        set(false);
        // Recycling children on detach plus a separate view pool lets the goods rows be reused
        // when the list is detached. The pool is not shared with any other list here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        rcGoods.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        rcGoods.setRecycledViewPool(pool);
        // The adapter has to exist before the header and footer are built, and both are added
        // before setAdapter is called.
        mOrderFirstGoodsAdapter = new OrderFirstGoodsAdapter(this);
        initHeadView();
        initFooterView();
        // The skeleton covers the state layout until the first detail response or error hides it;
        // loadFromNetwork shows it again on each reload.
        mSkeletonScreen = Skeleton.bind(mStateLayout)
                .load(R.layout.skeleton_order_detail)
                .show();

        rcGoods.setAdapter(mOrderFirstGoodsAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button on the state layout shows the loading view and repeats the same
                // detail request.
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });
        mOrderFirstGoodsAdapter.setOnAdapterOnClickListener(new OrderFirstGoodsAdapter.OnAdapterOnClickListener() {
            @Override
            public void onSureOrderClick(String splitOrderId, String orderId) {//确认收货
                RefundReq refundReq = new RefundReq();
                refundReq.setSplitOrderId(splitOrderId);
                refundReq.setOrderId(orderId);
                showProgress("");
                mNewOrderPresenter.confirmTradeSplitOrder(getContext(), OrderDetailsActivity.this, refundReq);
            }

            @Override
            public void onLookWuliClick(String splitOrderId) {
                Intent intent = new Intent(getContext(), WuliuActivity.class);
                intent.putExtra("splitOrderId", splitOrderId);
                openPage(intent);
            }

            @Override
            public void onBulkRefundClick(String tradeSplitOrderId, String orderId, int status) {
                goBulkRefund(tradeSplitOrderId, orderId, status);
            }
        });
    }

    /**
     * Called on every onResume, from the retry button, after a confirmed receipt and when the
     * payment countdown ends. Each call shows the content view and skeleton again and then
     * requests the detail.
     */
    private void loadFromNetwork() {
        if (mStateLayout != null) {
            mStateLayout.showContentView();
        }
        if (mSkeletonScreen != null) {
            mSkeletonScreen.show();
        }
        // Read from the intent each time, so an intent delivered through onNewIntent takes effect
        // on the next onResume.
        orderid = getIntent().getStringExtra("orderid");
        orderReq.setOrderId(orderid);
        mNewOrderPresenter.queryOrderDetailv3(this, this, orderReq);
    }


    @OnClick({R.id.tv_pay, R.id.copy_order, R.id.other_btn,R.id.contact_service})
    public void OnClick(View view) {
        // The back_layout case is not in the @OnClick list; only the copy button's direct listener
        // and the bound buttons reach this switch.
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.copy_order:
                if (tvOrderid != null) {
                    // Copies the text currently shown in the footer, which is the order id set by
                    // queryOrderDetailV3.
                    String orderid = tvOrderid.getText().toString();
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", orderid));
                    showToast("复制成功");
                }
                break;
            case R.id.tv_pay:
                if (orderDetalisBean != null) {
                    // Pays through the balance screen, passing the loaded order's id and total
                    // price. Nothing happens if no order has loaded yet.
                    ActivityUtil.goMyBalanceActivity(OrderDetailsActivity.this, orderDetalisBean.getOrderId(), orderDetalisBean.getOrderTotalPrice(), false);
                }
                break;
            case R.id.other_btn:
                //如果是待支付
                if (mOrderStatus == 1) {
                    if (orderDetalisBean == null) {
                        showToast("取消订单失败！");
                        return;
                    }
                    String orderId = orderDetalisBean.getOrderId();
                    if (TextUtils.isEmpty(orderId)) {
                        showToast("未找到订单号！");
                        return;
                    }
                    // The dialog is reused, but its listener is replaced on every click so that it
                    // captures the order id read on this click.
                    if (mMCancelDialog == null) {
                        mMCancelDialog = new CommomDialog(getContext(), R.style.dialog, "你确定取消订单？");
                    }
                    mMCancelDialog.setListener(new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                showProgress("");
                                RefundReq refundReq = new RefundReq();
                                refundReq.setOrderId(orderId);
                                mNewOrderPresenter.cancelTradeOrder(getContext(), OrderDetailsActivity.this, refundReq);

                            }
                        }
                    });
                    // Skips showing while the activity is finishing, and avoids stacking a second
                    // show on a dialog that is already open.
                    if (!isFinishing() && !mMCancelDialog.isShowing()) {
                        mMCancelDialog.show();
                    }
                } else if (mOrderStatus == 2) {
                    //已付款->批量退款
                    if (orderDetalisBean != null) {
                        // Bulk refund is started from the first item of the first split group; its
                        // split id, parent order id and status are sent as if that item had been
                        // tapped.
                        List<List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean>> appTradeSplitOrderDetailModelList = orderDetalisBean.getAppTradeSplitOrderDetailModelList();
                        if (appTradeSplitOrderDetailModelList != null && appTradeSplitOrderDetailModelList.size() > 0) {
                            List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean> list = appTradeSplitOrderDetailModelList.get(0);
                            if (list != null && !list.isEmpty()) {
                                NewOrderItemBean.AppTradeSplitOrderDetailModelListBean singleData = list.get(0);
                                if (singleData != null){
                                    goBulkRefund(singleData.getTradeSplitOrderId(), singleData.getOrderId(), singleData.getStatus());
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.contact_service:
                ActivityUtil.openQiYuActivity(this);
                break;
        }

    }

    /**
     * The first argument is sent as "tradeSplitOrderId"; BulkRefundActivity reads these extras
     * under these exact keys.
     */
    private void goBulkRefund(String tradeOrderId, String orderid, int status) {
        Intent intent = new Intent(OrderDetailsActivity.this, BulkRefundActivity.class);
        intent.putExtra("tradeSplitOrderId", tradeOrderId);//每个item的id
        intent.putExtra("orderid", orderid);//父订单ID
        intent.putExtra("status", status);
        openPage(intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter() {
        mNewOrderPresenter = new NewOrderPresenter();
    }

    @Override
    public void error(ApiException t) {
        super.error(t);
        mStateLayout.setTipText(5, t.getMessage());
        if (orderDetalisBean == null) {
            mStateLayout.showNoNetworkView();
        }
        mSkeletonScreen.hide();
        hideProgress();
    }

    @Override
    public void networkError(Throwable throwable) {
        // Unlike error, a transport failure always swaps to the no-network view and hides the pay
        // button, even if an order was already showing.
        tvPay.setVisibility(View.GONE);
        mStateLayout.showNoNetworkView();
        mSkeletonScreen.hide();
        hideProgress();
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean bean) {

    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean bean) {
        // A null body shows the empty view and hides pay. Either way the skeleton and progress are
        // hidden at the end.
        if (bean != null) {
            orderDetalisBean = bean;
            mTitleView.setText("订单详情");
            mOrderStatus = bean.getStatus();
            String simpleIntro = bean.getSimpleIntro();
            if (mOrderStatus == 1) {
                mOtherBtn.setText("取消订单");
                mOtherBtn.setVisibility(View.VISIBLE);
                //待付款隐藏联系客服
                mContactService.setVisibility(View.GONE);

                // Remaining payment time in milliseconds. A zero or negative value shows the
                // server's intro text instead of a countdown.
                long daojishi = bean.getDaojishi();
                tvPay.setVisibility(View.VISIBLE);
                mPayTimeLayout.setVisibility(View.GONE);
                llZfFs.setVisibility(View.GONE);
                // Cancels any earlier timer first, because this method runs again on every
                // onResume and would otherwise leave several timers writing to the same view.
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                if (daojishi > 0) {
                    mMyCountDown = new MyCountDown(1000, 0, daojishi);
                    mMyCountDown.setTimeDownCallback(new MyCountDown.TimeDownCallback() {
                        @Override
                        public void onTick(long millisInFuture) {
                            mOrderDescriptionView.setText(getDaojishiText(millisInFuture));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the order is reloaded so the status and
                            // buttons come from the server and not from the stale pending state.
                            loadFromNetwork();
                        }
                    });
                    mMyCountDown.start();
                    // Sets the text at once so the remaining time shows before the first onTick
                    // callback.
                    mOrderDescriptionView.setText(getDaojishiText(daojishi));
                } else {
                    mOrderDescriptionView.setText(simpleIntro);
                }

            } else {
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                //联系客服
                mContactService.setVisibility(View.VISIBLE);

                tvPay.setVisibility(View.GONE);
                // For paid orders, the first item of the first split group decides the bulk refund
                // button: a flag of 0 hides it and any other value shows it. With no items, the
                // button keeps its previous visibility.
                if (mOrderStatus == 2) {
                    mPayTimeLayout.setVisibility(View.VISIBLE);
                    llZfFs.setVisibility(View.VISIBLE);
                    List<List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean>> appTradeSplitOrderDetailModelList = bean.getAppTradeSplitOrderDetailModelList();
                    if (appTradeSplitOrderDetailModelList != null && !appTradeSplitOrderDetailModelList.isEmpty()) {
                        List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean> list = appTradeSplitOrderDetailModelList.get(0);
                        if (list != null && !list.isEmpty()) {
                            NewOrderItemBean.AppTradeSplitOrderDetailModelListBean singleData = list.get(0);
                            if (singleData != null) {
                                int flag = singleData.getBatchReturnButtonFlag();
                                if (flag == 0) {//不可见
                                    mOtherBtn.setVisibility(View.GONE);
                                } else {//可见
                                    mOtherBtn.setText("批量退款");
                                    mOtherBtn.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else if (mOrderStatus == 6) {
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mOtherBtn.setVisibility(View.GONE);
                } else {
                    mPayTimeLayout.setVisibility(View.VISIBLE);
                    llZfFs.setVisibility(View.VISIBLE);
                    mOtherBtn.setVisibility(View.GONE);
                }
                mOrderDescriptionView.setText(simpleIntro);
            }
            // These two checks depend on the status branch above having set the rows' visibility,
            // so pay time and method are filled in only for the statuses that show them.
            if (mPayTimeLayout.getVisibility() == View.VISIBLE) {
                String payTime = bean.getPayTime();
                tvZfTime.setText(payTime);
            }
            if (llZfFs.getVisibility() == View.VISIBLE) {
                String payMethod = bean.getPayMethod();
                if (payMethod != null) {
                    tvZfFs.setText(payMethod);
                }

            }

            // 红包金额
            String hbDiscountPrice = bean.getHbDiscountPrice();
            // compareTo is used instead of equals so that "0", "0.0" and "0.00" all hide the row;
            // equals would treat "0.00" as different from ZERO because the scales differ. A null
            // or non-numeric string makes the BigDecimal constructor throw.
            if (new BigDecimal(hbDiscountPrice).compareTo(BigDecimal.ZERO) == 0) {
                mRedEnvelopeLayout.setVisibility(View.GONE);
            } else {
                mRedEnvelopeLayout.setVisibility(View.VISIBLE);
                mRedEnvelopePrice.setText(getString(R.string.money_rmb_vip,hbDiscountPrice));

            }
            //赠送袜子
            int giveGoodsNum = bean.getGiveGoodsNum();
            // A count of 0 hides the gift row; any other value, negatives included, is shown
            // inside the text.
            if (giveGoodsNum == 0) {
                mSocksGiftLayout.setVisibility(View.GONE);
            } else {
                mSocksGiftLayout.setVisibility(View.VISIBLE);
                mSocksGiftText.setText("共计" + giveGoodsNum + "双袜子");
            }
            //退货险
            //判断是否体验订单
            //判定是否显示---退货险等
            boolean returnInsuranceSign = bean.isShowReturnInsurance();
            if (returnInsuranceSign) {
                mReturnInsureLayout.setVisibility(View.VISIBLE);
                mReturnInsureValue.setText(getString(R.string.money_rmb_vip,bean.getReturnInsuranceCoupon()));
            } else {
                mReturnInsureLayout.setVisibility(View.GONE);
            }
            // The insurance coupon title only changes its label for experience orders. It is set
            // even when the row is hidden.
            boolean experienceSign = bean.getExperienceSign();
            String insuorTitle = experienceSign ? "退货险券 (体验券)" : "退货险券";
            mReturnInsureText.setText(insuorTitle);

            String insureAmount = bean.getReturnInsuranceAmount();
            int insureNum = bean.getReturnInsuranceNum();
            // Only the exact string "0" hides the three insurance rows; a value such as "0.00"
            // still shows them.
            if ("0".equals(insureAmount)) {
                mInsureTitle.setVisibility(View.GONE);
                mInsureNum.setVisibility(View.GONE);
                mInsureMoney.setVisibility(View.GONE);
            } else {
                mInsureNum.setText(getString(R.string.spike_all_items_include, insureNum));
                mInsureMoney.setText(getString(R.string.money_rmb_string, insureAmount));
                mInsureTitle.setVisibility(View.VISIBLE);
                mInsureNum.setVisibility(View.VISIBLE);
                mInsureMoney.setVisibility(View.VISIBLE);
            }

            mOrderStatusView.setText(bean.getStatusDesc());
            mOrderNumView.setText(getString(R.string.order_total_num_str, bean.getTotalProductNum()));
            tvPrice.setText(getString(R.string.money_rmb_string, bean.getProductPrice()));
            tvHyzk.setText(getString(R.string.money_rmb_vip, bean.getVipDiscountPrice()));
            boolean useCouponTF = bean.isUseCouponTF();
            String couponPrice = bean.getCouponPrice();
            // As with insurance, only the literal "0" hides the coupon row.
            if ("0".equals(couponPrice)) {
                mCouponLayout.setVisibility(View.GONE);
            } else {
                mCouponLayout.setVisibility(View.VISIBLE);
                tvYhq.setText(getString(R.string.money_rmb_vip, bean.getCouponPrice()));
            }
            tvHyzkBfb.setText(getString(R.string.vip_discount, bean.getDiscountRate()));
            tvAllPrice.setText(getString(R.string.money_rmb_string, bean.getOrderTotalPrice()));
            tvAdress.setText(bean.getAddressModel().getAddress());
            tvName.setText(bean.getAddressModel().getRealName());
            tvPhone.setText(bean.getAddressModel().getPhone());
            boolean b = bean.isUseFreeCouponJuanTF();
            String deliveryPrice = bean.getDeliveryPrice();
            mPostPriceView.setText(getString(R.string.money_rmb_string, deliveryPrice));

            //是否显示包邮券
            boolean showFreeShipping = bean.isShowFreeShipping();
            if (!showFreeShipping) {
                mPostCouponLayout.setVisibility(View.GONE);
            } else {
                mPostCouponLayout.setVisibility(View.VISIBLE);
                String freeShippingCoupon = bean.getFreeShippingCoupon();
                // Accepts an optional sign, digits, an optional decimal point and more digits,
                // e.g. "10", "-3.50" or "+5". Such values are shown as an amount in the theme
                // color; "1.2.3" or any non-numeric text is shown as-is in the secondary color.
                boolean match = freeShippingCoupon.matches("^[-\\+]?([0-9]+\\.?)?[0-9]+$");
                if (match) {
                    mPostCouponValue.setText(getString(R.string.money_rmb_vip, freeShippingCoupon));
                    mPostCouponValue.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                } else {
                    mPostCouponValue.setText(freeShippingCoupon);
                    mPostCouponValue.setTextColor(ContextCompat.getColor(this, R.color.text_second_color));
                }
            }
            tvOrderid.setText(bean.getOrderId());
            tvXdTime.setText(bean.getCreateTime());
            tvRemake.setText(bean.getRemark());
            List<List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean>> appTradeSplitOrderDetailModelList = orderDetalisBean.getAppTradeSplitOrderDetailModelList();
            // Called after the status branch has set mOtherBtn's visibility, so the adapter gets
            // the final visible state together with the status. When the list is null, the
            // previously set list stays in place.
            mOrderFirstGoodsAdapter.setStatus(mOtherBtn.getVisibility() == View.VISIBLE, mOrderStatus);
            if (appTradeSplitOrderDetailModelList != null) {
                mOrderFirstGoodsAdapter.setList(appTradeSplitOrderDetailModelList);
            }
        } else {
            tvPay.setVisibility(View.GONE);
            mStateLayout.showEmptyView();
        }
        mSkeletonScreen.hide();
        hideProgress();
    }

    /**
     * Formats the millisecond count as a clock time in GMT, so the epoch offset reads as a
     * duration: 3,723,000 ms gives "01:03:43". HH is hour of day, so durations of 24 hours or more
     * wrap; 90,000,000 ms (25 h) shows "01:00:00".
     */
    private SpannableStringBuilder getDaojishiText(long daojishi) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String head = "剩余付款时间：";
        spannableString.append(head);
        Date date = new Date(daojishi);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time = sdf.format(date);
        spannableString.append(time);
        String tail = "，请及时支付";
        spannableString.append(tail);
        return spannableString;
    }

    @Override
    public void orderConfirm(SendOrderBean bean) {

    }

    @Override
    public void orderConfirmV3(SendOrderBean bean) {

    }

    @Override
    public void orderGenerate(PayOrder bean) {

    }

    @Override
    public void orderGenerateV3(PayOrder bean) {

    }

    @Override
    public void queryOrderDetail(OrderDetalisBean bean) {

    }

    @Override
    public void queryOrderListByStatus(OrderListBean bean) {

    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean bean) {

    }

    @Override
    public void queryOrderRefundList(ReFundListBean bean) {

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean bean) {

    }

    @Override
    public void fullInUserReturnGoodsInfo(String msg) {

    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> msg) {

    }

    @Override
    public void addGoodsNumByNum(String msg) {

    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean bean) {

    }

    @Override
    public void orderItemRefund(String msg) {

    }

    @Override
    public void orderItemRefundV3(String msg) {

    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> bean) {

    }

    @Override
    public void writeExpressDeliveryInfo(String msg) {

    }

    @Override
    public void queryTransportInfo(LogisticsBean bean) {

    }

    @Override
    public void confirmTradeSplitOrder(String msg) {
        // Posts a sticky OrderMessage marked as a confirmed receipt so that subscribers registered
        // later still receive it, then reloads this order to show its new state.
        hideProgress();
        OrderMessage orderMessage = new OrderMessage();
        orderMessage.isSureOrder = true;
        EventBus.getDefault().postSticky(orderMessage);
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    @Override
    public void cancelTradeOrder(String msg) {
        // Returns result code 1 with an empty intent and closes, instead of reloading the
        // cancelled order.
        showToast("取消订单成功");
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    @Override
    public void confirmReceiveGoods(String msg) {
        // Returns result code 1 with an empty intent and closes, the same as a cancellation.
        showToast("确认收货");
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    @Override
    public void returnInsurancePopup(Boolean msg) {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer write to views or start loads after the
        // activity is destroyed.
        if (mMyCountDown != null) {
            mMyCountDown.cancel();
            mMyCountDown = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that loadFromNetwork, run next in onResume, reads the new
        // order id.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after initView, so the data is fresh
        // after returning from the payment, logistics or refund screens.
        loadFromNetwork();
    }


}
