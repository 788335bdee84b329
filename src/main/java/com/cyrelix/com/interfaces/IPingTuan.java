/*
 * Group-buy callbacks: the list as a PinTuanBeanList, details as PingTuanDetails, and an unpaid
 * group order as a GroupOrder.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.GroupOrder;
import com.cyrelix.com.bean.respones.PinTuanBeanList;
import com.cyrelix.com.bean.respones.PingTuanDetails;

public interface IPingTuan extends IBaseView {

    void queryGroupBuyList(PinTuanBeanList response);

    //拼团
    void queryGroupBuyDetail(PingTuanDetails response);

    //拼团未支付
    void queryUnpayGroupActivityOrder(GroupOrder response);

}
