/*
 * Fetches category lists, product lists and product specifications through ClassicService for an
 * IClassic view. Each method converts the ClassicReq with converParams, calls the endpoint built
 * by getService, wraps it with convertResponse, and subscribes a ResponseSubscriber bound to the
 * view. Results go to the view method of the same name, and failures go to error or networkError.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.ClassicReq;
import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.ProItemListBean;
import com.cyrelix.com.interfaces.IClassic;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.ClassicService;

import java.util.List;

public class ClassicPresenter extends BasePresenter {

    /**
     * type is not sent to the server. It is captured by the subscriber and returned with the list,
     * so the view can tell which call a result answers; errors are reported without it.
     */
    public void queryMallClassify(Context context, final IClassic iLogin, ClassicReq classicReq,int type){
        subscribe(iLogin,convertResponse(getService(ClassicService.class,context).queryMallClassify(converParams(classicReq,context))), new ResponseSubscriber<List<ClassicBean>>(iLogin){
            @Override
            public void onNext(List<ClassicBean> s) {
                iLogin.queryMallClassify(s,type);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    /**
     * Same as queryMallClassify but against the queryClassifyByParentV3 endpoint, again returning
     * type only on success.
     */
    public void queryClassifyByParentV3(Context context, final IClassic iLogin, ClassicReq classicReq,int type){
        subscribe(iLogin,convertResponse(getService(ClassicService.class,context).queryClassifyByParentV3(converParams(classicReq,context))), new ResponseSubscriber<List<ClassicBean>>(iLogin){
            @Override
            public void onNext(List<ClassicBean> s) {
                iLogin.queryClassifyByParentV3(s,type);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    /**
     * Reports a single GoodsListBean to iLogin.queryProductList, with no type tag.
     */
    public void queryProductList(Context context, final IClassic iLogin, ClassicReq classicReq){
        subscribe(iLogin,convertResponse(getService(ClassicService.class,context).queryProductList(converParams(classicReq,context))), new ResponseSubscriber<GoodsListBean>(iLogin){
            @Override
            public void onNext(GoodsListBean s) {
                iLogin.queryProductList(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

    /**
     * Reports the List<ProItemListBean> to iLogin.queryProdSpecList.
     */
    public void queryProdSpecList(Context context, final IClassic iLogin, ClassicReq classicReq){
        subscribe(iLogin,convertResponse(getService(ClassicService.class,context).queryProdSpecList(converParams(classicReq,context))), new ResponseSubscriber<List<ProItemListBean>>(iLogin){
            @Override
            public void onNext(List<ProItemListBean> s) {
                iLogin.queryProdSpecList(s);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }

        });
    }

}
