/*
 * Holds one page of platform products as read from a response: the page number, whether another
 * page follows, and this page's products. Only getters are shown, so the fields are filled from
 * outside this code.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * One page of platform products.
 */
public class WeChatPlatform {

    private int pageNum;
    /**
     * A caller that loads pages one after another can stop once this is false.
     */
    private boolean hasNextPage;
    private List<PlatformListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<PlatformListBean> getList() {
        return list;
    }

    public static class PlatformListBean {

        private String prodCode;
        private String prodName;
        private String defaultPic;
        private String prodPrice;
        private String profit;
        private String sales;
        /**
         * An int flag kept as received. Unlike the other product fields, which are all text, it is
         * not a string.
         */
        private int isSetProfit;

        public String getProdCode() {
            return prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getProdPrice() {
            return prodPrice;
        }

        public String getProfit() {
            return profit;
        }

        public String getSales() {
            return sales;
        }

        public int getIsSetProfit() {
            return isSetProfit;
        }
    }
}
