/*
 * Withdrawal-module callbacks. weChatPageUserAccountLog and weChatPageUserAccountCashOut both
 * receive WeChatAccountOut, so one parsing path can handle both.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatAccountInfoBean;
import com.cyrelix.com.weichat.response.WeChatAccountOut;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;

/**
 * 功能：提现接口模块
 */
public interface IWeChatWithDraw extends IBaseView {

    void weChatGetUserAccountInfo(WeChatAccountInfoBean data);

    void weChatPageUserAccountLog(WeChatAccountOut data);

    void weChatPageUserAccountCashOut(WeChatAccountOut data);

    void weChatPageUserPendingEntryAmount(WeChatEntryAmount data);

    void weChatWithdrawForCommission(String data);

}
