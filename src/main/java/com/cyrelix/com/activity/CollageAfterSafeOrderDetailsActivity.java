/*
 * Shows one group-buy after-sale refund. It reads identifiers from the launching Intent and asks
 * CollageAfterOrderPresenter for the detail, then fills the page when the presenter calls
 * appRefundDetail back. That callback maps refund status and refund type to a progress image, a
 * step bar and the visibility of each info block. It also stores the response bean so the click
 * handlers can copy its numbers or open the logistics and express-entry screens. StateLayout
 * switches between loading, content and error views, and the error-view retry and onNewIntent both
 * rerun the same request.
 */
package com.cyrelix.com.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.ConSignmentTextAdapter;
import com.cyrelix.com.adapter.ReturnImgAdapter;
import com.cyrelix.com.adapter.new_adapter.CollageConSignmentDetailAdapter;
import com.cyrelix.com.adapter.new_adapter.CollageReturnOrderGoodsAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;
import com.cyrelix.com.event.CollageAftersale;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.interfaces.order.ICollageAfterOrder;
import com.cyrelix.com.myview.OrderDetailLinearLayout;
import com.cyrelix.com.presenter.order.CollageAfterOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.MyCountDown;
import com.cyrelix.com.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ICollageAfterOrder so the presenter can deliver detail, list and failure callbacks to
 * this screen; only the detail and failure callbacks do work here.
 */
public class CollageAfterSafeOrderDetailsActivity extends BaseActivity implements ICollageAfterOrder {

