/*
 * Shows products matched to an uploaded local image in a two-column paged grid with
 * pull-to-refresh and load-more. initView reads the image path from the launching intent, wires
 * the refresh and retry listeners, and starts the first request. loadFromNetwork sends the file
 * and page parameters through the presenter, and results come back through searchByPic,
 * networkError or error. mPageNum is the shared cursor: refresh resets it to 1, and only
 * searchByPic advances it, so a failed load-more retries the same page. While one paging gesture
 * runs, the other is disabled until a result or an error turns it back on.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.PhotoSearchAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.interfaces.ISearchPic;
import com.cyrelix.com.presenter.imgsearch.SearchPicPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoSearchActivity extends BaseActivity implements  OnRefreshLoadMoreListener, ISearchPic {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.search_loading)
    LottieAnimationView searchLoading;
    @BindView(R.id.search_loading_layout)
    LinearLayoutCompat searchLoadingLayout;
    @BindView(R.id.photo_search_list)
    RecyclerView photoSearchList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String mPath;
    private SearchPicPresenter mSearchPicPresenter;
    private PhotoSearchAdapter mPhotoSearchAdapter;
    /**
     * Next page to request, starting at 1; searchByPic increments it after each page it shows, and
     * onRefresh sets it back to 1.
     */
    private int mPageNum = 1;
    @Override
    protected int getContentResId() {
        return R.layout.activity_photo_search;
    }

    @Override
    public void initView() {
        set(false);
        title.setText("识图搜物");
        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        // Path of the image to upload; loadFromNetwork reads it again on every request, including
        // retries and later pages.
        mPath = intent.getStringExtra("path");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Retry from the state layout's error view shows the loading animation again and reruns
        // the request with the current mPageNum.
        stateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                searchLoadingLayout.setVisibility(View.VISIBLE);
                searchLoading.playAnimation();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        photoSearchList.setLayoutManager(new GridLayoutManager(this,2));
        mPhotoSearchAdapter = new PhotoSearchAdapter(R.layout.item_search_recommend);
        photoSearchList.setAdapter(mPhotoSearchAdapter);
        loadFromNetwork();
    }

    /**
     * Builds one search request: the current page number and a page size of 10 as form params,
     * plus the image at mPath as the multipart part "file" named "headPic.png". The same image is
     * sent for every page, so a load-more after page 1 sends pageNo "2" with the same file.
     */
    private void loadFromNetwork() {
        Map<String, String> params = new HashMap<>();
        params.put("typeName", "Authentication");
        params.put("pageNo", String.valueOf(mPageNum));
        params.put("pageSize","10");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mPath));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "headPic.png", requestBody);
        // Results arrive through this activity's ISearchPic methods below.
        mSearchPicPresenter.searchByPic(this,this,body,params);
    }

    @Override
    public void initPresenter() {
        // loadFromNetwork uses this presenter, so it must exist before initView starts the first
        // request.
        mSearchPicPresenter = new SearchPicPresenter();
    }

    @Override
    public void networkError(Throwable e) {
        stateLayout.showNoNetworkView();
        showNetworkError();
    }

    @Override
    public void error(ApiException ex) {
        super.error(ex);
        showNetworkError();
    }

    /**
     * Resets both paging gestures whichever one was active. It hides the loading overlay, ends the
     * refresh after a 500 ms delay and ends any load-more. Both gestures are re-enabled because
     * onRefresh and onLoadMore each disabled the other. mPageNum is left as it was.
     */
    private void showNetworkError(){
        searchLoadingLayout.setVisibility(View.GONE);
        searchLoading.cancelAnimation();
        refreshLayout.finishRefresh(500);
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-to-refresh stays off during load-more so mPageNum cannot be reset while the next
        // page is in flight; searchByPic or showNetworkError turns it back on.
        refreshLayout.setEnableRefresh(false);
        loadFromNetwork();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(false);
        // Back to the first page, so searchByPic replaces the list instead of appending to it.
        mPageNum = 1;
        loadFromNetwork();
    }

    @Override
    public void searchByPic(List<ProductsBean> data) {
        if (mPageNum == 1) {
            searchLoadingLayout.setVisibility(View.GONE);
            searchLoading.cancelAnimation();
            refreshLayout.finishRefresh(500);
            refreshLayout.setEnableLoadMore(true);
        }else{
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableRefresh(true);
        }

        // An empty first page shows the empty view and keeps mPageNum at 1. An empty later page is
        // still appended and still advances the counter.
        if (mPageNum == 1 && (data == null || data.isEmpty())) {
            stateLayout.showEmptyView();
            return;
        }
        if (mPageNum == 1) {
            mPhotoSearchAdapter.setList(data);
        } else {
            mPhotoSearchAdapter.addData(data);
        }
        mPageNum++;
        stateLayout.showContentView();
    }
}
