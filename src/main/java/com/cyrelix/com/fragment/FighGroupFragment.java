/*
 * Lists group-buy offers filtered by the activity status given to newInstance, paging 10 at a time
 * with pull-to-refresh and load-more. Requests go through PingTuanPresenter, and results come back
 * through the IPingTuan callback queryGroupBuyList, which appends them to data. A single Timer
 * task then lowers each item's remaining seconds once per second on the Timer thread and signals
 * handler, which redraws the adapter on the handler's thread. data is locked whenever it is
 * cleared, appended or walked, because those two threads share it. onDestroy stops the task and
 * drops any redraw still pending.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.FighGroupAdapter;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.PingTuanPeq;
import com.cyrelix.com.bean.respones.GroupOrder;
import com.cyrelix.com.bean.respones.PinTuanBeanList;
import com.cyrelix.com.bean.respones.PingTuanBean;
import com.cyrelix.com.bean.respones.PingTuanDetails;
import com.cyrelix.com.interfaces.IPingTuan;
import com.cyrelix.com.presenter.PingTuanPresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FighGroupFragment extends BaseFragment implements IPingTuan {

    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One request object reused for every page; getData changes only its page fields, so the
     * status set in initView carries over.
     */
    PingTuanPeq pingTuanPeq = new PingTuanPeq();

    /**
     * Fragments must be made here, because initView reads the "type" argument and getArguments()
     * would otherwise be null.
     */
    public static FighGroupFragment newInstance(int type) {
        FighGroupFragment fragment = new FighGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }

    PingTuanPresenter pingTuanPresenter;
    FighGroupAdapter fighGroupAdapter;

    List<PingTuanBean> data = new ArrayList<>();

    int type;


    int pageNo = 1;
    @Override
    public void initView() {
        pingTuanPresenter = new PingTuanPresenter();
        // type serves both as the request's activity-status filter and as a mode passed to the
        // adapter.
        type = getArguments().getInt("type");
        pingTuanPeq.setActivityStatus(type);
        getData(pageNo);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                synchronized (data) {
                    data.clear();
                }
                // The refresh listener fires only after initView returns, and by then
                // fighGroupAdapter has been assigned.
                fighGroupAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData(pageNo);
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getData(pageNo);
                refreshLayout.finishLoadMore(1000);
            }
        });
        fighGroupAdapter = new FighGroupAdapter(getContext(), type, data);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc.setAdapter(fighGroupAdapter);
    }

    /**
     * One Timer is shared by every page response. Only the first response schedules the task, so
     * each item loses one second per real second.
     */
    Timer timer = new Timer();
    /**
     * Guards the one-time schedule. onDestroy also sets it, so a response that arrives after
     * cancel does not call schedule on a cancelled Timer, which would throw IllegalStateException.
     */
    boolean timerStarted;

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerStarted = true;
        timer.cancel();
        // Removes any tick already posted, so notifyDataSetChanged does not run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void queryGroupBuyList(PinTuanBeanList pinTuanBeanList) {
        // Locked because the timer task may be walking data at the same moment.
        synchronized (data) {
            data.addAll(pinTuanBeanList.getList());
        }
        myTimer myTimer = new myTimer();
        if (!timerStarted) {
            timerStarted = true;
            timer.schedule(myTimer, 1000, 1000);
        }
        // The placeholder image shows only while no page has returned any item.
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    private void getData(int i) {
        pingTuanPeq.setPageNo(i);
        pingTuanPeq.setPageSize(10);
        pingTuanPresenter.queryGroupBuyList(getContext(), this, pingTuanPeq);
    }

    // counts every item's remaining time down by one second, then refreshes the list
    class myTimer extends TimerTask {

        @Override
        public void run() {
            // Pages appended after the task started are counted too, because the whole list is
            // walked on each tick. For example, daojishi 120 becomes 119, and the time text is
            // rebuilt from 119 by CommonUtils.formatHMS.
            synchronized (data) {
                for (int i = 0; i < data.size(); i++) {
                    PingTuanBean pingTuanBean = data.get(i);
                    pingTuanBean.setDaojishi(pingTuanBean.getDaojishi() - 1);
                    pingTuanBean.setTime(CommonUtils.formatHMS(pingTuanBean.getDaojishi()));
                    data.set(i, pingTuanBean);
                }
            }
            // Views must not be touched from the Timer thread, so the redraw is handed to handler.
            handler.sendEmptyMessage(0);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            fighGroupAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void queryUnpayGroupActivityOrder(GroupOrder groupOrder) {

    }

    @Override
    public void queryGroupBuyDetail(PingTuanDetails pingTuanDetails) {

    }
}
