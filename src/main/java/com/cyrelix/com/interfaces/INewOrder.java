/*
 * Extends IOrder with V3 order callbacks. queryOrderDetailV3 and the two refund V3 methods take
 * new bean types (NewOrderItemBean, NewRefundListBean, NewReFundDetailsBean), so a concrete
 * implementer must supply both the old and the V3 sets. orderConfirmV3 and orderGenerateV3 reuse
 * SendOrderBean and PayOrder.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.SendOrderBean;

import java.util.List;

public interface INewOrder extends IOrder {
    //订单详情
    void queryOrderDetailV3(NewOrderItemBean response);

    //确认订单并下单
    void orderConfirmV3(SendOrderBean response);

    //订单生成
    void orderGenerateV3(PayOrder response);

    //支付前跟换商品件数
    void addGoodsNumByNum(String response);

    //退款列表
    void queryOrderRefundListV3(NewRefundListBean response);

    //退款详情
    void queryOrderRefundDetailV3(NewReFundDetailsBean response);

    //订单退货/退款申请
    void orderItemRefundV3(String response);

    //批量退货弹窗
    void queryReturnOrderIdList(List<BulkBean> response);

    //退货保险弹窗
    void returnInsurancePopup(Boolean response);
}
