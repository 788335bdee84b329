/*
 * Shows one after-sale refund: it takes the refund number from the launching intent, asks
 * WeChatAfterOrderPresenter for the detail, and fills the page when the presenter calls
 * weChatGetReturnOrderDetail back. The integer status in that detail picks the progress image and
 * the step-strip settings, and it decides which sections are visible. The last loaded detail is
 * kept in mWeChatReturnOrderDetailBean, and the click handlers read it to copy text or to open the
 * express-entry and tracking pages. Loading and failure are shown through the StateLayout. A new
 * intent or an arrival from WeChatResultActivity posts UpdateWeChatOrderAfterSale so other screens
 * can refresh.
 */
package com.cyrelix.com.weichat.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.cyrelix.com.adapter.ConSignmentDetailAdapter;
import com.cyrelix.com.adapter.ConSignmentTextAdapter;
import com.cyrelix.com.adapter.ReturnImgAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.myview.OrderDetailLinearLayout;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.adapter.WeiChatReturnOrderGoodsAdapter;
import com.cyrelix.com.weichat.event.UpdateWeChatOrderAfterSale;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatReturnOrderDetailReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeiChatAfterSaleDetailsActivity extends BaseActivity implements IWeChatAfterOrder {


    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    @BindView(R.id.current_status_title)
    TextView mCurrentStatusTitleView;
    @BindView(R.id.current_process_layout)
    LinearLayout mCurrentProgressLayout;
    @BindView(R.id.current_process)
    TextView mCurrentProgressView;
    @BindView(R.id.consignment_img)
    ImageView mConsignmentImageView;
    @BindView(R.id.consignment_layout)
    LinearLayout mConsignmentLayout;
    @BindView(R.id.consignment_list)
    RecyclerView mConsignmentList;
    @BindView(R.id.consignment_detail_list)
    RecyclerView mConsignmentDetaiList;
    @BindView(R.id.in_post_name)
    TextView mInPostNameView;
    @BindView(R.id.in_post_number)
    TextView mInPostNumberView;
    @BindView(R.id.in_post_address)
    TextView mInPostAddressView;
    @BindView(R.id.post_layout)
    LinearLayout mPostLayout;
    @BindView(R.id.company_info_layout)
    LinearLayout mCompanyInfoLayout;
    @BindView(R.id.company)
    TextView mCompanyView;
    @BindView(R.id.return_delivery_number)
    TextView mReturnDeliveryNumberView;
    @BindView(R.id.order_copy_layout)
    LinearLayout mOrderCopyLayout;
    @BindView(R.id.return_order_no)
    TextView mReturnOrderNoView;
    @BindView(R.id.return_reason_layout)
    LinearLayout mReturnReasonLayout;
    @BindView(R.id.return_reason)
    TextView mReturnReasonView;
    @BindView(R.id.service_type_layout)
    LinearLayout mServiceTypeLayout;
    @BindView(R.id.service_type)
    TextView mServiceTypeView;
    @BindView(R.id.goods_type_layout)
    LinearLayout mGoodsTypeLayout;
    @BindView(R.id.goods_type)
    TextView mGoodTypeView;
    @BindView(R.id.fill_express)
    TextView mFillExpressView;
    @BindView(R.id.pass_num_layout)
    LinearLayout mPassNumLayout;
    @BindView(R.id.pass_num)
    TextView mPassNumView;
    @BindView(R.id.apply_amount_layout)
    LinearLayout mApplyAmountLayout;
    @BindView(R.id.apply_amount)
    TextView mApplyAmountView;
    @BindView(R.id.actual_amount_layout)
    LinearLayout mActualAmountLayout;
    @BindView(R.id.actual_amount)
    TextView mActualAmountView;
    @BindView(R.id.return_intro_layout)
    LinearLayout mReturnIntroLayout;
    @BindView(R.id.return_intro)
    TextView mReturnIntroView;
    @BindView(R.id.return_image_list_layout)
    LinearLayout mReturnImageListLayout;
    @BindView(R.id.return_image_list)
    RecyclerView mReturnImageListView;
    @BindView(R.id.success_layout)
    OrderDetailLinearLayout mSuccessLayout;
    @BindView(R.id.fail_layout)
    OrderDetailLinearLayout mFailLayout;
    @BindView(R.id.inAudit_layout)
    OrderDetailLinearLayout mInAuditLayout;


    /**
     * Created once in initView and reused on every reload. Its click callback is set again on each
     * successful load.
     */
    private ReturnImgAdapter mReturnImgAdapter;
    /**
     * Built once in initView and reused by every load. onNewIntent only swaps its refund number,
     * so the other settings stay as first set.
     */
    private WeChatReturnOrderDetailReq mWeChatReturnOrderDetailReq;
    /**
     * Holds the most recent presenter result, which may be null. The copy, logistics and
     * company-modify handlers check it, so they do nothing, or send only the current extras, until
     * a non-null detail has arrived.
     */
    private WeChatReturnOrderDetailBean mWeChatReturnOrderDetailBean;

    private ClipboardManager mClipboardManager;
    /**
     * Full-screen image viewer used when a return image is tapped. It is configured with a
     * DecorationLayout that is attached back to it, so each refers to the other.
     */
    private ImageWatcherHelper mWatcherHelper;

    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;

    /**
     * Sets up the page and starts the first load. The loading view is shown before the intent
     * check, so with no intent the screen stays in its loading state, because the request is never
     * built and loadFromNetwork is not called.
     */
    @Override
    public void initView() {
        set(false);
        tvTitle.setText("退款详情");
        mStateLayout.showLoadingView();
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DecorationLayout decorationLayout = new DecorationLayout(this);
        mWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(mWatcherHelper);

        // Refund number used as the request key. "from" names the screen that opened this one. It
        // is compared against activity class names here and again in onBackPressed.
        String returnOrderId = intent.getStringExtra("return_order_id");
        String from = intent.getStringExtra("from");
        // Arrival from WeChatResultActivity means the refund state has just changed, so an
        // UpdateWeChatOrderAfterSale event is posted for any subscriber to refresh.
        if (WeChatResultActivity.class.getName().equals(from)){
            EventBus.getDefault().post(new UpdateWeChatOrderAfterSale());
        }
        mWeChatReturnOrderDetailReq = new WeChatReturnOrderDetailReq();
        mWeChatReturnOrderDetailReq.setRefundNo(returnOrderId);
        // The wechat flag is always sent as 0 from this screen, for the first load and for reloads
        // from onNewIntent.
        mWeChatReturnOrderDetailReq.setWechat(0);

        mReturnImgAdapter = new ReturnImgAdapter(this);
        // Return photos scroll horizontally in a single row.
        mReturnImageListView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        mReturnImageListView.setAdapter(mReturnImgAdapter);
        // Only the refresh action is handled: it shows the loading view again and repeats the same
        // request. The button callback is left empty.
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
        loadFromNetwork();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before the reload so later getIntent calls (back navigation,
        // company_modify) see the new extras. The request takes the refund number from the new
        // intent before loading.
        setIntent(intent);
        mWeChatReturnOrderDetailReq.setRefundNo(intent.getStringExtra("return_order_id"));
        showProgress("");
        loadFromNetwork();
        // Each new intent also posts the update event, whatever its "from" extra says, unlike
        // initView.
        EventBus.getDefault().post(new UpdateWeChatOrderAfterSale());
    }

    /**
     * Single entry point for fetching the detail. The result comes back through
     * weChatGetReturnOrderDetail, networkError or error. It relies on mWeChatAfterOrderPresenter,
     * which only initPresenter assigns.
     */
    private void loadFromNetwork(){
        mWeChatAfterOrderPresenter.weChatGetReturnOrderDetail(this,this,mWeChatReturnOrderDetailReq);
    }

    @Override
    public void initPresenter() {
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
    }

    /**
     * Handles the buttons bound by ButterKnife. Except for back and customer service, every case
     * depends on the loaded detail.
     */
    @OnClick({R.id.back_layout, R.id.company_modify, R.id.copy_address, R.id.in_post_number_copy,
            R.id.number_copy,R.id.order_copy,R.id.look_logistics,R.id.customer_service})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.company_modify:
                // Reuses the activity's own intent rather than a new one, so its existing extras,
                // such as "from" and "return_order_id", travel to the express-entry page. When a
                // detail is loaded, the express fields and the return order number from the server
                // overwrite them. This retargets the stored intent object, and onBackPressed reads
                // it afterwards.
                Intent intent = getIntent();
                intent.setClass(this,WeChatAddWuliuNumberActivity.class);
               if (mWeChatReturnOrderDetailBean != null){
                   intent.putExtra("kdNo",mWeChatReturnOrderDetailBean.getKdNo());
                   intent.putExtra("kd_company_str",mWeChatReturnOrderDetailBean.getKdCompanyStr());
                   intent.putExtra("kd_company",mWeChatReturnOrderDetailBean.getKdCompany());
                   intent.putExtra("return_order_id", mWeChatReturnOrderDetailBean.getReturnOrderNo());
               }
                openPage(intent);
                break;
            case R.id.copy_address:
                if (mWeChatReturnOrderDetailBean != null){
                    // The four copy cases differ only in the value placed on the clipboard. This
                    // one copies the warehouse address, in_post_number_copy copies the warehouse
                    // phone, number_copy copies the express number and order_copy copies the
                    // return order number.
                    ClipData mClipData = ClipData.newPlainText("Label", mWeChatReturnOrderDetailBean.getWarehouseAddress());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.in_post_number_copy:
                if (mWeChatReturnOrderDetailBean != null){
                    ClipData mClipData = ClipData.newPlainText("Label", mWeChatReturnOrderDetailBean.getWarehousePhone());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.number_copy:
                if (mWeChatReturnOrderDetailBean != null){
                    ClipData mClipData = ClipData.newPlainText("Label", mWeChatReturnOrderDetailBean.getKdNo());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.order_copy:
                if (mWeChatReturnOrderDetailBean != null){
                    ClipData mClipData = ClipData.newPlainText("Label", mWeChatReturnOrderDetailBean.getReturnOrderNo());
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.look_logistics:
                if (mWeChatReturnOrderDetailBean != null){
                    // Opens tracking with the express company and number. is_after_sale is set to
                    // true.
                    Intent mIntent = new Intent(getContext(), WeChatWuliuActivity.class);
                    mIntent.putExtra("kdCompany",mWeChatReturnOrderDetailBean.getKdCompany());
                    mIntent.putExtra("kdNo",mWeChatReturnOrderDetailBean.getKdNo());
                    mIntent.putExtra("is_after_sale",true);
                    openPage(mIntent);
                }
                break;
            case R.id.customer_service:
                ActivityUtil.openQiYuActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_after_sale_details;
    }

    /**
     * Transport failure: closes any progress dialog opened by onNewIntent and swaps in the
     * no-network view, whose refresh action calls loadFromNetwork again.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * Server-side failure: the exception message is placed as tip text before the no-network view
     * is shown, so that view carries the server's message instead of a generic one.
     */
    @Override
    public void error(ApiException exception) {
        super.error(exception);
        mStateLayout.setTipText(5,exception.getMessage());
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * This screen only consumes the return-order detail callback. This and the other empty
     * IWeChatAfterOrder callbacks are not used here.
     */
    @Override
    public void weChatFullInUserReturnGoodsInfo(String id) {

    }

    @Override
    public void weChatGenerateReturnOrder(String returnOrderId) {

    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> weChatReturnBeans) {

    }

    /**
     * Turns image URL strings into Uris in the same order, so index i still matches the adapter
     * position the user tapped. A null array gives an empty list.
     */
    private List<Uri> convert(String[] mStrings) {
        if (mStrings == null){
            return new ArrayList<>();
        }
        List<Uri> list = new ArrayList<>();
        for (String item : mStrings) {
            Uri uri = Uri.parse(item);
            list.add(uri);
        }
        return list;
    }

    /**
     * Fills one product section. The adapter is created and attached only the first time a layout
     * is bound. Later loads reuse that adapter and pass the new list to its addData.
     */
    private void bindAdapter(OrderDetailLinearLayout layout,List<NewReFundDetailsBean.ProductListBean> list){
        layout.setShowMoreVisible(false);
        WeiChatReturnOrderGoodsAdapter adapter = ((WeiChatReturnOrderGoodsAdapter)layout.getAdapter());
        if (adapter == null){
            layout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            adapter = new WeiChatReturnOrderGoodsAdapter(this);
            layout.setAdapter(adapter);
        }
        adapter.addData(list);
    }

    /**
     * super runs first, so this screen is finishing. When it was opened from
     * WeChatReturnMoneyActivity, the same intent, with all its extras, is then retargeted at
     * WeiChatDetailActivity and started, so back leads to the order detail instead of the
     * return-money page.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        if (intent != null) {
            String from = intent.getStringExtra("from");
            if (WeChatReturnMoneyActivity.class.getName().equals(from) ){
                intent.setClass(this, WeiChatDetailActivity.class);
                this.startActivity(intent);
            }
        }

    }

    @Override
    public void weChatPageReturnOrder(WeChatAfterOderBean weChatAfterOderBean) {

    }

    @Override
    public void weChatQueryKdInfo(WeChatExpressBean weChatExpressBean) {

    }

    /**
     * Renders a loaded detail. The field is assigned before the null check, so a null result
     * clears the previous detail for the click handlers while leaving the views and the state
     * layout as they were. The progress dialog is hidden in either case.
     */
    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean weChatReturnOrderDetailBean) {
        hideProgress();
        mWeChatReturnOrderDetailBean = weChatReturnOrderDetailBean;
        if (weChatReturnOrderDetailBean == null){
            return;
        }
        mStateLayout.showContentView();
        String currentStatus = weChatReturnOrderDetailBean.getCurrentStatus();
        mCurrentStatusTitleView.setText(currentStatus);

        String currentProcess = weChatReturnOrderDetailBean.getCurrentProcess();
        if (CommonUtils.isExist(currentProcess)){
            mCurrentProgressLayout.setVisibility(View.VISIBLE);
            mCurrentProgressView.setText(currentProcess);
        }else {
            mCurrentProgressLayout.setVisibility(View.GONE);
        }


        // The defaults (1, 0, 0, no warning) are what the step strip gets for any status not
        // listed below, and the progress image is then left as it was.
        int status = weChatReturnOrderDetailBean.getStatus();
        int currentSize = 1;
        int imgResSize = 0;
        int warningPosition = 0;
        boolean isWarning = false;
        // progress image and step settings for each status
        switch (status){
            case 1:
                mConsignmentImageView.setImageResource(R.mipmap.refund_one);
                currentSize = 1;
                imgResSize = 2;
                warningPosition = 3;
                break;
            case 2:
                mConsignmentImageView.setImageResource(R.mipmap.refund_two);
                currentSize = 2;
                imgResSize = 2;
                warningPosition = 3;
                break;
            case 3:
                mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                currentSize = 1;
                imgResSize = 2;
                warningPosition = 2;
                isWarning = true;
                break;
            case 4:
                mConsignmentImageView.setImageResource(R.mipmap.consignment_one);
                currentSize = 1 ;
                imgResSize = 4;
                warningPosition = 1;
                break;
            case 5:
                mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                currentSize = 1 ;
                imgResSize = 2;
                warningPosition = 1;
                isWarning = true;
                break;
            case 6:
            case 7:
                mConsignmentImageView.setImageResource(R.mipmap.consignment_two);
                currentSize = 2;
                imgResSize = 4;
                warningPosition = 1;
                break;
            case 8:
            case 9:
                mConsignmentImageView.setImageResource(R.mipmap.consignment_four);
                currentSize = 4;
                imgResSize = 4;
                warningPosition = 1;
                break;
            case 10:
                mConsignmentImageView.setImageResource(R.mipmap.consignment_three);
                currentSize = 3;
                imgResSize = 4;
                warningPosition = 1;
                break;
            case 11:
                mConsignmentImageView.setImageResource(R.mipmap.consignment_six);
                currentSize = 1;
                imgResSize = 3;
                warningPosition = 5;
                break;
            default:
                break;
        }

        // The screen width is passed as the item width. A new layout manager and adapter are
        // created on every load, replacing the previous ones.
        int itemWidth = ScreenUtil.getWith(this);
        mConsignmentList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        ConSignmentTextAdapter adapter = new ConSignmentTextAdapter(this,currentSize,itemWidth,imgResSize,warningPosition,isWarning);
        mConsignmentList.setAdapter(adapter);

        // Log entries go to a vertical list. The list is handed to the adapter as returned, even
        // if it is null or empty.
        List<NewReFundDetailsBean.ReturnLogListBean> returnLogList = weChatReturnOrderDetailBean.getReturnLogList();
        mConsignmentDetaiList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        ConSignmentDetailAdapter detailAdapter = new ConSignmentDetailAdapter(this, returnLogList);
        mConsignmentDetaiList.setAdapter(detailAdapter);


        // Statuses 6 and 7 show the warehouse contact block. Status 10 shows the express company
        // block instead. Any other status hides both.
        boolean isCurrentProcess = false;
        boolean isSexReturn = false;
        if (status == 6 || status == 7){
            isCurrentProcess = true;
        }else if (status == 10){
            isSexReturn = true;
        }

        if (isCurrentProcess){
            mPostLayout.setVisibility(View.VISIBLE);
            mCompanyInfoLayout.setVisibility(View.GONE);
            String warehouseContacts = weChatReturnOrderDetailBean.getWarehouseContacts();
            mInPostNameView.setText(warehouseContacts);

            String warehousePhone = weChatReturnOrderDetailBean.getWarehousePhone();
            mInPostNumberView.setText(warehousePhone);

            String warehouseAddress = weChatReturnOrderDetailBean.getWarehouseAddress();
            mInPostAddressView.setText(warehouseAddress);
        } else if (isSexReturn){
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.VISIBLE);
            // For status 10 the company block appears only when a company name is present. Both
            // lines are then formatted from string resources, with the express number used as is.
            String returnDeliveryNumOfCompany = weChatReturnOrderDetailBean.getKdCompanyStr();
            if (CommonUtils.isExist(returnDeliveryNumOfCompany)){
                mCompanyInfoLayout.setVisibility(View.VISIBLE);
                mCompanyView.setText(getString(R.string.company_name,returnDeliveryNumOfCompany));
                mReturnDeliveryNumberView.setText(getString(R.string.return_delivery_num_of,weChatReturnOrderDetailBean.getKdNo()));
            }else {
                mCompanyInfoLayout.setVisibility(View.GONE);
            }
        }else {
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.GONE);
        }

        // The same pattern repeats for the order number, reason, service type, goods type and
        // intro: the row shows only when CommonUtils.isExist accepts the value, and otherwise it
        // is hidden, so no stale text from an earlier load stays visible.
        String returnOrderNo = weChatReturnOrderDetailBean.getReturnOrderNo();
        if (CommonUtils.isExist(returnOrderNo)){
            mOrderCopyLayout.setVisibility(View.VISIBLE);
            mReturnOrderNoView.setText(returnOrderNo);
        }else {
            mOrderCopyLayout.setVisibility(View.GONE);
        }

        String returnReason = weChatReturnOrderDetailBean.getReturnReason();
        if (CommonUtils.isExist(returnReason)){
            mReturnReasonLayout.setVisibility(View.VISIBLE);
            mReturnReasonView.setText(returnReason);
        }else {
            mReturnReasonLayout.setVisibility(View.GONE);
        }

        String serviceType = weChatReturnOrderDetailBean.getServiceType();
        if (CommonUtils.isExist(serviceType)){
            mServiceTypeLayout.setVisibility(View.VISIBLE);
            mServiceTypeView.setText(serviceType);
        }else {
            mServiceTypeLayout.setVisibility(View.GONE);
        }

        String goodsType = weChatReturnOrderDetailBean.getGoodsType();
        if (CommonUtils.isExist(goodsType)){
            mGoodsTypeLayout.setVisibility(View.VISIBLE);
            mGoodTypeView.setText(goodsType);
        }else {
            mGoodsTypeLayout.setVisibility(View.GONE);
        }

        // The pass count needs both an allowed status and a non-zero value. For example, status 9
        // with passNum 3 shows it, status 9 with 0 hides it, and status 8 with 3 hides it.
        if (status == 2 || status == 6 || status == 7 || status == 9 || status == 10){
            int passNum = weChatReturnOrderDetailBean.getPassNum();
            if (passNum != 0){
                mPassNumLayout.setVisibility(View.VISIBLE);
                mPassNumView.setText(getString(R.string.pass_num_of,passNum));
            }else {
                mPassNumLayout.setVisibility(View.GONE);
            }
        }else {
            mPassNumLayout.setVisibility(View.GONE);
        }

        String applyAmount = weChatReturnOrderDetailBean.getApplyAmount();
        String actualAmount = weChatReturnOrderDetailBean.getActualAmount();
        boolean isApply = false;
        boolean isActual = false;
        // The applied amount is shown for statuses 1, 2, 4, 6, 7, 9 and 10, and the actual amount
        // only for 2, 6 and 9. For example, status 7 shows the applied amount but not the actual
        // one, and status 3 shows neither. The amounts are strings from the server and are
        // formatted through yuan_of without parsing.
        if (status == 1 || status == 2 || status == 4 || status == 6 || status == 7 || status == 9 || status == 10){
            isApply = true;
        }

        if (status == 2 || status == 6  || status == 9 ){
            isActual = true;
        }

        if (isApply){
            mApplyAmountLayout.setVisibility(View.VISIBLE);
            mApplyAmountView.setText(getString(R.string.yuan_of,applyAmount));
        }else {
            mApplyAmountLayout.setVisibility(View.GONE);
        }

        if (isActual){
            mActualAmountLayout.setVisibility(View.VISIBLE);
            mActualAmountView.setText(getString(R.string.yuan_of,actualAmount));
        }else {
            mActualAmountLayout.setVisibility(View.GONE);
        }

        String returnIntro = weChatReturnOrderDetailBean.getReturnIntro();
        if (CommonUtils.isExist(returnIntro)){
            mReturnIntroLayout.setVisibility(View.VISIBLE);
            mReturnIntroView.setText(returnIntro);
        }else {
            mReturnIntroLayout.setVisibility(View.GONE);
        }

        // Return images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two entries.
        // The length check matters because a string made only of commas splits into an empty
        // array, and the section is then hidden.
        String returnImgs = weChatReturnOrderDetailBean.getReturnImgs();
        final String[] split;
        boolean canVisible = false;
        if (!TextUtils.isEmpty(returnImgs)){
            split = returnImgs.split(",");
            if (split.length > 0){
                canVisible = true;
                mReturnImageListLayout.setVisibility(View.VISIBLE);
                mReturnImgAdapter.addData(Arrays.asList(split));
                mReturnImgAdapter.setOnClickCallBack(new ReturnImgAdapter.OnClickCallBack() {
                    @Override
                    public void onItemClick(int position, ImageView v) {
                        // Only the tapped view is registered, under its own position. The viewer
                        // still gets every URL through convert(split), so it can page through all
                        // the images starting from the tapped one.
                        SparseArray<ImageView> imgs = new SparseArray<>();
                        imgs.put(position, v);
                        mWatcherHelper.show(v, imgs, convert(split));
                    }
                });
            }
        }
        if (!canVisible){
            mReturnImageListLayout.setVisibility(View.GONE);
        }


        // Succeeded, failed and in-audit products each get their own titled section, shown only
        // when their list is non-null and non-empty.
        List<NewReFundDetailsBean.ProductListBean> successProductList = weChatReturnOrderDetailBean.getSuccessProductList();
        if (successProductList != null && !successProductList.isEmpty()){
            mSuccessLayout.setVisibility(View.VISIBLE);
            mSuccessLayout.setTitle("退款完成的商品");
            bindAdapter(mSuccessLayout,successProductList);
        }else {
            mSuccessLayout.setVisibility(View.GONE);
        }

        List<NewReFundDetailsBean.ProductListBean> failProductList = weChatReturnOrderDetailBean.getFailProductList();
        if (failProductList != null && !failProductList.isEmpty()){
            mFailLayout.setVisibility(View.VISIBLE);
            mFailLayout.setTitle("退款失败的商品");
            bindAdapter(mFailLayout,failProductList);
        }else {
            mFailLayout.setVisibility(View.GONE);
        }

        List<NewReFundDetailsBean.ProductListBean> inAuditProductList = weChatReturnOrderDetailBean.getInAuditProductList();
        if (inAuditProductList != null && !inAuditProductList.isEmpty()){
            mInAuditLayout.setVisibility(View.VISIBLE);
            mInAuditLayout.setTitle("退款审核中的商品");
            bindAdapter(mInAuditLayout,inAuditProductList);
        }else {
            mInAuditLayout.setVisibility(View.GONE);
        }
        // Only status 7 shows the fill-in-express button. It opens the express-entry page with the
        // return order number and type 1. The listener keeps the detail object it was created
        // with, so after a reload it uses the newer listener set by that load.
        if (status == 7){
            mFillExpressView.setVisibility(View.VISIBLE);
            mFillExpressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(WeiChatAfterSaleDetailsActivity.this,WeChatAddWuliuNumberActivity.class);
                    intent.putExtra("return_order_id",weChatReturnOrderDetailBean.getReturnOrderNo());
                    intent.putExtra("type",1);
                    WeiChatAfterSaleDetailsActivity.this.openPage(intent);
                }
            });
        }else {
            mFillExpressView.setVisibility(View.GONE);
        }
    }
}
