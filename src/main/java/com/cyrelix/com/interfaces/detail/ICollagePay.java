/*
 * View callbacks receiving payment parameters, a payment check result, account data with a liveId
 * string, and a balance-payment message string.
 */
package com.cyrelix.com.interfaces.detail;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.bean.respones.order.PayCheckBean;

public interface ICollagePay extends IBaseView {
    void appGetParam(CollageCreateBean bean);
    void appCheckOrderPay(PayCheckBean bean);
    void queryMyInfo(MyCenterBean centerBean,String liveId);
    void appPayBalanceNotify(String message);
}
