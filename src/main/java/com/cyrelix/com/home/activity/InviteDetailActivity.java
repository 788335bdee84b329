/*
 * Shows the accepted-invitations detail screen as three tabs in a TabLayout, each paired with an
 * InviteDetailFragment page in a ViewPager. initView builds the tabs and fragments in the same
 * loop so tab i and page i always match, then adds two listeners so that selecting a tab moves the
 * pager and swiping the pager moves the tab. The back button only calls onBackPressed.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.NewFragmentPagerAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.home.fragment.InviteDetailFragment;
import com.cyrelix.com.home.invite.InviteBean;
import com.cyrelix.com.weichat.view.CustomTabView;

import java.util.ArrayList;
import java.util.Arrays;

public class InviteDetailActivity extends BaseActivity {
    @BindView(R.id.tab_layout_view)
    TabLayout mTabLayoutView;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private BaseQuickAdapter<InviteBean.InviteFriendDetailBean, BaseViewHolder> mInviteAdapter;
    @BindView(R.id.title)
    TextView mTitleView;


    @Override
    protected int getContentResId() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable t) {

    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText(getString(R.string.accepted_friends_invitation));
        // The length of this array sets the number of tabs and the number of fragments; adding a
        // title adds both.
        String[] titles = {"综合", "未收货金额", "为您赚取"};
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTabLayoutView.newTab();
            // Each tab gets its own freshly inflated custom view, because one view instance cannot
            // be the custom view of two tabs.
            View mCustomTab = getLayoutInflater().inflate(R.layout.custom_tab, null);
            CustomTabView tabLayout = mCustomTab.findViewById(R.id.custom_tab_layout);
            tabLayout.setTitle(titles[i]);
            tab.setCustomView(mCustomTab);
            mTabLayoutView.addTab(tab);
            // The fragment gets i + 1, so the three tabs receive 1, 2 and 3, never 0.
            fragmentList.add(InviteDetailFragment.getInstance(i + 1));
        }
        // The titles and the fragments are built in the same order, so the adapter's page i lines
        // up with tab i.
        mViewPager.setAdapter(new NewFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(titles), fragmentList));
        // The tabs were added by hand rather than generated from the pager, so both directions
        // need a listener: this one turns a tab tap into a page change, the next one turns a swipe
        // into a tab change.
        mTabLayoutView.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayoutView));
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

}
