/*
 * Runs a full-screen red-packet rain layer inside an activity's ConstraintLayout: a five-step
 * countdown, the falling game, and then a result or error overlay. The host builds the manager,
 * sets an OnClickCallBack and calls startAnim. A Handler message loop then drives the countdown
 * once a second; when it ends, FallingLayout is started with the chance's duration and reports
 * ticks, clicks and the finish back here, which are forwarded to the callback. The host supplies
 * the outcome through showResultDialog and then showResultListData, and may call pauseRedRain,
 * resumeRedRain, showNetworkError or showAccountException at any time. The countdown index count,
 * the pause flag and the exception type are shared by the handler, the pause and resume methods
 * and the click handling; closeView cancels animators and pending messages and detaches the layer.
 */
package com.cyrelix.com.redbag;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.anim.Rotate3dAnimation;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.myview.CustomProgress;
import com.cyrelix.com.redbag.bean.RedRainNumBean;
import com.cyrelix.com.redbag.bean.RedResultData;
import com.cyrelix.com.utils.Dev;

import java.util.List;

/**
 * Description: 红包雨管理器
 */
public class RedPackageManager implements View.OnClickListener {
    private static final String TAG = RedPackageManager.class.getSimpleName();

    private Context mContext;
    /**
     * 红包雨根布局
     */
    private View mRootView;
    // 结果列表布局
    private FrameLayout mResultLayout;
    // 关闭
    private FrameLayout mRedBagClose;
    // 开始倒计时的图片
    private AppCompatImageView mRedCountDownImgView;
    // 顶部的背景图片
    private AppCompatImageView mRedTopImgView;

    // 底部的背景图片
    private AppCompatImageView mRedBottomImgView;
    // 得分
    private AppCompatTextView mRedGoalView;
    // 红包进度的时间
    private AppCompatTextView mRedTimeView;
    // 底部红包进度条的背景
    private AppCompatImageView mRedTimeProgressBgView;
    // 底部红包进度条
    private CustomProgress mRedTimeProgressView;

    // 红包雨下落图层
    private FallingLayout mFallingLayout;

    // 没网和没账号的提示 root
    private FrameLayout mRedNetLayoutClose;
    // 关闭
    private View mRedNetClose;
    // 没网和没账号的图片
    private AppCompatImageView mRedNetImg;

    // 结果展示
    private LottieAnimationView mShowLottieView;
    // 手
    private AppCompatImageView mImgHandView;
    private AppCompatImageView mImgSunBgView;
    // 顶部提示
    private AppCompatTextView mTopTipView;
    // 结果文字
    private AppCompatTextView mRedStaticText;
    // 分享
    private View mBtnLeftView;
    // 查看结果
    private View mBtnRightView;
    // 没机会的退出
    private View mBtnLeftExitView;
    // 没机会的重来
    private View mBtnRightReStartView;

    // 结果列表
    private RecyclerView mResultListView;
    /**
     * Binds each RedResultData row's time and reward strings into item_red_result; rows are
     * supplied by showResultListData.
     */
    private BaseQuickAdapter<RedResultData, BaseViewHolder> mResultAdapter;

    /**
     * Outcome last passed to showResultDialog; changeResultUI does nothing while this is null, so
     * the result list layout can only appear after a result has been shown.
     */
    private RedRainNumBean mRedRainNumBean;

    // 手缩放的动画
    private AnimatorSet mHandSet;
    // 最上面的红包倒计时图片的动画
    private AnimatorSet mRedImgSet;
    // 太阳转动的动画
    private ObjectAnimator mSubRotation;

    // 展示结果的翻转动画
    private Rotate3dAnimation mCloseAnimation;

