/*
 * Shows a paged list of material items matching a search query that arrives in the launching
 * intent, fetched through WeChatMaterialPresenter and shown by WeiChatMaterialAdapter inside a
 * StateLayout and a pull-to-refresh layout. initView wires the listeners and sends the first
 * request. loadFromNetwork builds every request from mSearchText and mPageNum, and
 * weChatSourceList takes each page, advances mPageNum and either replaces or appends the adapter
 * data. Pull-to-refresh, the clear button and a reply from the search history screen all restart
 * at page one, while load-more continues from the stored page. Share actions on an item record its
 * position and report the share to the presenter.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.ActivityUtil;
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
 * Acts as its own refresh and load-more listener and as the IWeChatMaterial callback target, so
 * presenter results arrive in the methods below.
 */
public class MaterialSearchListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, IWeChatMaterial {
    /**
     * These views are assigned by MaterialSearchListActivity_ViewBinding; they are null until
     * binding runs and again after unbind.
     */
    @BindView(R.id.material_list)
    RecyclerView mMaterialList;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.clear_btn)
    ImageView mClearBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private WeiChatMaterialAdapter mWeiChatMaterialAdapter;
    private WeChatMaterialPresenter mWeChatMaterialPresenter;
    /**
     * Current query; it is updated by text changes, the clear button and the search-history reply,
     * and is read each time a request is built.
     */
    private String mSearchText;
    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh or reload and advanced by
     * weChatSourceList only while the response reports another page.
     */
    private int mPageNum = 1;
    /**
     * Adapter position of the item whose share action last fired, -1 until one does; setShareFlag
     * ignores negative values.
     */
    private int mCurrentPosition = -1;

    @Override
    public void networkError(Throwable e) {
        // Unlike error, this shows the no-network view even when items are already loaded.
        mStateLayout.showNoNetworkView();
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // An API error keeps already-loaded items visible; only an empty list falls back to the
        // no-network view.
        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }
        recoveryStatus(mSmartRefreshLayout);
    }

    @Override
    public void initView() {
        set(false);
        // The loading view is shown before the intent check, so a missing intent leaves the screen
        // loading with no request sent.
        mStateLayout.showLoadingView();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Tapping retry on the state layout shows loading again and repeats the request with the
        // current query and page.
        mStateLayout.setRefreshListener(//刷新的监听
                new StateLayout.OnViewRefreshListener() {
                    @Override
                    public void refreshClick() {
                        mStateLayout.showLoadingView();//此处重新走自己的请求流程
                        loadFromNetwork();
                    }

                    @Override
                    public void btnClick() {
                    }
                }
        );

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // The initial query comes from the "search" extra and is passed on as is, even when
        // absent.
        mSearchText = intent.getStringExtra("search");
        mSearchView.setText(mSearchText);
        DecorationLayout decorationLayout=new DecorationLayout(this);
        // The image viewer helper is built once and handed to the adapter; the decoration layout
        // is attached to it after creation.
        ImageWatcherHelper helper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ScreenUtil.getStatusHeight(this))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(helper);
        mWeiChatMaterialAdapter = new WeiChatMaterialAdapter(getContext(), R.layout.item_wechat_material, helper, true);
        mWeiChatMaterialAdapter.setOnItemListener(new WeiChatMaterialAdapter.OnItemListener() {
            @Override
            public void onOneShareClick(int position, String oneShareImg) {
                // The position is stored first because setShareFlag reads the field rather than
                // taking a parameter.
                mCurrentPosition = position;

                BottomDialog bottomDialog;
                View oneShareView = View.inflate(getContext(), R.layout.dialog_one_click_share, null);
                TextView weichatClose = oneShareView.findViewById(R.id.weichat_close);
                RoundedImageView weiChatShareImg = oneShareView.findViewById(R.id.weichat_share_img);
                // The preview is loaded at a fixed 209 by 154 dp, converted to pixels, and skips
                // the memory cache.
                GlideApp.with(MaterialSearchListActivity.this.getContext())
                        .load(oneShareImg)
                        .placeholder(R.drawable.icon_no_photo)
                        .skipMemoryCache(true)
                        .override(Dev.dp2px(MaterialSearchListActivity.this.getContext(), 209), Dev.dp2px(MaterialSearchListActivity.this.getContext(), 154))
                        .into(weiChatShareImg);
                TextView weichatShareBtn = oneShareView.findViewById(R.id.weichat_share_btn);

                // The dialog is shown before its listeners are attached; the close listener
                // captures this dialog instance.
                bottomDialog = showDialog(getContext(), oneShareView);
                weichatClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });

                weichatShareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //一键分享
                        ShareUtil.shareWeiXinCirCleImg(MaterialSearchListActivity.this, oneShareImg);
                    }
                });
                // The share is reported as soon as the dialog opens, before the share button is
                // pressed.
                setShareFlag();
            }

            @Override
            public void onMultiClick(int position) {
                // Multi-share records the position and reports the share without opening a dialog.
                mCurrentPosition = position;
                setShareFlag();
            }
        });

        mMaterialList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mMaterialList.setAdapter(mWeiChatMaterialAdapter);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSearchText = s.toString();
                if (mSearchText.length() > 0) {
                    mClearBtn.setVisibility(View.VISIBLE);
                } else {
                    mClearBtn.setVisibility(View.GONE);
                }
            }
        });
        loadFromNetwork();
    }

    private BottomDialog showDialog(Context context, View view) {
        BottomDialog bottomDialog = new BottomDialog(context, view);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Looks up the item at mCurrentPosition and sends a forwarding report only when its sourceId
     * is non-empty and all digits, so "42" becomes 42 while "4a" or "" sends nothing.
     */
    private void setShareFlag() {
        if (mCurrentPosition < 0) {
            return;
        }
        DetailExtraMaterial detailExtraMaterial = mWeiChatMaterialAdapter.getItem(mCurrentPosition);
        if (detailExtraMaterial == null) {
            return;
        }
        WeChatMaterialShareReq weChatMaterialShareReq = new WeChatMaterialShareReq();
        String sourceId = detailExtraMaterial.getSourceId();
        if (!TextUtils.isEmpty(sourceId) && TextUtils.isDigitsOnly(sourceId)) {
            weChatMaterialShareReq.setSourceId(Integer.parseInt(sourceId));
            mWeChatMaterialPresenter.weChatSourceForwarding(getContext(), this, weChatMaterialShareReq);
        }
    }

    /**
     * Each request carries the current query, mPageNum, a fixed page size of 10 and flag 2;
     * responses come back to this activity as the IWeChatMaterial callback.
     */
    private void loadFromNetwork() {
        WeChatMaterialReq weChatGoodReq = new WeChatMaterialReq();
        weChatGoodReq.setContent(mSearchText);
        weChatGoodReq.setPageNo(mPageNum);
        weChatGoodReq.setPageSize(10);
        weChatGoodReq.setFlag(2);
        mWeChatMaterialPresenter.weChatSourceList(getContext(), this, weChatGoodReq);
    }

    @Override
    public void initPresenter() {
        // Every list request and share report goes through this instance.
        mWeChatMaterialPresenter = new WeChatMaterialPresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_search_material_list;
    }

    @OnClick({R.id.back_btn, R.id.clear_btn, R.id.search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.search_view:
                // Opens the search history screen with request code 106, passing the current text
                // and hint; onActivityResult handles the reply.
                ActivityUtil.goSearchHistoryActivity(this, "material_search", mSearchView.getText(), mSearchView.getHint(), 106, true);
                break;
            case R.id.clear_btn:
                // Clearing empties the query and restarts from page one.
                mSearchView.setText("");
                mSearchText = "";
                mClearBtn.setVisibility(View.GONE);
                reload();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets paging, so the next response, being page 1, replaces the list.
        mHasNextPage = true;
        mPageNum = 1;
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mStatus = 2;
        // When the last response reported no further page, load-more only closes the footer and
        // sends no request.
        if (mHasNextPage) {
            loadFromNetwork();
        } else {
            mSmartRefreshLayout.finishLoadMore();

        }
    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> weChatClassifies) {

    }

    @Override
    public synchronized void weChatSourceList(MaterialBean materialBean) {
        recoveryStatus(mSmartRefreshLayout);
        // A null response clears the list and shows the empty view.
        if (materialBean == null) {
            mWeiChatMaterialAdapter.setList(null);
            mStateLayout.showEmptyView();
            return;
        }
        mHasNextPage = materialBean.isHasNextPage();
        if (mHasNextPage) {
            mPageNum++;
        }
        boolean refresh = materialBean.getPageNum() == 1;//是否是刷新页面
        List<DetailExtraMaterial> list = materialBean.getList();
        if (list != null && !list.isEmpty()) {
            if (refresh) {
                mWeiChatMaterialAdapter.setList(list);
            } else {
                mWeiChatMaterialAdapter.addData(list);
            }
        } else {
            // An empty page 1 clears old results, while an empty later page leaves them in place.
            if (refresh) {
                mWeiChatMaterialAdapter.setList(null);
            }
        }
        // The empty or content view is chosen from the adapter's total, so an empty later page
        // still shows earlier items.
        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    @Override
    public void weChatSourceForwarding(String forwarding) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to request 106 is handled; a null data intent still triggers a reload
        // with the existing query.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mSearchText = data.getStringExtra("search");
                // An empty returned query hides the clear button but leaves the displayed text
                // unchanged.
                if (!TextUtils.isEmpty(mSearchText)) {
                    mClearBtn.setVisibility(View.VISIBLE);
                    mSearchView.setText(mSearchText);
                } else {
                    mClearBtn.setVisibility(View.GONE);
                }
            }
            reload();
        }
    }

    private void reload() {
        // Unlike onRefresh, this leaves mHasNextPage as it was and shows the loading view before
        // requesting page one.
        mPageNum = 1;
        mStatus = 1;
        mStateLayout.showLoadingView();
        loadFromNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null when initView returned early for a missing intent.
        if (mWeiChatMaterialAdapter != null) {
            mWeiChatMaterialAdapter.destroy();
        }
    }
}
