/*
 * Loads the refundable lines of one group-buy order through the presenter, which answers on this
 * activity through appApplyRefundPage, error or networkError. The StateLayout switches between the
 * loading, empty, content and no-network views to match. The adapter holds each line's select flag
 * and quantity, and its bulk listener pushes the count and check flags back into the footer. On
 * confirm, goRefund copies the checked lines into a CollageBulkCache, sums quantity and money, and
 * opens CollageReturnMoneyTypeActivity with them. The EventBus registration lasts from initView to
 * onDestroy.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.CollageBulkRefundAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.bean.respones.order.CollageRefundBean;
import com.cyrelix.com.event.CollageAftersale;
import com.cyrelix.com.interfaces.order.ICollageOrderRefund;
import com.cyrelix.com.presenter.order.CollageRefundOrderPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团批量退款-选择商品: lists the refundable skus of a group-buy order ("orderid"), lets the user
 * pick skus and quantities, then opens the refund type choice with the picked items.
 */
public class CollageBulkRefundActivity extends BaseActivity implements ICollageOrderRefund {
    private StateLayout mStateLayout;
    private TextView mAllCheckView;
    private TextView mTotalCountView;
    private TextView mSureView;
    /**
     * Holds the list shown plus each bean's select flag and selectNum; goRefund reads the
     * selection back from its getData, not from any field of this activity.
     */
    private CollageBulkRefundAdapter mAdapter;
    private CollageRefundOrderPresenter mPresenter;
    /**
     * Read once from the "orderid" extra, sent as "orderId" on every load and copied into the
     * cache for the next page; without the extra it is put into the map as null.
     */
    private String mOrderId;

    @Override
    protected int getContentResId() {
        return R.layout.activity_collage_bulk_refund;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CollageRefundOrderPresenter();
    }

    @Override
    public void initView() {
        set(false);
        // Registered in initView and unregistered in onDestroy; the two calls must stay paired so
        // EventBus drops its reference to this activity when it is destroyed.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title)).setText("选择退款商品");
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        mStateLayout = findViewById(R.id.state_layout);
        mAllCheckView = findViewById(R.id.bulk_refund_all_check);
        mTotalCountView = findViewById(R.id.bulk_refund_total_count);
        mSureView = findViewById(R.id.bulk_refund_sure);

        mAdapter = new CollageBulkRefundAdapter();
        // Every selection change in the adapter lands here: selectNum fills the footer count,
        // checkAll sets the all-check toggle's selected state, and hasChecked enables confirm.
        mAdapter.setBulkItemClickListener((selectNum, checkAll, hasChecked) -> {
            mAllCheckView.setSelected(checkAll);
            mTotalCountView.setText(getString(R.string.refund_product_num_of, selectNum));
            mSureView.setEnabled(hasChecked);
        });
        RecyclerView list = findViewById(R.id.bulk_refund_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // Flips against the toggle's current selected state, which the listener above keeps in
        // step with the adapter.
        mAllCheckView.setOnClickListener(v -> mAdapter.setAllCheck(!mAllCheckView.isSelected(), true));
        mSureView.setOnClickListener(v -> goRefund());
        // Only the retry tap is used, and it reloads the whole list; btnClick does nothing.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });

        mOrderId = getIntent().getStringExtra("orderid");
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        // The loading view stays up until one of the callbacks below replaces it with the content,
        // empty or no-network view.
        mStateLayout.showLoadingView();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", mOrderId);
        mPresenter.appApplyRefundPage(this, this, map);
    }

    @Override
    public void appApplyRefundPage(ArrayList<CollageRefundBean> beans) {
        if (beans == null || beans.isEmpty()) {
            mStateLayout.showEmptyView();
            return;
        }
        // Every sku starts checked with its whole refundable quantity.
        for (CollageRefundBean bean : beans) {
            bean.setSelectNum(bean.getRefundNum());
        }
        mAdapter.setList(beans);
        // Runs after setList, so the check-all acts on the new beans rather than on the previous
        // list.
        mAdapter.setAllCheck(true, true);
        mStateLayout.showContentView();
    }

    /**
     * A line counts only when it is selected and its selectNum is above zero. Money is price ×
     * selectNum per line in BigDecimal, so lines priced "12.50" × 2 and "3" × 1 give a total
     * quantity of 3 and money 28.00.
     */
    private void goRefund() {
        List<CollageBulkCache.ItemsBean> items = new ArrayList<>();
        int totalNum = 0;
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (CollageRefundBean bean : mAdapter.getData()) {
            if (bean.isSelect() && bean.getSelectNum() > 0) {
                items.add(new CollageBulkCache.ItemsBean(bean.getSelectNum(), bean.getSkuId(), bean.getDefaultPic(),
                        bean.getPrice(), bean.getSkuName(), bean.getProdName(), bean.getAttrName()));
                totalNum += bean.getSelectNum();
                // A null or empty price counts as 0, so BigDecimal always gets a number string for
                // it.
                String price = TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice();
                totalMoney = totalMoney.add(new BigDecimal(price).multiply(new BigDecimal(bean.getSelectNum())));
            }
        }
        // Reached when the checked lines all have a quantity of 0, because only those lines are
        // skipped above.
        if (items.isEmpty()) {
            showToast("未选中退款商品！");
            return;
        }
        CollageBulkCache cache = new CollageBulkCache();
        cache.setOrderId(mOrderId);
        cache.setItems(items);
        Intent intent = new Intent(this, CollageReturnMoneyTypeActivity.class);
        // The keys "data", "total_num", "total_money" and "shop_name" match the ones
        // CollageReturnMoneyActivity reads; the totals go as formatted strings, not numbers.
        intent.putExtra("data", cache);
        intent.putExtra("total_num", getString(R.string.all_num_of_and_return, totalNum));
        intent.putExtra("total_money", getString(R.string.money_rmb_string, totalMoney.toString()));
        // Passed through from this page's own launch intent, so it is null if the caller left it
        // out.
        intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
        openPage(intent);
    }

    /**
     * The refund was submitted (CollageReturnMoneyActivity posts this), so the selection is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundSubmitted(CollageAftersale event) {
        finish();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
