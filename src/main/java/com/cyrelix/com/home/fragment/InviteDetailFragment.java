/*
 * Lists invite detail records page by page for one invite type, with pull-to-refresh, load-more
 * and a state layout for the loading, empty, content and no-network views. initView reads the
 * type, shows the loading view, wires the listeners and the adapter, and starts the first load.
 * Refresh and the retry tap reset mPageNum to 1, while load-more reuses the current page number.
 * queryInviteFriendDetailLog takes each page: it records whether more pages exist, advances
 * mPageNum only in that case, replaces the rows for page 1 and appends them for later pages.
 * mStatus and mHasNextPage are inherited from BaseFragment.
 */
package com.cyrelix.com.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.InviteDetailAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.invite.IInvite;
import com.cyrelix.com.home.invite.InviteBean;
import com.cyrelix.com.home.invite.InviteDetailBean;
import com.cyrelix.com.home.invite.InviteDetailReq;
import com.cyrelix.com.home.invite.InviteList;
import com.cyrelix.com.home.invite.InvitePresenter;

import java.util.List;

/**
 * @ClassName: InviteDetailFragment
 * @Description: 我的邀请
 */
public class InviteDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener, IInvite {

    @BindView(R.id.invite_detail_recycler)
    RecyclerView inviteDetailRecycler;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private InviteDetailAdapter mInviteAdapter;
    /**
     * Holds the page to request next. It starts at 1 and grows by one after each response that
     * reports another page, so a page-1 response with hasNextPage leaves it at 2 for load-more.
     */
    private int mPageNum = 1;
    private InvitePresenter mInvitePresenter;
    /**
     * Stays 0 when the fragment has no arguments. It is also handed to the adapter when the
     * adapter is built.
     */
    private int mType;

    public static InviteDetailFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        InviteDetailFragment inviteDetailFragment = new InviteDetailFragment();
        inviteDetailFragment.setArguments(bundle);
        return inviteDetailFragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
        // The loading view shows before the first request, so the list area is not blank while
        // waiting.
        mStateLayout.showLoadingView();
        mInvitePresenter = new InvitePresenter();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retrying from the state view repeats a full refresh: status 1, page 1, the
                // loading view, and then a new request.
                mStatus = 1;
                mPageNum = 1;
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        inviteDetailRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mInviteAdapter = new InviteDetailAdapter(R.layout.item_invite_detail, mType);
        inviteDetailRecycler.setAdapter(mInviteAdapter);

        // The first page loads as soon as the view is ready, without waiting for a pull.
        loadFromNetwork();

    }

    @Override
    public void networkError(Throwable t) {
        // Network errors and API errors are handled the same way: they end any running refresh or
        // load-more and show the no-network view, from which refreshClick can retry.
        recoveryStatus(mSmartRefreshLayout);
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException errorInfo) {
        recoveryStatus(mSmartRefreshLayout);
        mStateLayout.showNoNetworkView();
    }

    private void loadFromNetwork() {
        InviteDetailReq inviteDetailReq = new InviteDetailReq();
        inviteDetailReq.setPageNo(mPageNum);
        inviteDetailReq.setType(mType);
        mInvitePresenter.queryInviteFriendDetailLog(mContext, this, inviteDetailReq);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mStatus is set to 2 here and to 1 on refresh. When there is no next page, only the
        // load-more animation is stopped and no request is sent.
        mStatus = 2;
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mStatus = 1;
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        mPageNum = 1;
        loadFromNetwork();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invite_detail;
    }


    @Override
    public void queryInviteFriendInfo(InviteBean inviteBean) {


    }

    @Override
    public void listInviteRank(InviteList inviteBean) {

    }

    @Override
    public void queryInviteFriendDetailLog(InviteDetailBean detailBeans) {
        hideProgress();
        recoveryStatus(mSmartRefreshLayout);
        // A null body shows the empty view even if rows are already listed.
        if (detailBeans == null) {
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = detailBeans.isHasNextPage();
        // The page counter advances only when more pages exist. With hasNextPage false, the next
        // onLoadMore sees mHasNextPage false and sends nothing.
        if (mHasNextPage) {
            mPageNum++;
        }
        List<InviteBean.InviteFriendDetailBean> list = detailBeans.getList();
        // The page number in the response, not mPageNum, decides between replacing and appending.
        // Page 1 with a null list keeps the old rows, and later pages with a null or empty list
        // add nothing.
        if (detailBeans.getPageNum() == 1) {
            if (list != null) {
                mInviteAdapter.setList(list);
            }
        } else {
            if (list != null) {
                if (!list.isEmpty()) {
                    mInviteAdapter.addData(list);
                }
            }
        }
        // The state view follows the adapter's total row count after the update.
        if (mInviteAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }
}
