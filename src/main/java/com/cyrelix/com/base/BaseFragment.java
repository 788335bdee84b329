/*
 * Gives subclasses a fixed view lifecycle: the layout from getLayoutRes is inflated and bound
 * once, initView runs once, and fetchData runs on the first onResume or on the first
 * setUserVisibleHint(true) that arrives while resumed, whichever comes first. After that
 * isFirstLoad stays false until setForceUpdate re-arms it. Presenters run requests through
 * startAsync or bind, so results arrive on the main thread and stop with the fragment. After a
 * refresh or load-more request, subclasses call recoveryStatus, which reads mStatus to decide
 * which pending operation of the SmartRefreshLayout to finish. Failures reach error, which by
 * default shows the server message as a toast.
 */
package com.cyrelix.com.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.LoadingProgressDialog;
import com.cyrelix.com.utils.CommonUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base fragment that keeps one inflated view across view re-creation, runs fetchData once per
 * first load, and offers dialog, toast, page-opening and Rx helpers.
 */
public abstract class BaseFragment extends RxFragment implements IBaseView {
    /**
     * 是否刷新状态.
     */
    public static final int STATUS_REFRESH = 1;
    /**
     * 是否加载更多状态.
     */
    public static final int STATUS_LOAD_MORE = 2;

    /**
     * Subclasses set this to STATUS_REFRESH or STATUS_LOAD_MORE before a request, and
     * recoveryStatus reads it to pick finishRefresh or finishLoadMore.
     */
    public int mStatus = STATUS_REFRESH;
    public boolean mHasNextPage = true;
    protected Context mContext;
    /**
     * Shared by onResume and setUserVisibleHint, so fetchData runs only once between re-arms.
     */
    protected boolean isFirstLoad = true;
    protected boolean isVisibleToUser;
    /**
     * Cached across view re-creation, so the same view and its bound fields are returned again.
     */
    private View mLayoutView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LoadingProgressDialog mProgressDialog;


    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 获取布局文件
     */
    public abstract int getLayoutRes();

    /**
     * 获取数据
     */
    public void fetchData() {
    }

    /**
     * Lets a subclass register the layout ahead of time; recoveryStatus overwrites it with
     * whatever layout it is given.
     */
    public void setSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    /**
     * Finishes the pending refresh or load-more on the given layout as successful and returns true
     * when the current status is refresh.
     */
    public boolean recoveryStatus(SmartRefreshLayout mSmartRefreshLayout) {
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        boolean isRefresh = mStatus == STATUS_REFRESH;
        resetStatus(isRefresh, true);
        return isRefresh;
    }

    /**
     * Same as the one-argument form, but success is passed on to the finish call, so a failed
     * request can end the refresh or load-more as failed.
     */
    public boolean recoveryStatus(SmartRefreshLayout mSmartRefreshLayout, boolean success) {
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        boolean isRefresh = mStatus == STATUS_REFRESH;
        resetStatus(isRefresh, success);
        return isRefresh;
    }

