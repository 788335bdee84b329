/*
 * Shows the detail page of one return/refund order and lets the user copy its numbers, view its
 * images and logistics, and open the page for entering a return waybill. initView reads the return
 * order id from the launching intent into a RefundReq and asks NewOrderPresenter for the detail;
 * the presenter answers through the INewOrder callbacks, of which only queryOrderRefundDetailV3,
 * networkError and error do work here. queryOrderRefundDetailV3 keeps the returned bean in
 * mNewReFundDetailsBean, which the click handlers read later. It also picks the progress image and
 * step indices from the numeric status, shows or hides each section, and, for status 7, runs a
 * countdown that reloads the page when it ends. The same load runs again from the retry button,
 * from onNewIntent and when the countdown finishes.
 */
package com.cyrelix.com.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.cyrelix.com.adapter.ConSignmentDetailAdapter;
import com.cyrelix.com.adapter.ConSignmentTextAdapter;
import com.cyrelix.com.adapter.ReturnImgAdapter;
import com.cyrelix.com.adapter.ReturnOrderGoodsAdapter;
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
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.event.UpdateOrderTh;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.myview.OrderDetailLinearLayout;
import com.cyrelix.com.presenter.NewOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.MyCountDown;
import com.cyrelix.com.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements INewOrder so NewOrderPresenter can deliver results to it; most callbacks of that
 * interface are left empty because this page only requests the refund detail.
 */
