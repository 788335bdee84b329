/*
 * Builds a tabbed pager of group-buy order lists with one CollageOrderFragment per status title
 * and a final after-sale fragment. mFragments keeps them in the same order as the titles, so the
 * pager adapter's pages and tab labels line up. The launch "type" extra picks the starting tab.
 * CollageOrderMessage events reload the order lists in place.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.NewFragmentPagerAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.event.CollageOrderMessage;
import com.cyrelix.com.fragment.CollageOrderAfterSaleFragment;
import com.cyrelix.com.fragment.CollageOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Group-buy orders, one tab per order status. Tab index = the "type" extra = the order status the
 * tab lists (0 all, 1 unpaid, 2 waiting for the group, 3 to ship, 4 to receive, 5 done); tab 6 is
 * the after-sale list.
 */
public class CollageOrderActivity extends BaseActivity {
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_collage_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.title)).setText("拼团订单");
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());

        List<String> titles = new ArrayList<>(Arrays.asList("全部", "待付款", "待成团", "待发货", "待收货", "已完成", "售后"));
        // size() - 1 leaves the last title, 售后, to the after-sale fragment; the loop index becomes
        // the status, so the six order tabs get 0 to 5.
        for (int status = 0; status < titles.size() - 1; status++) {
            mFragments.add(CollageOrderFragment.getInstance(status));
        }
        mFragments.add(CollageOrderAfterSaleFragment.getInstance());

        ViewPager viewpager = findViewById(R.id.viewpager);
        // The limit equals the page count, so once built, all seven fragments keep their views and
        // the refresh below can reach every one of them.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAdapter(new NewFragmentPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        TabLayout tab = findViewById(R.id.tab);
        tab.setupWithViewPager(viewpager);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewpager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    /**
     * An order was cancelled or received elsewhere: its status changed, so every order tab whose
     * list is already shown reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChanged(CollageOrderMessage message) {
        for (BaseFragment fragment : mFragments) {
            // Fragments whose view is not yet created are skipped; the instanceof test also leaves
            // out the after-sale fragment.
            if (fragment instanceof CollageOrderFragment && fragment.getView() != null) {
                ((CollageOrderFragment) fragment).refresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
