/*
 * Builds a three-tab flash-sale screen. A ViewPager holds one fragment per tab, and the TabLayout
 * takes its labels from the adapter's title list. Because of that, the fragment list and the title
 * list must stay in the same order.
 */
package com.cyrelix.com.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.fragment.BeingSpikedFragment;
import com.cyrelix.com.fragment.BengqiBuyFragment;
import com.cyrelix.com.fragment.XiaqiBuyFragment;
import com.cyrelix.com.home.common.BasePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 限时抢购: tabs with the running flash sale, this period's activity (banner and countdown) and the
 * next period's products.
 */
public class MiaoShaYuShouActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_miao_sha_yu_shou;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab order here decides which title each page gets, so a new tab needs both a fragment
        // and a title at the same position.
        fragments.add(BeingSpikedFragment.newInstance(1));
        fragments.add(new BengqiBuyFragment());
        fragments.add(new XiaqiBuyFragment());
        ViewPager pager = findViewById(R.id.spike_viewpager);
        // An offscreen limit equal to the page count keeps all three fragments alive once created,
        // so switching tabs does not rebuild them or reload their data.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("正在秒杀", "本期抢购", "下期预告")));
        ((TabLayout) findViewById(R.id.spike_tab)).setupWithViewPager(pager);
    }
}
