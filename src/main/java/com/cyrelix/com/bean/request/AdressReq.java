/*
 * Carries one address record in a request body that builds on BaseRequestParams. Values go in only
 * through setters, and the class has no getters. A maintainer adding a field must add its setter
 * too, or callers have no way to fill it. Province, city and county each come as a code and a name
 * pair.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Address to add, edit or delete.
 */
public class AdressReq extends BaseRequestParams {

    /**
     * Boxed, so an address id that is never set stays null rather than 0, and the same holds for
     * isDefault.
     */
    private Integer addressId;
    private String realName;
    private String phone;
    /**
     * Each region level has its code and its name in two fields with separate setters, so the
     * caller has to keep both values of a level in step.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String address;
    private Integer isDefault; // 1 默认地址

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
