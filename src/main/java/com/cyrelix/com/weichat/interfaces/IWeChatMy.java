/*
 * Single callback that delivers a WeChatCustomer result to the view.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatCustomer;

/**
 * 功能：我的相关接口
 */
public interface IWeChatMy extends IBaseView {

    void weChatGoodCustomerInfo(WeChatCustomer data);

}
