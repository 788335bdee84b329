/*
 * Shows a swipeable banner of images and at most one video, built from a list of Lunbo entries,
 * with an "n/total" indicator that follows the selected page. The view must be inflated from XML
 * so onFinishInflate can find its children, and setActivity must run before setBannerLists or any
 * tap, because both use the activity and the ImageWatcherHelper it creates. When the banner has a
 * video, a tap detaches the player into a second two-page pager on the activity decor view, next
 * to the image watcher, and onBackPress moves it back. onResume and onPause register and
 * unregister a connectivity receiver that pauses playback on mobile data.
 */
package com.cyrelix.com.myview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.Lunbo;
import com.cyrelix.com.image.DecorationLayout;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcher;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.video.JZMediaIjk;
import com.cyrelix.com.video.MyJzvdStd;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义banner控件，加载图片视频
 */
public class VideoImageBanner extends FrameLayout {
    /**
     * Inline pager; setBannerLists gives it a new adapter on every call.
     */
    private ViewPager mBanner;
    /**
     * Created lazily on the first full-screen entry; holds the ImageWatcher with the decoration
     * layout on top and becomes page 1 of mFullViewPager.
     */
    private FrameLayout mFrameLayout;
    private ImageWatcherHelper mWatcherHelper;
    private Context mContext;
    /**
     * Own copy of the last list passed to setBannerLists; its size is the total shown by the
     * indicator.
     */
    private ArrayList<Lunbo> mBannerLists = new ArrayList<>();
    /**
     * One inflated page per entry, in list order; gotoFullScreen reads the video player from index
     * 0.
     */
    private List<View> mBannerViewLists = new ArrayList<>();
    private AppCompatTextView mIndicatorView;
    /**
     * Last selected inline page; it decides which full-screen page opens and whether changePlay
     * resumes playback.
     */
    private int mCurrentPosition;
    private FragmentActivity mActivity;
    /**
     * 是否全屏
     */
    private boolean isScreenFull;
    private BannerClickListener mBannerClickListener;
    private AppCompatImageView mNewImage;
    /**
     * 是否有视频
     */
    private boolean hasVideo;
    /**
     * 视频资源
     */
    private String video;
    /**
     * Created on the first onResume and reused, so onPause unregisters the same instance that was
     * registered.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    /**
     * ImageWatcherHelper的uri
     */
    private List<Uri> mUris = new ArrayList<>();
    /**
     * Full-screen pager with exactly two pages: the detached video player at 0 and mFrameLayout at
     * 1.
     */
    private ViewPager mFullViewPager;
    /**
     * Cached so the same listener instance is added to the watcher on every full-screen entry.
     */
    private ImageWatcher.OnStateChangedListener mOnStateChangedListener;

    /**
     * 外层保存图片的url
     */
    private ArrayList<String> mOriginUrl = new ArrayList<>();
    /**
     * 外层专门保存用于缩略图的url集合
     */
    private ArrayList<String> mOriginThumbnailUrl = new ArrayList<>();

