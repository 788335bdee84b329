/*
 * Shows a shop product's detail page. It loads the product named by the "prodId" intent extra
 * through WeChatGoodPresenter, and weChatGoodProdDetail then fills the banner, prices, attribute
 * lists and detail photos. Scrolling fades in the title bar and the back-to-top button. Changing
 * the price opens WeiChatDetailChangePriceActivity with request code 108. An OK result reloads the
 * detail with needRefresh set, so only the price texts change, and pressing back then returns
 * RESULT_OK. Sharing goes through WeChatSharePresenter, and its result opens a share dialog in
 * weChatProdShare.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CanShuAdapter;
import com.cyrelix.com.adapter.CanShuImgAdapter;
import com.cyrelix.com.adapter.DetailSizeTableAdapter;
import com.cyrelix.com.adapter.DetailSizeTableVAdapter;
import com.cyrelix.com.adapter.PhotoAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.myview.CustomBanner;
import com.cyrelix.com.myview.SpaceItemDecoration;
import com.cyrelix.com.myview.SpaceItemVDecoration;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.interfaces.IWeChatGood;
import com.cyrelix.com.weichat.interfaces.IWeChatShare;
import com.cyrelix.com.weichat.presenter.WeChatGoodPresenter;
import com.cyrelix.com.weichat.presenter.WeChatSharePresenter;
import com.cyrelix.com.weichat.request.WeChatBaseGoodReq;
import com.cyrelix.com.weichat.request.WeChatGoodReq;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;
import com.cyrelix.com.weichat.response.WeChatShareBean;
import com.cyrelix.com.weichat.utils.DialogUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the IWeChatGood callbacks, only the product detail and error handlers do work here; the list,
 * classify, recommend and price-change callbacks are left empty.
 */
public class WeiChatGoodsDetailsActivity extends BaseActivity implements IWeChatGood, NestedScrollView.OnScrollChangeListener, IWeChatShare {

    @BindView(R.id.rl_back)
    ImageView mBackView;

    @BindView(R.id.weichat_title)
    TextView mWeiChatTitleView;

    @BindView(R.id.weichat_bottom_layout)
    LinearLayout mWeiChatBottomLayout;

