/*
 * Collects optional request fields in boxed or reference types, so each one stays null until its
 * setter is called. The class has setters only, with no getters, and it adds these fields to those
 * of BaseRequestParams. Every field type here is String, Integer or Boolean, and all three are
 * themselves Serializable.
 */
package com.cyrelix.com.bean.respones;

import com.cyrelix.com.base.BaseRequestParams;

import java.io.Serializable;

/**
 * Order request parameters; fields left null are not sent. Passed in an Intent to the order confirmation.
 */
public class OrderReq extends BaseRequestParams implements Serializable {
    private String activityCode;
    /**
     * Integer rather than int, so an id that is never set stays null instead of defaulting to 0.
     */
    private Integer addressId;
    private String couponId;
    /**
     * Kept as a ready-made JSON string; nothing in this class builds or checks it.
     */
    private String detailJson;
    private Integer experienceInsuranceFlag;
    private String freeShippingCouponId;
    private Integer groupPeopleNum;
    private Integer groupType;
    private String orderId;
    private String orderRemark;
    /**
     * Paging fields live beside the order fields in one type; set only those a given request
     * needs, since any field left non-null is part of what goes out.
     */
    private Integer pageNo;
    private Integer pageSize;
    private String returnInsuranceCouponId;
    private Integer returnInsuranceFlag;
    private String searchInfo;
    private String splitOrderId;
    private Integer status;
    /**
     * Boolean rather than boolean, so false and unset stay distinct; an unset value remains null.
     */
    private Boolean useHb;

    /**
     * Each setter returns void, so calls cannot be chained and must be made as separate
     * statements.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public void setExperienceInsuranceFlag(Integer experienceInsuranceFlag) {
        this.experienceInsuranceFlag = experienceInsuranceFlag;
    }

    public void setFreeShippingCouponId(String freeShippingCouponId) {
        this.freeShippingCouponId = freeShippingCouponId;
    }

    public void setGroupPeopleNum(Integer groupPeopleNum) {
        this.groupPeopleNum = groupPeopleNum;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setReturnInsuranceCouponId(String returnInsuranceCouponId) {
        this.returnInsuranceCouponId = returnInsuranceCouponId;
    }

    public void setReturnInsuranceFlag(Integer returnInsuranceFlag) {
        this.returnInsuranceFlag = returnInsuranceFlag;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setSplitOrderId(String splitOrderId) {
        this.splitOrderId = splitOrderId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUseHb(Boolean useHb) {
        this.useHb = useHb;
    }
}