    /**
     * Only stores the context; child views are not available until onFinishInflate. The
     * two-argument constructor passes -1 as defStyleAttr.
     */
    public VideoImageBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    /**
     * Builds the full-screen image viewer on the given activity, using a Glide-backed loader, an
     * error image and a DecorationLayout as its overlay. Video pages and gotoFullScreen both
     * depend on the state set here.
     */
    public void setActivity(FragmentActivity activity) {
        this.mActivity = activity;
        DecorationLayout layout = new DecorationLayout(mContext);
        mWatcherHelper = ImageWatcherHelper.with(mActivity, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOtherView(layout);

        // 初始化ImageWatcherHelper
        mWatcherHelper.init();
        // 将DecorationLayout关联到ImageWatcherHelper
        layout.attachImageWatcher(mWatcherHelper);
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        mBannerClickListener = bannerClickListener;
    }

    public VideoImageBanner(@NonNull Context context) {
        this(context, null);
    }

    public VideoImageBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Looks up the pager, indicator and optional new-user image that the inflated layout must
     * contain; setBannerLists and the page listener use these references.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBanner = findViewById(R.id.viewpager_banner);
        mIndicatorView = findViewById(R.id.indicator);
        mNewImage = findViewById(R.id.new_people_image);
        mBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // The indicator is 1-based: selecting position 2 of 5 entries shows "3/5".
                int i = position + 1;
                mIndicatorView.setText(i + "/" + mBannerLists.size());
                // 判断是否是视频
                if (position == 0) {
                    // Page 0 is treated as the video page; it resumes only on Wi-Fi, so mobile
                    // data never restarts playback when the user swipes back.
                    if (JZUtils.isWifiConnected(getContext())) {
                        // 如果不是移动数据状态则继续播放
                        MyJzvdStd.goOnPlayOnResume();
                    }
                } else {
                    // 不在0处则暂停播放防止视频背景声仍播放
                    MyJzvdStd.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns the internal list itself, so a caller's changes alter what full screen shows.
     */
    public List<Uri> getUris() {
        return mUris;
    }

    public ArrayList<Lunbo> getBannerLists() {
        return mBannerLists;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public ArrayList<String> getOriginUrl() {
        return mOriginUrl;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void setOriginUrl(ArrayList<String> originUrl) {
        mOriginUrl = originUrl;
    }

    public ArrayList<String> getOriginThumbnailUrl() {
        return mOriginThumbnailUrl;
    }

    public void setOriginThumbnailUrl(ArrayList<String> originThumbnailUrl) {
        mOriginThumbnailUrl = originThumbnailUrl;
    }

    /**
     * Rebuilds every page from lists. uriList is what the image watcher shows, and hasVideo
     * decides whether a tap opens the video full screen or calls the click listener. A single
     * entry hides the indicator; three entries show "1/3".
     */
    public void setBannerLists(List<Lunbo> lists, boolean hasVideo, List<Uri> uriList) {
        this.hasVideo = hasVideo;
        mBannerLists.clear();
        mBannerLists.addAll(lists);
        mUris.clear();
        mUris.addAll(uriList);
        mBannerViewLists = new ArrayList<>();
        int size = lists.size();
        if (size == 1) {
            mIndicatorView.setVisibility(GONE);
        } else {
            mIndicatorView.setVisibility(VISIBLE);
            mIndicatorView.setText("1/" + size);
        }
        // 循环遍历出所有view，将view添加到mBannerViewLists
        for (int i = 0; i < size; i++) {
            Lunbo lunbo = lists.get(i);
            String url = lunbo.getUrl();
            // 通过Lunbo获得tag标识后判断是否添加视频样式
            if (lunbo.getTag().equals("1")) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_video, null);
                // The navigation bar height is handed to the player, which uses it when laying out
                // its own controls.
                int navigationBarHeight = ImmersionBar.getNavigationBarHeight(mActivity);
                MyJzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
                jzvdStd.setNavigationBarHeight(navigationBarHeight);
                // Sets the entry's url as the source with an empty title and JZMediaIjk as the
                // playback engine.
                jzvdStd.setUp(new JZDataSource(url, ""), 0, JZMediaIjk.class);
                // 设置视频封面
                if (size > 1) {
                    // The cover is the url of the entry at index 1, loaded only when such an entry
                    // exists.
                    GlideApp.with(mContext).load(lists.get(1).getUrl()).into(jzvdStd.thumbImageView);
                }
                jzvdStd.setForcePause(true);
                jzvdStd.startVideo();
                mBannerViewLists.add(view);
                // Tapping the player's container enters full screen and its back control leaves
                // it, so the video page shares the same enter and exit path as the image pages.
                jzvdStd.setOnContainerListener(new MyJzvdStd.OnContainerListener() {
                    @Override
                    public void onContainerClick() {
                        gotoFullScreen();
                    }

                    @Override
                    public void onBackClick() {
                        onBackPress();
                    }
                });
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_img, null);
                ImageView imageView = view.findViewById(R.id.iv_center);
                GlideApp.with(mContext).load(url)
                        .placeholder(R.drawable.icon_no_photo)
                        .into(imageView);
                String imageUrl = url;
                // The tap handler is registered through CommonUtils.isDoubleClick. It opens full
                // screen when this banner has a video; otherwise it reports the image view, the
                // current inline position and this page's url to the listener, if one is set.
                CommonUtils.isDoubleClick(imageView,view1 -> {
                    if (hasVideo) {
                        gotoFullScreen();
                    } else {
                        if (mBannerClickListener != null) {
                            mBannerClickListener.onBannerClick(imageView, mCurrentPosition,imageUrl);
                        }
                    }

                });
                mBannerViewLists.add(view);
            }
        }

        // The adapter captures the page count at construction, so later edits to mBannerViewLists
        // do not reach the pager until setBannerLists runs again.
        BannerAdapter bannerAdapter = new BannerAdapter(mBannerViewLists);
        mBanner.setAdapter(bannerAdapter);
    }

    /**
     * 进入全屏
     */
    @SuppressWarnings("ConstantConditions")
    private void gotoFullScreen() {
        // Set first, so isCanBack reports true even if a later step throws.
        isScreenFull = true;
        // Without a video, the watcher opens directly at the inline position; with one, the player
        // and watcher are first rearranged into mFullViewPager.
        if (hasVideo) {
            // 获得activity的根View
            ViewGroup decorView = mWatcherHelper.getActivityDecorView();
            // 初始化mFrameLayout，即全屏的根View
            if (mFrameLayout == null) {
                mFrameLayout = new FrameLayout(mContext);
                mFrameLayout.setLayoutParams(new LayoutParams(-1, -1));
                decorView.removeView(mWatcherHelper.getImageWatcher());
                mFrameLayout.addView(mWatcherHelper.getImageWatcher());
            } else {
                decorView.removeView(mFrameLayout);
            }
            ArrayList<View> viewList = new ArrayList<>();
            // 初始化mFullViewPager，使视频可在全屏播放
            if (mFullViewPager == null) {
                mFullViewPager = new ViewPager(mContext);
                mFullViewPager.setId(R.id.banner_view_pager);
                mFullViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // 判断是否是视频
                        if (position == 0) {
                            if (JZUtils.isWifiConnected(getContext())) {
                                // 如果不是移动数据状态则继续播放
                                MyJzvdStd.goOnPlayOnResume();
                            }
                        } else {
                            // 不在0处则暂停播放防止视频背景声仍播放
                            MyJzvdStd.goOnPlayOnPause();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                decorView.removeView(mFullViewPager);
            }
            // 读取mBannerViewLists.get(0)的view（banner第一位放置视频）中的MyJzvdStd
            MyJzvdStd jzvdStd = mBannerViewLists.get(0).findViewById(R.id.videoplayer);
            // The player leaves its inline parent. cloneAJzvd fills that parent, and the parent is
            // pushed onto CONTAINER_LIST so onBackPress can put the player back in the same place.
            ViewGroup parent = (ViewGroup) jzvdStd.getParent();
            parent.removeView(jzvdStd);
            jzvdStd.cloneAJzvd(parent);
            MyJzvdStd.CONTAINER_LIST.add(parent);
            //把内存中的view设置到全屏view上
            jzvdStd.setScreenFullscreen();
            // 设置全屏方向
            JZUtils.setRequestedOrientation(getContext(), MyJzvdStd.FULLSCREEN_ORIENTATION);
            // The list order fixes the page layout: the player at 0, the image frame at 1.
            viewList.add(jzvdStd);
            ImageWatcher imageWatcher = mWatcherHelper.getImageWatcher();
            if (mOnStateChangedListener == null) {
                mOnStateChangedListener = new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(ImageWatcher iw, int position, Uri uri, int state) {
                        // Watcher state 4 is handled as leaving full screen.
                        if (state == 4) {
                            onBackPress();
                        }
                    }

                    @Override
                    public void onStateChangeUpdate(ImageWatcher iw, ImageView image, int position, Uri uri, float percent, int status) {

                    }
                };
            }
            imageWatcher.addOnStateChangedListener(mOnStateChangedListener);
            viewList.add(mFrameLayout);
            mFullViewPager.setAdapter(new BannerAdapter(viewList));

            // Maps the inline position onto the two pages. Inline 0 opens the video page; inline 3
            // opens page 1 with watcher index 2, since mUris is indexed without the video entry.
            if (mCurrentPosition == 0) {
                mFullViewPager.setCurrentItem(0);
                mWatcherHelper.show(mUris, 0, false);
            } else {
                mFullViewPager.setCurrentItem(1);
                mWatcherHelper.show(mUris, mCurrentPosition - 1, false);
            }

            // 将DecorationLayout布局view从原父布局中取出
            View decorationView = decorView.findViewById(R.id.view_decoration);
            ViewGroup viewParent = (ViewGroup) decorationView.getParent();
            viewParent.removeView(decorationView);

            // 添加imageWatcher，失败时先移除再重新添加
            try {
                // addView throws if the watcher still has a parent; the fallback removes it from
                // mFrameLayout and adds it again.
                mFrameLayout.addView(imageWatcher);
            } catch (Exception e) {
                mFrameLayout.removeView(imageWatcher);
                mFrameLayout.addView(imageWatcher);
            }
            // 然后再将DecorationLayout添加到顶层
            mFrameLayout.addView(decorationView);

            // The pager is attached last, after both of its pages are fully assembled.
            decorView.addView(mFullViewPager);
        } else {
            mWatcherHelper.show(mUris, mCurrentPosition, true);
        }
    }

    /**
     * 判断是否可以返回
     */
    public boolean isCanBack() {
        // Lets the host decide whether a back press should leave full screen instead of closing
        // the screen.
        return isScreenFull;
    }

    /**
     * 处理返回，退出全屏
     */
    public void onBackPress() {
        // Acts only when the banner has a video; otherwise this method changes nothing.
        if (hasVideo) {
            try {
                if (isScreenFull) {
                    isScreenFull = false;
                    // Maps back to the inline pager, the reverse of gotoFullScreen: full page 0
                    // gives inline 0, and watcher index 2 gives inline 3.
                    int position = mFullViewPager.getCurrentItem();
                    ImageWatcher imageWatcher = mWatcherHelper.getImageWatcher();
                    if (position == 0) {
                        mBanner.setCurrentItem(0, false);
                    } else {
                        // 将当前全屏滑动的位置赋给mBanner
                        int currentPosition = imageWatcher.getCurrentPosition();
                        mBanner.setCurrentItem(currentPosition + 1, false);
                    }
                    // The restore step is posted to the watcher's queue, so it runs after the
                    // current event has finished, not in the middle of it.
                    imageWatcher.post(() -> {
                        ViewGroup decorView = mWatcherHelper.getActivityDecorView();
                        int childCount = mFullViewPager.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = mFullViewPager.getChildAt(i);
                            // Finds the player among the pager's children, detaches it and removes
                            // the pager from the decor view. When a saved container is on the
                            // stack, it clears the clone from that container, puts the player
                            // back, pops the stack and restores normal size and orientation.
                            if (view instanceof MyJzvdStd) {
                                // 退出全屏，还原view对象
                                MyJzvdStd myJzvdStd = (MyJzvdStd) view;
                                ViewGroup parent = (ViewGroup) myJzvdStd.getParent();
                                parent.removeView(myJzvdStd);
                                decorView.removeView(mFullViewPager);
                                if (MyJzvdStd.CONTAINER_LIST.size() != 0 && MyJzvdStd.CURRENT_JZVD != null) {
                                    MyJzvdStd.CONTAINER_LIST.getLast().removeAllViews();
                                    MyJzvdStd.CONTAINER_LIST.getLast().addView(myJzvdStd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                                    MyJzvdStd.CONTAINER_LIST.pop();

                                    myJzvdStd.setScreenNormal();
                                    JZUtils.setRequestedOrientation(getContext(), MyJzvdStd.NORMAL_ORIENTATION);
                                }
                                break;
                            }
                        }
                        // 将mWatcherHelper从activity后退栈移除
                        mWatcherHelper.removeFromBackStack(mActivity);
                    });
                }
            } catch (Exception e) {
                // Any failure still clears the flag, so later back presses are not held by a full
                // screen that no longer exists.
                isScreenFull = false;
            }
        }
    }

    /**
     * Serves a fixed list of prebuilt views. Each page object is the view itself, so
     * isViewFromObject is an identity check, and destroyItem removes the same view that
     * instantiateItem added.
     */
    class BannerAdapter extends PagerAdapter {
        private List<View> viewList;
        private int size;

        public BannerAdapter(List<View> views) {
            viewList = views;
            size = views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Layouts without the new-user image leave mNewImage null; the call is then ignored.
     */
    public void setNewImageVisibility(boolean show) {
        if (mNewImage == null) {
            return;
        }
        mNewImage.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Pairs with onResume, which registers the receiver. Playback is paused only when entries
     * exist.
     */
    public void onPause() {
        if (mContext == null) {
            return;
        }
        mContext.unregisterReceiver(netWorkStateReceiver);
        if (mBannerLists.isEmpty()) {
            return;
        }
        MyJzvdStd.goOnPlayOnPause();
    }

    /**
     * Registers for connectivity changes on every resume and applies the current network rule at
     * once, without waiting for the first broadcast.
     */
    public void onResume() {
        if (mContext == null) {
            return;
        }
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(netWorkStateReceiver, filter);
        changePlay(mContext);
    }

    /**
     * Clears all saved playback progress and releases every player; the banner should not play
     * again after this call.
     */
    public void onDestroy() {
        if (mContext == null) {
            return;
        }
        MyJzvdStd.clearSavedProgress(mContext, null);
        MyJzvdStd.releaseAllVideos();
    }

    /**
     * With no entries, does nothing. On mobile data it always pauses; on Wi-Fi it resumes only on
     * inline page 0 and leaves playback as it is on other pages.
     */
    private void changePlay(Context context) {
        if (mBannerLists.isEmpty()) {
            return;
        }
        // 移动数据下暂停播放，否则在第一页时继续播放
        if (!JZUtils.isWifiConnected(context)) {
            // 如果是移动数据直接暂停
            MyJzvdStd.goOnPlayOnPause();
        } else {
            if (mCurrentPosition == 0) {
                MyJzvdStd.goOnPlayOnResume();
            }
        }
    }

    /**
     * 监听网络状态
     */
    class NetWorkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity broadcast re-runs the same Wi-Fi rule that onResume applies.
            changePlay(context);
        }
    }

    /**
     * Receives the tapped image view, the inline position and the page's url; it is called only
     * for banners without a video.
     */
    public interface BannerClickListener {
        void onBannerClick(ImageView imageView, int currentPosition, String imagePath);
    }
}