    @BindView(R.id.move_to_top)
    ImageView mMoveToTpp;

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    @BindView(R.id.root_scroll)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.title_bar_bg_view)
    View mTitleBarBgView;

    @BindView(R.id.store_price_value)
    TextView mStorePriceValue;

    @BindView(R.id.expected_earn_value)
    TextView mExpectedEarnValue;


    @BindView(R.id.detail_size_table)
    LinearLayout mDetailSizeTable;

    @BindView(R.id.banner)
    CustomBanner banner;

    @BindView(R.id.rc_details_photo)
    RecyclerView rcDetailsPhoto;

    @BindView(R.id.rc_canshu_img)
    RecyclerView mShuImgListView;

    @BindView(R.id.rc_canshu)
    RecyclerView rcCanshu;

    @BindView(R.id.rc_details_product)
    RecyclerView mDetailProductRecyclerView;

    @BindView(R.id.tv_details)
    TextView tvDetails;

    @BindView(R.id.ll_more_spec)
    LinearLayout llMoreSpec;

    /**
     * Holds the size-table popup. setWindow replaces it each time it runs, and checkWindow reads
     * it so a second popup is not opened over a showing one.
     */
    PopupWindow pop;

    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Set to 72dp in initView. When the scroll offset is within this distance of the banner's
     * bottom, the back icon switches to its selected state.
     */
    private int mBgChangeHeight;
    /**
     * Set to the screen width, so the banner is square. It is also the scroll distance at which
     * the title bar background becomes fully opaque.
     */
    private int bannerHeight;
    private WeChatGoodPresenter mWeChatGoodPresenter;
    /**
     * The last loaded detail, null until the first response arrives. The click handlers and
     * showSizeTable return early while it is null.
     */
    private WeChatDetail mWeChatDetail;
    private ImageWatcherHelper mWatcherHelper;
    private WeChatSharePresenter mWeChatSharePresenter;

    /**
     * Set once a price change returns RESULT_OK. From then on, detail responses update only the
     * price texts, and back navigation reports RESULT_OK to the caller.
     */
    private boolean needRefresh;

    @Override
    public boolean disableStatusBarConfig() {
        // 微店修改、设置setNavigationBar(true),直接返回true，不需要修改状态栏背景
        return true;
    }

    @Override
    public void customStatusBarSet() {
        setNavigationBar(true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_weichat_goods_details;
    }

    @Override
    public void initView() {
        // The loading view stays until weChatGoodProdDetail shows the content, or until
        // networkError or error replaces it.
        mStateLayout.showLoadingView();
        mNestedScrollView.setOnScrollChangeListener(this);
        // The back-to-top button starts invisible and disabled, which matches the scrollY == 0
        // branch of onScrollChange.
        mMoveToTpp.setImageAlpha(0);
        mMoveToTpp.setEnabled(false);
        bannerHeight = ScreenUtil.getWith(this);

        mBgChangeHeight = Dev.dp2px(this, 72);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = bannerHeight;
        banner.setLayoutParams(params);
        mNestedScrollView.setOnScrollChangeListener(this);

        mScreenWidth = ScreenUtil.getWith(this);
        mScreenHeight = ScreenUtil.getHeight(this);

        // Tapping refresh on the state layout shows the loading view again and repeats the same
        // product request.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        // The decoration layout is given to the image watcher as its extra view, and it is then
        // attached to that watcher, so the two are linked both ways.
        DecorationLayout decorationLayout = new DecorationLayout(this);
        mWatcherHelper = ImageWatcherHelper.with(WeiChatGoodsDetailsActivity.this, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(0) // 如果不是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(mWatcherHelper);
        loadFromNetwork();
    }

    /**
     * Reads "prodId" from the launching intent on every call, so a reload after a price change
     * requests the same product. With no intent it returns and leaves the loading view showing. It
     * uses mWeChatGoodPresenter, which initPresenter creates.
     */
    private void loadFromNetwork() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        String prodId = intent.getStringExtra("prodId");
        WeChatGoodReq req = new WeChatGoodReq();
        req.setProdId(prodId);
        mWeChatGoodPresenter.weChatGoodProdDetail(this, this, req);
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing size-table popup so it is not left attached to an activity that is
        // being destroyed.
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
        }
        ImageSaveManager.instance(this).destroy();
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.move_to_top,R.id.weichat_share, R.id.weichat_change_price, R.id.weichat_img_text_share, R.id.detail_size_table})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.move_to_top: // 回到顶部
                mNestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.detail_size_table:
                showSizeTable();
                break;
            case R.id.weichat_change_price:
                // Changing the price needs a loaded detail for its product code. The page opens
                // only when CommonUtils.isDoubleClick reports false, and the last-click time is
                // reset afterwards.
                if (null == mWeChatDetail) return;
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
                    intent.putExtra("prodCode", mWeChatDetail.getProdCode());
                    // Request code 108 is the one onActivityResult checks before reloading the
                    // detail.
                    openPageForResult(intent, 108);
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.weichat_img_text_share:
            case R.id.weichat_share:
                if (!CommonUtils.isDoubleClick()) {
                    if (null == mWeChatDetail) return;
                    // A null profit is the case where setPriceAndProfit shows the "set purchase
                    // price" prompt. Sharing then sends the user to the price page first, under
                    // the same request code 108.
                    if (null == mWeChatDetail.getProfit()) {
                        Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
                        intent.putExtra("prodCode", mWeChatDetail.getProdCode());
                        startActivityForResult(intent, 108);
                    } else {
                        WeChatBaseGoodReq req = new WeChatBaseGoodReq();
                        // The shop id comes from the default MMKV store. The progress shown next
                        // stays until weChatProdShare, networkError or error hides it.
                        req.setWeidianId(MMKV.defaultMMKV().decodeString("weidianId"));
                        req.setProdCode(mWeChatDetail.getProdCode());
                        showProgress("");
                        mWeChatSharePresenter.weChatProdShare(this,this,req);
                    }
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    @Override
    public void initPresenter() {
        mWeChatGoodPresenter = new WeChatGoodPresenter();
        mWeChatSharePresenter = new WeChatSharePresenter();
    }

    /**
     * Maps each image URL string to a Uri, keeping the order, for the image watcher. A null list
     * gives an empty list.
     */
    private List<Uri> convert(List<String> images) {
        if (null == images) return new ArrayList<>();
        List<Uri> results = new ArrayList<Uri>();
        for (String it : images) {
            results.add(Uri.parse(it));
        }
        return results;
    }

    /**
     * Defaults to true and is overwritten from isShoesTF on every detail response. true selects a
     * two-column grid for the size table; false selects a vertical list.
     */
    boolean isShoes = true;

    /**
     * Does nothing without a loaded detail or while the popup is already showing. A null or empty
     * size list hides the list, but the popup still opens so it can be closed.
     */
    private void showSizeTable() {
        if (null == mWeChatDetail) return;
        if (checkWindow()) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_detail_size_table, null);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.size_table_recycler);
        LinearLayout closeView = (LinearLayout) popView.findViewById(R.id.size_table_close);
        List<GoodsDetaisBean.SizeComparisionList> sizeTable = mWeChatDetail.getSizeComparisionList();
        if (null == sizeTable) {
            recyclerView.setVisibility(View.GONE);
        } else {
            if (sizeTable.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                if (isShoes) {
                    // For shoes, two size entries are laid out per row.
                    DetailSizeTableAdapter adapter = new DetailSizeTableAdapter(sizeTable, this);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    recyclerView.addItemDecoration(new SpaceItemDecoration(1));
                    recyclerView.setAdapter(adapter);
                } else {
                    DetailSizeTableVAdapter adapter = new DetailSizeTableVAdapter(sizeTable, this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.addItemDecoration(new SpaceItemVDecoration(1));
                    recyclerView.setAdapter(adapter);
                }
            }
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWinPop();
            }
        });
        // The popup is anchored to the size-table row in the page.
        setWindow(popView, mDetailSizeTable);
    }

    private void closeWinPop() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    private boolean checkWindow() {
        if (pop == null) {
            return false;
        }
        return pop.isShowing();
    }

    /**
     * Builds a full-width popup that is 85% of the screen height; on a 2000px screen that is
     * 1700px. The background is a transparent ColorDrawable. While the popup shows, the activity
     * window is dimmed to alpha 0.5 and setNavigationBar is set to false. The dismiss listener
     * restores alpha 1 and setNavigationBar(true), the same setting customStatusBarSet applies.
     */
    private void setWindow(View v, View parent) {
        //实例化PopupWindow
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getHeight(this) * 0.85));
        pop.setFocusable(true);//使PopupWindow获的焦点，否则返回键将捕捉不到事件
        ColorDrawable dw = new ColorDrawable(0);
        pop.setBackgroundDrawable(dw);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        setNavigationBar(false);
        pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Dims the page behind the popup by changing the alpha of the activity's own window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                setNavigationBar(true);
            }
        });
    }

    /**
     * Maps the scroll offset to three states. At 0, the title background and the button are hidden
     * and the button is disabled. From bannerHeight on, the title is opaque and the back icon is
     * selected; the button image alpha keeps its last value from the middle range.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= bannerHeight) {
            mTitleBarBgView.setAlpha(1);
            mMoveToTpp.setEnabled(true);
            mBackView.setSelected(true);
        } else if (scrollY == 0) {
            mTitleBarBgView.setAlpha(0);   // 将背景设置为透明
            mMoveToTpp.setImageAlpha(0); // 回到顶部
            mMoveToTpp.setEnabled(false);
            mBackView.setSelected(false);
        } else {
            // Example: with bannerHeight 1080 and scrollY 540, alphaPercent is 0.5. The button
            // alpha becomes (int)(0.5 * 255) = 127.
            float alphaPercent = scrollY * 1f / bannerHeight;
            mTitleBarBgView.setAlpha(alphaPercent);
            mMoveToTpp.setImageAlpha((int) (alphaPercent * 0xff));
            mMoveToTpp.setEnabled(true);
            // Example: at density 3, mBgChangeHeight is 216px, so the back icon becomes selected
            // from scrollY 864 (1080 - 216) up to the banner's height.
            if (scrollY < bannerHeight - mBgChangeHeight) {
                mBackView.setSelected(false);
            } else {
                mBackView.setSelected(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Umeng share API before this activity handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Both ways of opening the price page use code 108, so either one leads to a reload in
        // needRefresh mode.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            needRefresh = true;
            loadFromNetwork();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller whenever a price change succeeded during this visit, so
        // the caller can reload.
        if (needRefresh)
            setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void weChatGoodList(WeChatGood list) {

    }

    @Override
    public void weChatGoodRecommendList(WeChatGood list) {

    }

    /**
     * Stores the bean and shows the content, even when the bean is null. On a refresh, the new
     * bean still replaces mWeChatDetail, so a later share uses the updated price and profit.
     */
    @Override
    public void weChatGoodProdDetail(WeChatDetail bean) {
        mWeChatDetail = bean;
        mStateLayout.showContentView();
        if (null == bean) return;
        isShoes = bean.isShoesTF();
        String payPrice = bean.getPayPrice();
        String profit = bean.getProfit();
        // Returning here keeps the banner, lists and adapters from being rebuilt on a price
        // refresh.
        if (needRefresh) {
            setPriceAndProfit(payPrice, profit);
            return;
        }
        mWeiChatBottomLayout.setVisibility(View.VISIBLE);
        List<String> detailImages = bean.getDetailImages();
        String prodName = bean.getProdName();
        List<String> skuImages = bean.getSkuImages();
        List<String> carouselImage = bean.getCarouselImage();
        // Tapping a banner image starts the viewer with a new ImageView keyed by the tapped
        // position, together with the whole carousel list. The viewer therefore opens at that
        // index.
        banner.setAdapter(new BannerImageAdapter<String>(carouselImage) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideApp.with(WeiChatGoodsDetailsActivity.this)
                        .load(data)
                        .placeholder(R.drawable.icon_no_photo)
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {
                    ImageView displayView = new ImageView(WeiChatGoodsDetailsActivity.this);
                    SparseArray<ImageView> imageBuf = new SparseArray<>();
                    imageBuf.put(position, displayView);
                    mWatcherHelper.show(displayView, imageBuf, convert(carouselImage));
                });
            }
        });
        banner.start();

        setPriceAndProfit(payPrice, profit);

        mWeiChatTitleView.setText(prodName);
        if (null != skuImages && !skuImages.isEmpty()) {
            mShuImgListView.setVisibility(View.VISIBLE);
            CanShuImgAdapter adapter = new CanShuImgAdapter(this, skuImages);
            mShuImgListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter.setOnClickCallBack(new CanShuImgAdapter.OnClickCallBack() {
                @Override
                public void onItemClick() {

                }
            });
            mShuImgListView.setAdapter(adapter);
        } else {
            mShuImgListView.setVisibility(View.GONE);
        }
        List<GoodsDetaisBean.AttrListBean> attrList = bean.getAttrList();
        if (null != attrList && !attrList.isEmpty()) {
            int size = attrList.size();
            // The first two attributes go to rcCanshu, and the rest go to a two-column grid.
            // Example: 5 attributes give 2 in rcCanshu and 3 in the grid; 1 attribute gives only
            // rcCanshu, with 1 item.
            if (size > 2) {
                rcCanshu.setVisibility(View.VISIBLE);
                mDetailProductRecyclerView.setVisibility(View.VISIBLE);
                CanShuAdapter canShuAdapter2 = new CanShuAdapter(this, attrList.subList(2, attrList.size()));
                mDetailProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                mDetailProductRecyclerView.setAdapter(canShuAdapter2);
            } else {
                rcCanshu.setVisibility(View.VISIBLE);
                mDetailProductRecyclerView.setVisibility(View.GONE);
            }
            CanShuAdapter canShuAdapter = new CanShuAdapter(this, attrList.subList(0, size > 2 ? 2 : size));
            // The third argument, reverseLayout, is true, so the first of these attributes is
            // drawn at the bottom of the list.
            rcCanshu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            rcCanshu.setAdapter(canShuAdapter);
        } else {
            rcCanshu.setVisibility(View.GONE);
            mDetailProductRecyclerView.setVisibility(View.GONE);
        }
        if (null != detailImages && !detailImages.isEmpty()) {
            rcDetailsPhoto.setVisibility(View.VISIBLE);
            PhotoAdapter adapter = new PhotoAdapter(this, detailImages);
            // Passes the tapped view, keyed by its position, so the viewer opens at that image and
            // starts from that view.
            adapter.setOnImageClickListener(new PhotoAdapter.OnImageClickListener() {
                @Override
                public void onClick(ImageView v, int pos) {
                    SparseArray<ImageView> imageBuf = new SparseArray<>();
                    imageBuf.put(pos, v);
                    mWatcherHelper.show(v, imageBuf, convert(detailImages));
                }
            });
            rcDetailsPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rcDetailsPhoto.setAdapter(adapter);
        } else {
            rcDetailsPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * A null value shows the "set purchase price" prompt in its field. Otherwise the value is
     * formatted with the money_rmb_string resource. Profit and price are checked separately.
     */
    private void setPriceAndProfit(String payPrice, String profit) {
        if (null == profit) {
            mExpectedEarnValue.setText(getString(R.string.please_set_product_purchase_price));
        } else {
            mExpectedEarnValue.setText(getString(R.string.money_rmb_string, profit));
        }
        if (null == payPrice) {
            mStorePriceValue.setText(getString(R.string.please_set_product_purchase_price));
        } else {
            mStorePriceValue.setText(getString(R.string.money_rmb_string, payPrice));
        }
    }

    @Override
    public void weChatGoodRecommend(String msg) {

    }

    @Override
    public void weChatGoodCancelRecommend(String msg) {

    }

    @Override
    public void weChatGoodSoldOut(String msg) {

    }

    @Override
    public void weChatGoodProdMove(String msg) {

    }

    @Override
    public void weChatGoodProdTop(String msg) {

    }

    @Override
    public void weChatGoodShelvesClassify(String msg) {

    }

    @Override
    public void weChatGoodParentClassify(List<WeChatClassify> classifies) {

    }

    @Override
    public void weChatGoodSecondClassify(List<WeChatClassify> classifies) {

    }

    @Override
    public void weChatGoodClassify(List<WeChatClassify> classifies) {

    }

    @Override
    public void weChatGoodChangePrice(String msg) {

    }

    @Override
    public void weChatGoodChangePriceByClassify(String msg) {

    }

    /**
     * Shows the no-network view, whose refresh action repeats the request. It also hides any
     * progress left from a share request.
     */
    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
        hideProgress();
    }

    /**
     * After the base handling, the state layout shows the API error message, and any share
     * progress is hidden.
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        mStateLayout.setTipText(5, e.getMessage());
        hideProgress();
    }

    /**
     * The share dialog uses the name, price, profit, default image and code from the loaded
     * detail, together with the content, QR code and path from the share response. A null response
     * only hides the progress.
     */
    @Override
    public void weChatProdShare(WeChatShareBean bean) {
        hideProgress();
        if(null==bean) return;
        DialogUtil.showShareDialog(this, getContext(),
                mWeChatDetail.getProdName(),
                mWeChatDetail.getPayPrice(),
                mWeChatDetail.getProfit(),
                mWeChatDetail.getDefaultImage(),
                mWeChatDetail.getProdCode(),
                false,
                bean.getContent(),
                bean.getQrCode(),
                bean.getWechatPath());
    }
}
