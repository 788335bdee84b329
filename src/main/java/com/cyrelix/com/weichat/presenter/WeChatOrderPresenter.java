/*
 * Sends order requests for the mini-program store and hands each result or failure back to an
 * IWeChatOrder view. Every method builds the same chain: the request object goes through
 * converParams with the context, the resulting parameters go to a service method, convertResponse
 * wraps that call, and subscribe attaches a ResponseSubscriber tied to the same view. The
 * subscriber forwards a parsed body to the view method named like the presenter method, an
 * ApiException to error, and any other Throwable to networkError. The presenter keeps no fields of
 * its own, so these calls do not depend on one another here.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.OrderService;
import com.cyrelix.com.weichat.interfaces.IWeChatOrder;
import com.cyrelix.com.weichat.request.WeChatOrderDetailCancelReq;
import com.cyrelix.com.weichat.request.WeChatOrderFinishReq;
import com.cyrelix.com.weichat.request.WeChatOrderGenerateConfirmReq;
import com.cyrelix.com.weichat.request.WeChatOrderReq;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;
import com.cyrelix.com.weichat.service.WeChatOrderService;

/**
 * 易购小程序订单接口
 */
public class WeChatOrderPresenter extends BasePresenter{

    /**
     * 易购小程序订单列表
     */

    public void weChatPageOrderList(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderReq req){

        // The view is passed both to subscribe and to the ResponseSubscriber constructor, so one
        // object must serve as the target of the list callback and of both failure callbacks.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatPageOrderList(converParams(req,context))),new ResponseSubscriber<WeChatOrderBean>(iWeChatOrder){

            // Passes the parsed WeChatOrderBean to the view as is; nothing here filters or
            // reshapes it.
            @Override
            public void onNext(WeChatOrderBean weChatOrderBean) {
                iWeChatOrder.weChatPageOrderList(weChatOrderBean);
            }

            // Failures typed as ApiException go to error, which keeps them apart from the
            // Throwable path handled just below.
            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            // This callback receives a Throwable rather than an ApiException and passes it on
            // unchanged to networkError.
            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }

    /**
     * 易购小程序订单详情
     */

    public void weChatGetOrderDetails(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderDetailCancelReq req){

        // The same WeChatOrderDetailCancelReq type also drives cancelling and the payment check
        // below, so a change to its fields affects all three calls.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatGetOrderDetails(converParams(req,context))),new ResponseSubscriber<WeChatOrderDetail>(iWeChatOrder){

            @Override
            public void onNext(WeChatOrderDetail weChatOrderBean) {
                iWeChatOrder.weChatGetOrderDetails(weChatOrderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }

    /**
     * 易购小程序生成订单接口
     */

    public void weChatGenerateOrder(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderGenerateConfirmReq req){

        // Generating and confirming both take WeChatOrderGenerateConfirmReq but call different
        // service methods and return different beans: WeChatGenerateBean here, WeChatConfirmBean
        // in weChatConfirmOrder.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatGenerateOrder(converParams(req,context))),new ResponseSubscriber<WeChatGenerateBean>(iWeChatOrder){

            @Override
            public void onNext(WeChatGenerateBean weChatGenerateBean) {
                iWeChatOrder.weChatGenerateOrder(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }

    /**
     * 易购小程序完成交易接口
     */

    public void weChatFinishTradeOrder(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderFinishReq req){

        // The service answer is typed as a String, which is forwarded unparsed to
        // weChatFinishTradeOrder.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatFinishTradeOrder(converParams(req,context))),new ResponseSubscriber<String>(iWeChatOrder){

            @Override
            public void onNext(String weChatGenerateBean) {
                iWeChatOrder.weChatFinishTradeOrder(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }


    /**
     * 易购小程序确认订单
     */

    public void weChatConfirmOrder(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderGenerateConfirmReq req){

        // Confirming reuses the request type used for generation; the view receives a
        // WeChatConfirmBean through weChatConfirmOrder.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatConfirmOrder(converParams(req,context))),new ResponseSubscriber<WeChatConfirmBean>(iWeChatOrder){

            @Override
            public void onNext(WeChatConfirmBean weChatGenerateBean) {
                iWeChatOrder.weChatConfirmOrder(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }

    /**
     * 易购小程序取消订单接口
     */

    public void weChatCancelTradeOrder(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderDetailCancelReq req){

        // Cancelling takes the detail request type and returns a String that the view gets through
        // weChatCancelTradeOrder.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatCancelTradeOrder(converParams(req,context))),new ResponseSubscriber<String>(iWeChatOrder){

            @Override
            public void onNext(String weChatGenerateBean) {
                iWeChatOrder.weChatCancelTradeOrder(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }


    /**
     * 易购小程序拆单接口
     */

    public void confirmTradeSplitOrder(Context context, final IWeChatOrder iWeChatOrder, RefundReq req){

        // Unlike the other calls in this class, the split goes through getService with
        // OrderService rather than getWeChatService, and its input is a RefundReq instead of one
        // of the mini-program request types.
        subscribe(iWeChatOrder,convertResponse(getService(OrderService.class,context).confirmTradeSplitOrder(converParams(req,context))),new ResponseSubscriber<String>(iWeChatOrder){

            @Override
            public void onNext(String weChatGenerateBean) {
                iWeChatOrder.confirmTradeSplitOrder(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }


    /**
     * 查询订单是否支付成功
     */

    public void weChatGetOrderPaySuccess(Context context, final IWeChatOrder iWeChatOrder, WeChatOrderDetailCancelReq req){

        // The result is a boxed Boolean passed straight to weChatGetOrderPaySuccess; this
        // presenter does not unbox it, so the view decides how to treat a null.
        subscribe(iWeChatOrder,convertResponse(getWeChatService(WeChatOrderService.class,context).weChatGetOrderPaySuccess(converParams(req,context))),new ResponseSubscriber<Boolean>(iWeChatOrder){

            @Override
            public void onNext(Boolean weChatGenerateBean) {
                iWeChatOrder.weChatGetOrderPaySuccess(weChatGenerateBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iWeChatOrder.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatOrder.networkError(e);
            }
        });
    }
}
