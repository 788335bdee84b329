package com.cyrelix.com.service;

import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Order, refund and logistics calls on the main host, parameters in the query string.
 * orderConfirmV3 is form-encoded, as in FightListService. returnInsurancePopup is on the WeChat host.
 */
public interface OrderService {
    //V3 订单详情
    @POST("v3/queryOrderDetailV3.do")
    Observable<JsonResponse<NewOrderItemBean>> queryOrderDetailv3(@QueryMap Map<String, String> params);

    //V3 退单详情
    @POST("v3/queryAppReturnOrderDetailV3.do")
    Observable<JsonResponse<NewReFundDetailsBean>> queryOrderRefundDetailV3(@QueryMap Map<String, String> params);

    //V3退货退款
    @POST("v3/queryOrderRefundListV3.do")
    Observable<JsonResponse<NewRefundListBean>> queryOrderRefundListV3(@QueryMap Map<String, String> params);

    //V3 申请退款
    @POST("v3/orderItemRefundV3.do")
    Observable<JsonResponse<String>> orderItemRefundV3(@QueryMap Map<String, String> params);

    //V3 填写退货物流
    @POST("v3/fullInUserReturnGoodsInfoV3.do")
    Observable<JsonResponse<String>> fullInUserReturnGoodsInfoV3(@QueryMap Map<String, String> params);

    //退单列表
    @POST("v3/queryReturnOrderIdList.do")
    Observable<JsonResponse<List<BulkBean>>> queryReturnOrderIdList(@QueryMap Map<String, String> params);

    //V3 确认订单里的商品
    @POST("v6/orderConfirmV6.do")
    @FormUrlEncoded
    Observable<JsonResponse<SendOrderBean>> orderConfirmV3(@FieldMap Map<String, String> params);

    //修改商品数量
    @POST("addGoodsNumByNum.do")
    Observable<JsonResponse<String>> addGoodsNumByNum(@QueryMap Map<String, String> params);

    //返佣插屏接口
    @POST("app/returnInsurancePopup")
    Observable<JsonResponse<Boolean>> returnInsurancePopup();

    //确认订单
    @POST("orderConfirm.do")
    Observable<JsonResponse<SendOrderBean>> orderConfirm(@QueryMap Map<String, String> params);

    //物流信息
    @POST("queryTransportInfo.do")
    Observable<JsonResponse<LogisticsBean>> queryTransportInfo(@QueryMap Map<String, String> params);

    //拆单物流信息
    @POST("v2/queryTradeSplitOrderExpressInfo.do")
    Observable<JsonResponse<List<LogisticsBean>>> queryTradeSplitOrderExpressInfo(@QueryMap Map<String, String> params);

    //V3 拆单物流信息
    @POST("v3/queryTradeSplitOrderExpressInfoV3.do")
    Observable<JsonResponse<List<LogisticsBean>>> queryTradeSplitOrderExpressInfo3(@QueryMap Map<String, String> params);

    //生成订单
    @POST("orderGenerate.do")
    Observable<JsonResponse<PayOrder>> orderGenerate(@QueryMap Map<String, String> params);

    //V3 确认订单商品去结算
    @POST("v5/orderGenerateV5.do")
    Observable<JsonResponse<PayOrder>> orderGenerateV3(@QueryMap Map<String, String> params);

    //订单列表
    @POST("searchMyOrderList.do")
    Observable<JsonResponse<OrderListBean>> queryOrderListByStatus(@QueryMap Map<String, String> params);

    //订单详情
    @POST("queryOrderDetail.do")
    Observable<JsonResponse<OrderDetalisBean>> queryOrderDetail(@QueryMap Map<String, String> params);

    //订单详情 v2
    @POST("v2/queryOrderDetail.do")
    Observable<JsonResponse<OrderItemBean>> queryOrderDetailv2(@QueryMap Map<String, String> params);

    //申请退款 v2
    @POST("v2/orderItemRefundV2.do")
    Observable<JsonResponse<String>> orderItemRefundV2(@QueryMap Map<String, String> params);

    //退款列表
    @POST("v2/queryOrderRefundList.do")
    Observable<JsonResponse<ReFundListBean>> queryOrderRefundList(@QueryMap Map<String, String> params);

    //退款详情
    @POST("queryOrderRefundDetail.do")
    Observable<JsonResponse<ReFundDetailsBean>> queryOrderRefundDetail(@QueryMap Map<String, String> params);

    //填写快递信息
    @POST("writeExpressDeliveryInfo.do")
    Observable<JsonResponse<String>> writeExpressDeliveryInfo(@QueryMap Map<String, String> params);

    //填写退货物流 v2
    @POST("v2/fullInUserReturnGoodsInfo.do")
    Observable<JsonResponse<String>> fullInUserReturnGoodsInfo(@QueryMap Map<String, String> params);

    //取消订单
    @POST("cancelTradeOrder.do")
    Observable<JsonResponse<String>> cancelTradeOrder(@QueryMap Map<String, String> params);

    //确认收货
    @POST("confirmReceiveGoods.do")
    Observable<JsonResponse<String>> confirmReceiveGoods(@QueryMap Map<String, String> params);

    //拆单确认收货
    @POST("v2/confirmTradeSplitOrder.do")
    Observable<JsonResponse<String>> confirmTradeSplitOrder(@QueryMap Map<String, String> params);
}
