/*
 * Describes one product entry in a list: code, title, picture, price, sales, timing and tag
 * fields, plus a local select flag and picture lists for a gallery. Equality and hashing use only
 * prodCode, so two entries with the same code count as one in sets and in list contains or remove
 * calls, whatever their other fields hold. getThumbnailBannerList rewrites its stored list on each
 * call, so a non-empty list always starts with the default picture.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectBean {

    /**
     * prodCode : 3430355747415234560
     * title : 1122
     * price : 20
     * originPrice : null
     * sales : 10535
     * onSale : null
     */

    private String prodCode;
    private String title;
    private String defaultPic;
    private String price;
    /**
     * Typed as Object, as are onSale through limitNum below, so whatever shape the parsed data
     * gives is kept unconverted; callers must check the runtime type before using it.
     */
    private Object originPrice;
    private int sales;
    private String sizes;
    private Object onSale;
    private Object freightFree;
    private Object discountInfo;
    private Object startTime;
    private Object endTime;
    private Object nowTime;
    private Object limitNum;
    private int groupBuy;
     /**是否选择**/
    private boolean select;
    private String video;
    /**主图轮播图**/
    private ArrayList<String> bannerList;
    /**细节轮播图**/
    private ArrayList<String> thumbnailBannerList;
    private List<String> tagList;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<String> bannerList) {
        this.bannerList = bannerList;
    }



    public ArrayList<String> getThumbnailBannerList() {
        // A null list is replaced by a new one holding only defaultPic, and that list is stored,
        // so later calls take the other branch.
        if(thumbnailBannerList==null){
            thumbnailBannerList = new ArrayList<>();
            thumbnailBannerList.add(getDefaultPic());
        }else{
            // An empty list is returned as it is, with no default picture added.
            if(!thumbnailBannerList.isEmpty()){
                // The first element is swapped for defaultPic in the stored list, which is the
                // same list given to setThumbnailBannerList. Repeated calls repeat the swap and
                // keep the size fixed: [a, b, c] becomes [defaultPic, b, c].
                thumbnailBannerList.remove(0);
                thumbnailBannerList.add(0,getDefaultPic());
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



    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getPrice() {
        // A missing price reads as the string "0".
        return price==null?"0":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(Object originPrice) {
        this.originPrice = originPrice;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public Object getOnSale() {
        return onSale;
    }

    public void setOnSale(Object onSale) {
        this.onSale = onSale;
    }

    public Object getFreightFree() {
        return freightFree;
    }

    public void setFreightFree(Object freightFree) {
        this.freightFree = freightFree;
    }

    public Object getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(Object discountInfo) {
        this.discountInfo = discountInfo;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getNowTime() {
        return nowTime;
    }

    public void setNowTime(Object nowTime) {
        this.nowTime = nowTime;
    }

    public int getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(int groupBuy) {
        this.groupBuy = groupBuy;
    }

    public Object getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Object limitNum) {
        this.limitNum = limitNum;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CollectBean that = (CollectBean) o;
        // Only prodCode decides equality; two entries with null codes are equal, since
        // Objects.equals treats two nulls as equal.
        return Objects.equals(prodCode, that.prodCode);
    }

    @Override
    public int hashCode() {
        // Hashes prodCode alone to stay consistent with equals; a null code hashes to one fixed
        // value.
        return Objects.hash(prodCode);
    }
}
