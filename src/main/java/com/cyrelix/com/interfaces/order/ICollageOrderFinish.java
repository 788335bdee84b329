/*
 * View callbacks receiving a finish-order message and the refund price data.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.RefundPriceBean;

public interface ICollageOrderFinish extends IBaseView {
    void appFinishOrder(String msg);
    void appRefundPriceWhere(RefundPriceBean bean);
}
