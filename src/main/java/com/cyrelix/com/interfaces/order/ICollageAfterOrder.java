/*
 * View callbacks for after-sale refunds: one receives the refund list bean, the other a single
 * refund's detail.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.CollageAfterOerderDetailBean;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;

public interface ICollageAfterOrder extends IBaseView {
    void appRefundList(CollageAfterOrderBean collageAfterOrderBean);
    void appRefundDetail(CollageAfterOerderDetailBean collageAfterOerderDetailBean);
}
