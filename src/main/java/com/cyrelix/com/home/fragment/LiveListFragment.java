/*
 * Shows a paged, pull-to-refresh list of live or replay sessions, chosen by the type argument, and
 * opens the matching screen when a row is tapped. Pages are requested through LiveListPresenter
 * and arrive in liveList or the error callbacks. Reminder and watch requests answer through
 * liveAddLiveNotice and liveAddWatch. For type 0 only, one TXLivePlayer and video view are created
 * and shared with the adapter; after each scroll settles, the row nearest the top plays muted, and
 * player events switch that row between video and preview image. mPageNum, hasNextPage and
 * mCurrentClickPosition carry state from each request to its callback.
 */
package com.cyrelix.com.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.LiveDetailActivity;
import com.cyrelix.com.activity.RecordPlayActivity;
import com.cyrelix.com.activity.ReserveActivity;
import com.cyrelix.com.adapter.LiveListAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.liveorvideo.LiveList;
import com.cyrelix.com.bean.liveorvideo.LivePlayMore;
import com.cyrelix.com.bean.request.live.LiveListReq;
import com.cyrelix.com.event.Reserve;
import com.cyrelix.com.interfaces.live.ILiveList;
import com.cyrelix.com.interfaces.live.ILiveWatch;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.presenter.live.LiveListPresenter;
import com.cyrelix.com.presenter.live.LiveWatchPresenter;
import com.cyrelix.com.presenter.live.NoticePresenter;
import com.cyrelix.com.utils.Dev;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh listener, presenter view and player listener, so every callback
 * below reads and writes the same fields.
 */
