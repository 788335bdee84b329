/*
 * Product detail screen that asks GoodsDetailPresenter for a product named by the "prodCode" extra
 * and renders the reply into one RecyclerView. The PhotoAdapter of that RecyclerView carries a
 * banner header, a price header, a spec and material header, the detail pictures and a
 * recommendation footer. The presenter answers through the IGoodsDetail callbacks: detailProduct
 * feeds setData, sizeProduct feeds the buy dialog, and activityAddCart starts the fly-to-cart
 * animation and promo dialog. Buying runs size data, then CartDialogManager, then userstatus, then
 * buyClick, then orderConfirmV3. initView must build the adapter and every header before setData
 * or any click handler touches their views. Scroll position drives the title bar, and MMKV,
 * EventBus and the ImageSaveManager instance carry state between calls.
 */
package com.cyrelix.com.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.vdurmont.emoji.EmojiParser;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CanShuAdapter;
import com.cyrelix.com.adapter.CanShuImgAdapter;
import com.cyrelix.com.adapter.DetailSizeTableAdapter;
import com.cyrelix.com.adapter.DetailSizeTableVAdapter;
import com.cyrelix.com.adapter.PhotoAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.cache.Lunbo;
import com.cyrelix.com.bean.request.BuyGoodsBean;
import com.cyrelix.com.bean.request.CollectPeq;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.event.Detail;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.event.UpdateCartNum;
import com.cyrelix.com.home.activity.CommissionActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.common.RecommendAdapter;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.myview.CartDialogManager;
import com.cyrelix.com.myview.CustomProgress;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.ImageTextView;
import com.cyrelix.com.myview.PreCachingLayoutManager;
import com.cyrelix.com.myview.SpaceItemDecoration;
import com.cyrelix.com.myview.SpaceItemVDecoration;
import com.cyrelix.com.myview.SpikeCountDownMsTimeView;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.myview.VideoImageBanner;
import com.cyrelix.com.presenter.detail.GoodsDetailPresenter;
import com.cyrelix.com.presenter.detail.IGoodsDetail;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.activity.WeChatGoodMaterialActivity;
import com.cyrelix.com.weichat.activity.WeChatOpenActivity;
import com.cyrelix.com.weichat.activity.WeiChatDetailChangePriceActivity;
import com.cyrelix.com.weichat.request.WeChatMaterialShareReq;
import com.cyrelix.com.weichat.utils.BezierTypeEvaluator;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.weichat.view.BottomDialog;
import com.cyrelix.com.weichat.view.DownLoadProgressDialog;
import com.cyrelix.com.weichat.view.NineGridlayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IGoodsDetail so each presenter request returns here. The int passed with a request
 * (1, 4, 11, 12) comes back in error and networkError to pick the failure handling.
 */
public class GoodsDetailsActivity extends BaseActivity implements IGoodsDetail {

