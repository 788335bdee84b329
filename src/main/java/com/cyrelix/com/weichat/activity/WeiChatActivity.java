/*
 * Shows the seller's shop product list, with sorting, searching, paging and actions on single or
 * selected products. initView wires two adapters, a normal one and a batch-selection one, over the
 * same loaded items, then starts the first page load. Each load result from the presenter rebuilds
 * or extends both lists in the same order, so a row index means the same product in either
 * adapter. Single-row actions record mCurrentPosition before calling a presenter, and the matching
 * success callback later updates or removes the row at that index. Batch actions join the selected
 * product ids and, on success, leave batch mode and reload from page one.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.WeChatDialogCallBack;
import com.cyrelix.com.weichat.adapter.WeiChatHomeAdapter;
import com.cyrelix.com.weichat.bean.WeiChatHomeBean;
import com.cyrelix.com.weichat.interfaces.IWeChatGood;
import com.cyrelix.com.weichat.interfaces.IWeChatShare;
import com.cyrelix.com.weichat.presenter.WeChatGoodPresenter;
import com.cyrelix.com.weichat.presenter.WeChatSharePresenter;
import com.cyrelix.com.weichat.request.WeChatBaseGoodReq;
import com.cyrelix.com.weichat.request.WeChatGoodListReq;
import com.cyrelix.com.weichat.request.WeChatGoodReq;
import com.cyrelix.com.weichat.response.ListBean;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;
import com.cyrelix.com.weichat.response.WeChatShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both the goods presenter and the share presenter; each network call made
 * here reports back through one of the interface callbacks below or through error/networkError.
 */
