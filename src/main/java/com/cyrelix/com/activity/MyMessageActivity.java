/*
 * Shows the personal details and the bank card as two tabs of a ViewPager inside a
 * SlidingTabLayout. The views are injected through @BindView, and a click on the back layout
 * finishes the screen through @OnClick.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.fragment.BankFragment;
import com.cyrelix.com.fragment.PersonalMessageFragment;
import com.cyrelix.com.home.common.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料: the personal details and the bank card, one tab each.
 */
public class MyMessageActivity extends BaseActivity {
    /**
     * Used only as the click target for OnClick below.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tbl_species)
    SlidingTabLayout tblSpecies;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        // fragments and titles are matched by position.
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        titles.add("个人资料");
        titles.add("银行卡");
        fragments.add(new PersonalMessageFragment());
        fragments.add(new BankFragment());
        vp.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Both fragments are kept alive, so switching tabs does not recreate them.
        vp.setOffscreenPageLimit(titles.size());
        // The tab labels come from the adapter's titles.
        tblSpecies.setViewPager(vp);
    }

    /**
     * Only one view is bound to this handler, so it finishes without checking the id.
     */
    @OnClick(R.id.rl_back)
    public void OnClick(View view) {
        finish();
    }
}
