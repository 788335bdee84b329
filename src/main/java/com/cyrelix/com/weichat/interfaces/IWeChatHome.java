/*
 * Home-screen callbacks: weChatHomeInfo gets a HomeInfo, the file upload gets an UploadFileResult,
 * and the remaining four get plain Strings.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

/**
 * 功能：首页相关接口
 */
public interface IWeChatHome extends IBaseView {

    void weChatHomeInfo(HomeInfo data);

    void weChatHomeOpen(String data);

    void weChatHomeWeidian(String data);

    void weChatHomeSetting(String data);

    void weChatHomeQrcode(String data);

    void weChatHomeFileUpload(UploadFileResult data);
}
