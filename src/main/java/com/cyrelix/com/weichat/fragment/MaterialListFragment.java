/*
 * Builds a tabbed pager of material lists, with one tab for each top-level classification fetched
 * from the server. initView reads the flag, shows the loading view and requests the
 * classifications. weChatGoodParentClassify then creates one MaterialFragment for each entry,
 * using the same flag and that entry's id. It hands the tab names and fragments to the pager
 * adapter and links the tab strip to the pager.
 */
package com.cyrelix.com.weichat.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.weichat.adapter.WeiChatFragmentPagerAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatMaterial;
import com.cyrelix.com.weichat.presenter.WeChatMaterialPresenter;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.WeChatClassify;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends BaseFragment implements IWeChatMaterial {

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.material_tab)
    SlidingTabLayout mMaterialTab;
    @BindView(R.id.material_viewpager)
    ViewPager mMaterialViewPager;

    private WeChatMaterialPresenter mWeChatMaterialPresenter;
    private WeiChatFragmentPagerAdapter fAdapter;
    /**
     * Fragments are only appended, in the same order as the tab titles built alongside them.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private int mFlag;

    public static MaterialListFragment getInstance(int flag) {
        MaterialListFragment mMaterialListFragment = new MaterialListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        mMaterialListFragment.setArguments(bundle);
        return mMaterialListFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragmnet_material_list;
    }

    @Override
    public void initView() {
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            mFlag = mArguments.getInt("flag");
        }
        // Unlike MaterialFragment, this screen sends its request straight from initView.
        mStateLayout.showLoadingView();
        mWeChatMaterialPresenter = new WeChatMaterialPresenter();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        mWeChatMaterialPresenter.weChatGoodParentClassify(getContext(), this);
    }

    @Override
    public void networkError(Throwable e) {
        // Any network failure replaces the whole screen with the no-network view, and its retry
        // action calls loadFromNetwork again.
        mStateLayout.showNoNetworkView();
    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> classifyList) {
        if (classifyList != null && !classifyList.isEmpty()) {
            List<String> mClassType = new ArrayList<>();
            // Titles and fragments are added in the same loop, so tab i always names fragment i.
            for (WeChatClassify mWeChatClassify : classifyList) {
                mClassType.add(mWeChatClassify.getClassifyName());
                mFragments.add(MaterialFragment.getInstance(mFlag, mWeChatClassify.getClassifyId()));
            }
            fAdapter = new WeiChatFragmentPagerAdapter(getChildFragmentManager(), mClassType, mFragments);
            // Setting the limit to the page count keeps every tab's fragment alive instead of
            // tearing it down when the user swipes away.
            mMaterialViewPager.setOffscreenPageLimit(mFragments.size());
            mMaterialViewPager.setAdapter(fAdapter);
            // SlidingTabLayout reads the titles and page count from the pager's adapter, so the
            // adapter must be set before this call.
            mMaterialTab.setViewPager(mMaterialViewPager);
            mStateLayout.showContentView();
        } else {
            // A null or empty list shows the empty view and builds no tabs.
            mStateLayout.showEmptyView();
        }
    }

    @Override
    public void weChatSourceList(MaterialBean bean) {

    }

    @Override
    public void weChatSourceForwarding(String url) {

    }

}
