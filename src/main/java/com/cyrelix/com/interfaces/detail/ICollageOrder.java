/*
 * View callbacks for a collage order's two results: the confirmation data, then the created order.
 */
package com.cyrelix.com.interfaces.detail;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;

public interface ICollageOrder extends IBaseView {
    void appConfirmOrder(CollageConfirmBean bean);
    void appCreateOrder(CollageCreateBean bean);
}
