/*
 * Declares one callback, which receives an UploadRsp after a picture upload.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UploadRsp;

public interface IUpload extends IBaseView {

    void updataPic(UploadRsp response);

}
