/*
 * Runs a batch-operations screen for goods grouped by classify. It loads first-level classifies
 * through WeChatGoodPresenter and lets the user check one first-level item and some of its
 * sub-classifies. It then sends a price change or an up/down shelving request for that selection.
 * The presenter reports back through the IWeChatGood callbacks on this activity:
 * weChatGoodClassify fills the first-level list, and the three action callbacks clear the
 * selection through reset. changeStatus switches between the first-level-only layout, which offers
 * the all-up button, and the two-level layout with the bottom batch buttons.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.WeChatDialogCallBack;
import com.cyrelix.com.weichat.adapter.WeiChatClassifyAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatGood;
import com.cyrelix.com.weichat.presenter.WeChatGoodPresenter;
import com.cyrelix.com.weichat.request.WeChatClassifyReq;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;

import java.util.ArrayList;
import java.util.List;

public class WeiChatBatchNoGoodActivity extends BaseActivity implements IWeChatGood {


    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.weichat_first_classify)
    RecyclerView mWeichatFirstClassify;
    @BindView(R.id.weichat_first_classify_layout)
    LinearLayout mWeichatFirstClassifyLayout;
    @BindView(R.id.weichat_second_classify)
    RecyclerView mWeichatSecondClassify;
    @BindView(R.id.weichat_second_classify_layout)
    LinearLayout mWeichatSecondClassifyLayout;
    @BindView(R.id.line)
    View mLineView;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.bottom_all_up_btn)
    TextView mBottomAllUpBtn;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;


    private WeChatGoodPresenter mWeChatGoodPresenter;
    /**
     * First-level adapter: the item-click handler checks items through setCheckOnlyOne, and the
     * batch handlers take index 0 of its getSelects as the single first type id.
     */
    private WeiChatClassifyAdapter mWeiChatTagAdapter;
    private WeiChatClassifyAdapter mWeiChatClassifySecondAdapter;
    /**
     * Name of the most recently tapped first-level classify, used in the up/down confirmation
     * prompt; null until a first-level item is tapped.
     */
    private String mItemName;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wei_chat_batch_no_good;
    }

    /**
     * When isTwo is true it shows the divider, the bottom batch buttons and the second-level
     * panel, and hides the all-up button; false does the reverse, so only one set of actions is
     * visible at a time.
     */
    private void changeStatus(boolean isTwo) {
        mLineView.setVisibility(isTwo ? View.VISIBLE : View.GONE);
        mBottomLayout.setVisibility(isTwo ? View.VISIBLE : View.GONE);
        mBottomAllUpBtn.setVisibility(isTwo ? View.GONE : View.VISIBLE);
        mWeichatSecondClassifyLayout.setVisibility(isTwo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("批量操作");

        // The loading view stays until weChatGoodClassify or an error callback replaces it; the
        // refresh listener repeats the same request after a failure.
        mStateLayout.showLoadingView();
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

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        mWeichatFirstClassify.setLayoutManager(manager);
        // The second list also has change animations turned off, so toggling a sub-classify
        // redraws the item without the default cross-fade.
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this);
        mWeichatSecondClassify.setLayoutManager(manager2);
        ((SimpleItemAnimator) mWeichatSecondClassify.getItemAnimator()).setSupportsChangeAnimations(false);

        mWeiChatTagAdapter = new WeiChatClassifyAdapter();
        mWeiChatClassifySecondAdapter = new WeiChatClassifyAdapter();

        // Tapping a first-level item checks it, picks the layout by the result of isContainsKey
        // for its id, and rebuilds the second list from its sub-classifies with all of them
        // preselected.
        mWeiChatTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            WeChatClassify classify = mWeiChatTagAdapter.getItem(position);
            if (classify == null) return;
            String classifyId = classify.getClassifyId();
            mItemName = classify.getClassifyName();
            mWeiChatTagAdapter.setCheckOnlyOne(classifyId);
            boolean isTwo = mWeiChatTagAdapter.isContainsKey(classifyId);
            changeStatus(isTwo);

            // With no sub-classifies the second-level list is left empty with nothing selected.
            List<WeChatClassify> classifies = classify.getSubClassifyList();
            // The second list is cleared before the early returns so that sub-classifies from a
            // previously tapped item never linger.
            mWeiChatClassifySecondAdapter.getData().clear();
            mWeiChatClassifySecondAdapter.clearCache();
            mWeiChatClassifySecondAdapter.notifyDataSetChanged();
            if (classifies == null) return;
            if (classifies.isEmpty()) return;

            mWeiChatClassifySecondAdapter.getData().clear();
            mWeiChatClassifySecondAdapter.getData().addAll(classifies);
            //默认选中全部
            mWeiChatClassifySecondAdapter.selectAll();
            mWeiChatClassifySecondAdapter.notifyDataSetChanged();
        });
        // Passes the tapped position and id to setCheck, which maintains the second-level
        // selection that the batch actions later read with getSelects.
        mWeiChatClassifySecondAdapter.setOnItemClickListener((adapter, view, position) -> {
            WeChatClassify classify = mWeiChatClassifySecondAdapter.getItem(position);
            if (classify == null) return;
            String classifyId = classify.getClassifyId();
            mWeiChatClassifySecondAdapter.setCheck(position, classifyId);
        });
        mWeichatFirstClassify.setAdapter(mWeiChatTagAdapter);
        mWeichatSecondClassify.setAdapter(mWeiChatClassifySecondAdapter);

        loadFromNetwork();
    }

    /**
     * Relies on initPresenter having created the presenter; the activity serves as both the
     * context and the callback that receives weChatGoodClassify.
     */
    private void loadFromNetwork() {
        mWeChatGoodPresenter.weChatGoodClassify(this, this);
    }

    @Override
    public void initPresenter() {
        mWeChatGoodPresenter = new WeChatGoodPresenter();
    }

    /**
     * Always swaps to the no-network view, even if a list is already showing, and hides any
     * progress left by a pending action.
     */
    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        hideProgress();
    }

    /**
     * After the base handling, the no-network view appears only when no first-level items are
     * loaded, so a failed batch action leaves the current lists in place.
     */
    @Override
    public void error(ApiException exception) {
        super.error(exception);
        if (mWeiChatTagAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
        hideProgress();
    }

    @OnClick({R.id.back_layout, R.id.batch_change_price, R.id.batch_down, R.id.batch_up, R.id.bottom_all_up_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.batch_change_price:
                changePriceClick();
                break;
            case R.id.batch_down:
                batchClick(false);
                break;
            case R.id.batch_up:
                batchClick(true);
                break;
            case R.id.bottom_all_up_btn:
                allUpClick();
                break;
            default:
                break;
        }
    }

    private void changePriceClick() {
        // The first-level selection is captured before the dialog opens, and its index 0 becomes
        // the request's first type id.
        ArrayList<String> selects = mWeiChatTagAdapter.getSelects();
        ArrayList<String> selects2 = mWeiChatClassifySecondAdapter.getSelects();
        // Only the second-level selection is checked here, because the request needs at least one
        // sub-classify id.
        if (selects2.isEmpty()) {
            showToast("没有选中商品");
            return;
        }
        DialogUtil.showWeChatChangePriceDialog(this, new WeChatDialogCallBack() {
            @Override
            public void onSureClick(String profit) {
                // profit comes from the dialog, and the sub-classify ids are comma-joined, so ids
                // 12 and 15 become "12,15".
                WeChatClassifyReq req = new WeChatClassifyReq();
                req.setFirstTypeIds(selects.get(0));
                req.setSecondTypeIds(getSelectedStrs(selects2));
                req.setProfit(profit);
                showProgress("");
                mWeChatGoodPresenter.weChatGoodChangePriceByClassify(WeiChatBatchNoGoodActivity.this,
                        WeiChatBatchNoGoodActivity.this, req);
            }

            @Override
            public void onShowTip(int res) {
                showToast(res);
            }
        }, true, "");

    }

    // 以逗号拼接选中的id
    private String getSelectedStrs(ArrayList<String> selects) {
        // Appends each id followed by a comma, then drops the last character, so ["a","b","c"]
        // builds "a,b,c," and returns "a,b,c". It expects at least one id; the batch callers
        // return early when the second-level selection is empty.
        StringBuilder builder = new StringBuilder();
        for (String select : selects) {
            builder.append(select).append(",");
        }
        String ret = builder.substring(0, builder.length() - 1);
        return ret;

    }

    private void batchClick(boolean isUp) {
        ArrayList<String> selects = mWeiChatTagAdapter.getSelects();
        ArrayList<String> selects2 = mWeiChatClassifySecondAdapter.getSelects();
        if (selects2.isEmpty()) {
            showToast("没有选中商品");
            return;
        }
        // Read before the dialog is shown, so tapping another first-level item while the prompt is
        // open does not change the first type id sent on confirm.
        String firstTypeId = selects.get(0);
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog,
                "确定对" + mItemName + "进行" + (isUp ?
                        "上架操作" : "下架操作") + "?")
                .setPositiveButton("确定").setNegativeButton("取消");
        dialog.setListener(new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    WeChatClassifyReq req = new WeChatClassifyReq();
                    req.setFirstTypeIds(firstTypeId);
                    req.setSecondTypeIds(getSelectedStrs(selects2));
                    // The type is 1 for the up action and 0 for the down action.
                    req.setType(isUp ? 1 : 0);
                    showProgress("");
                    mWeChatGoodPresenter.weChatGoodShelvesClassify(WeiChatBatchNoGoodActivity.this, WeiChatBatchNoGoodActivity.this, req);
                }
                // Dismissed whether or not the user confirmed.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void allUpClick() {
        // Does nothing while the first-level list is empty.
        if (mWeiChatTagAdapter.getItemCount() == 0) return;
        // Every first-level item is checked before the prompt, so on confirm getSelects returns
        // all first-level ids. The request sends them comma-joined with type 1 and sets no second
        // type ids.
        mWeiChatTagAdapter.selectAll();
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog,
                "确定对全部类目进行上架操作？")
                .setPositiveButton("确定").setNegativeButton("取消");
        dialog.setListener(new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    WeChatClassifyReq req = new WeChatClassifyReq();
                    ArrayList<String> selects = mWeiChatTagAdapter.getSelects();
                    req.setFirstTypeIds(getSelectedStrs(selects));
                    req.setType(1);
                    showProgress("");
                    mWeChatGoodPresenter.weChatGoodShelvesClassify(WeiChatBatchNoGoodActivity.this, WeiChatBatchNoGoodActivity.this, req);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * This and the other IWeChatGood callbacks with empty bodies do nothing here; this screen
     * issues only the classify, price-by-classify and shelves-classify requests.
     */
    @Override
    public void weChatGoodList(WeChatGood data) {

    }

    @Override
    public void weChatGoodSoldOut(String data) {

    }

    @Override
    public void weChatGoodChangePrice(String data) {
        // This method and the two that follow share one path. A null message returns at once.
        // Otherwise progress is hidden, reset restores the first-level-only layout, and the
        // message is shown as a toast.
        if (data == null) return;
        hideProgress();
        reset();
        showToast(data);
    }

    @Override
    public void weChatGoodChangePriceByClassify(String data) {
        if (data == null) return;
        hideProgress();
        reset();
        showToast(data);
    }

    @Override
    public void weChatGoodShelvesClassify(String data) {
        if (data == null) return;
        hideProgress();
        reset();
        showToast(data);
    }

    @Override
    public void weChatGoodCancelRecommend(String data) {

    }

    @Override
    public void weChatGoodSecondClassify(List<WeChatClassify> data) {

    }

    @Override
    public void weChatGoodClassify(List<WeChatClassify> data) {
        // A null list shows the empty view. A non-empty list first loses its first entry named
        // "全部", so ["全部","A","B"] displays A and B. An empty list leaves the adapter unchanged, so
        // the empty or content view then depends on what was already loaded.
        if (data == null) {
            mStateLayout.showEmptyView();
            return;
        }
        if (!data.isEmpty()) {//移除类目中的全部
            int size = data.size();
            int index = -1;
            for (int i = 0; i < size; i++) {
                String classifyName = data.get(i).getClassifyName();
                if ("全部".equals(classifyName)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                data.remove(index);
            }
            mWeiChatTagAdapter.setList(data);
        }

        if (mWeiChatTagAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }

    }

    /**
     * Returns to the first-level-only layout and clears both adapters' caches; the loaded
     * first-level list is kept and not fetched again.
     */
    private void reset() {
        changeStatus(false);
        mWeiChatTagAdapter.clearCache();
        mWeiChatClassifySecondAdapter.clearCache();
    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> data) {

    }

    @Override
    public void weChatGoodProdDetail(WeChatDetail data) {

    }

    @Override
    public void weChatGoodProdMove(String data) {

    }

    @Override
    public void weChatGoodProdTop(String data) {

    }

    @Override
    public void weChatGoodRecommendList(WeChatGood data) {

    }

    @Override
    public void weChatGoodRecommend(String data) {

    }
}
