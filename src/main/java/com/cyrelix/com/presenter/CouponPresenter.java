/*
 * Fetches coupon data for an ICoupon view. Each public method flattens a CouponReq with
 * converParams, calls the MyCouponService endpoint of the same name obtained through
 * getWeChatService, passes that call through convertResponse, and hands it to subscribe together
 * with the view. A ResponseSubscriber built around the same view sends the result to the view
 * method of the same name. It sends an ApiException to error and a Throwable from the other
 * failure callback to networkError. The class declares no fields, so the three calls do not depend
 * on one another's order.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.CouponReq;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.coupon.CouponNumBean;
import com.cyrelix.com.interfaces.ICoupon;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.MyCouponService;

public class CouponPresenter extends BasePresenter {

    /**
     * Requests the coupon count as a CouponNumBean. iCoupon must not be null, because every
     * callback below calls a method on it.
     */
    public void couponNum(Context context, ICoupon iCoupon, CouponReq req) {
        subscribe(iCoupon, convertResponse(getWeChatService(MyCouponService.class, context).couponNum(converParams(req, context))), new ResponseSubscriber<CouponNumBean>(iCoupon) {
            @Override
            public void onNext(CouponNumBean s) {
                iCoupon.couponNum(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCoupon.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCoupon.networkError(e);
            }
        });
    }

    /**
     * couponPage and couponHistory both return a CouponListBean and differ only in the endpoint
     * called and the view callback that receives the list.
     */
    public void couponPage(Context context, ICoupon iCoupon, CouponReq req) {
        subscribe(iCoupon, convertResponse(getWeChatService(MyCouponService.class, context).couponPage(converParams(req, context))), new ResponseSubscriber<CouponListBean>(iCoupon) {
            @Override
            public void onNext(CouponListBean s) {
                iCoupon.couponPage(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCoupon.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCoupon.networkError(e);
            }
        });
    }

    /**
     * Runs the same flow as couponPage against the couponHistory endpoint. The list arrives at
     * iCoupon.couponHistory, so a view can tell the two lists apart by which callback fired.
     */
    public void couponHistory(Context context, ICoupon iCoupon, CouponReq req) {
        subscribe(iCoupon, convertResponse(getWeChatService(MyCouponService.class, context).couponHistory(converParams(req, context))), new ResponseSubscriber<CouponListBean>(iCoupon) {
            @Override
            public void onNext(CouponListBean s) {
                iCoupon.couponHistory(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iCoupon.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iCoupon.networkError(e);
            }
        });
    }
}
