/*
 * Holds one cart row: sku and product data, price text, stock, timing values and three boolean
 * flags. cartNum, daojishi and select have setters, so a caller can change the quantity, count the
 * time down and toggle the row's selection on the object it holds. Every other field is read-only.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;

/**
 * A sku row of the shopping cart; wholeHandBuy 1 means it is sold by the hand (handBuyNum pieces).
 */
public class ProListBean {
    private String attrName;
    private ArrayList<String> bannerList;
    private int cartId;
    /**
     * Changed in place through its setter; this class does not compare it with inventory, or with
     * handBuyNum when wholeHandBuy is 1.
     */
    private int cartNum;
    /**
     * A long counter with a setter; going from 60 down by one per call reaches 0 after 60 calls,
     * and nothing here stops it below zero.
     */
    private long daojishi;
    private String defaultPic;
    private int handBuyNum;
    private int inventory;
    /**
     * Both prices are strings, so any difference, such as "12.00" minus "9.90" giving 2.10, needs
     * parsing first.
     */
    private String oriPrice;
    private String price;
    private String prodCode;
    private boolean seckill;
    private int skuId;
    private String skuName;
    private String skuNameWithoutAttr;
    /**
     * The theme start and end times are longs with no setters; this class does no comparison of
     * them with any clock.
     */
    private long themeEndTime;
    private boolean themeOpen;
    private long themeStartTime;
    private ArrayList<String> thumbnailBannerList;
    private String video;
    private int wholeHandBuy;
    /**
     * Starts false on any new instance unless it is set, and setSelect is the only method here
     * that changes it.
     */
    private boolean select;

    public String getAttrName() {
        return attrName;
    }

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public int getCartId() {
        return cartId;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public long getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(long daojishi) {
        this.daojishi = daojishi;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public int getHandBuyNum() {
        return handBuyNum;
    }

    public int getInventory() {
        return inventory;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProdCode() {
        return prodCode;
    }

    public boolean getSeckill() {
        return seckill;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuNameWithoutAttr() {
        return skuNameWithoutAttr;
    }

    public long getThemeEndTime() {
        return themeEndTime;
    }

    public boolean getThemeOpen() {
        return themeOpen;
    }

    public long getThemeStartTime() {
        return themeStartTime;
    }

    public ArrayList<String> getThumbnailBannerList() {
        return thumbnailBannerList;
    }

    public String getVideo() {
        return video;
    }

    public int getWholeHandBuy() {
        return wholeHandBuy;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
