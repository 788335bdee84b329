/*
 * Shows one group-buy order in full and lets the user act on it according to its status code.
 * onResume, and the state layout's retry action, call loadFromNetwork, which sends the intent's
 * order id to the detail presenter. The appOrderDetail callback stores the bean and status, fills
 * the address, price, product, avatar and date rows, and then picks the title, button labels and
 * any countdown from the status. OnClick reads that same stored status to decide what each of the
 * three action buttons does, so a label and its action stay paired only while both use the same
 * codes. Cancel, finish and urge results return through the other presenter callbacks; most of
 * them post a CollageOrderMessage on EventBus and reload the page.
 */
package com.cyrelix.com.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AnchorRvAvatarAdapter;
import com.cyrelix.com.adapter.new_adapter.CollageOrderDetailAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.order.OrderFinish;
import com.cyrelix.com.bean.respones.order.CollageOrderDetailBean;
import com.cyrelix.com.bean.respones.order.RefundPriceBean;
import com.cyrelix.com.event.CollageOrderMessage;
import com.cyrelix.com.interfaces.order.ICollageOrderCancel;
import com.cyrelix.com.interfaces.order.ICollageOrderDetail;
import com.cyrelix.com.interfaces.order.ICollageOrderFinish;
import com.cyrelix.com.interfaces.order.ICollageOrderRush;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.MyRecyclerView;
import com.cyrelix.com.presenter.order.CollageCancelOrderPresenter;
import com.cyrelix.com.presenter.order.CollageFinishOrderPresenter;
import com.cyrelix.com.presenter.order.CollageOrderDetailPresenter;
import com.cyrelix.com.presenter.order.CollageRushOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.MyCountDown;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class CollageOrderDetailActivity extends BaseActivity implements ICollageOrderDetail, ICollageOrderFinish, ICollageOrderCancel, ICollageOrderRush {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.shop_title)
    AppCompatTextView mShopTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.product_title)
    AppCompatTextView mProductTitle;
    @BindView(R.id.btn_red)
    AppCompatTextView mBtnRed;
    @BindView(R.id.btn_grey_one)
    AppCompatTextView mBtnGreyOne;
    @BindView(R.id.btn_grey_two)
    AppCompatTextView mBtnGreyTwo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.post_price)
    TextView mPostPriceView;
    @BindView(R.id.tv_yhq)
    TextView tvYhq;
    @BindView(R.id.tv_hyzk_bfb)
    TextView tvHyzkBfb;
    @BindView(R.id.tv_hyzk)
    TextView tvHyzk;
    @BindView(R.id.order_num)
    TextView mOrderNumView;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.copy_order)
    TextView mCopyView;
    @BindView(R.id.tv_xd_time)
    TextView tvXdTime;
    @BindView(R.id.tv_zf_fs)
    TextView tvZfFs;
    @BindView(R.id.ll_zf_fs)
    LinearLayout llZfFs;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_cancel_time)
    AppCompatTextView mTvCancelTime;
    @BindView(R.id.order_cancel_time_layout)
    LinearLayoutCompat mOrderCancelTimeLayout;
    @BindView(R.id.tv_zf_time)
    TextView tvZfTime;
    @BindView(R.id.pay_time_layout)
    LinearLayout mPayTimeLayout;
    @BindView(R.id.pre_send_time)
    AppCompatTextView mPreSendTime;
    @BindView(R.id.order_description)
    TextView mOrderDescriptionView;
    @BindView(R.id.up_group)
    AppCompatTextView mUpGroup;
    @BindView(R.id.up_group_layout)
    LinearLayoutCompat mUpGroupLayout;
    @BindView(R.id.send_time)
    AppCompatTextView mSendTime;
    @BindView(R.id.send_time_layout)
    LinearLayoutCompat mSendTimeLayout;
    @BindView(R.id.finish_time)
    AppCompatTextView mFinishTime;
    @BindView(R.id.finish_time_layout)
    LinearLayoutCompat mFinishTimeLayout;
    @BindView(R.id.post_free_layout)
    LinearLayoutCompat mPostFreeLayout;
    @BindView(R.id.company_text)
    AppCompatTextView mCompanyText;
    @BindView(R.id.company_layout)
    LinearLayoutCompat mCompanyLayout;
    @BindView(R.id.track_num)
    AppCompatTextView mTrackNum;
    @BindView(R.id.track_num_layout)
    RelativeLayout mTrackNumLayout;
    @BindView(R.id.product_list)
    MyRecyclerView mProductListView;
    @BindView(R.id.head_list_layout)
    FrameLayout mHeadListLayout;
    @BindView(R.id.head_list)
    RecyclerView mHeadListView;
    /**
     * Renders the order's product rows; appOrderDetail gives it the order id, the product code and
     * the list, and the show-more row toggles its expansion.
     */
    private CollageOrderDetailAdapter mCollageOrderDetailAdapter;
    private CollageOrderDetailPresenter mCollageOrderDetailPresenter;
    private CollageCancelOrderPresenter mCollageCancelOrderPresenter;
    private CollageFinishOrderPresenter mCollageFinishOrderPresenter;
    private CollageRushOrderPresenter mCollageRushOrderPresenter;
    /**
     * Last bean delivered by appOrderDetail. It is null until the first successful load, which is
     * why every button action and error() check it first.
     */
    private CollageOrderDetailBean mCollageOrderDetailBean;
    /**
     * Status of the loaded order. It stays 0 until the first load, and 0 matches no branch in
     * OnClick, so the action buttons do nothing before data arrives.
     */
    private int mOrderStatus;
    /**
     * Hand counts for the forming-group message. They are set only in the status 2 branch and read
     * by getGroupDaojishiText on every tick.
     */
    private int mSurplusHandNum;
    private int mTotalHandNum;
    /**
     * At most one countdown is kept. Each status branch in appOrderDetail cancels the old one
     * before it starts a new one or leaves none, so repeated reloads do not stack timers.
     */
    private MyCountDown mMyCountDown;
    @BindView(R.id.show_more_up_down_layout)
    LinearLayout mUpDownLayout;
    @BindView(R.id.show_more_up_down)
    TextView mUpDown;
    private AnchorRvAvatarAdapter mAnchorRvAvatarAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_collage_order_details;
    }

    /**
     * The order id is read from whatever intent is current, so it follows setIntent in
     * onNewIntent. A missing extra puts a null id into the request map.
     */
    private void loadFromNetwork() {
        String orderId = getIntent().getStringExtra("orderid");
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        mCollageOrderDetailPresenter.appOrderDetail(this, this, map);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onResume runs next and loadFromNetwork reads
        // the id from getIntent(). Without this step a reused page would reload the previous
        // order.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload on every resume refreshes the page after the user comes back from the payment,
        // refund, logistics or money-destination pages opened from here.
        loadFromNetwork();
    }

    @Override
    public void initView() {
        set(false);
        // The loading view stays up until appOrderDetail switches to content or empty, or an error
        // handler switches to the no-network view.
        mStateLayout.showLoadingView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        mProductListView.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool vp = new RecyclerView.RecycledViewPool();
        mProductListView.setRecycledViewPool(vp);
        mCollageOrderDetailAdapter = new CollageOrderDetailAdapter();
        mCollageCancelOrderPresenter = new CollageCancelOrderPresenter();
        mProductListView.setAdapter(mCollageOrderDetailAdapter);
        // The retry action on the error view shows loading again and repeats the same request. The
        // button callback is left empty.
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
        mAnchorRvAvatarAdapter = new AnchorRvAvatarAdapter(this);
        // Participant avatars scroll horizontally; appOrderDetail caps what this list receives.
        mHeadListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mHeadListView.setAdapter(mAnchorRvAvatarAdapter);
    }

    @Override
    public void initPresenter() {
        mCollageOrderDetailPresenter = new CollageOrderDetailPresenter();
        mCollageFinishOrderPresenter = new CollageFinishOrderPresenter();
        mCollageRushOrderPresenter = new CollageRushOrderPresenter();
    }

    @Override
    public void networkError(Throwable throwable) {
        // Unlike error(), this switches to the no-network view even when an order is already on
        // screen.
        mStateLayout.showNoNetworkView();
        hideProgress();
    }

    @Override
    public void error(ApiException exception) {
        super.error(exception);
        // The server message is stored as the tip text under key 5. The error view is only shown
        // when nothing has loaded yet, so a failed action on a loaded page keeps the content
        // visible.
        mStateLayout.setTipText(5, exception.getMessage());
        if (mCollageOrderDetailBean == null) {
            mStateLayout.showNoNetworkView();
        }
        hideProgress();
    }

    @OnClick({R.id.back_layout, R.id.copy_order, R.id.btn_red, R.id.btn_grey_one, R.id.btn_grey_two, R.id.copy_track})
    public void OnClick(View view) {
        // Each button's meaning depends on mOrderStatus and mirrors the labels that appOrderDetail
        // gave that status.
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.btn_grey_one:
                if (mCollageOrderDetailBean == null) {
                    return;
                }
                // Batch refund is wired only for status 4 (awaiting receipt) and status 5
                // (completed), the two statuses where appOrderDetail may show this button.
                if (mOrderStatus == 4||mOrderStatus == 5) {
                    // When the bean says no refund is allowed, an info dialog 292 dp wide appears
                    // instead of navigation. Its single button only dismisses it.
                    if (!mCollageOrderDetailBean.isCanRefundSign()){
                        final AlertDialog dialog = DialogUtil.createDialog(this);
                        View inflate = View.inflate(this, R.layout.dialog_unable_to_refund, null);
                        ((AppCompatTextView)inflate.findViewById(R.id.btn_sure)).setOnClickListener(v -> dialog.dismiss());
                        DialogUtil.showDialog(dialog,Dev.dp2px(this,292),ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The custom layout is set after the dialog is shown so that it replaces
                        // the AlertDialog's default content.
                        dialog.setContentView(inflate);
                        return;
                    }
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    Intent intent = new Intent(this, CollageBulkRefundActivity.class);
                    intent.putExtra("orderid", orderId);
                    // The refund page gets the status and shop name along with the id, so it does
                    // not have to reload them.
                    intent.putExtra("status", mOrderStatus);
                    intent.putExtra("shop_name",mCollageOrderDetailBean.getShopName());
                    openPage(intent);
                }
                break;
            case R.id.btn_grey_two:
                if (mOrderStatus == 1) {
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    // The dialog is built once and reused. Its listener is set again on each
                    // click, so the confirm action always sends the order id read at this click.
                    if (mMCancelDialog == null) {
                        mMCancelDialog = new CommomDialog(getContext(), R.style.dialog, "你确定取消订单？");
                    }
                    mMCancelDialog.setListener((dialog, confirm) -> {
                        if (confirm) {
                            dialog.dismiss();
                            // Progress stays visible until the cancel result or an error callback
                            // arrives.
                            showProgress("");
                            HashMap<String, String> map = new HashMap<>();
                            map.put("orderId", orderId);
                            mCollageCancelOrderPresenter.appCancelNoPayOrder(this, this, map);
                        }
                    });
                    if (!mMCancelDialog.isShowing()) {
                        mMCancelDialog.show();
                    }
                } else if (mOrderStatus == 2) {
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    if (mGroupCancelDialog == null) {
                        // Status 2 (awaiting group) uses its own dialog, with a refund notice and
                        // no/yes buttons, and cancels through a different presenter call than
                        // status 1 does.
                        mGroupCancelDialog = new CommomDialog(getContext(), R.style.dialog, "确定要取消拼团？", "取消拼团后，货款将原路返回支付方式上", "否", "是");
                    }
                    mGroupCancelDialog.setListener((dialog, confirm) -> {
                        if (confirm) {
                            dialog.dismiss();
                            showProgress("");
                            // The stored token is sent as the user id in the request body, with an
                            // empty string as the default when none is stored.
                            String uid = CommonUtils.getValue(this, "token", "");
                            OrderFinish orderFinish = new OrderFinish(orderId, uid);
                            mCollageCancelOrderPresenter.appCancelOrder(this, this, orderFinish);
                        }
                    });
                    if (!mGroupCancelDialog.isShowing()) {
                        mGroupCancelDialog.show();
                    }
                } else if (mOrderStatus == 4||mOrderStatus == 5) {
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    Intent intent = new Intent(getContext(), WuliuActivity.class);
                    intent.putExtra("orderid", orderId);
                    intent.putExtra("collage", true);
                    openPage(intent);
                }
                break;
            case R.id.btn_red:
                if (mOrderStatus == 1) {
                    //待付款
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    // Status 1 (awaiting payment) goes to the payment chooser with the amount that
                    // was shown in the total row.
                    ActivityUtil.goCollageSelectPayActivity(this, mCollageOrderDetailBean.getOrderId(), mCollageOrderDetailBean.getPayPrice());
                } else if (mOrderStatus == 3) {
                    //催促发货
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    // Status 3 (awaiting shipment) sends a reminder. The server reply arrives in
                    // appUrgeSendGoods, which only shows a notice.
                    mCollageRushOrderPresenter.appUrgeSendGoods(this, this, map);
                } else if (mOrderStatus == 4) {
                    //确认收货
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId = mCollageOrderDetailBean.getOrderId();
                    // Status 4 confirms receipt. appFinishOrder hides the progress and reloads on
                    // success.
                    showProgress("");
                    String uid = CommonUtils.getValue(this, "token", "");
                    OrderFinish orderFinish = new OrderFinish(orderId, uid);
                    mCollageFinishOrderPresenter.appFinishOrder(this, this, orderFinish);
                }else if (mOrderStatus == 7||mOrderStatus == 9||mOrderStatus == 10||mOrderStatus == 11) {
                    if (mCollageOrderDetailBean == null) {
                        return;
                    }
                    String orderId=mCollageOrderDetailBean.getOrderId();
                    Intent intent = new Intent(this, MoneyGoActivity.class);
                    intent.putExtra("orderid", orderId);
                    openPage(intent);
                }
                break;
            case R.id.copy_order:
                // The id is copied from the displayed text rather than from the bean, so it is
                // whatever appOrderDetail last rendered.
                if (tvOrderid != null) {
                    String orderId = tvOrderid.getText().toString();
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", orderId));
                    showToast("复制成功");
                }
                break;
            case R.id.copy_track:
                // The tracking number row is only visible when the bean has one, but the copy
                // still runs on the current text of the view.
                if (mTrackNum != null) {
                    String trackNum = mTrackNum.getText().toString();
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label", trackNum));
                    showToast("复制成功");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the unpaid-order countdown message with only the remaining time highlighted. For
     * example, 3,723,000 ms reads "01:02:03".
     */
    private SpannableStringBuilder getDaojishiText(long millis){
        SpannableStringBuilder value=new SpannableStringBuilder();
        value.append("拼团商品将在：");
        int begin=value.length();
        Date date=new Date(millis);
        SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // Formatting in GMT makes the millisecond count print as a duration rather than as a local
        // clock time. Only the hours within one day appear: 90,000,000 ms (25 h) prints
        // "01:00:00".
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String format1=simpleDateFormat1.format(date);
        value.append(format1);
        int end=value.length();
        // The span covers just the time digits, between begin and end; the text appended later
        // stays unstyled.
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFFFF2F);
        value.setSpan(span,begin,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.append("内取消拼团\n逾期订单将自动取消");
        return value;
    }

    /**
     * Same time formatting as getDaojishiText, followed by the hand counts. For example, with
     * 2,700,000 ms, mTotalHandNum 10 and mSurplusHandNum 3, the message reads
     * "...00:45:00内拼够10手，目前还差3手...", with the time and "差3手" highlighted.
     */
    private SpannableStringBuilder getGroupDaojishiText(long millis){
        SpannableStringBuilder value=new SpannableStringBuilder();
        value.append("拼团商品要将在");
        int begin=value.length();
        Date date=new Date(millis);
        SimpleDateFormat simpleDateFormat1=new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String format1=simpleDateFormat1.format(date);
        value.append(format1);
        int end=value.length();
        ForegroundColorSpan span = new ForegroundColorSpan(0xFFFFFF2F);
        value.setSpan(span,begin,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.append("内拼够").append(String.valueOf(mTotalHandNum)).append("手，目前还");
        // The second span starts at "差" so that the shortfall count is highlighted together with
        // its unit.
        int begin2=value.length();
        value.append("差").append(String.valueOf(mSurplusHandNum)).append("手");
        int end2=value.length();
        ForegroundColorSpan span2 = new ForegroundColorSpan(0xFFFFFF2F);
        value.setSpan(span2,begin2,end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        value.append("\n如未满要求手数\n则厂商有权利取消成团，货款将原路返回");
        return value;
    }


    @Override
    public void appOrderDetail(CollageOrderDetailBean bean) {
        hideProgress();
        mCollageOrderDetailBean = bean;
        if (bean != null) {
            tvAdress.setText(bean.getAddress());
            tvName.setText(bean.getRealName());
            tvPhone.setText(bean.getPhone());
            CollageOrderDetailBean.ProductVoBean productVo = bean.getProductVo();
            // An empty product object stands in for a null one so the price, count and name
            // getters below can still run without a null check each.
            if (productVo == null) {
                productVo = new CollageOrderDetailBean.ProductVoBean();
            }
            // Amounts go through string resources, so the currency formatting lives in the
            // resources, not here.
            tvPrice.setText(getString(R.string.money_rmb_string, productVo.getTotalPrice()));
            mPostPriceView.setText(getString(R.string.money_rmb_string, bean.getDeliveryFee()));
            tvYhq.setText(getString(R.string.money_rmb_vip, bean.getCouponPrice()));
            tvHyzkBfb.setText(getString(R.string.vip_discount, bean.getDiscountRate()));
            tvHyzk.setText(getString(R.string.money_rmb_vip, bean.getDiscountRatePrice()));
            mOrderNumView.setText(getString(R.string.collage_order_total_num_str, String.valueOf(productVo.getTotalNum())));
            tvAllPrice.setText(getString(R.string.money_rmb_string, bean.getPayPrice()));
            mShopTitle.setText(bean.getShopName());
            mProductTitle.setText(productVo.getProductName());
            List<CollageOrderDetailBean.ProductVoBean.ProductDetailListBean> productDetailList = productVo.getProductDetailList();
            if (productDetailList != null && !productDetailList.isEmpty()) {
                int size = productDetailList.size();
                // The show-more row appears only with more than three products.
                mUpDownLayout.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
                mUpDown.setSelected(true);
                mUpDown.setText("收起全部商品");
                // Each tap flips the selected state and tells the adapter the new expansion. With
                // 5 products, collapsing shows "查看剩余2件商品" (size minus 3), and expanding again
                // shows "收起全部商品".
                mUpDownLayout.setOnClickListener(v -> {
                    boolean b = mUpDown.isSelected();
                    mUpDown.setSelected(!b);
                    mUpDown.setText(!b ? "收起全部商品" : "查看剩余" + (size - 3) + "件商品");
                    mCollageOrderDetailAdapter.changeExpand(!b);
                });
                // The id and product code are set before the list so the rows they feed are ready
                // when the list arrives.
                mCollageOrderDetailAdapter.setOrderId(bean.getOrderId(), bean.getProdCode());
                mCollageOrderDetailAdapter.setList(productDetailList);
            }
            List<String> headImages = bean.getHeadImages();
            if (headImages != null && !headImages.isEmpty()) {
                mHeadListLayout.setVisibility(View.VISIBLE);
                // More than four avatars are cut to the first four, and a null entry is appended
                // as a fifth item. Seven images give a list of five. The copy keeps the bean's own
                // list unchanged.
                if (headImages.size() > 4) {
                    List<String> objects = new ArrayList<>(headImages.subList(0, 4));
                    objects.add(null);
                    mAnchorRvAvatarAdapter.setList(objects);
                } else {
                    mAnchorRvAvatarAdapter.setList(headImages);
                }
            } else {
                mHeadListLayout.setVisibility(View.GONE);
            }
            // Stored here so that later button clicks act on the status just rendered.
            mOrderStatus = bean.getOrderStatus();
            tvOrderid.setText(bean.getOrderId());
            tvXdTime.setText(bean.getGmtCreate());
            String orderRemark = bean.getOrderRemark();
            tvRemake.setText(orderRemark);
            String closeDate = bean.getCloseDate();
            // Each date row is shown only when its value is non-empty; the status branches below
            // may hide it again.
            if (TextUtils.isEmpty(closeDate)) {
                mOrderCancelTimeLayout.setVisibility(View.GONE);
            } else {
                mOrderCancelTimeLayout.setVisibility(View.VISIBLE);
                mTvCancelTime.setText(closeDate);
            }
            String payDate = bean.getPayDate();
            if (TextUtils.isEmpty(payDate)) {
                mPayTimeLayout.setVisibility(View.GONE);
            } else {
                mPayTimeLayout.setVisibility(View.VISIBLE);
                tvZfTime.setText(payDate);
            }
            String payChannel = bean.getPayChannel();
            if (TextUtils.isEmpty(payChannel)) {
                llZfFs.setVisibility(View.GONE);
            } else {
                llZfFs.setVisibility(View.VISIBLE);
                // Payment channels map to display names: WEIXINPAY to WeChat, ALIPAY to Alipay,
                // and any other non-empty value to account balance.
                if ("WEIXINPAY".equals(payChannel)) {
                    tvZfFs.setText("微信");
                } else if ("ALIPAY".equals(payChannel)) {
                    tvZfFs.setText("支付宝");
                } else {
                    tvZfFs.setText("余额");
                }
            }
            String successTime = bean.getSuccessTime();
            if (TextUtils.isEmpty(successTime)) {
                mUpGroupLayout.setVisibility(View.GONE);
            } else {
                mUpGroupLayout.setVisibility(View.VISIBLE);
                mUpGroup.setText(successTime);
            }
            String sendDate = bean.getSendDate();
            if (TextUtils.isEmpty(sendDate)) {
                mSendTimeLayout.setVisibility(View.GONE);
            } else {
                mSendTimeLayout.setVisibility(View.VISIBLE);
                mSendTime.setText(sendDate);
            }
            String receiveDate = bean.getReceiveDate();
            if (TextUtils.isEmpty(receiveDate)) {
                mFinishTimeLayout.setVisibility(View.GONE);
            } else {
                mFinishTimeLayout.setVisibility(View.VISIBLE);
                mFinishTime.setText(receiveDate);
            }
            String expressDelivery = bean.getExpressDelivery();
            if (TextUtils.isEmpty(expressDelivery)) {
                mCompanyLayout.setVisibility(View.GONE);
            } else {
                mCompanyLayout.setVisibility(View.VISIBLE);
                mCompanyText.setText(expressDelivery);
            }
            String expressDeliveryOrder = bean.getExpressDeliveryOrder();
            if (TextUtils.isEmpty(expressDeliveryOrder)) {
                mTrackNumLayout.setVisibility(View.GONE);
            } else {
                mTrackNumLayout.setVisibility(View.VISIBLE);
                mTrackNum.setText(expressDeliveryOrder);
            }
            // Hidden by default; only statuses 1 and 2 may show an expected-shipping line.
            mPreSendTime.setVisibility(View.GONE);
            String orderStatusStr = bean.getOrderStatusStr();
            if (mOrderStatus == 1) {
                //待付款
                mTitleView.setText("待付款");
                mBtnGreyOne.setVisibility(View.GONE);
                mBtnGreyTwo.setVisibility(View.VISIBLE);
                mBtnGreyTwo.setText("取消订单");
                mBtnRed.setVisibility(View.VISIBLE);
                mBtnRed.setText("立即支付");
                String gmtDelivery = bean.getGmtDelivery();
                // An unpaid order hides every payment, group, shipping and courier row, even when
                // the server sent values for them.
                mOrderCancelTimeLayout.setVisibility(View.GONE);
                mPayTimeLayout.setVisibility(View.GONE);
                llZfFs.setVisibility(View.GONE);
                mUpGroupLayout.setVisibility(View.GONE);
                mSendTimeLayout.setVisibility(View.GONE);
                mFinishTimeLayout.setVisibility(View.GONE);
                mCompanyLayout.setVisibility(View.GONE);
                mTrackNumLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(gmtDelivery)) {
                    mPreSendTime.setVisibility(View.GONE);
                } else {
                    mPreSendTime.setVisibility(View.VISIBLE);
                    mPreSendTime.setText("预计" + gmtDelivery + "发货");
                }
                // This value is passed to getDaojishiText as milliseconds, both for the first
                // render and on each tick.
                long cancelOrderDown = bean.getCancelOrderDown();
                // An earlier countdown from a previous load is stopped before the new one starts.
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                if (cancelOrderDown > 0) {
                    mMyCountDown = new MyCountDown(1000, 0, cancelOrderDown);
                    mMyCountDown.setTimeDownCallback(new MyCountDown.TimeDownCallback() {
                        @Override
                        public void onFinish() {
                            // Reloading when time runs out lets the page pick up whatever status
                            // the server has moved the order to.
                            loadFromNetwork();
                        }

                        @Override
                        public void onTick(long l) {
                            mOrderDescriptionView.setText(getDaojishiText(l));
                        }
                    });
                    mMyCountDown.start();
                    // The message is set right away so the page does not wait for the first tick
                    // to show it.
                    mOrderDescriptionView.setText(getDaojishiText(cancelOrderDown));
                }else {
                    // With no remaining time, the server's status text is shown instead of a
                    // countdown.
                    mOrderDescriptionView.setText(orderStatusStr);
                }
            } else if (mOrderStatus == 2) {
                //待成团
                mTitleView.setText("待成团");
                mBtnGreyOne.setVisibility(View.GONE);
                mBtnGreyTwo.setVisibility(View.VISIBLE);
                mBtnGreyTwo.setText("取消拼团");
                mBtnRed.setVisibility(View.GONE);
                mOrderCancelTimeLayout.setVisibility(View.GONE);
                mUpGroupLayout.setVisibility(View.GONE);
                mSendTimeLayout.setVisibility(View.GONE);
                mFinishTimeLayout.setVisibility(View.GONE);
                mCompanyLayout.setVisibility(View.GONE);
                mTrackNumLayout.setVisibility(View.GONE);
                String planSendGoodsTimeStr = bean.getPlanSendGoodsTimeStr();
                if (TextUtils.isEmpty(planSendGoodsTimeStr)) {
                    mPreSendTime.setVisibility(View.GONE);
                } else {
                    mPreSendTime.setVisibility(View.VISIBLE);
                    mPreSendTime.setText(planSendGoodsTimeStr);
                }
                long collageEndTime = bean.getCollageEndTime();
                // The counts are stored before the countdown starts because getGroupDaojishiText
                // reads these fields and not the bean.
                mTotalHandNum = bean.getTotalHandNum();
                mSurplusHandNum = bean.getSurplusHandNum();
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                // Works like the unpaid countdown: it reloads on finish, the text is set at once,
                // and the status text is used when the value is 0 or less.
                if (collageEndTime>0) {
                    mMyCountDown = new MyCountDown(1000, 0, collageEndTime);
                    mMyCountDown.setTimeDownCallback(new MyCountDown.TimeDownCallback() {
                        @Override
                        public void onFinish() {
                            loadFromNetwork();
                        }

                        @Override
                        public void onTick(long l) {
                            mOrderDescriptionView.setText(getGroupDaojishiText(l));
                        }
                    });
                    mMyCountDown.start();
                    mOrderDescriptionView.setText(getGroupDaojishiText(collageEndTime));
                }else {
                    mOrderDescriptionView.setText(orderStatusStr);
                }
            } else {
                // None of the remaining statuses uses a countdown, so any running one is stopped
                // here.
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                if (mOrderStatus == 3) {
                    //待发货
                    mTitleView.setText("待发货");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.GONE);
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("催发货");
                    mOrderCancelTimeLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 4) {
                    //待收货
                    mTitleView.setText("待收货");
                    // The batch-refund button follows the bean's batch flag. Whether a refund is
                    // actually allowed is checked separately on click.
                    mBtnGreyOne.setVisibility(bean.isBatchRefundSign()?View.VISIBLE:View.GONE);
                    mBtnGreyOne.setText("批量退款");
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("查看物流");
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("确认收货");
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mOrderCancelTimeLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 5) {
                    //交易成功
                    mTitleView.setText("交易成功");
                    mBtnGreyOne.setVisibility(bean.isBatchRefundSign()?View.VISIBLE:View.GONE);
                    mBtnGreyOne.setText("批量退款");
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("查看物流");
                    mBtnRed.setVisibility(View.GONE);
                    mOrderCancelTimeLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 6) {
                    //取消拼团
                    mTitleView.setText("取消拼团");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.GONE);
                    mBtnRed.setVisibility(View.GONE);
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 7) {
                    //取消拼团退款成功
                    mTitleView.setText("取消拼团，退款成功");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("退款成功");
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("钱款去向");
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 8) {
                    //交易关闭
                    mTitleView.setText("交易关闭");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.GONE);
                    mBtnRed.setVisibility(View.GONE);
                } else if (mOrderStatus == 9) {
                    //取消拼团,退款中
                    mTitleView.setText("取消拼团，退款中");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("退款中");
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("钱款去向");
                    mOrderCancelTimeLayout.setVisibility(View.GONE);
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                    mOrderDescriptionView.setText("");
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 10) {
                    //拼团失败,退款中
                    mTitleView.setText("拼团失败，退款中");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("退款中");
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("钱款去向");
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else if (mOrderStatus == 11) {
                    //拼团失败,退款成功
                    mTitleView.setText("拼团失败，退款成功");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.VISIBLE);
                    mBtnGreyTwo.setText("退款成功");
                    mBtnRed.setVisibility(View.VISIBLE);
                    mBtnRed.setText("钱款去向");
                    mPayTimeLayout.setVisibility(View.GONE);
                    llZfFs.setVisibility(View.GONE);
                    mUpGroupLayout.setVisibility(View.GONE);
                    mSendTimeLayout.setVisibility(View.GONE);
                    mFinishTimeLayout.setVisibility(View.GONE);
                    mCompanyLayout.setVisibility(View.GONE);
                    mTrackNumLayout.setVisibility(View.GONE);
                } else {
                    // Unknown status codes get a generic title and no action buttons.
                    mTitleView.setText("订单详情");
                    mBtnGreyOne.setVisibility(View.GONE);
                    mBtnGreyTwo.setVisibility(View.GONE);
                    mBtnRed.setVisibility(View.GONE);
                }
                // Every status from 3 upward, including the unknown ones, ends with the server's
                // status text as the description.
                mOrderDescriptionView.setText(orderStatusStr);
            }
            // Content becomes visible only after all rows and buttons are set for the status.
            mStateLayout.showContentView();
        } else {
            mStateLayout.showEmptyView();
        }
        hideProgress();
    }

    @Override
    public void appUrgeSendGoods(String bean) {
        // The reminder reply is ignored; a fixed confirmation dialog 285 dp wide is shown, and its
        // button only dismisses it.
        final AlertDialog dialog = DialogUtil.createDialog(this);
        View inflate = View.inflate(this, R.layout.dialog_rush_delivery, null);
        ((AppCompatTextView)inflate.findViewById(R.id.btn_sure)).setOnClickListener(v -> dialog.dismiss());
        DialogUtil.showDialog(dialog,Dev.dp2px(this,285),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(inflate);
    }

    @Override
    public void appFinishOrder(String bean) {
        // The event carries 4, the status this action applied to, before the page reloads to show
        // the new status.
        EventBus.getDefault().post(new CollageOrderMessage(4));
        hideProgress();
        loadFromNetwork();
    }

    @Override
    public void appRefundPriceWhere(RefundPriceBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop the running countdown so it no longer touches this page
        if (mMyCountDown != null) {
            mMyCountDown.cancel();
            mMyCountDown = null;
        }
        // Dialogs still on screen are cancelled and dropped, so they are not left attached to a
        // destroyed page.
        if (mMCancelDialog != null && mMCancelDialog.isShowing()) {
            mMCancelDialog.cancel();
            mMCancelDialog = null;
        }
        if (mGroupCancelDialog != null && mGroupCancelDialog.isShowing()) {
            mGroupCancelDialog.cancel();
            mGroupCancelDialog = null;
        }
    }

    /**
     * Both confirm dialogs are created lazily on the first cancel click and reused after that.
     */
    private CommomDialog mMCancelDialog;
    private CommomDialog mGroupCancelDialog;

    @Override
    public void appCancelNoPayOrder(String bean) {
        // Posts 1, the unpaid status that was cancelled, then reloads. The reload's appOrderDetail
        // hides the progress shown on confirm.
        EventBus.getDefault().post(new CollageOrderMessage(1));
        showToast("取消订单成功");
        loadFromNetwork();
    }

    @Override
    public void appCancelOrder(Boolean bean) {
        hideProgress();
        // Only a non-null true result counts as success. Any other result just hides the progress
        // and leaves the page as it is.
        if (bean != null && bean) {
            EventBus.getDefault().post(new CollageOrderMessage(2));
            showToast("取消拼团订单成功");
            loadFromNetwork();
        }
    }
}
