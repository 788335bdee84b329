/*
 * Callbacks for order requests covering listing, detail, generation, confirmation, receipt,
 * cancellation, refunds and logistics. Action calls such as cancellation, refund application and
 * writing express info receive strings, while queries receive parsed beans. Logistics comes in two
 * shapes: queryTransportInfo gets one LogisticsBean and queryTradeSplitOrderExpressInfo gets a
 * list.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;

import java.util.List;

public interface IOrder extends IBaseView {

    //查询子订单详情
    void queryOrderDetail(OrderDetalisBean response);

    //查询大订单
    void queryOrderListByStatus(OrderListBean response);

    //订单生成
    void orderGenerate(PayOrder response);

    //查询子订单详情v2
    void queryOrderDetailv2(OrderItemBean response);

    //订单确认收货
    void confirmTradeSplitOrder(String response);

    //订单确认收货服务
    void confirmReceiveGoods(String response);

    //确认订单并下单
    void orderConfirm(SendOrderBean response);

    //商品订单物流信息
    void queryTransportInfo(LogisticsBean response);

    //大订单取消
    void cancelTradeOrder(String response);

    //商品退货/退款申请
    void orderItemRefund(String response);

    //退款列表
    void queryOrderRefundList(ReFundListBean response);

    //退款详情
    void queryOrderRefundDetail(ReFundDetailsBean response);

    //填写物流信息
    void writeExpressDeliveryInfo(String response);

    //查询物流列表
    void queryTradeSplitOrderExpressInfo(List<LogisticsBean> response);

    //完善用户退货物流信息
    void fullInUserReturnGoodsInfo(String response);
}
