/*
 * Shows the user's favourite products in a paged pull-to-refresh list and lets them select and
 * delete entries. Pages of 10 are requested through CollectPresenter; the callback replaces the
 * list for page 1 and appends for later pages. It advances mPageNum when the server reports
 * another page and switches the StateLayout between content, empty and no-network views. An edit
 * mode toggled by tv_edit turns item taps into selection, and delete sends the selected codes to
 * removeProdCollection, whose callback leaves edit mode and reloads from page 1. Data reloads from
 * page 1 on every resume.
 */
package com.cyrelix.com.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CollectAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.CollectPeq;
import com.cyrelix.com.bean.respones.CollectBean;
import com.cyrelix.com.bean.respones.CollectListBean;
import com.cyrelix.com.interfaces.ICollect;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.CollectPresenter;
import com.cyrelix.com.utils.ActivityUtil;

import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity implements ICollect {
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb)
    TextView cb;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private CollectAdapter collectAdapter;
    private CollectPresenter collectPresenter;

    /**
     * Next page to request: refreshData resets it to 1, and the list callback increments it only
     * when the server says another page exists.
     */
    private volatile int mPageNum = 1;
    /**
     * Created once and reused; its listener is replaced on each delete tap, so it always acts on
     * the current selection.
     */
    private CommomDialog mDeleteDialog;

    @Override
    protected int getContentResId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        collectAdapter = new CollectAdapter(R.layout.item_collect);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(collectAdapter);
        ((SimpleItemAnimator)rc.getItemAnimator()).setSupportsChangeAnimations(false); //屏蔽刷新动画
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as load-more; refreshData sets 1 instead, and both use the
                // inherited mStatus and mHasNextPage fields.
                mStatus = 2;
                if (mHasNextPage) {
                    getData(mPageNum);
                } else {
                    // With no further page, only the load-more indicator is stopped and no request
                    // is made.
                    refreshLayout.finishLoadMore();
                }
            }
        });

        collectAdapter.setOnClickListener((position, prodCode, images, attrPropertys, categoryId) -> {

            // In edit mode a tap toggles that item's selection and keeps the select-all box in
            // step; otherwise it opens the product detail.
            if (collectAdapter.isEditStatus()) {
                collectAdapter.setCheck(position, prodCode);
                cb.setSelected(collectAdapter.isSelectedAll());
            } else {
                ActivityUtil.goDetailActivity(getContext(), prodCode, images, attrPropertys, categoryId, -1, true);
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                refreshData();
            }

            @Override
            public void btnClick() {

            }


        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on each return, so changes made elsewhere appear.
        mStateLayout.showLoadingView();
        refreshData();
    }

    private void refreshData() {
        mStatus = 1;
        mPageNum = 1;
        getData(mPageNum);
    }

    @Override
    public void initPresenter() {
        collectPresenter = new CollectPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_edit, R.id.tv_delete, R.id.cb})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_edit:
                // Editing an empty list is refused with a toast.
                if (collectAdapter.getItemCount() == 0) {
                    showToast("没有收藏");
                    return;
                }
                checkEditStatus();
                break;
            case R.id.cb:   //全选
                // Both calls read isSelectedAll before setAllCheck changes it; for example, with
                // everything selected, the box is cleared and every item is unchecked.
                cb.setSelected(!collectAdapter.isSelectedAll());
                collectAdapter.setAllCheck(!collectAdapter.isSelectedAll(), false);
                break;
            case R.id.tv_delete://删除
                if (collectAdapter == null)
                    return;
                // Product codes of the checked items; they are sent as a JSON array such as
                // ["A1","B2"].
                List<String> id = collectAdapter.getSelectedItem();
                if (id.size() > 0) {
                    //移除收藏
                    if (mDeleteDialog == null) {
                        mDeleteDialog = new CommomDialog(getContext(), R.style.dialog, "你确定要删除收藏商品？");
                    }
                    mDeleteDialog.setListener(new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                CollectPeq peq = new CollectPeq();
                                peq.setProdCodes(new Gson().toJson(id));
                                showProgress("");
                                collectPresenter.removeProdCollection(CollectActivity.this, CollectActivity.this, peq);
                            }
                        }
                    });
                    // Guards against a second show when delete is tapped while the dialog is
                    // already up.
                    if (!mDeleteDialog.isShowing())
                        mDeleteDialog.show();
                } else {
                    showToast("请至少选择一项");
                }
                break;
            default:
                break;
        }
    }

    private void checkEditStatus() {
        if (collectAdapter.isEditStatus()) {
            collectAdapter.setEditStatus(false);
            tvEdit.setText("编辑");
            llDelete.setVisibility(View.GONE);
            collectAdapter.clearSelected();
            cb.setSelected(false);
        } else {
            collectAdapter.setEditStatus(true);
            tvEdit.setText("完成");
            llDelete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        if (collectAdapter.isEditStatus()) //如果当前是编辑状态，第一反应是取消编辑状态
            recoveryCheck();
        else
            super.onBackPressed();
    }

    @Override
    public void mallProdCollection(Integer cellectState) {
    }

    /**
     * The server removed the items: edit mode ends and the list reloads from page 1.
     */
    @Override
    public void removeProdCollection(String removeProdCollectBean) {
//移除收藏
        recoveryCheck();
        refreshData();


    }
    private void recoveryCheck() {
        collectAdapter.setEditStatus(false);
        collectAdapter.clearSelected();
        llDelete.setVisibility(View.GONE);
        tvEdit.setText("编辑");
        cb.setSelected(false);
    }

    @Override
    public synchronized void queryProdCollectionList(CollectListBean collectListBeanList) {
        // Stops the refresh or load-more indicator before the null check, so it ends even for an
        // empty response.
        recoveryStatus(refreshLayout);


        if (collectListBeanList == null)
            return;

        mHasNextPage = collectListBeanList.isHasNextPage();
        // Example: the server returns page 1 with a next page, so mPageNum becomes 2 and load-more
        // asks for page 2; with no next page it stays and load-more just stops.
        if (mHasNextPage)
            mPageNum++;

        int curpage = collectListBeanList.getPageNum();
        //商品列表
        List<CollectBean> items = collectListBeanList.getList();
        // The server's page number, not mPageNum, decides whether to replace or append, so a
        // page-1 reply always resets the list.
        if (curpage == 1) {
            if (items == null || items.isEmpty()) {
                //当前列表无数据
                collectAdapter.setList(null);
            } else {
                collectAdapter.setList(items);
            }
        } else {
            if (items != null && !items.isEmpty())
                collectAdapter.addData(items);
        }
        if (collectAdapter.getItemCount() != 0) {
            //当前有数据
            mStateLayout.showContentView();
            tvEdit.setEnabled(true);
            // If select-all was on, newly loaded items are checked too, so the box stays accurate.
            if (cb.isSelected()) {
                collectAdapter.setAllCheck(true, true);
            }
        } else {
            //当前列表没有内容
            mStateLayout.showEmptyView();
            tvEdit.setEnabled(false);
            // An empty list also clears any selection and disables the edit button.
            collectAdapter.clearSelected();
        }
        hideProgress();
    }

    private void getData(int mPageNum) {
        CollectPeq peq = new CollectPeq();
        peq.setPageNo(mPageNum);
        peq.setPageSize(10);
        // The callback is queryProdCollectionList above, or networkError/error on failure.
        collectPresenter.queryProdCollectionList(getContext(), this, peq);
    }

    @Override
    public void networkError(Throwable tr) {
        // A network failure disables editing, hides the delete bar and shows the no-network view,
        // whose refresh click retries from page 1.
        tvEdit.setEnabled(false);
        mStateLayout.showNoNetworkView();
        llDelete.setVisibility(View.GONE);
        hideProgress();
        recoveryStatus(refreshLayout);
    }


    @Override
    public void error(ApiException e) {
        // An API error uses the same no-network view, but unlike networkError it leaves the edit
        // button's enabled state as it was.
        mStateLayout.showNoNetworkView();
        llDelete.setVisibility(View.GONE);
        hideProgress();
        recoveryStatus(refreshLayout);
    }
}
