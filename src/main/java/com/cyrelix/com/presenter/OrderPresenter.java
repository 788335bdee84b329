/*
 * Sends order and refund requests to the backend and hands each outcome to a view interface
 * through callbacks. Every public method gets an OrderService from getService with the caller's
 * context and passes its request object through converParams. It wraps the resulting call with
 * convertResponse and registers a ResponseSubscriber through subscribe. The subscriber sends the
 * decoded body to one matching view method, an ApiException to error, and a throwable from
 * onNetWorkErrorCallBack to networkError. The class declares no fields, and its methods return
 * nothing, so callers see results only through these view methods.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.RefundReq;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.interfaces.IOrder;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.OrderService;

import java.util.List;

/**
 * Every method relies on the inherited subscribe, convertResponse, converParams and getService
 * helpers.
 */
public class OrderPresenter extends BasePresenter {

    /**
     * The parameter named iLogin is the order view; it is final so the anonymous subscriber can
     * call back into it after the request is set up.
     */
    public void orderConfirm(final Context context, final IOrder iLogin, OrderReq orderReq) {
        // Read the chain from the inside out: converParams turns orderReq into the service
        // argument, OrderService.orderConfirm builds the call, convertResponse unwraps it to a
        // SendOrderBean, and subscribe attaches the subscriber, which is also handed iLogin.
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderConfirm(converParams(orderReq, context))), new ResponseSubscriber<SendOrderBean>(iLogin) {
            @Override
            public void onNext(SendOrderBean sendOrderDetails) {
                // The decoded SendOrderBean is passed on as received; the presenter reads none of
                // its fields.
                iLogin.orderConfirm(sendOrderDetails);
            }

            @Override
            public void onErrorCallBack(ApiException apiException) {
                // ApiException and network throwables arrive through separate overrides, so the
                // view handles the two kinds of failure in different methods.
                iLogin.error(apiException);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iLogin.networkError(throwable);
            }
        });
    }


    /**
     * Same pattern as orderConfirm, but the body decodes to a single LogisticsBean, which goes to
     * IOrder.queryTransportInfo.
     */
    public void queryTransportInfo(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryTransportInfo(converParams(orderReq, context))), new ResponseSubscriber<LogisticsBean>(iLogin) {
            @Override
            public void onNext(LogisticsBean sendOrderDetails) {
                iLogin.queryTransportInfo(sendOrderDetails);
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
     * Unlike queryTransportInfo, the body decodes to a List of LogisticsBean, and the view
     * receives the whole list as it came back.
     */
    public void queryTradeSplitOrderExpressInfo(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryTradeSplitOrderExpressInfo(converParams(orderReq, context))), new ResponseSubscriber<List<LogisticsBean>>(iLogin) {
            @Override
            public void onNext(List<LogisticsBean> sendOrderDetails) {
                iLogin.queryTradeSplitOrderExpressInfo(sendOrderDetails);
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
     * This calls a different service method but reports through the same view callback as
     * queryTradeSplitOrderExpressInfo. A view that issues both requests cannot tell from the
     * callback alone which one produced a given list.
     */
    public void queryTradeSplitOrderExpressInfo3(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryTradeSplitOrderExpressInfo3(converParams(orderReq, context))), new ResponseSubscriber<List<LogisticsBean>>(iLogin) {
            @Override
            public void onNext(List<LogisticsBean> sendOrderDetails) {
                iLogin.queryTradeSplitOrderExpressInfo(sendOrderDetails);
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
     * 生成订单
     */
    public void orderGenerate(final Context context, final IOrder iLogin, OrderReq orderReq) {
        // The PayOrder is forwarded to IOrder.orderGenerate without being read here;
        // orderGenerateV3 decodes the same type.
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderGenerate(converParams(orderReq, context))), new ResponseSubscriber<PayOrder>(iLogin) {
            @Override
            public void onNext(PayOrder sendOrderDetails) {
                iLogin.orderGenerate(sendOrderDetails);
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
     * This takes an INewOrder instead of an IOrder, so only views implementing that interface can
     * use it. Its PayOrder result goes to orderGenerateV3.
     */
    public void orderGenerateV3(final Context context, final INewOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderGenerateV3(converParams(orderReq, context))), new ResponseSubscriber<PayOrder>(iLogin) {
            @Override
            public void onNext(PayOrder sendOrderDetails) {
                iLogin.orderGenerateV3(sendOrderDetails);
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
     * This method reads none of orderReq's fields; whatever it carries reaches the service only
     * through converParams. The decoded OrderListBean goes to queryOrderListByStatus.
     */
    public void queryOrderListByStatus(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderListByStatus(converParams(orderReq, context))), new ResponseSubscriber<OrderListBean>(iLogin) {
            @Override
            public void onNext(OrderListBean sendOrderDetails) {
                iLogin.queryOrderListByStatus(sendOrderDetails);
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
     * Both detail queries take an OrderReq but decode different types: an OrderDetalisBean here
     * and an OrderItemBean in queryOrderDetailv2, each with its own view callback.
     */
    public void queryOrderDetail(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderDetail(converParams(orderReq, context))), new ResponseSubscriber<OrderDetalisBean>(iLogin) {
            @Override
            public void onNext(OrderDetalisBean sendOrderDetails) {
                iLogin.queryOrderDetail(sendOrderDetails);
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
     * The result is an OrderItemBean rather than the OrderDetalisBean of queryOrderDetail, so the
     * view must implement queryOrderDetailv2 separately.
     */
    public void queryOrderDetailv2(final Context context, final IOrder iLogin, OrderReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderDetailv2(converParams(orderReq, context))), new ResponseSubscriber<OrderItemBean>(iLogin) {
            @Override
            public void onNext(OrderItemBean sendOrderDetails) {
                iLogin.queryOrderDetailv2(sendOrderDetails);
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
     * From here to the end of the class, methods take a RefundReq instead of an OrderReq. The
     * String result goes to IOrder.orderItemRefund, a name without the V2 suffix.
     */
    public void orderItemRefundV2(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).orderItemRefundV2(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                // The view gets the raw String body; nothing here parses it.
                iLogin.orderItemRefund(sendOrderDetails);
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
     * The list of refunds decodes to a ReFundListBean and goes to queryOrderRefundList.
     */
    public void queryOrderRefundList(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderRefundList(converParams(orderReq, context))), new ResponseSubscriber<ReFundListBean>(iLogin) {
            @Override
            public void onNext(ReFundListBean sendOrderDetails) {
                iLogin.queryOrderRefundList(sendOrderDetails);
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
     * A single refund decodes to a ReFundDetailsBean and goes to queryOrderRefundDetail.
     */
    public void queryOrderRefundDetail(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).queryOrderRefundDetail(converParams(orderReq, context))), new ResponseSubscriber<ReFundDetailsBean>(iLogin) {
            @Override
            public void onNext(ReFundDetailsBean sendOrderDetails) {
                iLogin.queryOrderRefundDetail(sendOrderDetails);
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
     * Like the other String-returning methods, this passes the body to the view unparsed, here
     * through writeExpressDeliveryInfo.
     */
    public void writeExpressDeliveryInfo(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).writeExpressDeliveryInfo(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                iLogin.writeExpressDeliveryInfo(sendOrderDetails);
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
     * The String result goes to fullInUserReturnGoodsInfo, which has the same name as this method.
     */
    public void fullInUserReturnGoodsInfo(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).fullInUserReturnGoodsInfo(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                iLogin.fullInUserReturnGoodsInfo(sendOrderDetails);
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
     * Trace: a RefundReq passed here goes through converParams to OrderService.cancelTradeOrder. A
     * String from convertResponse reaches iLogin.cancelTradeOrder, an ApiException reaches
     * iLogin.error, and a network throwable reaches iLogin.networkError.
     */
    public void cancelTradeOrder(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).cancelTradeOrder(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                iLogin.cancelTradeOrder(sendOrderDetails);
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
     * Same shape as cancelTradeOrder; the String result goes to confirmReceiveGoods.
     */
    public void confirmReceiveGoods(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).confirmReceiveGoods(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                iLogin.confirmReceiveGoods(sendOrderDetails);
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
     * Same shape again; the String result goes to confirmTradeSplitOrder.
     */
    public void confirmTradeSplitOrder(final Context context, final IOrder iLogin, RefundReq orderReq) {
        subscribe(iLogin, convertResponse(getService(OrderService.class, context).confirmTradeSplitOrder(converParams(orderReq, context))), new ResponseSubscriber<String>(iLogin) {
            @Override
            public void onNext(String sendOrderDetails) {
                iLogin.confirmTradeSplitOrder(sendOrderDetails);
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
