/*
 * Order-management callbacks, each receiving one decoded server result on success. Creation, list,
 * detail and confirm results are typed beans; the finish, cancel and split calls return a String;
 * weChatGetOrderPaySuccess takes a boxed Boolean.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatConfirmBean;
import com.cyrelix.com.weichat.response.WeChatGenerateBean;
import com.cyrelix.com.weichat.response.WeChatOrderBean;
import com.cyrelix.com.weichat.response.WeChatOrderDetail;

/**
 * 功能：订单管理相关接口
 */
public interface IWeChatOrder extends IBaseView {

    void weChatGenerateOrder(WeChatGenerateBean data);

    void weChatPageOrderList(WeChatOrderBean data);

    void weChatFinishTradeOrder(String data);

    void weChatCancelTradeOrder(String data);

    void weChatGetOrderDetails(WeChatOrderDetail data);

    void weChatConfirmOrder(WeChatConfirmBean data);

    void confirmTradeSplitOrder(String data);

    void weChatGetOrderPaySuccess(Boolean data);

}
