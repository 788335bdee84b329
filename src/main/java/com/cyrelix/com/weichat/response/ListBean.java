/*
 * Describes one product row in a paged listing. It has ids, an image, a name, sales, price and
 * profit as strings, and int flags for price setting, shelf state and recommendation. WeChatGood
 * holds a list of these rows.
 */
package com.cyrelix.com.weichat.response;

public class ListBean {

    private String weidianId;
    private String prodId;
    private String prodImg;
    private String prodName;
    private String sales;
    /**
     * The int flags default to 0 when never assigned; for isRecommend that reads as not
     * recommended under its comment, so a missing value and an explicit 0 look the same.
     */
    private int isSetPrice;
    private int onShelvesType;
    private String prodCode;
    /**
     * Price, profit and sales are strings, so any arithmetic needs parsing first, and null means
     * the value was never set.
     */
    private String price;
    private String profit;
    // 是否推荐：0。不推荐。1.推荐
    private int isRecommend;

    /**
     * Accessors are plain: nothing is converted, trimmed or validated on get or set, so a value
     * comes back exactly as it was stored.
     */
    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getWeidianId() {
        return weidianId;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProdImg() {
        return prodImg;
    }

    public String getProdName() {
        return prodName;
    }

    public String getSales() {
        return sales;
    }

    public int getIsSetPrice() {
        return isSetPrice;
    }

    public int getOnShelvesType() {
        return onShelvesType;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    /**
     * Any int is accepted even though the field comment lists only 0 and 1.
     */
    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setIsSetPrice(int isSetPrice) {
        this.isSetPrice = isSetPrice;
    }

    public void setOnShelvesType(int onShelvesType) {
        this.onShelvesType = onShelvesType;
    }

}
