/*
 * Callbacks for account requests. SMS, password changes and the forgotten-password flow receive
 * strings. loginByPwd, newUserRegister and phoneLogin all receive a LoginBean, and writeInfo
 * receives a checkFlagBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;

public interface ILogin extends IBaseView {

    //发送短信
    void sendSms(String response);

    //写入个性化标签
    void writeInfo(checkFlagBean response);

    //修改支付密码
    void resetPayPwd(String response);

    //密码登录
    void loginByPwd(LoginBean response);

    //修改登录密码
    void resetLoginPwd(String response);

    //忘记登录密码
    void fogetLoginPwd(String response);

    //用户注册
    void newUserRegister(LoginBean response);
    //手机号登录
    void phoneLogin(LoginBean response);
}
