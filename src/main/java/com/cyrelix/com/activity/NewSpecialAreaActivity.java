/*
 * Shows one special area: an optional banner sized from the intent extras, a title, and a
 * two-column product grid paged through the adapter's load-more module. Pull-to-refresh and the
 * retry view reset mPageNum to 1. Load-more requests the next page only while mHasNextPage holds.
 * indexModelDetail passes each page to PagedList.showPage, which uses mPageNum == 1 to tell a
 * first page, and only then advances the page. Sharing is a separate request behind a progress
 * dialog and shares a web page to WeChat.
 */
package com.cyrelix.com.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.NewSpecialAreaReq;
import com.cyrelix.com.home.common.RecommendAdapter;
import com.cyrelix.com.home.specialarea.INewSpecialArea;
import com.cyrelix.com.home.specialarea.NewSpecialAreaPresenter;
import com.cyrelix.com.home.specialarea.SpecialAreaBean;
import com.cyrelix.com.home.specialarea.SpecialShareBean;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.utils.PagedList;

import java.util.HashMap;

/**
 * 专区: banner (extras banner, width, height), title and the paged products of one moodle (extra
 * moodleId); the share button shares the area's page.
 */
public class NewSpecialAreaActivity extends BaseActivity implements INewSpecialArea {
    private StateLayout mStateLayout;
    private SmartRefreshLayout mRefreshLayout;
    private RecommendAdapter mAdapter;
    private NewSpecialAreaPresenter mPresenter;
    /**
     * -1 when the extra is missing, and it is still sent in requests.
     */
    private int mMoodleId;
    /**
     * Stays on the page just fetched until the server reports a next one.
     */
    private int mPageNum = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_new_special_area;
    }

    @Override
    public void initPresenter() {
        mPresenter = new NewSpecialAreaPresenter();
    }

    @Override
    public void initView() {
        set(false);
        mMoodleId = getIntent().getIntExtra("moodleId", -1);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.share_btn).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("moodleId", String.valueOf(mMoodleId));
            showProgress("");
            mPresenter.indexModelShareInfo(this, this, map, true);
        });
        ImageView bannerView = findViewById(R.id.special_banner);
        String banner = getIntent().getStringExtra("banner");
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);
        // A width of zero or less hides the banner, which also keeps the division in the other
        // branch from dividing by zero.
        if (TextUtils.isEmpty(banner) || width <= 0) {
            bannerView.setVisibility(View.GONE);
        } else {
            // Full screen width, keeping the banner's aspect ratio.
            bannerView.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * height / width;
            GlideApp.with(this).load(banner).into(bannerView);
        }
        mStateLayout = findViewById(R.id.state_layout);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Paging goes through the adapter's load-more module, so the refresh layout handles only
        // pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mPageNum = 1;
            loadFromNetwork();
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new RecommendAdapter(-1);
        // Loading starts when the list is four items from its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (mHasNextPage) {
                loadFromNetwork();
            } else {
                // Marks the list as finished so the module stops asking for more.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        recycler.setAdapter(mAdapter);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                mPageNum = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
            }
        });
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    private void loadFromNetwork() {
        NewSpecialAreaReq req = new NewSpecialAreaReq();
        req.setMoodleId(mMoodleId);
        req.setPageNo(mPageNum);
        mPresenter.indexModelDetail(this, this, req);
    }

    @Override
    public void indexModelDetail(SpecialAreaBean bean) {
        // A null bean counts as having no next page.
        mHasNextPage = bean != null && bean.isHasNextPage();
        // mPageNum == 1 is read before the increment below, so it describes the page just
        // received.
        PagedList.showPage(mAdapter, mRefreshLayout, mStateLayout, bean == null ? null : bean.getList(), mPageNum == 1);
        // For example, page 1 with more to come: showPage sees true, then mPageNum becomes 2 for
        // the next load-more.
        if (mHasNextPage) mPageNum++;
    }

    @Override
    public void indexModelShareInfo(SpecialShareBean bean, boolean isShare) {
        hideProgress();
        if (bean == null || TextUtils.isEmpty(bean.getShareUrl())) {
            showToast("分享信息获取失败");
            return;
        }
        // Shares only to WeChat, using the area image as the thumbnail.
        ShareUtil.shareWebUrl(this, bean.getShareTitle(), bean.getShareUrl(), bean.getMoodleImg(),
                bean.getShareSubTitle(), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        // The progress dialog is hidden too, since the failure may come from the share request.
        PagedList.showFail(mAdapter, mRefreshLayout, mStateLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Stops the refresh animation. The no-network view appears only when nothing has loaded,
        // so items already shown stay visible.
        mRefreshLayout.finishRefresh();
        if (mAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public void error(ApiException e, int code) {
        // Only a failed share request reports a code.
        hideProgress();
        // This calls the base one-argument handler, not the override above, so the list and state
        // views are left untouched.
        super.error(e);
    }
}
