/*
 * Drives the V3 order-detail, refund and return-shipment requests of OrderService and reports each
 * result to an INewOrder view. The class extends OrderPresenter and adds six methods. Each one
 * converts a request object with converParams, calls the service built by getService, wraps the
 * call with convertResponse and subscribes an anonymous ResponseSubscriber. Each subscriber
 * forwards its typed result to one view callback, an ApiException to error and any other failure
 * to networkError. The class declares no fields, so nothing here enforces an order between the
 * refund, return and detail calls.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.bean.request.BulkRefundReq;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.bean.request.ReturnExpressReq;
import com.cyrelix.com.bean.request.ReturnGoodReq;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.OrderService;

import java.util.List;

public class NewOrderPresenter extends OrderPresenter {

    /**
     * The service method ends in a lower-case v3 and the view callback in V3. Any rename on either
     * side has to follow these exact spellings.
     */
    public void queryOrderDetailv3(Context context, final INewOrder iLogin, OrderReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderDetailv3(converParams(req, context))),
                new ResponseSubscriber<NewOrderItemBean>(iLogin) {
                    @Override
                    public void onNext(NewOrderItemBean orderBean) {
                        iLogin.queryOrderDetailV3(orderBean);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * Uses the same RefundReq type as the list query. The resulting NewReFundDetailsBean is passed
     * to the view untouched.
     */
    public void queryOrderRefundDetailV3(Context context, final INewOrder iLogin, RefundReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderRefundDetailV3(converParams(req, context))),
                new ResponseSubscriber<NewReFundDetailsBean>(iLogin) {
                    @Override
                    public void onNext(NewReFundDetailsBean result) {
                        iLogin.queryOrderRefundDetailV3(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }

    /**
     * Takes the same RefundReq as the detail query but returns a NewRefundListBean, so one request
     * type serves both calls.
     */
    public void queryOrderRefundListV3(Context context, final INewOrder iLogin, RefundReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderRefundListV3(converParams(req, context))),
                new ResponseSubscriber<NewRefundListBean>(iLogin) {
                    @Override
                    public void onNext(NewRefundListBean result) {
                        iLogin.queryOrderRefundListV3(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * Submits a ReturnGoodReq and gets back only a String, which the view receives in
     * orderItemRefundV3. No richer result object is produced.
     */
    public void orderItemRefundV3(Context context, final INewOrder iLogin, ReturnGoodReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderItemRefundV3(converParams(req, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.orderItemRefundV3(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * The service call carries the V3 suffix, but the result goes to the view's
     * fullInUserReturnGoodsInfo, which has no suffix. Implementations of INewOrder receive this
     * response there.
     */
    public void fullInUserReturnGoodsInfoV3(Context context, final INewOrder iLogin, ReturnExpressReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).fullInUserReturnGoodsInfoV3(converParams(req, context))),
                new ResponseSubscriber<String>(iLogin) {
                    @Override
                    public void onNext(String result) {
                        iLogin.fullInUserReturnGoodsInfo(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }


    /**
     * Takes a BulkRefundReq and delivers a list of BulkBean. The list is passed on as received,
     * with no null or empty check here, so the view has to cope with either case.
     */
    public void queryReturnOrderIdList(Context context, final INewOrder iLogin, BulkRefundReq req) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryReturnOrderIdList(converParams(req, context))),
                new ResponseSubscriber<List<BulkBean>>(iLogin) {
                    @Override
                    public void onNext(List<BulkBean> result) {
                        iLogin.queryReturnOrderIdList(result);
                    }

                    @Override
                    public void onErrorCallBack(ApiException apiException) {
                        iLogin.error(apiException);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable error) {
                        iLogin.networkError(error);
                    }
                });
    }

}