    /**
     * Fades the top tip out over one second after a two-second delay; started when the flip ends
     * in the large-reward path and cancelled by closeView.
     */
    private ObjectAnimator mTipAlphaHide;
    /**
     * Countdown frames in display order; count indexes this array, so valid indexes are 0 to 4 and
     * the frame must not be read once count reaches 5.
     */
    private int[] redBgResIds = new int[]{R.mipmap.red_cout_down_five, R.mipmap.red_cout_down_four, R.mipmap.red_cout_down_three, R.mipmap.red_cout_down_two, R.mipmap.red_cout_down_one};
    /**
     * Countdown tick counter: 0 to 4 while the countdown runs, each value selecting a frame, and 5
     * once it has finished and the rain has begun. resumeRedRain and the restart button reset it
     * to 0.
     */
    private int count = 0;
    /**
     * Set by showNetworkError and showAccountException; onClick reads it to decide whether
     * red_net_close closes the layer or calls onRedOutLogin.
     */
    private int exceptionType;//0:无网络 1：账号异常
    private boolean isPause = false;//红包雨过程中是否暂停
    //红包雨机会信息
    private HomeNewChangeBean.RedRainChance redRainChance;
    /**
     * Rain length taken from the chance; passed to FallingLayout.addFallingBody, shown as the
     * starting time text, and multiplied by 1000 for the progress bar's duration.
     */
    private long duration;
    //活动容器
    private ConstraintLayout mActivityRootView;
    /**
     * Built with the creating thread's Looper, so the manager must be constructed on a thread that
     * has one, normally the main thread; message 100 is the one-second countdown tick.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 100) {
                // While paused the tick is swallowed and not re-sent, which ends the chain;
                // resumeRedRain starts a new chain instead of this one continuing.
                if (isPause) {
                    return true;
                }
                // Trace: startAnim shows frame 0; later ticks raise count to 1, 2, 3 and 4, each
                // re-running the scale animation on the next frame; the fifth tick makes count 5
                // and switches to the rain, about five seconds after the start.
                count = count + 1;
                if (count > 4) {
                    mRedCountDownImgView.setVisibility(View.GONE);
                    // The game views only appear once the top image's exit animation ends, not
                    // when the countdown image is hidden.
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_red_top_img);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mRedTopImgView.setVisibility(View.GONE);
                            mRedGoalView.setVisibility(View.VISIBLE);
                            mRedTimeProgressBgView.setVisibility(View.VISIBLE);
                            mRedTimeProgressView.setVisibility(View.VISIBLE);
                            mRedTimeView.setVisibility(View.VISIBLE);
                            mRedTimeView.setText(duration + "");

                            mFallingLayout.setVisibility(View.VISIBLE);
                            mRedTimeView.setText(duration + "");
                            // From here FallingLayout reports the remaining time through
                            // onRedPackageTick and the end through onRedPackageFinish.
                            mFallingLayout.addFallingBody(duration);

                            // The bar starts full at 1000 and is given duration * 1000 to run
                            // down; the drain to 0 is posted half a second later, after the views
                            // have become visible.
                            mRedTimeProgressView.setProgress(1000);
                            mRedTimeProgressView.setDuration(duration * 1000);
                            mHandler.postDelayed(() -> {
                                mRedTimeProgressView.setProgressWithAnim(0);
                            }, 500);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mRedTopImgView.startAnimation(animation);
                } else {
                    mRedImgSet.start();
                    // Queues the next tick; it only runs on if that tick does not hit the pause
                    // check.
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                }
            }
            return true;
        }
    });

    /**
     * Score shown as 得分; raised by one for each packet click reported by FallingLayout.
     */
    private int mCurrentRedClickCount = 0;

