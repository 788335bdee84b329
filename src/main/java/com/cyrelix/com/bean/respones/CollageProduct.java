/*
 * Product detail model for a collage listing: prices, hand counts, shipping timing, flags, media
 * lists, entries, attributes, size comparisons and tags. Getters smooth over absent data: boxed
 * flags read as false when null, boxed counts as 0, several strings as an empty string, and the
 * price as "0". The thumbnail list getters fall back to bannerList and detailPicList when no
 * thumbnails exist. Attribute and size-comparison entries reuse nested types from GoodsDetaisBean.
 */
package com.cyrelix.com.bean.respones;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CollageProduct {
    /**
     * advisePrice : 0
     * attrList : [{"condition":[{"conditionType":0,"maxNum":0,"minNum":0,"modelName":"string","price":0}],"isChecked":0,"name":"string","normImages":[],"ossIndex":"string","ossNum":"string","ossRootUrl":"string","skuId":0}]
     * bannerList : []
     * collageNo : 0
     * detailPicList : []
     * itemVos : [{"handNum":0,"headImage":"string","userId":"string"}]
     * liveSign : true
     * price : 0
     * prodCode : 0
     * purchasePrice : 0
     * sendGoodsDay : 0
     * sendGoodsTime : string
     * shoesFlag : true
     * startSign : true
     * surplusTimeStr : string
     * title : string
     * video : string
     */


    private String liveUrl;
    /**
     * Optional alternatives to bannerList and detailPicList; when they are null or empty, their
     * getters return the plain lists instead.
     */
    private List<String> thumbnailBannerList;
    private List<String> thumbnailDetailPicList;

    private String explain;
    private Boolean notice;

    private Integer surplusHandNum;
    private Integer totalHandNum;

    private String advisePrice;
    private String collageNo;
    private Boolean liveSign;
    private String price;
    private String prodCode;
    private String purchasePrice;
    private Integer sendGoodsDay;
    private String sendGoodsTime;
    private Boolean shoesFlag;
    private Boolean startSign;
    private String surplusTimeStr;
    private String title;
    private String video;
    private List<GoodsDetaisBean.AttrListBean> attrList;

    private List<String> bannerList;
    private List<String> detailPicList;
    private List<ItemVosBean> itemVos;
    private ArrayList<GoodsDetaisBean.SizeComparisionList> sizeComparisionList;
    private ArrayList<String> tags;
    /**
     * Read only through isExplain; no getter returns the raw value.
     */
    private Integer inExplain;

    /**
     * True only when inExplain is exactly 1, so null, 0, 2 or any other value gives false. The
     * null check runs first, so the comparison never unboxes null.
     */
    public boolean isExplain(){
        return inExplain!=null&&inExplain==1;
    }

    public void setInExplain(Integer inExplain) {
        this.inExplain = inExplain;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    /**
     * Returns thumbnailBannerList when it has at least one entry, otherwise bannerList; for
     * example, an empty thumbnail list and a three-item banner list return the three banners. The
     * result is still null when both lists are null.
     */
    public List<String> getThumbnailBannerList() {
        if (thumbnailBannerList == null || thumbnailBannerList.isEmpty()) {
            return bannerList;
        } else {
            return thumbnailBannerList;
        }
    }

    public void setThumbnailBannerList(List<String> thumbnailBannerList) {
        this.thumbnailBannerList = thumbnailBannerList;
    }

    /**
     * Same fallback as the banner getter: a non-empty thumbnail list wins, otherwise detailPicList
     * is returned, which may itself be null.
     */
    public List<String> getThumbnailDetailPicList() {
        if (thumbnailDetailPicList == null || thumbnailDetailPicList.isEmpty()) {
            return detailPicList;
        }else{
            return thumbnailDetailPicList;
        }
    }

    public void setThumbnailDetailPicList(List<String> thumbnailDetailPicList) {
        this.thumbnailDetailPicList = thumbnailDetailPicList;
    }

    public String getExplain() {
        if (explain == null) return "";
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Reads a boxed flag null-safely, so null and false both give false. isLiveSign, isShoesFlag
     * and isStartSign follow the same pattern.
     */
    public boolean isNotice() {
        return notice != null && notice;
    }

    public void setNotice(Boolean notice) {
        this.notice = notice;
    }

    /**
     * Hand counts unbox to 0 when null; for example, a null surplus and a total of 20 read as 0
     * and 20.
     */
    public int getSurplusHandNum() {
        if (surplusHandNum == null) return 0;
        return surplusHandNum;
    }

    public void setSurplusHandNum(Integer surplusHandNum) {
        this.surplusHandNum = surplusHandNum;
    }

    public int getTotalHandNum() {
        if (totalHandNum == null) return 0;
        return totalHandNum;
    }

    public void setTotalHandNum(Integer totalHandNum) {
        this.totalHandNum = totalHandNum;
    }

    /**
     * Returned as stored and may be null, unlike getPrice; the same holds for getPurchasePrice.
     */
    public String getAdvisePrice() {
        return advisePrice;
    }

    public void setAdvisePrice(String advisePrice) {
        this.advisePrice = advisePrice;
    }

    public String getCollageNo() {
        return collageNo;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }

    public boolean isLiveSign() {
        return liveSign != null && liveSign;
    }

    /**
     * Takes a primitive, so after this call liveSign cannot be null; the shoesFlag and startSign
     * setters behave the same way.
     */
    public void setLiveSign(boolean liveSign) {
        this.liveSign = liveSign;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either yields "0", while "59.9" is
     * returned unchanged.
     */
    public String getPrice() {
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Returns 0 when no day count is set; the companion getSendGoodsTime returns an empty string
     * instead of null.
     */
    public int getSendGoodsDay() {
        if (sendGoodsDay == null) {
            return 0;
        } else {
            return sendGoodsDay;
        }
    }

    public void setSendGoodsDay(int sendGoodsDay) {
        this.sendGoodsDay = sendGoodsDay;
    }

    public String getSendGoodsTime() {
        if (sendGoodsTime == null) return "";
        return sendGoodsTime;
    }

    public void setSendGoodsTime(String sendGoodsTime) {
        this.sendGoodsTime = sendGoodsTime;
    }

    public boolean isShoesFlag() {
        return shoesFlag != null && shoesFlag;
    }

    public void setShoesFlag(boolean shoesFlag) {
        this.shoesFlag = shoesFlag;
    }

    public boolean isStartSign() {
        return startSign != null && startSign;
    }

    public void setStartSign(boolean startSign) {
        this.startSign = startSign;
    }

    /**
     * surplusTimeStr, title and video come back as stored and may be null.
     */
    public String getSurplusTimeStr() {
        return surplusTimeStr;
    }

    public void setSurplusTimeStr(String surplusTimeStr) {
        this.surplusTimeStr = surplusTimeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    /**
     * True when video is neither null nor empty; getVideo itself may still return null.
     */
    public boolean hasVideo() {
        return !TextUtils.isEmpty(video);
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * The element types live in GoodsDetaisBean, so changes to those nested classes affect this
     * model too.
     */
    public List<GoodsDetaisBean.AttrListBean> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<GoodsDetaisBean.AttrListBean> attrList) {
        this.attrList = attrList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public List<String> getDetailPicList() {
        return detailPicList;
    }

    public void setDetailPicList(List<String> detailPicList) {
        this.detailPicList = detailPicList;
    }

    /**
     * Entries are returned as stored, and the list may be null.
     */
    public List<ItemVosBean> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<ItemVosBean> itemVos) {
        this.itemVos = itemVos;
    }

    public ArrayList<GoodsDetaisBean.SizeComparisionList> getSizeComparisionList() {
        return sizeComparisionList;
    }

    public void setSizeComparisionList(ArrayList<GoodsDetaisBean.SizeComparisionList> sizeComparisionList) {
        this.sizeComparisionList = sizeComparisionList;
    }


    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * Entry with a hand count, head image and user id; only the hand count has a null guard.
     */
    public static class ItemVosBean {
        /**
         * handNum : 0
         * headImage : string
         * userId : string
         */

        private Integer handNum;
        private String headImage;
        private String userId;

        /**
         * Unboxes handNum and returns 0 for null; because the setter takes an int, a value set
         * through it can no longer be null.
         */
        public int getHandNum() {
            if (handNum == null) {
                return 0;
            }
            return handNum;
        }

        public void setHandNum(int handNum) {
            this.handNum = handNum;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
