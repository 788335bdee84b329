/*
 * Declares one callback, which receives an UpdateBean from the version update request.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UpdateBean;

public interface IUpdateApp extends IBaseView {

    //版本更新接口
    void queryVersionUpdate(UpdateBean response);

}
