/*
 * View callbacks for login: an SMS message, a phone-check flag, and three RegisterFirstBean
 * results for phone login, userstatus and password login.
 */
package com.cyrelix.com.interfaces.login;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;

public interface ILogin extends IBaseView {
    void sendSms(String msg);
    void phoneLoginV2(RegisterFirstBean registerFirstBean);
    void phoneCheck(Boolean isSuccess);
    void userstatus(RegisterFirstBean registerFirstBean);
    void passwordLoginV2(RegisterFirstBean registerFirstBean);
}
