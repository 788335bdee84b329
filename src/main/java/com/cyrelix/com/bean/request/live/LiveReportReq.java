/*
 * Report request for a play number with an image, reason text and reason type; each field has a
 * setter and a getter except reasonType, which is write-only.
 */
package com.cyrelix.com.bean.request.live;

import com.cyrelix.com.base.BaseRequestParams;

public class LiveReportReq extends BaseRequestParams {

    String img;

    String playNo;

    String reason;

    /**
     * Stays null unless setReasonType is called.
     */
    String reasonType;

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPlayNo() {
        return playNo;
    }

    public void setPlayNo(String playNo) {
        this.playNo = playNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
