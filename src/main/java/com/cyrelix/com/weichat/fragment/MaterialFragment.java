/*
 * Lists the material posts of one classification in a paged, pull-to-refresh RecyclerView and
 * reports a forwarding when a post is shared. getInstance puts a flag and a class id in the
 * arguments. initView reads them and wires up the refresh listeners, the image viewer and the
 * adapter, and fetchData sends the first request. loadFromNetwork builds each request from the
 * current search text and page number with a page size of 10. The presenter replies through
 * weChatSourceList, networkError or error, and mPageNum and mHasNextPage carry the paging state
 * between those calls.
 */
package com.cyrelix.com.weichat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.adapter.WeiChatMaterialAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatMaterial;
import com.cyrelix.com.weichat.presenter.WeChatMaterialPresenter;
import com.cyrelix.com.weichat.request.WeChatMaterialReq;
import com.cyrelix.com.weichat.request.WeChatMaterialShareReq;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.util.List;

/**
 * 微素材
 */
public class MaterialFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, IWeChatMaterial {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.material_list)
    RecyclerView mMaterialList;

    private WeChatMaterialPresenter mWeChatMaterialPresenter;
    private WeiChatMaterialAdapter mWeiChatMaterialAdapter;
    /**
     * No code in this class changes it, yet it is still sent as the content filter with every
     * request.
     */
    private String mSearchText = "";
    /**
     * The next page to request, starting at 1. weChatSourceList advances it only when the server
     * reports another page, and onRefresh resets it.
     */
    private int mPageNum = 1;
    private String mClassifyId;
    /**
     * -1 means no post has been shared yet, and setShareFlag treats that as nothing to report.
     */
    private int mCurrentPosition = -1;
    private int mFlag;

    /**
     * Flag and id travel in the arguments Bundle because Android restores fragment arguments when
     * it re-creates the fragment.
     */
    public static MaterialFragment getInstance(int flag, String classId) {
        MaterialFragment mMaterialFragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putInt("flag", flag);
        mMaterialFragment.setArguments(bundle);
        return mMaterialFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragmnet_material;
    }

    @Override
    public void initView() {
        // Without arguments, mClassifyId stays null and mFlag stays 0, and requests still go out
        // with those values.
        Bundle mArguments = getArguments();
        if (mArguments != null) {
            mClassifyId = mArguments.getString("classId");
            mFlag = mArguments.getInt("flag");
        }
        // initView sends no list request itself, so this loading view stays until the request
        // started from fetchData is answered.
        mStateLayout.showLoadingView();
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
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mWeChatMaterialPresenter = new WeChatMaterialPresenter();
        DecorationLayout mDecorationLayout = new DecorationLayout(getContext());
        // One image viewer helper is built here and shared with the adapter. The decoration layout
        // is set as its overlay and is also attached to the helper, so both refer to the same
        // instance.
        ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(ScreenUtil.getStatusHeight(getContext())) // 有Notch机型请设置状态栏高度
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(mDecorationLayout);
        mDecorationLayout.attachImageWatcher(iwHelper);
        mWeiChatMaterialAdapter = new WeiChatMaterialAdapter(getContext(), R.layout.item_wechat_material, iwHelper, true);
        mWeiChatMaterialAdapter.setOnItemListener(new WeiChatMaterialAdapter.OnItemListener() {

            @Override
            public void onOneShareClick(int position, String img) {
                // The position is saved first so that setShareFlag can look up this item's source
                // id.
                mCurrentPosition = position;
                View mBottomView = View.inflate(getContext(), R.layout.dialog_one_click_share, null);
                TextView mClose = mBottomView.findViewById(R.id.weichat_close);
                RoundedImageView photoImg = mBottomView.findViewById(R.id.weichat_share_img);
                // The preview skips the memory cache and is sized to 209 by 154 dp, converted to
                // pixels.
                GlideApp.with(getContext()).load(img)
                        .skipMemoryCache(true)
                        .override(Dev.dp2px(getContext(), 209), Dev.dp2px(getContext(), 154))
                        .into(photoImg);
                TextView mConfirmBtn = mBottomView.findViewById(R.id.weichat_share_btn);
                BottomDialog bottomDialog = showDialog(getContext(), mBottomView);
                mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                    }
                });
                mConfirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming hands the image to ShareUtil; the dialog is not dismissed
                        // here.
                        ShareUtil.shareWeiXinCirCleImg(getActivity(), img);
                    }
                });
                // The forwarding is reported as soon as the dialog opens, before the user
                // confirms.
                setShareFlag();
            }

            @Override
            public void onMultiClick(int position) {
                // Multi-share shows no dialog here; it only records the position and reports the
                // forwarding.
                mCurrentPosition = position;
                setShareFlag();
            }
        });
        mMaterialList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mMaterialList.setAdapter(mWeiChatMaterialAdapter);
    }

    private BottomDialog showDialog(Context context, View mBottomView) {
        BottomDialog mBottomDialog = new BottomDialog(context, mBottomView);
        mBottomDialog.show();
        return mBottomDialog;
    }

    /**
     * Reports one forwarding for the post at mCurrentPosition. It stops when no position has been
     * recorded, when the adapter returns null for that position, or when the source id fails the
     * digit check; otherwise the parsed id is sent through the presenter with this fragment as the
     * callback.
     */
    private void setShareFlag() {
        if (mCurrentPosition < 0) {
            return;
        }
        DetailExtraMaterial mDetailExtraMaterial = mWeiChatMaterialAdapter.getItem(mCurrentPosition);
        if (mDetailExtraMaterial == null) {
            return;
        }
        WeChatMaterialShareReq mWeChatMaterialShareReq = new WeChatMaterialShareReq();
        String sourceId = mDetailExtraMaterial.getSourceId();
        // isDigitsOnly is true for an empty string, so an empty id is not sent. Long digit
        // strings can also exceed the int range.
        if (!TextUtils.isEmpty(sourceId) && TextUtils.isDigitsOnly(sourceId)) {
            mWeChatMaterialShareReq.setSourceId(Integer.parseInt(sourceId));
            mWeChatMaterialPresenter.weChatSourceForwarding(getContext(), this, mWeChatMaterialShareReq);
        }
    }

    @Override
    public void fetchData() {
        super.fetchData();
        loadFromNetwork();
    }

    /**
     * The request reads mPageNum and mFlag at call time, so onRefresh and onLoadMore set their
     * paging fields before calling it.
     */
    private void loadFromNetwork() {
        WeChatMaterialReq mWeChatMaterialReq = new WeChatMaterialReq();
        mWeChatMaterialReq.setClassifyId(mClassifyId);
        mWeChatMaterialReq.setContent(mSearchText);
        mWeChatMaterialReq.setPageNo(mPageNum);
        mWeChatMaterialReq.setPageSize(10);
        mWeChatMaterialReq.setFlag(mFlag);
        mWeChatMaterialPresenter.weChatSourceList(getContext(), this, mWeChatMaterialReq);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts over at page 1 and assumes more pages may follow. The response for page
        // 1 then replaces the list in weChatSourceList.
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the last response reported no next page, only the load-more spinner is stopped and
        // no request is sent.
        mStatus = 2;
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void networkError(Throwable e) {
        // The list keeps its current rows on failure; the no-network view appears only when there
        // is nothing to show.
        recoveryStatus(mSmartRefreshLayout);
        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public void error(ApiException e) {
        // Handles an API error the same way as networkError once the base class has dealt with the
        // exception.
        super.error(e);
        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    synchronized public void weChatSourceList(MaterialBean bean) {
        recoveryStatus(mSmartRefreshLayout);
        if (bean == null) {
            // A null response empties the list and returns early, leaving the state layout as it
            // was.
            mWeiChatMaterialAdapter.setList(null);
            return;
        }
        mHasNextPage = bean.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
        boolean isFirst = bean.getPageNum() == 1;
        List<DetailExtraMaterial> materialList = bean.getList();
        if (materialList == null || materialList.isEmpty()) {
            // An empty later page changes nothing, but an empty first page clears the old rows.
            if (isFirst) {
                mWeiChatMaterialAdapter.setList(null);
            }
        } else {
            if (isFirst) {
                mWeiChatMaterialAdapter.setList(materialList);
            } else {
                mWeiChatMaterialAdapter.addData(materialList);
            }
        }
        // The empty or content view is chosen from the adapter's total count, so an empty later
        // page still shows the content already loaded.
        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void weChatSourceForwarding(String url) {

    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> list) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView created the adapter.
        if (mWeiChatMaterialAdapter != null) {
            mWeiChatMaterialAdapter.destroy();
        }
    }

    /**
     * When the share SDK reports a successful result, the post at mCurrentPosition is reported
     * again through setShareFlag.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            setShareFlag();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
