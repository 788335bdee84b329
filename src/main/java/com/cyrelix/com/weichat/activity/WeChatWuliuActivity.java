/*
 * Shows the shipping track of an after-sales order. initView builds a WeChatReturnExpressReq from
 * the intent's courier company, tracking number, split-order id and order id extras, then queries
 * it through WeChatAfterOrderPresenter. The answer arrives in weChatQueryKdInfo, which fills the
 * company-and-number line and the node list. error and networkError switch the state layout to its
 * empty or no-network view instead. The refresh action repeats the same query with the same
 * request. loadFromNetwork relies on the presenter already being set in initPresenter when
 * initView runs.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.MallLogisticsAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatReturnExpressReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.List;

//微店订单-售后-物流
public class WeChatWuliuActivity extends BaseActivity implements IWeChatAfterOrder {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;
    private String mSplitOrderId;
    private WeChatReturnExpressReq weChatReturnExpressReq;
    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;

    @Override
    public void initView() {
        this.set(false);
        tvTitle.setText("查看物流");
        // The loading view covers the screen until a callback switches it to content, empty or
        // no-network.
        mStateLayout.showLoadingView();

        // The request must be built from the intent before the first query sends it.
        preData();
        loadFromNetwork();

        // Refresh resends the request built once in preData, without reading the intent again.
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
    }

    private void preData() {
        Intent intent = this.getIntent();
        // Without an intent, the request stays null and is handed to the presenter as null.
        if (intent == null)
            return;

        // A missing extra leaves the matching request field null.
        String kdCompany = intent.getStringExtra("kdCompany");
        String kdNo = intent.getStringExtra("kdNo");
        weChatReturnExpressReq = new WeChatReturnExpressReq();
        weChatReturnExpressReq.setKdCompany(kdCompany);
        weChatReturnExpressReq.setKdNo(kdNo);

        mSplitOrderId = intent.getStringExtra("splitOrderId");
        weChatReturnExpressReq.setTradeSplitId(mSplitOrderId);

        String order_id = intent.getStringExtra("orderid");
        weChatReturnExpressReq.setOrderId(order_id);
    }


    private void loadFromNetwork() {
        mWeChatAfterOrderPresenter.weChatQueryKdInfo(this, this, weChatReturnExpressReq);
    }

    @Override
    public void initPresenter() {
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
    }

    @OnClick(R.id.back_layout)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout: {
                this.onBackPressed();
                break;
            }
        }
    }

    @Override
    public void networkError(Throwable throwable) {
        this.mStateLayout.showNoNetworkView();
    }

    @Override
    public void weChatFullInUserReturnGoodsInfo(String errMsg) {

    }

    @Override
    public void weChatPageReturnOrder(WeChatAfterOderBean weChatAfterOderBean) {

    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> weChatReturnBeans) {

    }

    @Override
    public void weChatGenerateReturnOrder(String toastMsg) {

    }

    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean weChatReturnOrderDetailBean) {

    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // The base class reports the API error first, then the empty view replaces the loading
        // view.
        this.mStateLayout.showEmptyView();
    }

    @Override
    public void weChatQueryKdInfo(WeChatExpressBean weChatExpressBean) {
        // A null response is treated as having no tracking data.
        if (weChatExpressBean == null) {
            this.mStateLayout.showEmptyView();
            return;
        }

        // The state code falls back to 0 when it is not a number. parseInt also throws on null, so
        // for example "3" gives 3, while "abc" or null gives 0. The adapter receives this value.
        String stateStr = weChatExpressBean.getState();
        int state = 0;
        try {
            state = Integer.parseInt(stateStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String company = weChatExpressBean.getTransportCompany();
        String code = weChatExpressBean.getTransportNum();
        // The header line is shown when isExist reports either the company or the number, and the
        // string resource formats the company first, then the number.
        if (CommonUtils.isExist(company) || CommonUtils.isExist(code)) {
            tvWuliu.setVisibility(View.VISIBLE);
            tvWuliu.setText(getString(R.string.company_and_num, company, code));
        } else {
            tvWuliu.setVisibility(View.GONE);
        }
        List<LogisticsBean.NodeInfoListBean> list = weChatExpressBean.getNodeInfoList();
        // Only a null list hides the track and shows a toast; an empty list still shows the list
        // area with an empty adapter.
        if (list == null) {
            mListLayout.setVisibility(View.GONE);
            showToast("暂无物流信息");
        } else {
            mListLayout.setVisibility(View.VISIBLE);
            MallLogisticsAdapter adapter = new MallLogisticsAdapter(this, list, state);
            // A new adapter is set on every response, so a refresh replaces the old list.
            rc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rc.setAdapter(adapter);
        }
        // The content view is shown even when there is no node list, leaving just the header line
        // and the toast.
        this.mStateLayout.showContentView();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wuliu;
    }
}
