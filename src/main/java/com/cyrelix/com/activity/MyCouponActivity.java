/*
 * Builds a four-tab coupon screen with one MyCouponFragment per type, shown in a SlidingTabLayout.
 * After the tabs exist, a couponNum request fills each title with its count. The position in
 * TITLES defines the fragment's type index and which count lands on which tab.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.CouponReq;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.fragment.MyCouponFragment;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.interfaces.ICoupon;
import com.cyrelix.com.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券: one MyCouponFragment per coupon type (0 all, 1 discount, 2 free shipping, 3 return
 * insurance); the tab titles show the counts from couponNum.
 */
public class MyCouponActivity extends BaseActivity implements ICoupon {

    /**
     * The index here is the coupon type passed to the fragment and the slot in the count array in
     * couponNum.
     */
    private static final String[] TITLES = {"全部", "折扣券", "免邮券", "退货险券"};
    private CouponPresenter mCouponPresenter;
    private SlidingTabLayout mTabLayout;

    @Override
    protected int getContentResId() {
        return R.layout.activity_coupon_history;
    }

    @Override
    public void initPresenter() {
        mCouponPresenter = new CouponPresenter();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("我的优惠券");
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mTabLayout = findViewById(R.id.history_tab);
        ViewPager viewPager = findViewById(R.id.history_view_pager);
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            // i runs 0 to 3 and is the coupon type for that tab.
            fragments.add(MyCouponFragment.newInstance(i));
            titles.add(TITLES[i]);
        }
        viewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // All four fragments stay alive, so switching tabs does not reload them.
        viewPager.setOffscreenPageLimit(titles.size());
        // The tab title views are created here, and couponNum writes into them. That is why the
        // count request is sent only after this call.
        mTabLayout.setViewPager(viewPager);
        // An empty request asks for the counts of all types.
        mCouponPresenter.couponNum(this, this, new CouponReq());
    }

    @Override
    public void couponNum(CouponNumBean response) {
        if (response == null) {
            return;
        }
        // This order must match TITLES. For example, an allNum of 5 turns the first tab into
        // "全部(5)".
        int[] nums = {response.getAllNum(), response.getCouponNum(), response.getFreeShippingCouponNum(), response.getReturnInsuranceNum()};
        for (int i = 0; i < nums.length; i++) {
            mTabLayout.getTitleView(i).setText(TITLES[i] + "(" + nums[i] + ")");
        }
    }

    @Override
    public void couponPage(CouponListBean response) {
    }

    @Override
    public void couponHistory(CouponListBean response) {
    }

    /**
     * On a network failure the titles keep their plain text without counts.
     */
    @Override
    public void networkError(Throwable e) {
    }
}
