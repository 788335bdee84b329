/*
 * Shows a paged list of platform goods that can be filtered by category tab, search text and one
 * of two sort orders, and lets the user share an item, put items on sale, or change the price of
 * many items at once. Each page response feeds two adapters in parallel: one for normal browsing
 * and one for batch selection. The RecyclerView swaps between them when batch mode is entered or
 * left. Category tabs are built from the classify response, and adding the first tab selects it,
 * which triggers the first list load. Any change that should refresh the caller is remembered in
 * mNeedRefresh and reported as RESULT_OK on back press.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.WeChatDialogCallBack;
import com.cyrelix.com.weichat.adapter.WeiChatHomeAdapter;
import com.cyrelix.com.weichat.bean.WeiChatHomeBean;
import com.cyrelix.com.weichat.interfaces.IWeChatPlatform;
import com.cyrelix.com.weichat.interfaces.IWeChatShare;
import com.cyrelix.com.weichat.presenter.WeChatPlatformPresenter;
import com.cyrelix.com.weichat.presenter.WeChatSharePresenter;
import com.cyrelix.com.weichat.request.WeChatBaseGoodReq;
import com.cyrelix.com.weichat.request.WeChatPlatformReq;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatPlatform;
import com.cyrelix.com.weichat.response.WeChatPlatform.PlatformListBean;
import com.cyrelix.com.weichat.response.WeChatShareBean;
import com.cyrelix.com.weichat.view.CustomTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台商品界面
 */
