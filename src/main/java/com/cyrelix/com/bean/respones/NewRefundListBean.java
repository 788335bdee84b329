/*
 * Pages after-sale orders on three levels: the page holds ListBean entries, and each entry holds
 * its ReturnDetailListBean lines. The page number and the more-pages flag sit on the outer level,
 * while the totals sit on each entry as text. Every level is read-only, with getters only.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of after-sale (return) orders.
 */
public class NewRefundListBean {
    private List<ListBean> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * One return order; amount and count are strings, so summing them needs parsing first, and
     * nothing here checks them against the detail lines.
     */
    public static class ListBean {
        private List<ReturnDetailListBean> returnDetailList;
        private String returnOrderId;
        private String returnOrderTime;
        private String returnTypeDesc;
        private String totalAmount;
        private String totalNum;
        /**
         * An int flag with no named constants in this class, so a caller compares it to plain
         * numbers.
         */
        private int writeExpressFlag;

        public List<ReturnDetailListBean> getReturnDetailList() {
            return returnDetailList;
        }

        public String getReturnOrderId() {
            return returnOrderId;
        }

        public String getReturnOrderTime() {
            return returnOrderTime;
        }

        public String getReturnTypeDesc() {
            return returnTypeDesc;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public int getWriteExpressFlag() {
            return writeExpressFlag;
        }

        /**
         * One returned sku line; num is an int quantity and price is a string, so a line total
         * such as 2 times "9.90" giving 19.80 needs the price parsed first.
         */
        public static class ReturnDetailListBean {
            private String attrName;
            private String defaultPic;
            private int num;
            private String price;
            private String skuName;
            private String title;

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

            public String getSkuName() {
                return skuName;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
