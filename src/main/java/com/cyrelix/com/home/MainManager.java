/*
 * Collects home-screen helpers for one MainActivity: the splash image and its countdown, a queue
 * of advertisement dialogs, a share dialog, a device-info sheet, a system UI toast, intent parsing
 * and an animator-scale reset. showAdDialog works on a list passed in by the activity. Closing or
 * tapping a dialog removes the head entry; the activity's pollCheckDialog is then called for the
 * next entry, or checkNotify once the list is empty. dealSplash and hideSplashView work together
 * so the splash root is hidden either at once or when the countdown finishes.
 */
package com.cyrelix.com.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.respones.DialogBean;
import com.cyrelix.com.bean.respones.HomePropUp;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.IDialog;
import com.cyrelix.com.presenter.DialogPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.MyCountDown;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 首页的处理
 */
public class MainManager {

    /**
     * Activity that all helpers work against, held for this object's lifetime.
     */
    private MainActivity mMainActivity;

    public MainManager(MainActivity mainActivity) {
        mMainActivity = mainActivity;
    }


    /**
     * Shows a system UI string, looked up by resource name, as a toast. If the name is not found,
     * no toast is shown.
     */
    public void dealMultiWindow() {
        try {
            // A system UI package context is needed because the string lives in that package's
            // resources, not in this app's.
            Context resourcesContext = mMainActivity.createPackageContext("com.android.systemui"
                    , Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            int resId = resourcesContext.getResources().getIdentifier("dock_non_resizeble_failed_to_dock_text",
                    "string", resourcesContext.getPackageName());
            // A 0 id means the lookup failed, and getString would throw on it.
            if (resId == 0) {
                return;
            }
            String tip = resourcesContext.getResources().getString(resId);

            CommonUtils.showToast(mMainActivity, tip);//只要调用就出现吐司
        } catch (PackageManager.NameNotFoundException e) {
            // A missing system UI package is only logged.
            e.printStackTrace();
        }
    }

    /**
     * 展示分享图片信息
     *
     * @param bean 分享信息
     */
    public void showShare(HomePropUp bean) {
        final AlertDialog dialog = DialogUtil.createDialog(mMainActivity, R.style.UpdateDialog);
        View view = LayoutInflater.from(mMainActivity).inflate(R.layout.pop_home_vip, null);
        AppCompatImageView close = view.findViewById(R.id.ad_close);
        AppCompatImageView imageView = view.findViewById(R.id.iv_img);
        // Tapping the image closes the dialog first, then opens the bean's detail URL with its
        // show type.
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            ActivityUtil.openWeb(mMainActivity, bean.getShowType(), bean.getDetail_url(), false, false,true);
        });
        close.setOnClickListener(v -> dialog.dismiss());
        // The picture is loaded only once the dialog is shown.
        dialog.setOnShowListener(newMsgDialog -> {
            GlideApp.with(mMainActivity)
                    .load(bean.getShowUrl())
                    .into(imageView);
        });
        DialogUtil.showDialog(dialog);
        // Gravity and window animation are applied after showDialog, and the inflated layout then
        // replaces the dialog content.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setWindowAnimations(R.style.dialog_close_style);
        // Neither a back press nor an outside tap closes it; only the close icon or the image
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
    }

    /**
     * 重置动画时长
     */
    public void resetAnimatorDurationScale() {
        try {
            // Reads ValueAnimator's private static scale by reflection; null is passed because the
            // field is static.
            Field fDurationScale = ValueAnimator.class.getDeclaredField("sDurationScale");
            fDurationScale.setAccessible(true);
            float value = fDurationScale.getFloat(null);
            // A scale other than 1, such as 0 from the system animator setting, would stretch or
            // skip property animations like the ad zoom in showAdDialog; forcing 1 makes them run
            // at their set duration.
            if (value != 1.0f) {
                fDurationScale.setFloat(null, 1.0f);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Reflection failures are only logged, and the scale is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * 交给其他Activity处理的Intent
     *
     * @param intent
     */
    public void parseIntent(Intent intent) {
        String isNotify = intent.getStringExtra("notify");
        // Comparing from the literal side means a missing extra (null) simply does not match.
        if ("1".equals(isNotify)) {
            ActivityUtil.openQiYuActivity(mMainActivity);
            // Replacing the activity's intent clears the notify extra, so a later pass over
            // getIntent does not open the same screen again.
            mMainActivity.setIntent(new Intent());
        }
    }

    /**
     * 外部请求权限
     *
     * @param dialogPresenter
     * @param iDialogView
     */
    public void requestPermissions(DialogPresenter dialogPresenter, IDialog iDialogView) {
        // No permission call is made here; the activity, the view and the value 10 are handed to
        // the presenter's advertisement query.
        dialogPresenter.queryRecAdvertisementPic(mMainActivity, iDialogView, 10);
    }

    /**
     * 隐藏Splash页面
     *
     * @param splashRootView
     */
    public void hideSplashView(ViewGroup splashRootView) {
        // A null root is ignored, so callers need not check it.
        if (splashRootView == null) {
            return;
        }
        splashRootView.setVisibility(View.GONE);
    }

    /**
     * 展示Ad广告页面的 Dialog
     * type 0 不显示动画 1从上到下 2 从下到上 3 从左到右 4 从右到左 5 镇动大到小 6 镇动小到大 7 从上到下再到上 8 淡入淡出
     *
     * @param activity activity
     * @param dialogBean 自定义的Bean
     * @param data 数据
     */
    public void showAdDialog(MainActivity activity, List<DialogBean> data, DialogBean dialogBean, AlertDialog alertDialog) {
        // type selects the entrance effect listed above; values outside 0 to 8 get no animation
        // but still delay the close icon.
        int type = dialogBean.getAnimation();
        View adView = LayoutInflater.from(activity).inflate(R.layout.ad_home_dialog, null);
        AppCompatImageView adCloseView = adView.findViewById(R.id.ad_close);
        AppCompatImageView adImageView = adView.findViewById(R.id.ad_img);
        // Only type 0 shows the close icon at once; other types reveal it 500 ms after the dialog
        // shows.
        adCloseView.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 7 || type == 8) {
            // Slide and fade types hide the image until their view animation starts, which makes
            // it visible again.
            adImageView.setVisibility(View.INVISIBLE);
        } else if (type == 5) {
            // Pre-scaling matches the first keyframe of the type 5 and 6 animators, so the image
            // does not jump when they start.
            adImageView.setScaleX(1.2f);
            adImageView.setScaleY(1.2f);
        } else if (type == 6) {
            adImageView.setScaleX(0.8f);
            adImageView.setScaleY(0.8f);
        }
        String backImage = dialogBean.getBackImage();
        GlideApp.with(activity).load(backImage).into(adImageView);
        // Closing removes the head of the shared list before dismissing, so the dismiss listener
        // can tell whether this was the last dialog. For example, with two entries one remains, so
        // checkNotify is skipped and pollCheckDialog shows the next.
        adCloseView.setOnClickListener(v -> {
            if (!data.isEmpty()) {
                data.remove(0);
            }
            alertDialog.dismiss();
            if (!data.isEmpty()) {
                activity.pollCheckDialog();
            }
        });
        // A tap also consumes the head entry and then routes by jumpType; only an unknown jump
        // type moves on to the next dialog here.
        adImageView.setOnClickListener(v -> {
            if (!data.isEmpty()) {
                data.remove(0);
            }
            int jumpType = dialogBean.getJumpType();
            if (jumpType == 1) {
                // The model jump type is turned into a string for openWeb.
                ActivityUtil.openWeb(activity, dialogBean.getModelJumpType() + "", dialogBean.getJumpH5Url(), false, false,true);
            } else if (jumpType == 2) {
                int modelType = dialogBean.getModelType();
                // Model types 0 and 1 open the day-up screen with modelType + 1, that is 1 or 2;
                // any other model opens the special screen with its image, size and title.
                if (modelType == 0 || modelType == 1) {
                    ActivityUtil.goDayUpActivity(activity, modelType + 1);
                } else {
                    ActivityUtil.goSpecialActivity(activity, dialogBean.getJumpModule(), dialogBean.getModelImage(), dialogBean.getWidth(), dialogBean.getHeight(), dialogBean.getModelTitle(), true);
                }
            } else if (jumpType == 3) {
                ActivityUtil.goSpikeActivity(activity);
            } else if (jumpType == 4) {
                ActivityUtil.goDetailActivity(activity, dialogBean.getJumpProdCode(), dialogBean.getThumbnailBannerList(), dialogBean.getBannerList(), dialogBean.getVideo(), -1, true);
            } else if (jumpType == 5) {
                ActivityUtil.goCouponActivity(activity);
            } else {
                if (!data.isEmpty()) {
                    activity.pollCheckDialog();//如果链接类型有问题直接弹下一个
                }
            }
            alertDialog.dismiss();
        });
        // An empty list at dismissal means every dialog has been handled, so the activity moves on
        // to its notification check; clearAnimation drops the transform kept by setFillAfter.
        alertDialog.setOnDismissListener(dialog -> {
            adImageView.clearAnimation();
            if (data.isEmpty()) {
                //弹窗都走完了
                activity.checkNotify();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // Animations start only once the dialog is shown, so they play while the window is on
        // screen.
        alertDialog.setOnShowListener(dialog -> {
            Animation animation = null;
            if (type == 1) {//从上到下
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_top_to_center);
            } else if (type == 2) {//从下到上
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_bottom_to_center);
            } else if (type == 3) {//从左到右
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_left_to_center);
            } else if (type == 4) {//从右到左
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_right_to_center);
            } else if (type == 5) {//镇动 大到小
                // Type 5 shrinks from 1.2 to 0.8 and settles at 1.0 over 800 ms; type 6 does the
                // reverse and also fades in from transparent.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(adImageView, "scaleX", 1.2f, 0.8f,1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(adImageView, "scaleY", 1.2f, 0.8f,1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(800);
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.start();
            } else if (type == 6) {//镇动 小到大
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(adImageView, "scaleX", 0.8f, 1.2f,1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(adImageView, "scaleY", 0.8f, 1.2f,1.0f);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(adImageView, "alpha", 0.0f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(800);
                animatorSet.playTogether(scaleX, scaleY,alpha);
                animatorSet.start();
            } else if (type == 7) {//从上到下 再到上
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_top_to_center_back);
            } else if (type == 8) {//淡入淡出
                animation = AnimationUtils.loadAnimation(activity, R.anim.anim_ad_alpha);
            }
            if (animation != null) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        adImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // setFillAfter keeps the end state of the animation, and the 500 ms duration
                // overrides whatever the resource defines.
                animation.setFillAfter(true);
                animation.setDuration(500);
                adImageView.startAnimation(animation);
            }
            if (type != 0) {
                // The delay matches the 500 ms view animation; for the 800 ms animators the icon
                // appears before they end.
                adCloseView.postDelayed(() -> adCloseView.setVisibility(View.VISIBLE), 500);
            }
        });
        // The height passed is the screen height minus the status bar; the content is set after
        // showing, as in showShare.
        DialogUtil.showDialog(alertDialog, -1, BaseApplication.SCREEN_HEIGHT_VALUE - BaseApplication.STATUS_BAR_HEIGHT_VALUE);

        alertDialog.setContentView(adView);
    }

    /**
     * 处理Splash
     *
     * @param context context
     * @param splashUrl 开屏图片的地址
     * @param myCountDown 倒计时
     * @param isEmpty 开屏地址是否为空
     * @param skipTextView 跳转文本的view
     * @param root 根View
     * @param splashImageView 开屏图片
     */
    public void dealSplash(Context context, String splashUrl, MyCountDown myCountDown, boolean isEmpty,
                           TextView skipTextView, FrameLayout root, ImageView splashImageView) {
        if (myCountDown != null) {
            // The callback is registered even when isEmpty is true, but the countdown is started
            // only after the image load succeeds or fails.
            myCountDown.setTimeDownCallback(new MyCountDown.TimeDownCallback() {
                @Override
                public void onFinish() {
                    if (!isEmpty) {
                        skipTextView.setText("跳过(0s)");
                    }
                    hideSplashView(root);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isEmpty) {
                        // Integer division truncates, so 2999 ms left reads as 2s.
                        skipTextView.setText("跳过(" + millisUntilFinished / 1000 + "s)");
                    }
                }
            });
        }
        // With no splash URL the root is hidden at once and the countdown is never started.
        if (isEmpty) {
            hideSplashView(root);
        } else {
            GlideApp.with(context).asBitmap().load(splashUrl).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    splashImageView.setVisibility(View.VISIBLE);
                    splashImageView.setImageBitmap(resource);
                    skipTextView.setVisibility(View.VISIBLE);
                    // The countdown begins only once the bitmap is on screen, so the full time is
                    // spent showing it.
                    myCountDown.start();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load still starts the countdown, so the splash root is hidden when
                    // it finishes even though no image appeared.
                    myCountDown.start();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 展示手机信息
     *
     * @param activity 需要处理的 Activity 对象
     * @param isDebug 是否是Debug模式
     */
    public void showPhoneInfo(MainActivity activity, boolean isDebug) {
        View sheetDialog = View.inflate(activity, R.layout.dialog_phone_info, null);
        BottomDialog bottomDialog = new BottomDialog(activity, sheetDialog);
        AppCompatTextView phoneInfo = sheetDialog.findViewById(R.id.phone_info_text);
        // The same text object backs the on-screen info, the share and the copy, so all three show
        // identical content.
        StringBuilder stringBuilder = CommonUtils.getPhoneInfo(isDebug);
        phoneInfo.setText(stringBuilder);
        sheetDialog.findViewById(R.id.btn_weixin).setOnClickListener(v -> {
            bottomDialog.dismiss();
            // The sheet closes before the text is shared through ShareUtil.
            ShareUtil.shareWeiXinText(activity, stringBuilder);
        });
        sheetDialog.findViewById(R.id.phone_info_text).setOnClickListener(v -> {
            // Tapping the text copies it and confirms with a toast; the sheet stays open.
            CommonUtils.copyText(activity, stringBuilder);
            CommonUtils.showToast(activity, "已复制");
        });
        bottomDialog.show();
    }

}
