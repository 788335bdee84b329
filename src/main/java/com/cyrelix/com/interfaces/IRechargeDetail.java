/*
 * Declares one callback, which receives a RechargeListBean of recharge detail entries.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.RechargeListBean;

public interface IRechargeDetail extends IBaseView {

    //充值明细列表
    void apiRechargeDetailPage(RechargeListBean response);

}
