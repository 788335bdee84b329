/*
 * View callbacks for a live room: its detail, the explained product list, and chat messages added
 * or fetched, each tagged with an int type or from value.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.bindbean.ChatBean;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.bean.respones.InLiveProduct;

import java.util.List;

public interface IInLive extends IBaseView {
    void liveDetail(InLiveDetail bean,int type);
    void liveExplainProduct(List<InLiveProduct.ListBean> list,int from);
    void liveAddImsMessage(String msg,int type);
    void liveGetImsMessage(List<ChatBean> chatBeans,int type);
}
