/*
 * Lets the user choose which goods of a split order to refund, and how many of each.
 * loadFromNetwork requests the returnable goods for orderid and tradeSplitOrderId, and
 * weChatListReturnProduct selects every item at its full returnable quantity. The checkbox, the
 * plus and minus buttons and the select-all button change the beans in the adapter directly, and
 * each change ends in updateTotal, which recomputes mTotalCount, mTotalPrice and the select-all
 * state. goRefund packs the selected items and these totals into extras for the next page, opened
 * for result 101. A RESULT_OK from that page closes this one too.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.cache.BulkCache;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatReturnReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 微店批量退款-选择商品: lists the returnable goods of a split order (extras tradeSplitOrderId,
 * orderid, status), then opens the refund form (status 1) or the refund type choice with the picked
 * goods, as BulkRefundActivity does for the mall. Quantities can be changed except for status 1.
 */
public class WeChatBulkRefundActivity extends BaseActivity implements IWeChatAfterOrder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bulk_refund_list)
    RecyclerView mBulkRefundList;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.bulk_refund_all_check)
    TextView mBulkRefundAllCheck;
    @BindView(R.id.bulk_refund_all_price)
    TextView mBulkRefundAllPrice;
    @BindView(R.id.bulk_refund_total_count)
    TextView mBulkRefundTotalCount;

    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;
    private BaseQuickAdapter<WeChatReturnBean, BaseViewHolder> mAdapter;
    private String mTradeSplitOrderId;
    private String mOrderid;
    /**
     * -1 when the extra is missing. Only the value 1 changes behaviour here: quantities are fixed
     * and the refund form opens directly.
     */
    private int mStatus;
    /**
     * Both are written only by updateTotal and read by goRefund, so they always match what the
     * footer shows.
     */
    private int mTotalCount;
    private String mTotalPrice;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wechat_bulk_refund;
    }

    @Override
    public void initPresenter() {
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
    }

    @Override
    public void initView() {
        set(false);
        title.setText("选择退款商品");
        Intent intent = getIntent();
        mTradeSplitOrderId = intent.getStringExtra("tradeSplitOrderId");
        mOrderid = intent.getStringExtra("orderid");
        mStatus = intent.getIntExtra("status", -1);
        mAdapter = new BaseQuickAdapter<WeChatReturnBean, BaseViewHolder>(R.layout.item_collage_bulk_refund) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WeChatReturnBean item) {
                helper.setText(R.id.bulk_refund_title, item.getTitle());
                // The colour and size rows are hidden when their name is empty, though their text
                // is still set.
                helper.setGone(R.id.bulk_refund_color, TextUtils.isEmpty(item.getAttrName()));
                helper.setText(R.id.bulk_refund_color, getString(R.string.color_of, item.getAttrName()));
                helper.setGone(R.id.bulk_refund_size, TextUtils.isEmpty(item.getSkuName()));
                helper.setText(R.id.bulk_refund_size, getString(R.string.size_of_, item.getSkuName()));
                helper.setText(R.id.bulk_refund_price, getString(R.string.price_num_of, item.getPrice()));
                helper.setText(R.id.bulk_refund_code, getString(R.string.can_refund_num_of, item.getNum()));
                helper.setText(R.id.bulk_refund_num, String.valueOf(item.getSelectNum()));
                GlideApp.with(getContext()).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo)
                        .into((ImageView) helper.getView(R.id.bulk_refund_img));
                CheckBox checkBox = helper.getView(R.id.bulk_refund_checkbox);
                checkBox.setChecked(item.isSelect());
                // A click listener fires after the checkbox has toggled, so isChecked is already
                // the new state; the setChecked call above, made on rebind, does not trigger it.
                checkBox.setOnClickListener(v -> {
                    item.setSelect(checkBox.isChecked());
                    updateTotal();
                });
                // 仅退款（status 1）按整件退，不能改数量
                boolean canEdit = mStatus != 1;
                helper.setGone(R.id.bulk_refund_delete, !canEdit);
                helper.setGone(R.id.bulk_refund_add, !canEdit);
                helper.getView(R.id.bulk_refund_delete).setOnClickListener(v -> changeNum(item, -1));
                helper.getView(R.id.bulk_refund_add).setOnClickListener(v -> changeNum(item, 1));
            }
        };
        mBulkRefundList.setLayoutManager(new LinearLayoutManager(this));
        mBulkRefundList.setAdapter(mAdapter);
        // The state layout's retry reloads the list; its button does nothing.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        mStateLayout.showLoadingView();
        WeChatReturnReq req = new WeChatReturnReq();
        req.setOrderId(mOrderid);
        req.setTradeSplitId(mTradeSplitOrderId);
        mWeChatAfterOrderPresenter.weChatListReturnProduct(this, this, req);
    }

    // 数量在 1 到可退数量之间
    private void changeNum(WeChatReturnBean item, int delta) {
        // For example, with 3 returnable and 3 chosen, +1 gives 4 and is ignored; -1 from 1 gives
        // 0 and is also ignored, and an ignored press changes nothing.
        int num = item.getSelectNum() + delta;
        if (num < 1 || num > item.getNum()) {
            return;
        }
        item.setSelectNum(num);
        // Refreshes the whole list so that the quantity text rebinds.
        mAdapter.notifyDataSetChanged();
        updateTotal();
    }

    private void setAllCheck(boolean check) {
        for (WeChatReturnBean bean : mAdapter.getData()) {
            bean.setSelect(check);
        }
        mAdapter.notifyDataSetChanged();
        updateTotal();
    }

    private void updateTotal() {
        int count = 0;
        // Starts false for an empty list, so the select-all button is never shown selected when
        // there are no goods.
        boolean all = !mAdapter.getData().isEmpty();
        BigDecimal price = BigDecimal.ZERO;
        for (WeChatReturnBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                count += bean.getSelectNum();
                // An empty price counts as 0. For example, a price of "12.50" with 2 chosen adds
                // 25.00.
                String unit = TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice();
                price = price.add(new BigDecimal(unit).multiply(new BigDecimal(bean.getSelectNum())));
            } else {
                all = false;
            }
        }
        mTotalCount = count;
        // Rounded half-up to two places, so a total of 10.005 becomes "10.01"; the same string is
        // shown in the footer and sent on.
        mTotalPrice = price.setScale(2, RoundingMode.HALF_UP).toString();
        mBulkRefundAllCheck.setSelected(all);
        mBulkRefundAllPrice.setText(getString(R.string.money_rmb_string, mTotalPrice));
        mBulkRefundTotalCount.setText(getString(R.string.refund_product_num_of, count));
    }

    @OnClick({R.id.back_layout, R.id.bulk_refund_all_check, R.id.bulk_refund_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.bulk_refund_all_check:
                // The button's selected state is the current all-selected flag, so a tap selects
                // everything unless everything is already selected, in which case it clears all.
                setAllCheck(!mBulkRefundAllCheck.isSelected());
                break;
            case R.id.bulk_refund_sure:
                goRefund();
                break;
        }
    }

    private void goRefund() {
        List<BulkCache> items = new ArrayList<>();
        ArrayList<BulkShowBean> imgs = new ArrayList<>();
        for (WeChatReturnBean bean : mAdapter.getData()) {
            // An item counts only if it is checked and has at least one piece chosen; items are
            // taken in list order.
            if (bean.isSelect() && bean.getSelectNum() > 0) {
                items.add(new BulkCache(bean.getOrderItemId(), bean.getSelectNum()));
                imgs.add(new BulkShowBean(bean.getDefaultPic(), bean.getSelectNum(), bean.getTitle(), bean.getSkuName(), bean.getPrice()));
            }
        }
        if (items.isEmpty()) {
            showToast("未选中退款商品！");
            return;
        }
        // Status 1 goes straight to the refund form; any other status, including -1, opens the
        // refund type choice first.
        Intent intent = new Intent(this, mStatus == 1 ? WeChatReturnMoneyActivity.class : WeChatReturnMoneyTypeActivity.class);
        // The chosen order item ids and quantities travel as a JSON list of BulkCache, while imgs
        // carries what the next page displays.
        intent.putExtra("json", new Gson().toJson(items));
        intent.putExtra("orderid", mOrderid);
        intent.putExtra("status", mStatus);
        intent.putExtra("totalCount", mTotalCount);
        intent.putExtra("totalPrice", mTotalPrice);
        intent.putExtra("imgs", imgs);
        intent.putExtra("is_bulk", true);
        // 101 must match the request code checked in onActivityResult.
        openPageForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退款申请提交成功后关闭本页
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> beans) {
        // A null or empty list shows the empty view and leaves the adapter's old data in place.
        if (beans == null || beans.isEmpty()) {
            mStateLayout.showEmptyView();
            return;
        }
        // 默认全选，数量为可退数量
        for (WeChatReturnBean bean : beans) {
            bean.setSelectNum(bean.getNum());
            bean.setSelect(true);
        }
        // updateTotal runs after setList, so the totals come from the new beans.
        mAdapter.setList(beans);
        updateTotal();
        mStateLayout.showContentView();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Both kinds of failure show the no-network view, and its refreshClick retries the load.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void weChatPageReturnOrder(WeChatAfterOderBean bean) {
    }

    @Override
    public void weChatQueryKdInfo(WeChatExpressBean bean) {
    }

    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean bean) {
    }

    @Override
    public void weChatGenerateReturnOrder(String data) {
    }

    @Override
    public void weChatFullInUserReturnGoodsInfo(String data) {
    }
}
