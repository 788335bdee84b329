/*
 * Holds a titled group of products for a batch refund. selectNum is the only field a caller can
 * change, so it holds the count picked on the client, while the other fields are read-only here.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One group of an order's refundable products, for a batch refund.
 */
public class BulkBean {
    private String title;
    private List<ProductsBean> products;

    public String getTitle() {
        return title;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class ProductsBean {
        private String attrName;
        private String defaultPic;
        private int num;
        /**
         * Boxed, so an item without an id gives null rather than 0.
         */
        private Integer orderItemId;
        private String price;
        // -1: 用户未改过件数（按可退件数 num 计）
        private int selectNum = -1;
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

        public Integer getOrderItemId() {
            return orderItemId;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Hands back the raw -1 sentinel without substituting num, so any reader must treat -1
         * itself; for example, num 3 with selectNum -1 means all 3 pieces.
         */
        public int getSelectNum() {
            return selectNum;
        }

        /**
         * Accepts any int, with no check against num or against 0, so callers must keep the value
         * in range themselves.
         */
        public void setSelectNum(int selectNum) {
            this.selectNum = selectNum;
        }

        public String getSkuName() {
            return skuName;
        }
    }
}
