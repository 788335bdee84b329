/*
 * Screens implement this interface, and presenters talk to them only through it, so a presenter
 * can show progress, report errors and bind requests without knowing the concrete screen.
 */
package com.cyrelix.com.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.cyrelix.com.app.ApiException;

import rx.Observable;
import rx.Subscriber;

/**
 * View contract shared by every screen: progress, toasts, page opening, error callbacks and the
 * Rx helpers presenters use to tie a request to the screen's lifecycle.
 */
public interface IBaseView {

    void showProgress(boolean isCancelable, String message);

    void showProgress(String message);

    void showProgress(int resId);

    void hideProgress();

    void showToast(String message);

    void showToast(int resId);

    void openPage(Class activity);

    void openPage(Intent intent);

    void openPageForResult(Intent intent, int requestCode);

    void error(ApiException e);

    void error(ApiException e, int code);

    void networkError(Throwable e);

    void networkError(Throwable e, int code);

    /**
     * Dialog confirmation callbacks; the posi form receives the value that was given to the
     * matching showDialog.
     */
    void OnCommomDialog(Dialog dialog, boolean confirm);

    void OnCommomDialog(Dialog dialog, boolean confirm, int posi);

    <T> void startAsync(Observable<T> flowable, Subscriber<T> subscriber);

    <T> LifecycleTransformer<T> bind();

    /**
     * BaseFragment satisfies this with Fragment.getContext, which is null while the fragment is
     * detached.
     */
    Context getContext();
}
