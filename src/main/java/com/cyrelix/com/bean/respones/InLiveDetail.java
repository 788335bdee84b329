/*
 * Describes a live room: the stream address and room number, a group id, a featured product, share
 * and title texts, shop details and group-buy counts. Constructors fill the stream address, then
 * optionally the room number and group id, and every other field comes from setters or parsed
 * data. The getters for type, product name, price, product count, like count and need count
 * replace missing values with defaults, so display code gets a value. The other getters return
 * what is stored, which may be null.
 */
package com.cyrelix.com.bean.respones;

import android.text.TextUtils;

import java.util.List;

public class InLiveDetail {

    /**
     * imGroupId : CollageGroup_1501476235143414
     * liveType:直播类型1直播拼团2直播商品3普通直播
     */

    private Integer liveType;
    private String productCode;
    private String productNum;
    private String productImg;
    private String productName;
    private String price;
    private String mainTitle;
    private String subTitle;
    private String shareImg;
    private String jumpUrl;
    private String pullUrl;
    private String playNo;
    private String imGroupId;

    public int getLiveType() {
        // A missing type reads as 2, which the field note lists as the product-live type, not as
        // 0.
        return liveType==null?2:liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        // Null reads as an empty string, so the name can be shown without a check.
        return productName == null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        // Null reads as "0.0", unlike the "0" default used by the price getters of the other
        // beans.
        return price == null?"0.0":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Leaves every field null, for code that fills the object field by field.
     */
    public InLiveDetail() {
    }

    public InLiveDetail(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    /**
     * The first argument is stored as playNo, the room number read back by getPlayNo.
     */
    public InLiveDetail(String roomNo, String pullUrl) {
        this.playNo = roomNo;
        this.pullUrl = pullUrl;
    }
    public InLiveDetail(String roomNo, String pullUrl,String imGroupId) {
        this.playNo = roomNo;
        this.pullUrl = pullUrl;
        this.imGroupId = imGroupId;
    }
    public String getImGroupId(){
        return imGroupId;
    }
    public void setImGroupId(String imGroupId){
        this.imGroupId = imGroupId;
    }

    public String getProductNum() {
        // Null reads as the string "0".
        return productNum==null?"0":productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    private String shopHeadImg;
    private String shopName;
    private String collageNo;
    private String likeNum;

    private Integer needNum;
    private String watchNum;
    private List<String> userHeads;

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }
    public String getShopHeadImg() {
        return shopHeadImg;
    }

    public void setShopHeadImg(String shopHeadImg) {
        this.shopHeadImg = shopHeadImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCollageNo() {
        return collageNo;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }

    public String getLikeNum() {
        // Uses TextUtils.isEmpty, so both null and an empty string read as "0"; for example ""
        // becomes "0".
        return TextUtils.isEmpty(likeNum)?"0":likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getNeedNum() {
        // Null reads as 0; watchNum has no such default and stays a string that may be null.
        return needNum==null?0:needNum;
    }

    public String getPlayNo() {
        return playNo;
    }

    public void setPlayNo(String playNo) {
        this.playNo = playNo;
    }

    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public List<String> getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(List<String> userHeads) {
        this.userHeads = userHeads;
    }
}
