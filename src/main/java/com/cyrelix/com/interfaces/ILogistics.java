/*
 * Declares one callback, which receives a list of LogisticsBean entries for a return order.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.LogisticsBean;

import java.util.List;

public interface ILogistics extends IBaseView {

    void queryKdInfoForReturnOrder(List<LogisticsBean> response);

}
