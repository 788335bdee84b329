/*
 * Carries the details of one return or refund request as a serializable object graph. The
 * top-level class holds the request's amounts, status codes, courier and warehouse fields, and
 * three product lists. Each entry in those lists is a ProductListBean that may hold
 * ReturnDetailListBeanXX rows, and a separate list holds ReturnLogListBean time/description pairs.
 * Nearly every accessor passes its field straight through; the exceptions are the countdown, which
 * is converted on read, and the two amount strings, which read as "0" when unset. All nested
 * classes implement Serializable, so the tree can go through Java serialization with its parent,
 * provided the list instances assigned to it are serializable too.
 */
package com.cyrelix.com.bean.respones;

import java.io.Serializable;
import java.util.List;

public class NewReFundDetailsBean implements Serializable {

    /**
     * Stored as a boxed Long so that an absent value stays null and can be told apart from zero;
     * the getter converts it, so the field and getDaojishi never report the same number.
     */
    private Long daojishi; //  退货倒计时
    private String actualAmount;
    private String applyAmount;
    private String currentProcess;
    private String currentStatus;
    /**
     * Primitive int status codes such as this one read as 0 when never set, so a 0 cannot be told
     * apart from an absent value.
     */
    private int failStatus;
    private String goodsType;
    private int inAuditStatus;
    private String kdCompany;
    private String kdCompanyStr;
    private String kdNo;
    private int passNum;
    private String returnIntro;
    private String returnOrderNo;
    private String returnReason;
    private String serviceType;
    private int status;
    private int successStatus;
    /**
     * The warehouse address, contact and phone strings stay null when absent; unlike the amounts,
     * no default is supplied on read.
     */
    private String warehouseAddress;
    private String warehouseContacts;
    private String warehousePhone;
    /**
     * These product lists, and the string and log lists below, are returned by reference and may
     * be null; a caller that modifies a returned list changes this bean.
     */
    private List<ProductListBean> failProductList;
    private List<ProductListBean> inAuditProductList;
    private List<String> returnImagList;
    private List<ReturnLogListBean> returnLogList;
    private List<String> statusList;
    private List<ProductListBean> successProductList;

    // 倒计时秒数加 5 秒后换算为毫秒
    public long getDaojishi() {
        // A missing countdown yields 0 rather than the 5000 ms of padding alone, so callers see no
        // time left when nothing was set.
        if (daojishi == null){
            return 0;
        }
        // Example: a stored 60 returns (60 + 5) * 1000 = 65000. Because the getter pads and
        // scales, passing its result back into setDaojishi would make the next read (65000 + 5) *
        // 1000 = 65005000, so get and set are not inverses.
        return (daojishi + 5) * 1000;
    }