    /**
     * Does nothing while no layout has been given, so recoveryStatus with a null layout only
     * reports the status.
     */
    private void resetStatus(boolean isRefresh, boolean success) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        if (isRefresh) {
            // Refresh ends with a 500 ms delay and passes false as the third argument, while
            // load-more ends at once.
            mSmartRefreshLayout.finishRefresh(500, success, false);
        } else {
            mSmartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so on re-creation it is detached from its old parent first;
        // returning a view that still has a parent would throw when the container adds it.
        if (mLayoutView != null) {
            ViewGroup parent = (ViewGroup) mLayoutView.getParent();
            if (parent != null) {
                parent.removeView(mLayoutView);
            }
        } else {
            // Only the first inflation binds ButterKnife and calls initView, so subclasses must
            // not expect initView to run again when the view is re-created.
            mContext = getContext();
            mLayoutView = getCreateView(inflater, container);
            ButterKnife.bind(this, mLayoutView);
            initView();
        }
        return mLayoutView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // fetchData runs on the first resume only; setForceUpdate(true) re-arms it for the next
        // resume.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    /**
     * Passing true makes the next onResume, or the next visible hint while resumed, call fetchData
     * again; passing false suppresses the first load.
     */
    public void setForceUpdate(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // When the hint arrives before resume, isResumed is false and onResume does the load
        // instead; when it arrives after resume, the load happens here.
        if (isVisibleToUser && isResumed() && isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    /**
     * attachToRoot is false because the container only supplies layout parameters and the fragment
     * manager adds the returned view itself.
     */
    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    private boolean getStatus() {
        return isAdded() && !isRemoving();
    }

    /**
     * The cast throws ClassCastException when the host activity is not a BaseActivity, and
     * getActivity is null while the fragment is detached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showProgress(boolean isCancelable, String message) {
        showLoading(isCancelable, message);
    }

    /**
     * 显示加载等待框
     */
    private void showLoading(boolean isCancelable, String message) {
        // The dialog is built only once; on later calls cancelability and message are updated in
        // place, and a newly built dialog takes isCancelable as well.
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingProgressDialog(getContext(),R.style.LoadingDialog,message);
            // Touching outside never closes the dialog, even when isCancelable is true, and this
            // is set only when the dialog is built.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(isCancelable);
        } else {
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setMessage(message);
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }


    @Override
    public void showProgress(String message) {
        // The single-argument forms always make the dialog cancelable.
        showProgress(true, message);
    }

    @Override
    public void showProgress(int resId) {
        // getString needs the fragment attached; otherwise it throws IllegalStateException.
        showProgress(getString(resId));
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog == null) {
            return;
        }
        // The reference is dropped after dismissal, so the next showLoading builds a fresh dialog
        // with the current context.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void showToast(String message) {
        // Toasts are skipped while the fragment is detached or hidden; the resource overload
        // checks only attachment before resolving the string.
        if (mContext != null && isAdded() && !isHidden()) {
            CommonUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showToast(int resId) {
        // The isHidden check still applies inside the String overload this forwards to.
        if (mContext != null && isAdded()) {
            showToast(getString(resId));
        }
    }

    /**
     * Stores empty strings for token and bindBankCardFlag rather than deleting the keys.
     */
    public void clear() {
        CommonUtils.setValue(getContext(), "token", "");
        CommonUtils.setValue(getContext(), "bindBankCardFlag", "");
    }

    @Override
    public void openPage(Class activity) {
        openPage(new Intent(getContext(), activity));
    }

    @Override
    public void openPage(Intent intent) {
        startActivity(intent);
        // getActivity() is read right after startActivity, so this must only be called while the
        // fragment is attached or it throws a NullPointerException.
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void openPageForResult(Intent intent, int requestCode) {
        // Uses the fragment's own startActivityForResult, so the result comes back to this
        // fragment's onActivityResult, followed by the same slide transition as openPage.
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void error(ApiException e, int code) {

    }

    @Override
    public void error(ApiException e) {
        // Shows the server's message, which ApiException took from the response.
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
        // Work runs on the io scheduler, results come back on the main thread, and bind() stops
        // delivery when the fragment lifecycle ends.
        flowable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bind())
                .subscribe(subscriber);
    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        // RxLifecycle's bindToLifecycle ends the stream at the event that pairs with the one
        // current at subscription, for example onPause for a subscription made in onResume.
        return bindToLifecycle();
    }

    /**
     * Called by showDialog after the user confirms and the dialog is dismissed; it does nothing
     * until a subclass overrides it.
     */
    public void OnCommomDialog(Dialog dialog, boolean confirm) {

    }

    public void OnCommomDialog(Dialog dialog, boolean confirm, int posi) {

    }

    public void showDialog(String msg) {
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, msg,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Cancel leaves the dialog to its own handling; only confirm dismisses it
                        // and notifies OnCommomDialog.
                        if (confirm) {
                            dialog.dismiss();
                            OnCommomDialog(dialog,confirm);
                        }
                    }
                });
        dialog.show();
    }

    /**
     * 显示确认框
     */
    public void showDialog(String msg, final int posi) {
        // posi is captured by the listener and handed back untouched, so one handler can serve
        // several dialogs.
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, msg,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            OnCommomDialog(dialog,confirm,posi);
                        }
                    }
                });
        dialog.show();
    }

    public boolean isLogin() {
        // Login state is just whether the stored token is non-empty; clear() resets it to empty.
        if (CommonUtils.getValue(getContext(), "token", "").equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Goes through openPage, so it uses the same slide transition and needs the fragment attached.
     */
    public void toLogin(){
        openPage(LoginActivity.class);
    }

    public void setStatusBarBgWrite(boolean isShowMode) {
        // Makes the status bar transparent with a white navigation bar. With isShowMode the font
        // turns dark, and 0.2 is the status bar alpha ImmersionBar uses where dark font is
        // unsupported; otherwise the alpha is 0.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(isShowMode, isShowMode ? 0.2f : 0.0f)
                .navigationBarColor(android.R.color.white)
                .fullScreen(false)
                .init();
    }
}
