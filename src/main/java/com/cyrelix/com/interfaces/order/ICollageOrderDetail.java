/*
 * Single view callback receiving one collage order's detail bean.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.CollageOrderDetailBean;

public interface ICollageOrderDetail extends IBaseView {
    void appOrderDetail(CollageOrderDetailBean bean);
}