public class WeiChatPlatformGoodsActivity extends BaseActivity
        implements IWeChatPlatform, OnRefreshListener, OnLoadMoreListener, IWeChatShare {

    /**
     * Set after goods are put on sale, after a price change, or after the price screen returns OK;
     * onBackPressed then reports RESULT_OK to the caller.
     */
    public boolean mNeedRefresh;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.batch_btn)
    TextView mBatchView;
    @BindView(R.id.weichat_select_layout)
    LinearLayout mWeiChatSelectLayout;
    @BindView(R.id.weichat_platform_list)
    RecyclerView mWeichatPlatformList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.batch_cover_layout)
    View mBatchCoverLayout;
    @BindView(R.id.weichat_select_all)
    TextView mWeichatSelectAll;
    @BindView(R.id.text_select_num)
    TextView mTextSelectNum;
    @BindView(R.id.sort_by)
    TextView mWeiChatSortBy;
    @BindView(R.id.sort_by_time)
    TextView mWeiChatSortByTime;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.platform_tab)
    TabLayout mPlatFormTab;
    private WeChatPlatformPresenter mWeChatPlatformPresenter;
    /**
     * Page to request next. refresh and onRefresh reset it to 1, and weChatPlatformList advances
     * it only when the server reports another page.
     */
    private int mPageNum = 1;
    /**
     * Browsing adapter; mWeiChatHomeBatchAdapter holds the same records in the same order, so a
     * row index means the same goods in both.
     */
    private WeiChatHomeAdapter mWeiChatHomeAdapter;
    /**
     * True while the batch adapter is attached and the batch bar is visible.
     */
    public boolean mBatchMode;
    private WeiChatHomeAdapter mWeiChatHomeBatchAdapter;
    /**
     * Row last clicked in the browsing list. Share responses, results from the price screen and
     * single-item removal all act on this index in both adapters.
     */
    private int mCurrentPosition;
    /**
     * Tab positions index into this list, because the tabs are added in list order.
     */
    private List<WeChatClassify> mWeChatClassifies;
    /**
     * Null until a tab is selected, so a request sent before that carries no category.
     */
    private String mClassId;
    private String mProfit;
    private WeChatSharePresenter mWeChatSharePresenter;
    /**
     * 1 matches the time sort that initView marks as selected; 0 is sent when sort_by is chosen.
     */
    private int mOrderField = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_platform_goods;
    }

    @Override
    public void initView() {
        set(false);
        mTitle.setText("平台商品");
        mStateLayout.showLoadingView();
        mWeiChatSortBy.setSelected(false);
        mWeiChatSortByTime.setSelected(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mWeiChatHomeAdapter = new WeiChatHomeAdapter(getContext());
        mWeiChatHomeBatchAdapter = new WeiChatHomeAdapter(getContext());
        // The cast relies on the RecyclerView's default animator. Turning off change animations
        // stops rebinding a checked or unchecked row from cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mWeichatPlatformList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        mWeichatPlatformList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Share and take-on buttons inside a browsing row record the row index first, because the
        // handlers they call read mCurrentPosition.
        mWeiChatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            switch (view.getId()) {
                case R.id.weichat_share:
                    shareUpClick();
                    break;
                case R.id.weichat_take_on:
                    // The action runs only when isDoubleClick reports false. resetLastClickTime is
                    // called either way, and the same pattern is used for every guarded button.
                    if (!CommonUtils.isDoubleClick()) {
                        newTakeOnClick();
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                default:
                    break;
            }
        });

        //点击item即分享
        mWeiChatHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            shareUpClick();
        });

        // In batch mode, a row tap toggles its check, keyed by product code. It then updates the
        // counter and sets the select-all indicator to whether every row is now checked.
        mWeiChatHomeBatchAdapter.setOnItemClickListener((adapter, view, position) -> {
            WeiChatHomeBean data = mWeiChatHomeBatchAdapter.getItem(position);
            if (data == null) {
                return;
            }
            PlatformListBean goodsListBean = (PlatformListBean) data.content;
            mWeiChatHomeBatchAdapter.setCheck(position, goodsListBean.getProdCode());
            updateSelectText(mWeiChatHomeBatchAdapter.getSelectedNum());
            boolean selectedAll = mWeiChatHomeBatchAdapter.isSelectedAll();
            mWeichatSelectAll.setSelected(selectedAll);
        });

        mWeichatPlatformList.setAdapter(mWeiChatHomeAdapter);
        // The retry action on the error or empty view reloads from page 1.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                refresh();
            }

            @Override
            public void btnClick() {
            }
        });


        // Material's TabLayout selects the first tab added to an empty layout, so this listener
        // also starts the initial load. The null check covers selections made before the classify
        // list has arrived.
        mPlatFormTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (mWeChatClassifies != null) {
                    WeChatClassify weChatClassify = mWeChatClassifies.get(position);
                    mClassId = weChatClassify.getClassifyId();
                    refresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The list itself is not requested here; the classify response adds tabs, and the first
        // tab's selection calls refresh.
        updateSelectText("0");
        mWeChatPlatformPresenter.weChatGoodParentClassify(this, this);
    }

    /**
     * Goods with no profit set (isSetProfit 0) open the price screen with request code 108.
     * Otherwise share data is requested, and weChatProdShare later reads the row at
     * mCurrentPosition to build the dialog.
     */
    private void shareUpClick() {
        if (!CommonUtils.isDoubleClick()) {
            WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
            if (data == null) {
                return;
            }
            PlatformListBean goodsListBean = (PlatformListBean) data.content;
            int isSetProfit = goodsListBean.getIsSetProfit();
            if (isSetProfit == 0) { //没有设置利润
                Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
                intent.putExtra("prodCode", goodsListBean.getProdCode());
                startActivityForResult(intent, 108);
            } else {
                WeChatBaseGoodReq weChatBaseGoodReq = new WeChatBaseGoodReq();
                // The shop id is read from the default MMKV store under "weidianId" and sent with
                // the share, shelve and price requests.
                String strWeidianId = MMKV.defaultMMKV().decodeString("weidianId");
                weChatBaseGoodReq.setWeidianId(strWeidianId);
                weChatBaseGoodReq.setProdCode(goodsListBean.getProdCode());
                showProgress("");
                mWeChatSharePresenter.weChatProdShare(this, this, weChatBaseGoodReq);
            }
        }
        CommonUtils.resetLastClickTime();
    }

    /**
     * The take-on button in a row goes to the price screen rather than shelving directly. An OK
     * result is handled under request code 108 in onActivityResult.
     */
    private void newTakeOnClick() {
        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data == null) {
            return;
        }
        PlatformListBean goodsListBean = (PlatformListBean) data.content;
        Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
        intent.putExtra("prodCode", goodsListBean.getProdCode());
        startActivityForResult(intent, 108);
    }

    /**
     * Unlike pull-to-refresh, this also replaces the list with the loading view while the request
     * runs.
     */
    private void refresh() {
        mPageNum = 1;
        mStateLayout.showLoadingView();
        mStatus = 1;
        loadFromNetwork();
    }

    /**
     * Colors the characters from offset 2 to 2 plus the number's length. The formatted
     * select_num_of string must therefore place the number right after two leading characters; for
     * "12", offsets 2 and 3 are colored.
     */
    private void updateSelectText(String selectedNum) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(getString(R.string.select_num_of, selectedNum));
        int length = selectedNum.length();
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#F72A4E")), 2, length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextSelectNum.setText(style);
    }

    /**
     * Builds a request of 10 items for mPageNum, using the search box text as the product name,
     * the selected category and mOrderField. The response arrives in weChatPlatformList.
     */
    private void loadFromNetwork() {
        WeChatPlatformReq weChatPlatformReq = new WeChatPlatformReq();
        weChatPlatformReq.setPageNo(mPageNum);
        weChatPlatformReq.setPageSize(10);
        weChatPlatformReq.setProdName(mSearchView.getText().toString());
        weChatPlatformReq.setClassifyId(mClassId);
        weChatPlatformReq.setOrderField(mOrderField);
        mWeChatPlatformPresenter.weChatPlatformList(getContext(), this, weChatPlatformReq);
    }

    /**
     * initView calls mWeChatPlatformPresenter, so both presenters must exist before it runs.
     */
    @Override
    public void initPresenter() {
        mWeChatPlatformPresenter = new WeChatPlatformPresenter();
        mWeChatSharePresenter = new WeChatSharePresenter();
    }

    /**
     * Always switches to the no-network view, even if rows are already shown, whereas error keeps
     * existing content visible.
     */
    @Override
    public void networkError(Throwable t) {
        hideProgress();
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        if (mWeiChatHomeAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void onBackPressed() {
        if (mNeedRefresh) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @OnClick({R.id.back_layout, R.id.search_layout, R.id.batch_btn, R.id.weichat_take_on_btn,
            R.id.weichat_change_price_btn, R.id.weichat_back_btn, R.id.weichat_select_all,
            R.id.sort_by, R.id.sort_by_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.search_layout:
                // Opens search with request code 106 and the current text and hint; the chosen
                // text comes back in onActivityResult.
                ActivityUtil.goSearchHistoryActivity(WeiChatPlatformGoodsActivity.this,
                        "platform_search", mSearchView.getText(), mSearchView.getHint(), 106, false);
                break;
            case R.id.batch_btn:
                if (mBatchMode) {
                    quitBatch();
                } else {
                    batchClick();
                }
                break;
            case R.id.weichat_take_on_btn:
                if (!CommonUtils.isDoubleClick()) {
                    takeOnClick(true);
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.weichat_change_price_btn:
                if (!CommonUtils.isDoubleClick()) {
                    changePriceClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.weichat_back_btn:
                if (!CommonUtils.isDoubleClick()) {
                    quitBatch();
                }
                CommonUtils.resetLastClickTime();
                break;
            // Flips the select-all state and applies it to every row of the batch adapter, then
            // redraws the count from the adapter.
            case R.id.weichat_select_all:
                boolean selected = mWeichatSelectAll.isSelected();
                mWeichatSelectAll.setSelected(!selected);
                mWeiChatHomeBatchAdapter.setAllCheck(!selected, true);
                updateSelectText(mWeiChatHomeBatchAdapter.getSelectedNum());
                break;
            // The sort switches only when the time sort is currently selected. refresh runs in
            // every case, so tapping the active sort simply reloads page 1.
            case R.id.sort_by:
                if (!mWeiChatSortBy.isSelected()) {
                    if (mWeiChatSortByTime.isSelected()) {
                        mWeiChatSortBy.setSelected(true);
                        mWeiChatSortByTime.setSelected(false);
                        mOrderField = 0;
                    }
                }
                refresh();
                break;
            case R.id.sort_by_time:
                if (!mWeiChatSortByTime.isSelected()) {
                    if (mWeiChatSortBy.isSelected()) {
                        mWeiChatSortByTime.setSelected(true);
                        mWeiChatSortBy.setSelected(false);
                        mOrderField = 1;
                    }
                }
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * In batch mode, selected product codes are joined with commas and the trailing comma is cut
     * off, for example A1 and B2 give "A1,B2". An empty selection is stopped earlier by the "0"
     * count check. The single-item branch sends the code of the row at mCurrentPosition.
     */
    private void takeOnClick(boolean isBatch) {
        WeChatPlatformReq weChatPlatformReq = new WeChatPlatformReq();
        String prodCode;
        if (isBatch) {
            if ("0".equals(mWeiChatHomeBatchAdapter.getSelectedNum())) {
                showToast("没有选中商品");
                return;
            }
            ArrayList<String> selectedItem = mWeiChatHomeBatchAdapter.getSelectedItem();
            StringBuilder strs = new StringBuilder();
            for (String s : selectedItem) {
                strs.append(s);
                strs.append(",");
            }
            prodCode = strs.substring(0, strs.length() - 1);
            weChatPlatformReq.setProdCodes(prodCode);
        } else {
            WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
            if (data == null) {
                return;
            }
            PlatformListBean goodsListBean = (PlatformListBean) data.content;
            weChatPlatformReq.setProdCodes(goodsListBean.getProdCode());
        }
        String weiDianId = MMKV.defaultMMKV().decodeString("weidianId");
        weChatPlatformReq.setWeidianId(weiDianId);
        showProgress("");
        mWeChatPlatformPresenter.weChatPlatformShelves(getContext(), this, weChatPlatformReq);
    }

    /**
     * The dialog supplies the profit. On confirmation, all selected codes are sent together, and
     * the result comes back in weChatPlatformChangePrice.
     */
    private void changePriceClick() {
        String selectedNumStr = mWeiChatHomeBatchAdapter.getSelectedNum();
        if ("0".equals(selectedNumStr)) {
            showToast("未选中商品");
            return;
        }
        DialogUtil.showWeChatChangePriceDialog(this, new WeChatDialogCallBack() {
            @Override
            public void onSureClick(String profit) {
                String weiDianId = MMKV.defaultMMKV().decodeString("weidianId");
                WeChatPlatformReq weChatPlatformReq = new WeChatPlatformReq();
                ArrayList<String> selectedItem = mWeiChatHomeBatchAdapter.getSelectedItem();
                String prodCodes = getSelectedStrs(selectedItem);
                weChatPlatformReq.setProdCodes(prodCodes);
                weChatPlatformReq.setWeidianId(weiDianId);
                weChatPlatformReq.setProfit(profit);
                showProgress("");
                mWeChatPlatformPresenter.weChatPlatformChangePrice(getContext(),
                        WeiChatPlatformGoodsActivity.this, weChatPlatformReq);
            }

            @Override
            public void onShowTip(int id) {
                showToast(id);
            }
        }, true, "");
    }

    /**
     * Needs a non-empty list: with no items the builder length is 0 and substring(0, -1) throws
     * StringIndexOutOfBoundsException. changePriceClick checks the count before this runs.
     */
    private String getSelectedStrs(ArrayList<String> selectedItem) {
        StringBuilder strs = new StringBuilder();
        for (String s : selectedItem) {
            strs.append(s);
            strs.append(",");
        }

        return strs.substring(0, strs.length() - 1);
    }

    /**
     * Prices changed on the server, so batch mode is left, its selection cleared and the list
     * reloaded from page 1.
     */
    @Override
    public void weChatPlatformChangePrice(String msg) {
        hideProgress();
        mNeedRefresh = true;
        showToast(msg);
        if (mBatchMode) {
            quitBatch();
        }
        refresh();
    }

    /**
     * Whether this is the first page comes from the response's own page number, not from mPageNum.
     * An empty first page clears both adapters, while an empty later page leaves them as they are.
     * Each record is wrapped twice, as "platform" and "platform_batch", so both adapters grow in
     * step.
     */
    @Override
    public synchronized void weChatPlatformList(WeChatPlatform returnContent) {
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
        if (returnContent == null) {
            return;
        }
        mHasNextPage = returnContent.isHasNextPage();
        if (mHasNextPage) {
            // After page 1 with more pages remaining, mPageNum becomes 2. When no next page exists
            // it stays put, and onLoadMore refuses to request again.
            mPageNum++;
        }
        final boolean first = returnContent.getPageNum() == 1;
        List<WeChatPlatform.PlatformListBean> records = returnContent.getList();
        if (records == null || records.isEmpty()) {
            if (first) {
                mWeiChatHomeBatchAdapter.setList(null);
                mWeiChatHomeAdapter.setList(null);
            }
        } else {
            ArrayList<WeiChatHomeBean> weiChatHomeBeans = new ArrayList<>();
            ArrayList<WeiChatHomeBean> weiChatHomeBatchBeans = new ArrayList<>();
            for (WeChatPlatform.PlatformListBean record : records) {
                WeiChatHomeBean weiChatHomeBean = new WeiChatHomeBean("platform", record, false);
                WeiChatHomeBean weiChatHomeBatchBean = new WeiChatHomeBean("platform_batch", record, false);
                weiChatHomeBeans.add(weiChatHomeBean);
                weiChatHomeBatchBeans.add(weiChatHomeBatchBean);
            }

            if (first) {
                mWeiChatHomeBatchAdapter.setList(weiChatHomeBatchBeans);
                mWeiChatHomeAdapter.setList(weiChatHomeBeans);
            } else {
                mWeiChatHomeBatchAdapter.addData(weiChatHomeBatchBeans);
                mWeiChatHomeAdapter.addData(weiChatHomeBeans);
            }
        }

        // If select-all is on while more rows arrive, every row is checked again so new rows join
        // the selection. For example, 10 checked rows plus a new page of 10 gives a count of 20.
        if (mBatchMode) {
            if (mWeiChatHomeBatchAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
                mWeiChatHomeBatchAdapter.clearSelected();
            } else {
                mStateLayout.showContentView();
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

    /**
     * Batch mode is refused when there are no rows to select.
     */
    public void batchClick() {
        if (mWeiChatHomeBatchAdapter.getItemCount() == 0) {
            showToast("没有商品");
            return;
        }
        mBatchMode = true;
        mWeichatPlatformList.setAdapter(mWeiChatHomeBatchAdapter);
        mBatchCoverLayout.setVisibility(View.VISIBLE);
        mWeiChatSelectLayout.setVisibility(View.VISIBLE);
        mBatchView.setText("完成");
    }

    /**
     * Besides swapping back the adapter and hiding the batch bar, this clears every check and
     * resets the counter and select-all, so the next batch session starts empty.
     */
    public void quitBatch() {
        mBatchMode = false;
        mWeichatPlatformList.setAdapter(mWeiChatHomeAdapter);
        mBatchCoverLayout.setVisibility(View.GONE);
        mWeiChatSelectLayout.setVisibility(View.GONE);
        mBatchView.setText("批量操作");
        updateSelectText("0");
        mWeichatSelectAll.setSelected(false);
        mWeiChatHomeBatchAdapter.clearSelected();
    }

    /**
     * In batch mode the whole list is reloaded. Otherwise the row at mCurrentPosition is removed
     * from both adapters, which relies on the two lists being in the same order.
     */
    @Override
    public void weChatPlatformShelves(String msg) {
        hideProgress();
        mNeedRefresh = true;
        showToast("上架成功");
        if (mBatchMode) {
            quitBatch();
            refresh();
        } else {
            mWeiChatHomeAdapter.remove(mCurrentPosition);
            mWeiChatHomeBatchAdapter.remove(mCurrentPosition);
        }
    }

    /**
     * The list is stored before the null check and before any tab is added, so the automatic
     * selection of the first tab finds it in place.
     */
    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> returnContent) {
        mWeChatClassifies = returnContent;
        if (returnContent == null) {
            return;
        }
        int size = returnContent.size();
        for (int i = 0; i < size; i++) {
            WeChatClassify weChatClassify = returnContent.get(i);
            TabLayout.Tab tab = mPlatFormTab.newTab();
            View customView = getLayoutInflater().inflate(R.layout.custom_tab, null);
            CustomTabView customTabLayout = customView.findViewById(R.id.custom_tab_layout);
            customTabLayout.setTitle(weChatClassify.getClassifyName());
            tab.setCustomView(customView);
            mPlatFormTab.addTab(tab);
        }
    }


    /**
     * Pull-to-refresh reloads page 1 and resets mHasNextPage so a later load-more is allowed,
     * without showing the full-screen loading view.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    /**
     * mPageNum already points at the next page, advanced by the previous response. With no next
     * page, the footer shows no more data and finishes after 1000 ms.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mHasNextPage) {
            mSmartRefreshLayout.setNoMoreData(false);
            mStatus = 2;
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.setNoMoreData(true);
            mSmartRefreshLayout.finishLoadMore(1000);
        }
    }

    /**
     * Request code 108 is the price screen opened from a row. On OK, that row is removed from both
     * lists without reloading, using the index saved before the screen opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            mNeedRefresh = true;
            mWeiChatHomeAdapter.remove(mCurrentPosition);
            mWeiChatHomeBatchAdapter.remove(mCurrentPosition);
        }

        // Request code 106 is search. The returned text fills the search box, which
        // loadFromNetwork sends as the product name; batch mode is then left and page 1 reloaded.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK && data != null) {
            String stringExtra = data.getStringExtra("search");
            mSearchView.setText(stringExtra);
            quitBatch();
            refresh();
        }
    }

    /**
     * The dialog combines product fields from the row at mCurrentPosition with the content, QR
     * code and path from the share response. It uses the weichat.utils DialogUtil, not the
     * imported utils one.
     */
    @Override
    public void weChatProdShare(WeChatShareBean response) {
        hideProgress();
        if (response == null) {
            return;
        }
        WeiChatHomeBean data = mWeiChatHomeAdapter.getItem(mCurrentPosition);
        if (data == null) {
            return;
        }
        PlatformListBean goodsListBean = (PlatformListBean) data.content;
        com.cyrelix.com.weichat.utils.DialogUtil.showShareDialog(this, getContext(),
                goodsListBean.getProdName(), goodsListBean.getProdPrice(), goodsListBean.getProfit(),
                goodsListBean.getDefaultPic(), goodsListBean.getProdCode(), false,
                response.getContent(), response.getQrCode(), response.getWechatPath());
    }
}
