/*
 * Single view callback receiving a page list of collage orders.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.CollageOrderBean;

public interface ICollageOrder extends IBaseView {
    void collageOrderPageList(CollageOrderBean collageAfterOrderBean);
}