public class TuOrderDetailsActivity extends BaseActivity implements INewOrder {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.apply_amount)
    TextView mApplyAmountView;
    @BindView(R.id.actual_amount)
    TextView mActualAmountView;
    @BindView(R.id.current_process)
    TextView mCurrentProgressView;
    @BindView(R.id.pass_num)
    TextView mPassNumView;
    @BindView(R.id.apply_amount_layout)
    LinearLayout mApplyAmountLayout;
    @BindView(R.id.actual_amount_layout)
    LinearLayout mActualAmountLayout;
    @BindView(R.id.pass_num_layout)
    LinearLayout mPassNumLayout;
    @BindView(R.id.current_process_layout)
    LinearLayout mCurrentProgressLayout;
    @BindView(R.id.return_order_no)
    TextView mReturnOrderNoView;
    @BindView(R.id.goods_type)
    TextView mGoodTypeView;
    @BindView(R.id.service_type)
    TextView mServiceTypeView;
    @BindView(R.id.return_reason)
    TextView mReturnReasonView;
    @BindView(R.id.return_intro)
    TextView mReturnIntroView;
    @BindView(R.id.return_reason_layout)
    LinearLayout mReturnReasonLayout;
    @BindView(R.id.service_type_layout)
    LinearLayout mServiceTypeLayout;
    @BindView(R.id.goods_type_layout)
    LinearLayout mGoodsTypeLayout;
    @BindView(R.id.return_intro_layout)
    LinearLayout mReturnIntroLayout;
    @BindView(R.id.return_image_list_layout)
    LinearLayout mReturnImageListLayout;
    @BindView(R.id.return_image_list)
    RecyclerView mReturnImageListView;
    @BindView(R.id.fail_layout)
    OrderDetailLinearLayout mFailLayout;
    @BindView(R.id.success_layout)
    OrderDetailLinearLayout mSuccessLayout;
    @BindView(R.id.inAudit_layout)
    OrderDetailLinearLayout mInAuditLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.post_layout)
    LinearLayout mPostLayout;
    @BindView(R.id.in_post_name)
    TextView mInPostNameView;
    @BindView(R.id.in_post_number)
    TextView mInPostNumberView;
    @BindView(R.id.in_post_address)
    TextView mInPostAddressView;
    @BindView(R.id.order_copy_layout)
    LinearLayout mOrderCopyLayout;
    @BindView(R.id.consignment_layout)
    LinearLayout mConsignmentLayout;
    @BindView(R.id.consignment_img)
    ImageView mConsignmentImageView;
    @BindView(R.id.consignment_list)
    RecyclerView mConsignmentList;
    @BindView(R.id.consignment_detail_list)
    RecyclerView mConsignmentDetaiList;
    @BindView(R.id.current_status_title)
    TextView mCurrentStatusTitleView;
    @BindView(R.id.problem_tip)
    TextView mProblemTip;
    @BindView(R.id.fill_express)
    TextView mFillExpressView;

    /**
     * Views for the return waybill number and courier company, shown only for status 10 when a
     * company string is present.
     */
    @BindView(R.id.return_delivery_number)
    TextView mReturnDeliveryNumberView;
    @BindView(R.id.company_info_layout)
    LinearLayout mCompanyInfoLayout;
    @BindView(R.id.company)
    TextView mCompanyView;


    /**
     * Full-screen image viewer used when a return image is tapped; the DecorationLayout built in
     * initView is attached as its overlay.
     */
    private ImageWatcherHelper mWatcherHelper;
    private ReturnImgAdapter mReturnImgAdapter;
    /**
     * Request holding the return order id; it is built once in initView and reused by every later
     * loadFromNetwork call.
     */
    private RefundReq mRefundReq;
    /**
     * Last detail received; null until the first successful response or if the server returns
     * null, so every handler that reads it checks for null first.
     */
    private NewReFundDetailsBean mNewReFundDetailsBean;
    /**
     * Countdown for the status-7 deadline; at most one instance is kept, and it is cancelled when
     * replaced, when the status changes or in onDestroy.
     */
    private MyCountDown mMyCountDown;
    private ClipboardManager mClipboardManager;
    /**
     * Created in initPresenter and used by loadFromNetwork, so it must exist before initView
     * triggers the first load.
     */
    NewOrderPresenter orderPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_tu_order_details;
    }

    /**
     * Sets up the title, the loading state, the image viewer and the three product sections, then
     * starts the first load; the return_order_id extra becomes the request's id.
     */
    @Override
    public void initView() {
        set(false);
        tvTitle.setText("退款详情");
        // The loading view stays up until queryOrderRefundDetailV3, networkError or error replaces
        // it.
        mStateLayout.showLoadingView();
        mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        DecorationLayout layout = new DecorationLayout(this);
        mWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader()).setTranslucentStatus(0).setErrorImageRes(R.mipmap.error_picture).setOtherView(layout);
        layout.attachImageWatcher(mWatcherHelper);
        Intent intent = getIntent();
        String id = intent.getStringExtra("return_order_id");
        mRefundReq = new RefundReq();
        mRefundReq.setReturnOrderId(id);
        mReturnImgAdapter = new ReturnImgAdapter(this);
        mReturnImageListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mReturnImageListView.setAdapter(mReturnImgAdapter);
        // Each product section toggles between its first three rows and all rows through
        // checkExpand.
        mSuccessLayout.setShowMoreOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkExpand(mSuccessLayout);
            }
        });
        mFailLayout.setShowMoreOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkExpand(mFailLayout);
            }
        });
        mInAuditLayout.setShowMoreOnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkExpand(mInAuditLayout);
            }
        });

        // The retry action shows the loading view again and repeats the same request.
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

    /**
     * setIntent makes later getIntent calls, such as in the company_modify and fill-express
     * handlers and onBackPressed, see the new extras; the reload itself reuses the request built
     * in initView.
     */
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        setIntent(intent);
        showProgress("");
        loadFromNetwork();
        //这里使用EventBus通知订单详情更新数据
        EventBus.getDefault().post(new UpdateOrderTh());
    }

    /**
     * Flips the section's expanded state and passes the new state to the adapter. The collapsed
     * label counts the hidden rows as the adapter's item count minus 3, the same threshold
     * bindAdapter uses: with 5 products it reads 查看剩余2件商品.
     */
    private void checkExpand(OrderDetailLinearLayout layout) {
        boolean selected = layout.isShowMoreUpDownSelected();
        ReturnOrderGoodsAdapter adapter = (ReturnOrderGoodsAdapter) layout.getAdapter();
        layout.setShowMoreUpDownSelect(!selected, "收起全部商品", "查看剩余" + (adapter.getItemCount() - 3) + "件商品");
        adapter.changeSize(!selected);
    }

    /**
     * The result arrives asynchronously through queryOrderRefundDetailV3, or through networkError
     * or error.
     */
    private void loadFromNetwork() {
        orderPresenter.queryOrderRefundDetailV3(this, this, mRefundReq);
    }

    @Override
    public void initPresenter() {
        orderPresenter = new NewOrderPresenter();
    }

    /**
     * Handles the title-bar and detail buttons; every copy and logistics action does nothing while
     * no detail has been received.
     */
    @OnClick({R.id.back_layout, R.id.number_copy, R.id.order_copy, R.id.copy_address,
            R.id.customer_service, R.id.in_post_number_copy, R.id.look_logistics, R.id.company_modify})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.number_copy: {
                if (mNewReFundDetailsBean != null) {
                    ClipData clipData = ClipData.newPlainText("Label", mNewReFundDetailsBean.getKdNo());
                    mClipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                break;
            }
            case R.id.order_copy: {
                if (mNewReFundDetailsBean != null) {
                    // Gets the clipboard service again here instead of using mClipboardManager;
                    // both come from the same system service.
                    ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", mNewReFundDetailsBean.getReturnOrderNo()));
                    showToast("复制成功");
                }
                break;
            }
            case R.id.copy_address: {
                if (mNewReFundDetailsBean != null) {
                    ClipData clipData = ClipData.newPlainText("Label", mNewReFundDetailsBean.getWarehouseAddress());
                    mClipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                break;
            }
            case R.id.customer_service:
                ActivityUtil.openQiYuActivity(this);
                break;
            case R.id.in_post_number_copy: {
                if (mNewReFundDetailsBean != null) {
                    // The in_post_number_copy button copies the warehouse phone, the value shown
                    // in mInPostNumberView.
                    ClipData clipData = ClipData.newPlainText("Label", mNewReFundDetailsBean.getWarehousePhone());
                    mClipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功");
                }
                break;
            }
            case R.id.look_logistics: {
                if (mNewReFundDetailsBean != null) {
                    // Opens the logistics page with the courier company and waybill number,
                    // flagged as an after-sale shipment.
                    Intent intent = new Intent(getContext(), WuliuActivity.class);
                    intent.putExtra("kdCompany", mNewReFundDetailsBean.getKdCompany());
                    intent.putExtra("kdNo", mNewReFundDetailsBean.getKdNo());
                    intent.putExtra("is_after_sale",true);
                    openPage(intent);
                }
                break;
            }
            case R.id.company_modify:{
                // Reuses the launching intent and only changes its target class, so all of its
                // extras, including return_order_id, are passed on to AddWuliuNumberActivity. The
                // waybill fields are added only when a detail has been loaded, but the page opens
                // either way.
                Intent intent = getIntent();
                intent.setClass(this,AddWuliuNumberActivity.class);
                if(mNewReFundDetailsBean !=null) {
                    intent.putExtra("kdNo",mNewReFundDetailsBean.getKdNo());
                    intent.putExtra("kd_company_str",mNewReFundDetailsBean.getKdCompanyStr());
                    intent.putExtra("kd_company",mNewReFundDetailsBean.getKdCompany());
                }
                openPage(intent);
            }
        }

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean bean) {

    }

    /**
     * Fills the whole page from one response. The progress view and content are shown before the
     * null check, so a null response leaves the previous texts and visibilities as they were.
     */
    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean newReFundDetailsBean) {
        hideProgress();
        mStateLayout.showContentView();
        mNewReFundDetailsBean = newReFundDetailsBean;
        if (newReFundDetailsBean == null) {
            return;
        }

        mCurrentStatusTitleView.setText(newReFundDetailsBean.getCurrentStatus());

        if (CommonUtils.isExist(newReFundDetailsBean.getCurrentProcess())) {
            mCurrentProgressLayout.setVisibility(View.VISIBLE);
            mCurrentProgressView.setText(newReFundDetailsBean.getCurrentProcess());
        } else {
            mCurrentProgressLayout.setVisibility(View.GONE);
        }

        // Step parameters for ConSignmentTextAdapter. A status outside 1 to 11 matches no case, so
        // these defaults (0, 0, 1, not failed) are used and the progress image keeps whatever it
        // showed before.
        boolean failed = false;
        int numFlag = 1;
        int currentIndex = 0;
        int firstProgress = 0;
        int status = newReFundDetailsBean.getStatus();
        switch (status) {
            case 1: {
                firstProgress = 2;
                currentIndex = 3;
                mConsignmentImageView.setImageResource(R.mipmap.refund_one);
                numFlag = 1;
                break;
            }
            case 2: {
                firstProgress = 2;
                currentIndex = 3;
                mConsignmentImageView.setImageResource(R.mipmap.refund_two);
                numFlag = 2;
                break;
            }
            case 3: {
                firstProgress = 2;
                // A rejected refund marks the second step as failed instead of advancing to the
                // third.
                currentIndex = 2;
                mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                failed = true;
                numFlag = 1;
                break;
            }
            case 4: {
                //待寄回
                firstProgress = 4;
                currentIndex = 1;
                mConsignmentImageView.setImageResource(R.mipmap.consignment_one);
                numFlag = 1;
                break;
            }
            case 5: {
                //寄回失败
                firstProgress = 2;
                currentIndex = 1;
                mConsignmentImageView.setImageResource(R.mipmap.refund_fail);
                failed = true;
                numFlag = 1;
                break;
            }
            case 6:
            case 7: {
                //待审核 寄回失败
                firstProgress = 4;
                currentIndex = 1;
                mConsignmentImageView.setImageResource(R.mipmap.consignment_two);
                numFlag = 2;
                break;
            }
            case 8:
            case 9: {
                //已完成
                firstProgress = 4;
                currentIndex = 1;
                mConsignmentImageView.setImageResource(R.mipmap.consignment_four);
                numFlag = 4;
                break;
            }
            case 10: {
                firstProgress = 4;
                currentIndex = 1;
                mConsignmentImageView.setImageResource(R.mipmap.consignment_three);
                numFlag = 3;
                break;
            }
            case 11: {
                // Status 11 is the only case with firstProgress 3 and currentIndex 5.
                firstProgress = 3;
                currentIndex = 5;
                mConsignmentImageView.setImageResource(R.mipmap.consignment_six);
                numFlag = 1;
                break;
            }
        }
        // The step adapter receives the screen width from ScreenUtil along with the values chosen
        // above.
        int width = ScreenUtil.getWith(this);
        mConsignmentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ConSignmentTextAdapter consignmentTextAdapter = new ConSignmentTextAdapter(this, numFlag
                , width, firstProgress, currentIndex, failed);
        mConsignmentList.setAdapter(consignmentTextAdapter);

        // The status log list is passed to its adapter as returned, without a null check here.
        List<NewReFundDetailsBean.ReturnLogListBean> returnLogListBeans = newReFundDetailsBean.getReturnLogList();
        mConsignmentDetaiList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ConSignmentDetailAdapter consignmentDetailAdapter = new ConSignmentDetailAdapter(this, returnLogListBeans);
        mConsignmentDetaiList.setAdapter(consignmentDetailAdapter);

        // Statuses 6 and 7 show the warehouse contact, phone and address; status 10 shows the
        // user's courier and waybill instead; every other status hides both blocks.
        if (status == 6 || status == 7) {
            // 显示入仓库信息
            mPostLayout.setVisibility(View.VISIBLE);
            mCompanyInfoLayout.setVisibility(View.GONE);
            String warehouseContacts = newReFundDetailsBean.getWarehouseContacts();
            mInPostNameView.setText(warehouseContacts);
            String warehousePhone = newReFundDetailsBean.getWarehousePhone();
            mInPostNumberView.setText(warehousePhone);
            String warehouseAddress = newReFundDetailsBean.getWarehouseAddress();
            mInPostAddressView.setText(warehouseAddress);
        }else if(status ==10){
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.VISIBLE);
            String company = newReFundDetailsBean.getKdCompanyStr();
            if(CommonUtils.isExist(company)){
                mCompanyInfoLayout.setVisibility(View.VISIBLE);
                mCompanyView.setText(getString(R.string.company_name,company));
                mReturnDeliveryNumberView.setText(getString(R.string.return_delivery_num_of,newReFundDetailsBean.getKdNo()));
            }else{
                // 没有物流公司,不显示物流信息
                mCompanyInfoLayout.setVisibility(View.GONE);
            }
        }else {
            mPostLayout.setVisibility(View.GONE);
            mCompanyInfoLayout.setVisibility(View.GONE);
        }

        String returnOrder = newReFundDetailsBean.getReturnOrderNo();
        if (CommonUtils.isExist(returnOrder)) {
            mOrderCopyLayout.setVisibility(View.VISIBLE);
            mReturnOrderNoView.setText(returnOrder);
        } else {
            mOrderCopyLayout.setVisibility(View.GONE);
        }
        String returnReason = newReFundDetailsBean.getReturnReason();
        if (CommonUtils.isExist(returnReason)) {
            mReturnReasonLayout.setVisibility(View.VISIBLE);
            mReturnReasonView.setText(returnReason);
        } else {
            mReturnReasonLayout.setVisibility(View.GONE);
        }
        String serviceType = newReFundDetailsBean.getServiceType();
        if (CommonUtils.isExist(serviceType)) {
            mServiceTypeLayout.setVisibility(View.VISIBLE);
            mServiceTypeView.setText(serviceType);
        } else {
            mServiceTypeLayout.setVisibility(View.GONE);
        }
        String goodsType = newReFundDetailsBean.getGoodsType();
        if (CommonUtils.isExist(goodsType)) {
            mGoodsTypeLayout.setVisibility(View.VISIBLE);
            mGoodTypeView.setText(goodsType);
        } else {
            mGoodsTypeLayout.setVisibility(View.GONE);
        }
        // 2 退货审核通过(待寄回) 6 待审核 7 寄回失败 9 处理完成
        if (status == 2 || status == 6 || status == 7 || status == 9 || status == 10) {
            int passNum = newReFundDetailsBean.getPassNum();
            if (passNum != 0) {
                mPassNumLayout.setVisibility(View.VISIBLE);
                mPassNumView.setText(getString(R.string.pass_num_of, passNum));
            } else {
                mPassNumLayout.setVisibility(View.GONE);
            }
        } else {
            mPassNumLayout.setVisibility(View.GONE);
        }
        String applyAmount = newReFundDetailsBean.getApplyAmount();
        String actualAmount = newReFundDetailsBean.getActualAmount();
        // The applied amount is hidden only for statuses 3, 5, 8 and 11 and for values outside 1
        // to 11; both amounts are passed to the format as strings.
        if (status == 1 || status == 2 || status == 4 || status == 6 || status == 7 || status == 9 || status == 10) {
            mApplyAmountLayout.setVisibility(View.VISIBLE);
            mApplyAmountView.setText(getString(R.string.yuan_of, applyAmount));
        } else {
            mApplyAmountLayout.setVisibility(View.GONE);
        }
        // The actual refunded amount appears only for statuses 2, 6 and 9.
        if (status == 2 || status == 6 || status ==9) {
            mActualAmountLayout.setVisibility(View.VISIBLE);
            mActualAmountView.setText(getString(R.string.yuan_of, actualAmount));
        } else {
            mActualAmountLayout.setVisibility(View.GONE);
        }

        String returnIntro = newReFundDetailsBean.getReturnIntro();
        if (CommonUtils.isExist(returnIntro)) {
            mReturnIntroLayout.setVisibility(View.VISIBLE);
            mReturnIntroView.setText(returnIntro);
        } else {
            mReturnIntroLayout.setVisibility(View.GONE);
        }

        List<String> returnImagList = newReFundDetailsBean.getReturnImagList();

        // A null or empty image list hides the whole image row.
        if (returnImagList == null || returnImagList.isEmpty()) {
            mReturnImageListLayout.setVisibility(View.GONE);
        } else {
            mReturnImageListLayout.setVisibility(View.VISIBLE);
            mReturnImgAdapter.addData(returnImagList);
            // On tap, only the tapped position is mapped to its view, and the whole list is
            // converted to Uris in order so the viewer's index matches the adapter position.
            mReturnImgAdapter.setOnClickCallBack(new ReturnImgAdapter.OnClickCallBack() {
                @Override
                public void onItemClick(int position, ImageView iv) {
                    SparseArray<ImageView> position2view = new SparseArray<>();
                    position2view.put(position, iv);
                    mWatcherHelper.show(iv, position2view, convert(returnImagList));
                }
            });
        }

        // The success, failed and in-audit product sections follow the same rule: hidden when
        // their list is null or empty, otherwise titled and filled through bindAdapter.
        List<NewReFundDetailsBean.ProductListBean> successProductList = newReFundDetailsBean.getSuccessProductList();
        if (successProductList == null || successProductList.isEmpty()) {
            mSuccessLayout.setVisibility(View.GONE);
        } else {
            mSuccessLayout.setVisibility(View.VISIBLE);
            mSuccessLayout.setTitle("退款完成的商品");
            bindAdapter(mSuccessLayout, successProductList);

        }

        List<NewReFundDetailsBean.ProductListBean> failProductList = newReFundDetailsBean.getFailProductList();
        if (failProductList == null || failProductList.isEmpty()) {
            mFailLayout.setVisibility(View.GONE);
        } else {
            mFailLayout.setVisibility(View.VISIBLE);
            mFailLayout.setTitle("退款失败的商品");
            bindAdapter(mFailLayout, failProductList);
        }

        List<NewReFundDetailsBean.ProductListBean> inAuditProductList = newReFundDetailsBean.getInAuditProductList();
        if (inAuditProductList == null || inAuditProductList.isEmpty()) {
            mInAuditLayout.setVisibility(View.GONE);
        } else {
            mInAuditLayout.setVisibility(View.VISIBLE);
            mInAuditLayout.setTitle("退款审核中的商品");
            bindAdapter(mInAuditLayout, inAuditProductList);
        }
        // Status 7 is the only status that shows the fill-express button; with a positive
        // remaining time, the tip counts down to the deadline.
        if (status == 7) {
            // 寄回失败 填写快递单号
            long daoJiShi = newReFundDetailsBean.getDaojishi();
            if (daoJiShi > 0) {
                // Cancelling before creating keeps a reload from leaving an older timer running
                // and writing to the same tip.
                if (mMyCountDown != null) {
                    mMyCountDown.cancel();
                    mMyCountDown = null;
                }
                // The timer is given 1000, 0 and the remaining milliseconds; its tick and finish
                // callbacks keep the tip text current and reload when the time is up.
                mMyCountDown = new MyCountDown(1000, 0, daoJiShi);
                mMyCountDown.setTimeDownCallback(new MyCountDown.TimeDownCallback() {
                    @Override
                    public void onFinish() {
                        // 更新页面
                        loadFromNetwork();
                        //这里使用EventBus通知订单详情更新数据
                        EventBus.getDefault().post(new UpdateOrderTh());
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        mProblemTip.setText(getDaojishiText(millisUntilFinished));
                    }
                });
                mMyCountDown.start();
                // Sets the text once right away so the tip is not empty before the first tick.
                mProblemTip.setText(getDaojishiText(daoJiShi));
            } else {
                mProblemTip.setText("如有疑问请联系在线客服");
            }
            mProblemTip.setVisibility(View.VISIBLE);
            mFillExpressView.setVisibility(View.VISIBLE);
            mFillExpressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TuOrderDetailsActivity.this, AddWuliuNumberActivity.class);
                    // The return order id is sent under the "return_order_id" key.
                    intent.putExtra("return_order_id", getIntent().getStringExtra("return_order_id"));
                    openPage(intent);
                }
            });

        } else {
            // Any status other than 7 stops a running countdown, so a page reloaded after the
            // deadline no longer updates the tip.
            if (mMyCountDown != null) {
                mMyCountDown.cancel();
                mMyCountDown = null;
            }
            mProblemTip.setText("如有疑问请联系在线客服");
            mFillExpressView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the red deadline text from a remaining time in milliseconds. Whole days come from
     * integer division, and the GMT formatter prints the remainder within a day as hours, minutes
     * and seconds. For example, 90061000 ms gives 1天01时01分01.
     */
    private SpannableStringBuilder getDaojishiText(long daoJiShi) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("该售后单将在 ");
        Date date = new Date(daoJiShi);
        // 时间转换
        SimpleDateFormat formatter = new SimpleDateFormat("HH时mm分ss", Locale.getDefault());
        // Formatting in GMT keeps the local offset from being added to a duration that is not a
        // wall-clock time.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String dateString = formatter.format(date);
        int start = ssb.length();
        ssb.append(String.valueOf(daoJiShi / 24 / 3600 / 1000)).append("天");
        ssb.append(dateString);
        int end = ssb.length();
        // Only the day-and-time part, from start to end, is colored.
        ssb.setSpan(new ForegroundColorSpan(0xFFF72A4E), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" 后失效,请尽快填写快递单号");
        return ssb;
    }

    /**
     * Lists longer than 3 start collapsed with the show-more control visible, and shorter lists
     * hide it. The adapter and layout manager are created on the first bind only; later binds add
     * the new list to the existing adapter.
     */
    private void bindAdapter(OrderDetailLinearLayout layout, List<NewReFundDetailsBean.ProductListBean> successProductList) {
        if (successProductList.size() > 3) {
            layout.setShowMoreUpDownSelect(true);
            layout.setShowMoreVisible(true);
        } else {
            layout.setShowMoreVisible(false);
        }
        ReturnOrderGoodsAdapter adapter = (ReturnOrderGoodsAdapter) layout.getAdapter();
        if (adapter == null) {
            layout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            adapter = new ReturnOrderGoodsAdapter(this);
            layout.setAdapter(adapter);
        }
        adapter.addData(successProductList);
    }

    /**
     * Returns an empty list for null, otherwise one parsed Uri per string in the same order.
     */
    private List<Uri> convert(List<String> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        List<Uri> result = new ArrayList<>();
        for (String str : list) {
            result.add(Uri.parse(str));
        }
        return result;
    }

    /**
     * After the normal back handling, a page opened from ReturnMoneyActivity (given as the "from"
     * extra holding its class name) reopens OrderDetailsActivity with the same intent and extras.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        if (intent != null) {
            String from = intent.getStringExtra("from");
            if (ReturnMoneyActivity.class.getName().equals(from)) {
                intent.setClass(this, OrderDetailsActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Cancels the countdown so its callbacks stop reloading and updating views after the page is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyCountDown != null) {
            mMyCountDown.cancel();
            mMyCountDown = null;
        }
    }

    /**
     * Any network failure replaces the page with the no-network view, which has the retry action
     * set up in initView.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * API errors reuse the no-network view, but first put the server's message into its tip text
     * through setTipText(5, ...).
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        mStateLayout.setTipText(5,e.getMessage());
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * The remaining INewOrder callbacks serve other order pages and do nothing here.
     */
    @Override
    public void queryOrderRefundList(ReFundListBean bean) {
    }

    @Override
    public void queryOrderListByStatus(OrderListBean bean) {
    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean newRefundListBean) {
    }

    @Override
    public void confirmReceiveGoods(String msg) {
    }

    @Override
    public void orderItemRefund(String msg) {
    }

    @Override
    public void orderItemRefundV3(String msg) {
    }

    @Override
    public void queryTransportInfo(LogisticsBean bean) {
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean bean) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean bean) {
    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean bean) {
    }

    @Override
    public void orderConfirm(SendOrderBean bean) {
    }

    @Override
    public void orderConfirmV3(SendOrderBean bean) {
    }

    @Override
    public void cancelTradeOrder(String msg) {
    }

    @Override
    public void orderGenerate(PayOrder payOrder) {
    }

    @Override
    public void orderGenerateV3(PayOrder payOrder) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> logisticsBean) {
    }

    @Override
    public void addGoodsNumByNum(String msg) {
    }

    @Override
    public void fullInUserReturnGoodsInfo(String msg) {
    }

    @Override
    public void confirmTradeSplitOrder(String msg) {
    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> list) {

    }

    @Override
    public void returnInsurancePopup(Boolean msg) {

    }

    @Override
    public void writeExpressDeliveryInfo(String msg) {

    }

}
