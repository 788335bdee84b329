/*
 * Holds one product's listing data: code, name, prices, images, banners, video, sizes, sales, tags
 * and theme settings. Getters for the boxed fields and the theme text replace null with a default
 * (0, "", "0.0" or false), so callers always get a usable value. The thumbnail image falls back to
 * the full product image when it is empty. Reading the thumbnail banner list rewrites that list so
 * its first entry is always the resolved thumbnail image.
 */
package com.cyrelix.com.home.common;

import android.text.TextUtils;

import java.util.ArrayList;

public class ProductsBean {
    /**
     * Boxed so an absent value stays null; getReturnInsurance turns null into 0, which the adapter
     * treats as "hide the badge".
     */
    private Integer returnInsurance;
    private ArrayList<String> bannerList;
    private ArrayList<String> tags;
    private String prodCode;
    private String price;
    private String oriPrice;
    private String productImg;
    private String productName;
    /**
     * Primitive, so it is 0 when never set and is always shown as a number.
     */
    private int totalSales;
    private String sizes;
    private String thumbnailProductImg;
    private ArrayList<String> thumbnailBannerList;
    private String video;
    /**
     * Boxed like seckill and the theme times; their getters unbox with 0 or false when null.
     */
    private Integer themeStyle;
    private Boolean seckill;
    private String updateTag;
    private String theme;
    private boolean themeOpen;
    private Long themeStartTime;
    private Long themeEndTime;
    private String themeTag;
    private String themePrice;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<String> bannerList) {
        this.bannerList = bannerList;
    }

    public ArrayList<String> getThumbnailBannerList() {
        // This getter changes the stored list. When it is null, it becomes a new one-element list
        // holding the thumbnail image, which may itself be null. When it is non-empty, index 0 is
        // replaced. For example, [a, b] with an empty thumbnail and productImg p becomes [p, b].
        // An empty list is returned untouched. The setter stores the caller's list by reference,
        // so that caller sees the same change. Repeated calls give the same result while the image
        // fields stay the same.
        if (thumbnailBannerList == null) {
            thumbnailBannerList = new ArrayList<>();
            thumbnailBannerList.add(getThumbnailProductImg());
        } else {
            if (!thumbnailBannerList.isEmpty()) {
                thumbnailBannerList.remove(0);
                thumbnailBannerList.add(0, getThumbnailProductImg());
            }
        }
        return thumbnailBannerList;
    }

    public void setThumbnailBannerList(ArrayList<String> thumbnailBannerList) {
        this.thumbnailBannerList = thumbnailBannerList;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getThemeStyle() {
        // Unboxing a null Integer would throw, so null is mapped to 0 first.
        return themeStyle == null ? 0 : themeStyle;
    }

    public void setThemeStyle(Integer themeStyle) {
        this.themeStyle = themeStyle;
    }

    public boolean getSeckill() {
        // A null flag counts as false.
        return seckill != null && seckill;
    }

    public void setSeckill(Boolean seckill) {
        this.seckill = seckill;
    }

    public String getUpdateTag() {
        return updateTag;
    }

    public void setUpdateTag(String updateTag) {
        this.updateTag = updateTag;
    }

    public String getTheme() {
        return theme == null ? "" : theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isThemeOpen() {
        return themeOpen;
    }

    public void setThemeOpen(boolean themeOpen) {
        this.themeOpen = themeOpen;
    }

    public long getThemeStartTime() {
        // A missing start time reads as 0, and the end time below is handled the same way.
        return themeStartTime == null ? 0 : themeStartTime;
    }

    public void setThemeStartTime(Long themeStartTime) {
        this.themeStartTime = themeStartTime;
    }

    public long getThemeEndTime() {
        return themeEndTime == null ? 0 : themeEndTime;
    }

    public void setThemeEndTime(Long themeEndTime) {
        this.themeEndTime = themeEndTime;
    }

    public String getThemeTag() {
        return themeTag == null ? "" : themeTag;
    }

    public void setThemeTag(String themeTag) {
        this.themeTag = themeTag;
    }

    public String getThemePrice() {
        // The default is a price string rather than an empty one, so a theme with no price still
        // shows as "0.0".
        return themePrice == null ? "0.0" : themePrice;
    }

    public void setThemePrice(String themePrice) {
        this.themePrice = themePrice;
    }

    public int getReturnInsurance() {
        return returnInsurance == null ? 0 : returnInsurance;
    }

    public void setReturnInsurance(Integer returnInsurance) {
        this.returnInsurance = returnInsurance;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getThumbnailProductImg() {
        // TextUtils.isEmpty treats both null and "" as missing. In either case the full product
        // image is returned, and that may still be null.
        if (TextUtils.isEmpty(thumbnailProductImg)) {
            return getProductImg();
        }
        return thumbnailProductImg;
    }

    public void setThumbnailProductImg(String thumbnailProductImg) {
        this.thumbnailProductImg = thumbnailProductImg;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }
}
