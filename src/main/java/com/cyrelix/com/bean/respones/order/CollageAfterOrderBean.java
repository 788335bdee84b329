/*
 * One page of group-buy after-sale orders. list holds the rows, pageNum is the page number and
 * hasNextPage says whether another page follows.
 */
package com.cyrelix.com.bean.respones.order;

import java.util.List;

/**
 * One page of group-buy after-sale orders.
 */
public class CollageAfterOrderBean {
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
     * Each row is ready to display: the price and status come as preformatted strings
     * (refundPriceStr, refundStatusStr), so nothing needs converting.
     */
    public static class ListBean {
        private String applyRefundTime;
        private String defaultPic;
        private String prodName;
        private String refundNo;
        private int refundNum;
        private String refundPriceStr;
        private String refundStatusStr;
        /**
         * postSign is a plain flag with no logic attached here, and it reads false when unset.
         */
        private boolean postSign;

        public String getApplyRefundTime() {
            return applyRefundTime;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getProdName() {
            return prodName;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public String getRefundPriceStr() {
            return refundPriceStr;
        }

        public String getRefundStatusStr() {
            return refundStatusStr;
        }

        public boolean isPostSign() {
            return postSign;
        }
    }
}
