/*
 * Lists 拼团 items from FightListPresenter: started items first, then a divider and the items that
 * have not started. A logged-in user can ask for a notice on an item through NoticePresenter.
 * Loading comes from fetchData, from initView when setFetchData(true) was called first, from
 * pull-to-refresh and the retry button, and from onResume after a FactoryNotice event has set
 * needRefresh. The adapter's refresh time is cancelled when data arrives, when the page is hidden
 * and in onDestroy. It is started after a new list is set and when the page becomes visible.
 * mCurrentPosition links a notify click to its success callback.
 */
package com.cyrelix.com.home.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.FactoryAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.bindbean.FactoryBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.event.FactoryNotice;
import com.cyrelix.com.interfaces.live.IFightList;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.presenter.live.FightListPresenter;
import com.cyrelix.com.presenter.live.NoticePresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团
 */
public class FactoryFragment extends BaseFragment implements OnRefreshLoadMoreListener, IFightList, INotice {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private FactoryAdapter mFactoryAdapter;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    /**
     * Must be set before initView runs for initView to load at once; otherwise loading waits for
     * fetchData.
     */
    private boolean fetchData;

    private FightListPresenter mFightListPresenter;
    private NoticePresenter mNoticePresenter;
    /**
     * Row of the last notify click, read back in liveAddNotice; a second click before the first
     * answer arrives overwrites it.
     */
    private int mCurrentPosition;
    /**
     * Set by a FactoryNotice event and consumed by the next onResume.
     */
    private boolean needRefresh;


    public void setFetchData(boolean fetchData) {
        this.fetchData = fetchData;
    }

    @Override
    public void initView() {

        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mStateLayout.showLoadingView();
        mFightListPresenter = new FightListPresenter();
        mNoticePresenter = new NoticePresenter();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mFactoryAdapter = new FactoryAdapter(getContext());
        mRecyclerView.setAdapter(mFactoryAdapter);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        // With change animations off, the single-row setData after a notice redraws the row
        // without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        mFactoryAdapter.addChildClickViewIds(R.id.factory_notify);
        mFactoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            int id = view.getId();
            if (id == R.id.factory_notify) {
                // A user who is not logged in is sent to login and returns early, so
                // resetLastClickTime below is not reached.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // The notice request is sent only when this is not a double click; the click time
                // is reset afterwards in either case.
                if (!CommonUtils.isDoubleClick()) {
                    FactoryBean mFactoryBean = mFactoryAdapter.getItem(position);
                    if (mFactoryBean == null) {
                        return;
                    }
                    FightList.CollageBean mCollageBean = (FightList.CollageBean) mFactoryBean.content;
                    if (mCollageBean == null) {
                        return;
                    }
                    HashMap<String, String> req = new HashMap<>();
                    req.put("prodCode", mCollageBean.getProdCode());
                    mNoticePresenter.liveAddNotice(mContext, this, req);

                }
                CommonUtils.resetLastClickTime();
            }
        });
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
        if (fetchData) {
            loadFromNetwork();
        }
    }

    @Override
    public void fetchData() {
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        mFightListPresenter.liveCollage(mContext, this);
    }

    @Override
    public void networkError(Throwable t) {
        mStateLayout.showNoNetworkView();
        // Unlike error, a network failure always shows the no-network view, even when items are
        // already listed.
        recoveryStatus(mSmartRefreshLayout);

    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        if (mFactoryAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            // An API error with items already listed keeps them on screen.
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    /**
     * 是否需要刷新
     *
     * @param mFactoryNotice
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(FactoryNotice mFactoryNotice) {
        // Only marks the list as stale; the reload waits for the next onResume.
        needRefresh = true;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more finishes at once; the whole list arrives in one liveCollage call.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFromNetwork();
        // The header is finished right after the request starts, without waiting for the answer.
        refreshLayout.finishRefresh();
    }

    @Override
    public void liveCollage(FightList mFightList) {

        // Cancelled before anything else, even for a null response; in that case nothing restarts
        // it and the state layout is left unchanged.
        mFactoryAdapter.cancelRefreshTime(true);
        if (mFightList == null) {
            return;
        }
        List<FightList.CollageBean> startCollage = mFightList.getStartCollage();
        List<FightList.CollageBean> noStartCollage = mFightList.getNoStartCollage();
        List<FactoryBean> mFactoryBeans = new ArrayList<>();
        if (startCollage != null) {
            for (FightList.CollageBean mCollageBean : startCollage) {
                mFactoryBeans.add(new FactoryBean("factory_start", mCollageBean, false));
            }
        }
        if (noStartCollage != null) {
            if (!noStartCollage.isEmpty()) {
                // Passes the index of the last started row: three started items give 2, and none
                // give -1. The divider is added only when there are not-started items.
                mFactoryAdapter.setHasNoStart(true, mFactoryBeans.size() - 1);
                mFactoryBeans.add(new FactoryBean("type_factory_divider", "", false));
            }
            for (FightList.CollageBean mCollageBean : noStartCollage) {
                mFactoryBeans.add(new FactoryBean("factory_no_start", mCollageBean, false));
            }
        }
        // For example, three started and two not-started items give six rows: three started, one
        // divider and two not started.
        mFactoryAdapter.setList(mFactoryBeans);
        mFactoryAdapter.startRefreshTime();
        if (mFactoryAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void liveAddNotice(String param) {
        showToast("设置通知成功");
        // Uses the row saved at click time, since the callback carries no position.
        FactoryBean mFactoryBean = mFactoryAdapter.getItem(mCurrentPosition);
        if (mFactoryBean == null) {
            return;
        }
        FightList.CollageBean mCollageBean = (FightList.CollageBean) mFactoryBean.content;
        // Sets the flag on the bean held by the adapter, and setData then rebinds that row to show
        // it.
        mCollageBean.setNotice(true);
        mFactoryAdapter.setData(mCurrentPosition, mFactoryBean);
    }

    @Override
    public void liveCollageProduct(CollageProduct mCollageProduct) {

    }

    @Override
    public void liveAddLiveNotice(String mExtra) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is null before initView, so visibility changes before that are ignored.
        if (mFactoryAdapter != null) {
            if (isVisibleToUser) {
                mFactoryAdapter.startRefreshTime();
            } else {
                mFactoryAdapter.cancelRefreshTime(false);
            }
        }
    }

    @Override
    public void sizeProduct(DetailSizeBean detailSizeBean) {

    }

    @Override
    public void orderConfirmV3(SendOrderBean sendOrderBean) {

    }

    @Override
    public void liveCollageProductSize(CollageProductSize mCollageProductSize, String mExtra) {

    }

    @Override
    public void addCart(String extra) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_factory;
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, and the EventBus registration from initView is removed
        // afterwards.
        if (mFactoryAdapter != null) {
            mFactoryAdapter.cancelRefreshTime(true);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before loading, so one event causes only one reload.
            needRefresh = false;
            loadFromNetwork();
        }
    }

    @Override
    public void addReminder(String extra) {

    }
}
