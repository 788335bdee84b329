/*
 * Holds a live-preview screen's data: the broadcast's type, image, title, reminder flag, start
 * time and want-to-watch count, plus a list of PreviewProductsBean products. Accessors pass fields
 * through, with three exceptions. getLiveType supplies a default, the product thumbnail getter
 * falls back to the full image, and getThumbnailBannerList rewrites the first banner entry on each
 * read.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;
import java.util.List;

public class PreviewDetailBean {

    /**
     * Boxed so that an absent type can be detected; getLiveType replaces null with 2.
     */
    private Integer liveType;
    private String liveImg;
    private String liveTitle;
    private boolean notice;
    private String startTime;
    private String wantWatchNum;
    private List<PreviewProductsBean> previewProducts;

    /**
     * Returns int, and the default is applied before unboxing: null gives 2, and a stored 1 gives
     * 1.
     */
    public int getLiveType() {
        return liveType == null ? 2 : liveType;
    }

    public void setLiveType(Integer liveType) {
        this.liveType = liveType;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWantWatchNum() {
        return wantWatchNum;
    }

    public void setWantWatchNum(String wantWatchNum) {
        this.wantWatchNum = wantWatchNum;
    }

    public List<PreviewProductsBean> getPreviewProducts() {
        return previewProducts;
    }

    public void setPreviewProducts(List<PreviewProductsBean> previewProducts) {
        this.previewProducts = previewProducts;
    }

    public static class PreviewProductsBean {
        /**
         * bannerList is passed through untouched; only the thumbnail list is rewritten by its
         * getter.
         */
        private ArrayList<String> bannerList;
        private ArrayList<String> thumbnailBannerList;

        /**
         * *商品视频
         */
        private String video;

        private String oriPrice;
        private String price;
        private String prodCode;
        private String productImg;
        private String productName;
        private String sizes;
        private String thumbnailProductImg;
        /**
         * The int fields here default to 0 and the tags list to null when nothing is set.
         */
        private int totalSales;//直播中不返回
        private List<String>tags;//直播中不返回

        /**
         * Any other value, including the default 0, is stored and returned unchanged.
         */
        private int returnInsurance; //1 承诺无忧退货 2 承诺运费无忧退货


        public ArrayList<String> getBannerList() {
            return bannerList;
        }

        public void setBannerList(ArrayList<String> bannerList) {
            this.bannerList = bannerList;
        }

        // 首项总是替换为商品缩略图
        public ArrayList<String> getThumbnailBannerList() {
            // The first call with no list set creates a one-element list holding the thumbnail, or
            // productImg when there is no thumbnail, and stores it so later calls reuse it.
            if (thumbnailBannerList == null) {
                thumbnailBannerList = new ArrayList<>();
                thumbnailBannerList.add(getThumbnailProductImg());
            } else {
                // An empty list is left empty. A non-empty one has its first entry overwritten
                // with the current thumbnail on every call, so repeated reads agree and pick up
                // later changes to the image fields, but reading it mutates the stored list.
                if (!thumbnailBannerList.isEmpty()) {
                    thumbnailBannerList.remove(0);
                    thumbnailBannerList.add(0, getThumbnailProductImg());
                }
            }
            // Returns the stored list itself, not a copy, so a caller's edits persist in the bean.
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

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getPrice() {
            return price;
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

        public int getReturnInsurance() {
            return returnInsurance;
        }

        public void setReturnInsurance(int returnInsurance) {
            this.returnInsurance = returnInsurance;
        }

        public String getSizes() {
            return sizes;
        }

        public void setSizes(String sizes) {
            this.sizes = sizes;
        }

        public String getThumbnailProductImg() {
            // Example: with thumbnailProductImg null and productImg "a.jpg" this returns "a.jpg";
            // if both are null it returns null, and getThumbnailBannerList would then insert null.
            return thumbnailProductImg == null ? productImg : thumbnailProductImg;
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

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