    @BindView(R.id.rl_back)
    ImageView mBackView;
    @BindView(R.id.rl_shopcar)
    FrameLayout mShopCarLayout;
    @BindView(R.id.rl_share)
    ImageView mShareView;
    @BindView(R.id.move_to_top)
    ImageView mMoveToTpp;
    @BindView(R.id.title_bar_bg_view)
    View mTitleBarBgView;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.center_recycler)
    RecyclerView mCenterRecycler;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.rl_phone)
    TextView rlPhone;
    @BindView(R.id.up_to_wechat)
    TextView mUpToWeChat;
    @BindView(R.id.up_to_wechat_point)
    View mUpToWeChatPoint;
    @BindView(R.id.back_text)
    AppCompatTextView mBackTextView;
    @BindView(R.id.rl_share_text)
    AppCompatTextView mRlShareText;
    @BindView(R.id.share_envelope)
    LinearLayoutCompat mShareEnvelopeView;
    @BindView(R.id.envelope_img)
    AppCompatImageView mEnvelopeImg;
    @BindView(R.id.selling_materials)
    TextView mSellingMaterials;
    @BindView(R.id.stub_invite_layout)
    LinearLayoutCompat mStubInviteLayout;
    @BindView(R.id.stub_invite_text)
    AppCompatTextView mStubInviteText;
    @BindView(R.id.shop_car)
    TextView mShopCarView;

    /**
     * Inflated once by inflateView, and only while the "detail_mask_tip" flag in MMKV is unset.
     */
    @BindView(R.id.view_stub_mask)
    ViewStub mViewStubMask;

    private GoodsDetailPresenter mGoodsDetailPresenter;
    private ViewSkeletonScreen mViewSkeletonScreen;
    private PreCachingLayoutManager mCenterManager;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Stays null until the first detailProduct reply reaches setData, which is why most click
     * paths check it before use. A later reload replaces it.
     */
    private GoodsDetaisBean goodsDetaisBean;
    /**
     * One instance is reused for every order: buyClick overwrites its detail JSON and group type
     * each time, and the same object goes to the order page as the "orderReq" extra.
     */
    private final OrderReq orderReq = new OrderReq();
    /**
     * Last promo payload from an add-to-cart reply; showCartDialog reads it after the fly
     * animation ends.
     */
    private ActivityAddCartBean mActivityAddCartBean;
    /**
     * Overlay added to the window decor view by createAnimLayout, so the flying product image can
     * move across the whole screen above the content.
     */
    private ViewGroup anim_mask_layout;
    private ImageView buyImg;
    private CartDialogManager mCartDialogManager;
    /**
     * Progress counter for a multi-image download; it works together with mTotalNum in the
     * ImageSaveManager listener set in initView.
     */
    private int mDownloadIndex;
    /**
     * Set by oneShareClick and cleared by multiDownloadClick, so save callbacks from a one-click
     * share skip the multi-download progress counting.
     */
    private boolean isOneShare;
    private RecommendAdapter mRecommendAdapter;
    /**
     * isExplain from the last detail reply, kept so onResume can reapply it to the floating video
     * window.
     */
    private boolean mIsExplain;
    /**
     * Material image URLs split from getProdSourceImg; cleared and refilled on every setData
     * before the nine-grid is bound.
     */
    private final ArrayList<String> mMaterialhareImgs = new ArrayList<>();
    private AnimationDrawable mEnvelopeAnim;
    private boolean isSavePicture;
    private int mScreenWidth;
    /**
     * True while the page is scrolled at least one banner height; it stops the scroll listener
     * from calling changeTopView(true) again on every pixel.
     */
    private boolean topViewShow;
    /**
     * Set in initView to the screen width and used as the scroll distance at which the title bar
     * becomes fully opaque.
     */
    private int bannerHeight;
    /**
     * True when the opening intent carried non-empty thumbnail and full-size banner lists; setData
     * then skips rebuilding the banner from the server reply.
     */
    private boolean hasPreBannerData;
    private String prodCode;
    private MMKV mMmkv;
    private LinearLayoutCompat mTipFirstLayout;
    /**
     * From the "fromSelf" extra; when true, onDestroy leaves the floating window's explain marker
     * alone.
     */
    private boolean mFromSelf;
    private RequestOptions mRequestOptions6;
    /**
     * 72dp in pixels: the last stretch before bannerHeight where the title bar swaps the envelope
     * for the share icon.
     */
    private int mBgChangeHeight;
    /**
     * Set when the price-change page returns RESULT_OK; onBackPressed then reports RESULT_OK to
     * the caller.
     */
    private boolean needRefresh;
    /**
     * Category id from the "classId" extra, -1 when absent; it is passed on to detail requests,
     * recommended items and the mini-program share path.
     */
    private int mClassId;

    /**
     * The fields from here to mTagFlowLayout are not bound by ButterKnife, because their views
     * live in inflated header and footer layouts. They are assigned in the init*View methods and
     * stay null until those run.
     */
    CustomProgress colorProgressBar;
    TextView ivCollect, tvMaiNum, tvSuggestPrice, tvNomalPrice, tvDetails, mOldPrice, mOnlyNum, mXRichTextView,
            mMaterialExpandPack, mLimitBuyNum, tvYushou;
    AppCompatTextView mTextFlagFactory, btnRecordPlay;

    FixTextView tvTitle;

    ThemeItemView mThemeItemView;
    FrameLayout mThemeLayout;
    LinearLayout mNormalLayout;

    SpikeCountDownMsTimeView mSpikeCountDownView;
    LinearLayoutCompat mSpikeTopLayout;
    AppCompatTextView mSpikePrice, mSpikeDesc, mSpikeOldPrice_;
    DelLineTextView mSpikeOldPrice;
    LinearLayoutCompat mSpikeOldPriceLayout;
    AppCompatTextView mSpikeNormalPriceView;
    DelLineTextView mSpikeBottomOldPriceView;
    Space mSpikeSpaceView;

    AppCompatImageView mOneImgView, mReturnInsureImg;
    VideoImageBanner mVideoImageBanner;

    NineGridlayout mNineGridLayout;
    private DownLoadProgressDialog mDownLoadProgressDialog;
    private ImageWatcherHelper mWatcherHelper;
    private View mHeaderGoodsLayout;
    private RequestOptions mRequestOptions4;
    MarqueeView<String> mMarqueeView;
    AppCompatImageView mInviteGifImg;
    AppCompatTextView mInviteNumInGif, mInviteMoneyInGif;
    RecyclerView mDetailProductRecyclerView;

    /* 详情规格*/
    LinearLayout llMoreSpec;
    RecyclerView rcCanshu;
    /* 参数图*/
    RecyclerView rcCanshuImg;
    /*尺码表*/
    LinearLayout mDetailSizeTable;
    /*素材*/
    LinearLayout mMaterialLayout;
    private int mTotalNum;
    /* 推荐*/
    AppCompatTextView mRecommendTitleLayout;
    RecyclerView mRecommendRecyclerView;
    private DetailSizeBean mDetailSizeBean;
    RecyclerView mTagFlowLayout;

    @Override
    public boolean disableStatusBarConfig() {
        return true;
    }

    @Override
    public void customStatusBarSet() {
        setNavigationBar(true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Builds the banner header. When the caller already passed banner URLs in the intent, they are
     * shown at once instead of waiting for the network reply.
     */
    private void initBannerView() {
        View view = View.inflate(this, R.layout.banner_video_image, null);
        mVideoImageBanner = view.findViewById(R.id.video_img_banner);
        mVideoImageBanner.setActivity(this);

        Intent intent = getIntent();
        ArrayList<String> thumbnailBannerList = intent.getStringArrayListExtra("thumbnail_banner");
        ArrayList<String> banners = intent.getStringArrayListExtra("banner");
        String video = intent.getStringExtra("video");
        // Both lists must be non-empty; the video extra may be null or empty, and dealBannerData
        // then adds no video entry.
        hasPreBannerData = thumbnailBannerList != null && !thumbnailBannerList.isEmpty()
                && banners != null && !banners.isEmpty();
        if (hasPreBannerData) {
            mVideoImageBanner.setVideo(video);
            mVideoImageBanner.setOriginUrl(banners);
            mVideoImageBanner.setOriginThumbnailUrl(thumbnailBannerList);
            // dealBannerData also receives the video and the two lists here, because the set*
            // calls above only store the originals that queryParentProductByLimitProductCode later
            // reads back.
            dealBannerData(video, thumbnailBannerList, banners);
        }
        mThemeLayout = view.findViewById(R.id.theme_layout);
        mThemeItemView = view.findViewById(R.id.item_theme_view);
        /* 直播相关*/
        btnLive = view.findViewById(R.id.btn_live);
        btnLive.setOnClickListener(this::OnClick);
        btnLiveImg = view.findViewById(R.id.btn_live_img);

        // The watcher needs a view per position. A throwaway ImageView keyed by the tapped index
        // opens the viewer at that index over all full-size banner URIs.
        mVideoImageBanner.setBannerClickListener((view1, position, viewType) -> {
            SparseArray<ImageView> array = new SparseArray<>();
            ImageView imageView = new ImageView(GoodsDetailsActivity.this);
            array.put(position, imageView);
            mWatcherHelper.show(imageView, array, mVideoImageBanner.getUris());
        });
        // Headers appear in the order they are added, so initView must call initBannerView before
        // initGoodsView and initGoodsDetailsView.
        mPhotoAdapter.addHeaderView(view);
    }

    AppCompatImageView btnLive;
    SVGAImageView btnLiveImg;

    public void initGoodsView() {
        mHeaderGoodsLayout = View.inflate(this, R.layout.header_goods, null);
        mNormalLayout = mHeaderGoodsLayout.findViewById(R.id.normal_layout);
        tvNomalPrice = mHeaderGoodsLayout.findViewById(R.id.tv_nomal_price);
        mOldPrice = mHeaderGoodsLayout.findViewById(R.id.old_price);
        mTextFlagFactory = mHeaderGoodsLayout.findViewById(R.id.text_flag_factory);
        btnRecordPlay = mHeaderGoodsLayout.findViewById(R.id.btn_record_play);
        btnRecordPlay.setOnClickListener(this::OnClick);
        mSpikeTopLayout = mHeaderGoodsLayout.findViewById(R.id.spike_top_layout);


        mSpikeOldPrice_ = mHeaderGoodsLayout.findViewById(R.id.spike_price_);
        mSpikePrice = mHeaderGoodsLayout.findViewById(R.id.spike_price);
        mSpikeOldPrice = mHeaderGoodsLayout.findViewById(R.id.spike_old_price);
        mSpikeDesc = mHeaderGoodsLayout.findViewById(R.id.spike_desc);
        mSpikeCountDownView = mHeaderGoodsLayout.findViewById(R.id.spike_count_down_view);
        colorProgressBar = mHeaderGoodsLayout.findViewById(R.id.buy_seek_bar);
        mOnlyNum = mHeaderGoodsLayout.findViewById(R.id.only_num);
        mSpikeOldPriceLayout = mHeaderGoodsLayout.findViewById(R.id.spike_old_price_layout);
        mSpikeNormalPriceView = mHeaderGoodsLayout.findViewById(R.id.spike_normal_price);
        mSpikeBottomOldPriceView = mHeaderGoodsLayout.findViewById(R.id.spike_bottom_old_price);
        mSpikeSpaceView = mHeaderGoodsLayout.findViewById(R.id.spike_space);

        mLimitBuyNum = mHeaderGoodsLayout.findViewById(R.id.limit_buy_num);
        mReturnInsureImg = mHeaderGoodsLayout.findViewById(R.id.return_insure_img);

        tvSuggestPrice = mHeaderGoodsLayout.findViewById(R.id.tv_suggest_price);
        tvMaiNum = mHeaderGoodsLayout.findViewById(R.id.tv_mai_num);
        tvYushou = mHeaderGoodsLayout.findViewById(R.id.tv_yushou);
        tvTitle = mHeaderGoodsLayout.findViewById(R.id.tv_title);

        ivCollect = mHeaderGoodsLayout.findViewById(R.id.iv_collect);
        ivCollect.setOnClickListener(this::OnClick);

        mTagFlowLayout = mHeaderGoodsLayout.findViewById(R.id.tab_flow_flag);

        mMarqueeView = mHeaderGoodsLayout.findViewById(R.id.marqueeView);

        View inviteImgLayout = mHeaderGoodsLayout.findViewById(R.id.invite_img_layout);
        inviteImgLayout.setOnClickListener(this::OnClick);
        mInviteGifImg = mHeaderGoodsLayout.findViewById(R.id.invite_gif_img);
        mInviteMoneyInGif = mHeaderGoodsLayout.findViewById(R.id.invite_money_in_gif);
        mInviteNumInGif = mHeaderGoodsLayout.findViewById(R.id.invite_num_in_gif);

        // The skeleton in initView binds to this layout, so it must be inflated before that call.
        mPhotoAdapter.addHeaderView(mHeaderGoodsLayout);
    }

    /**
     * Inflates the spec, size-table and material header. The material views found here are later
     * filled by dealMaterialData.
     */
    private void initGoodsDetailsView() {
        View moreSpecificationsLayout = View.inflate(this, R.layout.header_goods_details, null);

        llMoreSpec = moreSpecificationsLayout.findViewById(R.id.ll_more_spec);
        rcCanshu = moreSpecificationsLayout.findViewById(R.id.rc_canshu);
        rcCanshuImg = moreSpecificationsLayout.findViewById(R.id.rc_canshu_img);
        /* 尺码表*/
        mDetailSizeTable = moreSpecificationsLayout.findViewById(R.id.detail_size_table);
        mDetailSizeTable.setOnClickListener(this::OnClick);

        mMaterialLayout = moreSpecificationsLayout.findViewById(R.id.material_layout);
        View materialMore = moreSpecificationsLayout.findViewById(R.id.material_more);
        materialMore.setOnClickListener(this::OnClick);
        mXRichTextView = moreSpecificationsLayout.findViewById(R.id.material_rich_content);
        mMaterialExpandPack = moreSpecificationsLayout.findViewById(R.id.material_expand_pack);
        mMaterialExpandPack.setOnClickListener(this::OnClick);
        mNineGridLayout = moreSpecificationsLayout.findViewById(R.id.nine_grid_layout);
        mOneImgView = moreSpecificationsLayout.findViewById(R.id.one_img_view);

        mMultiPictureDownload = moreSpecificationsLayout.findViewById(R.id.multi_picture_download);
        mMultiPictureDownload.setOnClickListener(this::OnClick);
        mOneClickSharing = moreSpecificationsLayout.findViewById(R.id.one_click_sharing);
        mOneClickSharing.setOnClickListener(this::OnClick);

        tvDetails = moreSpecificationsLayout.findViewById(R.id.tv_details);
        mDetailProductRecyclerView = moreSpecificationsLayout.findViewById(R.id.rc_details_product);

        mPhotoAdapter.addHeaderView(moreSpecificationsLayout);
    }

    /**
     * Inflates the two-column recommendation footer. A tap on an item opens another detail page
     * with the same classId.
     */
    private void initRecommendView() {
        View mFooterView = View.inflate(this, R.layout.footer_goods_recommend, null);
        mRecommendTitleLayout = mFooterView.findViewById(R.id.recommend_title_layout);
        mRecommendRecyclerView = mFooterView.findViewById(R.id.suggested_recycler);

        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecommendAdapter = new RecommendAdapter(R.layout.item_recommend_detail, mClassId);
        mRecommendAdapter.setOnClickCallBack((prodCode, thumbBanner, banner, video) ->
                ActivityUtil.goDetailActivity(GoodsDetailsActivity.this, prodCode, thumbBanner,
                        banner, video, mClassId, true));
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);

        mPhotoAdapter.addFooterView(mFooterView);
    }

    /**
     * Order matters in this method. MMKV is needed by firstTip, the adapter must exist before the
     * header inits add views to it, and those headers must exist before the skeleton, the
     * typefaces and the countdown listeners touch their views.
     */
    @Override
    public void initView() {
        mStateLayout.showContentView();
        mMmkv = MMKV.defaultMMKV();
        firstTip();
        EventBus.getDefault().register(this);
        mRequestOptions6 = GlideUtil.getRoundedCorners(this, 6);
        mRequestOptions4 = GlideUtil.getRoundedCorners(this, 4);
        mScreenWidth = BaseApplication.SCREEN_WIDTH_VALUE;

        Intent intent = getIntent();
        prodCode = intent.getStringExtra("prodCode");
        mFromSelf = intent.getBooleanExtra("fromSelf", false);
        // Broadcasts the product code being opened; this class does not subscribe to Detail
        // itself.
        EventBus.getDefault().post(new Detail(prodCode));
        mClassId = intent.getIntExtra("classId", -1);

        mPhotoAdapter = new PhotoAdapter(this);
        ((SimpleItemAnimator) mCenterRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mCenterManager = new PreCachingLayoutManager(this, RecyclerView.VERTICAL, false);
        mCenterRecycler.setLayoutManager(mCenterManager);
        mCenterRecycler.setAdapter(mPhotoAdapter);

        // The footer is added first, but footers always render after the headers and list items,
        // so the visual order is banner, price, specs, pictures, recommendations.
        initRecommendView();
        initBannerView();
        initGoodsView();
        initGoodsDetailsView();

        // Scrolling stays locked while the skeleton covers the price header; setData unlocks it
        // after hiding the skeleton.
        mCenterManager.setCanScroll(false);
        mViewSkeletonScreen = Skeleton.bind(mHeaderGoodsLayout)
                .load(R.layout.skeleton_detail)
                .shimmer(false)
                .show();

        // The move-to-top button starts fully transparent and disabled; the scroll listener and
        // changeTopView bring it in.
        mMoveToTpp.setImageAlpha(0);
        mMoveToTpp.setEnabled(false);

        // The envelope image's drawable is expected to be an AnimationDrawable; onDestroy stops it
        // again.
        mEnvelopeAnim = (AnimationDrawable) mEnvelopeImg.getDrawable();
        if (mEnvelopeAnim != null && !mEnvelopeAnim.isRunning()) {
            mEnvelopeAnim.start();
        }

        this.bannerHeight = ScreenUtil.getWith(this);
        mBgChangeHeight = Dev.dp2px(this, 72f);
        Typeface typeFace = CommonUtils.getTypeFace(this, "fonts/Source_Han_Sans_CN_Bold.ttf");
        mInviteNumInGif.setTypeface(typeFace);
        mInviteMoneyInGif.setTypeface(typeFace);

        // When a spike or theme countdown finishes, the whole product is reloaded so prices and
        // layout switch to the next phase.
        mSpikeCountDownView.setOnTimeListener(this::loadFromNetwork);

        if (mThemeItemView.getItemThemeDayTime() != null) {
            mThemeItemView.getItemThemeDayTime().setOnTimeListener(this::loadFromNetwork);
        }

        // Fades the title bar in three bands of scroll distance: at or below 0 it is cleared, at
        // or beyond bannerHeight it is forced opaque, and in between alpha equals distance /
        // bannerHeight.
        mCenterRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scollDistance = getScollDistance();
                // changeTopView(false) runs without a guard on every such scroll event; it writes
                // only the values that differ, so repeated calls are cheap.
                if (scollDistance <= 0) {
                    changeTopView(false);
                } else if (scollDistance >= bannerHeight) {
                    if (!topViewShow) {
                        changeTopView(true);
                    }
                } else {
                    // Coming back below the banner height clears the flag, so crossing the
                    // threshold again re-applies the fully opaque state.
                    if (topViewShow) {
                        topViewShow = false;
                    }
                    // Example: bannerHeight 1080 and distance 540 give alpha 0.5 and an image
                    // alpha of (int)(0.5 * 255) = 127.
                    float alpha = scollDistance * 1.0f / bannerHeight;
                    mTitleBarBgView.setAlpha(alpha);
                    mMoveToTpp.setImageAlpha((int) (alpha * 255));
                    mBackTextView.setAlpha(alpha);
                    mMoveToTpp.setEnabled(true);

                    // With mBgChangeHeight at 216px, the envelope shows up to 863px and the share
                    // icon from 864px until the 1080px threshold.
                    if (scollDistance < bannerHeight - mBgChangeHeight) {
                        mShareView.setVisibility(View.GONE);
                        mRlShareText.setVisibility(View.GONE);
                        mShareEnvelopeView.setVisibility(View.VISIBLE);
                        mBackView.setSelected(false);
                        mSellingMaterials.setAlpha(1f);
                        mSellingMaterials.setEnabled(true);
                    } else {
                        mShareView.setVisibility(View.VISIBLE);
                        mRlShareText.setVisibility(View.VISIBLE);
                        mShareEnvelopeView.setVisibility(View.GONE);
                        mBackView.setSelected(true);
                        mSellingMaterials.setAlpha(0f);
                        mSellingMaterials.setEnabled(false);
                    }
                }
            }
        });

        tvBuy.setText("立即购买");

        // The retry action on the error state re-runs the full load; the second callback is left
        // empty.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        // Long-pressing the title offers a copy menu; returning true consumes the press so no
        // click follows.
        tvTitle.setOnLongClickListener(v -> {
            showPopMenu(v);
            return true;
        });

        DecorationLayout decorationLayout = new DecorationLayout(this);
        mWatcherHelper =
                ImageWatcherHelper.with(GoodsDetailsActivity.this, new GlideSimpleLoader())
                        .setTranslucentStatus(0)
                        .setAnimTime(0)
                        .setErrorImageRes(R.mipmap.error_picture)
                        .setOtherView(decorationLayout);

        decorationLayout.attachImageWatcher(mWatcherHelper);

        // ImageSaveManager is shared through instance(), so this listener receives the results of
        // both the multi-download batch and other save calls. onDestroy calls destroy on the same
        // instance.
        ImageSaveManager.instance(GoodsDetailsActivity.this).setOnHandlerListener(new ImageSaveManager.OnHandlerListener() {
            @Override
            public void onSuccess(int count, String msg) {
                // Only a multi-image download (not a one-click share) advances the progress
                // dialog. A null dialog means no batch was started from this screen.
                if (!isSavePicture && !isOneShare) {
                    if (mDownLoadProgressDialog == null) {
                        return;
                    }
                    mDownLoadProgressDialog.setMessage(getString(R.string.download_picture, ++mDownloadIndex, mTotalNum));
                    // After the initial setMessage at index 1, each success advances the index;
                    // the batch is finished when the index passes the total, so the share dialog
                    // opens only once every image has reported (a failure counts too).
                    if (mDownloadIndex == mTotalNum + 1) {
                        List<String> listData = mDownLoadProgressDialog.getListData();
                        mDownLoadProgressDialog.dismiss();
                        showMultiDialog(mXRichTextView.getText().toString(), listData);
                        setShareFlag();
                    }
                }

                // A single picture save only reports once and resets its own flag.
                if (isSavePicture) {
                    isSavePicture = false;
                    showToast(R.string.save_success);
                }
            }

            @Override
            public void onFailed(int count) {
                // A failed image of a multi-image download still counts, so the progress dialog
                // closes once every image has reported.
                if (!isSavePicture) {
                    onSuccess(count, null);
                }
            }
        });

        // Taps on detail rows open the full-size getDetailPicList at the tapped position, while
        // the adapter shows getThumbnailDetailPicList; the two lists are treated as index-aligned.
        // goodsDetaisBean is set by then, because the adapter only receives data in setData.
        mPhotoAdapter.setOnImageClickListener((view, position) -> {
            SparseArray<ImageView> array = new SparseArray<>();
            ImageView imageView = new ImageView(GoodsDetailsActivity.this);
            array.put(position, imageView);
            List<String> photos = goodsDetaisBean.getDetailPicList();
            mWatcherHelper.show(imageView, array, convert(photos));
        });
    }

    /**
     * Snaps every title-bar element to its fully shown (true) or fully hidden (false) state.
     * Current values are read first and each setter is called only when its value differs, which
     * avoids redundant invalidations during scrolling.
     */
    private void changeTopView(boolean showTopView) {
        topViewShow = showTopView;
        float alpha = mTitleBarBgView.getAlpha();
        int imageAlpha = mMoveToTpp.getImageAlpha();
        boolean enabled = mMoveToTpp.isEnabled();
        float alpha1 = mSellingMaterials.getAlpha();
        boolean enabled1 = mSellingMaterials.isEnabled();
        boolean shareVisible = mShareView.getVisibility() == View.VISIBLE;
        boolean shareTextVisible = mRlShareText.getVisibility() == View.VISIBLE;
        boolean shareEnvelopeVisible = mShareEnvelopeView.getVisibility() == View.VISIBLE;
        boolean selected = mBackView.isSelected();
        float alpha2 = mBackTextView.getAlpha();

        if (showTopView) {
            if (alpha != 1) {
                mTitleBarBgView.setAlpha(1);
            }
            if (imageAlpha != 255) {
                mMoveToTpp.setImageAlpha(255);
            }
            if (!enabled) {
                mMoveToTpp.setEnabled(true);
            }
            if (alpha1 != 0) {
                mSellingMaterials.setAlpha(0f);
            }
            if (enabled1) {
                mSellingMaterials.setEnabled(false);
            }
            if (!shareVisible) {
                mShareView.setVisibility(View.VISIBLE);
            }
            if (!shareTextVisible) {
                mRlShareText.setVisibility(View.VISIBLE);
            }
            if (shareEnvelopeVisible) {
                mShareEnvelopeView.setVisibility(View.GONE);
            }
            if (!selected) {
                mBackView.setSelected(true);
            }
            if (alpha2 != 1) {
                mBackTextView.setAlpha(1f);
            }
        } else {
            if (alpha != 0) {
                mTitleBarBgView.setAlpha(0f);
            }
            if (imageAlpha != 0) {
                mMoveToTpp.setImageAlpha(0);
            }
            if (enabled) {
                mMoveToTpp.setEnabled(false);
            }
            if (alpha1 != 1) {
                mSellingMaterials.setAlpha(1f);
            }
            if (!enabled1) {
                mSellingMaterials.setEnabled(true);
            }
            if (shareVisible) {
                mShareView.setVisibility(View.GONE);
            }
            if (shareTextVisible) {
                mRlShareText.setVisibility(View.GONE);
            }
            if (!shareEnvelopeVisible) {
                mShareEnvelopeView.setVisibility(View.VISIBLE);
            }
            if (selected) {
                mBackView.setSelected(false);
            }
            if (alpha2 != 0) {
                mBackTextView.setAlpha(0f);
            }
        }
    }

    /**
     * Computes scroll distance as index × height of the first visible row minus that row's top.
     * Example: index 0 with top -300 gives 300. Index 2 with height 500 and top -120 gives 1120,
     * which is exact only when the rows above share that height. Returns 0 before the layout
     * manager exists.
     */
    public int getScollDistance() {
        if (mCenterManager != null) {
            int firstScollHeight = mCenterManager.findFirstVisibleItemPosition();
            View view = mCenterManager.findViewByPosition(firstScollHeight);
            return firstScollHeight * view.getHeight() - view.getTop();
        }
        return 0;
    }

    /**
     * Shows a copy menu below the title. The click only copies once the detail bean has loaded;
     * otherwise the popup stays open.
     */
    private void showPopMenu(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_menu_copy, null);
        AppCompatTextView copyContent = inflate.findViewById(R.id.copy_content);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        copyContent.setOnClickListener(v -> {
            if (goodsDetaisBean != null) {
                CommonUtils.copyText(GoodsDetailsActivity.this, goodsDetaisBean.getTitle());
                showToast("复制成功");
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * After a successful login the page reloads, so user-specific data such as collect state, cart
     * count and size data is fetched with the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login data) {
        if (data.login) {
            loadFromNetwork();
        }
    }

    /**
     * The marquee only scrolls while the activity is visible; onStop pauses it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mMarqueeView != null && !mMarqueeView.isFlipping()) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMarqueeView != null && mMarqueeView.isFlipping()) {
            mMarqueeView.stopFlipping();
        }
    }

    /**
     * MMKV returns false for a missing key, so the guide mask is inflated on each visit until the
     * user taps it away once.
     */
    private void firstTip() {
        if (!mMmkv.decodeBool("detail_mask_tip")) {
            inflateView();
        }
    }

    /**
     * A ViewStub can be inflated only once; this runs only from firstTip during initView.
     */
    private void inflateView() {
        View inflate = mViewStubMask.inflate();
        mTipFirstLayout = inflate.findViewById(R.id.tip_first_layout);
        mTipFirstLayout.setOnClickListener(v -> {
            mMmkv.encode("detail_mask_tip", true);
            mTipFirstLayout.setVisibility(View.GONE);
        });
    }

    /**
     * For a logged-in user, size data is also prefetched silently (needDialog false), so a later
     * buy tap can open the dialog from the cached mDetailSizeBean. The buy buttons stay hidden
     * until setData shows them. Type 11 routes failures to the "203" empty-state check in error.
     */
    private void loadFromNetwork() {
        if (isLogin()) {
            loadSizeFromNetwork(false);
        }

        mStateLayout.showContentView();

        tvBuy.setVisibility(View.GONE);
        tvAddCar.setVisibility(View.GONE);
        GoodsPeq peq = new GoodsPeq();
        peq.setProdCode(prodCode);
        peq.setClassifyId(mClassId);
        mGoodsDetailPresenter.detailProduct(this, this, peq, 11);
    }

    /**
     * Tears down in a fixed order: the EventBus subscription, any open dialog or popup, the shared
     * image saver, the envelope animation and both countdown timers, and the banner player. Unless
     * the page was opened from itself, the explain marker is also hidden on the floating video
     * window.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mCartDialogManager != null) {
            mCartDialogManager.dismissDialog();
        }

        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }

        ImageSaveManager.instance(GoodsDetailsActivity.this).destroy();
        if (mDownLoadProgressDialog != null && mDownLoadProgressDialog.isShowing()) {
            mDownLoadProgressDialog.dismiss();
        }
        if (mEnvelopeAnim != null && mEnvelopeAnim.isRunning()) {
            mEnvelopeAnim.stop();
        }

        if (mSpikeCountDownView != null) {
            mSpikeCountDownView.stop();
        }

        if (mVideoImageBanner != null) {
            mVideoImageBanner.onDestroy();
        }
        if (mThemeItemView.getItemThemeDayTime() != null) {
            mThemeItemView.getItemThemeDayTime().stop();
        }
        if (!mFromSelf) {
            dealTiny(false);
        }
        super.onDestroy();
    }

    /**
     * One handler serves both the ButterKnife ids listed here and header views whose listeners
     * were set by hand (live, record play, size table, invite image, expand, collect, one-click
     * share, material more, multi download). Most branches wrap the action in the CommonUtils
     * double-click check.
     */
    @OnClick({R.id.rl_phone, R.id.tv_add_car, R.id.rl_back_layout, R.id.rl_shopcar, R.id.tv_buy, R.id.rl_share_layout, R.id.move_to_top, R.id.not_start_buy, R.id.selling_materials, R.id.up_to_wechat, R.id.stub_invite_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            // When this page was opened from a live-detail page that is currently live, it
            // finishes and returns there instead of opening a second live page.
            case R.id.btn_live:
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        String from = intent.getStringExtra("from");
                        boolean isLive = intent.getBooleanExtra("isLive", false);
                        if ("LiveDetailActivity".equals(from) && isLive) {
                            finish();
                            return;
                        }
                    }
                    if (goodsDetaisBean != null) {
                        Intent intent1 = new Intent(GoodsDetailsActivity.this, LiveDetailActivity.class);
                        String liveUrl = goodsDetaisBean.getLiveUrl();
                        intent1.putExtra("pullUrl", liveUrl);
                        intent1.putExtra("pageNum", 0);
                        ArrayList<String> array = new ArrayList<>();
                        array.add(liveUrl);
                        intent1.putExtra("playNos", array);
                        openPage(intent1);
                    }
                }
                CommonUtils.resetLastClickTime();
                break;
            // Mirror of the live case: when opened from a replay page that is not live, the page
            // simply finishes.
            case R.id.btn_record_play:
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        String from = intent.getStringExtra("from");
                        boolean isLive = intent.getBooleanExtra("isLive", false);
                        if ("RecordPlayActivity".equals(from) && !isLive) {
                            finish();
                            return;
                        }
                    }
                    Intent intent1 = new Intent(GoodsDetailsActivity.this, RecordPlayActivity.class);
                    String liveUrl = goodsDetaisBean.getLiveUrl();
                    intent1.putExtra("pullUrl", liveUrl);
                    intent1.putExtra("pageNum", 0);
                    ArrayList<String> array = new ArrayList<>();
                    array.add(liveUrl);
                    intent1.putExtra("playNos", array);
                    openPage(intent1);
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.detail_size_table:
                showSizeTable();
                break;
            case R.id.invite_img_layout:
            case R.id.stub_invite_btn:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    openPage(CommissionActivity.class);
                }
                CommonUtils.resetLastClickTime();
                break;
            // Toggles the material text between three ellipsized lines and the full text; the
            // selected state of the button records which mode is showing.
            case R.id.material_expand_pack:
                if (mMaterialExpandPack.isSelected()) {
                    mMaterialExpandPack.setText("查看全文");
                    mMaterialExpandPack.setSelected(false);
                    mXRichTextView.setMaxLines(3);
                    mXRichTextView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    mMaterialExpandPack.setText("收起全文");
                    mMaterialExpandPack.setSelected(true);
                    mXRichTextView.setMaxLines(Integer.MAX_VALUE);
                    mXRichTextView.setEllipsize(null);
                }
                break;
            // Sends a collect request; the server's answer arrives in mallProdCollection, which
            // hides the progress shown here.
            case R.id.iv_collect:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    CollectPeq req = new CollectPeq();
                    if (goodsDetaisBean != null) {
                        showProgress("");
                        req.setProdCode(goodsDetaisBean.getProdCode());
                        mGoodsDetailPresenter.mallProdCollection(this, this, req);
                    }
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.one_click_sharing:
                if (!CommonUtils.isDoubleClick()) {
                    oneShareClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.material_more:
            case R.id.selling_materials:
                if (!CommonUtils.isDoubleClick()) {
                    goMaterial(false);
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.multi_picture_download:
                if (!CommonUtils.isDoubleClick()) {
                    multiDownloadClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.up_to_wechat:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    upToWeChatClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            // Jumps to the top and resets the title bar at once, without waiting for the scroll
            // listener.
            case R.id.move_to_top:
                mCenterRecycler.scrollToPosition(0);
                changeTopView(false);
                break;
            case R.id.rl_back_layout:
                onBackPressed();
                break;
            case R.id.rl_share_layout:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    if (goodsDetaisBean == null) {
                        return;
                    }
                    showshare();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.rl_phone:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                Unicorn.openServiceActivity(this,/*聊天窗口的标题*/"客服", new ConsultSource("商品详情", "客服", "custom information string"));
                break;
            // Asks for the parent product of this limited product; a non-empty reply opens that
            // product's detail in queryParentProductByLimitProductCode.
            case R.id.not_start_buy: {
                if (goodsDetaisBean != null) {
                    GoodsPeq request = new GoodsPeq();
                    request.setProdCode(goodsDetaisBean.getProdCode());
                    mGoodsDetailPresenter.queryParentProductByLimitProductCode(this, this, request);
                }
            }
            break;
            // Buy and add-to-cart open the same size dialog; CartDialogManager's callbacks decide
            // what follows.
            case R.id.tv_buy:
            case R.id.tv_add_car:
                buyDialogShowClick();
                break;
            case R.id.rl_shopcar:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(this, ShopPingcarActivity.class);
                    openPage(intent);
                }
                CommonUtils.resetLastClickTime();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the size dialog from cached size data. Otherwise it fetches the data with needDialog
     * true, so sizeProduct shows the dialog when the reply arrives.
     */
    private void buyDialogShowClick() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (mDetailSizeBean == null) {
            showProgress("");
            loadSizeFromNetwork(true);
        } else {
            showBuyDialog(mDetailSizeBean);
        }
    }

    private void loadSizeFromNetwork(boolean needDialog) {
        GoodsPeq request = new GoodsPeq();
        request.setProdCode(prodCode);
        mGoodsDetailPresenter.sizeProduct(this, this, request, needDialog);
    }

    /**
     * The flag is set before the null check, so the save listener is kept out of multi-download
     * mode even when no data has loaded yet.
     */
    private void oneShareClick() {
        isOneShare = true;
        if (goodsDetaisBean == null) return;
        String oneShareImg = goodsDetaisBean.getOneShareImg();
        showOneShareDialog(oneShareImg);
    }

    /**
     * Starts a batch save of every nine-grid image with a progress dialog. Example: 4 images show
     * 1/4 first; each callback advances the counter, and the fourth callback reaches 5, which
     * closes the dialog and opens the share sheet.
     */
    private void multiDownloadClick() {
        isOneShare = false;
        List<String> listData = mNineGridLayout.getListData();
        int size = listData.size();
        mDownLoadProgressDialog = new DownLoadProgressDialog(this, R.style.DownloadDialog);
        mDownLoadProgressDialog.setImgUrls(listData);
        mDownLoadProgressDialog.setCanceledOnTouchOutside(false);
        if (!mDownLoadProgressDialog.isShowing()) {
            mDownLoadProgressDialog.show();
        }
        mDownloadIndex = 1;
        mTotalNum = size;
        mDownLoadProgressDialog.setMessage(getString(R.string.download_picture, mDownloadIndex, mTotalNum));
        ImageSaveManager.instance(this).batchSaveImg(listData, null);
    }

    TextView mMultiPictureDownload, mOneClickSharing;

    /**
     * 微店相关
     */
    private void upToWeChatClick() {
        // Without a stored "weidianId" the user is offered a store-opening dialog. With one, only
        // a product whose flag is 0 opens the price-change page; the flag 1 state has the button
        // disabled by dealMaterialData.
        String weidianId = mMmkv.decodeString("weidianId");
        if (TextUtils.isEmpty(weidianId)) {
            AlertDialog dialog = DialogUtil.createDialog(GoodsDetailsActivity.this);
            View openView = getLayoutInflater().inflate(R.layout.dialog_open_weidian, null);
            TextView openBtn = openView.findViewById(R.id.open_btn);
            openBtn.setOnClickListener(v -> {
                if (goodsDetaisBean == null) return;
                String mallImg = goodsDetaisBean.getMallImg();
                // The comma-separated image string is split into a list and one empty entry is
                // appended before it is passed to the store-opening page.
                String[] split = mallImg.split(",");
                ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(split));
                arrayList.add("");

                Intent intent = new Intent(this, WeChatOpenActivity.class);
                intent.putExtra("mall_img", arrayList);
                openPage(intent);
                dialog.dismiss();
            });
            DialogUtil.showDialog(dialog, Dev.dp2px(GoodsDetailsActivity.this, 263f), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(openView);
        } else {
            if (goodsDetaisBean != null) {
                if (goodsDetaisBean.isWeidianProd() == 0) {
                    Intent intent = new Intent(this, WeiChatDetailChangePriceActivity.class);
                    intent.putExtra("prodCode", goodsDetaisBean.getProdCode());
                    // Request code 108 is matched in onActivityResult to mark the product as
                    // listed.
                    openPageForResult(intent, 108);
                }
            }
        }
    }

    /**
     * Opens the material page for this product; both callers in this class pass false for
     * "is_last".
     */
    private void goMaterial(boolean openUpToWeChat) {
        if (goodsDetaisBean == null) return;

        Intent intent = new Intent(this, WeChatGoodMaterialActivity.class);
        intent.putExtra("is_last", openUpToWeChat);
        intent.putExtra("prodCode", goodsDetaisBean.getProdCode());
        openPage(intent);
    }

    /**
     * Shows the one-click share sheet. Its image is decoded at 209×154dp and bypasses the memory
     * cache. The material text is copied through ImageSaveManager as soon as the sheet opens, and
     * the share is reported through setShareFlag at open time, not when the share button is
     * pressed.
     */
    private void showOneShareDialog(String oneShareImg) {
        View inflate = View.inflate(getContext(), R.layout.dialog_one_click_share, null);
        TextView weichatClose = inflate.findViewById(R.id.weichat_close);
        RoundedImageView share_img = inflate.findViewById(R.id.weichat_share_img);
        TextView share_btn = inflate.findViewById(R.id.weichat_share_btn);

        GlideApp.with(this)
                .load(oneShareImg)
                .placeholder(R.drawable.icon_no_photo)
                .skipMemoryCache(true)
                .override(Dev.dp2px(this, 209f), Dev.dp2px(this, 154f))
                .into(share_img);

        BottomDialog bottomDialog = showDialog(getContext(), inflate);
        weichatClose.setOnClickListener(v -> bottomDialog.dismiss());

        ImageSaveManager.instance(this).copyText(goodsDetaisBean.getProdSourceContent());

        share_btn.setOnClickListener(v -> {
            ShareUtil.shareWeiXinCirCleImg(this, oneShareImg);
        });

        setShareFlag();
    }

    @Override
    public void initPresenter() {
        mGoodsDetailPresenter = new GoodsDetailPresenter();
    }

    /**
     * An empty parent code ends the flow with nothing shown. Otherwise the parent detail is opened
     * with this page's original banner thumbnails, images and video passed along.
     */
    @Override
    public void queryParentProductByLimitProductCode(String parentProdCode) {
        if (TextUtils.isEmpty(parentProdCode)) return;
        ActivityUtil.goDetailActivity(this, parentProdCode, mVideoImageBanner.getOriginThumbnailUrl(),
                mVideoImageBanner.getOriginUrl(), mVideoImageBanner.getVideo(), mClassId, true);
    }

    /**
     * A reply of 1 means the product is now collected; any other value is treated as not
     * collected.
     */
    @Override
    public void mallProdCollection(Integer collect) {
        hideProgress();
        if (collect == 1) {
            showToast("收藏成功");
            setCollectStatus(true);
        } else {
            showToast("取消收藏");
            setCollectStatus(false);
        }
    }

    /**
     * The selected state drives the icon, and the label mirrors it.
     */
    private void setCollectStatus(boolean collect) {
        ivCollect.setSelected(collect);
        ivCollect.setText(collect ? "已收藏商品" : "收藏该商品");
    }

    /**
     * The four promo images are preloaded so the dialog that follows the fly animation can draw
     * them at once. The cart badge is refreshed with type 1, whose errors are ignored, and other
     * screens are told to update their cart lists.
     */
    @Override
    public void activityAddCart(ActivityAddCartBean bean) {
        this.mActivityAddCartBean = bean;
        if (mActivityAddCartBean != null) {
            GlideApp.with(this).load(mActivityAddCartBean.getImg()).preload();
            GlideApp.with(this).load(mActivityAddCartBean.getLeftButtonImg()).preload();
            GlideApp.with(this).load(mActivityAddCartBean.getRightButtonImg()).preload();
            GlideApp.with(this).load(mActivityAddCartBean.getFace()).preload();
        }
        mGoodsDetailPresenter.queryCartProdNum(this, this, 1);

        setAnim();

        EventBus.getDefault().post(new UpdateCartNum("update_list"));
    }

    /**
     * Shows the promo dialog only for payload types 0, 2 and 3. Types 0 and 2 show coupon amount,
     * name and time. Type 3 hides the coupon block and shows a face tag image plus the title text
     * instead.
     */
    private void showCartDialog() {
        if (mActivityAddCartBean == null) return;

        int type = mActivityAddCartBean.getType();
        if (!(type == 0 || type == 2 || type == 3)) return;

        AlertDialog dialog = DialogUtil.createDialog(GoodsDetailsActivity.this, R.style.UpdateDialog);
        View contentView = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.detail_activity_dialog, null);
        // Hidden until the entry animation starts, so the dialog does not flash at its final
        // position before sliding in.
        contentView.setVisibility(View.INVISIBLE);
        FrameLayout couponLayoutView = contentView.findViewById(R.id.coupon_layout_view);
        AppCompatImageView activityImg = contentView.findViewById(R.id.activity_img);
        AppCompatImageView activityTag = contentView.findViewById(R.id.activity_tag);
        AppCompatImageView btnOk = contentView.findViewById(R.id.btn_ok);
        AppCompatImageView btnCancel = contentView.findViewById(R.id.btn_cancel);
        FrameLayout btnClose = contentView.findViewById(R.id.btn_close);

        AppCompatTextView couponLeftName = contentView.findViewById(R.id.coupon_left_name);
        AppCompatTextView couponName = contentView.findViewById(R.id.coupon_name);
        AppCompatTextView couponTime = contentView.findViewById(R.id.coupon_time);
        AppCompatTextView activityUnfortunately = contentView.findViewById(R.id.activity_unfortunately);
        LinearLayoutCompat activityText = contentView.findViewById(R.id.activity_text);

        // The cancel button shows the right button image and opens the lottery page; the OK button
        // shows the left image and opens the main venue. Each does nothing beyond dismissing if
        // its URL is empty.
        btnCancel.setOnClickListener((View view) -> {
            dialog.dismiss();
            ActivityAddCartBean.AppActivityUrlModel url = mActivityAddCartBean.getUrl();
            if (url != null) {
                String lotteryVenue = url.getLotteryVenue();
                if (!TextUtils.isEmpty(lotteryVenue)) {
                    ActivityUtil.openWeb(GoodsDetailsActivity.this, "1", lotteryVenue, false, false, true);
                }
            }
        });

        btnClose.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(view -> {
            dialog.dismiss();
            ActivityAddCartBean.AppActivityUrlModel url = mActivityAddCartBean.getUrl();
            if (url != null) {
                String mainVenue = url.getMainVenue();
                if (!TextUtils.isEmpty(mainVenue)) {
                    ActivityUtil.openWeb(GoodsDetailsActivity.this, "1", mainVenue, false, false, true);
                }
            }
        });

        activityTag.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 3) {
            GlideApp.with(GoodsDetailsActivity.this).load(mActivityAddCartBean.getFace()).into(activityTag);
        }
        activityText.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        couponLayoutView.setVisibility(type == 3 ? View.GONE : View.VISIBLE);

        GlideApp.with(this).load(mActivityAddCartBean.getLeftButtonImg()).into(btnOk);
        GlideApp.with(this).load(mActivityAddCartBean.getRightButtonImg()).into(btnCancel);

        if (type == 0 || type == 2) {
            couponLeftName.setText(mActivityAddCartBean.getCouponAmount());
            couponName.setText(mActivityAddCartBean.getCouponName());
            couponTime.setText(mActivityAddCartBean.getCouponTime());
        } else {
            activityUnfortunately.setText(mActivityAddCartBean.getTitle());
        }
        GlideApp.with(this)
                .load(mActivityAddCartBean.getImg())
                .placeholder(R.drawable.icon_no_photo)
                .into(activityImg);

        // The slide-in animation starts only once the dialog window is shown; setFillAfter keeps
        // the end position after the 500ms run.
        dialog.setOnShowListener(dialogInterface -> {
            Animation animation = AnimationUtils.loadAnimation(GoodsDetailsActivity.this, R.anim.anim_ad_bottom_to_center);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    contentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.setFillAfter(true);
            animation.setDuration(500);
            contentView.startAnimation(animation);
        });
        // Back and outside touches cannot dismiss the dialog; only its close, OK and cancel
        // buttons can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogUtil.showDialog(dialog, Dev.dp2px(GoodsDetailsActivity.this, 359f), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(contentView);
    }


    @Override
    public void queryCartProdNum(Integer data) {
        updateCarNum(data);
    }

    /**
     * A count of 0 uses INVISIBLE rather than GONE so the badge keeps its space. Counts above 99
     * show "99+", e.g. 150 becomes "99+", 42 stays "42".
     */
    private void updateCarNum(Integer data) {
        if (data == 0) {
            tvCarNum.setVisibility(View.INVISIBLE);
        } else {
            tvCarNum.setVisibility(View.VISIBLE);

            if (data > 99) {
                tvCarNum.setText("99+");
            } else {
                tvCarNum.setText(String.valueOf(data));
            }
        }
    }

    /**
     * A null reply means order creation failed. Otherwise the order page receives the reply plus
     * the same orderReq that buyClick filled.
     */
    @Override
    public void orderConfirmV3(SendOrderBean bean) {
        hideProgress();
        if (bean == null) {
            showToast("订单生成失败！");
            return;
        }
        Intent intent = new Intent(getContext(), FighGroupOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", bean);
        intent.putExtra("orderReq", orderReq);
        openPage(intent);
    }

    /**
     * Every resume reloads the product and the cart count, so returning from cart, login or price
     * pages shows fresh data. The explain marker from the last reply is reapplied to the floating
     * window.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFromNetwork();
        if (mVideoImageBanner != null) {
            mVideoImageBanner.onResume();
        }
        dealTiny(mIsExplain);
        mGoodsDetailPresenter.queryCartProdNum(this, this, 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoImageBanner != null) {
            mVideoImageBanner.onPause();
        }
    }

    /**
     * Touches the floating window named "video_tiny" only while it is showing, toggling its
     * explain marker.
     */
    public void dealTiny(boolean explain) {
        IFloatWindow window = FloatWindow.get("video_tiny");
        if (window != null && window.isShowing()) {
            window.getView().findViewById(R.id.is_explain).setVisibility(explain ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds one detail reply to every header, tag, price block, live button, banner, spec list,
     * badge, picture list and recommendation. A null reply leaves the previous state untouched.
     * The bean is stored before binding, so click handlers see the new data.
     */
    private void setData(GoodsDetaisBean response) {
        if (null == response) return;
        mIsExplain = response.isExplain();
        dealTiny(mIsExplain);
        this.goodsDetaisBean = response;
        tvBuy.setVisibility(View.VISIBLE);
        tvAddCar.setVisibility(View.VISIBLE);
        mUpToWeChat.setVisibility(View.VISIBLE);
        dealMaterialData(goodsDetaisBean);

        String returnCashRate = goodsDetaisBean.getReturnCashRate();
        String purchasePrice = goodsDetaisBean.getPurchasePrice();

        mInviteNumInGif.setText(returnCashRate);
        mInviteMoneyInGif.setText(purchasePrice);

        ArrayList<String> inviteInfo = goodsDetaisBean.getInviteInfo();
        if (inviteInfo != null) {
            mMarqueeView.startWithList(inviteInfo);
            mMarqueeView.setVisibility(View.VISIBLE);
        } else {
            mMarqueeView.setVisibility(View.GONE);
        }

        // A return-insurance value of 0 hides the badge; any other value shows it.
        mReturnInsureImg.setVisibility(goodsDetaisBean.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);
        mStubInviteText.setText(getString(R.string.stub_invite_str, returnCashRate));

        GlideApp.with(this).load(goodsDetaisBean.getDetailInviteImg())
                .placeholder(R.drawable.icon_no_photo)
                .apply(mRequestOptions4)
                .into(mInviteGifImg);

        // Tags are drawn in a horizontal list; the divider is hidden on the last item. Only four
        // known tag texts get a label and icon; other tags keep the item layout's defaults.
        ArrayList<String> tags = goodsDetaisBean.getTags();
        if (tags != null && !tags.isEmpty()) {
            final int tagSize = tags.size();
            mTagFlowLayout.setVisibility(View.VISIBLE);
            mTagFlowLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mTagFlowLayout.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.detail_tab_view, tags) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    View line = helper.getView(R.id.detail_end_line);
                    line.setVisibility(helper.getAdapterPosition() == tagSize - 1 ? View.GONE : View.VISIBLE);

                    AppCompatTextView descView = helper.getView(R.id.detail_item_text);
                    AppCompatImageView imageView = helper.getView(R.id.detail_img);
                    if ("折扣".equals(item)) {
                        descView.setText("折扣商品");
                        imageView.setImageResource(R.mipmap.detail_icon_cut);
                    } else if ("热销".equals(item)) {
                        descView.setText("热销商品");
                        imageView.setImageResource(R.mipmap.detail_icon_hot);
                    } else if ("新品".equals(item)) {
                        descView.setText("新品");
                        imageView.setImageResource(R.mipmap.detail_icon_new);
                    } else if ("预售".equals(item)) {
                        descView.setText("预售商品");
                        imageView.setImageResource(R.mipmap.detail_icon_reseve);
                    }
                }
            });
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }

        // true 是新人价商品  false 不是新人价
        boolean peopleNewFlag = goodsDetaisBean.getPeopleNewFlag() == 1;
        mVideoImageBanner.setNewImageVisibility(peopleNewFlag);
        // A flag of 1 switches the header from the normal price block to the spike (flash-sale)
        // block below.
        boolean limitBuyFlag = goodsDetaisBean.getLimitBuyFlag() == 1;

        tvSuggestPrice.setText(getString(R.string.suggested_retail_price, goodsDetaisBean.getAdvisePrice()));
        tvMaiNum.setText(getString(R.string.already_sale_num, String.valueOf(goodsDetaisBean.getSales())));
        mTextFlagFactory.setVisibility(View.GONE);

        String presaleDate = goodsDetaisBean.getPresaleDate();

        if (TextUtils.isEmpty(presaleDate)) {
            tvYushou.setVisibility(View.GONE);
        } else {
            tvYushou.setVisibility(View.VISIBLE);
            tvYushou.setText(getString(R.string.will_delivery_time, presaleDate));
        }

        if (!limitBuyFlag) {
            /* 普通商品*/
            mSpikeTopLayout.setVisibility(View.GONE);
            mNormalLayout.setVisibility(View.VISIBLE);
            mSpikeOldPriceLayout.setVisibility(View.GONE);
            String originPrice = goodsDetaisBean.getOriginPrice();

            boolean themeOpen = goodsDetaisBean.isThemeOpen();
            long themeStartTime = goodsDetaisBean.getThemeStartTime();
            long themeEndTime = goodsDetaisBean.getThemeEndTime();
            mThemeItemView.setBean(goodsDetaisBean.getThemeStyle(),
                    themeOpen, goodsDetaisBean.getTheme(), goodsDetaisBean.getThemePrice(),
                    themeStartTime, themeEndTime);
            // Theme pricing has three time windows. Before the start, the theme strip shows with
            // the normal price and no old price. Inside the window, getOriPrice is the main price
            // and getPrice the old price. After the end, the strip is hidden. themePriceActive
            // ends true only inside the window.
            boolean themePriceActive = themeOpen;
            if (themePriceActive) {
                if (themeStartTime > System.currentTimeMillis()) {
                    mThemeLayout.setVisibility(View.VISIBLE);
                    mOldPrice.setVisibility(View.GONE);
                    tvNomalPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getPrice()));
                    themePriceActive = false;
                } else if (themeEndTime > System.currentTimeMillis() && themeStartTime < System.currentTimeMillis()) {
                    mThemeLayout.setVisibility(View.VISIBLE);
                    mOldPrice.setVisibility(View.VISIBLE);
                    mOldPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getPrice()));
                    tvNomalPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getOriPrice()));
                    themePriceActive = true;
                } else {
                    mThemeLayout.setVisibility(View.GONE);
                    mOldPrice.setVisibility(View.GONE);
                    tvNomalPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getPrice()));
                    themePriceActive = false;
                }
            } else {
                mOldPrice.setVisibility(View.GONE);
                mThemeLayout.setVisibility(View.GONE);
                tvNomalPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getPrice()));
            }

            // Without the new-person flag, the old price survives only while a theme price is
            // active, and the factory flag is shown. With the flag, originPrice is shown as the
            // old price unless it is the string "0".
            if (!peopleNewFlag) {
                if (!themePriceActive) {//主题价格
                    mOldPrice.setVisibility(View.GONE);
                }
                mTextFlagFactory.setVisibility(View.VISIBLE);
            } else {
                if ("0".equals(originPrice)) {
                    mOldPrice.setVisibility(View.GONE);
                } else {
                    mOldPrice.setVisibility(View.VISIBLE);
                    mOldPrice.setText(getString(R.string.money_rmb_string, originPrice));
                }
            }
        } else {
            /* 秒杀商品*/
            mSpikeTopLayout.setVisibility(View.VISIBLE);
            mNormalLayout.setVisibility(View.GONE);
            mSpikeOldPriceLayout.setVisibility(View.VISIBLE);
            mThemeLayout.setVisibility(View.GONE);

            mSpikePrice.setText(goodsDetaisBean.getPrice());
            mSpikeOldPrice.setTypeface(CommonUtils.getTypeFace(this, "fonts/din_alternate_bold.ttf"));
            mSpikeOldPrice_.setTypeface(CommonUtils.getTypeFace(this, "fonts/din_alternate_bold.ttf"));
            mSpikePrice.setTypeface(CommonUtils.getTypeFace(this, "fonts/din_alternate_bold.ttf"));
            // The boolean from startNoText picks the branch: false is treated as "not started yet"
            // and true as "running". The countdown ticks every 100ms and its end reloads the page
            // via the listener set in initView.
            boolean startCount = mSpikeCountDownView.startNoText(goodsDetaisBean.getStartTime(),
                    System.currentTimeMillis(), goodsDetaisBean.getEndTime(), 100);
            if (!startCount) {
                /* 秒杀未开始*/
                mSpikeNormalPriceView.setVisibility(View.VISIBLE);
                mSpikeBottomOldPriceView.setVisibility(View.GONE);
                mSpikeSpaceView.setVisibility(View.VISIBLE);
                mSpikeDesc.setText("距离秒杀开始");
                mSpikeOldPrice.setVisibility(View.GONE);
                mSpikeNormalPriceView.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getOriginPrice()));
            } else {
                /* 秒杀进行中*/
                mSpikeNormalPriceView.setVisibility(View.GONE);
                mSpikeBottomOldPriceView.setVisibility(View.GONE);
                mSpikeSpaceView.setVisibility(View.GONE);

                mSpikeDesc.setText("距离秒杀结束还剩");
                mSpikeOldPrice.setVisibility(View.VISIBLE);
                mSpikeOldPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getOriginPrice()));
            }
            // A limit of 0 hides the per-user limit; during a running sale it also hides the
            // old-price row, which then has nothing to show.
            if (goodsDetaisBean.getLimitBuyNum() == 0) {
                mLimitBuyNum.setVisibility(View.GONE);
                if (startCount) {
                    mSpikeOldPriceLayout.setVisibility(View.GONE);
                }
            } else {
                mLimitBuyNum.setVisibility(View.VISIBLE);
                mLimitBuyNum.setText(getString(R.string.every_can_buy, String.valueOf(goodsDetaisBean.getLimitBuyNum())));
            }

            int leftInventory = goodsDetaisBean.getLeftInventory();
            int inventory = goodsDetaisBean.getInventory();
            // Sold-progress percentage. Example: inventory 200 with 50 left gives (200-50)/200*100
            // = 75. Inventory 0 shows 100 when nothing is left and 99 otherwise. A negative
            // result, such as 250 left of 200, is shown as 1.
            if (inventory == 0) {
                if (leftInventory == 0) {
                    colorProgressBar.setProgressWithAnim(100);
                } else {
                    colorProgressBar.setProgressWithAnim(99);
                }
            } else {
                double percent = (inventory - leftInventory) / (double) inventory * 100;
                if (percent < 0) {
                    colorProgressBar.setProgressWithAnim(1);
                } else {
                    colorProgressBar.setProgressWithAnim((int) percent);
                }
            }
            mOnlyNum.setText(getString(R.string.inventory_remainder, String.valueOf(leftInventory)));
        }

        // The real header is revealed and scrolling unlocked only after the first reply has been
        // bound.
        mViewSkeletonScreen.hide();
        mCenterManager.setCanScroll(true);

        // No live URL hides both entry points. A live sign shows the live button; otherwise the
        // replay button is shown.
        if (TextUtils.isEmpty(goodsDetaisBean.getLiveUrl())) {
            btnLive.setVisibility(View.GONE);
            btnLiveImg.setVisibility(View.GONE);
            btnRecordPlay.setVisibility(View.GONE);
        } else {
            if (goodsDetaisBean.isLiveSign()) {
                btnLive.setVisibility(View.VISIBLE);
                btnLiveImg.setVisibility(View.VISIBLE);
                btnRecordPlay.setVisibility(View.GONE);
            } else {
                btnLive.setVisibility(View.GONE);
                btnLiveImg.setVisibility(View.GONE);
                btnRecordPlay.setVisibility(View.VISIBLE);
            }
        }

        // Without banner data from the intent, the banner is built from the reply instead.
        if (!hasPreBannerData) {
            List<String> thumbnailBanners = goodsDetaisBean.getThumbnailBannerList();
            List<String> banners = goodsDetaisBean.getBannerList();
            dealBannerData(goodsDetaisBean.getVideo(), thumbnailBanners, banners);
        }

        String themeTag = goodsDetaisBean.getThemeTag();
        tvTitle.setFixText(goodsDetaisBean.getTitle(), themeTag, Dev.dp2px(this, 277f));
        List<GoodsDetaisBean.AttrListBean> attrList = goodsDetaisBean.getAttrList();
        // More than two attributes are split: the first two go into rcCanshu, which uses a
        // reversed vertical layout, and the rest into a two-column grid. Example: 5 attributes
        // give 2 and 3. With two or fewer, neither list receives an adapter here.
        if (attrList != null && attrList.size() > 2) {
            CanShuAdapter canShuAdapter = new CanShuAdapter(this, attrList.subList(0, 2));
            rcCanshu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            rcCanshu.setAdapter(canShuAdapter);

            CanShuAdapter canShuAdapter1 = new CanShuAdapter(this, attrList.subList(2, attrList.size()));
            mDetailProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mDetailProductRecyclerView.setAdapter(canShuAdapter1);
        }

        // Attribute images come only from the first attribute, with empty strings dropped; tapping
        // one opens the buy dialog.
        List<GoodsDetaisBean.AttrListBean> attrListBeans = goodsDetaisBean.getAttrList();
        if (attrListBeans == null) {
            rcCanshuImg.setVisibility(View.GONE);
        } else if (attrListBeans.isEmpty()) {
            rcCanshuImg.setVisibility(View.GONE);
        } else {
            rcCanshuImg.setVisibility(View.VISIBLE);

            ArrayList<String> attr_img = attrListBeans.get(0).getAttrImg();
            if (attr_img != null) {
                ArrayList<String> attrImgs = new ArrayList<>();
                int size = attr_img.size();
                for (int i = 0; i < size; i++) {
                    String s = attr_img.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        attrImgs.add(s);
                    }
                }
                CanShuImgAdapter canShuImgAdapter = new CanShuImgAdapter(this, attrImgs);
                rcCanshuImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                canShuImgAdapter.setOnClickCallBack(this::buyDialogShowClick);
                rcCanshuImg.setAdapter(canShuImgAdapter);
            }
        }

        // The collect state and cart badge come from the reply's cartAndColl. The badge rules
        // match updateCarNum: 0 invisible, above 99 shown as "99+".
        GoodsDetaisBean.CartAndColl cartAndColl = goodsDetaisBean.getCartAndColl();
        if (cartAndColl != null) {
            boolean collect = cartAndColl.getCollect() != 0;
            setCollectStatus(collect);
        }
        if (cartAndColl != null) {
            if (cartAndColl.getCartCount() == 0) {
                tvCarNum.setVisibility(View.INVISIBLE);
            } else {
                tvCarNum.setVisibility(View.VISIBLE);

                if (cartAndColl.getCartCount() > 99) {
                    tvCarNum.setText("99+");
                } else {
                    tvCarNum.setText(String.valueOf(cartAndColl.getCartCount()));
                }
            }
        }

        // The list shows thumbnails; tapping a row opens the full-size list set up in initView.
        List<String> detailPicList = goodsDetaisBean.getThumbnailDetailPicList();
        if (detailPicList != null) {
            mPhotoAdapter.setList(detailPicList);
        }

        ArrayList<ProductsBean> recommendProductList = goodsDetaisBean.getRecommendProductList();
        if (recommendProductList != null && !recommendProductList.isEmpty()) {
            mRecommendRecyclerView.setVisibility(View.VISIBLE);
            mRecommendTitleLayout.setVisibility(View.VISIBLE);
            mRecommendAdapter.setList(recommendProductList);
        } else {
            mRecommendRecyclerView.setVisibility(View.GONE);
            mRecommendTitleLayout.setVisibility(View.GONE);
        }

        // The guide mask is shown again after each load until the user has tapped it once;
        // mTipFirstLayout is null when it was never inflated.
        if (!mMmkv.decodeBool("detail_mask_tip")) {
            if (mTipFirstLayout != null) mTipFirstLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds banner entries with the video first (type "1") and one picture entry per full-size
     * URL (type "2"), using the matching thumbnail when one exists. Example: a video, 3 originals
     * and 2 thumbnails give video, thumb0, thumb1, original2. The viewer URIs always hold the 3
     * originals. Thumbnails are preloaded into Glide.
     */
    private void dealBannerData(String video, List<String> thumbnailLists, List<String> originPicLists) {
        final int originSize = originPicLists.size();
        final int thumbnailSize = thumbnailLists.size();
        List<Uri> uris = new ArrayList<>();
        List<Lunbo> bannerLists = new ArrayList<>();
        boolean hasVideo = !TextUtils.isEmpty(video);
        if (hasVideo) {
            bannerLists.add(new Lunbo(video, "1"));
        }
        for (int i = 0; i < originSize; i++) {
            String uri = originPicLists.get(i);
            uris.add(Uri.parse(uri));
            if (i < thumbnailSize) {
                String url = thumbnailLists.get(i);
                bannerLists.add(new Lunbo(url, "2"));
                GlideApp.with(GoodsDetailsActivity.this).load(url).preload();
            } else {
                bannerLists.add(new Lunbo(uri, "2"));
            }
        }
        mVideoImageBanner.setBannerLists(bannerLists, hasVideo, uris);
    }

    /**
     * Sets the store button from the flag: 1 means listed and disabled, 0 means listable with a
     * dot, any other value hides it. When the product has material, it also fills the text and
     * picks the image layout by picture count; otherwise it hides the material section and the
     * title-bar shortcut.
     */
    private void dealMaterialData(GoodsDetaisBean goodsDetaisBean) {
        int weidianProd = goodsDetaisBean.isWeidianProd();
        if (weidianProd == 1) {
            /* 上架微店*/
            mUpToWeChat.setVisibility(View.VISIBLE);
            mUpToWeChat.setEnabled(false);
            mUpToWeChat.setText("已上架微店");
            mUpToWeChatPoint.setVisibility(View.INVISIBLE);
        } else if (weidianProd == 0) {
            /* 没有上架微店*/
            mUpToWeChat.setVisibility(View.VISIBLE);
            mUpToWeChat.setEnabled(true);
            mUpToWeChat.setText("上架微店");
            mUpToWeChatPoint.setVisibility(View.VISIBLE);
        } else {
            mUpToWeChat.setVisibility(View.INVISIBLE);
            mUpToWeChatPoint.setVisibility(View.INVISIBLE);
        }
        if (goodsDetaisBean.isHaveProdSource()) {
            mSellingMaterials.setVisibility(View.VISIBLE);
            mMaterialLayout.setVisibility(View.VISIBLE);
            boolean oneButtonShow = goodsDetaisBean.isHaveOneButtonShow();
            mOneClickSharing.setVisibility(oneButtonShow ? View.VISIBLE : View.GONE);
            String prodSourceContent = goodsDetaisBean.getProdSourceContent();
            // Emoji aliases in the material text are turned into Unicode characters before
            // display.
            prodSourceContent = EmojiParser.parseToUnicode(prodSourceContent);
            mXRichTextView.setText(prodSourceContent);

            // The line count is only known after layout, hence the post. The text collapses to
            // three lines when it is longer than three lines, or when maxLines is already 3 from
            // an earlier collapsed state; otherwise the full text shows with no toggle.
            mXRichTextView.post(() -> {
                int lineCount = mXRichTextView.getLineCount();
                int maxLines = mXRichTextView.getMaxLines();
                if (lineCount > 3 || maxLines == 3) {
                    mMaterialExpandPack.setVisibility(View.VISIBLE);
                    mMaterialExpandPack.setText("查看全文");
                    mMaterialExpandPack.setSelected(false);
                    mXRichTextView.setMaxLines(3);
                    mXRichTextView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    mMaterialExpandPack.setVisibility(View.GONE);
                    mXRichTextView.setMaxLines(Integer.MAX_VALUE);
                    mXRichTextView.setEllipsize(null);
                }
            });

            String prodSourceImg = goodsDetaisBean.getProdSourceImg();
            if (TextUtils.isEmpty(prodSourceImg)) {
                mMultiPictureDownload.setVisibility(View.GONE);
                mOneImgView.setVisibility(View.GONE);
                mNineGridLayout.setVisibility(View.GONE);
            } else {
                // One image goes into a single view sized to its bitmap. Two or more go into the
                // nine-grid with the multi-download button, with padding chosen by count: 9dp
                // sides for two, 8dp sides for three, and 8dp sides plus top and bottom for more.
                String[] split = prodSourceImg.split(",");
                mMaterialhareImgs.clear();
                mMaterialhareImgs.addAll(Arrays.asList(split));
                if (split.length == 1) {
                    mMultiPictureDownload.setVisibility(View.GONE);
                    mNineGridLayout.setVisibility(View.GONE);
                    mOneImgView.setVisibility(View.VISIBLE);
                    dealOneImgInDialog(split[0], mOneImgView);
                    mOneImgView.setOnClickListener(v -> {
                        SparseArray<ImageView> array = new SparseArray<>();
                        array.put(0, mOneImgView);
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(split[0]);
                        mWatcherHelper.show(mOneImgView, array, convert(arrayList));
                    });
                } else {
                    mMultiPictureDownload.setVisibility(View.VISIBLE);
                    mNineGridLayout.setVisibility(View.VISIBLE);
                    mOneImgView.setVisibility(View.GONE);
                    if (split.length == 2) {
                        mNineGridLayout.setLeftRightPadding(Dev.dp2px(this, 9f));
                    } else if (split.length == 3) {
                        mNineGridLayout.setLeftRightPadding(Dev.dp2px(this, 8f));
                    } else {
                        mNineGridLayout.setLeftRightPadding(Dev.dp2px(this, 8f));
                        mNineGridLayout.setTopBottomPadding(Dev.dp2px(this, 8f));
                    }
                    mNineGridLayout.setTotalWidth(24);
                    mNineGridLayout.setImagesData(mMaterialhareImgs);
                    mNineGridLayout.setOnImageClickListener((view, array, dataList) -> mWatcherHelper.show(view, array, dataList));
                }
            }
        } else {
            mSellingMaterials.setVisibility(View.GONE);
            mMaterialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the bitmap and sizes the view to it, capped at 3/5 of the screen width less 56dp,
     * keeping the aspect ratio. Example: a 1080px screen at 3x gives (1080-168)*3/5 = 547; a
     * 1000×800 bitmap becomes 547 × (800*547/1000) = 547×437.
     */
    private void dealOneImgInDialog(String imgUrl, AppCompatImageView mOneImgView) {
        GlideApp.with(this)
                .asBitmap()
                .load(imgUrl)
                .placeholder(R.drawable.icon_no_photo)
                .apply(mRequestOptions6)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        int maxWidth = (mScreenWidth - Dev.dp2px(GoodsDetailsActivity.this, 56)) * 3 / 5;
                        if (bitmapWidth > maxWidth) {
                            bitmapHeight = bitmapHeight * maxWidth / bitmapWidth;
                            bitmapWidth = maxWidth;
                        }
                        ViewGroup.LayoutParams layoutParams = mOneImgView.getLayoutParams();
                        layoutParams.width = bitmapWidth;
                        layoutParams.height = bitmapHeight;
                        mOneImgView.setLayoutParams(layoutParams);
                        mOneImgView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Parses each string to a Uri; a null list gives an empty list, so the viewer never receives
     * null.
     */
    private List<Uri> convert(List<String> photos) {
        if (photos == null) return new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        for (String photo : photos) {
            Uri uri = Uri.parse(photo);
            uris.add(uri);
        }
        return uris;
    }

    /**
     * Only one popup may be open at a time. The table uses a two-column grid for shoes and a
     * vertical list otherwise, with an empty state when the reply has no size comparison. Nothing
     * is shown before the detail reply arrives.
     */
    private void showSizeTable() {
        if (checkWindow()) return;

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_detail_size_table, null);

        RecyclerView sizeTableRecycler = contentView.findViewById(R.id.size_table_recycler);
        StateLayout sizeTableStateLayout = contentView.findViewById(R.id.state_layout);
        LinearLayout sizeTableClose = contentView.findViewById(R.id.size_table_close);
        if (goodsDetaisBean == null) return;

        boolean shoesFlag = goodsDetaisBean.getShoesFlag();
        ArrayList<GoodsDetaisBean.SizeComparisionList> sizeComparisionList = goodsDetaisBean.getSizeComparisionList();
        if (sizeComparisionList == null || sizeComparisionList.isEmpty()) {
            sizeTableStateLayout.showEmptyView();
        } else {
            sizeTableStateLayout.showContentView();
            if (shoesFlag) {
                DetailSizeTableAdapter adapter = new DetailSizeTableAdapter(sizeComparisionList, this);
                sizeTableRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                sizeTableRecycler.addItemDecoration(new SpaceItemDecoration(1));
                sizeTableRecycler.setAdapter(adapter);
            } else {
                DetailSizeTableVAdapter adapter = new DetailSizeTableVAdapter(sizeComparisionList, this);
                sizeTableRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                sizeTableRecycler.addItemDecoration(new SpaceItemVDecoration(1));
                sizeTableRecycler.setAdapter(adapter);
            }
        }
        sizeTableClose.setOnClickListener(v -> closeWinPop());

        setWindow(contentView, tvBuy);
    }

    private PopupWindow pop;

    private void closeWinPop() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    private boolean checkWindow() {
        return pop != null && pop.isShowing();
    }

    /**
     * Turns the quantities picked in the size dialog into order JSON and requests confirmation.
     * With no quantity above 0 it hides the progress that onBuy showed and asks for at least one.
     */
    private void buyClick() {
        List<BuyGoodsBean> buyData = getBuyGoodsBeanString();
        if (buyData.size() > 0) {
            orderReq.setDetailJson(new Gson().toJson(buyData));
            orderReq.setGroupType(0);
            mGoodsDetailPresenter.orderConfirmV3(getContext(), this, orderReq);
        } else {
            hideProgress();
            showToast("至少选择1个数量");
        }
    }

    /**
     * Shows the popup at 85% of the screen height from the bottom, dims the activity window to
     * alpha 0.5 and changes the navigation bar. The dismiss listener undoes both, so every close
     * path restores the page.
     */
    private void setWindow(View view, View line) {
        int height = (int) (ScreenUtil.getHeight(this) * 0.85);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        pop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        setNavigationBar(false);
        pop.showAtLocation(line, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams colorLayoutParams = getWindow().getAttributes();
        colorLayoutParams.alpha = 0.5f;
        getWindow().setAttributes(colorLayoutParams);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
            setNavigationBar(true);
        });
    }

    /**
     * Walks color, then size range, then size, and emits one entry per size with a quantity above
     * 0. Each counted size is reset to 0 in the cached mDetailSizeBean, so the next dialog starts
     * empty and a second call returns nothing. Example: sizes with 2, 0 and 1 give two entries.
     */
    private List<BuyGoodsBean> getBuyGoodsBeanString() {
        List<BuyGoodsBean> buyData = new ArrayList<>();
        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean> htyProductSizeItemInfoModels = mDetailSizeBean.getHtyProductSizeItemInfoModels();
        int colorCount = htyProductSizeItemInfoModels.size();
        for (int i = 0; i < colorCount; i++) {
            DetailSizeBean.HtyProductSizeItemInfoModelsBean htyProductSizeItemInfoModelsBean = htyProductSizeItemInfoModels.get(i);
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = htyProductSizeItemInfoModelsBean.getSizeRange();
            int rangeCount = sizeRange.size();
            for (int j = 0; j < rangeCount; j++) {
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean = sizeRange.get(j);
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRangeBean.getSizes();
                int sizeCount = sizes.size();
                for (int k = 0; k < sizeCount; k++) {
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean sizesBean = sizes.get(k);
                    int sizeBuyNum = sizesBean.getNum();
                    if (sizeBuyNum > 0) {
                        BuyGoodsBean buyDatum = new BuyGoodsBean();

                        buyDatum.setSkuId(sizesBean.getItemId());
                        buyDatum.setNum(sizeBuyNum);
                        buyDatum.setProdCode(prodCode);
                        buyData.add(buyDatum);
                        sizesBean.setNum(0);
                    }
                }
            }
        }
        return buyData;
    }

    /**
     * Reports a material share for the product's source id; the reply is ignored by
     * weChatSourceForwarding.
     */
    private void setShareFlag() {
        if (goodsDetaisBean == null) return;

        WeChatMaterialShareReq req = new WeChatMaterialShareReq();
        req.setSourceId(goodsDetaisBean.getSourceId());
        mGoodsDetailPresenter.weChatSourceForwarding(getContext(), this, req);
    }

    @Override
    public void weChatSourceForwarding(String msg) {

    }

    /**
     * The share SDK is given the result first so its callbacks complete. Code 108 with RESULT_OK
     * marks the product as listed without reloading, and needRefresh makes the back press report
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && resultCode == RESULT_OK) {
            mUpToWeChat.setEnabled(false);
            mUpToWeChat.setText("已上架微店");
            needRefresh = true;
        }
    }

    /**
     * Only the reminder request (type 4) reacts to a network failure here, by putting the dialog's
     * notify control back to off.
     */
    @Override
    public void networkError(Throwable e, int type) {
        if (4 == type) {
            if (mCartDialogManager != null) {
                mCartDialogManager.openNotify(false);
            }
        }
    }

    /**
     * Error routing by request type: 1 (cart count) is ignored and 4 (reminder) resets the notify
     * control. For 11 (detail), result "203" shows the empty state and other errors go to the base
     * handler. 12 (add to cart) goes to the base handler; other types are dropped.
     */
    @Override
    public void error(ApiException ex, int type) {
        if (1 == type) return;
        if (4 == type) {
            if (mCartDialogManager != null) {
                mCartDialogManager.openNotify(false);
            }
        } else if (11 == type) {
            if ("203".equals(ex.gettJsonResponse().getResult())) {
                mStateLayout.showEmptyView();
            } else {
                // super.error calls BaseActivity's handler, not the error(ApiException) override
                // below.
                super.error(ex);
            }
        } else if (12 == type) {
            super.error(ex);
        }
    }

    /**
     * Untyped errors only hide any progress shown for the request.
     */
    @Override
    public void error(ApiException ex) {
        hideProgress();
    }

    @Override
    public void networkError(Throwable e) {
        showToast(R.string.please_check_network);
        hideProgress();
    }

    /**
     * Share sheet for a finished batch download: it shows the downloaded paths in a small grid and
     * copies the material text at once. The share button only opens the messaging app, leaving the
     * user to paste.
     */
    private void showMultiDialog(String msg, List<String> imgPathList) {
        View inflate = View.inflate(getContext(), R.layout.dialog_multi_picture_share, null);
        TextView weichatClose = inflate.findViewById(R.id.weichat_close);
        NineGridlayout nineGridlayout = inflate.findViewById(R.id.weichat_share_imgs);
        nineGridlayout.setLeftRightPadding(Dev.dp2px(getContext(), 4f));
        nineGridlayout.setSingleWidth(Dev.dp2px(getContext(), 40f));
        nineGridlayout.setImagesData(imgPathList, true);
        TextView weichat_share_text = inflate.findViewById(R.id.weichat_share_text);
        TextView weichat_share_btn = inflate.findViewById(R.id.weichat_share_btn);

        weichat_share_text.setText(msg);
        BottomDialog bottomDialog = showDialog(getContext(), inflate);
        weichatClose.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        ImageSaveManager.instance(this).copyText(msg);

        weichat_share_btn.setOnClickListener(v -> {
            BaseApplication.api.openWXApp();
        });
    }

    private BottomDialog showDialog(Context context, View mView) {
        BottomDialog mBottomDialog = new BottomDialog(context, mView);
        mBottomDialog.show();
        return mBottomDialog;
    }

    /**
     * A full-screen banner is closed first. A page opened from a push notification also opens the
     * main screen before finishing, so the user does not leave the app.
     */
    @Override
    public void onBackPressed() {
        if (mVideoImageBanner != null && mVideoImageBanner.isCanBack()) {
            mVideoImageBanner.onBackPress();
            return;
        }
        Intent intent = getIntent();
        if (intent != null && "push".equals(intent.getStringExtra("from"))) {
            openPage(MainActivity.class);
        }
        if (needRefresh) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Friend sharing first fetches an invite token, and queryInviteToken then sends the
     * mini-program card. Moments sharing posts the share image directly and does nothing when it
     * is empty.
     */
    private void showshare() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_detail_share, null);
        AppCompatTextView closeBtn = inflate.findViewById(R.id.weichat_close);
        AppCompatTextView inviteNum = inflate.findViewById(R.id.invite_num);
        AppCompatTextView inviteNumInImg = inflate.findViewById(R.id.invite_num_in_img);
        ImageTextView shareWeixin = inflate.findViewById(R.id.btn_share_weixin);
        ImageTextView shareCircle = inflate.findViewById(R.id.btn_share_circle);

        String rateText = goodsDetaisBean.getReturnCashRate();
        inviteNum.setText(getString(R.string.percent, rateText));
        inviteNumInImg.setText(rateText);

        BottomDialog bottomDialog = new BottomDialog(this, inflate);

        closeBtn.setOnClickListener(v -> bottomDialog.dismiss());

        CommonUtils.isDoubleClick(shareWeixin, v -> {
            if (goodsDetaisBean == null) {
                showToast("商品信息获取失败！");
                return;
            }

            mGoodsDetailPresenter.queryInviteToken("", this, this);
        });

        CommonUtils.isDoubleClick(shareCircle, v -> {
            String shareImg = goodsDetaisBean.getShareImg();
            if (TextUtils.isEmpty(shareImg)) return;

            ShareUtil.shareWeiXinCirCleImg(this, shareImg);
        });
        bottomDialog.show();
    }

    /**
     * Prepares the round product image for the fly-to-cart animation, starting centered on screen.
     * Example: a 1080×1920 screen with wh 210 starts at (435, 855). Without a detail bean or share
     * image, no animation runs and no promo dialog follows.
     */
    public void setAnim() {
        final int wh = Dev.dp2px(this, 70f);
        final int[] start_location = new int[2];
        start_location[0] = ScreenUtil.getWith(this) / 2 - wh / 2;
        start_location[1] = ScreenUtil.getHeight(this) / 2 - wh / 2;

        buyImg = new ImageView(this);
        buyImg.setBackgroundResource(R.drawable.shape_bg_50_write);
        int padding = Dev.dp2px(this, 10);
        buyImg.setPadding(padding, padding, padding, padding);

        if (goodsDetaisBean == null) return;

        String shareImg = goodsDetaisBean.getShareImg();
        if (TextUtils.isEmpty(shareImg)) return;

        GlideApp.with(this)
                .asBitmap()
                .load(shareImg)
                .placeholder(R.drawable.icon_no_photo)
                .override(wh, wh)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        buyImg.setImageBitmap(resource);

                        buyImg.setLayoutParams(new ViewGroup.LayoutParams(wh, wh));
                        setAnim(buyImg, start_location);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Moves the view along a quadratic Bezier from its start point to the cart. The control point
     * at (end.x, start.y) makes it travel sideways first and then bend toward the cart.
     */
    private void setAnim(final View v, int[] start_location) {
        anim_mask_layout = null;
        anim_mask_layout = createAnimLayout();
        int[] location = new int[2];
        mShopCarLayout.getLocationInWindow(location);

        PointF startF = new PointF();
        PointF endF = new PointF();

        PointF control = new PointF();

        startF.x = start_location[0];
        startF.y = start_location[1];

        endF.x = location[0] - mShopCarLayout.getWidth() / 2f; //购物车的小球结束
        endF.y = location[1];

        control.x = endF.x;
        control.y = startF.y;

        anim_mask_layout.addView(v);

        v.setVisibility(View.VISIBLE);
        v.setX(startF.x);
        v.setY(startF.y);

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(control), startF, endF);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            PointF point = (PointF) valueAnimator1.getAnimatedValue();
            v.setX(point.x);
            v.setY(point.y);

            // Scale is (end.y - current y) / start.y, which reaches 0 when the point arrives at
            // the cart's y, so the image shrinks away on arrival.
            v.setScaleX((endF.y - point.y) / startF.y);
            v.setScaleY((endF.y - point.y) / startF.y);

        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                v.setVisibility(View.GONE);
                anim_mask_layout.removeView(v);
                // The promo dialog opens only after the image has landed.
                showCartDialog();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // After the flight, the cart icon bounces from 0.6 to full size. The set's 500ms duration
        // applies to every child, including the flight.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mShopCarLayout, "scaleX", 0.6F, 1F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mShopCarLayout, "scaleY", 0.6F, 1F);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).after(valueAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Adds a full-screen transparent layer on top of the window's decor view, so the animated view
     * is not clipped by the content layout.
     */
    private ViewGroup createAnimLayout() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * Builds the mini-program page path from the product code, the fetched token and the category.
     * Example: code A1, token T and class 5 give
     * "pages/goods_details/index?prodCode=A1&inviteToken=T&classifyId=5". An empty share image
     * sends nothing.
     */
    @Override
    public void queryInviteToken(String token) {
        String shareImg = goodsDetaisBean.getShareImg();
        if (TextUtils.isEmpty(shareImg)) return;

        ShareUtil.shareWeiXinApplets(this, shareImg,
                "YOUR_MINI_PROGRAM_ID", goodsDetaisBean.getTitle(), "",
                "pages/goods_details/index?prodCode=" + goodsDetaisBean.getProdCode() +
                        "&inviteToken=" + token + "&classifyId=" + mClassId);
    }

    /**
     * Account-state gate before an order. "enable" proceeds to buyClick; "write_info" opens the
     * fill-info dialog. "fail" opens registration with the reject reason and type 3, and
     * "wait_check" opens it with type 2. Any other value only hides the progress.
     */
    @Override
    public void userstatus(RegisterFirstBean data) {
        if (data == null) {
            hideProgress();
            return;
        }

        String finalResult = data.getToPage();
        if ("enable".equals(finalResult)) {
            buyClick();
        } else {
            if ("write_info".equals(finalResult)) {
                hideProgress();
                DialogUtil.showFillInfoDialog(GoodsDetailsActivity.this, data.isInviter());
            } else {
                hideProgress();
                if ("fail".equals(finalResult) || "wait_check".equals(finalResult)) {
                    Intent intent = new Intent(GoodsDetailsActivity.this, RegisterActivity.class);
                    if ("fail".equals(finalResult)) {
                        String rejectReason = data.getRejectReason();
                        intent.putExtra("page", 3);
                        intent.putExtra("rejectReason", rejectReason);
                        intent.putExtra("type", 3);
                    } else {
                        intent.putExtra("page", 3);
                        intent.putExtra("type", 2);
                    }
                    openPage(intent);
                }
            }
        }
    }

    @Override
    public void detailProduct(GoodsDetaisBean bean) {
        setData(bean);
    }

    /**
     * The reply is cached even when null, which makes the next buy tap fetch again. A prefetch
     * (need false) stops after caching; a user-triggered fetch opens the dialog.
     */
    @Override
    public void sizeProduct(DetailSizeBean bean, boolean need) {
        this.mDetailSizeBean = bean;
        hideProgress();
        if (bean == null) return;

        if (!need) return;

        showBuyDialog(bean);
    }

    /**
     * The first call creates the manager with its callbacks. Later calls reuse it by rebinding the
     * new size data and showing it again, so the callbacks stay attached for the activity's
     * lifetime.
     */
    private void showBuyDialog(DetailSizeBean data) {
        if (mCartDialogManager == null) {
            mCartDialogManager = new CartDialogManager(this, data, 1);
            mCartDialogManager.setOnCallBack(new CartDialogManager.OnCallBack() {
                @Override
                public void onOpenMinder(int itemId, String productCode, String productName) {
                    showProgress("");
                    ReminderReq bean = new ReminderReq();
                    bean.setAttrId(itemId);
                    bean.setProdCode(productCode);
                    bean.setProdName(productName);
                    // Type 4 makes a failed reminder request reset the notify control in error and
                    // networkError.
                    mGoodsDetailPresenter.addReminder(GoodsDetailsActivity.this, GoodsDetailsActivity.this, bean, 4);
                }

                @Override
                public void onAddCart(String json, String productCode) {
                    ShoppingCarRsq car = new ShoppingCarRsq();
                    car.setDetailJson(json);
                    car.setProdCode(productCode);
                    // Type 12 sends add-to-cart failures to the base error handler; success
                    // arrives in activityAddCart.
                    mGoodsDetailPresenter.activityAddCart(GoodsDetailsActivity.this, GoodsDetailsActivity.this, car, 12);
                }

                @Override
                public void onBuy() {
                    showProgress("");
                    mGoodsDetailPresenter.userstatus(GoodsDetailsActivity.this, GoodsDetailsActivity.this);
                }
            });
        } else {
            mCartDialogManager.initBean(data);
            mCartDialogManager.bindData();
            mCartDialogManager.showDialog();
        }
    }

    /**
     * Success turns the notify control on; the request's failure paths turn it off.
     */
    @Override
    public void addReminder(String response) {
        hideProgress();
        if (mCartDialogManager != null) {
            mCartDialogManager.openNotify(true);
        }
    }

}