    /**
     * Takes raw seconds unchanged; all conversion happens on read.
     */
    public void setDaojishi(Long daojishi) {
        this.daojishi = daojishi;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getWarehouseContacts() {
        return warehouseContacts;
    }

    public void setWarehouseContacts(String warehouseContacts) {
        this.warehouseContacts = warehouseContacts;
    }

    public String getWarehousePhone() {
        return warehousePhone;
    }

    public void setWarehousePhone(String warehousePhone) {
        this.warehousePhone = warehousePhone;
    }

    /**
     * kdCompanyStr and kdCompany are independent fields; setting one never updates the other.
     */
    public String getKdCompanyStr() {
        return kdCompanyStr;
    }

    public void setKdCompanyStr(String kdCompanyStr) {
        this.kdCompanyStr = kdCompanyStr;
    }

    public String getKdCompany() {
        return kdCompany;
    }

    public void setKdCompany(String kdCompany) {
        this.kdCompany = kdCompany;
    }

    public String getKdNo() {
        return kdNo;
    }

    public void setKdNo(String kdNo) {
        this.kdNo = kdNo;
    }

    /**
     * Null becomes the string "0" so callers can display or parse the amount without a null check;
     * an empty or non-numeric string is still returned as it is.
     */
    public String getActualAmount() {
        if (actualAmount == null) {
            return "0";
        }
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    /**
     * Same null-to-"0" rule as getActualAmount; the two amounts are stored separately and never
     * compared or derived from each other here.
     */
    public String getApplyAmount() {
        if (applyAmount == null) {
            return "0";
        }
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getCurrentProcess() {
        return currentProcess;
    }

    public void setCurrentProcess(String currentProcess) {
        this.currentProcess = currentProcess;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    /**
     * Returns the stored code directly; neither accessor checks a range.
     */
    public int getFailStatus() {
        return failStatus;
    }

    public void setFailStatus(int failStatus) {
        this.failStatus = failStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getInAuditStatus() {
        return inAuditStatus;
    }

    public void setInAuditStatus(int inAuditStatus) {
        this.inAuditStatus = inAuditStatus;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public String getReturnIntro() {
        return returnIntro;
    }

    public void setReturnIntro(String returnIntro) {
        this.returnIntro = returnIntro;
    }

    public String getReturnOrderNo() {
        return returnOrderNo;
    }

    public void setReturnOrderNo(String returnOrderNo) {
        this.returnOrderNo = returnOrderNo;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSuccessStatus() {
        return successStatus;
    }

    public void setSuccessStatus(int successStatus) {
        this.successStatus = successStatus;
    }

    /**
     * Returns null when the list was never set; no empty list is substituted, unlike the amount
     * getters.
     */
    public List<ProductListBean> getFailProductList() {
        return failProductList;
    }

    public void setFailProductList(List<ProductListBean> failProductList) {
        this.failProductList = failProductList;
    }

    public List<ProductListBean> getInAuditProductList() {
        return inAuditProductList;
    }

    public void setInAuditProductList(List<ProductListBean> inAuditProductList) {
        this.inAuditProductList = inAuditProductList;
    }

    public List<String> getReturnImagList() {
        return returnImagList;
    }

    public void setReturnImagList(List<String> returnImagList) {
        this.returnImagList = returnImagList;
    }

    public List<ReturnLogListBean> getReturnLogList() {
        return returnLogList;
    }

    public void setReturnLogList(List<ReturnLogListBean> returnLogList) {
        this.returnLogList = returnLogList;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public List<ProductListBean> getSuccessProductList() {
        return successProductList;
    }

    public void setSuccessProductList(List<ProductListBean> successProductList) {
        this.successProductList = successProductList;
    }


    /**
     * One product row, used for all three product lists of the parent, so the same fields,
     * failReason included, exist whether the row sits in the failed, in-audit or successful list.
     */
    public static class ProductListBean implements Serializable {

        private String amount;
        private String attrNum;
        private String defaultPic;
        private String failReason;
        private String goodsNum;
        /**
         * num is an int count while goodsNum and totalNum are strings; no conversion between them
         * happens here.
         */
        private int num;
        private String orderId;
        private String prodCode;
        private String returnAmount;
        private String returnOrderId;
        /**
         * An int, so it reads as 0 when absent, the same type as in ReturnDetailListBeanXX, which
         * lets the two be compared directly.
         */
        private int returnOrderItemId;
        private String returnOrderTime;
        private String returnTypeDesc;
        private String skuName;
        private String title;
        private String totalAmount;
        private String totalNum;
        /**
         * Kept as a plain int code; the bean gives its values no meaning.
         */
        private int writeExpressFlag;
        /**
         * Nested per-item rows that stay null unless set and are returned by reference like the
         * parent's lists.
         */
        private List<ReturnDetailListBeanXX> returnDetailList;
        /**
         * Defaults to false and changes only through setShowFlag, so every row starts collapsed
         * until a caller toggles it.
         */
        private boolean showFlag;//是否展开合并订单商品下拉框

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAttrNum() {
            return attrNum;
        }

        public void setAttrNum(String attrNum) {
            this.attrNum = attrNum;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public void setDefaultPic(String defaultPic) {
            this.defaultPic = defaultPic;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getReturnOrderId() {
            return returnOrderId;
        }

        public void setReturnOrderId(String returnOrderId) {
            this.returnOrderId = returnOrderId;
        }

        public int getReturnOrderItemId() {
            return returnOrderItemId;
        }

        public void setReturnOrderItemId(int returnOrderItemId) {
            this.returnOrderItemId = returnOrderItemId;
        }

        public String getReturnOrderTime() {
            return returnOrderTime;
        }

        public void setReturnOrderTime(String returnOrderTime) {
            this.returnOrderTime = returnOrderTime;
        }

        public String getReturnTypeDesc() {
            return returnTypeDesc;
        }

        public void setReturnTypeDesc(String returnTypeDesc) {
            this.returnTypeDesc = returnTypeDesc;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public int getWriteExpressFlag() {
            return writeExpressFlag;
        }

        public void setWriteExpressFlag(int writeExpressFlag) {
            this.writeExpressFlag = writeExpressFlag;
        }

        public List<ReturnDetailListBeanXX> getReturnDetailList() {
            return returnDetailList;
        }

        public void setReturnDetailList(List<ReturnDetailListBeanXX> returnDetailList) {
            this.returnDetailList = returnDetailList;
        }

        /**
         * Minimal nested row with an image, a count and an item id, all passed straight through
         * its accessors.
         */
        public static class ReturnDetailListBeanXX implements Serializable {

            private String defaultPic;
            private int num;
            private int returnOrderItemId;

            public String getDefaultPic() {
                return defaultPic;
            }

            public void setDefaultPic(String defaultPic) {
                this.defaultPic = defaultPic;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getReturnOrderItemId() {
                return returnOrderItemId;
            }

            public void setReturnOrderItemId(int returnOrderItemId) {
                this.returnOrderItemId = returnOrderItemId;
            }
        }
    }

    /**
     * One log entry; time is kept as a string and is neither parsed nor sorted here, so the list
     * keeps whatever order it was given.
     */
    public static class ReturnLogListBean implements Serializable {
        private String time;
        private String desc;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
