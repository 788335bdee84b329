/*
 * Shows a limited-time sale screen: a banner, a countdown for the sale, and a paged product list
 * with pull-to-refresh. initView asks GoodsPresenter for the activity and for page 1 of products,
 * and the presenter answers through the IGoods callbacks queryLimitedTimeActivity and
 * queryLimitedTimeActivityProdList. The activity callback picks a countdown target and starts a
 * java.util.Timer. Its task lowers the shared times field each second and posts the value to
 * handler, which writes days, hours, minutes and seconds into tv1 to tv4. Products build up in
 * data, which backs the adapter; refresh resets the list to page 1 and load-more asks for the next
 * page.
 */
package com.cyrelix.com.fragment;

import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BengqiAdapter;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.interfaces.IGoods;
import com.cyrelix.com.myview.GlideImageLoader;
import com.cyrelix.com.presenter.GoodsPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BengqiBuyFragment extends BaseFragment implements IGoods {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /**
     * Created only when the activity response arrives, so it stays null until then; onDestroy
     * cancels it if set.
     */
    Timer timer;

    GoodsPresenter goodsPresenter;

    BengqiAdapter bengqiAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bengqi;
    }

    // arg1 selects the label (1 = until end, 2 = until start), arg2 holds the remaining seconds
    Handler handler = new Handler() {
        // Runs on the thread whose Looper the no-argument Handler bound to when the fragment was
        // built, so the timer tasks never touch views themselves. For example, arg2 = 3725 takes
        // the third branch: hours 3725/60/60 = 1, minutes (3725 % 3600)/60 = 2, seconds 5.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvType.setText(msg.arg1 == 1 ? "距离活动结束" : "距离活动开始");
            // Under a minute, only the seconds box carries a value; the day, hour and minute boxes
            // are forced to "00".
            if (msg.arg2 < 60) {
                tv1.setText("00");
                tv2.setText("00");
                tv3.setText("00");
                tv4.setText(CommonUtils.getString(msg.arg2) + "");
            } else if (msg.arg2 >= 60 && msg.arg2 < 3600) {
                tv1.setText("00");
                tv2.setText("00");
                tv3.setText(CommonUtils.getString(msg.arg2 / 60) + "");
                tv4.setText(CommonUtils.getString(msg.arg2 % 60) + "");
            } else if (msg.arg2 > 3600 && msg.arg2 < 86400) {
                tv1.setText("00");
                tv2.setText(CommonUtils.getString(msg.arg2 / 60 / 60) + "");
                tv3.setText(CommonUtils.getString((msg.arg2 % 3600) / 60) + "");
                tv4.setText(CommonUtils.getString((msg.arg2 % 3600) % 60) + "");
            } else {
                // Day-scale case, e.g. 90061 seconds gives 1 day, (90061 % 86400)/3600 = 1 hour, 1
                // minute and 1 second.
                tv1.setText(CommonUtils.getString(msg.arg2 / 86400) + "");
                tv2.setText(CommonUtils.getString((msg.arg2 % 86400) / 3600) + "");
                tv3.setText(CommonUtils.getString(((msg.arg2 % 86400) % 3600) / 60) + "");
                tv4.setText(CommonUtils.getString(((msg.arg2 % 86400) % 3600) % 60) + "");
            }

        }
    };

    /**
     * Backing list shared with bengqiAdapter; each page is appended to it, and it is cleared only
     * on refresh.
     */
    List<NewHomeBean.ProductListBean> data = new ArrayList<>();
    /**
     * Last page requested; load-more increments it before asking, and refresh resets it to 1.
     */
    int pageNo = 1;

    @Override
    public void initView() {
        // Must exist before getData runs further down, because getData calls through it.
        goodsPresenter = new GoodsPresenter();
        GoodsPeq goodsPeq = new GoodsPeq();
        goodsPeq.setType(1);
        goodsPresenter.queryLimitedTimeActivity(getContext(), this, goodsPeq);
        bengqiAdapter = new BengqiAdapter(getContext(), data, 1);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc.setAdapter(bengqiAdapter);
        bengqiAdapter.setOnItemClickListener(prodCode -> ActivityUtil.goDetailActivity(getContext(), prodCode, null, null, null, -1, true));
        getData(pageNo);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request keeps old rows from staying in front
                // of the fresh page 1.
                data.clear();
                bengqiAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData(pageNo);
                // Closes the header after a fixed 1000 ms, whether or not the response has
                // arrived.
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
    }

    public void queryProdDetail(GoodsDetaisBean goodsDetaisBean) {

    }

    @Override
    public void queryLimitedTimeActivity(MiaoShaBEan miaoShaBEan) {
        List<String> strings = new ArrayList<>();
        strings.add(miaoShaBEan.getDefaultPic());
        banner.setAdapter(new GlideImageLoader());
        banner.setDatas(strings);
        banner.start();
        timer = new Timer();
        myTimer1 myTimer1 = new myTimer1();
        myTimer2 myTimer2 = new myTimer2();
        // While the sale runs, counts down to its end with label 1. If now equals the start or end
        // time exactly, no branch matches, so the layouts stay as they are and no task is
        // scheduled.
        if (miaoShaBEan.getStartTime() < miaoShaBEan.getNowTime() && miaoShaBEan.getNowTime() < miaoShaBEan.getEndTime()) {
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            // The times are in milliseconds, so dividing by 1000 gives seconds. An end 5000 ms
            // away gives times = 5, and the first tick, 1 s later, shows 4.
            times = (int) ((miaoShaBEan.getEndTime() - miaoShaBEan.getNowTime()) / 1000);
            timer.schedule(myTimer1, 1000, 1000);
        } else if (miaoShaBEan.getNowTime() < miaoShaBEan.getStartTime()) {//活动还未开始
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            times = (int) ((miaoShaBEan.getStartTime() - miaoShaBEan.getNowTime()) / 1000);
            timer.schedule(myTimer2, 1000, 1000);
        } else if (miaoShaBEan.getNowTime() > miaoShaBEan.getEndTime()) {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Remaining seconds. It is set by queryLimitedTimeActivity, then lowered once per second by
     * whichever task was scheduled.
     */
    int times;

    /**
     * Ticks toward the sale's end on the Timer's own thread and only hands the value to handler,
     * with arg1 = 1.
     */
    class myTimer1 extends TimerTask {

        @Override
        public void run() {
            times = times - 1;
            Message message = Message.obtain();
            message.arg2 = times;
            message.arg1 = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Same as myTimer1, but labels the count as time until the start (arg1 = 2).
     */
    class myTimer2 extends TimerTask {

        @Override
        public void run() {
            times = times - 1;
            Message message = Message.obtain();
            message.arg2 = times;
            message.arg1 = 2;
            handler.sendMessage(message);
        }
    }

    @Override
    public void queryLimitedTimeActivityProdList(MiaoShaBeanList miaoShaBeanList) {
        // Appends rather than replaces, so the empty-state image shows only when no page so far
        // has returned any item.
        data.addAll(miaoShaBeanList.getList());
        bengqiAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer stays null if the activity response never came; cancelling stops further ticks, so
        // no more messages reach handler.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Requests page i of the product list, 10 items per page, with the same type 1 used for the
     * activity query; the results arrive in queryLimitedTimeActivityProdList.
     */
    private void getData(int i) {
        GoodsPeq goodsPeq = new GoodsPeq();
        goodsPeq.setType(1);
        goodsPeq.setPageNo(i);
        goodsPeq.setPageSize(10);
        goodsPresenter.queryLimitedTimeActivityProdList(getContext(), this, goodsPeq);
    }
}