    /**
     * Attaches rootView to activityRootView at full size and copies the rain duration from the
     * chance; initAnim must run after initView because it uses the views found there.
     */
    public RedPackageManager(Context context, ConstraintLayout activityRootView, View rootView, HomeNewChangeBean.RedRainChance redRainChance) {
        mContext = context;
        View newView = rootView;
        //避免activityRoot添加多个根View，移除原来的
        activityRootView.removeView(rootView);
        // -1 is MATCH_PARENT for width and height; addView throws for a view that still has a
        // parent, and the removal above covers the case where that parent is activityRootView.
        activityRootView.addView(newView, new ConstraintLayout.LayoutParams(-1, -1));
        this.mActivityRootView = activityRootView;
        mRootView = newView;
        this.redRainChance = redRainChance;
        this.duration = redRainChance.getRedRainTime();
        initView();
        initAnim();
        initListener();
    }

    /**
     * Every button is routed to onClick; btn_result_know sits in the result list and is looked up
     * here directly.
     */
    private void initListener() {
        mBtnLeftView.setOnClickListener(this);
        mBtnRightView.setOnClickListener(this);
        mRedBagClose.setOnClickListener(this);
        mRedNetClose.setOnClickListener(this);
        mBtnRightView.setOnClickListener(this);
        mBtnLeftExitView.setOnClickListener(this);
        mBtnRightReStartView.setOnClickListener(this);

        mRootView.findViewById(R.id.btn_result_know).setOnClickListener(this);
    }

    /**
     * Plays the scale-in for the frame that count selects and queues the first tick one second
     * later; count is 0 on first use, and the restart path resets it before calling.
     */
    public void startAnim() {
        //开始倒计时 5 4 3 2 1
        mRedImgSet.start();
        mHandler.sendEmptyMessageDelayed(100, 1000);
    }

    private void initAnim() {
        mRedImgSet = new AnimatorSet();
        // Each frame pops in from three times its size down to normal size over 500 ms,
        // overshooting slightly.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mRedCountDownImgView, "scaleX", 3f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mRedCountDownImgView, "scaleY", 3f, 1f);
        mRedImgSet.playTogether(scaleXAnimator, scaleYAnimator);
        mRedImgSet.setDuration(500);
        mRedImgSet.setInterpolator(new OvershootInterpolator());

        // The frame is swapped when the animation starts, so each run shows redBgResIds[count] for
        // the value the handler has just set.
        scaleXAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mRedCountDownImgView.setImageResource(redBgResIds[count]);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Shows the first frame before any animation has run.
        mRedCountDownImgView.setImageResource(redBgResIds[count]);
        // Lottie loads the images referenced by its JSON from the "images" assets folder.
        mShowLottieView.setImageAssetsFolder("images");
        mShowLottieView.setProgress(0);

        // 手依次变大变小的动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mImgHandView, "scaleX", 0.7f, 1.2f, 0.7f);
        // A repeat count of -1 loops forever. The hand and sun animators keep running until
        // closeView cancels them.
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mImgHandView, "scaleY", 0.7f, 1.2f, 0.7f);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(ValueAnimator.RESTART);

        // Setting the duration on the set applies 500 ms to both scales, so the hand grows to 1.2
        // and shrinks back to 0.7 every half second.
        mHandSet = new AnimatorSet();
        mHandSet.setDuration(500);
        mHandSet.playTogether(scaleX, scaleY);
        // 太阳转动动画
        mSubRotation = ObjectAnimator.ofFloat(mImgSunBgView, "rotation", 0f, 360f);
        // The sun makes one full turn every five seconds at constant speed until cancelled.
        mSubRotation.setRepeatCount(-1);
        mSubRotation.setRepeatMode(ValueAnimator.RESTART);
        mSubRotation.setInterpolator(new LinearInterpolator());
        mSubRotation.setDuration(5000);

        mTipAlphaHide = ObjectAnimator.ofFloat(mTopTipView, "alpha", 1f, 0f);
        mTipAlphaHide.setDuration(1000);
        mTipAlphaHide.setStartDelay(2000);


