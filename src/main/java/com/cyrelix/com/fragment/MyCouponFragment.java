/*
 * Lists the user's coupons of one type in a paged, pull-to-refresh list, with a tip showing the
 * amount saved for type 1. newInstance stores the type in the fragment arguments; initView reads
 * it, creates the presenter and adapter, and wires the pull, load-more and retry handlers, all of
 * which end in getData. CouponPresenter answers through couponPage or the two error callbacks, and
 * mPageNum is the page cursor they share. The type also picks the empty-state message and, when a
 * refresh listener is set, is reported with the current row count after each page.
 */
package com.cyrelix.com.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.CouponHistoryActivity;
import com.cyrelix.com.adapter.new_adapter.MyCouponAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.CouponReq;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.interfaces.ICoupon;
import com.cyrelix.com.presenter.CouponPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 我的券折扣券
 */
public class MyCouponFragment extends BaseFragment implements ICoupon {

    @BindView(R.id.top_tip)
    AppCompatTextView mTopTip;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private CouponPresenter couponPresenter;
    /**
     * When set, it receives the type and the current row count after every successful page; it
     * extends Serializable so it can be stored in a Bundle.
     */
    private OnRefreshListener mOnRefreshListener;
    private int type;
    private MyCouponAdapter mCouponAdapter;
    /**
     * Next page to request; couponPage advances it only while the server reports more pages.
     */
    private int mPageNum = 1;

    public static MyCouponFragment newInstance(int type) {
        MyCouponFragment myCouponFragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        myCouponFragment.setArguments(args);
        return myCouponFragment;
    }

    public interface OnRefreshListener extends Serializable {
        void onRefresh(int type, int isShow);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");

        }
        // Only type 1 shows the saving tip; couponPage fills its text only while it is visible.
        mTopTip.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mStateLayout.showLoadingView();
        couponPresenter = new CouponPresenter();
        mCouponAdapter = new MyCouponAdapter(R.layout.item_coupon_new, true);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(mCouponAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Marks more pages as available before reloading, so load-more works again after a
            // previous last page.
            mHasNextPage = true;
            mStatus = 1;
            mPageNum = 1;
            loadFromNetwork();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mHasNextPage) {
                mStatus = 2;
                // Requests the cursor left by the last response: after page 1 with more pages,
                // mPageNum is 2.
                getData(mPageNum);
            } else {
                // Ends the footer animation without the no-more-data state, so the user can pull
                // again and this check runs again.
                refreshLayout.finishLoadMore();
            }
        });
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
    public int getLayoutRes() {
        return R.layout.fragment_youhui;
    }

    @Override
    public void fetchData() {
        // Starts at the current cursor, which is 1 on a fresh fragment; the loading view was
        // already shown in initView.
        loadFromNetwork();
    }

    @OnClick({R.id.btn_use_history})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_use_history) {
            // The history page opens only when CommonUtils.isDoubleClick() reports false; both
            // branches call resetLastClickTime.
            if (!CommonUtils.isDoubleClick()) {
                CommonUtils.resetLastClickTime();
                openPage(CouponHistoryActivity.class);
            } else {
                CommonUtils.resetLastClickTime();
            }
        }
    }

    /**
     * 从网络加载(首次、刷新、加载更多)
     */
    private void loadFromNetwork() {
        getData(mPageNum);
    }

    private void getData(int page) {
        CouponReq req = new CouponReq();
        req.setPageNum(page);
        // Page size is fixed at 10 here and is not kept in a field.
        req.setPageSize(10);
        req.setType(type);
        couponPresenter.couponPage(getContext(), this, req);
    }


    @Override
    public void networkError(Throwable error) {
        // Always shows the no-network view, even over rows already loaded, unlike error below.
        mStateLayout.showNoNetworkView();
        recoveryStatus(refreshLayout);
    }

    @Override
    public void error(ApiException error) {
        super.error(error);
        // A failure on a later page keeps the loaded rows; only an empty list falls back to the
        // error view.
        if (mCouponAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(refreshLayout);
    }

    @Override
    public void couponPage(CouponListBean response) {
        // Runs before the null check so the refresh or load-more indicator always stops.
        recoveryStatus(refreshLayout);
        if (response == null) {
            return;
        }
        CouponListBean.CouponsBean mCouponsBean = response.getCoupons();
        String saveAmount = response.getSaveAmount();
        // The saved amount is formatted with the currency string resource and highlighted by
        // StringUtils.getColorText inside the tip sentence.
        if (mTopTip.getVisibility() == View.VISIBLE) {
            SpannableStringBuilder text = StringUtils.getColorText("尊敬的店主：示例商城可帮您节省 ", 0xfff72a4e,
                    getString(R.string.money_rmb_string, saveAmount), " 进货成本");
            mTopTip.setText(text);
        }

        if (mCouponsBean != null) {
            mHasNextPage = mCouponsBean.isHasNextPage();
            // The cursor moves past the page just received, so a reply for page 2 with more pages
            // leaves mPageNum at 3.
            if (mHasNextPage) {
                mPageNum++;
            }
            // First-page detection uses the page number in the response, not the one requested, so
            // a reply for page 1 replaces the list.
            boolean isFirstPage = (mCouponsBean.getPageNum() == 1);
            List<CouponListBean.CouponsBean.ListBean> list = mCouponsBean.getList();
            if (list != null) {
                if (isFirstPage) {
                    mCouponAdapter.setList(list);
                } else {
                    mCouponAdapter.addData(list);
                }
            } else if (isFirstPage) {
                // A null first page clears the adapter, which then shows the empty view; a null
                // later page keeps the rows already loaded.
                mCouponAdapter.setList(null);
            }
            // An empty result or a missing coupons block both lead to showEmpty.
            if (mCouponAdapter.getItemCount() == 0) {
                showEmpty();
            } else {
                mStateLayout.showContentView();
            }
        } else {
            showEmpty();
        }
        // Runs after every successful response, including empty ones, so the listener also
        // receives a count of 0.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(type, mCouponAdapter.getItemCount());
        }
    }

    private void showEmpty() {
        // init empty status
        if (type == 0 || type == 1) {
            mStateLayout.showEmptyView(R.string.no_coupon);
        } else if (type == 2) {
            mStateLayout.showEmptyView(R.string.no_free_coupon);
        } else if (type == 3) {
            mStateLayout.showEmptyView(R.string.no_insure_coupon);
        }
    }

    @Override
    public void couponHistory(CouponListBean response) {

    }

    @Override
    public void couponNum(CouponNumBean response) {

    }
}
