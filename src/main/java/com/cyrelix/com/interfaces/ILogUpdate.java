/*
 * Abstract adapter over IBaseView. Each IBaseView method it overrides is a no-op, and bind and
 * getContext return null. imgUploadForAndroid is its one abstract method of its own. An instance
 * can therefore receive an upload result without any real view, dialog or lifecycle behind it.
 */
package com.cyrelix.com.interfaces;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UploadRsp;

import rx.Observable;
import rx.Subscriber;

public abstract class ILogUpdate implements IBaseView {
    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showProgress(int resId) {

    }

    @Override
    public void showProgress(boolean cancelable, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void OnCommomDialog(Dialog dialog, boolean cancel) {

    }

    @Override
    public void OnCommomDialog(Dialog dialog, boolean cancel, int id) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(int resId) {

    }

    /**
     * Ignores both arguments; nothing is subscribed to the observable here.
     */
    @Override
    public <T> void startAsync(Observable<T> observable, Subscriber<T> subscriber) {

    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        // Returns null, so this base supplies no lifecycle transformer.
        return null;
    }

    @Override
    public Context getContext() {
        // Returns null, so code holding this object gets no Context from it.
        return null;
    }

    @Override
    public void openPage(Class clazz) {

    }

    @Override
    public void openPage(Intent intent) {

    }

    @Override
    public void openPageForResult(Intent intent, int requestCode) {

    }

    /**
     * Subclasses must implement this; it receives the UploadRsp of an image upload.
     */
    public abstract void imgUploadForAndroid(UploadRsp response);
}