        // 结果翻转动画
        mCloseAnimation = new Rotate3dAnimation(270, 360, Dev.dp2px(BaseApplication.getInstance(), 375) / 2, 1000, 0, true);
        // The flip lasts 500 ms and speeds up as it goes; its listener is set in showResultDialog.
        mCloseAnimation.setDuration(500);
        mCloseAnimation.setInterpolator(new AccelerateInterpolator());
        // Shows the hand and both result buttons and hides any error overlay once the Lottie
        // animation finishes; in the shown code playAnimation is only called in the large-reward
        // path.
        mShowLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mImgHandView.setVisibility(View.VISIBLE);
                mHandSet.start();
                mBtnLeftView.setVisibility(View.VISIBLE);
                mBtnRightView.setVisibility(View.VISIBLE);
                mRedNetLayoutClose.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // FallingLayout reports back through this listener: remaining time, each packet hit, and
        // the end of the rain.
        mFallingLayout.setOnFinishRedPackage(new FallingLayout.OnFinishRedPackage() {
            @Override
            public void onRedPackageTick(long time) {
                mRedTimeView.setText(time + "");
            }

            @Override
            public void onRedPackageFinish() {
                // Hides all game views and tells the host with the chance's gift log number; the
                // outcome screen appears only when the host calls showResultDialog.
                mRedGoalView.setVisibility(View.GONE);
                mRedBottomImgView.setVisibility(View.GONE);
                mRedTimeProgressBgView.setVisibility(View.GONE);
                mRedTimeProgressView.setVisibility(View.GONE);
                mRedTimeView.setVisibility(View.GONE);
                mFallingLayout.setVisibility(View.GONE);
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onRedRainFinish(redRainChance.getGiftLogNum());
                }
            }

            @Override
            public void onRedPackageClick() {
                // Pre-increment, so the first click shows 得分：1.
                mRedGoalView.setText("得分：" + (++mCurrentRedClickCount));
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onRedPackageClick(redRainChance.getGiftLogNum());
                }
            }
        });
    }

    /**
     * Picks one of three screens by packet count: 0 shows the 'unfortunately' overlay with exit
     * and restart, 1 to 9 and -1 show a static image with the hand and sun, and 10 or more plays
     * the flip and then the Lottie animation.
     */
    public void showResultDialog(RedRainNumBean redRainNumBean) {
        this.mRedRainNumBean = redRainNumBean;
        int giftCH = redRainNumBean.getNum();
        if (giftCH == 0) {
            mRedNetLayoutClose.setVisibility(View.VISIBLE);
            mRedNetImg.setImageResource(R.mipmap.red_no_unfortunately);
            mRedNetClose.setVisibility(View.GONE);

            mBtnLeftExitView.setVisibility(View.VISIBLE);
            mBtnRightReStartView.setVisibility(View.VISIBLE);
            mBtnLeftView.setVisibility(View.GONE);
            mBtnRightView.setVisibility(View.GONE);
        } else {
            boolean haveShareChance = redRainNumBean.getHaveShareChance();
            // Also reached by -1, which marks a count still being settled and gets the pending
            // text; for example num 3 shows 恭喜获得3个红包 over a static image, while num 12 takes the
            // Lottie branch.
            if (giftCH < 10) {
                mRedNetLayoutClose.setVisibility(View.GONE);
                mShowLottieView.setVisibility(View.VISIBLE);
                mRedBagClose.setVisibility(View.VISIBLE);
                mRedStaticText.setVisibility(View.VISIBLE);
                if (giftCH == -1) {
                    mRedStaticText.setText("红包数量正在结算中\n请稍后前往优惠券查看");
                } else {
                    mRedStaticText.setText("太棒了!\n恭喜获得" + giftCH + "个红包");
                }
                mImgHandView.setVisibility(View.VISIBLE);
                mBtnLeftView.setVisibility(View.VISIBLE);
                mBtnRightView.setVisibility(View.VISIBLE);
                if (haveShareChance) {
                    mShowLottieView.setImageResource(R.mipmap.red_package_again);
                } else {
                    mShowLottieView.setImageResource(R.mipmap.red_invite);
                }
                mImgSunBgView.setVisibility(View.VISIBLE);
                mHandSet.start();
                mSubRotation.start();
            } else {
                mTopTipView.setText("太棒了!  恭喜您获得" + giftCH + "个红包\n赠送您一份额外奖励");
                mShowLottieView.setVisibility(View.VISIBLE);
                mRedStaticText.setVisibility(View.GONE);
                // Clears any static image left by an earlier call before the Lottie composition is
                // chosen by share chance.
                mShowLottieView.setImageResource(0);
                if (haveShareChance) {
                    mShowLottieView.setAnimation("red_bag_invite.json");
                } else {
                    mShowLottieView.setAnimation("red_bag.json");
                }
                // Replaces any earlier flip listener. The tip appears 500 ms into the flip; when
                // the flip ends the tip starts its delayed fade, Lottie plays, the sun turns and
                // close appears, and the Lottie end listener from initAnim then adds the hand and
                // buttons.
                mCloseAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mHandler.postDelayed(() -> mTopTipView.setVisibility(View.VISIBLE), 500);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mTipAlphaHide.start();

                        mShowLottieView.playAnimation();
                        mImgSunBgView.setVisibility(View.VISIBLE);
                        mSubRotation.start();
                        mRedBagClose.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // The flip is a view Animation on the Lottie view, which is why closeView stops it
                // with clearAnimation.
                mShowLottieView.startAnimation(mCloseAnimation);
            }
        }
    }

    /**
     * Sets the flag that ends the countdown chain, freezes the progress bar, and pauses the
     * falling packets only while the rain layer is visible.
     */
    public void pauseRedRain() {
        isPause = true;
        mRedTimeProgressView.pauseAnim();
        if (mFallingLayout != null && mFallingLayout.getVisibility() == View.VISIBLE) {
            mFallingLayout.pause();
        }
    }

    /**
     * If the countdown had not finished (count 0 to 4) it restarts from the first frame rather
     * than resuming mid-way; removing pending messages first leaves only one tick chain. The rain
     * itself resumes only while its layer is visible.
     */
    public void resumeRedRain() {
        isPause = false;
        mRedTimeProgressView.resumeAnim();
        if (count <= 4) {
            count = 0;
            mRedCountDownImgView.setImageResource(redBgResIds[count]);
            mHandler.removeCallbacksAndMessages(null);
            mRedImgSet.start();
            mHandler.sendEmptyMessageDelayed(100, 1000);
        }
        if (mFallingLayout != null && mFallingLayout.getVisibility() == View.VISIBLE) {
            mFallingLayout.resume();
        }
    }

    private void initView() {
        mShowLottieView = mRootView.findViewById(R.id.show_lottie_view);


        mTopTipView = mRootView.findViewById(R.id.top_tip_view);
        mImgHandView = mRootView.findViewById(R.id.img_hand);
        mImgSunBgView = mRootView.findViewById(R.id.bg_sun);
        mBtnLeftView = mRootView.findViewById(R.id.btn_left);
        mBtnRightView = mRootView.findViewById(R.id.btn_right);
        mBtnLeftExitView = mRootView.findViewById(R.id.red_left_exit);
        mBtnRightReStartView = mRootView.findViewById(R.id.red_right_restart);
        mRedCountDownImgView = mRootView.findViewById(R.id.red_count_down_img);
        mRedTopImgView = mRootView.findViewById(R.id.red_top_img);
        mRedBottomImgView = mRootView.findViewById(R.id.red_bottom_img);
        mRedGoalView = mRootView.findViewById(R.id.red_goal_view);
        mRedTimeView = mRootView.findViewById(R.id.red_time_view);
        mRedTimeProgressBgView = mRootView.findViewById(R.id.red_time_progress_bg);
        mRedTimeProgressView = mRootView.findViewById(R.id.red_time_progress_view);
        mFallingLayout = mRootView.findViewById(R.id.falling_layout);
        mRedBagClose = mRootView.findViewById(R.id.red_bag_close);
        mRedNetClose = mRootView.findViewById(R.id.red_net_close);
        mRedNetLayoutClose = mRootView.findViewById(R.id.red_net_layout);
        mRedNetImg = mRootView.findViewById(R.id.red_net_img);
        mRedStaticText = mRootView.findViewById(R.id.static_text);
        mResultLayout = mRootView.findViewById(R.id.result_layout);

        mResultListView = mRootView.findViewById(R.id.btn_result_list);
        mResultListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Each row shows the record's time text and reward text.
        mResultAdapter = new BaseQuickAdapter<RedResultData, BaseViewHolder>(R.layout.item_red_result) {
            @Override
            protected void convert(BaseViewHolder holder, RedResultData redResultData) {
                AppCompatTextView timeView = (AppCompatTextView) holder.getView(R.id.item_red_time);
                AppCompatTextView couponView = (AppCompatTextView) holder.getView(R.id.item_red_coupon);
                timeView.setText(redResultData.getGetTime());
                couponView.setText(redResultData.getMyReward());
            }
        };
        mResultListView.setAdapter(mResultAdapter);
    }

    /**
     * Shows the list over the outcome screen and loads the rows; the rows are set even when
     * changeResultUI returns early because no result has been stored.
     */
    public void showResultListData(List<RedResultData> redResultDataList) {
        changeResultUI(true);
        mResultAdapter.setList(redResultDataList);
    }

    /**
     * true shows the list and hides close, sun and Lottie; false, from btn_result_know, reverses
     * each of these.
     */
    private void changeResultUI(boolean isShow) {
        if (mRedRainNumBean == null) return;
        mResultLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRedBagClose.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mImgSunBgView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mShowLottieView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes the layer from the activity and stops pending handler messages and looping
     * animators.
     */
    public void closeView() {
        // clearAnimation stops the flip; cancelAnimation stops the Lottie playback.
        mShowLottieView.clearAnimation();
        mShowLottieView.cancelAnimation();
        mTipAlphaHide.cancel();
        mHandSet.cancel();
        mSubRotation.cancel();
        mRedImgSet.cancel();
        // Drops pending countdown ticks and posted runnables such as the progress drain and the
        // tip reveal, so none of them runs after the layer is removed.
        mHandler.removeCallbacksAndMessages(null);
        mActivityRootView.removeView(mRootView);
        mRootView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Share and the close buttons notify the host and then close the layer; btn_right only
        // notifies, leaving the layer open for showResultListData.
        switch (v.getId()) {
            case R.id.btn_left:
                Log.i(TAG, "btn_left click: ");
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onShareClick();
                }
                closeView();
                break;
            case R.id.btn_result_know:
                Log.i(TAG, "btn_result_know click: ");
                changeResultUI(false);
                break;
            case R.id.btn_right:
                Log.i(TAG, "btn_right click: ");
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onRedRainLookResult();
                }
                break;
            // Exit on the zero-result overlay and the close button share one path.
            case R.id.red_left_exit:
            case R.id.red_bag_close:
                Log.i(TAG, "red_left_exit/red_bag_close click: ");
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onRedClose();
                }
                closeView();
                break;
            case R.id.red_net_close:
                Log.i(TAG, "red_net_close click: ");
                // A network error (0) closes the layer; an account error (1) keeps it open and
                // hands login to the host.
                if (exceptionType == 0) {
                    if (mOnClickCallBack != null) {
                        mOnClickCallBack.onRedClose();
                    }
                    closeView();
                } else {
                    if (mOnClickCallBack != null) {
                        mOnClickCallBack.onRedOutLogin();
                    }
                }
                break;
            case R.id.red_right_restart:
                Log.i(TAG, "red_right_restart click: ");
                // 重来
                mRedNetLayoutClose.setVisibility(View.GONE);
                // Restart hides the overlay, shows the countdown, top and bottom images again, and
                // runs the countdown from frame 0.
                mRedCountDownImgView.setVisibility(View.VISIBLE);
                count = 0;
                mRedTopImgView.setVisibility(View.VISIBLE);
                mRedBottomImgView.setVisibility(View.VISIBLE);
                mRedCountDownImgView.setImageResource(redBgResIds[count]);
                startAnim();
                break;
        }
    }


    /**
     * Host-side hooks; both String arguments receive the chance's gift log number.
     */
    public interface OnClickCallBack {
        void onShareClick();

        // 查看结果
        void onRedRainLookResult();

        // 红包雨结束回调
        void onRedRainFinish(String groupNo);

        // 关闭
        void onRedClose();

        // 点击红包
        void onRedPackageClick(String groupNo);

        // 账号异常时关闭
        void onRedOutLogin();
    }

    private OnClickCallBack mOnClickCallBack;

    public void setOnClickCallBack(OnClickCallBack clickCallBack) {
        this.mOnClickCallBack = clickCallBack;
    }

    /**
     * Pauses the rain and lays the network overlay over the current screen without hiding the game
     * views; its close button will close the layer because exceptionType becomes 0.
     */
    public void showNetworkError() {
        pauseRedRain();
        if (mRedNetLayoutClose != null) {
            exceptionType = 0;
        }
        if (mRedNetLayoutClose != null) {
            mRedNetLayoutClose.setVisibility(View.VISIBLE);
        }
        if (mRedNetImg != null) {
            mRedNetImg.setVisibility(View.VISIBLE);
        }
        if (mRedNetImg != null) {
            mRedNetImg.setImageResource(R.mipmap.red_network);
        }
        if (mRedNetClose != null) {
            mRedNetClose.setVisibility(View.VISIBLE);
        }
        if (mBtnLeftExitView != null) {
            mBtnLeftExitView.setVisibility(View.GONE);
        }
        if (mBtnRightReStartView != null) {
            mBtnRightReStartView.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses the rain and marks an account error; unless a result is showing, it hides the game
     * views and shows the login overlay, whose close button calls onRedOutLogin.
     */
    public void showAccountException() {
        pauseRedRain();
        exceptionType = 1;
        // When the Lottie result view is already visible, only the pause and exceptionType take
        // effect and the result screen is left as it is.
        if (mShowLottieView != null && mShowLottieView.getVisibility() == View.VISIBLE) return;
        if (mRedGoalView != null) {
            mRedGoalView.setVisibility(View.GONE);
        }
        if (mRedTimeProgressBgView != null) {
            mRedTimeProgressBgView.setVisibility(View.GONE);
        }
        if (mRedTimeProgressView != null) {
            mRedTimeProgressView.setVisibility(View.GONE);
        }
        if (mRedTimeView != null) {
            mRedTimeView.setVisibility(View.GONE);
        }
        if (mFallingLayout != null) {
            mFallingLayout.setVisibility(View.GONE);
        }
        if (mRedBottomImgView != null) {
            mRedBottomImgView.setVisibility(View.GONE);
        }
        if (mRedNetLayoutClose != null) {
            mRedNetLayoutClose.setVisibility(View.VISIBLE);
            if (mRedNetImg != null) {
                mRedNetImg.setVisibility(View.VISIBLE);
            }
            if (mRedNetImg != null) {
                mRedNetImg.setImageResource(R.mipmap.red_account_login);
            }
            if (mRedNetClose != null) {
                mRedNetClose.setVisibility(View.VISIBLE);
            }
            if (mBtnLeftExitView != null) {
                mBtnLeftExitView.setVisibility(View.GONE);
            }
            if (mBtnRightReStartView != null) {
                mBtnRightReStartView.setVisibility(View.GONE);
            }
        }
    }
}
