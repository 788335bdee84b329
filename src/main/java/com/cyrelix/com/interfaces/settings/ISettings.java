/*
 * View callbacks for account settings: an upload result, a UserInfo and a Qualification bean, and
 * strings for shop name, inviter, aliaccount, head image and account cancellation.
 */
package com.cyrelix.com.interfaces.settings;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;

public interface ISettings extends IBaseView {
    void imgUpload(UploadRsp uploadRsp);
    void shopname(String saveData);
    void inviter(String inviteUserIdStr);
    void personal(UserInfo userInfo);
    void aliaccount(String saveData);
    void qualification(Qualification qualification);
    void updateHeadImgUrl(String saveData);
    void cancelAccountSuccess(String str);

}
