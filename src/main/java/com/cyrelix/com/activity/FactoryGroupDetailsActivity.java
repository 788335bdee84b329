/*
 * Shows the detail page of a group-buy product and drives its purchase flow. The product code and
 * group number from the launching intent are sent through FightListPresenter, and
 * liveCollageProduct hands the result to setData. setData fills the banner, tags, prices,
 * attributes, the participant list and a countdown that reloads the page when it ends. Buying runs
 * as a chain: login check, size data load, the cart dialog, a user-status check in LoginPresenter,
 * then buyClick, which posts the chosen quantities as a CollageConfirm. The confirm result opens
 * the order page and marks the page for reload on resume. goodsDetaisBean, mDetailSizeBean,
 * mCollageNo, pop and isLoadMain are the state these steps share, and EventBus is registered in
 * initView and unregistered in onDestroy.
 */
package com.cyrelix.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribevia.statelayout.StateLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CanShuAdapter;
import com.cyrelix.com.adapter.CanShuImgAdapter;
import com.cyrelix.com.adapter.DetailSizeTableAdapter;
import com.cyrelix.com.adapter.DetailSizeTableVAdapter;
import com.cyrelix.com.adapter.PhotoAdapter;
import com.cyrelix.com.adapter.SpecAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.cache.Lunbo;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.event.Detail;
import com.cyrelix.com.event.FactoryNotice;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.interfaces.IReminder;
import com.cyrelix.com.interfaces.detail.ICollageOrder;
import com.cyrelix.com.interfaces.live.IFightList;
import com.cyrelix.com.interfaces.live.INotice;
import com.cyrelix.com.interfaces.login.ILogin;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.FactoryCartDialogManager;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.SpaceItemDecoration;
import com.cyrelix.com.myview.SpaceItemVDecoration;
import com.cyrelix.com.myview.VideoImageBanner;
import com.cyrelix.com.presenter.detail.CollageOrderPresenter;
import com.cyrelix.com.presenter.live.FightListPresenter;
import com.cyrelix.com.presenter.live.NoticePresenter;
import com.cyrelix.com.presenter.login.LoginPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团的详情页面
 */
public class FactoryGroupDetailsActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, ILogin, IReminder, IFightList, INotice, ICollageOrder {

