/*
 * Receives results from WeChatAfterOrderPresenter, one callback per presenter method of the same
 * name. A failed request reaches the IBaseView error or networkError hooks instead, so these
 * callbacks run only on success.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.List;

public interface IWeChatAfterOrder extends IBaseView {
  void weChatPageReturnOrder(WeChatAfterOderBean bean);
  void weChatListReturnProduct(List<WeChatReturnBean> bean);
  void weChatQueryKdInfo(WeChatExpressBean bean);
  void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean bean);
  /**
   * The success payload arrives as a plain String that the presenter passes on without reading.
   */
  void weChatGenerateReturnOrder(String data);
  void weChatFullInUserReturnGoodsInfo(String data);

}
