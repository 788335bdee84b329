/*
 * Holds one group-buy order in full as received: address and contact, price breakdown, status,
 * group progress, shipping, timestamps and a nested ProductVoBean with the item lines. Everything
 * is read-only through getters. Prices and most times are strings, while cancelOrderDown and
 * collageEndTime are longs, so they can feed arithmetic such as countdowns directly.
 */
package com.cyrelix.com.bean.respones.order;

import java.util.List;

/**
 * A group-buy order in detail.
 */
public class CollageOrderDetailBean {
    private String address;
    /**
     * cancelOrderDown and collageEndTime are the only numeric times. This class does not fix their
     * unit, so callers must use the same unit the data uses.
     */
    private long cancelOrderDown;
    private String closeDate;
    private long collageEndTime;
    /**
     * couponPrice, deliveryFee, discountRate and discountRatePrice stay strings. Nothing here adds
     * them up or checks them against payPrice.
     */
    private String couponPrice;
    private String deliveryFee;
    private String discountRate;
    private String discountRatePrice;
    private String expressDelivery;
    private String expressDeliveryOrder;
    /**
     * gmtCreate, gmtDelivery and the other date fields are strings as received, so comparing them
     * needs parsing first.
     */
    private String gmtCreate;
    private String gmtDelivery;
    /**
     * headImages is a list of image strings and is null when absent.
     */
    private List<String> headImages;
    private String orderId;
    private String orderRemark;
    /**
     * orderStatus is the raw code and orderStatusStr is its text. They are set separately, and
     * this class does not keep them in step.
     */
    private int orderStatus;
    private String orderStatusStr;
    private String payChannel;
    private String payDate;
    private String payPrice;
    private String phone;
    private String planSendGoodsTimeStr;
    private String prodCode;
    /**
     * productVo groups the item lines and totals. It stays null when absent, so check it before
     * calling getProductDetailList.
     */
    private ProductVoBean productVo;
    private String realName;
    private String receiveDate;
    private String sendDate;
    private String shopName;
    private String successTime;
    /**
     * surplusHandNum and totalHandNum are independent ints. A progress figure such as 2 of 5 has
     * to be derived by the caller.
     */
    private int surplusHandNum;
    private int totalHandNum;
    /**
     * batchRefundSign and canRefundSign are plain flags that read false when unset.
     */
    private boolean batchRefundSign;
    private boolean canRefundSign;

    public String getAddress() {
        return address;
    }

    public long getCancelOrderDown() {
        return cancelOrderDown;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public long getCollageEndTime() {
        return collageEndTime;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountRatePrice() {
        return discountRatePrice;
    }

    public String getExpressDelivery() {
        return expressDelivery;
    }

    public String getExpressDeliveryOrder() {
        return expressDeliveryOrder;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtDelivery() {
        return gmtDelivery;
    }

    public List<String> getHeadImages() {
        return headImages;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlanSendGoodsTimeStr() {
        return planSendGoodsTimeStr;
    }

    public String getProdCode() {
        return prodCode;
    }

    public ProductVoBean getProductVo() {
        return productVo;
    }

    public String getRealName() {
        return realName;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public int getSurplusHandNum() {
        return surplusHandNum;
    }

    public int getTotalHandNum() {
        return totalHandNum;
    }

    public boolean isBatchRefundSign() {
        return batchRefundSign;
    }

    public boolean isCanRefundSign() {
        return canRefundSign;
    }

    /**
     * Holds the item lines with totalNum and totalPrice. The totals are stored as received, not
     * computed from the lines, so they may differ from a sum over productDetailList.
     */
    public static class ProductVoBean {
        private List<ProductDetailListBean> productDetailList;
        private String productName;
        private int totalNum;
        private String totalPrice;

        public List<ProductDetailListBean> getProductDetailList() {
            return productDetailList;
        }

        public String getProductName() {
            return productName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * One line of the order: sku and attribute text, count, price string and a status text.
         */
        public static class ProductDetailListBean {
            private String attrName;
            private String defaultPic;
            private int num;
            /**
             * orderItemId is an int that identifies this line.
             */
            private int orderItemId;
            private String price;
            private String skuName;
            private String statusStr;

            public String getAttrName() {
                return attrName;
            }

            public String getDefaultPic() {
                return defaultPic;
            }

            public int getNum() {
                return num;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            public String getPrice() {
                return price;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
