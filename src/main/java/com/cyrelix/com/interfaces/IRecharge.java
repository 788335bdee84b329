/*
 * Recharge callbacks: view data as a RechargeBean, payment as an AliPay (the type IPay also uses),
 * and the result query as a RechargeResultBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.bean.RechargeResultBean;
import com.cyrelix.com.bean.respones.AliPay;

public interface IRecharge extends IBaseView {

    //获取充值信息
    void apiRechargeView(RechargeBean response);

    //充值支付
    void apiRechargePay(AliPay response);

    //充值结果查询
    void apiRechargePayRes(RechargeResultBean response);

}
