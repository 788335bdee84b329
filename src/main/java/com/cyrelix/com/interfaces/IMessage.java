/*
 * Callbacks for the personal centre. Both info queries receive a MyCenterBean plus a clickId
 * string, and the update query receives a MyMessageBean. press takes a float, and download takes
 * no argument.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.MyMessageBean;

public interface IMessage extends IBaseView {

    //我的信息
    void queryMyInfo(MyCenterBean response, String clickId);

    //我的信息
    void queryMyInfoV3(MyCenterBean response, String clickId);

    //更换头像
    void updateHeadImgUrl(String response);

    //申请合伙人
    void ApplicationForPartner(String response);

    //添加银行卡
    void addbankcard(String response);

    //版本更新
    void queryAppCenterInfo(MyMessageBean response);

    //进度
    void press(float current);

    //下载
    void download();
}
