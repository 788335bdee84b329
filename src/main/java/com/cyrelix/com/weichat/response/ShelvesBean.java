/*
 * A product with its name, price and default picture, plus one SizeListBean per size holding that
 * size's price, payPrice and profit as strings.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * Product to put on the shelf with its sizes and prices.
 */
public class ShelvesBean {

    private String prodName;
    private String prodPrice;
    private String defaultPic;
    private List<SizeListBean> sizeList;

    public String getProdName() {
        return prodName;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    public static class SizeListBean {

        private String size;
        private String price;
        private String payPrice;
        private String profit;

        public String getSize() {
            return size;
        }

        public String getPrice() {
            return price;
        }

        public String getPayPrice() {
            return payPrice;
        }

        /**
         * payPrice is the only writable field in the class, so the client can change it after
         * parsing while every other value stays as received.
         */
        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getProfit() {
            return profit;
        }
    }
}
