/*
 * One product line offered for refund, with two mutable fields for a selection screen: select
 * marks the line as chosen and selectNum holds the chosen count. Everything else stays as
 * received.
 */
package com.cyrelix.com.bean.respones.order;

/**
 * A refundable product of a group-buy order.
 */
public class CollageRefundBean {
    private String attrName;
    private String defaultPic;
    private String price;
    /**
     * refundNum comes with the data while selectNum is set from outside. Nothing here keeps
     * selectNum within 0..refundNum.
     */
    private int refundNum;
    private int selectNum;
    private String skuName;
    private int skuId;
    private String prodName;
    private boolean select;

    public int getSkuId() {
        return skuId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getPrice() {
        return price;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Accepts any int, including 0, negatives or values above refundNum, so the caller must bound
     * it.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public String getSkuName() {
        return skuName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
