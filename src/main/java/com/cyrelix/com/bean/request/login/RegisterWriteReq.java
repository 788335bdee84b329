/*
 * Registration payload of thirteen private fields covering personal, shop, company and address
 * details, a type code and a user image. Every field has only a setter and no getter, so values
 * flow one way into the object. Any field that is never set stays null, including type, which is a
 * boxed Integer rather than an int.
 */
package com.cyrelix.com.bean.request.login;

import com.cyrelix.com.base.BaseRequestParams;

public class RegisterWriteReq extends BaseRequestParams {

    private String city;

    private String companyName;

    private String county;

    private String detailAddress;

    private String introduction;

    private String nextInfo;

    private String province;

    private String realName;

    private String shopName;

    /**
     * Boxed, so a type that was never set stays null and can be told apart from an explicit 0.
     */
    private Integer type;

    private String userImg;

    private String wechat;

    private String workType;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNextInfo(String nextInfo) {
        this.nextInfo = nextInfo;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
