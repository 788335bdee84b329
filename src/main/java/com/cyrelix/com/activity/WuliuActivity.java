/*
 * Shows the shipment tracking of one order on a single screen. initView wires the state layout and
 * starts loadFromNetwork, which reads the launching intent and picks one of four presenter
 * queries. Every answer, whether a single record or a list, ends in showLogistics, which fills the
 * courier line and the node list and switches the state layout. Failures go through error or
 * networkError, and refreshing reruns the same query because the intent is read again on each
 * load. The empty callbacks below exist only because the shared order interfaces require them.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.MallLogisticsAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.ReturnExpressReq;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.interfaces.ILogistics;
import com.cyrelix.com.interfaces.IOrder;
import com.cyrelix.com.interfaces.order.ICollageOrderKd;
import com.cyrelix.com.presenter.LogisticsPresenter;
import com.cyrelix.com.presenter.OrderPresenter;
import com.cyrelix.com.presenter.order.CollageKdPresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//查看物流：拼团订单(collage)、退货单(is_after_sale)、拆单(splitOrderId)或整单(orderid)
public class WuliuActivity extends BaseActivity implements IOrder, ILogistics, ICollageOrderKd {

    private RecyclerView rc;
    private StateLayout mStateLayout;
    private TextView tvWuliu;
    private FrameLayout mListLayout;
    /**
     * The three presenters are created in initPresenter and each serves one query path; the
     * activity is passed to them as both context and callback.
     */
    private OrderPresenter mOrderPresenter;
    private LogisticsPresenter mLogisticsPresenter;
    private CollageKdPresenter mCollageKdPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wuliu;
    }

    @Override
    public void initPresenter() {
        mOrderPresenter = new OrderPresenter();
        mLogisticsPresenter = new LogisticsPresenter();
        mCollageKdPresenter = new CollageKdPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("查看物流");
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        rc = findViewById(R.id.rc);
        mStateLayout = findViewById(R.id.state_layout);
        tvWuliu = findViewById(R.id.tv_wuliu);
        mListLayout = findViewById(R.id.list_layout);
        // Refresh from the empty or no-network view repeats the whole load with the same intent
        // extras; the extra button does nothing here.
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
        // The loading view covers the screen until one of the callbacks below switches it.
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    /**
     * The order of the checks decides the query when several extras are present: collage wins over
     * is_after_sale, which wins over splitOrderId, and orderid is used only when none apply. For
     * example an intent with both splitOrderId and orderid queries the split order only.
     */
    private void loadFromNetwork() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderid");
        String splitOrderId = intent.getStringExtra("splitOrderId");
        if (intent.getBooleanExtra("collage", false)) {
            Map<String, String> params = new HashMap<>();
            // The group-buy query takes the order id as a map entry under orderId.
            params.put("orderId", orderId);
            mCollageKdPresenter.appQueryKdInfo(this, this, params);
        } else if (intent.getBooleanExtra("is_after_sale", false)) {
            // Return shipments are looked up by the courier company and tracking number from the
            // intent, not by an order id.
            ReturnExpressReq req = new ReturnExpressReq();
            req.setKdCompany(intent.getStringExtra("kdCompany"));
            req.setKdNo(intent.getStringExtra("kdNo"));
            mLogisticsPresenter.queryKdInfoForReturnOrder(this, this, req);
        } else if (splitOrderId != null) {
            OrderReq req = new OrderReq();
            req.setSplitOrderId(splitOrderId);
            mOrderPresenter.queryTradeSplitOrderExpressInfo3(this, this, req);
        } else {
            OrderReq req = new OrderReq();
            req.setOrderId(orderId);
            mOrderPresenter.queryTransportInfo(this, this, req);
        }
    }

    // 列表只显示第一条物流
    private void showLogistics(List<LogisticsBean> list) {
        // A null or empty list becomes null, so the single-record overload shows the empty view.
        showLogistics(list == null || list.isEmpty() ? null : list.get(0));
    }

    private void showLogistics(LogisticsBean bean) {
        if (bean == null) {
            mStateLayout.showEmptyView();
            return;
        }
        // A missing or non-numeric state leaves 0, and that is what the adapter receives.
        int state = 0;
        try {
            state = Integer.parseInt(bean.getState());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String company = bean.getTransportCompany();
        String code = bean.getTransportNum();
        // The courier line appears when either the company or the number exists.
        if (CommonUtils.isExist(company) || CommonUtils.isExist(code)) {
            tvWuliu.setVisibility(View.VISIBLE);
            tvWuliu.setText(getString(R.string.company_and_num, company, code));
        } else {
            tvWuliu.setVisibility(View.GONE);
        }
        List<LogisticsBean.NodeInfoListBean> nodes = bean.getNodeInfoList();
        // Without a node list the list is hidden and a toast is shown, but the content view still
        // appears so the courier line stays visible.
        if (nodes == null) {
            mListLayout.setVisibility(View.GONE);
            showToast("暂无物流信息");
        } else {
            mListLayout.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every result, so a refresh replaces the
            // whole list.
            rc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rc.setAdapter(new MallLogisticsAdapter(this, nodes, state));
        }
        mStateLayout.showContentView();
    }

    @Override
    public void error(ApiException e) {
        // Server errors end on the empty view after the base handling.
        super.error(e);
        mStateLayout.showEmptyView();
    }

    @Override
    public void networkError(Throwable e) {
        // Network failures show the no-network view, whose refresh reruns loadFromNetwork.
        mStateLayout.showNoNetworkView();
    }

    /**
     * queryTransportInfo and appQueryKdInfo deliver one record; the split-order and return-order
     * queries deliver lists of which only the first entry is shown.
     */
    @Override
    public void queryTransportInfo(LogisticsBean response) {
        showLogistics(response);
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> response) {
        showLogistics(response);
    }

    @Override
    public void queryKdInfoForReturnOrder(List<LogisticsBean> response) {
        showLogistics(response);
    }

    @Override
    public void appQueryKdInfo(LogisticsBean logisticsBean) {
        showLogistics(logisticsBean);
    }

    /**
     * This and the callbacks below belong to other flows of the shared interfaces and do nothing
     * on this screen.
     */
    @Override
    public void appSubmitRefundLogistics(String msg) {
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean response) {
    }

    @Override
    public void queryOrderListByStatus(OrderListBean response) {
    }

    @Override
    public void orderGenerate(PayOrder response) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean response) {
    }

    @Override
    public void confirmTradeSplitOrder(String response) {
    }

    @Override
    public void confirmReceiveGoods(String response) {
    }

    @Override
    public void orderConfirm(SendOrderBean response) {
    }

    @Override
    public void cancelTradeOrder(String response) {
    }

    @Override
    public void orderItemRefund(String response) {
    }

    @Override
    public void queryOrderRefundList(ReFundListBean response) {
    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean response) {
    }

    @Override
    public void writeExpressDeliveryInfo(String response) {
    }

    @Override
    public void fullInUserReturnGoodsInfo(String response) {
    }
}
