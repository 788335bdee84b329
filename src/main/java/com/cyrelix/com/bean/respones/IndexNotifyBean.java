/*
 * Carries a notice message with the product it refers to: code, image, attribute ids and gallery
 * pictures, and implements Serializable. getThumbnailBannerList follows the same rule as in
 * CollectBean. It puts prodImg at the front of a non-empty list, or creates a one-picture list
 * when none is stored.
 */
package com.cyrelix.com.bean.respones;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexNotifyBean implements Serializable {

    /**
     * notifyMessage : 恭喜隔壁王大妈买了适合自己的套装，拼团！
     * prodCode : 333333333333333333
     * attrId : [1.2345678912345668E16]
     */

    private String notifyMessage;
    private String prodCode;
    private String prodImg;
    private List<Integer> attrId;
    /**主图轮播图**/
    private ArrayList<String> bannerList;
    /**细节轮播图**/
    private ArrayList<String> thumbnailBannerList;
    private String video;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<String> bannerList) {
        this.bannerList = bannerList;
    }

    public ArrayList<String> getThumbnailBannerList() {
        // A null list becomes a new list holding just prodImg, and that list is stored, so the
        // next call finds it non-null.
        if(thumbnailBannerList==null){
            thumbnailBannerList = new ArrayList<>();
            thumbnailBannerList.add(getProdImg());
        }else{
            if(!thumbnailBannerList.isEmpty()){
                // Overwrites the first picture with prodImg in the stored list on each call,
                // leaving the size unchanged; an empty list stays empty.
                thumbnailBannerList.remove(0);
                thumbnailBannerList.add(0,getProdImg());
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

    public String getNotifyMessage() {
        return notifyMessage;
    }

    public void setNotifyMessage(String notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getProdImg() {
        return prodImg;
    }

    public void setProdImg(String prodImg) {
        this.prodImg = prodImg;
    }

    public List<Integer> getAttrId() {
        return attrId;
    }

    public void setAttrId(List<Integer> attrId) {
        this.attrId = attrId;
    }
}
