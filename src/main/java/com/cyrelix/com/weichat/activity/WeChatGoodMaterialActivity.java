/*
 * Shows the materials for one product code in a vertical list, fetching either the full set or
 * only the latest item, depending on the "is_last" intent extra. Requests go through
 * DetailExtraPresenter, and its answers come back through the IDetailExtra callbacks and end in
 * setData, which switches the StateLayout between its loading, empty, content and no-network
 * views. Share actions in the adapter record the item position and report the forwarding of that
 * item's source id through WeChatMaterialPresenter. loadFromNetwork and setShareFlag use
 * presenters created in initPresenter, so that must run before initView.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.adapter.WeiChatMaterialAdapter;
import com.cyrelix.com.weichat.interfaces.IDetailExtra;
import com.cyrelix.com.weichat.interfaces.IWeChatMaterial;
import com.cyrelix.com.weichat.presenter.DetailExtraPresenter;
import com.cyrelix.com.weichat.presenter.WeChatMaterialPresenter;
import com.cyrelix.com.weichat.request.DetailExtraReq;
import com.cyrelix.com.weichat.request.WeChatMaterialShareReq;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.ShelvesBean;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class WeChatGoodMaterialActivity extends BaseActivity implements
        IDetailExtra, IWeChatMaterial {

    private DetailExtraPresenter mDetailExtraPresenter;
    private WeiChatMaterialAdapter mWeiChatMaterialAdapter;

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.material_list)
    RecyclerView mMaterialList;
    private boolean mIsGetLastSource;
    private String mProdCode;
    private WeChatMaterialPresenter mWeChatMaterialPresenter;
    private int mCurrentPosition;


    @Override
    public void initView() {
        set(false);
        mTitleView.setText("素材列表");

        Intent intent = getIntent();
        // Without an intent the screen stops here: no adapter is created and nothing is loaded,
        // which is why onDestroy checks the adapter for null.
        if (intent == null) {
            return;
        }
        // Missing extras give false, which selects the full list, and a null product code, which
        // is sent as is.
        mIsGetLastSource = intent.getBooleanExtra("is_last", false);
        mProdCode = intent.getStringExtra("prodCode");

        mStateLayout.showLoadingView();
        // The refresh action on the state layout shows loading again and repeats the same request.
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
        // The decoration layout and the image watcher refer to each other. The watcher is built
        // with the layout as its extra view, and then the layout is attached back to it before the
        // adapter receives the watcher.
        DecorationLayout decorationLayout = new DecorationLayout(getContext());
        ImageWatcherHelper imageWatcherHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ScreenUtil.getStatusHeight(getContext()))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(imageWatcherHelper);
        mWeiChatMaterialAdapter = new WeiChatMaterialAdapter(getContext(), R.layout.item_wechat_good_material,
                imageWatcherHelper, false);
        mWeiChatMaterialAdapter.setOnItemListener(new WeiChatMaterialAdapter.OnItemListener() {
            @Override
            public void onOneShareClick(int position, String oneShareImg) {
                mCurrentPosition = position;
                View inflate = View.inflate(getContext(), R.layout.dialog_one_click_share, null);
                TextView close = inflate.findViewById(R.id.weichat_close);
                RoundedImageView shareImg = inflate.findViewById(R.id.weichat_share_img);
                GlideApp.with(getContext()).
                        load(oneShareImg).
                        skipMemoryCache(true).override(Dev.dp2px(getContext(), 209), Dev.dp2px(getContext(), 154)).
                        into(shareImg);
                TextView shareBtn = inflate.findViewById(R.id.weichat_share_btn);
                BottomDialog bottomDialog = WeChatGoodMaterialActivity.this.showDialog(getContext(), inflate);
                close.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();

                    }
                });

                shareBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only hands the image to ShareUtil; the dialog is not dismissed here.
                        ShareUtil.shareWeiXinCirCleImg(WeChatGoodMaterialActivity.this, oneShareImg);
                    }
                });
                // The forwarding is reported as soon as the dialog opens, whether or not the share
                // button is ever pressed.
                setShareFlag();
            }

            @Override
            public void onMultiClick(int position) {
                // This path reports the forwarding straight away, with no dialog.
                mCurrentPosition = position;
                setShareFlag();
            }
        });
        mMaterialList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mMaterialList.setAdapter(mWeiChatMaterialAdapter);

        loadFromNetwork();
    }

    /**
     * Reports a share of the item at mCurrentPosition. Nothing is sent when the position is
     * negative, when the adapter returns no item, or when the source id is not all digits. For
     * example, sourceId "123" sends 123, while "" or "12a" sends nothing.
     */
    private void setShareFlag() {
        if (mCurrentPosition < 0) {
            return;
        }
        DetailExtraMaterial item = mWeiChatMaterialAdapter.getItem(mCurrentPosition);
        if (item == null) {
            return;
        }
        WeChatMaterialShareReq weChatMaterialShareReq = new WeChatMaterialShareReq();

        String sourceId = item.getSourceId();
        if (!TextUtils.isEmpty(sourceId) && TextUtils.isDigitsOnly(sourceId)) {
            weChatMaterialShareReq.setSourceId(Integer.parseInt(sourceId));
            mWeChatMaterialPresenter.weChatSourceForwarding(getContext(), this, weChatMaterialShareReq);
        }
    }

    /**
     * Whenever a share reports a result, reports the forwarding again for the last recorded
     * position; start, error and cancel do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            setShareFlag();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * The activity is passed both as context and as the callback. The answer arrives in
     * weChatIndexLastSource when mIsGetLastSource is set, otherwise in weChatIndexSource.
     */
    private void loadFromNetwork() {
        DetailExtraReq detailExtraReq = new DetailExtraReq();
        detailExtraReq.setProdCode(mProdCode);

        if (mIsGetLastSource) {
            mDetailExtraPresenter.weChatIndexLastSource(this, this, detailExtraReq);
        } else {
            mDetailExtraPresenter.weChatIndexSource(this, this, detailExtraReq);
        }
    }


    @Override
    public void weChatSourceList(MaterialBean resp) {

    }

    /**
     * Shows the dialog immediately and returns it so the caller's close button can dismiss it.
     */
    private BottomDialog showDialog(Context context, View layout) {
        BottomDialog bottomDialog = new BottomDialog(context, layout);
        bottomDialog.show();
        return bottomDialog;
    }

    @Override
    public void initPresenter() {
        mDetailExtraPresenter = new DetailExtraPresenter();
        mWeChatMaterialPresenter = new WeChatMaterialPresenter();
    }

    /**
     * Any request failure shows the no-network view, whose refresh action retries the load.
     */
    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_we_chat_good_material;
    }

    @OnClick({R.id.back_layout})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWeiChatMaterialAdapter != null) {
            mWeiChatMaterialAdapter.destroy();
        }
    }

    @Override
    public void weChatIndexSource(List<DetailExtraMaterial> resp) {
        setData(resp);
    }

    /**
     * The single latest item is wrapped in a one-element list so it takes the same path as the
     * full list; null goes straight to the empty view.
     */
    @Override
    public void weChatIndexLastSource(DetailExtraMaterial resp) {
        if (resp == null) {
            mStateLayout.showEmptyView();
        } else {
            List<DetailExtraMaterial> detailExtraMaterials = new ArrayList<>();
            detailExtraMaterials.add(resp);
            setData(detailExtraMaterials);
        }
    }

    /**
     * Null or empty responses leave the adapter's current items in place, and the view state
     * follows the adapter count rather than the response. For example, after a first load of 3
     * items, a refresh that returns an empty list still shows those 3 items as content.
     */
    private void setData(List<DetailExtraMaterial> resp) {
        if (resp != null && !resp.isEmpty()) {
            mWeiChatMaterialAdapter.setList(resp);
        }

        if (mWeiChatMaterialAdapter.getItemCount() == 0) {
            mStateLayout.showEmptyView();
        } else {
            mStateLayout.showContentView();
        }
    }

    /**
     * The forwarding result is not used here; reporting is one-way from setShareFlag.
     */
    @Override
    public void weChatSourceForwarding(String resp) {

    }

    @Override
    public void weChatHomeShelves(ShelvesBean resp) {

    }

    @Override
    public void weChatHomePrice(String resp) {

    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> resp) {

    }
}
