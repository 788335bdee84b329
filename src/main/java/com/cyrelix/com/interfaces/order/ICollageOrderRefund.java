/*
 * Single view callback receiving the refund page as a list of CollageRefundBean.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.order.CollageRefundBean;

import java.util.ArrayList;

public interface ICollageOrderRefund extends IBaseView {
    void appApplyRefundPage(ArrayList<CollageRefundBean> beans);
}
