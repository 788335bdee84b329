/*
 * Describes a product shown in a live room with its price, name, image, group code and head
 * images, plus payNum and needNum counts.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class LiveProductBean {

    /**
     * userHeads : []
     * productCode : 222
     * needNum : 4
     * price : 10
     */

    private Integer payNum;

    /**
     * Returns the boxed value, so a missing payNum comes back null, unlike getNeedNum, which
     * returns 0; unboxing this result without a check can throw.
     */
    public Integer getPayNum() {
        return payNum;
    }

    public void setPayNum(Integer payNum) {
        this.payNum = payNum;
    }

    private Integer needNum;
    private String productCode;
    private String price;
    private String productName;
    private String productImg;
    private List<String> userHeads;
    private String collageNo;


    public int getNeedNum() {
        // A missing needNum reads as 0.
        return needNum == null?0:needNum;
    }

    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }

    public List<String> getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(List<String> userHeads) {
        this.userHeads = userHeads;
    }


    public String getCollageNo() {
        return collageNo;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }


    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPrice() {
        // Null reads as the string "0".
        return price == null?"0":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        // Null reads as an empty string, so the name can be shown without a check.
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
}
