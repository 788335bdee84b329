/*
 * View callbacks for feedback: a result string, an upload result and a getHotPhone string.
 */
package com.cyrelix.com.interfaces.suggest;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UploadRsp;

public interface ISuggest extends IBaseView {
    void feedBack(String success);
    void upLoad(UploadRsp rsp);
    void getHotPhone(String string);
}