    /**
     * Switches the page between loading, content and error views; initView puts it in loading
     * before the first request is sent.
     */
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.title)
    TextView tvTitle;

    /**
     * 进度文案
     */
    @BindView(R.id.current_status_title)
    TextView mCurrentStatusTitleView;
    /**
     * 进度的状态
     */
    @BindView(R.id.current_process)
    TextView mCurrentProgressView;
    @BindView(R.id.current_process_layout)
    LinearLayout mCurrentProgressLayout;

    @BindView(R.id.consignment_layout)
    LinearLayout mConsignmentLayout;
    @BindView(R.id.consignment_img)
    ImageView mConsignmentImageView;
    /**
     * Horizontal step bar; appRefundDetail rebuilds its adapter from the status values on each
     * response.
     */
    @BindView(R.id.consignment_list)
    RecyclerView mConsignmentList;
    /**
     * Vertical list of the refund's log entries, given a new adapter on each response.
     */
    @BindView(R.id.consignment_detail_list)
    RecyclerView mConsignmentDetaiList;

    /**
     * 平台收件人的信息
     */
    @BindView(R.id.post_layout)
    LinearLayout mPostLayout;
    @BindView(R.id.in_post_name)
    TextView mInPostNameView;
    @BindView(R.id.in_post_number)
    TextView mInPostNumberView;
    @BindView(R.id.in_post_address)
    TextView mInPostAddressView;
    /**
     * 物流公司信息
     */
    @BindView(R.id.company_info_layout)
    LinearLayout mCompanyInfoLayout;
    @BindView(R.id.company)
    TextView mCompanyView;
    @BindView(R.id.return_delivery_number)
    TextView mReturnDeliveryNumberView;

    /**
     * 售后单号
     */
    @BindView(R.id.order_copy_layout)
    LinearLayout mOrderCopyLayout;
    @BindView(R.id.return_order_no)
    TextView mReturnOrderNoView;

    /**
     * 退款原因
     */
    @BindView(R.id.return_reason_layout)
    LinearLayout mReturnReasonLayout;
    @BindView(R.id.return_reason)
    TextView mReturnReasonView;
    /**
     * 收货状态
     */
    @BindView(R.id.goods_type_layout)
    LinearLayout mGoodsTypeLayout;
    @BindView(R.id.goods_type)
    TextView mGoodTypeView;

    @BindView(R.id.pass_num_layout)
    LinearLayout mPassNumLayout;
    @BindView(R.id.pass_num)
    TextView mPassNumView;

    /**
     * 申请金额
     */
    @BindView(R.id.apply_amount_layout)
    LinearLayout mApplyAmountLayout;
    @BindView(R.id.apply_amount)
    TextView mApplyAmountView;

    /**
     * 实际退款金额
     */
    @BindView(R.id.actual_amount_layout)
    LinearLayout mActualAmountLayout;
    @BindView(R.id.actual_amount)
    TextView mActualAmountView;

    /**
     * 退款金额类型，退款/退货退款
     */
    @BindView(R.id.service_type_layout)
    LinearLayout mServiceTypeLayout;
    @BindView(R.id.service_type)
    TextView mServiceTypeView;

    /**
     * 退款说明
     */
    @BindView(R.id.return_intro_layout)
    LinearLayout mReturnIntroLayout;
    @BindView(R.id.return_intro)
    TextView mReturnIntroView;

    /**
     * 图片
     */
    @BindView(R.id.return_image_list_layout)
    LinearLayout mReturnImageListLayout;
    @BindView(R.id.return_image_list)
    RecyclerView mReturnImageListView;
    /**
     * Horizontal adapter for the refund's images; it is created once in initView and fed again by
     * every successful detail response.
     */
    private ReturnImgAdapter mReturnImgAdapter;

    /**
     * 成功
     */
    @BindView(R.id.success_layout)
    OrderDetailLinearLayout mSuccessLayout;
    /**
     * 失败
     */
    @BindView(R.id.fail_layout)
    OrderDetailLinearLayout mFailLayout;
    /**
     * 审核中
     */
    @BindView(R.id.inAudit_layout)
    OrderDetailLinearLayout mInAuditLayout;

    @BindView(R.id.fill_express)
    TextView mFillExpressView;

    @BindView(R.id.problem_tip)
    TextView mProblemTip;
    private MyCountDown mMyCountDown;

    /**
     * Shared by the phone, address and express-number copy actions. It is obtained in initView, so
     * those clicks rely on initView having run.
     */
    private ClipboardManager mClipboardManager;
    /**
     * loadFromNetwork calls it without a null check, so initPresenter must have set it before the
     * first request is sent.
     */
    private CollageAfterOrderPresenter mCollageAfterOrderPresenter;
    /**
     * Full-screen image viewer opened when a refund image is tapped.
     */
    private ImageWatcherHelper mWatcherHelper;
    /**
     * Latest detail from the server. It stays null until the first response arrives, and again
     * after a null response, so every click handler that reads it checks for null first.
     */
    private CollageAfterOerderDetailBean mCollageAfterOerderDetailBean;


    /**
     * The loading view is shown first so the page is not blank while the request is in flight. The
     * request is sent last, after the adapters and listeners that receive its result exist.
     */
    @Override
    public void initView() {
        set(false);
        tvTitle.setText("退款详情");
        mStateLayout.showLoadingView();
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DecorationLayout layout = new DecorationLayout(this);
        // The watcher and the DecorationLayout are linked both ways: the layout is passed in as
        // the watcher's extra view, and the layout is then attached to the watcher.
        mWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(layout);
        layout.attachImageWatcher(mWatcherHelper);
        mReturnImgAdapter = new ReturnImgAdapter(this);
        mReturnImageListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mReturnImageListView.setAdapter(mReturnImgAdapter);

        // 进行配置
        mSuccessLayout.setShowMoreOnListener(view -> {
            // 获取到折叠的状态
            checkExpand(mSuccessLayout);
        });
        // All three goods groups share the same expand/collapse logic; each passes its own layout
        // so that only that group's adapter is resized.
        mFailLayout.setShowMoreOnListener(view -> {
            // 获取到折叠的状态
            checkExpand(mFailLayout);
        });
        mInAuditLayout.setShowMoreOnListener(view -> {
            // 获取到折叠的状态
            checkExpand(mInAuditLayout);
        });

        // Retry from the error view shows loading again and repeats the request built from the
        // current Intent's extras.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
                // do nothing
            }
        });

        loadFromNetwork();
    }

    /**
     * Reloads the page for a new Intent without recreating the activity. The progress dialog is
     * used here instead of the StateLayout loading view, and hideProgress in each callback closes
     * it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新intent，后续请求读取新的参数
        setIntent(intent);
        // 重新加载
        showProgress("");
        loadFromNetwork();
        // 通知其他页面刷新售后数据
        CollageAftersale eventMsg = new CollageAftersale();
        EventBus.getDefault().post(eventMsg);
    }

    /**
     * Flips the group's expand state and passes the new state to its adapter. The "remaining"
     * label is adapter.getItemCount() minus 3, matching the more-than-three threshold in
     * bindAdapter; a reported count of 5 gives 查看剩余2件商品. It expects the group's adapter to be the
     * CollageReturnOrderGoodsAdapter installed by bindAdapter.
     */
    private void checkExpand(OrderDetailLinearLayout layout) {
        boolean showMoreUpDownSelected = layout.isShowMoreUpDownSelected();
        CollageReturnOrderGoodsAdapter adapter = (CollageReturnOrderGoodsAdapter) layout.getAdapter();
        String before = "收起全部商品";
        String after = "查看剩余" + (adapter.getItemCount() - 3) + "件商品";
        layout.setShowMoreUpDownSelect(!showMoreUpDownSelected, before, after);
        adapter.changeSize(!showMoreUpDownSelected);
    }

    /**
     * Builds the request from the current Intent's extras. With no Intent it returns silently and
     * the loading view stays up. The order id, refund number and type are sent only when they are
     * non-empty.
     */
    private void loadFromNetwork() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        String refundId = intent.getStringExtra("return_order_id");
        int itemId = intent.getIntExtra("orderItemId", 0);
        String refundNo = intent.getStringExtra("refundNo");
        String type = intent.getStringExtra("type");

        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(refundId)) {
            params.put("orderId", refundId);
        }
        // orderItemId is always sent; when the extra is absent it defaults to 0 and goes out as
        // "0".
        params.put("orderItemId", String.valueOf(itemId));
        if (!TextUtils.isEmpty(refundNo)) {
            params.put("refundNo", refundNo);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        // The result comes back through the ICollageAfterOrder callbacks on this activity:
        // appRefundDetail on success, networkError or error on failure.
        mCollageAfterOrderPresenter.appRefundDetail(this, this, params);
    }

    @Override
    public void initPresenter() {
        mCollageAfterOrderPresenter = new CollageAfterOrderPresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_collage_after_sale_details;
    }

    /**
     * Copy and logistics actions do nothing until a detail has loaded; back and customer service
     * always work.
     */
    @OnClick({R.id.back_layout, R.id.company_modify, R.id.copy_address, R.id.customer_service, R.id.in_post_number_copy, R.id.look_logistics, R.id.number_copy, R.id.order_copy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.company_modify:
                // Reuses this screen's own Intent, so its original extras go along to
                // AddWuliuNumberActivity. Because the same object is changed, this screen's
                // return_order_id extra now holds the refund number once details are loaded.
                Intent intent = getIntent();
                intent.setClass(this, AddWuliuNumberActivity.class);
                if (mCollageAfterOerderDetailBean != null) {
                    intent.putExtra("kdNo", mCollageAfterOerderDetailBean.getExpressDeliveryCode());
                    intent.putExtra("kd_company_str", mCollageAfterOerderDetailBean.getExpressDelivery());
                    intent.putExtra("return_order_id", mCollageAfterOerderDetailBean.getRefundNo());
                    intent.putExtra("collage", true);
                }
                openPage(intent);
                break;
            case R.id.copy_address:
                if (null != mCollageAfterOerderDetailBean) {
                    // The text copied is the receive-shop-name value, the same text shown in the
                    // platform address row.
                    ClipData mClipData = ClipData.newPlainText("Label", mCollageAfterOerderDetailBean.getReceiveShopName());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.customer_service:
                ActivityUtil.openQiYuActivity(this);
                break;
            case R.id.in_post_number_copy:
                if (null != mCollageAfterOerderDetailBean) {
                    ClipData mClipData = ClipData.newPlainText("Label", mCollageAfterOerderDetailBean.getPhone());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }

                break;
            case R.id.look_logistics:
                if (mCollageAfterOerderDetailBean != null) {
                    Intent intent2 = new Intent(getContext(), WuliuActivity.class);
                    intent2.putExtra("collage", true);
                    // Logistics are looked up by the original order id, not by the refund number.
                    intent2.putExtra("orderid", mCollageAfterOerderDetailBean.getOrderId());
                    openPage(intent2);
                }
                break;
            case R.id.number_copy:
                if (null != mCollageAfterOerderDetailBean) {
                    ClipData mClipData = ClipData.newPlainText("Label", mCollageAfterOerderDetailBean.getExpressDeliveryCode());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.order_copy:
                if (mCollageAfterOerderDetailBean != null) {
                    // This case takes a fresh ClipboardManager instead of the field; both come
                    // from the same system service.
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData groupId = ClipData.newPlainText("Label", mCollageAfterOerderDetailBean.getRefundNo());
                    clipboardManager.setPrimaryClip(groupId);
                    showToast("复制成功");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the no-network view; its retry goes through the refresh listener set in initView.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * The server's message is placed into the state layout's tip text before the no-network view
     * is shown, so that view shows the server's reason.
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        mStateLayout.setTipText(5,e.getMessage());
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * Called by the presenter with the parsed detail. The content view is shown and the stored
     * bean replaced before the null check, so a null response leaves an unfilled page and disables
     * the bean-based clicks.
     */
    @Override
    public void appRefundDetail(CollageAfterOerderDetailBean afterOrderDetailBean) {
        hideProgress();
        mStateLayout.showContentView();
        this.mCollageAfterOerderDetailBean = afterOrderDetailBean;
        if (null == afterOrderDetailBean) {
            return;
        }
        // 这里进行数据的绑定

        // 进度
        mCurrentStatusTitleView.setText(afterOrderDetailBean.getTitleProgress());// 进度的文案
        if (CommonUtils.isExist(afterOrderDetailBean.getCurrentProcess())) {
            mCurrentProgressLayout.setVisibility(View.VISIBLE);
            mCurrentProgressView.setText(afterOrderDetailBean.getCurrentProcess());
        } else {
            mCurrentProgressLayout.setVisibility(View.GONE);
        }

        // 退货类型
        int refundType = afterOrderDetailBean.getRefundType();
        if (refundType == 0) {
            mServiceTypeLayout.setVisibility(View.VISIBLE);
            mServiceTypeView.setText("退款");
        } else if (refundType == 1) {
            mServiceTypeLayout.setVisibility(View.VISIBLE);
            mServiceTypeView.setText("退货退款");
        } else {
            mServiceTypeLayout.setVisibility(View.GONE);
        }

        // 获取到退款的状态
        int refundStatus = afterOrderDetailBean.getRefundStatus();
        // Statuses not handled in the switch keep maxStep 0, step 1, lineStatus 0 and isFail
        // false, and leave the progress image unchanged.
        int maxStep = 0; // 最大的步骤, 1,2,3,4,即申请售后，平台处理中，换货中处理成功或者换货中返回货物，处理成功，售后单关闭。
        boolean isFail = false;
        int step = 1; // 当前是第几步
        int lineStatus = 0; // 线的状态，1:正常0,2,失败1,3:售后单关闭。
        // Each case picks a progress image and the values passed to ConSignmentTextAdapter.
        // Refund-only (type 0) mostly uses a two-step bar; a return mostly uses a four-step bar.
        switch (refundStatus) {
            case 1: { // 审核中
                if (refundType == 0) {
                    mConsignmentImageView.setImageResource(R.mipmap.refund_one);
                    maxStep = 2;
                    lineStatus = 3;
                } else {// 退款退货,两种类型
                    mConsignmentImageView.setImageResource(R.mipmap.consignment_one);
                    maxStep = 4;
                    lineStatus = 1;
                }
                step = 1;
                break;
            }

            case 2: {//同意
                if (refundType == 0) {
                    mConsignmentImageView.setImageResource(R.mipmap.refund_two);
                    maxStep = 2;
                    lineStatus = 3;
                } else {// 退款退货,两种类型
                    mConsignmentImageView.setImageResource(R.mipmap.consignment_two);
                    maxStep = 4;
                    lineStatus = 1;
                }
                step = 2;
                break;
            }

            // Rejection ignores refundType and leaves step at 1, giving a two-step bar with the
            // first step reached and the fail flag set.
            case 3: {   // 拒绝
                mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                maxStep = 2;
                lineStatus = 2;
                isFail = true;
                break;
            }

            // For refund-only, step stays at 1 with the fail flag set; for a return, the bar shows
            // step 4 of 4.
            case 6: {   // 已经拒绝(交易关闭)
                if (refundType == 0) {
                    // 失败
                    mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                    maxStep = 2;
                    lineStatus = 1;
                    isFail = true;
                } else {
                    mConsignmentImageView.setImageResource(R.mipmap.consignment_four);
                    maxStep = 4;
                    lineStatus = 1;
                    step = 4;
                }
                break;
            }

            // Status 4 ignores refundType and always uses the four-step bar at step 3.
            case 4: {   // 退货已发货
                mConsignmentImageView.setImageResource(R.mipmap.consignment_three);
                maxStep = 4;
                lineStatus = 1;
                step = 3;
                break;
            }

            case 7: {   // 已经确认(同意并且已经收货)
                if (refundType == 0) {
                    mConsignmentImageView.setImageResource(R.mipmap.refund_two);
                    maxStep = 2;
                    lineStatus = 3;
                    step = 2;
                } else {
                    mConsignmentImageView.setImageResource(R.mipmap.consignment_four);
                    maxStep = 4;
                    lineStatus = 1;
                    step = 4;
                }
                break;
            }
            // Statuses 5 and 8 share the status-4 image and step 3 of 4.
            case 5:  // 已成功
            case 8: { // 交易关闭
                mConsignmentImageView.setImageResource(R.mipmap.consignment_three);
                maxStep = 4;
                lineStatus = 1;
                step = 3;
                break;
            }
        }

        // 进度条处理
        int screenWidth = ScreenUtil.getWith(this);
        mConsignmentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Example: status 4 yields step 3, maxStep 4, lineStatus 1 and isFail false; status 1 with
        // type 0 yields step 1, maxStep 2 and lineStatus 3.
        ConSignmentTextAdapter conSignmentAdapter = new ConSignmentTextAdapter(this, step, screenWidth, maxStep, lineStatus, isFail);
        mConsignmentList.setAdapter(conSignmentAdapter);

        // A new layout manager and new adapters are built on every response, so a reload replaces
        // the bar and log list instead of merging into them.
        List<CollageAfterOerderDetailBean.LogVosBean> logVos = afterOrderDetailBean.getLogVos();
        // 进度详情
        mConsignmentDetaiList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        CollageConSignmentDetailAdapter collageConSignmentDetailAdapter = new CollageConSignmentDetailAdapter(this, logVos);
        mConsignmentDetaiList.setAdapter(collageConSignmentDetailAdapter);

        // The platform recipient block shows for status 5, or for status 2 with type 1. The
        // courier block is hidden in that case.
        if (refundStatus == 5 || (refundStatus == 2 && refundType == 1)) {  // 同意并且是退货退款 || 成功
            mPostLayout.setVisibility(View.VISIBLE);
            mCompanyInfoLayout.setVisibility(View.GONE);

            // 整理平台的地址联系信息
            String name = afterOrderDetailBean.getRealName();
            mInPostNameView.setText(name);
            String phone = afterOrderDetailBean.getPhone();
            mInPostNumberView.setText(phone);
            String address = afterOrderDetailBean.getReceiveShopName();
            mInPostAddressView.setText(address);

        } else if (refundStatus == 4) { // 退货已发货
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.VISIBLE);

            // 物流公司
            String company = afterOrderDetailBean.getExpressDelivery();
            if (CommonUtils.isExist(company)) {
                mCompanyInfoLayout.setVisibility(View.VISIBLE);
                mCompanyView.setText(getString(R.string.company_name, company));
                mReturnDeliveryNumberView.setText(getString(R.string.return_delivery_num_of, afterOrderDetailBean.getExpressDeliveryCode()));
            } else {
                mCompanyInfoLayout.setVisibility(View.GONE);
            }
        } else {
            // 其他情况，同时隐藏掉物流信息和快递信息
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.GONE);
        }

        // 退货申请单号处理
        String refundNo = afterOrderDetailBean.getRefundNo();
        if (CommonUtils.isExist(refundNo)) {
            mOrderCopyLayout.setVisibility(View.VISIBLE);
            mReturnOrderNoView.setText(refundNo);
        } else {
            mOrderCopyLayout.setVisibility(View.GONE);
        }

        // 退款原因
        String reason = afterOrderDetailBean.getReason();
        if (CommonUtils.isExist(reason)) {
            mReturnReasonLayout.setVisibility(View.VISIBLE);
            mReturnReasonView.setText(reason);
        } else {
            mReturnReasonLayout.setVisibility(View.GONE);
        }

        // 收到货物的状态
        int receiveStatus = afterOrderDetailBean.getReceiveStatus();
        // A value of -1 hides the row; 0 shows 未收到货 and any other value shows 已收到货.
        if (receiveStatus != -1) {
            mGoodsTypeLayout.setVisibility(View.VISIBLE);
            mGoodTypeView.setText(receiveStatus == 0 ?
                    "未收到货" : "已收到货");
        } else {
            mGoodsTypeLayout.setVisibility(View.GONE);
        }

        // 如果是等待收货和同意并且是退货退款退款的状态，就需要进行处理
        if (refundStatus == 2 || refundStatus == 5 || refundStatus == 7 || refundStatus == 4) {
            int passNum = afterOrderDetailBean.getPassNum();
            if (passNum != 0) {
                mPassNumLayout.setVisibility(View.VISIBLE);
                mPassNumView.setText(getString(R.string.pass_num_of, passNum));
            } else {
                mPassNumLayout.setVisibility(View.GONE);
            }
        } else {
            mPassNumLayout.setVisibility(View.GONE);
        }

        // 金额
        String applyRefundPrice = afterOrderDetailBean.getApplyRefundPrice();
        String refundPrice = afterOrderDetailBean.getRefundPrice();
        // The applied amount shows for statuses 1, 2, 4, 5 and 7. It is hidden for 3, 6, 8 and any
        // other status.
        if (refundStatus == 1 || refundStatus == 2 || refundStatus == 4 || refundStatus == 5 || refundStatus == 7) {
            // 退款中
            mApplyAmountLayout.setVisibility(View.VISIBLE);
            mApplyAmountView.setText(getString(R.string.yuan_of, applyRefundPrice));
        } else {
            mApplyAmountLayout.setVisibility(View.GONE);
        }

        // 退款成功，或者如果是退款退货的话， 退款金额/实际退款金额
        if (refundStatus == 7 || refundStatus == 5 || (refundType == 0 && refundStatus == 2)) {
            mActualAmountLayout.setVisibility(View.VISIBLE);
            mActualAmountView.setText(getString(R.string.yuan_of, refundPrice));
        } else {
            mActualAmountLayout.setVisibility(View.GONE);
        }

        // 退款说明
        String remark = afterOrderDetailBean.getRemark();
        if (CommonUtils.isExist(remark)) {
            mReturnIntroLayout.setVisibility(View.VISIBLE);
            mReturnIntroView.setText(remark);
        } else {
            mReturnIntroLayout.setVisibility(View.GONE);
        }

        // 处理图片部分
        List<String> imgs = afterOrderDetailBean.getImgs();
        // The image row shows only for a non-null, non-empty list.
        if (imgs != null && !imgs.isEmpty()) {
            mReturnImageListLayout.setVisibility(View.VISIBLE);
            mReturnImgAdapter.addData(imgs);
            // The callback is set on each response and captures that response's list. The watcher
            // gets a one-entry SparseArray holding the tapped view at its position, plus every
            // image URI; tapping the second of three images passes position 1 and three URIs.
            mReturnImgAdapter.setOnClickCallBack((position, view) -> {
                SparseArray<View> views=new SparseArray<>();
                views.put(position,view);
                mWatcherHelper.show(view,views,convert(imgs));
            });
        } else {
            mReturnImageListLayout.setVisibility(View.GONE);
        }

        // 进行商品的处理
        // 退款成功
        List<CollageAfterOerderDetailBean.ItemsBean> successItems = afterOrderDetailBean.getSuccessItems();
        // Success, failed and pending goods each go into their own group, hidden when their list
        // is null or empty. All three use the same status name from getProdName.
        if (successItems != null && !successItems.isEmpty()) {
            mSuccessLayout.setVisibility(View.VISIBLE);
            mSuccessLayout.setTitle("退款完成的商品");
            bindAdapter(mSuccessLayout, successItems, afterOrderDetailBean.getProdName());
        } else {
            mSuccessLayout.setVisibility(View.GONE);
        }

        // 退款失败的商品
        List<CollageAfterOerderDetailBean.ItemsBean> itemsBeans = afterOrderDetailBean.getFalseItems();
        if (itemsBeans != null && !itemsBeans.isEmpty()) {
            mFailLayout.setVisibility(View.VISIBLE);
            mFailLayout.setTitle("退款失败的商品");
            bindAdapter(mFailLayout, itemsBeans, afterOrderDetailBean.getProdName());
        } else {
            mFailLayout.setVisibility(View.GONE);
        }

        // 退款审核中的商品
        List<CollageAfterOerderDetailBean.ItemsBean> inaudit = afterOrderDetailBean.getWaitItems();
        if (inaudit != null && !inaudit.isEmpty()) {
            mInAuditLayout.setVisibility(View.VISIBLE);
            mInAuditLayout.setTitle("退款审核中的商品");
            bindAdapter(mInAuditLayout, inaudit, afterOrderDetailBean.getProdName());
        } else {
            mInAuditLayout.setVisibility(View.GONE);
        }

        // 如果是同意并且是退货退款
        if (refundStatus == 2 && refundType == 1) {
            mProblemTip.setText("如有疑问请联系在线客服");
            mProblemTip.setVisibility(View.VISIBLE);
            mFillExpressView.setVisibility(View.VISIBLE);

            mFillExpressView.setOnClickListener(v -> {
                Intent i = new Intent(this, AddWuliuNumberActivity.class);
                i.putExtra("return_order_id", afterOrderDetailBean.getRefundNo());
                i.putExtra("collage", true);
                openPage(i);
            });
        } else {
            if (mMyCountDown != null) {
                mMyCountDown.cancel();
                mMyCountDown = null;
            }
            // In this branch the tip text is set but its visibility is not changed, so it keeps
            // whatever state it had.
            mProblemTip.setText("如有疑问请联系在线客服");
            mFillExpressView.setVisibility(View.GONE);
        }
    }

    /**
     * List callback required by the shared interface; this detail screen leaves it empty.
     */
    @Override
    public void appRefundList(CollageAfterOrderBean afterOrderBeans) {
        // do nothing
    }

    /**
     * Turns each image URL string into a Uri for the watcher via Uri.parse. A null list yields an
     * empty list.
     */
    private List<Uri> convert(List<String> img) {
        if (null == img) {
            return new ArrayList<>();
        }
        List<Uri> list = new ArrayList<>();
        for (String temp : img) {
            Uri uri = Uri.parse(temp);
            list.add(uri);
        }
        return list;
    }


    private SpannableStringBuilder getDaojishiText(long time) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("该售后单将在 ");
        Date d = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat("HH时mm分ss", Locale.getDefault());
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        String format = df.format(d);

        int lenStart = sp.length();
        long days = time / 24 / 60 / 60 / 1000;

        String daysStr = String.valueOf(days) + "天";
        sp.append(daysStr);
        sp.append(format);
        int lenEnd = sp.length();
        ForegroundColorSpan redBold = new ForegroundColorSpan(0xfff72a4e);
        sp.setSpan(redBold, lenStart, lenEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.append(" 后失效,请尽快填写快递单号");
        return sp;
    }

    /**
     * The expand control is shown, starting selected, only for more than three items: 4 items show
     * it and 3 hide it. The vertical layout and adapter are created only the first time a group is
     * bound; later responses reuse that adapter and call addData on it.
     */
    private void bindAdapter(OrderDetailLinearLayout group, List<CollageAfterOerderDetailBean.ItemsBean> items, String prodStatusName) {
        if (items.size() > 3) {
            group.setShowMoreUpDownSelect(true);
            group.setShowMoreVisible(true);
        } else {
            group.setShowMoreVisible(false);
        }

        CollageReturnOrderGoodsAdapter adapter = (CollageReturnOrderGoodsAdapter) group.getAdapter();
        if (null == adapter) {
            group.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new CollageReturnOrderGoodsAdapter(this);
            group.setAdapter(adapter);
        }
        adapter.addData(items, prodStatusName);
    }

    /**
     * Default back handling runs first. Then, if the Intent's "from" extra names
     * CollageReturnMoneyActivity, the same Intent is retargeted to CollageOrderDetailActivity and
     * started. It carries the loaded detail's order id, or whatever orderid it already held if no
     * detail loaded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        if (null != intent) {
            String from = intent.getStringExtra("from");
            if (CollageReturnMoneyActivity.class.getName().equals(from)) {
                // 从申请售后页面跳过来的，返回时打开订单详情
                if (mCollageAfterOerderDetailBean != null) {
                    intent.putExtra("orderid",mCollageAfterOerderDetailBean.getOrderId());
                }
                intent.setClass(this, CollageOrderDetailActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyCountDown != null) {
            mMyCountDown.cancel();
            mMyCountDown = null;
        }
    }
}
