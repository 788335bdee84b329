/*
 * Platform callbacks: a WeChatPlatform result, the shared parent-classify list, and String results
 * for the shelves and price calls.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatPlatform;

import java.util.List;

public interface IWeChatPlatform extends IBaseView {
    void weChatPlatformList(WeChatPlatform data);
    void weChatGoodParentClassify(List<WeChatClassify> data);
    void weChatPlatformShelves(String data);
    void weChatPlatformChangePrice(String data);
}
