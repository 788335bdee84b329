/*
 * Shows the user's poster images in a swipeable pager with a position indicator. Buttons share the
 * current image through ShareUtil's two share methods or save it with ImageSaveManager. initView
 * shows a loading state and asks the presenter for posters; myPoster fills the adapter, attaches
 * it to the pager and shows either the empty view or the pager. mCurrentPosition, updated when a
 * page is selected, and mImgs, set in myPoster, together pick the image each button acts on.
 * onDestroy releases the save manager.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.ImagePageAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.NewMyIncome;
import com.cyrelix.com.interfaces.IMyInfo;
import com.cyrelix.com.myview.ZoomOutPageTransformer;
import com.cyrelix.com.presenter.MyInfoPresenter;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

public class QRCodeActivity extends BaseActivity implements IMyInfo {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.indicator)
    AppCompatTextView mIndicator;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * Index of the selected page, starting at 0; each button checks it against mImgs bounds, so
     * clicks before the data arrives do nothing.
     */
    private int mCurrentPosition;
    private List<String> mImgs;
    private ImagePageAdapter mImagePageAdapter;
    private MyInfoPresenter mPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView() {
        set(false);
        mStateLayout.showLoadingView();
        mTitleView.setText(R.string.title_qr_code);
        if (getIntent() == null) {
            return;
        }
        loadFromNetwork();
        mImagePageAdapter = new ImagePageAdapter(this);
        // Leaves a 24-pixel gap between adjacent pages.
        mViewPager.setPageMargin(24);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // The indicator is 1-based: position 2 of 5 pages shows "(3/5)".
                mIndicator.setText("(" + (position + 1) + "/" + mImagePageAdapter.getCount() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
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
    }

    private void loadFromNetwork() {
        mPresenter.myPoster(this,this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyInfoPresenter();
    }

    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
    }

    @OnClick({R.id.back_layout, R.id.weichat_share_weixin, R.id.weichat_share_circle, R.id.weichat_share_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.weichat_share_weixin:
                // Skips sharing when mImgs is unset or the index is out of range.
                if(mCurrentPosition >= 0 && mImgs != null && mCurrentPosition < mImgs.size())
                    ShareUtil.shareWeiXinImg(this, mImgs.get(mCurrentPosition));
                break;
            case R.id.weichat_share_circle:
                if(mCurrentPosition >= 0 && mImgs != null && mCurrentPosition < mImgs.size())
                ShareUtil.shareWeiXinCirCleImg(this, mImgs.get(mCurrentPosition));
                break;
            case R.id.weichat_share_save:
                if(mCurrentPosition >= 0 && mImgs != null && mCurrentPosition < mImgs.size())
                ImageSaveManager.instance(this).saveImg(mImgs.get(mCurrentPosition));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the ImageSaveManager instance that the save button used.
        ImageSaveManager.instance(this).destroy();
        super.onDestroy();
    }

    @Override
    public void myPoster(List<String> data) {
        // A null list is treated as empty, so the size checks and the adapter below always get a
        // list.
        if(data == null){
            data = new ArrayList<>();
        }
        mImgs = data;
        int size = data.size();
        if(size == 0){
            mStateLayout.showEmptyView();
        }else
            mStateLayout.setVisibility(View.GONE);
        mImagePageAdapter.addData(data);

        // The offscreen limit equals the poster count, so every page stays built; with 3 posters
        // all 3 pages are kept.
        mViewPager.setOffscreenPageLimit(size);
        mViewPager.setAdapter(mImagePageAdapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Touches anywhere on the root layout are forwarded to the pager, so swipes that start
        // outside the pager's own bounds still turn pages.
        mRootLayout.setOnTouchListener((v, event) -> mViewPager.dispatchTouchEvent(event));
        if(size > 0){
            // The first page is set here because onPageSelected does not fire for the initial
            // page; with 4 posters this reads "(1/4)".
            mIndicator.setText("(1/"+ size +")");
        }
    }

    @Override
    public void htyMyProfit(NewMyIncome myIncome) {

    }

    private void setScroll() {
    }
}