public class WeiChatActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener, IWeChatGood, IWeChatShare {

    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.price_btn)
    TextView mPriceBtn;
    @BindView(R.id.sale_btn)
    TextView mSaleBtn;
    @BindView(R.id.added_time_btn)
    TextView mAddedTimeBtn;
    @BindView(R.id.clear_btn)
    ImageView ivDelete;
    @BindView(R.id.batch_btn)
    TextView mBatchView;
    @BindView(R.id.weichat_list)
    RecyclerView mWeiChatList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    @BindView(R.id.batch_cover_layout)
    View mBatchCoverLayout;
    @BindView(R.id.batch_bottom_layout)
    LinearLayout mBatchBottomLayout;
    @BindView(R.id.text_select_num)
    TextView mTextSelectNum;
    @BindView(R.id.weichat_select_all)
    TextView mWeichatSelectAll;
    @BindView(R.id.normal_bottom_layout)
    LinearLayout mNormalBottomLayout;

    /**
     * 每页条数
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Decides which adapter is attached to the list and whether success callbacks patch one row in
     * place or leave batch mode and reload.
     */
    public boolean mBatchMode;

    /**
     * Index of the row last touched in the normal list. It is read later by dialogs, async success
     * callbacks and the request-108 result, so it must still point at the same product when those
     * run; because both adapters hold items in the same order, the index is also used on the batch
     * adapter.
     */
    private int mCurrentPosition;

    /**
     * Sort column sent with each list request: 0 for added time, 1 for sales, 2 for price, as
     * passed by the refreshBy methods.
     */
    private int mOrderField;
    /**
     * Sort direction, 0 or 1; sortBy shows the up arrow for 1 and the down arrow for 0.
     */
    private int mOrderType;
    /**
     * Next page number to request; starts at 1, is reset to 1 by reload and onRefresh, and is
     * advanced only when a response reports another page.
     */
    private int mPageNum = 1;
    /**
     * Profit entered in the change-price dialog, kept so weChatGoodChangePrice can write the
     * formatted value into the row after the call succeeds.
     */
    private String mProfit;
    /**
     * Name filter for list requests; null or empty when no search is active, and set from the
     * search page's result or cleared by the clear button.
     */
    private String mSearchText;

    /**
     * Normal list whose rows carry the per-item action buttons.
     */
    private WeiChatHomeAdapter mWeiChatHomeAdapter;
    /**
     * Selection list shown only in batch mode; it is filled alongside the normal adapter with rows
     * wrapping the same products.
     */
    private WeiChatHomeAdapter mWeiChatHomeBatchAdapter;

    private WeChatGoodPresenter mWeChatGoodPresenter;

    private WeChatSharePresenter mWeChatSharePresenter;

    @Override
    public void initView() {
        set(false);
        // The loading view stays until the first list response or error switches it.
        mStateLayout.showLoadingView();
        // Added time starts as the selected sort button, matching the initial mOrderField of 0.
        mAddedTimeBtn.setSelected(true);
        mSaleBtn.setSelected(false);
        mPriceBtn.setSelected(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The cast assumes the list keeps a SimpleItemAnimator; turning off change animations
        // stops a row from cross-fading each time setData replaces it after an action.
        SimpleItemAnimator animator = (SimpleItemAnimator) mWeiChatList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mWeiChatHomeAdapter = new WeiChatHomeAdapter(this);
        mWeiChatHomeBatchAdapter = new WeiChatHomeAdapter(this);
        mWeiChatList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Only the normal adapter registers child-view clicks; the batch adapter reacts to
        // whole-row clicks alone.
        mWeiChatHomeAdapter.addChildClickViewIds(R.id.weichat_take_off, R.id.weichat_recommend,
                R.id.weichat_change_price, R.id.weichat_share);
        mWeiChatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before any branch runs, because the dialogs and presenter callbacks started
            // below read the row back through this field.
            mCurrentPosition = position;
            switch (view.getId()) {
                case R.id.weichat_change_price:
                    // The action runs only when isDoubleClick returns false; the click time is
                    // reset afterwards in every case, and the same pattern guards each action
                    // button.
                    if (!CommonUtils.isDoubleClick()) {
                        changePriceClick();
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                case R.id.weichat_recommend:
                    if (!CommonUtils.isDoubleClick()) {
                        recommendClick();
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                case R.id.weichat_take_off:
                    if (!CommonUtils.isDoubleClick()) {
                        takeOffClick();
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                case R.id.weichat_share:
                    if (!CommonUtils.isDoubleClick()) {
                        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
                        if (data == null) {
                            return;
                        }
                        ListBean bean = (ListBean) data.content;
                        // A product with isSetPrice 0 must get a price before it can be shared, so
                        // the change-price page opens with request code 108 and onActivityResult
                        // writes the new price back into this row; otherwise the share request
                        // goes out and its answer arrives in weChatProdShare.
                        if (bean.getIsSetPrice() == 0) {
                            Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
                            intent.putExtra("prodCode", bean.getProdCode());
                            startActivityForResult(intent, 108);
                        } else {
                            WeChatBaseGoodReq req = new WeChatBaseGoodReq();
                            // The shop id is read from the default MMKV store under "weidianId",
                            // the same key used for list requests.
                            req.setWeidianId(MMKV.defaultMMKV().decodeString("weidianId"));
                            req.setProdCode(bean.getProdCode());
                            showProgress("");
                            mWeChatSharePresenter.weChatProdShare(this, this, req);
                        }
                    }
                    CommonUtils.resetLastClickTime();
                    break;
            }
        });

        mWeiChatHomeAdapter.setOnItemClickListener((adapter, view, i) -> goDetail(i));

        // A row click toggles its check by product id, then the counter text and the select-all
        // button are recomputed so select-all is highlighted only while every row is checked.
        mWeiChatHomeBatchAdapter.setOnItemClickListener((adapter, view, i) -> {
            WeiChatHomeBean data = mWeiChatHomeBatchAdapter.getItem(i);
           if (data == null) {
               return;
           }
           ListBean bean = (ListBean) data.content;
            mWeiChatHomeBatchAdapter.setCheck(i, bean.getProdId());
            updateSelectText(mWeiChatHomeBatchAdapter.getSelectedNum());
            boolean allChecked = mWeiChatHomeBatchAdapter.isSelectedAll();
            mWeichatSelectAll.setSelected(allChecked);
        });

        // The normal adapter is attached first; batchClick and quitBatch later swap between the
        // two adapters.
        mWeiChatList.setAdapter(mWeiChatHomeAdapter);

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                // Uses mStatus 1, the same value reload and onRefresh set for a page-one load.
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        // Shows a count of zero before anything can be selected.
        updateSelectText("0");

        loadFromNetwork();
    }

    /**
     * Builds the "selected N" text with the number coloured. The span starts at offset 2 and
     * covers the number's length, so it relies on the select_num_of text placing the number at
     * that offset; for "12" the span covers characters 2 and 3 (end 4 exclusive).
     */
    private void updateSelectText(String selectedNum) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = getString(R.string.select_num_of, selectedNum);
        builder.append(text);
        int length = selectedNum.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F72A4E"));
        builder.setSpan(colorSpan, 2, length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextSelectNum.setText(builder);
    }

    private void goDetail(int i) {
        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(i);
        if (data == null) {
            return;
        }
        ListBean bean = (ListBean) data.content;
        // Only products with onShelvesType 1 open the detail page, which uses request code 108
        // like the change-price page; rows with any other value do nothing on click.
        if (bean.getOnShelvesType() == 1) {
            Intent intent = new Intent(this, WeiChatGoodsDetailsActivity.class);
            intent.putExtra("prodId", bean.getProdId());
            openPageForResult(intent, 108);
        }
    }

    /**
     * Asks for confirmation first; the row is read only once the user confirms, and the dialog is
     * dismissed whether or not they do.
     */
    private void takeOffClick() {
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "是否下架该商品？")
                .setPositiveButton("下架")
                .setNegativeButton("取消");
        dialog.setListener((dialog1, confirm) -> {
            if (confirm) {
                WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
                if (data == null) {
                    return;
                }
                ListBean weiChatHomeBean = (ListBean) data.content;
                WeChatGoodReq req = new WeChatGoodReq();
                req.setProdIds(weiChatHomeBean.getProdId());
                showProgress("");
                // On success weChatGoodSoldOut removes this row from both adapters.
                mWeChatGoodPresenter.weChatGoodSoldOut(WeiChatActivity.this, WeiChatActivity.this, req);
            }
            dialog1.dismiss();
        });
        dialog.show();
    }

    private void batchTakeOffClick() {
        String num = mWeiChatHomeBatchAdapter.getSelectedNum();
        // The "0" check keeps getSelectedStrs from receiving an empty list.
        if ("0".equals(num)) {
            showToast("没有选中商品");
            return;
        }
        ArrayList<String> selectedItem = mWeiChatHomeBatchAdapter.getSelectedItem();
        WeChatGoodReq req = new WeChatGoodReq();
        req.setProdIds(getSelectedStrs(selectedItem));
        showProgress("");
        mWeChatGoodPresenter.weChatGoodSoldOut(this, this, req);
    }

    /**
     * Joins ids with commas and drops the trailing one, so ["a", "b"] becomes "a,b," and then
     * "a,b". It must not get an empty list: substring(0, -1) would throw.
     */
    private String getSelectedStrs(ArrayList<String> selectedItem) {
        StringBuilder builder = new StringBuilder();
        for (String weiChatHomeBean : selectedItem) {
            builder.append(weiChatHomeBean);
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    private void recommendClick() {
        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data == null) {
            return;
        }
        ListBean bean = (ListBean) data.content;
        // Toggles the recommended state: 0 sends a recommend request with the id in prodIds, and
        // any other value sends a cancel request with the id in the single prodId field. The
        // progress view shown before either is hidden by the matching callback.
        int isRecommend = bean.getIsRecommend();
        WeChatGoodReq req = new WeChatGoodReq();
        showProgress("");
        if (isRecommend == 0) {
            req.setProdIds(bean.getProdId());
            mWeChatGoodPresenter.weChatGoodRecommend(WeiChatActivity.this, WeiChatActivity.this, req);
        } else {
            req.setProdId(bean.getProdId());
            mWeChatGoodPresenter.weChatGoodCancelRecommend(WeiChatActivity.this, WeiChatActivity.this, req);
        }
    }

    private void batchRecommendClick() {
        String num = mWeiChatHomeBatchAdapter.getSelectedNum();
        if ("0".equals(num)) {
            showToast("没有选中商品");
            return;
        }
        ArrayList<String> selectedItem = mWeiChatHomeBatchAdapter.getSelectedItem();
        WeChatGoodReq req = new WeChatGoodReq();
        req.setProdIds(getSelectedStrs(selectedItem));
        showProgress("");
        mWeChatGoodPresenter.weChatGoodRecommend(this, this, req);
    }

    private void changePriceClick() {
        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data == null) {
            return;
        }
        ListBean bean = (ListBean) data.content;
        String prodId = bean.getProdId();
        DialogUtil.showWeChatChangePriceDialog(WeiChatActivity.this, new WeChatDialogCallBack() {
            @Override
            public void onSureClick(String content) {
                // Saved for weChatGoodChangePrice, which formats it into the row once the server
                // accepts the change.
                mProfit = content;
                WeChatGoodReq req = new WeChatGoodReq();
                req.setProdIds(prodId);
                req.setProfit(content);
                mWeChatGoodPresenter.weChatGoodChangePrice(WeiChatActivity.this, WeiChatActivity.this, req);
            }

            @Override
            public void onShowTip(int stringId) {
                showToast(stringId);
            }
        }, false, bean.getProdName());
    }

    private void batchChangePriceClick() {
        String num = mWeiChatHomeBatchAdapter.getSelectedNum();
        if ("0".equals(num)) {
            showToast("没有选中商品");
            return;
        }
        // The true flag and empty name select the batch form of the dialog; the single-row form
        // passes false and the product's name.
        DialogUtil.showWeChatChangePriceDialog(WeiChatActivity.this, new WeChatDialogCallBack() {
            @Override
            public void onSureClick(String content) {
                mProfit = content;
                WeChatGoodReq req = new WeChatGoodReq();
                // The selection is read when the user confirms, not when the dialog opens.
                ArrayList<String> selectedItem = mWeiChatHomeBatchAdapter.getSelectedItem();
                req.setProdIds(getSelectedStrs(selectedItem));
                req.setProfit(content);
                showProgress("");
                mWeChatGoodPresenter.weChatGoodChangePrice(WeiChatActivity.this, WeiChatActivity.this, req);
            }

            @Override
            public void onShowTip(int stringId) {
                showToast(stringId);
            }
        }, true, "");
    }

    /**
     * Builds one list request from the current sort column, direction, page number and search
     * text. The answer arrives in weChatGoodList, or in error or networkError when the call fails.
     */
    private void loadFromNetwork() {
        String weidianId = MMKV.defaultMMKV().decodeString("weidianId");
        WeChatGoodListReq req = new WeChatGoodListReq();
        req.setOrderField(mOrderField);
        req.setOrderType(mOrderType);
        req.setWeidianId(weidianId);
        req.setPageNo(mPageNum);
        req.setPageSize(PAGE_SIZE);
        req.setName(mSearchText);
        mWeChatGoodPresenter.weChatGoodList(this, this, req);
    }

    @Override
    public void initPresenter() {
        mWeChatGoodPresenter = new WeChatGoodPresenter();
        mWeChatSharePresenter = new WeChatSharePresenter();
    }

    @Override
    public void networkError(Throwable e) {
        // Unlike error below, a network failure shows the no-network view even when rows are
        // already loaded.
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // An API error keeps already loaded rows visible and shows the no-network view only when
        // the list is empty.
        if (mWeiChatHomeAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
        hideProgress();
    }

    public void batchClick() {
        // Entry is refused when the batch list is empty; it is filled together with the normal
        // list, so this also means nothing is loaded.
        if (mWeiChatHomeBatchAdapter.getItemCount() == 0) {
            showToast("没有商品");
            return;
        }

        mBatchMode = true;
        // Swapping the adapter is what switches row layouts; the cover and bottom bars are
        // switched to the batch versions alongside it.
        mWeiChatList.setAdapter(mWeiChatHomeBatchAdapter);

        mBatchCoverLayout.setVisibility(View.VISIBLE);
        mBatchBottomLayout.setVisibility(View.VISIBLE);
        mNormalBottomLayout.setVisibility(View.GONE);
        mBatchView.setText("完成");
    }

    /**
     * Leaving batch mode clears the counter, the select-all state and every check, so the next
     * entry starts with nothing selected.
     */
    public void quitBatch() {
        mBatchMode = false;
        mWeiChatList.setAdapter(mWeiChatHomeAdapter);
        mBatchCoverLayout.setVisibility(View.GONE);
        mBatchBottomLayout.setVisibility(View.GONE);
        mNormalBottomLayout.setVisibility(View.VISIBLE);
        mBatchView.setText("批量操作");
        updateSelectText("0");
        mWeichatSelectAll.setSelected(false);
        mWeiChatHomeBatchAdapter.clearSelected();
    }

    @OnClick({R.id.back_btn, R.id.search_view, R.id.price_btn,
            R.id.clear_btn, R.id.sale_btn, R.id.added_time_btn,
            R.id.batch_btn, R.id.weichat_platform_goods,
            R.id.weichat_recommend_goods,
            R.id.weichat_select_all,
            R.id.weichat_change_price_btn,
            R.id.weichat_recommend_btn,
            R.id.weichat_take_off_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weichat_select_all:
                // Select-all flips from the button's own state and applies the same value to every
                // row of the batch adapter.
                boolean selected = mWeichatSelectAll.isSelected();
                mWeichatSelectAll.setSelected(!selected);
                mWeiChatHomeBatchAdapter.setAllCheck(!selected, true);
                updateSelectText(mWeiChatHomeBatchAdapter.getSelectedNum());
                break;
            case R.id.weichat_platform_goods:
                // The platform-goods page (105) and the recommend page (107) both return to
                // onActivityResult, which reloads the list on RESULT_OK.
                Intent platformIntent = new Intent(this, WeiChatPlatformGoodsActivity.class);
                openPageForResult(platformIntent, 105);
                break;
            case R.id.weichat_recommend_goods:
                Intent recommendIntent = new Intent(this, WeiChatRecommendActivity.class);
                openPageForResult(recommendIntent, 107);
                break;
            case R.id.search_view:
                // The search page returns with request code 106; the chosen text comes back in the
                // "search" extra.
                ActivityUtil.goSearchHistoryActivity(this, "weichat_search", mSearchView.getText(), mSearchView.getHint(), 106, false);
                break;
            case R.id.price_btn:
                refreshByPrice();
                break;
            case R.id.clear_btn:
                // Clearing the search empties both the shown text and the filter, then reloads
                // page one without a name.
                mSearchView.setText("");
                mSearchText = "";
                ivDelete.setVisibility(View.GONE);
                reload();
                break;
            case R.id.added_time_btn:
                refreshByAddTime();
                break;
            case R.id.sale_btn:
                refreshBySale();
                break;
            case R.id.batch_btn:
                // The same button enters batch mode and, while it is active, leaves it.
                if (mBatchMode) {
                    quitBatch();
                } else {
                    batchClick();
                }
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.weichat_change_price_btn:
                if (!CommonUtils.isDoubleClick()) {
                    batchChangePriceClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.weichat_recommend_btn:
                if (!CommonUtils.isDoubleClick()) {
                    batchRecommendClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.weichat_take_off_btn:
                if (!CommonUtils.isDoubleClick()) {
                    batchTakeOffClick();
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    /**
     * Restarts the list from page one behind the loading view; every sort change and search change
     * goes through here.
     */
    private void reload() {
        mPageNum = 1;
        mStatus = 1;
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    /**
     * Each refreshBy method passes its sort column, the selection flags for the added-time, sales
     * and price buttons in that order, and then its own button followed by the other two.
     */
    private void refreshByPrice() {
        sortBy(2, false, false, true, mPriceBtn, mAddedTimeBtn, mSaleBtn);
    }

    private void refreshBySale() {
        sortBy(1, false, true, false, mSaleBtn, mPriceBtn, mAddedTimeBtn);
    }

    private void refreshByAddTime() {

        sortBy(0, true, false, false, mAddedTimeBtn, mSaleBtn, mPriceBtn);

    }

    /**
     * Changes the sort and reloads. Tapping sales while added time is active sets mOrderField 1
     * and mOrderType 0, selects only sales, gives it the red down arrow and gives the other two
     * the plain down arrow. Tapping sales again flips mOrderType to 1 and shows the red up arrow.
     */
    private void sortBy(int field, boolean b1, boolean b2, boolean b3, TextView textView, TextView textView2, TextView textView3) {
        Drawable drawable;
        boolean selected = textView.isSelected();
        if (selected) {
            // tapping the active sort button toggles ascending/descending
            if (mOrderType == 0) {
                mOrderType = 1;
            } else {
                mOrderType = 0;
            }
            // The icon follows the new direction: 1 gives the up arrow, 0 the down arrow.
            drawable = ContextCompat.getDrawable(this,
                    mOrderType == 1 ? R.mipmap.com_btn_up_red : R.mipmap.com_btn_down_red);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // A newly chosen column always starts at direction 0.
            mOrderField = field;
            mOrderType = 0;
            mAddedTimeBtn.setSelected(b1);
            mSaleBtn.setSelected(b2);
            mPriceBtn.setSelected(b3);
            drawable = ContextCompat.getDrawable(this, R.mipmap.com_btn_down_red);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            // One drawable instance is set on both inactive buttons, since they show the same
            // icon.
            drawable = ContextCompat.getDrawable(this, R.mipmap.com_btn_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView2.setCompoundDrawables(null, null, drawable, null);
            textView3.setCompoundDrawables(null, null, drawable, null);
        }
        // Both paths restart from page one, so the new order applies to the whole list.
        reload();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which onLoadMore skips while mHasNextPage is false.
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mStatus 2 marks an append load; if the last response reported no further page, the
        // footer finishes at once and no request is sent.
        mStatus = 2;
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes come from the search and other list pages. When data is present its
        // "search" extra replaces the filter (a missing extra gives null, which clears it) and
        // batch mode ends; on RESULT_OK the list reloads even when data is null.
        if (requestCode == 103 || requestCode == 105 || requestCode == 106 || requestCode == 107) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    mSearchText = data.getStringExtra("search");
                    if (!TextUtils.isEmpty(mSearchText)) {
                        ivDelete.setVisibility(View.VISIBLE);
                        mSearchView.setText(mSearchText);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                    quitBatch();
                }
                reload();
            }
        }
        // Request 108 comes from the detail or change-price page; the new price and profit are
        // written into the row at mCurrentPosition in both adapters.
        if (requestCode == 108
                && resultCode == RESULT_OK
                && data != null) {
            String profit = data.getStringExtra("profit");
            String price = data.getStringExtra("price");
            WeiChatHomeBean w1 = mWeiChatHomeAdapter.getItem(mCurrentPosition);
            WeiChatHomeBean w2 = mWeiChatHomeBatchAdapter.getItem(mCurrentPosition);
            if (w1 == null) {
                return;
            }
            ListBean bean1 = (ListBean) w1.content;
            bean1.setPrice(price);
            bean1.setProfit(profit);
            bean1.setIsSetPrice(price == null? 0 : 1);
            // setData redraws the visible row; the batch row is changed in its backing list and
            // shows the new values when that adapter is next bound.
            mWeiChatHomeAdapter.setData(mCurrentPosition, w1);
            ListBean bean2 = (ListBean) w2.content;
            bean2.setProfit(profit);
            bean2.setPrice(price);
            bean2.setIsSetPrice(price != null? 1 : 0);
            mWeiChatHomeBatchAdapter.getData().set(mCurrentPosition, w2);
        }
    }


    @Override
    public synchronized void weChatGoodList(WeChatGood weChatGood) {
        // The refresh and load-more indicators are settled first, on every path including a null
        // response.
        recoveryStatus(mSmartRefreshLayout);

        // A null response empties both lists and leaves the state view as it was.
        if (weChatGood == null) {
            mWeiChatHomeAdapter.setList(null);
            mWeiChatHomeBatchAdapter.setList(null);
            return;
        }

        // Example: after requesting page 1 with hasNextPage true, mPageNum becomes 2 for the next
        // load-more; with false it stays 1, and onLoadMore then sends no request.
        mHasNextPage = weChatGood.isHasNextPage();
        if (mHasNextPage) {
            mPageNum = mPageNum + 1;
        }
        // First-page detection uses the page number in the response, not mPageNum, so a refresh
        // still replaces the list.
        boolean isFirstPage = weChatGood.getPageNum() == 1;

        List<ListBean> list = weChatGood.getList();
        if (list != null && !list.isEmpty()) {

            int size = list.size();

            List<WeiChatHomeBean> weiChatHomeBeans = new ArrayList<>();
            List<WeiChatHomeBean> weiChatHomeBatchBeans = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                ListBean listBean = list.get(i);
                // onShelvesType 1 gives the "home" row type and any other value "home_down";
                // goDetail opens details only for the first kind.
                if (listBean.getOnShelvesType() == 1) {
                    weiChatHomeBeans.add(new WeiChatHomeBean("home", listBean, false));
                } else {
                    weiChatHomeBeans.add(new WeiChatHomeBean("home_down", listBean, false));
                }
                // Both wrappers hold the same ListBean instance and the two lists are built in the
                // same order, which keeps indices aligned across the adapters.
                weiChatHomeBatchBeans.add(new WeiChatHomeBean("batch", listBean, false));
            }

            // Page one replaces both lists; later pages append to them.
            if (isFirstPage) {
                mWeiChatHomeAdapter.setList(weiChatHomeBeans);
                mWeiChatHomeBatchAdapter.setList(weiChatHomeBatchBeans);
            } else {
                mWeiChatHomeAdapter.addData(weiChatHomeBeans);
                mWeiChatHomeBatchAdapter.addData(weiChatHomeBatchBeans);
            }
        } else {
            // An empty later page leaves the loaded rows as they are; only an empty first page
            // clears them.
            if (isFirstPage) {
                mWeiChatHomeAdapter.setList(null);
                mWeiChatHomeBatchAdapter.setList(null);
            }
        }

        // The empty or content view is chosen from the adapter currently attached.
        if (mBatchMode) {
            if (mWeiChatHomeBatchAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
                mWeiChatHomeBatchAdapter.clearSelected();
            } else {
                mStateLayout.showContentView();
                // While select-all is on, it is applied again so rows appended by this page are
                // also checked and counted.
                if (mWeichatSelectAll.isSelected()) {
                    mWeiChatHomeBatchAdapter.setAllCheck(true, true);
                    updateSelectText(mWeiChatHomeBatchAdapter.getSelectedNum());
                }
            }
        } else {
            if (mWeiChatHomeAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
        }
    }

    @Override
    public void weChatGoodSecondClassify(List<WeChatClassify> classifies) {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wei_chat;
    }

    @Override
    public void weChatGoodClassify(List<WeChatClassify> classifies) {

    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> classifies) {

    }

    @Override
    public void weChatGoodRecommend(String data) {
        // In batch mode the whole list is reloaded after leaving batch mode; for a single row only
        // its recommended flag is set to 1 and the row is redrawn.
        hideProgress();
        showToast("操作成功");
        if (mBatchMode) {
            quitBatch();
            reload();
        } else {
            WeiChatHomeBean data1 = mWeiChatHomeAdapter.getItem(mCurrentPosition);

            if (data1 == null) {
                return;
            }
            ListBean listBean = (ListBean) data1.content;

            listBean.setIsRecommend(1);
            data1.content = listBean;
            mWeiChatHomeAdapter.setData(mCurrentPosition, data1);
        }
    }

    @Override
    public void weChatGoodCancelRecommend(String data) {
        hideProgress();
        // The toast shows the message returned by the server; the row's recommended flag is then
        // set to 0.
        showToast(data);
        WeiChatHomeBean data2 = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data2 == null) {
            return;
        }
        ListBean listBean = (ListBean) data2.content;

        listBean.setIsRecommend(0);
        data2.content = listBean;
        mWeiChatHomeAdapter.setData(mCurrentPosition, data2);
    }

    @Override
    public void weChatGoodChangePriceByClassify(String data) {

    }

    @Override
    public void weChatGoodSoldOut(String data) {
        hideProgress();
        showToast("操作成功");

        // A single sold-out row is removed from both adapters at the same index so their positions
        // stay aligned.
        if (mBatchMode) {
            quitBatch();
            reload();
        } else {
            mWeiChatHomeAdapter.remove(mCurrentPosition);
            mWeiChatHomeBatchAdapter.remove(mCurrentPosition);
        }
    }

    @Override
    public void weChatGoodChangePrice(String data) {
        hideProgress();
        showToast("操作成功");

        if (mBatchMode) {
            quitBatch();
            reload();
        } else {
            WeiChatHomeBean data1 = mWeiChatHomeAdapter.getItem(mCurrentPosition);
            if (data1 == null) {
                return;
            }
            ListBean listBean = (ListBean) data1.content;

            // The row's profit comes from the saved dialog input formatted by formatPrice, its
            // price from the response text, and isSetPrice is 1 only when that text is non-empty.
            listBean.setProfit(CommonUtils.formatPrice(mProfit));
            listBean.setPrice(data);

            listBean.setIsSetPrice(TextUtils.isEmpty(data) ? 0 : 1);

            mWeiChatHomeAdapter.setData(mCurrentPosition, data1);
        }
    }

    @Override
    public void weChatGoodProdMove(String data) {

    }

    @Override
    public void weChatGoodProdTop(String data) {

    }

    @Override
    public void weChatGoodProdDetail(WeChatDetail data) {

    }

    @Override
    public void weChatGoodRecommendList(WeChatGood data) {

    }

    @Override
    public void weChatGoodShelvesClassify(String data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImageSaveManager instance obtained for this activity.
        ImageSaveManager.instance(this).destroy();
    }

    @Override
    public void weChatProdShare(WeChatShareBean data) {
        hideProgress();
        // Shows nothing when either the row or the response is missing; the progress view is
        // already hidden by then.
        WeiChatHomeBean data1 = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data1 == null) {
            return;
        }
        ListBean bean = (ListBean) data1.content;
        if (data == null) {
            return;
        }
        // Written fully qualified because the imported DialogUtil is a different class; the dialog
        // combines the row's name, price, profit, image and code with the share text, QR code and
        // path from the response.
        com.cyrelix.com.weichat.utils.DialogUtil.showShareDialog(WeiChatActivity.this, getContext(),
                bean.getProdName(),
                bean.getPrice(),
                bean.getProfit(),
                bean.getProdImg(),
                bean.getProdCode(),
                false,
                data.getContent(),
                data.getQrCode(),
                data.getWechatPath());
    }
}
