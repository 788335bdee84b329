/*
 * View callbacks for registration: an SMS message, a phone-check flag, and RegisterFirstBean
 * results for register and registerWrite.
 */
package com.cyrelix.com.interfaces.login;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;

public interface IRegister extends IBaseView {
    void sendSms(String msg);
    void register(RegisterFirstBean registerFirstBean);
    void phoneCheck(Boolean isCheckSuccess);
    void registerWrite(RegisterFirstBean registerFirstBean);
}
