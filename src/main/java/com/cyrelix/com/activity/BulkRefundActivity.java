/*
 * Shows the goods of one order as an expandable, checkable list for a bulk refund and hands the
 * checked goods to the next refund screen. initView reads the trade split order id, order id and
 * status from the launching intent, wires the adapter's selection callbacks to the footer totals,
 * and asks NewOrderPresenter for the goods. The answer comes back through queryReturnOrderIdList,
 * which fills the adapter, expands the groups and checks everything. Confirm turns the checked
 * items with a nonzero count into JSON and opens the refund screen for result 101; a RESULT_OK
 * reply closes this screen as well.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BulkRefundAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.cache.BulkCache;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.bean.request.BulkRefundReq;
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
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.myview.KeyboardLinearLayout;
import com.cyrelix.com.presenter.NewOrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 批量退款-商品列表
 */
public class BulkRefundActivity extends BaseActivity implements INewOrder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bulk_refund_list)
    ExpandableListView bulkRefundList;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.bulk_refund_all_check)
    TextView mBulkRefundAllCheck;
    @BindView(R.id.bulk_refund_all_price)
    TextView mBulkRefundAllPrice;
    @BindView(R.id.bulk_refund_total_count)
    TextView mBulkRefundTotalCount;
    @BindView(R.id.root_keyboard_view)
    KeyboardLinearLayout mKeyboardLinearLayout;
    @BindView(R.id.bulk_refund_sure)
    TextView mBulkRefundSureView;
    /**
     * Created only when the launching intent is non-null, so the click handler checks it for null
     * before use.
     */
    private BulkRefundAdapter mBulkRefundAdapter;
    /**
     * Last totalCount reported by the adapter's onCheckedGoodChange; forwarded as the "totalCount"
     * extra.
     */
    private int mTotalCount;
    /**
     * Last price string reported by the adapter; shown with the currency format and forwarded as
     * the "totalPrice" extra.
     */
    private String mTotalPrice;
    private String mOrderid;
    /**
     * Status from the intent, -1 when the extra is absent. Value 1 routes to ReturnMoneyActivity
     * and makes the list read-only; any other value routes to ReturnMoneyTypeActivity with
     * editable items.
     */
    private int mStatus;
    private String mTradeSplitOrderId;
    /**
     * Created in initPresenter and must exist before loadFromNetwork is called.
     */
    NewOrderPresenter mNewOrderPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_bulk_refund;
    }

    @Override
    public void initView() {
        set(false);
        title.setText("选择退款商品");
        mStateLayout.showLoadingView();
        Intent intent = getIntent();
        if (intent != null) {
            // The list drops focus whenever the keyboard shows or hides; the shown flag and height
            // are not used.
            mKeyboardLinearLayout.setKeyboardListener((shown, height) -> bulkRefundList.clearFocus());
            mBulkRefundAdapter = new BulkRefundAdapter(this);
            mBulkRefundAdapter.setOnItemClickCallBack(new BulkRefundAdapter.OnItemClickCallBack() {
                @Override
                public void onCheckedGoodChange(int totalNum, int totalCount, String price) {
                    mTotalCount = totalCount;
                    mTotalPrice = price;
                    mBulkRefundAllPrice.setText(getString(R.string.money_rmb_string, price));
                    mBulkRefundTotalCount.setText(getString(R.string.refund_product_num_of, totalCount));
                    // Confirm is enabled only while at least one piece is checked: totalCount 0
                    // disables it, 3 enables it.
                    mBulkRefundSureView.setEnabled(totalCount > 0);
                }

                @Override
                public void onCheckedChange(boolean isAll) {
                    mBulkRefundAllCheck.setSelected(isAll);
                }

            });
            // The retry action in the error view reloads the goods; the button callback does
            // nothing.
            mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
                @Override
                public void refreshClick() {
                    loadFromNetwork();
                }

                @Override
                public void btnClick() {
                }
            });
            bulkRefundList.setAdapter(mBulkRefundAdapter);
            mTradeSplitOrderId = intent.getStringExtra("tradeSplitOrderId");
            mOrderid = intent.getStringExtra("orderid");
            // A missing extra gives -1, which takes the same path as any status other than 1.
            mStatus = intent.getIntExtra("status", -1);
            // The screen stays in its loading view until the presenter calls
            // queryReturnOrderIdList, networkError or error.
            loadFromNetwork();
        }

    }

    /**
     * 加载批量退款订单商品信息
     */
    private void loadFromNetwork() {
        // Either id may be null if its extra was absent. The presenter reports back through this
        // activity, passed as the INewOrder view.
        BulkRefundReq req = new BulkRefundReq();
        req.setTradeOrderId(mTradeSplitOrderId);
        req.setOrderId(mOrderid);
        mNewOrderPresenter.queryReturnOrderIdList(this, this, req);
    }


    @Override
    public void initPresenter() {
        mNewOrderPresenter = new NewOrderPresenter();
    }

    @Override
    public void networkError(Throwable throwable) {
        // Both failure paths show the no-network view, whose refresh action calls loadFromNetwork
        // again.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException e) {
        mStateLayout.showNoNetworkView();
    }


    @OnClick({R.id.back_layout, R.id.bulk_refund_all_check, R.id.bulk_refund_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.bulk_refund_all_check:
                if (mBulkRefundAdapter != null) {
                    // The new state goes to both the footer label and the adapter. For example, if
                    // select-all was on, both are switched off.
                    boolean isChecked = mBulkRefundAllCheck.isSelected();
                    mBulkRefundAllCheck.setSelected(!isChecked);
                    mBulkRefundAdapter.setAllCheck(!isChecked);
                }
                break;
            case R.id.bulk_refund_sure:
                if (mBulkRefundAdapter != null) {
                    List<BulkCache> selectedList = mBulkRefundAdapter.getSelectedIds();
                    if (selectedList.isEmpty()) {
                        showToast("未选中退款商品！");
                    } else {
                        Intent intent = new Intent();
                        // Status 1 opens ReturnMoneyActivity; every other status opens
                        // ReturnMoneyTypeActivity.
                        if (mStatus == 1) {
                            intent.setClass(this, ReturnMoneyActivity.class);
                        } else {
                            intent.setClass(this, ReturnMoneyTypeActivity.class);
                        }
                        // Items whose num is 0 are dropped, so only goods with a refund quantity
                        // are sent. The image list below is filtered by the same rule.
                        List<BulkCache> tempList = new ArrayList<>();
                        for (BulkCache bulkCache : selectedList) {
                            if (bulkCache.getNum() != 0) {
                                tempList.add(bulkCache);
                            }
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(tempList);
                        intent.putExtra("json", json);
                        intent.putExtra("orderid", mOrderid);
                        intent.putExtra("status", mStatus);
                        intent.putExtra("totalCount", mTotalCount);
                        intent.putExtra("totalPrice", mTotalPrice);
                        ArrayList<BulkShowBean> imgs = mBulkRefundAdapter.getSelectedImgs();
                        ArrayList<BulkShowBean> temps = new ArrayList<>();
                        for (BulkShowBean img : imgs) {
                            if (img.getNum() != 0) {
                                temps.add(img);
                            }
                        }
                        intent.putExtra("imgs", temps);
                        //批量退款申请
                        intent.putExtra("is_bulk", true);
                        // Request code 101 is matched in onActivityResult.
                        openPageForResult(intent, 101);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result closes this screen. Any other result leaves the list and its
        // checks as they were.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }

    }

    /**
     * This and the following INewOrder callbacks, through returnInsurancePopup, are not used by
     * this screen, except queryReturnOrderIdList.
     */
    @Override
    public void orderGenerate(PayOrder payOrder) {

    }

    @Override
    public void queryOrderListByStatus(OrderListBean data) {

    }

    @Override
    public void orderItemRefund(String data) {

    }

    @Override
    public void orderItemRefundV3(String data) {

    }

    @Override
    public void queryOrderDetail(OrderDetalisBean orderDetalisBean) {

    }

    @Override
    public void queryOrderDetailv2(OrderItemBean orderItemBean) {

    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean orderItemBean) {

    }

    @Override
    public void queryOrderRefundList(ReFundListBean orderItemBean) {

    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean orderItemBean) {

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean orderItemBean) {

    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean orderItemBean) {

    }

    @Override
    public void orderConfirm(SendOrderBean sendOrderBean) {

    }

    @Override
    public void orderConfirmV3(SendOrderBean sendOrderBean) {

    }

    @Override
    public void orderGenerateV3(PayOrder payOrder) {

    }

    @Override
    public void confirmReceiveGoods(String data) {

    }

    @Override
    public void confirmTradeSplitOrder(String data) {

    }

    @Override
    public void addGoodsNumByNum(String data) {

    }

    @Override
    public void fullInUserReturnGoodsInfo(String data) {

    }

    @Override
    public void writeExpressDeliveryInfo(String data) {

    }

    @Override
    public void cancelTradeOrder(String data) {

    }

    @Override
    public void queryTransportInfo(LogisticsBean logisticsBean) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> logisticsBeanList) {
    }

    /**
     * 加载退款订单商品信息
     */
    @Override
    public void queryReturnOrderIdList(List<BulkBean> data) {
        // Null or empty data leaves the adapter unchanged, but the steps below still run and the
        // content view is shown.
        if (data != null && !data.isEmpty()) {
            mBulkRefundAdapter.addData(data);
        }
        // Each position up to the list's item count is collapsed and then expanded, so the groups
        // appear opened.
        int groupCount = bulkRefundList.getCount();
        for (int i = 0; i < groupCount; i++) {
            bulkRefundList.collapseGroup(i);
            bulkRefundList.expandGroup(i);
        }
        //退货申请才可以编辑
        mBulkRefundAdapter.setCanEdit(mStatus != 1);
        // The screen starts with every item checked, and the footer label is set to match.
        mBulkRefundAllCheck.setSelected(true);
        mBulkRefundAdapter.setAllCheck(true);
        mStateLayout.showContentView();

    }

    @Override
    public void returnInsurancePopup(Boolean flag) {
    }
}
