/*
 * Serializable order-confirmation payload with an address id, collage number, product code, shoe
 * flag, token, user id, optional remark and a list of line items. The outer class exposes only
 * setters and no getters, so it is filled field by field. Each line item in the nested bean
 * carries an attribute id, quantity, range size and SKU id.
 */
package com.cyrelix.com.bean.request.order;

import java.io.Serializable;
import java.util.List;

public class CollageConfirm implements Serializable {

    private String orderRemark;
    /**
     * addressId : 0
     * collageNo : 0
     * confirmOrderDetailList : [{"attrId":0,"num":0,"rangeSize":"0","skuId":0}]
     * prodCode : 0
     * token : 0
     * userId : 0
     */

    private Integer addressId;
    private String collageNo;
    private List<ConfirmOrderDetailListBean> confirmOrderDetailList;
    private String prodCode;
    /**
     * Primitive int, so it holds 0 when setShoeFlag is never called, unlike addressId, which stays
     * null.
     */
    private int shoeFlag;

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    private String token;
    private String userId;

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setShoeFlag(int shoeFlag) {
        this.shoeFlag = shoeFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setConfirmOrderDetailList(List<ConfirmOrderDetailListBean> confirmOrderDetailList) {
        this.confirmOrderDetailList = confirmOrderDetailList;
    }

    /**
     * Also implements Serializable, because serializing the outer object serializes each element
     * of confirmOrderDetailList too.
     */
    public static class ConfirmOrderDetailListBean implements Serializable {
        /**
         * attrId : 0
         * num : 0
         * rangeSize : 0
         * skuId : 0
         */

        private int attrId;
        private int num;
        private String rangeSize;
        private int skuId;

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        /**
         * Only num and skuId have getters; attrId and rangeSize are write-only.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRangeSize(String rangeSize) {
            this.rangeSize = rangeSize;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
