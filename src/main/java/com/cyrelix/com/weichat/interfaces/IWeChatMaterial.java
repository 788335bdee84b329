/*
 * Material-list callbacks. weChatGoodParentClassify has the same signature as in IWeChatGood and
 * IWeChatPlatform, so one view can implement several of these interfaces.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.MaterialBean;
import com.cyrelix.com.weichat.response.WeChatClassify;

import java.util.List;

public interface IWeChatMaterial extends IBaseView {

    void weChatSourceList(MaterialBean data);

    void weChatSourceForwarding(String data);

    void weChatGoodParentClassify(List<WeChatClassify> data);

}
