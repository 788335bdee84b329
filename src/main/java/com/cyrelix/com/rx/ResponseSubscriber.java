/*
 * Base RxJava subscriber that optionally shows a progress indicator and routes failures. An
 * ApiException counts as a server error and any other throwable as a network error. Each kind goes
 * to either an untyped or a typed callback, depending on whether a type was supplied.
 */
package com.cyrelix.com.rx;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.IBaseView;

import rx.Subscriber;

/**
 * 封装onStart,onCompleted,onError方法
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    /**
     * Set only by the boolean constructor. It shows a progress message on start and hides it on
     * completion or error.
     */
    private boolean showProgress = false;

    private IBaseView mBaseView;

    /**
     * -1 means no type was given, which selects the deprecated untyped callbacks. Subscribers
     * built with the boolean constructor always take that path.
     */
    private int mType = -1;

    public ResponseSubscriber(IBaseView baseView) {
        this.mBaseView = baseView;
    }

    public ResponseSubscriber(IBaseView baseView, int type) {
        this.mBaseView = baseView;
        this.mType = type;
    }



    public ResponseSubscriber(IBaseView baseView, boolean showProgress) {
        this.mBaseView = baseView;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            mBaseView.showProgress("请稍等...");
        }
    }

    @Override
    public void onCompleted() {
        if (showProgress) {
            mBaseView.hideProgress();
        }
    }

    /**
     * Progress is hidden before the error is dispatched. Anything that is not an ApiException,
     * such as a JSON parse failure, is treated as a network error and its stack trace is printed.
     */
    @Override
    public void onError(Throwable e) {
        if (showProgress) {
            mBaseView.hideProgress();
        }
        if (e instanceof ApiException) {
            if (mType == -1) {
                onErrorCallBack((ApiException) e);
            } else {
                onErrorCallBack((ApiException) e, mType);
            }
        } else {
            e.printStackTrace();
            if (mType == -1) {
                onNetWorkErrorCallBack(e);
            } else {
                onNetWorkErrorCallBack(e, mType);
            }
        }

    }

    @Deprecated
    public void onErrorCallBack(ApiException e) {

    }

    /**
     * Empty default; a subclass must override the variant that matches its constructor or the
     * error is silently dropped.
     */
    public void onErrorCallBack(ApiException e, int type) {

    }

    @Deprecated
    public void onNetWorkErrorCallBack(Throwable e) {

    }

    public void onNetWorkErrorCallBack(Throwable e, int type) {

    }


}
