/*
 * Binds a home feed made of many section types into one RecyclerView grid. Each RecommendBean
 * carries a string itemType, which convert uses to pick a bind method, while the numeric view
 * types registered in the constructor pick the layout, and each bean supplies its own span size.
 * Most section binds run once per bean, guarded by its hasLoad flag, but product cards bind on
 * every pass. Bind methods read the bean content, load images through GlideApp, attach click
 * handlers through CommonUtils.isDoubleClick and open screens through ActivityUtil or intents. The
 * adapter keeps the last bound banner, spike countdown and live player so the host can read banner
 * colours, stop timers and pause, resume or cancel playback, and it reports events back through
 * OnAdapterListener.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.HomeTypeGoodsActivity;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.activity.MiaoShaYuShouActivity;
import com.cyrelix.com.adapter.new_adapter.ActivityBannerAdapter;
import com.cyrelix.com.bean.bindbean.ActivityTopBean;
import com.cyrelix.com.bean.bindbean.InviteBean;
import com.cyrelix.com.bean.bindbean.RecommendBean;
import com.cyrelix.com.home.activity.CommissionActivity;
import com.cyrelix.com.home.activity.DayUpdateActivity;
import com.cyrelix.com.home.activity.HottestActivity;
import com.cyrelix.com.home.activity.LiveListActivity;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.home.HomeActivityBean;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.home.live.HomeTxLiveCloudView;
import com.cyrelix.com.home.live.LivePlayEventListener;
import com.cyrelix.com.myview.CustomProgress;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.GridSpacingItemDecoration;
import com.cyrelix.com.myview.HomeLastDayItemView;
import com.cyrelix.com.myview.HomeLiveItemView;
import com.cyrelix.com.myview.HomeSpikeBottomItemView;
import com.cyrelix.com.myview.SpikeCountDownMsTimeView;
import com.cyrelix.com.myview.ThemeItemView;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.weichat.activity.InComeActivity;
import com.cyrelix.com.weichat.activity.MaterialListActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//  首页多类型列表适配器
public class HomeNewAdapter extends BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder>
        implements GridSpanSizeLookup, LoadMoreModule {

    /**
     * Log tag used for banner page changes and live playback events.
     */
    private static final String TAG = HomeNewAdapter.class.getSimpleName();

    /**
     * Used for every image load, string lookup, dp conversion and activity launch; each launch
     * calls startActivity on this context directly.
     */
    private Context mContext;
    /**
     * Sent as the "classId" extra to the hottest list, product detail and type goods screens. Menu
     * type 6 uses a fixed class id instead.
     */
    protected int mClassId;
    /**
     * Optional host callback. Every use checks it for null, so banner, countdown and icon events
     * are dropped until setOnAdapterClickListener is called.
     */
    private OnAdapterListener mOnItemClickListener;
    /**
     * Adapter position of the first recommend_product card. bindRecommend subtracts it from each
     * card's position to get the card's offset, which picks its margins, so it must be set before
     * those cards bind.
     */
    protected int mRecommendStartPosition;
    /**
     * Beans of the most recently bound top banner. They are written by bindBaseBanner and read by
     * the page listener and getBannerCurrentColor; the field is null until a banner row binds.
     */
    private List<HomeNewChangeBean.BannerBean> bannerBeans;
    /**
     * Rounded-corner Glide options built once in the constructor with a radius argument of 6,
     * shared by pre-sale thumbnails and the invite gif.
     */
    private final RequestOptions mOptionsCorner6;
    /**
     * Read only by bindSpike, where true hides the spike divider line.
     */
    private boolean hasNewPeople;
    /**
     * Countdown view of the most recently bound spike row, kept so destroyTimer can stop it. Each
     * spike bind overwrites it.
     */
    private SpikeCountDownMsTimeView mCountDownTimeView;
    /**
     * Live player obtained through HomeTxLiveCloudView.getInstance in bindLive. pause, resume and
     * cancelPlay act on it only when it is non-null, and cancelPlay(true) clears it.
     */
    private HomeTxLiveCloudView mHomeTxLiveCloudView;
    /**
     * Font loaded once in the constructor and applied to both invite amount texts on each invite
     * bind.
     */
    private final Typeface mInviteTypeFace;
    protected int mScreenWith;

    /**
     * bindSpike reads this flag only when the spike row binds, and that row binds once per bean,
     * so set it before the spike row is shown.
     */
    public void setHasNewPeople(boolean hasNewPeople) {
        this.hasNewPeople = hasNewPeople;
    }

    /**
     * Call this whenever the product cards shift in the list, because card margins are computed
     * from adapter position minus this value.
     */
    public void setRecommendStartPosition(int startPosition) {
        this.mRecommendStartPosition = startPosition;
    }

    /**
     * Starts with a null data list, so items are supplied later through the base adapter.
     * Registering itself as the span lookup lets getSpanSize choose each row's width.
     */
    public HomeNewAdapter(Context context, int classId) {
        super(null);

        this.mContext = context;
        this.mClassId = classId;
        setGridSpanSizeLookup(this);

        // Each numeric view type maps to exactly one layout, and a row's type must match one of
        // these. onViewRecycled relies on 65306 being the live layout that holds the four small
        // live cards.
        addItemType(65281, R.layout.vlayout_banner);
        addItemType(65312, R.layout.vlayout_active_banner);
        addItemType(65290, R.layout.vlayout_insure);
        addItemType(65310, R.layout.vlayout_h5_banner);
        addItemType(65282, R.layout.vlayout_icon);
        addItemType(65283, R.layout.vlayout_invite);
        addItemType(65284, R.layout.vlayout_new_people);
        addItemType(65308, R.layout.vlayout_live_title);
        addItemType(65306, R.layout.vlayout_live);
        addItemType(65307, R.layout.vlayout_live_product);
        addItemType(65298, R.layout.vlayout_new_last_day_);
        addItemType(65286, R.layout.vlayout_new_spike);
        addItemType(65296, R.layout.vlayout_pre_product);
        addItemType(65299, R.layout.vlayout_hot);
        addItemType(65303, R.layout.vlayout_home_recommend_title);
        addItemType(65297, R.layout.item_recommend_merge);

        // The font and the corner options are built once here instead of on every bind, and are
        // shared by all rows that need them.
        mInviteTypeFace = CommonUtils.getTypeFace(mContext, "fonts/Source_Han_Sans_CN_Bold.ttf");
        mOptionsCorner6 = GlideUtil.getRoundedCorners(mContext, 6);
    }

    /**
     * Dispatches on the bean's string itemType. For every type except recommend_product, the bind
     * runs only while hasLoad is false, and most branches then set the flag. Later passes over the
     * same bean, such as scrolling back, skip all work and leave the holder's views as they are. A
     * bean with an unknown type, or one already flagged, binds nothing. Reset hasLoad on a bean to
     * make its row bind fresh data again.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecommendBean recommendBean) {
        if ("banner".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindBanner(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("active_banner".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindActiveBanner(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("insure".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindInsure(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("icon".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindIcon(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("h5_banner".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindH5Activities(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("invite".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindInvite(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("new_people".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindNewPeople(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("spike".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindSpike(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("pre_product".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindPreProduct(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("last_day".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            // hasLoad is not set in this branch, so the last-day row binds again on every convert.
            bindLastDay(holder, recommendBean);
        } else if ("live_title".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindLiveTitle(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("live".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            // hasLoad is not set here either, so every convert of the live row rebinds it and
            // restarts the stream through bindLive.
            bindLive(holder, recommendBean);
        } else if ("live_product".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindLiveProduct(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("hot".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindHot(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("images".equals(recommendBean.itemType) && !recommendBean.hasLoad) {
            bindTitle(holder, recommendBean);
            recommendBean.hasLoad = true;
        } else if ("recommend_product".equals(recommendBean.itemType)) {
            bindRecommend(holder, recommendBean);
        }
    }

    /**
     * Lays out the activity header from ActivityTopBean.mHomeActivityBean: a bottom background, up
     * to three positioned image or carousel slots chosen by getPosition, the icon grid and two
     * module grids. Coordinate arrays are read as [top margin, left margin] and size arrays as
     * [width, height], and their values are written straight into layout params as pixels.
     */
    private void bindActiveBanner(BaseViewHolder holder, RecommendBean recommendBean) {
        ActivityTopBean activityTopBean = (ActivityTopBean) recommendBean.content;
        AppCompatImageView activityBottomBg = holder.getView(R.id.activity_bottom_bg);
        // The params object is changed in place without calling setLayoutParams, so the new height
        // takes effect on the view's next layout pass.
        activityBottomBg.getLayoutParams().height = activityTopBean.mHomeActivityBean.getBackgroundTwoHeight();
        List<String> androidBackImages = activityTopBean.mHomeActivityBean.getAndroidBackImages();
        // The second back image, at index 1, becomes the bottom background. With fewer than two
        // entries the image view is left as it was.
        if (androidBackImages.size() > 1) {
            String s = androidBackImages.get(1);
            GlideApp.with(mContext).load(s).into(activityBottomBg);
        }

        View btnBottomBg = holder.getView(R.id.btn_bottom_bg);
        ConstraintLayout.LayoutParams btnLayoutParams = (ConstraintLayout.LayoutParams) btnBottomBg.getLayoutParams();
        int[] leftPosition = activityTopBean.mHomeActivityBean.getAndroidLeftCoordinate();
        int[] centerPosition = activityTopBean.mHomeActivityBean.getAndroidCenterCoordinate();
        int[] rightPosition = activityTopBean.mHomeActivityBean.getAndroidRightCoordinate();

        String centerUrl = activityTopBean.mHomeActivityBean.getCenterUrl();
        // The button background and, in position 1, the center image both open the center URL with
        // the center jump type.
        CommonUtils.isDoubleClick(btnBottomBg, view -> ActivityUtil.openWeb(mContext,
                activityTopBean.mHomeActivityBean.getCenterJumpType(), centerUrl, false, false, true));

        int position = activityTopBean.mHomeActivityBean.getPosition();
        FrameLayout leftLayout = holder.getView(R.id.left_position_layout);
        ConstraintLayout.LayoutParams leftLayoutParams = (ConstraintLayout.LayoutParams) leftLayout.getLayoutParams();
        AppCompatImageView leftImg = holder.getView(R.id.left_banner_bg);
        FrameLayout.LayoutParams leftImgParams = (FrameLayout.LayoutParams) leftImg.getLayoutParams();
        Banner leftBanner = holder.getView(R.id.left_banner);

        AppCompatImageView centerImg = holder.getView(R.id.center_position_img);
        ConstraintLayout.LayoutParams centerLayoutParams = (ConstraintLayout.LayoutParams) centerImg.getLayoutParams();
        Banner centerBanner = holder.getView(R.id.center_banner);
        ConstraintLayout.LayoutParams centerBannerParams = (ConstraintLayout.LayoutParams) centerBanner.getLayoutParams();

        FrameLayout rightLayout = holder.getView(R.id.right_position_layout);
        ConstraintLayout.LayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams) rightLayout.getLayoutParams();
        AppCompatImageView rightImg = holder.getView(R.id.right_banner_bg);
        FrameLayout.LayoutParams rightImgParams = (FrameLayout.LayoutParams) rightImg.getLayoutParams();
        Banner rightBanner = holder.getView(R.id.right_banner);

        int[] leftWH = activityTopBean.mHomeActivityBean.getAndroidLeftWidthHeight();
        int[] centerWH = activityTopBean.mHomeActivityBean.getAndroidCenterWidthHeight();
        int[] rightWH = activityTopBean.mHomeActivityBean.getAndroidRightWidthHeight();

        List<String> leftImgs = activityTopBean.mHomeActivityBean.getLeftImages();
        String centerImgs = activityTopBean.mHomeActivityBean.getCenterImages();
        List<String> centerCarousels = activityTopBean.mHomeActivityBean.getCenterCarousels();
        List<String> rightImgs = activityTopBean.mHomeActivityBean.getRightImages();

        int leftSize = leftImgs.size();
        int rightSize = rightImgs.size();
        String leftUrl = activityTopBean.mHomeActivityBean.getLeftUrl();
        String rightUrl = activityTopBean.mHomeActivityBean.getRightUrl();

        // Position 1 shows a static center image plus left and right slots, each with a background
        // image and a carousel. The button area height is the smallest of the three top margins;
        // for example, tops of 40 (left), 30 (center) and 60 (right) give a height of 30.
        if (position == 1) {
            btnLayoutParams.height = Math.min(Math.min(leftPosition[0], rightPosition[0]), centerPosition[0]);
            leftLayout.setVisibility(View.VISIBLE);
            leftBanner.setVisibility(View.VISIBLE);
            centerImg.setVisibility(View.VISIBLE);
            centerBanner.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            rightBanner.setVisibility(View.VISIBLE);

            leftLayoutParams.topMargin = leftPosition[0];
            leftLayoutParams.leftMargin = leftPosition[1];
            leftLayoutParams.width = leftWH[0];
            leftLayoutParams.height = leftWH[1];

            leftImgParams.width = leftWH[0];
            leftImgParams.height = leftWH[1];

            centerLayoutParams.topMargin = centerPosition[0];
            centerLayoutParams.leftMargin = centerPosition[1];
            centerLayoutParams.width = centerWH[0];
            centerLayoutParams.height = centerWH[1];

            rightLayoutParams.topMargin = rightPosition[0];
            rightLayoutParams.leftMargin = rightPosition[1];
            rightLayoutParams.width = rightWH[0];
            rightLayoutParams.height = rightWH[1];

            rightImgParams.width = rightWH[0];
            rightImgParams.height = rightWH[1];

            // Entry 0 of the left list is the slot background and the remaining entries become
            // carousel pages, so four URLs give one background and three pages. With one or zero
            // URLs the slot keeps its size but loads nothing.
            if (leftSize > 1) {
                GlideApp.with(mContext).load(leftImgs.get(0)).into(leftImg);
                List<String> banners = leftImgs.subList(1, leftSize);
                // Every page opens the same left URL with the left jump type, whatever the page
                // index.
                leftBanner.setAdapter(new YouthImageBannerAdapter<String>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideApp.with(HomeNewAdapter.this.getContext()).load(data).into(holder.imageView);
                        CommonUtils.isDoubleClick(holder.imageView, view ->
                                ActivityUtil.openWeb(mContext, activityTopBean.mHomeActivityBean.getLeftJumpType(), leftUrl,
                                        false, false, true));
                    }
                });
                leftBanner.start();

            }

            GlideApp.with(mContext).load(centerImgs).into(centerImg);

            if (rightSize > 1) {
                GlideApp.with(mContext).load(rightImgs.get(0)).into(rightImg);
                List<String> banners = rightImgs.subList(1, rightSize);
                rightBanner.setAdapter(new YouthImageBannerAdapter<String>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideApp.with(HomeNewAdapter.this.getContext()).load(data).into(holder.imageView);
                        CommonUtils.isDoubleClick(holder.imageView, view ->
                                ActivityUtil.openWeb(mContext, activityTopBean.mHomeActivityBean.getRightJumpType(),
                                        rightUrl, false, false, true));
                    }
                });
                rightBanner.start();
            }

            CommonUtils.isDoubleClick(centerImg, view -> ActivityUtil
                    .openWeb(mContext, activityTopBean.mHomeActivityBean.getCenterJumpType(), centerUrl,
                            false, false, true));
        } else if (position == 2) {
            // Position 2 hides every carousel and the center, and shows the left and right slots
            // as still images. The button area height is the lower of the two top margins; for
            // example, 50 and 45 give 45.
            btnLayoutParams.height = Math.min(leftPosition[0], rightPosition[0]);
            leftLayout.setVisibility(View.VISIBLE);
            leftBanner.setVisibility(View.GONE);
            centerImg.setVisibility(View.GONE);
            centerBanner.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            rightBanner.setVisibility(View.GONE);

            leftLayoutParams.topMargin = leftPosition[0];
            leftLayoutParams.leftMargin = leftPosition[1];
            leftLayoutParams.width = leftWH[0];
            leftLayoutParams.height = leftWH[1];

            leftImgParams.width = leftWH[0];
            leftImgParams.height = leftWH[1];

            rightLayoutParams.topMargin = rightPosition[0];
            rightLayoutParams.leftMargin = rightPosition[1];
            rightLayoutParams.width = rightWH[0];
            rightLayoutParams.height = rightWH[1];

            rightImgParams.width = rightWH[0];
            rightImgParams.height = rightWH[1];

            if (leftSize > 1) {
                // Index 1, not 0, is shown here, so each side needs at least two entries and entry
                // 0 is not used in this mode.
                GlideApp.with(mContext).load(leftImgs.get(1)).into(leftImg);
                CommonUtils.isDoubleClick(leftImg, view ->
                        ActivityUtil.openWeb(mContext, activityTopBean.mHomeActivityBean.getLeftJumpType(), leftUrl,
                                false, false, true));
            }

            if (rightSize > 1) {
                GlideApp.with(mContext).load(rightImgs.get(1)).into(rightImg);
                CommonUtils.isDoubleClick(rightImg, view ->
                        ActivityUtil.openWeb(mContext, activityTopBean.mHomeActivityBean.getRightJumpType(),
                                rightUrl, false, false, true));
            }
        } else if (position == 3) {
            // Position 3 shows only the center carousel, placed by the center coordinates; the
            // button area height equals the center top margin. Any other position value changes no
            // slot views.
            btnLayoutParams.height = centerPosition[0];
            leftLayout.setVisibility(View.GONE);
            centerImg.setVisibility(View.GONE);
            centerBanner.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);

            centerBannerParams.topMargin = centerPosition[0];
            centerBannerParams.leftMargin = centerPosition[1];
            centerBannerParams.width = centerWH[0];
            centerBannerParams.height = centerWH[1];

            // An empty carousel list leaves the center banner without an adapter and not started.
            if (!centerCarousels.isEmpty()) {
                centerBanner.setAdapter(new YouthImageBannerAdapter<String>(centerCarousels) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideApp.with(HomeNewAdapter.this.getContext()).load(data).into(holder.imageView);
                        CommonUtils.isDoubleClick(holder.imageView, view ->
                                ActivityUtil.openWeb(mContext, activityTopBean.mHomeActivityBean.getCenterJumpType(),
                                        centerUrl,
                                        false, false, true));
                    }
                });
                centerBanner.start();
            }
        }
        // The icon grid is bound in activity mode, where the kingKong district value picks the
        // grid's background style.
        bindIconData(holder, activityTopBean.iconList, (String) recommendBean.contentExtra, true,
                activityTopBean.mHomeActivityBean.getKingKongDistrict());

        RecyclerView activityOne = holder.getView(R.id.activity_one);
        AppCompatImageView activityOneBg = holder.getView(R.id.activity_one_bg);
        RecyclerView activityTwo = holder.getView(R.id.activity_two);
        AppCompatImageView activityTwoBg = holder.getView(R.id.activity_two_bg);

        int modelOneHeight = activityTopBean.mHomeActivityBean.getModelOneHeight();
        int modelTwoHeight = activityTopBean.mHomeActivityBean.getModelTwoHeight();
        activityOneBg.getLayoutParams().height = modelOneHeight;
        activityTwoBg.getLayoutParams().height = modelTwoHeight;

        List<HomeActivityBean.Moodle> moodleOnes = activityTopBean.mHomeActivityBean.getMoodleOne();
        List<HomeActivityBean.Moodle> moodleTwos = activityTopBean.mHomeActivityBean.getMoodleTwo();

        // Entry 0 of the first module list supplies the background image and the rest become tiles
        // in a two-column grid, so at least two entries are needed; five entries give one
        // background and four tiles. A null or shorter list hides both views.
        if (moodleOnes != null && moodleOnes.size() > 1) {
            HomeActivityBean.Moodle moodle = moodleOnes.get(0);
            activityOne.setVisibility(View.VISIBLE);
            activityOneBg.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(moodle.getImg()).into(activityOneBg);

            activityOne.setLayoutManager(new GridLayoutManager(mContext, 2));

            // The row can bind again with the same RecyclerView, so the old spacing decoration is
            // removed before a new one is added; otherwise the gaps would add up. Only index 0 is
            // removed, which holds while this is the only code adding decorations here.
            if (activityOne.getItemDecorationCount() != 0) {
                activityOne.removeItemDecorationAt(0);
            }

            int space1 = Dev.dp2px(mContext, 8);
            int space2 = Dev.dp2px(mContext, 6);
            activityOne.addItemDecoration(new GridSpacingItemDecoration(2, space1, space2));

            activityOne.setAdapter(new ActivityBannerAdapter(mContext, moodleOnes.subList(1,
                    moodleOnes.size()), Dev.dp2px(mContext, 172),
                    Dev.dp2px(mContext, 119)));
        } else {
            activityOne.setVisibility(View.GONE);
            activityOneBg.setVisibility(View.GONE);
        }

        // Column count of the second module, taken from the bean. It feeds the layout manager, the
        // spacing decoration and the tile size, so it must be at least 1, because
        // GridLayoutManager rejects a span count below 1.
        int moodleTwoPer = activityTopBean.mHomeActivityBean.getMoodleTwoType();

        if (moodleTwos != null && moodleTwos.size() > 1) {
            HomeActivityBean.Moodle moodle = moodleTwos.get(0);
            activityTwo.setVisibility(View.VISIBLE);
            activityTwoBg.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(moodle.getImg()).into(activityTwoBg);

            activityTwo.setLayoutManager(new GridLayoutManager(mContext, moodleTwoPer));
            if (activityTwo.getItemDecorationCount() != 0) {
                activityTwo.removeItemDecorationAt(0);
            }

            int space1 = Dev.dp2px(mContext, 8);
            int space2 = Dev.dp2px(mContext, 5);
            activityTwo.addItemDecoration(new GridSpacingItemDecoration(moodleTwoPer, space1, space2));

            // With 3 columns the tiles are 113 by 109 dp; any other column count uses 173 by 167
            // dp.
            activityTwo.setAdapter(new ActivityBannerAdapter(mContext, moodleTwos.subList(1,
                    moodleTwos.size()), moodleTwoPer == 3 ? Dev.dp2px(mContext, 113) : Dev.dp2px(mContext, 173),
                    moodleTwoPer == 3 ? Dev.dp2px(mContext, 109) : Dev.dp2px(mContext, 167)));
        } else {
            activityTwo.setVisibility(View.GONE);
            activityTwoBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows either one wide H5 image or a left and right pair. One bean fills the big image with
     * its big height. Two or more beans fill the pair from the first two, with their small
     * heights, and ignore the rest. An empty list changes no views.
     */
    private void bindH5Activities(BaseViewHolder holder, RecommendBean recommendBean) {
        List<HomeNewChangeBean.BannerBean> beans = (List<HomeNewChangeBean.BannerBean>) recommendBean.content;
        AppCompatImageView leftView = holder.getView(R.id.h5_left_img);
        AppCompatImageView rightView = holder.getView(R.id.h5_right_img);
        AppCompatImageView bigImg = holder.getView(R.id.h5_big_img);

        int radium = Dev.dp2px(mContext, 4);
        // The corner radii passed are 0 followed by three times 4 dp, so one corner stays square
        // on all three images.
        RequestOptions radiumOptions = GlideUtil.getRoundedCorners(mContext, 0, radium, radium, radium);

        if (beans.size() == 1) {
            HomeNewChangeBean.BannerBean mBean = beans.get(0);
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            bigImg.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = bigImg.getLayoutParams();
            // Heights come from the bean in pixels and are applied with setLayoutParams, so the
            // change lays out at once.
            layoutParams.height = mBean.getH5HeightBig();
            bigImg.setLayoutParams(layoutParams);

            String defaultPic = mBean.getDefaultPic();
            GlideApp.with(mContext).load(defaultPic).apply(radiumOptions).into(bigImg);

            CommonUtils.isDoubleClick(bigImg, view ->
                    ActivityUtil.openWeb(mContext, mBean.getJumpType(), mBean.getJumpUrl(), false, false, true));
        } else if (beans.size() > 1) {
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            bigImg.setVisibility(View.GONE);

            HomeNewChangeBean.BannerBean mLeftBean = beans.get(0);
            HomeNewChangeBean.BannerBean mRightBean = beans.get(1);

            ViewGroup.LayoutParams leftParams = leftView.getLayoutParams();
            leftParams.height = mLeftBean.getH5HeightSmall();
            leftView.setLayoutParams(leftParams);

            ViewGroup.LayoutParams rightParams = rightView.getLayoutParams();
            rightParams.height = mRightBean.getH5HeightSmall();
            rightView.setLayoutParams(rightParams);

            GlideApp.with(mContext).load(mLeftBean.getDefaultPic()).apply(radiumOptions).into(leftView);
            GlideApp.with(mContext).load(mRightBean.getDefaultPic()).apply(radiumOptions).into(rightView);

            CommonUtils.isDoubleClick(leftView, view ->
                    ActivityUtil.openWeb(mContext, mLeftBean.getJumpType(), mLeftBean.getJumpUrl(), false, false, true));
            CommonUtils.isDoubleClick(rightView, view ->
                    ActivityUtil.openWeb(mContext, mRightBean.getJumpType(), mRightBean.getJumpUrl(), false, false, true));
        }
    }

    /**
     * A null title bean returns early and leaves both texts as the previous bind set them.
     */
    private void bindLiveTitle(BaseViewHolder holder, RecommendBean recommendBean) {
        HomeNewChangeBean.LiveTitle liveTitle = (HomeNewChangeBean.LiveTitle) recommendBean.content;
        if (liveTitle == null) {
            return;
        }

        AppCompatTextView textView = holder.getView(R.id.live_title);
        AppCompatTextView secondTv = holder.getView(R.id.live_subtitle);
        String titleStr = liveTitle.getTitle();
        String secondStr = liveTitle.getSubTitle();

        textView.setText(titleStr);
        secondTv.setText(secondStr);
    }

    /**
     * Shows the live-product banner and up to three products through the shared helper in factory
     * mode. A tap on the banner opens the factory list.
     */
    private void bindLiveProduct(BaseViewHolder holder, RecommendBean recommendBean) {
        HomeNewChangeBean.SpecialBean specialBean = (HomeNewChangeBean.SpecialBean) recommendBean.content;

        AppCompatImageView one = holder.getView(R.id.live_img);
        String imgUrl = specialBean.getBanner();
        GlideApp.with(mContext).load(imgUrl).into(one);

        dealLastDayCommonData(holder, specialBean, true);
        CommonUtils.isDoubleClick(one, view -> ActivityUtil.goFactoryList(mContext));
    }

    /**
     * Shared by the last-day and live-product rows, whose layouts use the same live_product_* ids.
     * It shows the first min(size, 3) products, and shows the see-more button only when there are
     * more than three. For example, five products give three cards plus see-more with the
     * getSeeMore text, three give three cards and no button, and zero hide everything.
     */
    private void dealLastDayCommonData(BaseViewHolder holder, HomeNewChangeBean.SpecialBean specialBean,
                                       boolean isFactoryProduct) {
        List<ProductsBean> products = specialBean.getProductModels();
        int size = products.size();
        HomeLastDayItemView productOne = holder.getView(R.id.live_product_one);
        HomeLastDayItemView productTwo = holder.getView(R.id.live_product_two);
        HomeLastDayItemView productThree = holder.getView(R.id.live_product_three);
        AppCompatTextView seeMoreView = holder.getView(R.id.btn_live_product_more);
        int moodleType = specialBean.getMoodleType();

        if (size == 1) {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.GONE);
            productThree.setVisibility(View.GONE);
            seeMoreView.setVisibility(View.GONE);

            productOne.setBean(products.get(0), isFactoryProduct, specialBean);
        } else if (size == 2) {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.VISIBLE);
            productThree.setVisibility(View.GONE);
            seeMoreView.setVisibility(View.GONE);

            productOne.setBean(products.get(0), isFactoryProduct, specialBean);
            productTwo.setBean(products.get(1), isFactoryProduct, specialBean);
        } else if (size >= 3) {
            productOne.setVisibility(View.VISIBLE);
            productTwo.setVisibility(View.VISIBLE);
            productThree.setVisibility(View.VISIBLE);

            productOne.setBean(products.get(0), isFactoryProduct, specialBean);
            productTwo.setBean(products.get(1), isFactoryProduct, specialBean);
            productThree.setBean(products.get(2), isFactoryProduct, specialBean);

            if (size > 3) {
                seeMoreView.setVisibility(View.VISIBLE);
                seeMoreView.setText(specialBean.getSeeMore());
            } else {
                seeMoreView.setVisibility(View.GONE);
            }
        } else {
            productOne.setVisibility(View.GONE);
            productTwo.setVisibility(View.GONE);
            productThree.setVisibility(View.GONE);
            seeMoreView.setVisibility(View.GONE);
        }

        // The click handler is attached only when this bind made the button visible. Factory mode
        // opens the factory list. Otherwise moodleType 0 or 1 opens the day-up screen with
        // moodleType + 1 (0 gives 1, 1 gives 2), 2 goes through dealGo, and any other type does
        // nothing.
        if (seeMoreView.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(seeMoreView, view2 -> {
                if (isFactoryProduct) {
                    ActivityUtil.goFactoryList(mContext);
                } else {
                    if (moodleType == 0 || moodleType == 1) {
                        ActivityUtil.goDayUpActivity(mContext, moodleType + 1);
                    } else if (moodleType == 2) {
                        dealGo(specialBean);
                    }
                }
            });
        }
    }

    /**
     * Reads exactly five entries: index 0 drives the big player card and indexes 1 to 4 the small
     * cards. Each element is checked for null but the list length is not, so the content list must
     * hold five entries, though some may be null.
     */
    private void bindLive(BaseViewHolder holder, RecommendBean recommendBean) {
        List<HomeNewChangeBean.IndexLives> lives = (List<HomeNewChangeBean.IndexLives>) recommendBean.content;
        HomeNewChangeBean.IndexLives one = lives.get(0);
        if (one != null) {
            CardView bigLayout = holder.getView(R.id.big_live);
            FrameLayout layout = holder.getView(R.id.live_content);
            AppCompatImageView preLiveOne = holder.getView(R.id.big_pre_live_img);
            AppCompatTextView liveTypeView = holder.getView(R.id.big_text);

            String preLiveImgUrl = one.getLiveImg();
            // Status 1 takes the cover from the live image and picks one of two labels from
            // liveType. Any other status uses a fixed label and takes the cover URL from the
            // bean's contentExtra string.
            if (one.getStatus() == 1) {
                GlideApp.with(mContext).load(preLiveImgUrl).into(preLiveOne);
                liveTypeView.setText(one.getLiveType() == 1 ? "现货直播" : "拼团直播");
            } else {
                liveTypeView.setText("直播专场");
                String preImgUrl = (String) recommendBean.contentExtra;
                GlideApp.with(mContext).load(preImgUrl).into(preLiveOne);
            }

            String pullUrl = one.getPullUrl();
            // The shared player instance is attached to this card's container on each bind and
            // stored in the field, so pause, resume and cancelPlay reach it.
            mHomeTxLiveCloudView = HomeTxLiveCloudView.getInstance(mContext);
            mHomeTxLiveCloudView.setParentContentView(layout);
            // The listener toggles the cover over the stream. On play start the cover fades out
            // over 3 seconds and is then hidden. On load it fades back in and is shown. On failure
            // it is shown at once.
            mHomeTxLiveCloudView.setLivePlayEventListener(new LivePlayEventListener() {
                @Override
                public void playStart() {
                    Log.d(TAG, "playStart: ");
                    AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(3000);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            preLiveOne.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    preLiveOne.startAnimation(animation);
                }

                @Override
                public void playLoad() {
                    Log.d(TAG, "playLoad: ");
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(3000);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            preLiveOne.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    preLiveOne.startAnimation(animation);
                }

                @Override
                public void playFail() {
                    Log.d(TAG, "playFail: ");
                    preLiveOne.setVisibility(View.VISIBLE);
                }
            });

            // Playback starts from the pull URL on every bind of this row.
            mHomeTxLiveCloudView.startPlay(pullUrl);

            // A tap on the big card opens the live list screen, whatever the live status.
            CommonUtils.isDoubleClick(bigLayout, v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, LiveListActivity.class);
                mContext.startActivity(intent);
            });
        }

        HomeNewChangeBean.IndexLives oneSmall = lives.get(1);
        if (oneSmall != null) {
            HomeLiveItemView middleOne = holder.getView(R.id.small_one);
            middleOne.setBean(oneSmall);
        }

        HomeNewChangeBean.IndexLives twoSmall = lives.get(2);
        if (twoSmall != null) {
            HomeLiveItemView middleTwo = holder.getView(R.id.small_two);
            middleTwo.setBean(twoSmall);
        }

        HomeNewChangeBean.IndexLives threeSmall = lives.get(3);
        if (threeSmall != null) {
            HomeLiveItemView middleThree = holder.getView(R.id.small_three);
            middleThree.setBean(threeSmall);
        }

        HomeNewChangeBean.IndexLives fourSmall = lives.get(4);
        if (fourSmall != null) {
            HomeLiveItemView middleFour = holder.getView(R.id.small_four);
            middleFour.setBean(fourSmall);
        }
    }

    /**
     * The content is a list of ProductsBean. Every visible product view opens the product detail
     * screen with that product's code, thumbnail banners, detail banners and video.
     */
    private void bindPreProduct(BaseViewHolder holder, RecommendBean recommendBean) {
        List<ProductsBean> preProducts = (List<ProductsBean>) recommendBean.content;
        int size = preProducts.size();
        AppCompatTextView moreView = holder.getView(R.id.pre_more_btn);
        RelativeLayout oneView = holder.getView(R.id.item_root_layout);
        RelativeLayout twoView = holder.getView(R.id.item_root_layout_two);
        RelativeLayout threeView = holder.getView(R.id.three_root_view);

        // One or two products use the detailed row layouts. Three or more use the compact
        // three-image layout, which needs at least three entries. An empty list binds nothing
        // here.
        if (size == 1) {
            moreView.setVisibility(View.GONE);
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.GONE);
            threeView.setVisibility(View.GONE);

            AppCompatImageView oneImg = holder.getView(R.id.item_pre_img);
            AppCompatTextView oneTitle = holder.getView(R.id.item_pre_title);
            AppCompatTextView oneSize = holder.getView(R.id.item_pre_size);
            AppCompatTextView onePrice = holder.getView(R.id.item_pre_price);
            ProductsBean bean = preProducts.get(0);
            setPreBaseData(bean, oneImg, onePrice);
            setPreOtherData(bean, oneTitle, oneSize);

            CommonUtils.isDoubleClick(oneView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goDetailActivity(bean.getProdCode(), bean.getThumbnailBannerList(),
                            bean.getBannerList(), bean.getVideo());
                }
            });
        } else if (size == 2) {
            moreView.setVisibility(View.GONE);
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.VISIBLE);
            threeView.setVisibility(View.GONE);

            AppCompatImageView oneImg = holder.getView(R.id.item_pre_img);
            AppCompatTextView oneTitle = holder.getView(R.id.item_pre_title);
            AppCompatTextView oneSize = holder.getView(R.id.item_pre_size);
            AppCompatTextView onePrice = holder.getView(R.id.item_pre_price);
            ProductsBean oneBean = preProducts.get(0);
            setPreBaseData(oneBean, oneImg, onePrice);
            setPreOtherData(oneBean, oneTitle, oneSize);

            AppCompatImageView twoImg = holder.getView(R.id.item_pre_img_two);
            AppCompatTextView two_title = holder.getView(R.id.item_pre_title_two);
            AppCompatTextView twoSize = holder.getView(R.id.item_pre_size_two);
            AppCompatTextView twoPrice = holder.getView(R.id.item_pre_price_two);
            ProductsBean twoBean = preProducts.get(1);
            setPreBaseData(twoBean, twoImg, twoPrice);
            setPreOtherData(twoBean, two_title, twoSize);

            CommonUtils.isDoubleClick(oneView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goDetailActivity(oneBean.getProdCode(), oneBean.getThumbnailBannerList(),
                            oneBean.getBannerList(), oneBean.getVideo());
                }
            });

            CommonUtils.isDoubleClick(twoView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goDetailActivity(twoBean.getProdCode(), twoBean.getThumbnailBannerList(),
                            twoBean.getBannerList(), twoBean.getVideo());
                }
            });
        } else if (size >= 3) {
            oneView.setVisibility(View.GONE);
            twoView.setVisibility(View.GONE);
            threeView.setVisibility(View.VISIBLE);

            AppCompatImageView oneImg = holder.getView(R.id.pre_img_one);
            LinearLayoutCompat oneBottom = holder.getView(R.id.pre_one_bottom);
            AppCompatTextView onePrice = holder.getView(R.id.pre_price_one);
            AppCompatImageView twoImg = holder.getView(R.id.pre_img_two);
            LinearLayoutCompat twoBottom = holder.getView(R.id.pre_two_bottom);
            AppCompatTextView tvPrice2 = holder.getView(R.id.pre_price_two);
            AppCompatImageView threeImg = holder.getView(R.id.pre_img_three);
            LinearLayoutCompat threeBottom = holder.getView(R.id.pre_three_bottom);
            AppCompatTextView threePrice = holder.getView(R.id.pre_price_three);

            ProductsBean oneBean = preProducts.get(0);
            ProductsBean twoBean = preProducts.get(1);
            ProductsBean threeBean = preProducts.get(2);
            setPreBaseData(oneBean, oneImg, onePrice);
            setPreBaseData(twoBean, twoImg, tvPrice2);
            setPreBaseData(threeBean, threeImg, threePrice);

            // The more button appears only with four or more products and opens the type goods
            // screen with menu index 4 and the adapter's class id.
            if (size == 3) {
                moreView.setVisibility(View.GONE);
            } else {
                moreView.setVisibility(View.VISIBLE);
                CommonUtils.isDoubleClick(moreView,
                        view -> openActivityFromType(new Intent(), 4));
            }

            CommonUtils.isDoubleClick(oneImg, view ->
                    goDetailActivity(oneBean.getProdCode(), oneBean.getThumbnailBannerList(),
                            oneBean.getBannerList(), oneBean.getVideo()));
            CommonUtils.isDoubleClick(oneBottom, view ->
                    goDetailActivity(oneBean.getProdCode(), oneBean.getThumbnailBannerList(),
                            oneBean.getBannerList(), oneBean.getVideo()));

            CommonUtils.isDoubleClick(twoImg, view ->
                    goDetailActivity(twoBean.getProdCode(), twoBean.getThumbnailBannerList(),
                            twoBean.getBannerList(), twoBean.getVideo()));
            CommonUtils.isDoubleClick(twoBottom, view ->
                    goDetailActivity(twoBean.getProdCode(), twoBean.getThumbnailBannerList(),
                            twoBean.getBannerList(), twoBean.getVideo()));

            CommonUtils.isDoubleClick(threeImg, view ->
                    goDetailActivity(threeBean.getProdCode(), threeBean.getThumbnailBannerList(),
                            threeBean.getBannerList(), threeBean.getVideo()));
            CommonUtils.isDoubleClick(threeBottom, view ->
                    goDetailActivity(threeBean.getProdCode(), threeBean.getThumbnailBannerList(),
                            threeBean.getBannerList(), threeBean.getVideo()));
        }
    }

    // Inflates the stub once and keeps the inflated view in its tags
    private View getInflateView(ViewStub stub) {
        View view;
        // The inflate_status tag is set only by the listener below, so a non-null tag means the
        // stub was already inflated. In that case the cached view is returned instead of calling
        // inflate again, which a ViewStub allows only once.
        if (stub.getTag(R.id.inflate_status) != null) {
            view = (View) stub.getTag(R.id.inflate_view);
        } else {
            // The listener is registered before inflate, so both tags are written during the
            // inflate call and are ready for the next lookup.
            stub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    stub.setTag(R.id.inflate_status, true);
                    stub.setTag(R.id.inflate_view, inflated);
                }
            });
            view = stub.inflate();
        }
        return view;
    }

    /**
     * Loads the thumbnail with the 6-radius corners and formats the raw price string through the
     * money string resource.
     */
    private void setPreBaseData(ProductsBean bean, AppCompatImageView imageView, AppCompatTextView priceView) {
        GlideApp.with(mContext).load(bean.getThumbnailProductImg()).apply(mOptionsCorner6).into(imageView);
        priceView.setText(mContext.getString(R.string.money_rmb_string, bean.getPrice()));
    }

    private void setPreOtherData(ProductsBean bean, AppCompatTextView title, AppCompatTextView size) {
        title.setText(bean.getProductName());
        size.setText(bean.getSizes());
    }

    /**
     * Binds one product card. Its margins depend on its offset from mRecommendStartPosition: even
     * offsets get 12 dp at the start and 3 dp at the end, odd offsets 4 dp and 12 dp. Offsets 0
     * and 1 get an 8 dp top margin and later ones 6 dp. For example, with a start of 10, position
     * 10 gives offset 0 (top 8 dp), 11 gives 1 (top 8 dp, start 4 dp) and 12 gives 2 (top 6 dp).
     */
    private void bindRecommend(BaseViewHolder holder, RecommendBean recommendBean) {
        ProductsBean products = (ProductsBean) recommendBean.content;
        ConstraintLayout itemLayout = holder.getView(R.id.item_recommend_layout);
        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        int itemPosition = holder.getAdapterPosition() - mRecommendStartPosition;
        int topMargin;
        int startMargin;
        int endMargin;
        if ((itemPosition % 2) == 0) {
            startMargin = Dev.dp2px(mContext, 12);
            topMargin = itemPosition == 0 ? Dev.dp2px(mContext, 8) : Dev.dp2px(mContext, 6);
            endMargin = Dev.dp2px(mContext, 3);
        } else {
            startMargin = Dev.dp2px(mContext, 4);
            topMargin = itemPosition == 1 ? Dev.dp2px(mContext, 8) : Dev.dp2px(mContext, 6);
            endMargin = Dev.dp2px(mContext, 12);
        }
        int bottomMargin = Dev.dp2px(mContext, 6);

        itemParams.setMargins(startMargin, topMargin, endMargin, bottomMargin);
        itemLayout.setLayoutParams(itemParams);

        RoundedImageView coverImg = holder.getView(R.id.item_day_up_img);
        AppCompatImageView insureImg = holder.getView(R.id.return_insure_img);
        AppCompatImageView imgNewView = holder.getView(R.id.new_tag_img);
        String productImg = products.getThumbnailProductImg();
        GlideApp.with(mContext).load(productImg).into(coverImg);

        FixTextView productTitle = holder.getView(R.id.item_day_up_title);
        String titleStr = products.getProductName();

        AppCompatTextView productPrice = holder.getView(R.id.item_day_up_price);
        DelLineTextView productOri = holder.getView(R.id.item_day_up_origin_price);
        AppCompatTextView productSize = holder.getView(R.id.item_day_up_size);
        AppCompatTextView productSale = holder.getView(R.id.item_sale);

        // A return-insurance value of 0 hides the badge; any other value shows it.
        insureImg.setVisibility(products.getReturnInsurance() == 0 ? View.GONE : View.VISIBLE);
        // The title and the two prices use INVISIBLE when empty, so the card keeps the same height
        // as its neighbour. Sizes use GONE and collapse instead.
        if (TextUtils.isEmpty(titleStr)) {
            productTitle.setVisibility(View.INVISIBLE);
        } else {
            productTitle.setVisibility(View.VISIBLE);
            // The title view is given a 156 dp width together with the theme tag, which it uses
            // when laying out the text.
            productTitle.setFixText(titleStr, products.getThemeTag(), Dev.dp2px(mContext, 156));
        }

        String nowStr = products.getPrice();
        if (TextUtils.isEmpty(nowStr)) {
            productPrice.setVisibility(View.INVISIBLE);
        } else {
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setText(mContext.getString(R.string.money_rmb_string, nowStr));
        }

        String oriStr = products.getOriPrice();
        if (TextUtils.isEmpty(oriStr)) {
            productOri.setVisibility(View.INVISIBLE);
        } else {
            productOri.setVisibility(View.VISIBLE);
            productOri.setText(mContext.getString(R.string.money_rmb_string, oriStr));
        }

        String sizes = products.getSizes();
        if (TextUtils.isEmpty(sizes)) {
            productSize.setVisibility(View.GONE);
        } else {
            productSize.setVisibility(View.VISIBLE);
            productSize.setText(sizes);
        }

        int sale = products.getTotalSales();
        // The sales count is converted to a string and passed into the already-sold string
        // resource.
        productSale.setText(mContext.getString(R.string.already_sale_num, String.valueOf(sale)));

        // The update tag is an image URL loaded into the new-tag view; an empty tag hides that
        // view.
        String updateTag = products.getUpdateTag();
        boolean isEmpty = TextUtils.isEmpty(updateTag);
        if (isEmpty) {
            imgNewView.setVisibility(View.GONE);
        } else {
            imgNewView.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(updateTag).into(imgNewView);
        }

        // The theme view is refreshed on every card bind because cards have no hasLoad guard.
        dealThemeData(holder, products);

        String prodCode = products.getProdCode();
        // A tap anywhere on the card opens the product detail with the adapter's class id.
        CommonUtils.isDoubleClick(holder.itemView, view ->
                goDetailActivity(prodCode, products.getThumbnailBannerList(), products.getBannerList(),
                        products.getVideo()));
    }

    /**
     * Passes the product's theme fields to the card's theme view, which decides from the open flag
     * what to show.
     */
    private void dealThemeData(BaseViewHolder holder, ProductsBean bean) {
        boolean isThemeOpen = bean.isThemeOpen();
        ThemeItemView mThemeItemView = holder.getView(R.id.item_theme_view);
        mThemeItemView.setBean(isThemeOpen, bean.getTheme(), bean.getThemePrice(), bean.getThemeStartTime(),
                bean.getThemeEndTime(), bean.getThemeStyle());
    }

    /**
     * Always loads the image. Title and price are set INVISIBLE when empty, so the tile keeps its
     * height.
     */
    private void setHotProduct(ProductsBean product, RoundedImageView imgView,
                               AppCompatTextView title, AppCompatTextView price) {
        String productImg1 = product.getThumbnailProductImg();
        String title1Str = product.getProductName();
        String nowStr = product.getPrice();
        GlideApp.with(mContext).load(productImg1).into(imgView);
        if (TextUtils.isEmpty(title1Str)) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(title1Str);
        }

        if (TextUtils.isEmpty(nowStr)) {
            price.setVisibility(View.INVISIBLE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(mContext.getString(R.string.money_rmb_string, nowStr));
        }
    }

    /**
     * The content list fills the first column and contentExtra fills the second, each showing up
     * to two products. Both lists must be non-null. A slot whose bean is null stays visible but is
     * not rebound. The same first and second rank backgrounds are loaded into both columns.
     */
    private void bindHot(BaseViewHolder holder, RecommendBean recommendBean) {
        List<ProductsBean> shoesProductBeans = (List<ProductsBean>) recommendBean.content;
        List<ProductsBean> clothingProductBeans = (List<ProductsBean>) recommendBean.contentExtra;
        AppCompatTextView manyTv = holder.getView(R.id.hot_more);

        LinearLayoutCompat shoesLayoutOne = holder.getView(R.id.shoes_hot_first);
        RoundedImageView shoesImgOne = holder.getView(R.id.shoes_hot_first_img);
        AppCompatTextView shoesTitleOne = holder.getView(R.id.shoes_hot_first_title);
        AppCompatTextView shoesPriceOne = holder.getView(R.id.shoes_hot_first_price);

        ImageView hotTitleImg = holder.getView(R.id.hot_top_img);
        ImageView shoesHotFirst = holder.getView(R.id.hot_first_left);
        ImageView shoesHotSecond = holder.getView(R.id.hot_second_left);
        ImageView clothesHotFirst = holder.getView(R.id.hot_first_right);
        ImageView clothesHotSecond = holder.getView(R.id.hot_second_right);
        GlideApp.with(mContext).load(recommendBean.hotBackground).into(hotTitleImg);
        GlideApp.with(mContext).load(recommendBean.hotFirstRankBackground).into(shoesHotFirst);
        GlideApp.with(mContext).load(recommendBean.hotSecondRankBackground).into(shoesHotSecond);
        GlideApp.with(mContext).load(recommendBean.hotFirstRankBackground).into(clothesHotFirst);
        GlideApp.with(mContext).load(recommendBean.hotSecondRankBackground).into(clothesHotSecond);

        int shoesSize = shoesProductBeans.size();

        if (shoesSize >= 1) {
            shoesLayoutOne.setVisibility(View.VISIBLE);
            ProductsBean shoesBeanOne = shoesProductBeans.get(0);
            if (shoesBeanOne != null) {
                setHotProduct(shoesBeanOne, shoesImgOne, shoesTitleOne, shoesPriceOne);
            }
        } else {
            shoesLayoutOne.setVisibility(View.GONE);
        }

        LinearLayoutCompat shoesLayoutTwo = holder.getView(R.id.shoes_hot_second);
        RoundedImageView shoesImgTwo = holder.getView(R.id.shoes_hot_second_img);
        AppCompatTextView shoesTitleTwo = holder.getView(R.id.shoes_hot_second_title);
        AppCompatTextView shoesPriceTwo = holder.getView(R.id.shoes_hot_second_price);

        if (shoesSize >= 2) {
            shoesLayoutTwo.setVisibility(View.VISIBLE);
            ProductsBean shoesBeanTwo = shoesProductBeans.get(1);
            if (shoesBeanTwo != null) {
                setHotProduct(shoesBeanTwo, shoesImgTwo, shoesTitleTwo, shoesPriceTwo);
            }
        } else {
            shoesLayoutTwo.setVisibility(View.GONE);
        }

        LinearLayoutCompat clothesOneLayout = holder.getView(R.id.clothing_hot_first);
        RoundedImageView clothesOneImg = holder.getView(R.id.clothing_hot_first_img);
        AppCompatTextView clothesOneTv = holder.getView(R.id.clothing_hot_first_title);
        AppCompatTextView clothesOnePrice = holder.getView(R.id.clothing_hot_first_price);

        int clothesSize = clothingProductBeans.size();
        if (clothesSize >= 1) {
            clothesOneLayout.setVisibility(View.VISIBLE);
            ProductsBean clothesBeanOne = clothingProductBeans.get(0);
            if (clothesBeanOne != null) {
                setHotProduct(clothesBeanOne, clothesOneImg, clothesOneTv, clothesOnePrice);
            }
        } else {
            clothesOneLayout.setVisibility(View.GONE);
        }

        LinearLayoutCompat clothesTwoLayout = holder.getView(R.id.clothing_hot_second);
        RoundedImageView clothesTwoImg = holder.getView(R.id.clothing_hot_second_img);
        AppCompatTextView clothesTwoTv = holder.getView(R.id.clothing_hot_second_title);
        AppCompatTextView clothesTwoPrice = holder.getView(R.id.clothing_hot_second_price);
        if (clothesSize >= 2) {
            clothesTwoLayout.setVisibility(View.VISIBLE);
            ProductsBean clothesBeanTwo = clothingProductBeans.get(1);
            if (clothesBeanTwo != null) {
                setHotProduct(clothesBeanTwo, clothesTwoImg, clothesTwoTv, clothesTwoPrice);
            }
        } else {
            clothesTwoLayout.setVisibility(View.GONE);
        }
        // The more text opens the hottest screen with typeId 0, either first-column tile with 1
        // and either second-column tile with 2.
        CommonUtils.isDoubleClick(manyTv, view -> goHotActivity(0));

        CommonUtils.isDoubleClick(shoesLayoutOne, view -> goHotActivity(1));

        CommonUtils.isDoubleClick(shoesLayoutTwo, view -> goHotActivity(1));

        CommonUtils.isDoubleClick(clothesOneLayout, view -> goHotActivity(2));

        CommonUtils.isDoubleClick(clothesTwoLayout, view -> goHotActivity(2));
    }

    /**
     * Opens the hottest screen with the given typeId and the adapter's class id as extras.
     */
    private void goHotActivity(int typeId) {
        Intent intent = new Intent(mContext, HottestActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("classId", mClassId);
        mContext.startActivity(intent);
    }

    /**
     * Binds the last-day row: zone title, a right-side text whose style depends on moodleType, the
     * sized banner image, and up to three products through the shared helper in non-factory mode.
     */
    private void bindLastDay(BaseViewHolder holder, RecommendBean recommendBean) {
        HomeNewChangeBean.SpecialBean specialBean = (HomeNewChangeBean.SpecialBean) recommendBean.content;

        AppCompatImageView title1 = holder.getView(R.id.last_day_icon);
        AppCompatTextView title2 = holder.getView(R.id.last_day_title);
        title2.setText(specialBean.getZoneTitle());

        AppCompatTextView title2List = holder.getView(R.id.last_day_num);
        View lineView = holder.getView(R.id.title_line);

        String right2 = specialBean.getSubTitle();
        int moodleType = specialBean.getMoodleType();

        // Module types 0 and 1 show a count from getNum through a string resource at 12 dp in a
        // fixed colour, with the divider hidden. Other types use 13 dp grey text showing the
        // subtitle, with the divider visible only when the subtitle is non-empty. An empty
        // subtitle leaves the text as it was.
        if (moodleType == 0 || moodleType == 1) {
            lineView.setVisibility(View.GONE);
            int num = specialBean.getNum();

            title2List.setText(mContext.getString(R.string.last_day_num_of, num));
            title2List.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            title2List.setTextColor(0xFFF72A4E);
        } else {
            title2List.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            if (TextUtils.isEmpty(right2)) {
                lineView.setVisibility(View.GONE);
            } else {
                title2List.setText(right2);
                lineView.setVisibility(View.VISIBLE);
            }
            title2List.setTextColor(0xFF999999);
        }

        AppCompatImageView oneImg = holder.getView(R.id.last_day_img);
        FrameLayout.LayoutParams oneParams = (FrameLayout.LayoutParams) oneImg.getLayoutParams();
        // The banner height comes from the bean in pixels, and the params are changed in place.
        oneParams.height = specialBean.getHeight();
        String imgUrl = specialBean.getBanner();
        GlideApp.with(mContext).load(imgUrl).into(oneImg);

        dealLastDayCommonData(holder, specialBean, false);
        // The banner tap uses the same routing as the non-factory see-more button: types 0 and 1
        // go to the day-up screen, type 2 goes to dealGo, and other types do nothing.
        CommonUtils.isDoubleClick(oneImg, v -> {
            if (moodleType == 0 || moodleType == 1) {
                ActivityUtil.goDayUpActivity(mContext, moodleType + 1);
            } else if (moodleType == 2) {
                dealGo(specialBean);
            }
        });
    }

    /**
     * Routes a special-zone tap. Jump type 1 opens the special screen with the module id, banner,
     * width, web height and title, whether or not a URL is set. Every other type needs a non-empty
     * URL and maps 0, 2 and 3 to the openWeb jump types "1", "0" and "3"; for example, type 2
     * opens the URL with "0". Any other jump type does nothing.
     */
    private void dealGo(HomeNewChangeBean.SpecialBean specialBean) {
        int jumpType = specialBean.getJumpType();
        if (jumpType == 1) {
            int moodleId = specialBean.getMoodleId();
            String banner = specialBean.getBanner();
            String zoneTitle = specialBean.getZoneTitle();
            int width = specialBean.getWidth();
            int height = specialBean.getWebHeight();
            ActivityUtil.goSpecialActivity(mContext, moodleId, banner, width, height, zoneTitle, true);
            return;
        }

        String jumpUrl = specialBean.getJumpUrl();
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }

        if (jumpType == 0) {
            ActivityUtil.openWeb(mContext, "1", jumpUrl, false, false, true);
        } else if (2 == jumpType) {
            ActivityUtil.openWeb(mContext, "0", jumpUrl, false, false, true);
        } else if (3 == jumpType) {
            ActivityUtil.openWeb(mContext, "3", jumpUrl, false, false, true);
        }
    }

    /**
     * Binds the new-user section: the left poster, four icon texts, a carousel of image URLs, and
     * three tap targets. All three targets open the type goods screen with menu index 5.
     */
    private void bindNewPeople(BaseViewHolder holder, RecommendBean recommendBean) {
        HomeNewChangeBean.NewPeopleProducts newPeopleProducts = (HomeNewChangeBean.NewPeopleProducts) recommendBean.content;

        AppCompatImageView leftImg = holder.getView(R.id.new_people_left_img);
        AppCompatTextView leftPrice = holder.getView(R.id.new_people_left_tag);
        AppCompatTextView leftTitle = holder.getView(R.id.new_people_left_name);

        AppCompatTextView rightPrice = holder.getView(R.id.new_people_right_tag);
        AppCompatTextView rightTitle = holder.getView(R.id.new_people_right_name);

        AppCompatImageView btnMore = holder.getView(R.id.btn_new_people_more);

        Banner banner = holder.getView(R.id.new_people_banner);

        String poster = newPeopleProducts.getPoster();
        GlideApp.with(mContext).load(poster).into(leftImg);

        leftPrice.setText(newPeopleProducts.getFirstIcon());
        leftTitle.setText(newPeopleProducts.getSecondIcon());

        rightPrice.setText(newPeopleProducts.getThirdIcon());
        rightTitle.setText(newPeopleProducts.getForeIcon());

        List<String> banners = newPeopleProducts.getPeopleCarousels();
        banner.setAdapter(new BannerImageAdapter<String>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideApp.with(HomeNewAdapter.this.getContext()).load(data).into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {

                });
            }
        });

        banner.start();

        CommonUtils.isDoubleClick(btnMore, view ->
                openActivityFromType(new Intent(), 5));
        CommonUtils.isDoubleClick(holder.getView(R.id.new_people_left_layout), v ->
                openActivityFromType(new Intent(), 5));
        CommonUtils.isDoubleClick(holder.getView(R.id.new_people_right_layout), v ->
                openActivityFromType(new Intent(), 5));
    }

    /**
     * Loads the image, then shows each price through the money string resource, or hides it as
     * INVISIBLE when empty so the layout keeps its size.
     */
    private void setSpikeProduct(ProductsBean bean, RoundedImageView imgView, TextView tvPrice, TextView tvOriPrice) {
        String productImg = bean.getThumbnailProductImg();
        String productPrice = bean.getPrice();
        String productOri = bean.getOriPrice();
        GlideApp.with(mContext).load(productImg).into(imgView);
        if (TextUtils.isEmpty(productPrice)) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(mContext.getString(R.string.money_rmb_string, productPrice));
        }

        if (TextUtils.isEmpty(productOri)) {
            tvOriPrice.setVisibility(View.INVISIBLE);
        } else {
            tvOriPrice.setVisibility(View.VISIBLE);
            tvOriPrice.setText(mContext.getString(R.string.money_rmb_string, productOri));
        }
    }

    /**
     * Binds the spike section from IndexSkillModel. The current time is compared with the start
     * and end times to set the status text and countdown. With five or more products four bottom
     * items are filled, the first product always fills the big card, and the click targets are
     * attached. The countdown view is stored for destroyTimer.
     */
    private void bindSpike(BaseViewHolder holder, RecommendBean recommendBean) {
        holder.getView(R.id.spike_line).setVisibility(hasNewPeople ? View.GONE : View.VISIBLE);

        mCountDownTimeView = holder.getView(R.id.spike_count_down_view);

        AppCompatImageView topImg = holder.getView(R.id.spike_top_img);
        LinearLayoutCompat flAll = holder.getView(R.id.spike_layout);
        LinearLayoutCompat llAll = holder.getView(R.id.spike_bottom_layout);
        AppCompatTextView tvBegin = holder.getView(R.id.spike_no_start_text);
        AppCompatTextView tvOrder = holder.getView(R.id.spike_text);
        AppCompatTextView moreBtn = holder.getView(R.id.btn_spike_more);

        SimpleDraweeView itemImg = holder.getView(R.id.spike_big_img);
        AppCompatTextView topTitle = holder.getView(R.id.spike_big_title);
        CustomProgress progressBar = holder.getView(R.id.spike_big_seek_bar);
        AppCompatTextView leftNum = holder.getView(R.id.spike_big_left_num);
        AppCompatTextView buyNum = holder.getView(R.id.spike_big_buy);
        AppCompatTextView moneyFlag = holder.getView(R.id.spike_big_price);

        HomeNewChangeBean.IndexSkillModel skillModel = (HomeNewChangeBean.IndexSkillModel) recommendBean.content;
        long endTime = skillModel.getEndTime();
        long startTime = skillModel.getStartTime();
        String preBeginTip = skillModel.getSoonStartTime();
        List<HomeNewChangeBean.IndexSkillModel.SkillProductsBean> skillProducts = skillModel.getSkillProducts();

        String mTopImgUrl = skillModel.getPoster();

        // Before the start time, the countdown runs hidden for startTime minus now with a 1000
        // interval; a start 90 seconds away gives 90000 ms. Strictly between start and end, it
        // runs visibly for endTime minus now with a 100 interval. At exactly the start time, or at
        // or after the end time, neither branch runs and no countdown is started.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            tvBegin.setVisibility(View.VISIBLE);
            tvOrder.setVisibility(View.VISIBLE);

            tvOrder.setText("开抢");
            mCountDownTimeView.setVisibility(View.GONE);
            mCountDownTimeView.startNoText(startTime - now, 1000);

            // With no soon-start tip, the start time is formatted with a month, day, hour and
            // minute pattern in the Chinese locale.
            if (TextUtils.isEmpty(preBeginTip)) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE);
                tvBegin.setText(sdf.format(new Date(startTime)));
            } else {
                tvBegin.setText(preBeginTip);
            }

        } else if (startTime < now && now < endTime) {
            tvBegin.setVisibility(View.GONE);
            tvOrder.setVisibility(View.VISIBLE);

            tvOrder.setText("结束");
            mCountDownTimeView.setVisibility(View.VISIBLE);
            mCountDownTimeView.startNoText(endTime - now, 100);
        }

        // With five or more products, entries 1 to 4 feed the four bottom items, and item n is
        // bound only when at least n words exist. Word n replaces the name of product n on the
        // bean itself. For example, two words bind items one and two, and items three and four
        // keep their previous content. Fewer than five products switch to the single-product
        // background and hide the bottom row.
        if (skillProducts.size() >= 5) {
            HomeSpikeBottomItemView itemViewOne = holder.getView(R.id.spike_bottom_one);
            HomeSpikeBottomItemView itemViewTwo = holder.getView(R.id.spike_bottom_two);
            HomeSpikeBottomItemView itemViewThree = holder.getView(R.id.spike_bottom_three);
            HomeSpikeBottomItemView itemViewFour = holder.getView(R.id.spike_bottom_four);
            flAll.setBackgroundResource(R.mipmap.spike_all_bg);
            llAll.setVisibility(View.VISIBLE);
            List<String> words = skillModel.getWords();
            int wordSize = words.size();
            if (wordSize > 0) {
                HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean = skillProducts.get(1);
                bean.setProductName(words.get(0));
                itemViewOne.setBean(bean);
            }

            if (wordSize > 1) {
                HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean = skillProducts.get(2);
                bean.setProductName(words.get(1));
                itemViewTwo.setBean(bean);
            }

            if (wordSize > 2) {
                HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean = skillProducts.get(3);
                bean.setProductName(words.get(2));
                itemViewThree.setBean(bean);
            }

            if (wordSize > 3) {
                HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean = skillProducts.get(4);
                bean.setProductName(words.get(3));
                itemViewFour.setBean(bean);
            }
        } else {
            flAll.setBackgroundResource(R.mipmap.spike_top_one_bg);
            llAll.setVisibility(View.GONE);
        }

        // The top image height comes from the model in pixels; an empty poster URL hides the
        // image.
        if (TextUtils.isEmpty(mTopImgUrl)) {
            topImg.setVisibility(View.GONE);
        } else {
            topImg.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams topImgParams = (FrameLayout.LayoutParams) topImg.getLayoutParams();
            topImgParams.height = skillModel.getHeight();
            topImg.setLayoutParams(topImgParams);
            GlideApp.with(mContext).load(mTopImgUrl).into(topImg);
        }

        // Entry 0 always feeds the big card, so the product list must not be empty.
        HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean = skillProducts.get(0);
        if (bean != null) {
            String firstProductImg = bean.getDefaultPic();
            itemImg.setImageURI(firstProductImg);

            int allNum = bean.getLeftNum();
            int beginNum = bean.getLimitNum();

            String nowStr = bean.getPrice();

            moneyFlag.setText(nowStr);
            leftNum.setText("仅剩" + allNum + "件");
            topTitle.setText(bean.getProductName());
            // With a limit of 0, the progress is 100 when nothing is left and 99 otherwise. With a
            // limit, the sold percentage is computed and truncated; a limit of 50 with 20 left
            // gives (50 - 20) / 50 * 100 = 60. More left than the limit gives a negative value,
            // which is shown as 1.
            if (beginNum == 0) {
                if (allNum == 0) {
                    progressBar.setProgress(100);
                } else {
                    progressBar.setProgress(99);
                }
            } else {
                double currentSale = ((double) (beginNum - allNum)) / (double) beginNum * 100;
                if (currentSale < 0) {
                    progressBar.setProgress(1);
                } else {
                    progressBar.setProgress((int) currentSale);
                }
            }
            // The more button opens the MiaoShaYuShou screen, while the buy text and the big card
            // open the spike screen.
            CommonUtils.isDoubleClick(moreBtn, v -> {
                Intent intent = new Intent(mContext, MiaoShaYuShouActivity.class);
                mContext.startActivity(intent);
            });

            bean.getProdCode();
            CommonUtils.isDoubleClick(buyNum, v -> {
                ActivityUtil.goSpikeActivity(mContext);
            });

            CommonUtils.isDoubleClick(holder.getView(R.id.spike_big_layout), view ->
                    ActivityUtil.goSpikeActivity(mContext));
        }

        CommonUtils.isDoubleClick(topImg, view -> ActivityUtil.goSpikeActivity(mContext));

        // When the countdown ends, the host is told whether the current time is past the start
        // time. Both the end of a pre-start countdown and the end of a running sale report true.
        mCountDownTimeView.setOnTimeListener(() -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onTimeFinish(System.currentTimeMillis() > startTime);
            }
        });
    }

    /**
     * Opens the product detail through ActivityUtil with the adapter's class id and a true flag.
     */
    private void goDetailActivity(String productId, ArrayList<String> thumb, ArrayList<String> detail, String video) {
        ActivityUtil.goDetailActivity(mContext, productId, thumb, detail, video, mClassId, true);
    }

    /**
     * Shows the return rate and purchase price in the bold invite font and loads the invite image
     * as a gif with the 6-radius corners.
     */
    private void bindInvite(BaseViewHolder holder, RecommendBean recommendBean) {
        InviteBean inviteBean = (InviteBean) recommendBean.content;
        String imgUrl = inviteBean.getDetailInviteImg();
        String money = inviteBean.getPurchasePrice();
        String inviteNum = inviteBean.getReturnCashRate();

        AppCompatImageView imgView = holder.getView(R.id.invite_gif_img);

        AppCompatTextView inGifInviteNum = holder.getView(R.id.invite_num_in_gif);
        AppCompatTextView inGifInviteMoney = holder.getView(R.id.invite_money_in_gif);

        inGifInviteNum.setTypeface(mInviteTypeFace);
        inGifInviteNum.setText(inviteNum);

        inGifInviteMoney.setTypeface(mInviteTypeFace);
        inGifInviteMoney.setText(money);

        GlideApp.with(mContext).asGif().load(imgUrl).apply(mOptionsCorner6).into(imgView);

        CommonUtils.isDoubleClick(holder.getView(R.id.invite_img_layout), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check reads the stored "token" value with an empty default. An empty
                // token opens the login screen; otherwise the commission screen opens.
                if (TextUtils.isEmpty(CommonUtils.getValue(mContext, "token", ""))) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    return;
                }
                mContext.startActivity(new Intent(mContext, CommissionActivity.class));
            }
        });
    }

    /**
     * Opens the link with the web jump type "0".
     */
    private void openH5(String linkUrl, String num_iid, Intent intent1) {
        ActivityUtil.openWeb(mContext, "0", linkUrl, false, false, true);
    }

    /**
     * Plain icon row: passes -1 as the style and not activity mode, so the grid background is not
     * changed.
     */
    private void bindIcon(BaseViewHolder holder, RecommendBean recommendBean) {
        List<HomeNewChangeBean.IconListBean> iconList = (List<HomeNewChangeBean.IconListBean>) recommendBean.content;
        bindIconData(holder, iconList, (String) recommendBean.contentExtra, false, -1);
    }

    /**
     * Fills the icon grid with an IconsAdapter and handles taps by icon type. Activity mode uses
     * the activity icon layout, and the adapter's flag is true only in activity mode with style 0.
     */
    private void bindIconData(BaseViewHolder holder, List<HomeNewChangeBean.IconListBean> iconList,
                              String num_iid, boolean isActivity, int mActivityStyle) {
        RecyclerView recyclerView = holder.getView(R.id.icons_recycler);
        // The background changes only in activity mode: style 1 gets a drawable background and any
        // other style is transparent. Plain mode keeps the layout's own background.
        if (isActivity) {
            if (mActivityStyle == 1) {
                recyclerView.setBackgroundResource(R.drawable.shape_bg_10_write);
            } else {
                recyclerView.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        IconsAdapter adapter = new IconsAdapter(isActivity ? R.layout.item_activity_recommend_icon :
                R.layout.item_recommend_icon, iconList, (isActivity && mActivityStyle == 0));
        // There are at most 5 columns, and fewer icons give fewer columns. An empty list still
        // uses 1 span, since GridLayoutManager rejects 0 spans.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, Math.min(iconList.size(), 5))));
        recyclerView.setAdapter(adapter);

        // Icon types 1 to 3 require a stored token and open login instead when it is empty. Type 1
        // opens a web page, 2 the commission screen and 3 the income screen. Types 4 and 6 are
        // passed to the host listener, 5, 7 and 8 open their screens directly, and any other type
        // does nothing.
        adapter.setOnItemClickListener((IconsAdapter.OnItemClickListener) (itemView, position, iconListBean) -> {
            Intent intent = new Intent();
            switch (iconListBean.getIconType()) {
                case 1:
                    // The return skips the break, so only the login screen opens and the intended
                    // page does not.
                    if (TextUtils.isEmpty(CommonUtils.getValue(mContext, "token", ""))) {
                        Intent intent1 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent1);
                        return;
                    }
                    openH5(iconListBean.getJumpUrl(), num_iid, intent);
                    break;
                case 2: { // 佣金中心
                    if (TextUtils.isEmpty(CommonUtils.getValue(mContext, "token", ""))) {
                        Intent intent1 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent1);
                        return;
                    }
                    Intent intent1 = new Intent(mContext, CommissionActivity.class);
                    mContext.startActivity(intent1);
                    break;
                }
                case 3: // 我的收益
                    if (TextUtils.isEmpty(CommonUtils.getValue(mContext, "token", ""))) {
                        Intent intent1 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent1);
                        return;
                    }
                    intent.setClass(mContext, InComeActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 4:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onWeiChatClick();
                    }
                    break;
                case 5:// 素材
                    intent.setClass(mContext, MaterialListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 6:
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onCheatsClick();
                    }
                    break;
                case 7:
                    intent.setClass(mContext, DayUpdateActivity.class);
                    mContext.startActivity(intent);
                    break;
                case 8:
                    intent.setClass(mContext, HottestActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Menu index 6 always uses class id 63, and every other index uses the adapter's class id;
     * index 5 with class id 12, for example, sends type 5 and classId 12.
     */
    private void openActivityFromType(Intent intent, int type) {
        if (type == 6) {
            openActivityFromType(intent, type, 63);
        } else {
            openActivityFromType(intent, type, mClassId);
        }
    }

    /**
     * Sets the target class on the given intent, adds the "type" and "classId" extras, and starts
     * the type goods screen.
     */
    private void openActivityFromType(Intent intent, int classMenuIndex, int classId) {
        intent.setClass(mContext, HomeTypeGoodsActivity.class);
        intent.putExtra("type", classMenuIndex);
        intent.putExtra("classId", classId);
        mContext.startActivity(intent);
    }

    /**
     * Banner container and banner from the last bindBaseBanner call. Both are null until a banner
     * row binds.
     */
    private FrameLayout mBannerLayoutView;
    private BGABanner banner;

    /**
     * Returns the banner container for the host; this is null before the banner row binds.
     */
    public FrameLayout getBannerLayoutView() {
        return mBannerLayoutView;
    }

    public BGABanner getBanner() {
        return banner;
    }

    /**
     * Returns the colour of the bean on the current banner page, or a fixed fallback colour when
     * no banner or beans are bound. The current item is used directly as an index into
     * bannerBeans.
     */
    public int getBannerCurrentColor() {
        BGABanner banner = getBanner();
        if (banner != null) {
            int currentItem = banner.getCurrentItem();
            if (bannerBeans != null) {
                HomeNewChangeBean.BannerBean bannerBean = bannerBeans.get(currentItem);
                return bannerBean.getColor();
            }

        }
        return 0xFFF72A4E;
    }

    /**
     * Binds the top carousel and returns the height taken from the first bean, so the list must
     * not be empty. It stores the beans, the banner and its container in fields for the colour
     * getters and the page listener.
     */
    private int bindBaseBanner(BaseViewHolder holder, RecommendBean recommendBean) {
        bannerBeans = (List<HomeNewChangeBean.BannerBean>) recommendBean.content;
        banner = holder.getView(R.id.banner);
        mBannerLayoutView = holder.getView(R.id.banner_layout);
        int height = bannerBeans.get(0).getHeight();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = height;
        banner.setLayoutParams(layoutParams);
        // Autoplay is turned on only when there is more than one page.
        banner.setAutoPlayAble(bannerBeans.size() > 1);
        banner.setAdapter((BGABanner.Adapter<FrameLayout, HomeNewChangeBean.BannerBean>)
                (bga, layout, model, position) -> {
                    // Each page loads its image at the bean's width and height, stretched with
                    // FIT_XY, into an image view sized to the bean's height. Null models are
                    // skipped.
                    if (model == null) {
                        return;
                    }
                    String defaultPic = model.getDefaultPic();
                    AppCompatImageView imageView = layout.findViewById(R.id.banner_img);
                    FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    imgParams.height = model.getHeight();
                    imageView.setLayoutParams(imgParams);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideApp.with(mContext)
                            .load(defaultPic)
                            .override(model.getWidth(), model.getHeight())
                            .into(imageView);
                });
        // A page tap opens its URL with its jump type. A null model or an empty URL does nothing.
        banner.setDelegate((BGABanner.Delegate<FrameLayout, HomeNewChangeBean.BannerBean>)
                (bga, layout, model, position) -> {
                    if (model == null) {
                        return;
                    }
                    String jumpUrl = model.getJumpUrl();
                    if (TextUtils.isEmpty(jumpUrl)) {
                        return;
                    }
                    ActivityUtil.openWeb(mContext, model.getJumpType(), jumpUrl, false, false, true);
                });
        // The current page is read before setData and restored after it, so rebinding keeps the
        // page shown. An item of -1 is treated as 0; a banner on page 2 stays on page 2.
        int currentItem = banner.getCurrentItem();
        currentItem = currentItem == -1 ? 0 : currentItem;
        banner.setData(R.layout.banner_item_image, bannerBeans, null);
        banner.setCurrentItem(currentItem);
        return height;
    }

    /**
     * Binds the carousel, sizes the strip under it and reports banner colours to the host.
     */
    private void bindBanner(BaseViewHolder holder, RecommendBean recommendBean) {
        int height = bindBaseBanner(holder, recommendBean);

        View writeLayout = holder.getView(R.id.banner_bottom_write_view);
        ViewGroup.LayoutParams layoutParams = writeLayout.getLayoutParams();
        // The strip under the banner is half the banner height minus 41 dp, taken as an absolute
        // value. A 600 px banner at 3x density gives 300 - 123 = 177; a 200 px banner gives |100 -
        // 123| = 23.
        layoutParams.height = Math.abs(height / 2 - Dev.dp2px(mContext, 41));
        writeLayout.setLayoutParams(layoutParams);

        // Each page selection reports that page's colour. The position is checked against the bean
        // count first, so an out-of-range position is ignored.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: " + position);
                if (mOnItemClickListener != null && position < bannerBeans.size()) {
                    mOnItemClickListener.onBannerChanged(banner, bannerBeans.get(position).getColor());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A single page never fires a page selection, so its colour is reported right away. With
        // several pages, the first report waits for a selection.
        if (bannerBeans.size() == 1) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onBannerChanged(banner, bannerBeans.get(0).getColor());
            }
        }
    }

    /**
     * When a live row is recycled, playback is cancelled without clearing the player reference,
     * and the animations on the four small live cards are stopped.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == 65306) {
            cancelPlay(false);
            HomeLiveItemView liveOne = holder.getView(R.id.small_one);
            liveOne.cancelAnim();

            HomeLiveItemView liveTwo = holder.getView(R.id.small_two);
            liveTwo.cancelAnim();

            HomeLiveItemView liveThree = holder.getView(R.id.small_three);
            liveThree.cancelAnim();

            HomeLiveItemView liveFour = holder.getView(R.id.small_four);
            liveFour.cancelAnim();
        }
    }

    /**
     * Stops only the countdown of the most recently bound spike row.
     */
    public void destroyTimer() {
        if (mCountDownTimeView != null) {
            mCountDownTimeView.stop();
        }
    }

    /**
     * Host callbacks for banner colour, countdown end and icon taps that the adapter does not
     * handle itself.
     */
    public interface OnAdapterListener {
        /**
         * Called with the banner view and the colour of the selected page, or of the only page.
         */
        void onBannerChanged(BGABanner banner, int currentColor);

        /**
         * The argument is true when the countdown ended after the spike start time.
         */
        void onTimeFinish(boolean isSpikeAlready);

        /**
         * Called for icon types 4 and 6 respectively.
         */
        void onWeiChatClick();

        void onCheatsClick();
    }

    /**
     * Pauses the live player if one is held; it does nothing before a live row binds or after
     * cancelPlay(true).
     */
    public void pause() {
        if (mHomeTxLiveCloudView != null) {
            mHomeTxLiveCloudView.pausePlay();
        }
    }

    /**
     * Resumes the held live player; it does nothing when no player is held.
     */
    public void resume() {
        if (mHomeTxLiveCloudView != null) {
            mHomeTxLiveCloudView.resumePlay();
        }
    }

    /**
     * Passes the flag to the player's cancel. With true the reference is also dropped, so pause
     * and resume do nothing until bindLive runs again. With false, as used on recycle, the
     * reference is kept.
     */
    public void cancelPlay(boolean pausePlayer) {
        if (mHomeTxLiveCloudView != null) {
            mHomeTxLiveCloudView.cancelPlay(pausePlayer);
            if (pausePlayer) {
                mHomeTxLiveCloudView = null;
            }
        }
    }

    /**
     * Stores the host callback that every event path checks before use.
     */
    public void setOnAdapterClickListener(OnAdapterListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Each row's width in grid spans comes from its bean, so a bean's value should not exceed the
     * layout manager's span count.
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        return getData().get(position).getSpanSize();
    }

    private void bindInsure(BaseViewHolder holder, RecommendBean recommendBean) {
    }

    private void bindTitle(BaseViewHolder holder, RecommendBean recommendBean) {
    }
}
