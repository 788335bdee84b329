/*
 * Carries return-shipment details for one return order: its id, the courier company and the
 * tracking number. These are added to the base request fields and can be set but not read here.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class ReturnExpressReq extends BaseRequestParams {

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public void setKdCompany(String kdCompany) {
        this.kdCompany = kdCompany;
    }

    public void setKdNo(String kdNo) {
        this.kdNo = kdNo;
    }

    private String returnOrderId;// 退货id
    private String kdCompany;// 快递公司
    private String kdNo; //快递单号
}
