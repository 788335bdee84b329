/*
 * Callbacks for feedback, advertisement picture and image upload results; only imgUpload receives
 * a parsed UploadRsp.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.UploadRsp;

public interface ICommont extends IBaseView {

    //反馈意见
    void feedBack(String response);

    void queryRecAdvertisementPic(String response);

    void imgUpload(UploadRsp response);

}
