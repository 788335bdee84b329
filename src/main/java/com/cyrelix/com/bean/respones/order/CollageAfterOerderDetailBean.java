/*
 * Holds one group-buy after-sale order as received: the refund request (reason, amounts, images),
 * the return shipment, the contact, a log of steps, and the items split into three ItemsBean
 * lists, waitItems, successItems and falseItems. Data only comes in through fields and leaves
 * through getters. Nothing is computed, and prices stay strings.
 */
package com.cyrelix.com.bean.respones.order;

import java.util.List;

/**
 * A group-buy after-sale order in detail.
 */
public class CollageAfterOerderDetailBean {
    /**
     * applyRefundPrice and refundPrice are separate strings. Neither is derived from the other or
     * from the item prices here.
     */
    private String applyRefundPrice;
    private String currentProcess;
    private String expressDelivery;
    private String expressDeliveryCode;
    /**
     * falseItems, successItems and waitItems share ItemsBean, so one row layout can show any of
     * them. Each list stays null unless set, so callers check before iterating.
     */
    private List<ItemsBean> falseItems;
    private List<String> imgs;
    /**
     * Each LogVosBean entry carries its own currentProcess text and time, separate from the
     * top-level currentProcess.
     */
    private List<LogVosBean> logVos;
    private String orderId;
    /**
     * passNum is a plain count and is not checked against the size of successItems.
     */
    private int passNum;
    private String phone;
    private String prodName;
    private String realName;
    private String reason;
    private String receiveShopName;
    /**
     * receiveStatus, refundStatus and refundType are raw int codes that this class does not
     * interpret. An unset code reads as 0.
     */
    private int receiveStatus;
    private String refundNo;
    private String refundPrice;
    private int refundStatus;
    private int refundType;
    private String remark;
    private List<ItemsBean> successItems;
    private String titleProgress;
    private List<ItemsBean> waitItems;

    public String getApplyRefundPrice() {
        return applyRefundPrice;
    }

    public String getCurrentProcess() {
        return currentProcess;
    }

    public String getExpressDelivery() {
        return expressDelivery;
    }

    public String getExpressDeliveryCode() {
        return expressDeliveryCode;
    }

    public List<ItemsBean> getFalseItems() {
        return falseItems;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<LogVosBean> getLogVos() {
        return logVos;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPassNum() {
        return passNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getProdName() {
        return prodName;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveShopName() {
        return receiveShopName;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getRemark() {
        return remark;
    }

    public List<ItemsBean> getSuccessItems() {
        return successItems;
    }

    public String getTitleProgress() {
        return titleProgress;
    }

    public List<ItemsBean> getWaitItems() {
        return waitItems;
    }

    /**
     * One product line: num is its count, price is a string as received, and rejectReason is text
     * that may stay null.
     */
    public static class ItemsBean {
        private String attrName;
        private String defaultPic;
        private int num;
        private String price;
        private String rejectReason;
        private String skuName;

        public String getAttrName() {
            return attrName;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getSkuName() {
            return skuName;
        }
    }

    /**
     * Pairs a step text with logTime. logTime is kept as a string, so sorting by time needs
     * parsing first.
     */
    public static class LogVosBean {
        private String currentProcess;
        private String logTime;

        public String getCurrentProcess() {
            return currentProcess;
        }

        public String getLogTime() {
            return logTime;
        }
    }
}
