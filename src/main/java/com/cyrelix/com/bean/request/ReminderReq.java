/*
 * Request body with a product code, a product name and an attribute id, set through setters only.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Restock reminder for one product attribute.
 */
public class ReminderReq extends BaseRequestParams {

    private String prodCode;
    private String prodName;
    /**
     * Integer, so an attrId that is never set stays null rather than 0.
     */
    private Integer attrId;

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setAttrId(Integer attrId) {
        this.attrId = attrId;
    }
}
