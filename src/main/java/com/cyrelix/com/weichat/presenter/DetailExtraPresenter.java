/*
 * Runs the four server requests behind IDetailExtra and hands each outcome back to the view. Every
 * method follows one path: converParams turns the request into call parameters using the context,
 * getWeChatService supplies a DetailExtraService whose same-named method builds the call,
 * convertResponse wraps it, and subscribe starts it with an anonymous ResponseSubscriber bound to
 * the view. On success the typed payload goes to the matching view callback; ApiException goes to
 * view.error and network failures to view.networkError. The class declares no fields.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IDetailExtra;
import com.cyrelix.com.weichat.request.DetailExtraReq;
import com.cyrelix.com.weichat.request.DetailExtraUpReq;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.ShelvesBean;
import com.cyrelix.com.weichat.service.DetailExtraService;

import java.util.List;

public class DetailExtraPresenter extends BasePresenter {

    /**
     * Sends a DetailExtraUpReq, unlike the other three methods, which take DetailExtraReq, and
     * expects a plain String payload.
     */
    public void weChatHomePrice(Context context, final IDetailExtra view, DetailExtraUpReq req) {
        // The view is given both to subscribe and to the subscriber constructor. getWeChatService
        // is called again on every request.
        subscribe(view,
                convertResponse(getWeChatService(DetailExtraService.class, context).weChatHomePrice(converParams(req, context))),
                new ResponseSubscriber<String>(view) {

                    // Runs only for a successful response and passes the String through unchanged.
                    @Override
                    public void onNext(String object) {
                        view.weChatHomePrice(object);
                    }

                    // Server-reported failures arrive as ApiException and go to the same generic
                    // error hook that every method here uses.
                    @Override
                    public void onErrorCallBack(ApiException ex) {
                        view.error(ex);
                    }

                    // Failures that ResponseSubscriber classifies as network errors land here and
                    // are forwarded untouched.
                    @Override
                    public void onNetWorkErrorCallBack(Throwable tr) {
                        view.networkError(tr);
                    }
                });
    }


    /**
     * The same DetailExtraReq type also drives weChatIndexSource and weChatIndexLastSource, so one
     * request object can serve all three.
     */
    public void weChatHomeShelves(Context context, final IDetailExtra view, DetailExtraReq req) {
        subscribe(view,
                convertResponse(getWeChatService(DetailExtraService.class, context).weChatHomeShelves(converParams(req, context))),
                new ResponseSubscriber<ShelvesBean>(view) {

                    @Override
                    public void onNext(ShelvesBean object) {
                        view.weChatHomeShelves(object);
                    }

                    @Override
                    public void onErrorCallBack(ApiException ex) {
                        view.error(ex);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable tr) {
                        view.networkError(tr);
                    }
                });
    }


    /**
     * The subscriber's generic type declares the payload as a list of DetailExtraMaterial; keep it
     * in step with the service method's result type.
     */
    public void weChatIndexSource(Context context, final IDetailExtra view, DetailExtraReq req) {
        subscribe(view,
                convertResponse(getWeChatService(DetailExtraService.class, context).weChatIndexSource(converParams(req, context))),
                new ResponseSubscriber<List<DetailExtraMaterial>>(view) {

                    @Override
                    public void onNext(List<DetailExtraMaterial> object) {
                        // The list reaches the view as delivered; there is no empty or null check
                        // here.
                        view.weChatIndexSource(object);
                    }

                    @Override
                    public void onErrorCallBack(ApiException ex) {
                        view.error(ex);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable tr) {
                        view.networkError(tr);
                    }
                });
    }


    /**
     * Same request type as weChatIndexSource, but a single DetailExtraMaterial comes back instead
     * of a list.
     */
    public void weChatIndexLastSource(Context context, final IDetailExtra view, DetailExtraReq req) {
        subscribe(view,
                convertResponse(getWeChatService(DetailExtraService.class, context).weChatIndexLastSource(converParams(req, context))),
                new ResponseSubscriber<DetailExtraMaterial>(view) {

                    @Override
                    public void onNext(DetailExtraMaterial object) {
                        view.weChatIndexLastSource(object);
                    }

                    @Override
                    public void onErrorCallBack(ApiException ex) {
                        view.error(ex);
                    }

                    // As in the other methods, a network failure never reaches the success
                    // callback.
                    @Override
                    public void onNetWorkErrorCallBack(Throwable tr) {
                        view.networkError(tr);
                    }
                });
    }

}