public class LiveListFragment extends BaseFragment implements OnRefreshLoadMoreListener, ILiveList,
                                                              INotice,
                                                              ILiveWatch, ITXLivePlayListener {
    @BindView(R.id.recycler)
    RecyclerView                      mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout                       mStateLayout;
    /**
     * Created only when type is 0; for other types it stays null and the adapter receives a null
     * player and view.
     */
    private TXLivePlayer              mTXLivePlayer;
    private TXCloudVideoView          mTXCloudVideoView;
    /**
     * 0 selects the live list with autoplay, and any other value is sent to the request unchanged
     * and gets the replay empty state; it stays 0 when no arguments were set.
     */
    private int                       type;
    /**
     * Next page to request; reset to 1 on refresh and advanced only when a response reports
     * another page.
     */
    private int                       mPageNum                = 1;
    private LiveListAdapter           mLiveListAdapter;
    private LinearLayoutManager       mLinearLayoutManager;
    /**
     * Copied from the last successful response and checked by onLoadMore before any request is
     * sent.
     */
    private boolean hasNextPage;
    private LiveListPresenter         mLiveListPresenter;
    /**
     * Row last tapped, -1 until the first tap; the reminder and watch callbacks read it when the
     * response arrives, so a newer tap before then moves that update to the newer row.
     */
    private int                       mCurrentClickPosition = -1;
    private LiveWatchPresenter        mLiveWatchPresenter;
    private NoticePresenter           mNoticePresenter;
    /**
     * Set to 30 in initView; also turns a row position into the page number passed to the detail
     * screens.
     */
    private int                       mPageSize;

    /**
     * The type goes into the arguments bundle, which the system restores when the fragment is
     * re-created; initView reads it back.
     */
    public static BaseFragment getInstance(int type) {
        LiveListFragment liveListFragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        liveListFragment.setArguments(bundle);
        return liveListFragment;
    }

    /**
     * The player and video view are created before the adapter, because the adapter is constructed
     * with both.
     */
    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        mPageSize = 30;
        mStateLayout.showLoadingView();
        // Autoplay threshold: when the first row has scrolled up by more than 50 dp, the next row
        // is played instead.
        mNextY = Dev.dp2px(mContext, 50);
        mLiveListPresenter = new LiveListPresenter();
        mNoticePresenter = new NoticePresenter();
        mLiveWatchPresenter = new LiveWatchPresenter();
        if (type == 0) {
            mTXLivePlayer = new TXLivePlayer(mContext);
            mTXCloudVideoView = new TXCloudVideoView(mContext);
            mTXLivePlayer.setPlayerView(mTXCloudVideoView);
            mTXLivePlayer.setPlayListener(this);
            // List previews play with sound off.
            mTXLivePlayer.setMute(true);
        }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView
                                                               .VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mLiveListAdapter = new LiveListAdapter(mTXLivePlayer, mTXCloudVideoView, R.layout.item_list_live);
        mRecyclerView.setAdapter(mLiveListAdapter);
        // onClick sends a reminder request for the row and leaves the flag change to
        // liveAddLiveNotice; onItemClick opens a screen based on the row's status.
        mLiveListAdapter.setOnLiveItemClickListener(new LiveListAdapter.OnLiveItemClickListener() {
            @Override
            public void onClick(int which, int position, LiveList.ListBean listBean) {
                if (listBean == null) {
                    return;
                }
                // Remembered so liveAddLiveNotice can toggle this row when the request returns.
                mCurrentClickPosition = position;
                HashMap<String, String> params = new HashMap<>();
                params.put("playNo", listBean.getPlayNo());
                mNoticePresenter.liveAddLiveNotice(mContext, LiveListFragment.this, params);
            }

            @Override
            public void onItemClick(int position, LiveList.ListBean listBean) {
                if (listBean == null) {
                    return;
                }
                mCurrentClickPosition = position;
                // Statuses 0, 1 and 2 open the reservation, live and replay screens; any other
                // status only records the position.
                int status = listBean.getStatus();
                if (status == 0) {
                    // 预约
                    Intent intent = new Intent(mContext, ReserveActivity.class);
                    intent.putExtra("playNo", listBean.getPlayNo());
                    mContext.startActivity(intent);
                } else if (status == 1) {
                    // 观看直播
                    HashMap<String, String> params = new HashMap<>();
                    params.put("playNo", listBean.getPlayNo());
                    // The watch request and the screen launch happen together; liveAddWatch
                    // updates the row's count whenever the response arrives.
                    mLiveWatchPresenter.liveAddWatch(mContext, LiveListFragment.this, params);

                    String playNo = listBean.getPlayNo();
                    Intent intent = new Intent(mContext, LiveDetailActivity.class);
                    intent.putExtra("playNo", playNo);
                    intent.putExtra("im_group_id", listBean.getImGroupId());
                    // 拉流地址
                    intent.putExtra("pullUrl", listBean.getPullUrl());
                    intent.putExtra("playNos", listBean.getPlayNos());
                    // Page that holds this row: position 45 with 30 per page gives 45 / 30 + 1 =
                    // 2, and position 29 gives page 1.
                    intent.putExtra("pageNum", position / mPageSize + 1);
                    mContext.startActivity(intent);
                } else if (status == 2) {
                    // 观看回放
                    Intent intent = new Intent(mContext, RecordPlayActivity.class);
                    // 拉流地址
                    intent.putExtra("pullUrl", listBean.getPullUrl());
                    intent.putExtra("playNo", listBean.getPlayNo());
                    intent.putExtra("playNos", listBean.getPlayNos());
                    intent.putExtra("pageNum", position / mPageSize + 1);
                    mContext.startActivity(intent);
                }
            }
        });
        // 重试
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                // Uses the same status value as onRefresh before reloading.
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        // 直播列表：滑动停止后自动播放第一个可见的item
        if (type == 0) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // 静止状态下

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // initView installs a LinearLayoutManager, so this cast holds; the null
                        // check covers a recycler that has no manager.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        if (linearLayoutManager == null) {
                            return;
                        }
                        // 取得当前列表中第一个item的position(从0开始)
                        mFirstItemPosition = linearLayoutManager
                                    .findFirstVisibleItemPosition();
                        // 取得这个item的视图
                        View firstVisibleItemView = layoutManager
                                .findViewByPosition(mFirstItemPosition);
                        if (firstVisibleItemView != null) {
                            // 这个item视图顶部距离父控件顶部距离，也就是列表中第一个item第一行已经滑出屏幕部分的高度
                            int top = firstVisibleItemView.getTop();
                            // With mNextY at 150 px, a top of -180 px moves the choice to the next
                            // row if one exists, while a top of -100 px keeps the first row.
                            if ((top < -mNextY) &&
                                        mFirstItemPosition + 1 < layoutManager.getItemCount()) {
                                // 第一个item滑出屏幕的高度超过mNextY，所以取下一个item的视图
                                mFirstItemPosition += 1;
                                firstVisibleItemView = layoutManager
                                        .findViewByPosition(mFirstItemPosition);
                            }

                            int lastPlayPosition = mLiveListAdapter.getLastPlayPosition();
                            // When the adapter reports this position as the same one, the method
                            // returns and the current playback is left alone.
                            if(mLiveListAdapter.isSamePosition(mFirstItemPosition)) {
                                return;
                            }
                            // 还原上一个自播放的view
                            View lastPlayView = layoutManager.findViewByPosition(lastPlayPosition);
                            // If the previous row's view has been recycled off screen, there is
                            // nothing to restore, and playback still moves to the new row.
                            if (lastPlayView != null) {
                                FrameLayout vContent = lastPlayView.findViewById(R.id.video_content);
                                AppCompatImageView imgView = lastPlayView.findViewById(R.id.pre_img_view);
                                vContent.setVisibility(View.GONE);
                                imgView.setVisibility(View.VISIBLE);
                            }
                            // If the position yields an empty value, the previous row has already
                            // been switched back to its preview, but no new stream starts.
                            String playNo = mLiveListAdapter.getUrl(mFirstItemPosition);

                            if (TextUtils.isEmpty(playNo)) {
                                return;
                            }
                            if (firstVisibleItemView == null) {
                                return;
                            }
                            FrameLayout child = firstVisibleItemView.findViewById(R.id.video_content);
                            // Cleared before starting, so onPause and onResume ignore the player
                            // until the start event sets it again.
                            isRunning = false;
                            mLiveListAdapter.startPlay(child, playNo);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }


    private int mFirstItemPosition;
    private int mNextY;

    @Override
    public void fetchData() {
        // 加载数据
        loadFromNetwork();
    }


    /**
     * Sends type, the current mPageNum and mPageSize; the result arrives in liveList, networkError
     * or error.
     */
    private void loadFromNetwork() {
        LiveListReq liveListReq = new LiveListReq();
        liveListReq.setType(type);
        liveListReq.setPageNum(mPageNum);
        liveListReq.setPageSize(mPageSize);

        mLiveListPresenter.liveList(mContext, this, liveListReq);
    }

    @Override
    public void networkError(Throwable e) {
        // The no-network view is shown even when rows are already loaded, unlike in error below.
        mStateLayout.showNoNetworkView();
        // 恢复状态
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Rows already loaded stay visible when a later request fails; only an empty list shows
        // the no-network view.
        if (mLiveListAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mStatus = 2;
        // When no page is left, no request is sent and the footer is told there is no more data.
        if (hasNextPage) {
            loadFromNetwork();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page counter restarts, so the response comes back as page 1 and replaces the list.
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live_list;
    }


    @Override
    public void liveList(LiveList liveList) {
        // 恢复状态
        recoveryStatus(mSmartRefreshLayout);
        if (liveList == null) {
            return;
        }
        // Replace versus append follows the page number in the response, not mPageNum.
        int pageNum = liveList.getPageNum();
        hasNextPage = liveList.isHasNextPage();
        // mPageNum only moves when another page exists: page 1 with more pages sets it to 2 for
        // the next load-more.
        if (hasNextPage) {
            mPageNum++;
        }
        List<LiveList.ListBean> list = liveList.getList();
        if (pageNum == 1) {
            mLiveListAdapter.setFirst(true);
            mLiveListAdapter.setList(list);
        } else {
            mLiveListAdapter.addData(list);
        }
        // Text and icon of the empty state depend on type: the live set for 0, the replay set for
        // any other value.
        if(mLiveListAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView(type == 0 ? R.string.empty_text_live : R.string.empty_text_replay, type == 0 ? R.mipmap.livetelecast_icon_today : R.mipmap.livetelecast_icon_playback);
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void livePlayNos(LivePlayMore livePlayMore) {

    }

    /**
     * Runs on the main thread for a Reserve event, which treats reserve.position as an adapter
     * position; if the lookup returns null, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNotice(Reserve reserve) {
        if (mLiveListAdapter != null) {
            LiveList.ListBean item = mLiveListAdapter.getItem(reserve.position);
            if (item == null) {
                return;
            }
            // 标记为已预约
            item.setLiveNotify(1);
            mLiveListAdapter.notifyItemChanged(reserve.position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (type == 0) {
            // 如果此时播放,则暂停
            if (mLiveListAdapter != null) {
                // Pauses only after the start event has been seen since the last startPlay.
                if (isRunning) {
                    mLiveListAdapter.pausePlay();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 0) {
            // 如果此时播放,则继续
            if (mLiveListAdapter != null) {
                if (isRunning) {
                    mLiveListAdapter.resumePlay();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (type == 0) {
            if (mLiveListAdapter != null) {
                // Passes true here, while the playback-failure path in onPlayEvent passes false
                // through cancelPlay.
                mLiveListAdapter.cancelPlay(true);
            }
        }

    }

    @Override
    public void liveAddNotice(String notice) {

    }

    @Override
    public void liveAddLiveNotice(String addLiveNotice) {
        if (mCurrentClickPosition != -1) {
            LiveList.ListBean item = mLiveListAdapter.getItem(mCurrentClickPosition);
            if (item == null) {
                return;
            }
            int liveNotify = item.getLiveNotify();
            // Toggles the reminder flag, 0 becomes 1 and any other value becomes 0, then rebinds
            // the row.
            item.setLiveNotify(liveNotify == 0 ? 1 : 0);
            mLiveListAdapter.notifyItemChanged(mCurrentClickPosition);
        }
    }

    @Override
    public void liveAddWatch(Integer integer) {
        if (mCurrentClickPosition != -1) {
            LiveList.ListBean item = mLiveListAdapter.getItem(mCurrentClickPosition);
            if (item == null) {
                return;
            }
            // A null count is stored as "0".
            item.setWatchNum(integer == null ? "0" : integer.toString());
            // Only a row that is currently laid out gets its text set directly; otherwise only the
            // bean changes.
            View childAt = mLinearLayoutManager.findViewByPosition(mCurrentClickPosition);
            if (childAt != null) {
                ((AppCompatTextView) childAt.findViewById(R.id.watch_num)).setText(mContext.getString(R.string.live_look, item.getWatchNum()));
            }
        }
    }

    /**
     * True from the player's start event until a failure event or the next startPlay; onPause and
     * onResume read it.
     */
    private boolean isRunning;

    /**
     * The preview image is looked up at mFirstItemPosition, the row last chosen for autoplay, so
     * each event changes that row and the shared video view.
     */
    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        if(mLinearLayoutManager == null) {
            return;
        }
        View firstVisibleItemView = mLinearLayoutManager.findViewByPosition(mFirstItemPosition);
        AppCompatImageView childAt = null;
        if (firstVisibleItemView != null) {
            childAt = firstVisibleItemView
                    .findViewById(R.id.pre_img_view);
        }
        if(event == 2004) {
            // 开始播放
            if(childAt != null) {
                childAt.setVisibility(View.GONE);
            }
            mTXCloudVideoView.setVisibility(View.VISIBLE);
            isRunning = true;
        } else if(event == -2301) {
            // 网络断连，播放失败
            if(childAt != null) {
                childAt.setVisibility(View.VISIBLE);
            }
            mTXCloudVideoView.setVisibility(View.GONE);
            // After a failure, playback is cancelled and isRunning is cleared, so onResume will
            // not try to resume it.
            cancelPlay();
            isRunning = false;
        }
        else if(event == 2103) {
            // 网络断连，重连中
            if(childAt != null) {
                childAt.setVisibility(View.VISIBLE);
            }
            // Unlike the failure branch, the reconnecting and loading branches only swap back to
            // the preview and leave the player and isRunning unchanged.
            mTXCloudVideoView.setVisibility(View.GONE);
        } else if (event == 2007) {
            // 出现loading
            if(childAt != null) {
                childAt.setVisibility(View.VISIBLE);
            }
            mTXCloudVideoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Does nothing if the adapter has not been created yet.
     */
    private void cancelPlay() {
        if (mLiveListAdapter != null) {
            mLiveListAdapter.cancelPlay(false);
        }
    }
}
