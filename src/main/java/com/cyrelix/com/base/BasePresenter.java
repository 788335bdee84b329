/*
 * Holds the plumbing that presenters share. Services come from the ServiceManager singleton, and
 * request objects become string query maps through converParams. convertResponse maps the
 * JsonResponse envelope to its payload through JsonResponseFunc. subscribe runs the request on io
 * and delivers the result on the main thread.
 */
package com.cyrelix.com.base;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.cyrelix.com.rx.JsonResponse;
import com.cyrelix.com.rx.JsonResponseFunc;
import com.cyrelix.com.rx.ServiceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of every presenter: builds the Retrofit services, turns a request model into query
 * parameters, unwraps the JsonResponse envelope and subscribes on io with results on the main
 * thread.
 */
public class BasePresenter {

    protected <T> T getService(Class<T> service, Context context) {
        return ServiceManager.getInstance().getService(service, context);
    }

    protected <T> T getWeChatService(Class<T> service, Context context) {
        return ServiceManager.getInstance().getWeChatService(service, context);
    }

    /**
     * Every non-null field of the request (its superclasses' too) as name to String.valueOf(value);
     * a Map is copied the same way. Lists are sent by the callers as JSON strings already.
     */
    protected Map<String, String> converParams(Object req, Context context) {
        // A null request yields an empty map, never null.
        Map<String, String> params = new HashMap<>();
        if (req == null) {
            return params;
        }
        if (req instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) req).entrySet()) {
                // Entries with a null key or value are dropped rather than sent as the text null.
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            return params;
        }
        // Walks from the concrete class up to, but not including, Object. Subclass fields are read
        // first and names already present are skipped. So a non-null subclass field hides a
        // superclass field of the same name, while a null one lets the superclass value through.
        for (Class<?> cls = req.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                // Static constants and synthetic fields, such as an inner class's reference to its
                // outer instance, are not sent.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(req);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is logged and left out; the remaining fields are
                    // still sent.
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    protected <T> Observable<T> convertResponse(Observable<JsonResponse<T>> observable) {
        return observable.map(new JsonResponseFunc<T>());
    }

    /**
     * Runs the request on io and delivers on the main thread until the view's lifecycle ends.
     */
    protected <T> void subscribe(IBaseView view, Observable<T> observable, Subscriber<T> subscriber) {
        Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With no view, or a view whose bind returns null, the request is tied to no lifecycle and
        // delivers until it completes.
        LifecycleTransformer<T> transformer = view == null ? null : view.bind();
        if (transformer != null) {
            scheduled = scheduled.compose(transformer);
        }
        scheduled.subscribe(subscriber);
    }

    protected <T> void subscribe(Observable<T> observable, Subscriber<T> subscriber) {
        subscribe(null, observable, subscriber);
    }
}
