/*
 * View callbacks receiving logistics query data and a message after submitting refund logistics.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.LogisticsBean;

public interface ICollageOrderKd extends IBaseView {
    void appQueryKdInfo(LogisticsBean logisticsBean);
    void appSubmitRefundLogistics(String msg);
}
