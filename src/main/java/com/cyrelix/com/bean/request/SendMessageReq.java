/*
 * Request body on BaseRequestParams for a long owner form. Every field has a setter, but only some
 * have getters, so code that checks the form before sending can read those back. None of the
 * accessors validate or convert anything.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Shop owner information filled in after registration.
 */
public class SendMessageReq extends BaseRequestParams {

    /**
     * token has a setter only and is carried in this body like any other field.
     */
    private String token;
    /**
     * isCheck and sex are Integer, so each stays null until set instead of defaulting to 0.
     */
    private Integer isCheck;
    private String workType;
    private String realName;
    private Integer sex;
    private String shopName;
    private String shopUrl;
    private String companyName;
    private String idCard;
    private String weixin;
    /**
     * Of the three region names, only cityName has a getter; provinceName and countyName can be
     * set but not read back.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String address;
    private String shopImg; // JSON
    private String conditionsDesc;

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Getters exist for realName, sex, shopName, shopUrl, companyName, idCard, cityName and
     * address; the remaining fields are write-only.
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the already built text exactly as given, with no parsing or check here.
     */
    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setConditionsDesc(String conditionsDesc) {
        this.conditionsDesc = conditionsDesc;
    }
}
