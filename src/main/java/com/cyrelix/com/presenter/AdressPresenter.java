/*
 * Sends address create, edit, delete and list requests through AdressService and hands each result
 * to an IAdress view. Each method builds the endpoint with getService, converts the AdressReq with
 * converParams where one is given, wraps the call with convertResponse, and subscribes a
 * ResponseSubscriber tied to the view. Replies go to the view method of the same name. Failures go
 * to error or networkError, which do not say which of the four requests failed.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.AdressReq;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.interfaces.IAdress;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.AdressService;

import java.util.List;

public class AdressPresenter extends BasePresenter {

    /**
     * The request bean comes before the view in this presenter's signatures. The String reply goes
     * to iLogin.addAddress.
     */
    public void addAddress(Context context,AdressReq adressReq,final IAdress iLogin){
        subscribe(iLogin,convertResponse(getService(AdressService.class,context).addAddress(converParams(adressReq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.addAddress(s);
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
     * Same flow as addAddress against the editAddress endpoint, reporting the String reply to
     * iLogin.editAddress.
     */
    public void editAddress(Context context, AdressReq adressReq, final IAdress iLogin){
        subscribe(iLogin,convertResponse(getService(AdressService.class,context).editAddress(converParams(adressReq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.editAddress(s);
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
     * Same flow as addAddress against delAddress; the String reply goes to iLogin.delAddress.
     */
    public void delAddress(Context context, AdressReq adressReq, final IAdress iLogin){
        subscribe(iLogin,convertResponse(getService(AdressService.class,context).delAddress(converParams(adressReq,context))), new ResponseSubscriber<String>(iLogin){
            @Override
            public void onNext(String s) {
                iLogin.delAddress(s);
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
     * Sends no request body, so converParams is skipped. The whole List<AddressList> is passed to
     * iLogin.queryAddressList.
     */
    public void queryAddressList(Context context, final IAdress iLogin){
        subscribe(iLogin,convertResponse(getService(AdressService.class,context).queryAddressList()), new ResponseSubscriber<List<AddressList>>(iLogin){
            @Override
            public void onNext(List<AddressList> s) {
                iLogin.queryAddressList(s);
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
