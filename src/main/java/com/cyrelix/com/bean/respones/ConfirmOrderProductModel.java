/*
 * Serializable so that it can travel whole inside SendOrderBean. Its nested line class is
 * Serializable too, because serializing an object whose list holds non-serializable elements
 * throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing a field changes it.
 */
package com.cyrelix.com.bean.respones;

import java.io.Serializable;
import java.util.List;

/**
 * One product of the order confirmation (part of SendOrderBean, passed in an Intent).
 */
public class ConfirmOrderProductModel implements Serializable {
    private String defaultPic;
    private String presaleDate;
    /**
     * Each entry is one attribute and size line with its own count and subtotal.
     */
    private List<ProductDetailListBean> productDetailList;
    private String productName;
    private int returnInsurance;
    /**
     * totalDiscount and totalPrice are double, while most sibling beans carry prices as String.
     */
    private double totalDiscount;
    private int totalNum;
    private double totalPrice;

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getPresaleDate() {
        return presaleDate;
    }

    public List<ProductDetailListBean> getProductDetailList() {
        return productDetailList;
    }

    public String getProductName() {
        return productName;
    }

    public int getReturnInsurance() {
        return returnInsurance;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public static class ProductDetailListBean implements Serializable {
        private String attrName;
        private double innerTotalPrice;
        private int num;
        private String skuName;

        public String getAttrName() {
            return attrName;
        }

        public double getInnerTotalPrice() {
            return innerTotalPrice;
        }

        public int getNum() {
            return num;
        }

        public String getSkuName() {
            return skuName;
        }
    }
}
