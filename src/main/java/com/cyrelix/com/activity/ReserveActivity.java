/*
 * Shows a live broadcast preview, chosen by the Intent's "playNo", as a two-column list: a header
 * row and a divider built from the detail response, followed by pages of product rows.
 * loadFromNetwork requests the detail; livePreviewDetail then fills the header and starts the
 * first product-page request, whose result livePreviewProdList appends. Tapping the header's
 * reminder control sends an add-notice request through NoticePresenter, and liveAddLiveNotice then
 * updates that row and posts a Reserve event. Pull-to-refresh, load-more and the StateLayout retry
 * button all work through mPageNum and the inherited mHasNextPage flag.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.ReserveAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.bindbean.PreviewTopBean;
import com.cyrelix.com.bean.bindbean.ReserveBean;
import com.cyrelix.com.bean.request.live.LivePreReq;
import com.cyrelix.com.bean.respones.PreMoreBeanList;
import com.cyrelix.com.bean.respones.PreviewDetailBean;
import com.cyrelix.com.event.Reserve;
import com.cyrelix.com.interfaces.live.ILivePreviewDetail;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.presenter.live.LivePreviewDetailPresenter;
import com.cyrelix.com.presenter.live.NoticePresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预告页面
 */
public class ReserveActivity extends BaseActivity implements ILivePreviewDetail, INotice, OnRefreshLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private LivePreviewDetailPresenter mLivePreviewDetailPresenter;
    private ReserveAdapter mReserveAdapter;
    private String mPlayNo;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.title)
    TextView title;

    private NoticePresenter mNoticePresenter;
    /**
     * Position of the last tapped child view, or -1 before any tap. liveAddLiveNotice reads it
     * when the reminder request succeeds, to find the row the response belongs to.
     */
    private int mCurrentClickPosition = -1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Next product page to request. It starts at 1, is reset to 1 on refresh and retry, and grows
     * only when a response reports another page; for example, page 1 with hasNextPage true makes
     * the next load-more ask for page 2.
     */
    private int mPageNum = 1;


    @Override
    protected int getContentResId() {
        return R.layout.activity_reserve;
    }

    @Override
    public void initPresenter() {
        mLivePreviewDetailPresenter = new LivePreviewDetailPresenter();
        mNoticePresenter = new NoticePresenter();

    }

    @Override
    public void initView() {
        set(false);
        title.setText(R.string.live_preview);
        Intent intent = getIntent();
        // With no Intent, the listeners are never set and nothing loads.
        if (null == intent) return;
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mPlayNo = intent.getStringExtra("playNo");
        mStateLayout.showLoadingView();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mReserveAdapter = new ReserveAdapter();
        mRecyclerView.setAdapter(mReserveAdapter);
        mReserveAdapter.addChildClickViewIds(R.id.top_reserve_notify);
        mReserveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentClickPosition = position;
            switch (view.getId()) {
                case R.id.top_reserve_notify://新建提醒
                    // The request is skipped when CommonUtils reports a double click; the click
                    // time is reset afterwards in both cases.
                    if (!CommonUtils.isDoubleClick()) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("playNo", mPlayNo);
                        mNoticePresenter.liveAddLiveNotice(ReserveActivity.this, this, map);
                    }
                    CommonUtils.resetLastClickTime();
                    break;
                default:
                    break;
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry restarts from page 1 and reloads the detail, which in turn requests the
                // first product page again.
                mStateLayout.showLoadingView();
                mPageNum = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        HashMap<String, String> map = new HashMap<>();
        map.put("playNo", mPlayNo);
        mLivePreviewDetailPresenter.livePreviewDetail(this, this, map);
    }

    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // If rows are already shown, the failure keeps them visible; only an empty list falls back
        // to the no-network view.
        if (mReserveAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void livePreviewDetail(PreviewDetailBean data) {
        if (null == data) {
            mStateLayout.showEmptyView();
            return;
        }
        String liveImg = data.getLiveImg();
        String liveTitle = data.getLiveTitle();
        String startTime = data.getStartTime();
        String wantWatchNum = data.getWantWatchNum();
        // The header and divider rows share this one PreviewTopBean, so changes made to it in
        // liveAddLiveNotice apply to both.
        PreviewTopBean previewTopBean = new PreviewTopBean(liveImg, liveTitle, startTime, wantWatchNum, data.isNotice());
        List<ReserveBean> list = new ArrayList<>();
        list.add(new ReserveBean("reserve", previewTopBean, false));
        list.add(new ReserveBean("type_reserve_divider", previewTopBean, false));
        mReserveAdapter.setLiveType(data.getLiveType());
        // The first product page is requested as part of every detail load, so refresh and retry
        // reload products as well.
        loadMoreFromNetwork();
        // setList replaces every row, so a refresh drops the earlier product pages.
        mReserveAdapter.setList(list);

    }

    @Override
    public void livePreviewProdList(PreMoreBeanList data) {
        recoveryStatus(mSmartRefreshLayout);
        if (null == data) {
            mStateLayout.showEmptyView();
            return;
        }
        // mHasNextPage is inherited, and onLoadMore reads it to decide whether to request again.
        mHasNextPage = data.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
        List<PreviewDetailBean.PreviewProductsBean> list = data.getList();
        ArrayList<ReserveBean> reserveBeans = new ArrayList<>();
        // A null or empty product list adds no rows; the state view then depends on what the
        // adapter already holds.
        if (null != list && !list.isEmpty()) {
            for (PreviewDetailBean.PreviewProductsBean productsBean : list) {
                reserveBeans.add(new ReserveBean("reserve_bottom", productsBean, false));
            }
        }
        if (!reserveBeans.isEmpty()) {
            mReserveAdapter.addData(reserveBeans);
        }
        if (mReserveAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    public void loadMoreFromNetwork() {
        LivePreReq livePreReq = new LivePreReq();
        livePreReq.setPlayNo(mPlayNo);
        livePreReq.setPageNum(mPageNum);
        mLivePreviewDetailPresenter.livePreviewProdList(this, this, livePreReq);
    }

    @Override
    public void liveAddNotice(String data) {

    }

    @OnClick({R.id.back_layout})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void liveAddLiveNotice(String data) {
        // Nothing happens if no row has been tapped yet.
        if (mCurrentClickPosition == -1) return;
        ReserveBean reserveBean = mReserveAdapter.getItem(mCurrentClickPosition);
        if (null == reserveBean) return;
        // The tapped row's content is cast to PreviewTopBean, so the reminder control has to
        // belong to a row built with one.
        PreviewTopBean previewTopBean = (PreviewTopBean) reserveBean.content;
        if (null != previewTopBean) {
            previewTopBean.notice = true;
            int i = 0;
            try {
                // A missing or non-numeric count is caught and left at 0, so "12" becomes "13" and
                // a blank value becomes "1".
                i = Integer.parseInt(previewTopBean.wantWatchNum);
            } catch (NumberFormatException ignored) {
            }
            previewTopBean.wantWatchNum = String.valueOf(i + 1);
            // Putting the row back at the same position makes the adapter redraw it with the new
            // notice flag and count.
            mReserveAdapter.setData(mCurrentClickPosition, reserveBean);
        }
        // Posted whenever the tapped row exists, and carries that row's adapter position.
        EventBus.getDefault().post(new Reserve(mCurrentClickPosition));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mStatus is inherited; it is set to 2 here and to 1 in onRefresh.
        mStatus = 2;
        if (mHasNextPage) {
            loadMoreFromNetwork();
        } else {
            // Without a next page, no request is sent and the footer switches to its no-more-data
            // state.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }
}
