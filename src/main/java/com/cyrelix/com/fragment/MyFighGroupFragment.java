/*
 * Lists group coupons of the type passed to newInstance, with pull-to-refresh, load-more and a
 * state layout whose empty view is configured up front. The fragment owns the data list that backs
 * MyFighGroupAdapter. loadFromNetwork clears that list, resets pageNum to 1 and requests page 1,
 * while load-more increments pageNum before requesting. Every request goes to
 * CouponPresenter.couponHistory with this fragment as the ICoupon callback. Of the callbacks
 * defined here, only networkError changes what is shown.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.pribevia.statelayout.bean.EmptyItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.MyFighGroupAdapter;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.CouponReq;
import com.cyrelix.com.bean.respones.CouponBean;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.interfaces.ICoupon;
import com.cyrelix.com.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyFighGroupFragment extends BaseFragment implements ICoupon {

    /**
     * This same list instance is handed to the adapter, so clearing it and notifying the adapter
     * empties the display.
     */
    List<CouponBean> data = new ArrayList<>();
    MyFighGroupAdapter coupontAdapter;
    /**
     * The last page requested. It is reset to 1 by loadFromNetwork and incremented before each
     * load-more request.
     */
    int pageNum = 1;
    int type;
    CouponPresenter couponPresenter;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xiaqi;
    }


    public static MyFighGroupFragment newInstance(int type) {
        MyFighGroupFragment myfragment = new MyFighGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        myfragment.setArguments(bundle);
        return myfragment;
    }

    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    @Override
    public void initView() {
        mStateLayout.showLoadingView();
        // The empty-state tip and image are set before any request, so the empty view shows the
        // no-coupon message.
        EmptyItem emptyItem = new EmptyItem();
        emptyItem.setTip(getString(R.string.no_coupon));
        emptyItem.setResId(R.mipmap.nocut_image);
        mStateLayout.setEmptyItem(emptyItem);

        // The type must be read before the adapter is built, because the adapter receives it in
        // its constructor.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }

        couponPresenter = new CouponPresenter();
        coupontAdapter = new MyFighGroupAdapter(getContext(), type, data);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc.setAdapter(coupontAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFromNetwork();
                // The refresh animation ends after a fixed 500 ms, independent of when the request
                // returns.
                refreshLayout.finishRefresh(500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Worked case: after a refresh pageNum is 1, so the first load-more asks for page
                // 2 and the next one for page 3. The animation ends after a fixed 1000 ms.
                pageNum++;
                getData(pageNum);
                refreshLayout.finishLoadMore(1000);
            }
        });

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                //刷新
                mStateLayout.showLoadingView();
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    private void loadFromNetwork(){
        // The list is emptied and the adapter notified before the request, so old items disappear
        // at once.
        data.clear();
        coupontAdapter.notifyDataSetChanged();
        pageNum = 1;
        getData(pageNum);
    }

    private void getData(int page) {

        CouponReq req = new CouponReq();
        req.setPageNum(page);
        // The page size here is a literal 10 rather than a named constant.
        req.setPageSize(10);
        req.setType(type);
        couponPresenter.couponHistory(getContext(), this, req);
    }

    @Override
    public void networkError(Throwable e) {
        //网络错误
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void couponNum(CouponNumBean bean) {

    }

    @Override
    public void couponHistory(CouponListBean bean) {

    }

    @Override
    public void couponPage(CouponListBean bean) {

    }

}
