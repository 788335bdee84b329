/*
 * Serializable state for a refund on a group-buy order. The order id, whether goods arrived, their
 * condition, the reason, remark, images and signature token are written through setters, but only
 * orderId can be read back here. The refunded items form a list of ItemsBean that can be both set
 * and read. getItemCount reports the list size, so the list must be set before that call.
 */
package com.cyrelix.com.bean.cache;

import java.io.Serializable;
import java.util.List;

public class CollageBulkCache implements Serializable {

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrderId() {
        return orderId;
    }

    private String orderId;      //订单id
    private int refundType;      //0未收到货  1收到货
    private int receiveStatus;   //refundType为1时使用（1完好无损 2部分商品破损）
    private String reason;       //退款原因
    private String remark;       //退款说明
    private String imgs;         //退款图片
    private String token;        //签名

    /**
     * Stays null until setItems is called; nothing here creates an empty list by default.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getItemCount() {
        // Has no null guard. If setItems was never called, or was called with null, this throws
        // NullPointerException; an empty list gives 0.
        return items.size();
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One refunded line: quantity, SKU id, image, price as text, and names. All values are fixed
     * by the constructor and exposed only through getters.
     */
    public static class ItemsBean implements Serializable {
        private int num;           //购买数量
        private int skuId;         //商品规格id
        private String defaultImg; //规格图片
        private String price;      //商品价格
        private String skuName;    //商品规格名称
        private String prodName;   //商品名称
        private String attrName;   //属性名称-商家品类

        public ItemsBean(int num, int skuId, String defaultImg, String price, String skuName, String prodName, String attrName) {
            this.num = num;
            this.skuId = skuId;
            this.defaultImg = defaultImg;
            this.price = price;
            this.skuName = skuName;
            this.prodName = prodName;
            this.attrName = attrName;
        }

        public int getNum() {
            return num;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public String getPrice() {
            return price;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getProdName() {
            return prodName;
        }

        public String getAttrName() {
            return attrName;
        }
    }
}
