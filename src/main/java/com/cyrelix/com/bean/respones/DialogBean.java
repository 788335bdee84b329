/*
 * Describes a popup: foreground and background images, an animation code, jump settings, size
 * values and gallery fields. Several int getters turn a null boxed field into a fixed default, 0
 * for animation and the jump fields and -1 for modelType, so callers can compare or switch without
 * null checks. getModelJumpType and getWidth return the boxed value unchanged.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;

public class DialogBean  {

    /**
     * animation : 0
     * modelJumpType : 2
     * modelType : 0
     * modelTitle : 兑换码
     * width : 100
     * height : 200
     */

    /**
     * 前景图特性:
     * 长宽等比例,图片资源样式透明底
     */
    /**
     * 动画 0静止,1上下
     */
    private Integer animation;
    private String modelImage;

    /**
     * 跳转类型 （1：兑换码2：邀请码3：分享小程序4：下载app5：文字）
     */
    private Integer modelJumpType;
    /**
     * 1海报2H5
     */
    private Integer modelType;
    /**
     * 文字描述
     */
    private String modelTitle;
    /**
     * 长宽比例
     */
    private Integer width = -1;
    private Integer height;
    /**
     * 背景图特性:
     * 图片满屏
     */
    private String backImage;
    /**
     * h5链接
     */
    private String jumpH5Url;
    /**
     * 跳转方式0弹窗跳转1接口跳转
     */
    private Integer jumpMode;
    /**
     * Boxed and read through getJumpModule, which maps null to 0.
     */
    private Integer jumpModule;
    private String jumpProdCode;
    private Integer jumpType;
    /**主图轮播图**/
    private ArrayList<String> bannerList;
    /**细节轮播图**/
    private ArrayList<String> thumbnailBannerList;
    private String video;
    private String title;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<String> bannerList) {
        this.bannerList = bannerList;
    }

    public ArrayList<String> getThumbnailBannerList() {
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

    public int getAnimation() {
        // A missing animation reads as 0, which the field note lists as static.
        return animation==null?0:animation;
    }

    public void setAnimation(Integer animation) {
        this.animation = animation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModelImage() {
        return modelImage;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public Integer getModelJumpType() {
        // Returned boxed and may be null, unlike the other jump getters; unboxing it without a
        // check throws NullPointerException.
        return modelJumpType;
    }

    public void setModelJumpType(Integer modelJumpType) {
        this.modelJumpType = modelJumpType;
    }

    public int getModelType() {
        // Null reads as -1, a value outside the 1 and 2 the field note lists, so an unset type
        // matches neither case.
        return modelType == null?-1:modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * Null reads as 0, so a banner sized from it collapses.
     */
    public int getHeight() {
        return height == null ? 0 : height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getJumpH5Url() {
        return jumpH5Url;
    }

    public void setJumpH5Url(String jumpH5Url) {
        this.jumpH5Url = jumpH5Url;
    }

    public int getJumpMode() {
        // Null reads as 0, the popup-jump mode in the field note.
        return jumpMode==null?0:jumpMode;
    }

    public void setJumpMode(Integer jumpMode) {
        this.jumpMode = jumpMode;
    }

    public int getJumpModule() {
        return jumpModule==null?0:jumpModule;
    }

    public void setJumpModule(Integer jumpModule) {
        this.jumpModule = jumpModule;
    }

    public String getJumpProdCode() {
        return jumpProdCode;
    }

    public void setJumpProdCode(String jumpProdCode) {
        this.jumpProdCode = jumpProdCode;
    }

    public int getJumpType() {
        // Null reads as 0, as with getJumpModule above.
        return jumpType==null?0:jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

}
