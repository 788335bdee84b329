/*
 * Serializable postal address entry with a recipient name, phone, default flag, and province, city
 * and county names and codes. Every string getter maps null to an empty string. The two
 * getAddressStr methods build one display line from the three region names plus the street
 * address.
 */
package com.cyrelix.com.bean.respones;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cyrelix.com.R;

import java.io.Serializable;

public class AddressList implements Serializable {
    private String address;
    private Integer addressId;
    /**
     * Maps the JSON key "default" onto defaultX, because default is a reserved word in Java and
     * cannot name a field.
     */
    @SerializedName("default")
    private boolean defaultX;
    private String phone;
    private String realName;

    private String cityName;
    private String provinceName;
    private String countyName;
    /**
     * Codes, like names, come back as an empty string when null.
     */
    private String countyCode;
    private String provinceCode;
    private String cityCode;

    public String getRealName() {
        if (realName == null) {
            return "";
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        if (address == null) {
            return "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The only boxed getter here; it returns null when no id was set.
     */
    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public boolean isDefaultX() {
        return defaultX;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    public String getCountyCode() {
        if (countyCode == null) return "";
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getProvinceCode() {
        if (provinceCode == null) return "";
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        if (cityCode == null) return "";
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceName() {
        if (provinceName == null) return "";
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        if (cityName == null) return "";
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        if (countyName == null) {
            return "";
        }
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Passes the null-safe province, city, county and street parts, in that order, as format
     * arguments to the R.string.address resource.
     */
    public String getAddressStr(Context context) {
        return context.getString(R.string.address, getProvinceName(), getCityName(), getCountyName(), getAddress());
    }

    /**
     * Joins the three region names with two spaces each but puts no space before the street; for
     * example, "P", "C", "D", "Rd 1" gives "P  C  DRd 1", and a null city gives "P    DRd 1".
     */
    public String getAddressStr() {
        return getProvinceName() + "  " + getCityName() + "  " + getCountyName() + getAddress();
    }

}
