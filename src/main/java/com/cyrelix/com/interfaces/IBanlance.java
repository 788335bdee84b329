/*
 * Callbacks a wallet view implements for its request results. getWalletAmount and
 * withdrawForCommission receive plain strings; the other four receive parsed beans for wallet
 * info, balance logs, points and commission.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;

public interface IBanlance extends IBaseView {

        //获取用户余额
    void getWalletAmount(String response);

    //获取用户信息
    void getWalletInfo(BanlanceBean response);

    //获取记录日志
    void queryBalanceLogList(BanlanceDetailsList response);

    //申请提现
    void withdrawForCommission(String response);

    //获取积分记录
    void myPoint(PointBeanList response);

    //我的佣金
    void myCommission(CommissionBean response);
}
