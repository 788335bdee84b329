/*
 * Carries one return order as read from a response. It holds the order's number and state, the
 * service and goods type, and the reason, note and images given when applying. It also holds the
 * amounts, the warehouse details with the tracking fields, a log of steps, and the products split
 * into three lists. The log and product entries reuse NewReFundDetailsBean's nested types, so code
 * written for those types also works on these lists. Only getters are shown.
 */
package com.cyrelix.com.weichat.response;

import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import java.util.List;

/**
 * One return order of the shop with its progress, warehouse and products.
 */
public class WeChatReturnOrderDetailBean {

    private String returnOrderNo;
    /**
     * The numeric state. The currentStatus and currentProcess fields beside it are text and are
     * not derived from it here.
     */
    private int status;
    private String currentStatus;
    private String currentProcess;
    private String serviceType;
    private String goodsType;
    private String returnReason;
    private String returnIntro;
    /**
     * A single string, not a list. How several images are packed into it is not decided by this
     * class.
     */
    private String returnImgs;
    /**
     * Amounts are kept as strings, exactly as received, so they must be parsed before any
     * arithmetic.
     */
    private String applyAmount;
    private String actualAmount;
    private int passNum;
    private String warehouseContacts;
    private String warehousePhone;
    private String warehouseAddress;
    private String kdCompany;
    private String kdCompanyStr;
    private String kdNo;
    private List<NewReFundDetailsBean.ReturnLogListBean> returnLogList;
    /**
     * The order's products split by outcome: succeeded, failed and still in audit. Each list stays
     * null unless it is filled from the response.
     */
    private List<NewReFundDetailsBean.ProductListBean> successProductList;
    private List<NewReFundDetailsBean.ProductListBean> failProductList;
    private List<NewReFundDetailsBean.ProductListBean> inAuditProductList;

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public int getStatus() {
        return status;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getCurrentProcess() {
        return currentProcess;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getReturnIntro() {
        return returnIntro;
    }

    public String getReturnImgs() {
        return returnImgs;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public int getPassNum() {
        return passNum;
    }

    public String getWarehouseContacts() {
        return warehouseContacts;
    }

    public String getWarehousePhone() {
        return warehousePhone;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public String getKdCompany() {
        return kdCompany;
    }

    public String getKdCompanyStr() {
        return kdCompanyStr;
    }

    public String getKdNo() {
        return kdNo;
    }

    public List<NewReFundDetailsBean.ReturnLogListBean> getReturnLogList() {
        return returnLogList;
    }

    public List<NewReFundDetailsBean.ProductListBean> getSuccessProductList() {
        return successProductList;
    }

    public List<NewReFundDetailsBean.ProductListBean> getFailProductList() {
        return failProductList;
    }

    public List<NewReFundDetailsBean.ProductListBean> getInAuditProductList() {
        return inAuditProductList;
    }
}
