/*
 * Abstract base activity that every screen extends. onCreate sets the layout, binds views, creates
 * the presenter, styles the system bars and then builds the views, in that order. The rest of the
 * class supplies shared view behaviour: one reused loading dialog, toasts, page opening with a
 * slide animation, RxJava calls tied to the lifecycle, login state kept under the "token" key, and
 * a confirm dialog. mStatus and a remembered SmartRefreshLayout decide how a finished refresh or
 * load-more is closed. onStart and onStop keep a static count of started activities in
 * BaseApplication and use it to post background and foreground events.
 */
package com.cyrelix.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.GuideActivity;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.event.Window;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.LoadingProgressDialog;
import com.cyrelix.com.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseActivity extends RxAppCompatActivity implements IBaseView {
    /**
     * 是否刷新状态.
     */
    public static final int STATUS_REFRESH = 1;
    /**
     * 是否加载更多状态.
     */
    public static final int STATUS_LOAD_MORE = 2;

    /**
     * Starts as STATUS_REFRESH; any other value is treated as load-more by recoveryStatus and
     * onResume.
     */
    public int mStatus = STATUS_REFRESH;
    /**
     * Volatile, so a write on one thread is seen by later reads on another; it starts true and
     * nothing in this class reads it.
     */
    public volatile boolean mHasNextPage = true;
    /**
     * Stays null until recoveryStatus is first called; resetStatus does nothing while it is null.
     */
    private SmartRefreshLayout mSmartRefreshLayout;


    /**
     * 获取Layout文件id
     */
    protected abstract int getContentResId();

    /**
     * Presenter初始化
     */
    public abstract void initPresenter();

    /**
     * 控件初始化
     */
    public abstract void initView();

    /**
     * 是否获取Bundle参数
     */
    public boolean initNeedBundle() {
        // With the default false, onCreate calls the no-argument initView and the saved state is
        // not passed on.
        return false;
    }
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content just set.
        setContentView(getContentResId());
        ButterKnife.bind(this);
        // Runs before initView, so the presenter already exists when views are set up.
        initPresenter();
        // When a subclass returns true here, customStatusBarSet fully replaces the default
        // set(true) styling.
        if (disableStatusBarConfig()){
            customStatusBarSet();
        }else {
            set(true);//默认状态栏沉浸且底部导航栏沉浸
        }

        if (initNeedBundle()) {
            initView(savedInstanceState);
        }else {
            initView();
        }
    }

    // 否是禁用状态栏配置
    public boolean disableStatusBarConfig() {
        return false;
    }

    // 自定义状态栏
    public void customStatusBarSet() {

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    public void multiWindowMode() {

    }

    // 沉浸式状态栏
    public void setStatusBarHasColor(){
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .init();
    }

    // 非沉浸式状态栏
    public void setStatusBarFit() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .transparentNavigationBar()
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .fullScreen(false)
                .init();
    }

    // 透明的状态栏和底部导航栏
    public void setStatusBarBgWrite(boolean enable) {
        // With enable false the dark-font alpha is 0.0f; with true it is 0.2f.
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(enable, enable ? 0.2f : 0.0f)
                .navigationBarDarkIcon(true,0.2f)
                .fullScreen(false)
                .init();
    }

    // 底部导航栏白色
    public void setNavigationBar(boolean enable){
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(enable, enable ? 0.2f : 0.0f)
                .navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true,0.2f)
                .fullScreen(false)
                .init();
    }

    // 透明的底部导航栏
    @Deprecated
    public void set(boolean enable) {
        // The true branch makes only the navigation bar transparent, while the false branch also
        // makes the status bar transparent with dark icons.
        if (enable) {
            ImmersionBar.with(this)
                    .transparentNavigationBar()
                    .navigationBarDarkIcon(true)
                    .fullScreen(false)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .transparentBar()
                    .navigationBarDarkIcon(true)
                    .fullScreen(false)
                    .init();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showProgress(boolean isCancelable, String message) {
        showLoading(isCancelable, message);
    }

    /**
     * The camera's capture target of a screen's photo pick, deleted once its upload or pick ends.
     */
    protected File mCaptureFile;

    protected void deleteCaptureFile() {
        // Calling this twice is harmless, because the second call sees null and only resets the
        // field.
        if (mCaptureFile != null && mCaptureFile.exists()) {
            mCaptureFile.delete();
        }
        mCaptureFile = null;
    }

    private LoadingProgressDialog mProgressDialog;

    /**
     * 显示加载等待框
     */
    private void showLoading(boolean isCancelable, String message) {
        // One dialog is created on first use and then reused; later calls update only
        // cancelability and message.
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingProgressDialog(this,R.style.LoadingDialog,message);
            // Touch-outside cancelling is set only here, at creation, so it stays off for the
            // dialog's whole life.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(isCancelable);
        } else {
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setMessage(message);
        }

        // Checking isShowing avoids calling show again when overlapping requests each ask for
        // progress.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void showProgress(String message) {
        // The message-only variants always make the dialog cancelable.
        showProgress(true, message);
    }

    @Override
    public void showProgress(int resId) {
        showProgress(getString(resId));
    }

    @Override
    public void hideProgress() {
        // Safe to call before any progress was shown, since the dialog is created lazily.
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        // A toast is skipped once the activity is finishing.
        if (!isFinishing()) {
            CommonUtils.showToast(this, message);
        }
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void openPage(Class activity) {
        openPage(new Intent(this, activity));
    }

    @Override
    public void openPage(Intent intent) {
        startActivity(intent);
        // The slide transition is applied right after the start call so it affects this page
        // change.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void openPageForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void error(ApiException e, int code) {

    }

    /**
     * 退出登录操作
     */
    public void outLogin(Activity currentActivity){
        // Stored credentials are cleared first, so the login page opens with no token; it also
        // gets an "exit" extra set to true.
        clear();
        Intent intent = new Intent(currentActivity,LoginActivity.class);
        intent.putExtra("exit", true);
        openPage(intent);
    }

    @Override
    public void error(ApiException e) {
        showToast(e.getMessage());
    }

    @Override
    public void networkError(Throwable e) {

    }

    @Override
    public void networkError(Throwable e, int code) {

    }

    @Override
    public <T> void startAsync(Observable<T> flowable, Subscriber<T> subscriber) {
        // As in the fragment version, bind() stops delivery when the activity's lifecycle ends.
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bind())
                .subscribe(subscriber);
    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        return bindToLifecycle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void OnCommomDialog(Dialog dialog, boolean confirm) {

    }

    /**
     * 清除缓存
     */
    public void clear() {
        // Values are overwritten with empty strings rather than removed; isLogin treats an empty
        // token as logged out.
        CommonUtils.setValue(this, "token", "");
        CommonUtils.setValue(this, "bindBankCardFlag", "");
        MMKV.defaultMMKV().encode("weidianId","");
        MMKV.defaultMMKV().encode("user_id","");
        MMKV.defaultMMKV().encode("user_name","");
        MobclickAgent.onProfileSignOff(); // 友盟退出登录
    }

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // A missing token reads as the default "", so both a missing and a cleared token give
        // false.
        if ("".equals(CommonUtils.getValue(this, "token", ""))) {
            return false;
        } else {
            return true;
        }
    }

    public void toLogin(){
        openPage(LoginActivity.class);
    }

    /**
     * 确认对话框
     */
    public void showDialog(String msg) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, msg,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm dismisses the dialog and calls the two-argument
                        // OnCommomDialog; a cancel reaches neither here.
                        if (confirm) {
                            dialog.dismiss();
                            OnCommomDialog(dialog,confirm);
                        }
                    }
                });
        dialog.show();
    }

    public void OnCommomDialog(Dialog dialog, boolean confirm, int posi) {

    }

    public boolean recoveryStatus(SmartRefreshLayout smartRefreshLayout) {
        mSmartRefreshLayout = smartRefreshLayout;
        // Example: with mStatus at STATUS_LOAD_MORE this returns false and calls finishLoadMore;
        // with STATUS_REFRESH it returns true and ends the refresh.
        boolean isRefresh = mStatus == STATUS_REFRESH;
        resetStatus(isRefresh);
        return isRefresh;
    }
    private void resetStatus(boolean isRefresh) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        if (isRefresh) {
            // The refresh animation ends after a 500 ms delay.
            mSmartRefreshLayout.finishRefresh(500);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ends any refresh or load-more still shown when the user returns, using the layout
        // remembered by the last recoveryStatus call.
        if (mSmartRefreshLayout!=null){
            resetStatus(mStatus == STATUS_REFRESH);
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        // The count changes whether or not enableNotify is set. Example: A starts (1), B opens
        // (2), A stops (1), home is pressed and B stops (0), so isBackground becomes true and
        // Window(false) is posted.
        BaseApplication.activityCount--;
        if (BaseApplication.enableNotify) {
            if (BaseApplication.activityCount == 0) {
                BaseApplication.isBackground = true;
                EventBus.getDefault().post(new Window(false));
            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        BaseApplication.activityCount++;
        if (BaseApplication.enableNotify) {
            // Window(true) is posted only on the first start after a background post, because
            // isBackground is cleared here.
            if (BaseApplication.activityCount > 0 && BaseApplication.isBackground) {
                BaseApplication.isBackground = false;
                EventBus.getDefault().post(new Window(true));
            }
        }
    }

    // 从推送打开且是最后一个页面时，返回前先打开首页或引导页
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Only screens opened with the extra "from" equal to "push" take this path.
        if (intent != null && "push".equals(intent.getStringExtra("from"))) {
            // A count of 1 means this is the only started activity, so leaving it would otherwise
            // exit the app.
            if (BaseApplication.activityCount == 1) {
                Intent intent1 = new Intent();
                // A stored "first" value sends the user to MainActivity, and its absence sends
                // them to the guide page.
                if (CommonUtils.isExist(CommonUtils.getValue(this, "first", ""))) {
                    intent1.setClass(this, MainActivity.class);
                } else {
                    intent1.setClass(this, GuideActivity.class);
                }
                startActivity(intent1);
            }
        }
        // The new page is started before the default back handling finishes this one.
        super.onBackPressed();
    }
}
