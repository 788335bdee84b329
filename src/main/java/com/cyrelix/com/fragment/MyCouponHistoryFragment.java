/*
 * Shows a paged list of coupon history for one type, with pull-to-refresh, load-more and a state
 * layout for the loading, empty and no-network states. newInstance stores the type, initView reads
 * it and builds the presenter, adapter and listeners, and fetchData sends the first request. Every
 * request goes through getData to CouponPresenter.couponHistory, which answers through
 * couponHistory, error or networkError on this fragment. mPageNum holds the next page to ask for,
 * and the inherited mHasNextPage and mStatus are set here before each request.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.MyCouponAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.CouponReq;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.interfaces.ICoupon;
import com.cyrelix.com.presenter.CouponPresenter;
import com.cyrelix.com.utils.StringUtils;

import java.util.List;

/**
 * 优惠券历史记录
 */
public class MyCouponHistoryFragment extends BaseFragment implements ICoupon {

    /**
     * The page size sent with every request.
     */
    private static final int SIZE = 10;

    private int type;
    private MyCouponAdapter mCoupontAdapter;
    private CouponPresenter couponPresenter;
    /**
     * The next page to request. It starts at 1, is reset to 1 by both refresh paths, and is
     * advanced only in couponHistory.
     */
    private int mPageNum = 1;

    @BindView(R.id.coupon_list)
    RecyclerView mCouponList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.top_tip)
    AppCompatTextView mTopTip;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_coupon_history;
    }


    /**
     * The type travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static MyCouponHistoryFragment newInstance(int type) {
        MyCouponHistoryFragment myfragment = new MyCouponHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myfragment.setArguments(bundle);
        return myfragment;
    }


    @Override
    public void initView() {

        // Without arguments type stays 0, which couponHistory treats as the savings wording.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }

        mStateLayout.showLoadingView();

        couponPresenter = new CouponPresenter();
        mCoupontAdapter = new MyCouponAdapter(R.layout.item_coupon_new, false);
        mCoupontAdapter.setType(type);
        mCouponList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mCouponList.setAdapter(mCoupontAdapter);

        // A refresh resets the page to 1, so the response carries page number 1 and replaces the
        // list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mHasNextPage = true;
            mStatus = 1;
            mPageNum = 1;
            loadFromNetwork();
        });

        // mPageNum already points at the next page because couponHistory advanced it. When there
        // is no next page, only the load-more animation is finished.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mHasNextPage) {
                mStatus = 2;
                getData(mPageNum);
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        // Retry from the error view. It shows loading again and restarts from page 1.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                mStatus = 1;
                mPageNum = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

    }

    @Override
    public void fetchData() {
        loadFromNetwork();
    }

    private void loadFromNetwork(){
        getData(mPageNum);
    }

    private void getData(int page) {

        CouponReq req = new CouponReq();
        req.setPageNum(page);
        req.setPageSize(SIZE);
        req.setType(type);
        couponPresenter.couponHistory(getContext(), this, req);
    }

    @Override
    public void couponHistory(CouponListBean bean) {
        // Indicators are reset first, so they stop even when bean is null.
        recoveryStatus(refreshLayout);
        if (bean == null) {
            return;
        }

        CouponListBean.CouponsBean coupons = bean.getCoupons();

        String saveAmount = bean.getSaveAmount();

        // Type 0 selects the savings message and any other type the wasted message. The amount,
        // formatted as currency, is the coloured part.
        String tip = type == 0 ? "尊敬的店主：示例商城可帮您节省 " : "尊敬的店主：您已经浪费 ";
        SpannableStringBuilder text = StringUtils.getColorText(tip,
                0XFFF72A4E,
                getString(R.string.money_rmb_string, saveAmount),
                " 进货成本");
        mTopTip.setText(text);


        if (coupons != null) {
            // Worked case: page 1 reports hasNextPage true, so mPageNum becomes 2 and the next
            // load-more asks for page 2. If page 2 reports false, mPageNum stays 2 and later
            // load-mores send no request.
            mHasNextPage = coupons.isHasNextPage();
            if (mHasNextPage) {
                mPageNum++;
            }
            // The page number echoed by the server decides between replacing and appending.
            boolean refresh = coupons.getPageNum() == 1;

            List<CouponListBean.CouponsBean.ListBean> list = coupons.getList();

            if (list != null) {
                if (refresh) {
                    mCoupontAdapter.setList(list);
                } else {
                    mCoupontAdapter.addData(list);
                }
            } else if (refresh) {
                // A null first page clears the adapter, which then shows the empty view below.
                mCoupontAdapter.setList(null);
            }

            // Checking after the update covers both an empty first page and a cleared list.
            if (mCoupontAdapter.getItemCount() == 0) {
                mStateLayout.showEmptyView();
            } else {
                mStateLayout.showContentView();
            }
        } else {
            mStateLayout.showEmptyView();
        }
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Items already loaded stay visible. The no-network view is shown only when nothing has
        // been loaded yet.
        if (mCoupontAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(refreshLayout);
    }

    @Override
    public void networkError(Throwable e) {
        //网络错误
        mStateLayout.showNoNetworkView();
        // Unlike error, this always switches to the no-network view, even when items are loaded.
        recoveryStatus(refreshLayout);
    }

    /**
     * These ICoupon callbacks are not used by this screen.
     */
    @Override
    public void couponNum(CouponNumBean bean) {

    }

    @Override
    public void couponPage(CouponListBean bean) {

    }


}
