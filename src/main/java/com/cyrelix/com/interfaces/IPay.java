/*
 * Payment callbacks. orderAliPay, orderWxAppPay and depositAmount all receive an AliPay bean. Both
 * result queries receive a DeposiBean, and balancePay and repurchase receive strings.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.AliPay;
import com.cyrelix.com.bean.respones.DeposiBean;

public interface IPay extends IBaseView {

    //余额抵扣
    void balancePay(String response);

    void repurchase(String response);

    void queryDepositResult(DeposiBean response);

    //查询订单结果
    void queryOrderResult(DeposiBean response);

    //订单支付 -- 支付宝支付
    void orderAliPay(AliPay response);

    //订单支付 -- 微信支付
    void orderWxAppPay(AliPay response);
    //订金支付
    void depositAmount(AliPay response);

}