    @BindView(R.id.rc_canshu)
    RecyclerView rcCanshu;
    @BindView(R.id.tv_suggest_price)
    TextView tvSuggestPrice;
    @BindView(R.id.tv_mai_num)
    TextView tvMaiNum;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.rc_details_product)
    RecyclerView mDetailProductRecyclerView;
    @BindView(R.id.rc_canshu_img)
    RecyclerView rcCanshuImg;
    /**
     * The latest product from the server, set only in setData; it stays null until a load
     * succeeds, and most click handlers return early while it is null.
     */
    CollageProduct goodsDetaisBean;
    @BindView(R.id.tv_title)
    FixTextView tvTitle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.rc_details_photo)
    RecyclerView rcDetailsPhoto;
    @BindView(R.id.rl_phone)
    TextView rlPhone;
    @BindView(R.id.btn_live)
    AppCompatImageView btnLive;
    @BindView(R.id.btn_record_play)
    AppCompatTextView btnRecordPlay;
    @BindView(R.id.btn_live_img)
    SVGAImageView btnLiveImg;
    @BindView(R.id.video_img_banner)
    VideoImageBanner mVideoImageBanner;
    @BindView(R.id.rl_back)
    ImageView mBackView;
    @BindView(R.id.back_text)
    AppCompatTextView mBackTextView;
    @BindView(R.id.title_bar_bg_view)
    View mTitleBarBgView;
    @BindView(R.id.move_to_top)
    ImageView mMoveToTpp;
    @BindView(R.id.root_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.spike_pre_time)
    AppCompatTextView mSpikePreTime;
    @BindView(R.id.ll_more_spec)
    LinearLayout llMoreSpec;
    /**
     * Set when an order confirm result arrives, so the next onResume reloads the group state once
     * and clears the flag.
     */
    private boolean needRefresh;
    /**
     * The size-table popup built by setWindow; checkWindow and closeWinPop read it, and buyClick
     * and onDestroy dismiss it.
     */
    PopupWindow pop;
    /**
     * bannerHeight is taken as the screen width, and onScrollChange fades the title bar over that
     * distance; mBgChangeHeight is 72dp, the band before the banner's end where the back icon
     * switches state.
     */
    private int bannerHeight, mBgChangeHeight, mScreenWidth;
    @BindView(R.id.empty_line_view)
    View mEmptyLiveView;
    @BindView(R.id.fight_empty_layout)
    LinearLayoutCompat mFightEmptyLayout;
    @BindView(R.id.fight_top_layout)
    LinearLayoutCompat mFightTopLayout;
    @BindView(R.id.fight_list_view)
    RecyclerView mFightRecyclerView;
    @BindView(R.id.fight_img)
    AppCompatImageView mFightImgView;
    private FightListPresenter mFightListPresenter;
    private LoginPresenter mLoginPresenter;
    @BindView(R.id.detail_size_table)
    LinearLayout mDetailSizeTable;
    @BindView(R.id.tab_flow_flag)
    RecyclerView mTagFlowLayout;
    @BindView(R.id.surplus_hand_num)
    AppCompatTextView mSurplusHandNum;
    @BindView(R.id.fight_timer)
    CountDownTimeView mFightTimer;
    private FactoryCartDialogManager mCartDialogManager;
    /**
     * Size and stock data from the last size request; getBuyGoodsBeanString reads it and writes
     * the chosen quantities back to zero.
     */
    private CollageProductSize mDetailSizeBean;
    private boolean mIsExplain; //是否有讲解
    /**
     * Read from the "classId" extra, -1 when the extra is absent.
     */
    private int mClassId;
    /**
     * Glide options with 6 and 4 corner radii, built once in initView.
     */
    private RequestOptions mRequestOptions6, mRequestOptions4;
    @BindView(R.id.text_flag_factory)
    AppCompatTextView mTextFlagFactory;
    @BindView(R.id.tv_nomal_price)
    TextView tvNomalPrice;
    @BindView(R.id.normal_layout)
    RelativeLayout mNormalLayout;
    private ImageWatcherHelper mWatcherHelper;
    private MMKV mMmkv;
    /**
     * Stays null unless firstTip inflated the first-run mask, so setData checks it before showing
     * it again.
     */
    private LinearLayoutCompat mTipFirstLayout;
    @BindView(R.id.view_stub_mask)
    ViewStub mViewStubMask;
    /**
     * Starts as the "collageNo" extra; setData then replaces it with the server's value, which
     * later loads and the order confirm send.
     */
    private String mCollageNo;
    /**
     * True until buyClick sends an order; after that, network errors show a toast instead of
     * swapping the whole page for the no-network view, and nothing in this class sets it back.
     */
    private boolean isLoadMain = true;
    private NoticePresenter mNoticePresenter;
    private CollageOrderPresenter mCollageOrderPresenter;
    /**
     * Backing list of the detail-photo adapter; setData clears and refills it so a reload doesn't
     * append duplicates.
     */
    List<String> photo = new ArrayList<>();
    String prodCode;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @Override
    public void customStatusBarSet() {
        setNavigationBar(true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_factory_group_details;
    }


    @Override
    public void initView() {
        // MMKV must exist before firstTip, which reads the tip flag from it.
        mMmkv = MMKV.defaultMMKV();
        firstTip();
        // Registers for the Login event handled in relogin; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mRequestOptions6 = GlideUtil.getRoundedCorners(this, 6);
        mRequestOptions4 = GlideUtil.getRoundedCorners(this, 4);
        // The move-to-top button starts invisible and disabled; onScrollChange reveals it once the
        // page scrolls.
        mMoveToTpp.setImageAlpha(0);
        mMoveToTpp.setEnabled(false);
        mVideoImageBanner.setActivity(this);
        bannerHeight = ScreenUtil.getWith(this);
        mBgChangeHeight = Dev.dp2px(this, 72);
        mNestedScrollView.setOnScrollChangeListener(this);
        mScreenWidth = ScreenUtil.getWith(this);
        Intent intent = getIntent();
        prodCode = intent.getStringExtra("prodCode");
        mCollageNo = intent.getStringExtra("collageNo");
        // Tells other subscribers which product this page shows.
        EventBus.getDefault().post(new Detail(prodCode));
        mClassId = intent.getIntExtra("classId", -1);
        // The retry action on the error or no-network view repeats the full load.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        // A long press on the title opens a small copy menu.
        tvTitle.setOnLongClickListener(view -> {
            showPopMenu(view);
            return true;
        });
        // The image viewer gets a decoration layout as its overlay, and the layout is bound back
        // to the same helper so both refer to each other.
        DecorationLayout decorationLayout = new DecorationLayout(this);
        mWatcherHelper = ImageWatcherHelper.with(FactoryGroupDetailsActivity.this,new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(decorationLayout);
        decorationLayout.attachImageWatcher(mWatcherHelper);
        loadFromNetwork();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login login) {
        if (login.login) {
            loadFromNetwork();
        }
    }

    /**
     * decodeBool returns false until the flag is written, so the mask stub inflates only on runs
     * where the user hasn't dismissed it; a tap stores true and hides the mask for good.
     */
    private void firstTip() {
        if (!mMmkv.decodeBool("detail_mask_tip")) {
            mTipFirstLayout = (LinearLayoutCompat) mViewStubMask.inflate().findViewById(R.id.tip_first_layout);
            mTipFirstLayout.setOnClickListener(view -> {
                mMmkv.encode("detail_mask_tip", true);
                mTipFirstLayout.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Copies the product title; if the product hasn't loaded yet, the tap does nothing and the
     * menu stays open.
     */
    private void showPopMenu(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu_copy, null);
        AppCompatTextView copyView = contentView.findViewById(R.id.copy_content);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        copyView.setOnClickListener(view1 -> {
            if (null != goodsDetaisBean) {
                CommonUtils.copyText(this, goodsDetaisBean.getTitle());
                showToast("复制成功");
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Shows the loading view and hides the buy button until setData shows it again; only non-null
     * keys go into the request, and the reply arrives in liveCollageProduct.
     */
    private void loadFromNetwork() {
        mStateLayout.showLoadingView();
        mStatus = 1;
        tvBuy.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        if (null != prodCode)
            map.put("prodCode", prodCode);
        if (null != mCollageNo)
            map.put("collageNo", mCollageNo);
        mFightListPresenter.liveCollageProduct(this, this, map);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (null != mCartDialogManager) {
            mCartDialogManager.dismissDialog();
        }
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
        }
        ImageSaveManager.instance(FactoryGroupDetailsActivity.this).destroy();
        if (null != mVideoImageBanner) {
            mVideoImageBanner.onDestroy();
        }
        if (null != mFightTimer) {
            mFightTimer.stop();
        }
        dealTiny(false);
        super.onDestroy();
    }

    @OnClick({R.id.tv_buy, R.id.rl_back_layout, R.id.btn_live, R.id.btn_record_play,
            R.id.fight_img, R.id.btn_note_layout, R.id.move_to_top, R.id.rl_phone, R.id.detail_size_table})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.detail_size_table: {
                showSizeTable();
                break;
            }
            case R.id.rl_phone: {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Opens the customer-service chat with a fixed source title and description.
                Unicorn.openServiceActivity(this,
                        "客服",
                        new ConsultSource(
                                "商品详情",
                                "客服",
                                "custom information string"));
                break;
            }
            // Subscribes the user to a start notice for this product; the result comes back in
            // liveAddNotice.
            case R.id.fight_img: {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (null == goodsDetaisBean) return;
                if (!CommonUtils.isDoubleClick()) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("prodCode", goodsDetaisBean.getProdCode());
                    mNoticePresenter.liveAddNotice(this, this, map);
                }
                CommonUtils.resetLastClickTime();
                break;
            }
            case R.id.move_to_top: {
                mNestedScrollView.smoothScrollTo(0, 0);
                break;
            }
            case R.id.rl_back_layout: {
                onBackPressed();
                break;
            }
            case R.id.btn_note_layout: {
                if (null == goodsDetaisBean) return;
                showNoteDialog();
                break;
            }
            case R.id.btn_live: {
                // If this page was opened from the live page while live, finishing returns to that
                // page instead of stacking a second one; otherwise the live page opens with this
                // product's URL as its only stream.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = getIntent();
                    if (null != intent) {
                        String from = intent.getStringExtra("from");
                        boolean isLive = intent.getBooleanExtra("isLive", false);
                        if ("LiveDetailActivity".equals(from) && isLive) {
                            finish();
                            return;
                        }
                    }
                    if (null != goodsDetaisBean) {
                        Intent intent1 = new Intent(this, LiveDetailActivity.class);
                        String liveUrl = goodsDetaisBean.getLiveUrl();
                        intent1.putExtra("pullUrl", liveUrl);
                        intent1.putExtra("pageNum", 0);
                        List<String> pullUrls = new ArrayList<>();
                        pullUrls.add(liveUrl);
                        intent1.putExtra("playNos", (Serializable) pullUrls);
                        openPage(intent1);
                    }
                }
                CommonUtils.resetLastClickTime();
                break;
            }
            case R.id.btn_record_play: {
                // Same pattern as the live button: a page opened from the replay page with isLive
                // false just finishes, otherwise a replay page opens for this product's URL.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = getIntent();
                    if (null != intent) {
                        String from = intent.getStringExtra("from");
                        boolean isLive = intent.getBooleanExtra("isLive", false);
                        if ("RecordPlayActivity".equals(from) && !isLive) {
                            finish();
                            return;
                        }
                    }
                    Intent intent1 = new Intent(this, RecordPlayActivity.class);
                    String liveUrl = goodsDetaisBean.getLiveUrl();
                    intent1.putExtra("pullUrl", liveUrl);
                    intent1.putExtra("pageNum", 0);
                    List<String> pullUrls = new ArrayList<>();
                    pullUrls.add(liveUrl);
                    intent1.putExtra("playNos", (Serializable) pullUrls);
                    openPage(intent1);
                }
                CommonUtils.resetLastClickTime();
                break;
            }

            case R.id.tv_buy:
                buyDialogShowClick();
                break;
        }
    }

    /**
     * Shows the product's explain text in a dialog 351dp wide; the -2 height is
     * ViewGroup.LayoutParams.WRAP_CONTENT, and both buttons only dismiss it.
     */
    private void showNoteDialog() {
        String explain = goodsDetaisBean.getExplain();
        AlertDialog dialog = DialogUtil.createDialog(this);
        View view = View.inflate(this, R.layout.dialog_note, null);
        AppCompatImageView close = view.findViewById(R.id.btn_close);
        AppCompatTextView ok = view.findViewById(R.id.btn_ok);
        AppCompatTextView noteText = view.findViewById(R.id.note_text);
        noteText.setText(explain);
        close.setOnClickListener(view1 -> dialog.dismiss());
        ok.setOnClickListener(view1 -> dialog.dismiss());
        DialogUtil.showDialog(dialog, Dev.dp2px(this, 351), -2);
        dialog.setContentView(view);
    }

    /**
     * First step of buying, also used by the attribute-image taps once the group has started; it
     * needs a login and a loaded product before it asks for sizes.
     */
    private void buyDialogShowClick() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (null == goodsDetaisBean) return;
        loadSizeFromNetwork();
    }

    /**
     * The size request's reply goes to liveCollageProductSize, which hides this progress and opens
     * the cart dialog.
     */
    private void loadSizeFromNetwork() {
        showProgress("");
        HashMap<String, String> map = new HashMap<>();
        if (null != prodCode)
            map.put("prodCode", prodCode);
        mFightListPresenter.liveCollageProductSize(this, this, map, "");
    }

    @Override
    public void initPresenter() {
        mLoginPresenter = new LoginPresenter();
        mFightListPresenter = new FightListPresenter();
        mNoticePresenter = new NoticePresenter();
        mCollageOrderPresenter = new CollageOrderPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mVideoImageBanner) {
            mVideoImageBanner.onResume();
        }
        if (needRefresh) {
            needRefresh = false;
            loadFromNetwork();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mVideoImageBanner) {
            mVideoImageBanner.onPause();
        }
    }

    // 小窗显示时，切换其讲解标识的显示
    public void dealTiny(boolean isShow) {
        // The window is looked up by its tag "video_tiny"; when none exists or it isn't showing,
        // nothing changes.
        IFloatWindow window = FloatWindow.get("video_tiny");
        if (null != window) {
            if (window.isShowing()) {
                window.getView().findViewById(R.id.is_explain).setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void setData(CollageProduct bean) {
        // A null reply leaves the loading view up and the buy button hidden.
        if (null == bean) return;
        mStateLayout.showContentView();
        goodsDetaisBean = bean;
        mCollageNo = goodsDetaisBean.getCollageNo();
        tvBuy.setVisibility(View.VISIBLE);
        mIsExplain = goodsDetaisBean.isExplain();
        // The floating window's explain badge follows this product's explain flag.
        dealTiny(mIsExplain);
        ArrayList<String> tags = goodsDetaisBean.getTags();
        if (null != tags && !tags.isEmpty()) {
            // The size is captured so convert can hide the divider after the last tag only.
            int tagSize = tags.size();
            mTagFlowLayout.setVisibility(View.VISIBLE);
            mTagFlowLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mTagFlowLayout.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.detail_tab_view, tags) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.getView(R.id.detail_end_line).setVisibility(helper.getAdapterPosition() == tagSize - 1 ? View.GONE : View.VISIBLE);
                    AppCompatTextView text = helper.getView(R.id.detail_item_text);
                    AppCompatImageView image = helper.getView(R.id.detail_img);
                    // Only the four known tag values set a text and icon; any other value sets
                    // nothing on its row.
                    if ("折扣".equals(item)) {
                        text.setText("折扣商品");
                        image.setImageResource(R.mipmap.detail_icon_cut);
                    } else if ("热销".equals(item)) {
                        text.setText("热销商品");
                        image.setImageResource(R.mipmap.detail_icon_hot);
                    } else if ("新品".equals(item)) {
                        text.setText("新品");
                        image.setImageResource(R.mipmap.detail_icon_new);
                    } else if ("预售".equals(item)) {
                        text.setText("预售商品");
                        image.setImageResource(R.mipmap.detail_icon_reseve);
                    }
                }
            });
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }
        tvSuggestPrice.setText(getString(R.string.suggested_retail_price, goodsDetaisBean.getAdvisePrice()));
        tvMaiNum.setText(getString(R.string.need_to_fight, String.valueOf(goodsDetaisBean.getTotalHandNum())));
        mNormalLayout.setVisibility(View.VISIBLE);
        tvNomalPrice.setText(getString(R.string.money_rmb_string, goodsDetaisBean.getPrice()));
        List<String> bannerList = goodsDetaisBean.getBannerList();
        List<String> thumbnailBannerList = goodsDetaisBean.getThumbnailBannerList();
        List<Uri> urls = new ArrayList<>();
        List<Lunbo> lunboList = new ArrayList<>();
        String video = goodsDetaisBean.getVideo();
        boolean hasVideo = goodsDetaisBean.hasVideo();
        // The video, when present, is added first so it is the banner's first page; type "1" marks
        // video, "2" an image.
        if (hasVideo) {
            lunboList.add(new Lunbo(video, "1"));
        }
        int size = bannerList.size();
        int thumbnailBannerSize = thumbnailBannerList.size();
        // Every full-size banner URL goes to urls for the image viewer, while the banner shows the
        // thumbnail at the same index when one exists; for example, 3 banners and 2 thumbnails
        // show thumb 0, thumb 1 and full banner 2.
        for (int i = 0; i < size; i++) {
            String banner = bannerList.get(i);
            urls.add(Uri.parse(banner));
            if (i < thumbnailBannerSize) {
                lunboList.add(new Lunbo(thumbnailBannerList.get(i), "2"));
            } else {
                lunboList.add(new Lunbo(banner, "2"));
            }
        }
        // The viewer gets a fresh ImageView at the clicked position in a SparseArray and opens the
        // full-size URL list there.
        mVideoImageBanner.setBannerClickListener((banner, position, layout) -> {
            SparseArray<ImageView> photoArray = new SparseArray<>();
            ImageView imageView = new ImageView(this);
            photoArray.put(position, imageView);
            mWatcherHelper.show(imageView, photoArray, urls);
        });
        mVideoImageBanner.setBannerLists(lunboList, hasVideo, urls);

        String tvTitleStr = goodsDetaisBean.getTitle();
        // The title is laid out against a fixed 375dp width.
        tvTitle.setFixText(tvTitleStr, "", Dev.dp2px(this, 375));
        List<GoodsDetaisBean.AttrListBean> attrList = goodsDetaisBean.getAttrList();
        // With more than two attributes, the first two go to the top list, built with
        // reverseLayout true, and the rest to a two-column grid; for example, 5 attributes give 2
        // and 3. With two or fewer, neither list gets an adapter.
        if (null != attrList && attrList.size() > 2) {
            CanShuAdapter canShuAdapter = new CanShuAdapter(this, attrList.subList(0, 2));
            rcCanshu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            rcCanshu.setAdapter(canShuAdapter);

            CanShuAdapter canMoreAdapter = new CanShuAdapter(this, attrList.subList(2, attrList.size()));
            mDetailProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mDetailProductRecyclerView.setAdapter(canMoreAdapter);

        }
        String sendGoodsTime = goodsDetaisBean.getSendGoodsTime();
        mSpikePreTime.setText(sendGoodsTime);
        boolean startSign = goodsDetaisBean.isStartSign();
        // The attribute images come from the first attribute only, and empty strings are dropped
        // before they reach the adapter.
        List<GoodsDetaisBean.AttrListBean> attrListImg = goodsDetaisBean.getAttrList();
        if (null == attrListImg) {
            rcCanshuImg.setVisibility(View.GONE);
        } else if (attrListImg.isEmpty()) {
            rcCanshuImg.setVisibility(View.GONE);
        } else {
            rcCanshuImg.setVisibility(View.VISIBLE);
            ArrayList<String> attrImg = attrListImg.get(0).getAttrImg();
            if (null != attrImg) {
                ArrayList<String> stringList = new ArrayList<>();
                int attrImgSize = attrImg.size();
                for (int i = 0; i < attrImgSize; i++) {
                    String s = attrImg.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        stringList.add(s);
                    }
                }
                CanShuImgAdapter canShuImgAdapter = new CanShuImgAdapter(this, stringList);
                rcCanshuImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // Tapping an attribute image starts the buy flow only while the group has started.
                if (startSign)
                    canShuImgAdapter.setOnClickCallBack(this::buyDialogShowClick);
                rcCanshuImg.setAdapter(canShuImgAdapter);
            }
        }
        // Without a live URL, all three live controls hide; with one, the live sign picks the live
        // button and animation, or else the replay button.
        if (TextUtils.isEmpty(goodsDetaisBean.getLiveUrl())) {
            btnLive.setVisibility(View.GONE);
            btnLiveImg.setVisibility(View.GONE);
            btnRecordPlay.setVisibility(View.GONE);
        } else if (goodsDetaisBean.isLiveSign()) {
            btnLive.setVisibility(View.VISIBLE);
            btnLiveImg.setVisibility(View.VISIBLE);
            btnRecordPlay.setVisibility(View.GONE);
        } else {
            btnLive.setVisibility(View.GONE);
            btnLiveImg.setVisibility(View.GONE);
            btnRecordPlay.setVisibility(View.VISIBLE);
        }
        if (startSign) {
            tvBuy.setEnabled(true);
            tvBuy.setText("立即拼团");
            int surplusHandNum = goodsDetaisBean.getSurplusHandNum();
            // Zero hands left means the group is already formed, shown in the accent color.
            if (surplusHandNum == 0) {
                mSurplusHandNum.setText("已成团！继续拼团或可加速生产");
                mSurplusHandNum.setTextColor(0xFFF72A4E);
            } else {
                mSurplusHandNum.setTextColor(0xFF333333);
                // The span colors only the appended count and unit; for example, with 3 hands left
                // the prefix is 6 chars long, "3手" makes the text 8, and the span covers 6 to 8.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("正在拼团还差");
                int substringLength = spannableStringBuilder.length();
                spannableStringBuilder.append(String.valueOf(surplusHandNum)).append("手");
                int textLength = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFF72A4E), substringLength, textLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mSurplusHandNum.setText(spannableStringBuilder);
            }
            String surplusTimeStr = goodsDetaisBean.getSurplusTimeStr();
            long surplusTime = 0;
            // A missing or non-numeric time leaves surplusTime at 0, which is what the timer
            // starts with.
            try {
                surplusTime = Long.parseLong(surplusTimeStr);
            } catch (NumberFormatException e) {

            }
            mFightTimer.start(surplusTime);
            // When the countdown ends, the page disables buying, shows the loading view, tells
            // other pages through FactoryNotice and reloads the product.
            mFightTimer.setOnTimeListener(() -> {
                //重新刷新界面
                tvBuy.setEnabled(false);
                tvBuy.setText("拼团未开始");
                mStateLayout.showLoadingView();
                EventBus.getDefault().post(new FactoryNotice());
                loadFromNetwork();
            });
            List<CollageProduct.ItemVosBean> itemVos = goodsDetaisBean.getItemVos();
            if (null != itemVos && !itemVos.isEmpty()) {
                mFightEmptyLayout.setVisibility(View.GONE);
                mFightTopLayout.setVisibility(View.VISIBLE);
                mFightRecyclerView.setVisibility(View.VISIBLE);
                // A Flexbox layout lets the participant avatars wrap onto new lines.
                mFightRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
                BaseQuickAdapter<CollageProduct.ItemVosBean, BaseViewHolder> fightAdapter = new BaseQuickAdapter<CollageProduct.ItemVosBean, BaseViewHolder>(R.layout.item_fight_icon, itemVos) {
                    @Override
                    protected void convert(BaseViewHolder helper, CollageProduct.ItemVosBean item) {
                        AppCompatImageView icon = helper.getView(R.id.item_fight_icon);
                        AppCompatTextView text = helper.getView(R.id.item_fight_text);
                        String headImage = item.getHeadImage();
                        int handNum = item.getHandNum();
                        GlideApp.with(FactoryGroupDetailsActivity.this).load(headImage).circleCrop().placeholder(R.mipmap.shop_default_head_icon).into(icon);
                        // Each participant shows a circle-cropped avatar and the number of hands
                        // they joined with.
                        text.setText(getString(R.string.num_of_fight, handNum));
                    }
                };
                mFightRecyclerView.setAdapter(fightAdapter);
            } else {
                mFightEmptyLayout.setVisibility(View.VISIBLE);
                mFightTopLayout.setVisibility(View.VISIBLE);
                mFightRecyclerView.setVisibility(View.GONE);
                mFightImgView.setImageResource(R.mipmap.commoditydetailsicon_icon_blankpage01);
            }
            mEmptyLiveView.setVisibility(View.GONE);
        } else {
            // Before the start, the empty block doubles as the notice button, and its image shows
            // whether the user already subscribed.
            tvBuy.setEnabled(false);
            tvBuy.setText("拼团未开始");
            mEmptyLiveView.setVisibility(View.VISIBLE);
            mFightEmptyLayout.setVisibility(View.VISIBLE);
            mFightTopLayout.setVisibility(View.GONE);
            mFightRecyclerView.setVisibility(View.GONE);
            boolean notice = goodsDetaisBean.isNotice();
            mFightImgView.setImageResource(notice ? R.mipmap.btn_pressed : R.mipmap.btn_default);
        }
        // The list shows thumbnails, but a click opens the full-size detail picture list at the
        // same position; a null full-size list gives the viewer an empty list.
        List<String> thumbnailDetailPicList = this.goodsDetaisBean.getThumbnailDetailPicList();
        if (null != thumbnailDetailPicList) {
            photo.clear();
            photo.addAll(thumbnailDetailPicList);
            List<String> list = this.goodsDetaisBean.getDetailPicList();
            PhotoAdapter mDetailPhotoAdapter = new PhotoAdapter(this, photo);
            mDetailPhotoAdapter.setOnImageClickListener((imageView, position) -> {
                SparseArray<ImageView> photoArray = new SparseArray<>();
                ImageView image = new ImageView(this);
                photoArray.put(position, image);
                mWatcherHelper.show(image, photoArray, convert(list));
            });
            rcDetailsPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rcDetailsPhoto.setAdapter(mDetailPhotoAdapter);
        }
        // The first-run mask, if it was inflated and not yet dismissed, is shown again once
        // content exists.
        if (!mMmkv.decodeBool("detail_mask_tip") && null != mTipFirstLayout) {
            mTipFirstLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses each string with Uri.parse in order, and returns an empty list for null input.
     */
    private List<Uri> convert(List<String> list) {
        if (null == list) {
            return new ArrayList<>();
        }
        List<Uri> urls = new ArrayList<>();
        for (String url : list) {
            urls.add(Uri.parse(url));
        }
        return urls;
    }

    /**
     * Does nothing while the popup already shows; shoe products get a two-column grid, others a
     * vertical list, and with no size data the popup still opens on the empty state.
     */
    private void showSizeTable() {
        if (checkWindow()) return;
        @SuppressLint("InflateParams") View popView = LayoutInflater.from(this).inflate(R.layout.pop_detail_size_table, null, false);
        RecyclerView sizeRecycler = popView.findViewById(R.id.size_table_recycler);
        StateLayout stateLayout = popView.findViewById(R.id.state_layout);
        LinearLayout closeLayout = popView.findViewById(R.id.size_table_close);
        if (null == goodsDetaisBean) return;
        ArrayList<GoodsDetaisBean.SizeComparisionList> sizeComparisionList = goodsDetaisBean.getSizeComparisionList();
        if (null == sizeComparisionList || sizeComparisionList.isEmpty()) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
            if (goodsDetaisBean.isShoesFlag()) {
                DetailSizeTableAdapter sizeTableAdapter = new DetailSizeTableAdapter(sizeComparisionList, this);
                sizeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                sizeRecycler.addItemDecoration(new SpaceItemDecoration(1));
                sizeRecycler.setAdapter(sizeTableAdapter);
            } else {
                DetailSizeTableVAdapter sizeTableVAdapter = new DetailSizeTableVAdapter(sizeComparisionList, this);
                sizeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                sizeRecycler.addItemDecoration(new SpaceItemVDecoration(1));
                sizeRecycler.setAdapter(sizeTableVAdapter);
            }
        }
        closeLayout.setOnClickListener(view -> closeWinPop());
        setWindow(popView, tvBuy);
    }

    private void closeWinPop() {
        if (null != pop && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * True only while the size popup exists and is showing, which keeps a second tap from stacking
     * another popup.
     */
    private boolean checkWindow() {
        return null != pop && pop.isShowing();
    }

    /**
     * Runs after userstatus returns "enable"; with at least one quantity above zero, it sends the
     * confirm request and closes the size popup, and the reply arrives in appConfirmOrder.
     */
    private void buyClick() {
        List<CollageConfirm.ConfirmOrderDetailListBean> buyGoodsBeanString = getBuyGoodsBeanString();
        if (buyGoodsBeanString.size() > 0) {
            // The request is kept in a field so appConfirmOrder can pass it to the order page
            // along with the reply.
            mCollageConfirm = new CollageConfirm();
            mCollageConfirm.setCollageNo(mCollageNo);
            mCollageConfirm.setProdCode(prodCode);
            mCollageConfirm.setShoeFlag(mDetailSizeBean.getLeafFlag());
            mCollageConfirm.setUserId(null);
            mCollageConfirm.setConfirmOrderDetailList(buyGoodsBeanString);
            // The token comes from stored preferences, with "" as the default when none is saved.
            mCollageConfirm.setToken(CommonUtils.getValue(this, "token", ""));
            showProgress("");
            mCollageOrderPresenter.appConfirmOrder(this, this, mCollageConfirm);
            isLoadMain = false;
            if (null != pop) {
                pop.dismiss();
            }
        } else {
            showToast("至少选择1个数量");
        }
    }

    /**
     * The last confirm request sent; appConfirmOrder forwards it as the "req" extra.
     */
    private CollageConfirm mCollageConfirm;

    /**
     * The popup is full width and 85% of the screen tall; on a 2000px screen that is 1700px. The
     * page dims to half alpha and hides the navigation bar until dismiss restores both.
     */
    private void setWindow(View view, View gravityView) {
        pop = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil.getHeight(this) * 0.85));
        pop.setFocusable(true);
        // A color of 0 makes the popup background fully transparent, so only the inflated layout
        // is visible.
        ColorDrawable dw = new ColorDrawable(0);
        pop.setBackgroundDrawable(dw);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        setNavigationBar(false);
        pop.showAtLocation(gravityView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
            setNavigationBar(true);
        });
    }

    /**
     * Walks spec, then group, then size, and turns each size with a quantity above zero into an
     * order line; for example, counts 2, 0 and 1 give two lines. Each counted quantity is set back
     * to zero, so a second call without a new selection returns an empty list. It needs
     * mDetailSizeBean to be set.
     */
    private List<CollageConfirm.ConfirmOrderDetailListBean> getBuyGoodsBeanString() {
        List<CollageConfirm.ConfirmOrderDetailListBean> orderDetailList = new ArrayList<>();
        List<CollageProductSize.SpuInfoVosBean> spuInfoVos = mDetailSizeBean.getSpuInfoVos();
        int size = spuInfoVos.size();
        for (int index = 0; index < size; index++) {
            CollageProductSize.SpuInfoVosBean spuInfoVosBean = spuInfoVos.get(index);
            List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = spuInfoVosBean.getLeftInfoVos();
            int vosLeftSize = leftInfoVos.size();
            for (int cardIndex = 0; cardIndex < vosLeftSize; cardIndex++) {
                CollageProductSize.SpuInfoVosBean.LeftInfoVosBean leftInfoVosBean = leftInfoVos.get(cardIndex);
                List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVosBean.getSkuInfoVos();
                int vosSkuSize = skuInfoVos.size();
                for (int skuIndex = 0; skuIndex < vosSkuSize; skuIndex++) {
                    //每个尺码的数量
                    CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean skuInfoVosBean = skuInfoVos.get(skuIndex);
                    int num = skuInfoVosBean.getNum();
                    if (num > 0) {
                        CollageConfirm.ConfirmOrderDetailListBean confirmOrderDetailListBean = new CollageConfirm.ConfirmOrderDetailListBean();
                        confirmOrderDetailListBean.setSkuId(skuInfoVosBean.getSkuId());
                        confirmOrderDetailListBean.setNum(num);
                        confirmOrderDetailListBean.setAttrId(spuInfoVosBean.getAttrId());
                        confirmOrderDetailListBean.setRangeSize(skuInfoVosBean.getSizeRange());
                        orderDetailList.add(confirmOrderDetailListBean);
                        skuInfoVosBean.setNum(0);
                    }
                }
            }
        }
        return orderDetailList;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= bannerHeight) {
            mTitleBarBgView.setAlpha(1.0f);
            mMoveToTpp.setEnabled(true);
            mBackView.setSelected(true);
            mBackTextView.setAlpha(1.0f);
        } else if (scrollY == 0) {
            mTitleBarBgView.setAlpha(0.0f);
            mMoveToTpp.setImageAlpha(0);
            mMoveToTpp.setEnabled(false);
            mBackView.setSelected(false);
            mBackTextView.setAlpha(0.0f);
        } else {
            float percent = (scrollY * 1.0f / (bannerHeight * 1.0f));
            mTitleBarBgView.setAlpha(percent);
            int alpha = (int) (percent * 255);
            mMoveToTpp.setImageAlpha(alpha);
            mBackTextView.setAlpha(alpha);
            mMoveToTpp.setEnabled(true);
            if (scrollY < (bannerHeight - mBgChangeHeight)) {
                mBackView.setSelected(false);
            } else {
                mBackView.setSelected(true);
            }
        }
    }

    /**
     * A spec popup listing all attributes; its PopupWindow is a local that shadows the field, so
     * checkWindow and closeWinPop never see it. It returns before showing when the product or its
     * attributes are null.
     */
    private void showMoreSpec() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this)
                .inflate(R.layout.pop_more_spec, null);
        RecyclerView rvSpec = (RecyclerView) view.findViewById(R.id.rc_spec);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        if (goodsDetaisBean == null)
            return;
        List<GoodsDetaisBean.AttrListBean> attrList = goodsDetaisBean.getAttrList();
        if (attrList == null)
            return;
        SpecAdapter specAdapter = new SpecAdapter(this, attrList);
        rvSpec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSpec.setAdapter(specAdapter);
        PopupWindow pop = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        pop.setBackgroundDrawable(dw);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.showAtLocation(tvBuy, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
    }

    @Override
    public boolean disableStatusBarConfig() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void networkError(Throwable e) {
        if (isLoadMain) {
            mStateLayout.showNoNetworkView();
        } else {
            showToast(R.string.please_check_network);
        }
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        if ("203".equals(e.gettJsonResponse().getResult())) {
            mStateLayout.showEmptyView();
        } else {
            super.error(e);
        }
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        if (null != intent) {
            String from = intent.getStringExtra("from");
            // A press that only leaves the full-screen video keeps this page and opens nothing.
            if ("push".equals(from) && (mVideoImageBanner == null || !mVideoImageBanner.isCanBack())) {
                openPage(MainActivity.class);
            }
        }
        // When the banner reports it can handle back, it takes the press and the page stays;
        // otherwise the normal back behavior runs.
        if (null != mVideoImageBanner) {
            if (mVideoImageBanner.isCanBack()) {
                mVideoImageBanner.onBackPress();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void sendSms(String json) {

    }

    @Override
    public void phoneLoginV2(RegisterFirstBean bean) {

    }

    @Override
    public void passwordLoginV2(RegisterFirstBean bean) {

    }

    @Override
    public void userstatus(RegisterFirstBean bean) {
        if (null == bean) return;
        String toPage = bean.getToPage();
        if ("enable".equals(toPage)) {
            //点击去拼团
            buyClick();
        } else if ("write_info".equals(toPage)) {
            hideProgress();
            //补充资料dialog
            DialogUtil.showFillInfoDialog(this, bean.isInviter());
        } else {
            hideProgress();
            if ("fail".equals(toPage) || "wait_check".equals(toPage)) {
                Intent intent = new Intent(this, RegisterActivity.class);
                if ("fail".equals(toPage)) {
                    String rejectReason = bean.getRejectReason();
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

    @Override
    public void orderConfirmV3(SendOrderBean info) {

    }

    @Override
    public void phoneCheck(Boolean isRegister) {

    }

    @Override
    public void liveCollage(FightList fightList) {

    }

    @Override
    public void liveCollageProduct(CollageProduct collageProduct) {
        setData(collageProduct);
    }

    @Override
    public void liveCollageProductSize(CollageProductSize collageProductSize, String bean) {
        mDetailSizeBean = collageProductSize;
        hideProgress();
        if (null == collageProductSize) return;
        showSpecDialog(collageProductSize);
    }

    /**
     * The dialog manager is built on the first call, and its callback starts the user-status check
     * that leads to userstatus. Later calls load the new size data into it, rebind with 0 and show
     * it again.
     */
    private void showSpecDialog(CollageProductSize collageProductSize) {
        if (null == mCartDialogManager) {
            mCartDialogManager = new FactoryCartDialogManager(this, collageProductSize, 0);
            mCartDialogManager.setOnCallBack(() -> mLoginPresenter.userstatus(this, this));
        } else {
            mCartDialogManager.initBean(collageProductSize);
            mCartDialogManager.bindData(0);
            mCartDialogManager.showDialog();
        }
    }

    @Override
    public void sizeProduct(DetailSizeBean detailSizeBean) {

    }

    @Override
    public void addCart(String json) {

    }

    @Override
    public void addReminder(String message) {

    }

    @Override
    public void deleteReminder(String message) {

    }

    @Override
    public void liveAddLiveNotice(String message) {

    }

    @Override
    public void liveAddNotice(String message) {
        mFightImgView.setImageResource(R.mipmap.btn_pressed);
        EventBus.getDefault().post(new FactoryNotice());
    }

    @Override
    public void appCreateOrder(CollageCreateBean bean) {

    }

    @Override
    public void appConfirmOrder(CollageConfirmBean bean) {
        needRefresh = true;
        hideProgress();
        if (null == bean) {
            showToast("订单获取失败！");
            return;
        }
        Intent intent = new Intent(getContext(), GroupBookingOrderActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("req", mCollageConfirm);
        openPage(intent);
        EventBus.getDefault().post(new FactoryNotice());
    }
}
