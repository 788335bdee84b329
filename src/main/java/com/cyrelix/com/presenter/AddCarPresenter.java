/*
 * Sends cart requests to the server and reports each outcome to a view callback. Every method
 * follows one chain. getService builds the AddCarService endpoint. converParams turns the
 * ShoppingCarRsq into call parameters where one is taken. convertResponse wraps the call, and
 * subscribe attaches a ResponseSubscriber bound to the same view. On success onNext hands the
 * result to the view method named like the request. Server errors go to error and network failures
 * to networkError. The class declares no fields, so each call carries everything it needs in its
 * own arguments.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.interfaces.IAddCar;
import com.cyrelix.com.interfaces.IAddNewCar;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.AddCarService;

import java.util.List;

public class AddCarPresenter extends BasePresenter{

    /**
     * Posts shoppingCarRsq to the addCart endpoint; the String reply from onNext is passed to
     * iLogin.addCart.
     */
    public void addCart(Context context,final IAddCar iLogin,ShoppingCarRsq shoppingCarRsq){
        // The view is given both to subscribe and to the subscriber; that same object later
        // receives the success or error callback.
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).addCart(converParams(shoppingCarRsq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.addCart(s);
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
     * Same flow as addCart against the activityAddCart endpoint, but the reply is parsed as an
     * ActivityAddCartBean and delivered to iLogin.activityAddCart.
     */
    public void activityAddCart(Context context,final IAddCar iLogin,ShoppingCarRsq shoppingCarRsq){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).activityAddCart(converParams(shoppingCarRsq,context))), new ResponseSubscriber<ActivityAddCartBean>(iLogin){
            @Override
            public void onNext(ActivityAddCartBean activityAddCartBean) {
                iLogin.activityAddCart(activityAddCartBean);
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
     * Only shoppingCarRsq is sent to the server; mCarId and isExpire never reach the request and
     * are handed back to the view together with the reply.
     */
    public void removeProdFromCart(Context context,final IAddCar iLogin,ShoppingCarRsq shoppingCarRsq,List<Integer> mCarId,boolean isExpire){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).removeProdFromCart(converParams(shoppingCarRsq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                // mCarId and isExpire are captured from the enclosing call, so each request's
                // subscriber keeps its own pair and overlapping removals do not mix their ids.
                iLogin.removeProdFromCart(s,mCarId,isExpire);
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
     * Same flow as addCart, routed to the addOrReduceGoodsFromCart endpoint and reporting its
     * String reply to the callback of the same name.
     */
    public void addOrReduceGoodsFromCart(Context context,final IAddCar iLogin,ShoppingCarRsq shoppingCarRsq){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).addOrReduceGoodsFromCart(converParams(shoppingCarRsq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.addOrReduceGoodsFromCart(s);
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
     * Like addOrReduceGoodsFromCart but calls the batch endpoint and reports to
     * addOrReduceBatchCart. The shared error and networkError callbacks do not say which of the
     * two requests failed.
     */
    public void addOrReduceBatchCart(Context context,final IAddCar iLogin,ShoppingCarRsq shoppingCarRsq){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).addOrReduceBatchCart(converParams(shoppingCarRsq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.addOrReduceBatchCart(s);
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
     * Takes no request bean, so converParams is skipped. The List<CarList> received in onNext goes
     * to iLogin.queryCartList.
     */
    public void queryCartList(Context context, final IAddCar iLogin){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).queryCartList()), new ResponseSubscriber<List<CarList>>(iLogin){
            @Override
            public void onNext(List<CarList> carListBeans) {
                iLogin.queryCartList(carListBeans);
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
     * Reports to an IAddNewCar view instead of IAddCar. Sends no parameters and receives one
     * NewCarBean rather than a list.
     */
    public void queryMallCartListSplitByProdV3(Context context, final IAddNewCar iLogin){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).queryMallCartListSplitByProdV3()), new ResponseSubscriber<NewCarBean>(iLogin){
            @Override
            public void onNext(NewCarBean newCarBeans) {
                iLogin.queryMallCartListSplitByProdV3(newCarBeans);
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
     * type is handed to the ResponseSubscriber. This subscriber overrides the error callbacks that
     * carry an int type and forwards that value to the view's matching error and networkError
     * overloads.
     */
    public void queryCartProdNum(Context context, final IAddCar iLogin,int type){
        subscribe(iLogin,convertResponse(getService(AddCarService.class,context).queryCartProdNum()), new ResponseSubscriber<Integer>(iLogin,type){
            @Override
            public void onNext(Integer integer) {
                // The success path carries no type; only failures are tagged with it.
                iLogin.queryCartProdNum(integer);
            }

            @Override
            public void onErrorCallBack(ApiException apiException, int type) {
                iLogin.error(apiException, type);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable, int type) {
                iLogin.networkError(throwable, type);
            }
        });
    }
}
