/*
 * Result model holding display texts, coupon details, a gift index, a pool number, a type code and
 * a nested group of image and venue strings. Most string getters turn null into an empty string so
 * callers never get null from them. The title and type getters supply their own fallbacks instead.
 * img, poolNo, giftIndex and url are returned as stored and may be null.
 */
package com.cyrelix.com.bean.respones;

public class ActivityAddCartBean {
    private String face;
    private String leftButton;
    private String rightButton;
    private String couponAmount;
    private String couponName;
    private String couponTime;
    private Integer giftIndex;
    private String img;
    private String poolNo;
    private String title;
    private Integer type;
    private AppActivityUrlModel url;

    public String getFace() {
        if (face == null) {
            return "";
        }
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * The accessor names carry an Img suffix that the leftButton field lacks; this pair and the
     * right-button pair read and write the plain fields.
     */
    public String getLeftButtonImg() {
        if (leftButton == null) {
            return "";
        }
        return leftButton;
    }

    public void setLeftButtonImg(String leftButton) {
        this.leftButton = leftButton;
    }

    public String getRightButtonImg() {
        if (rightButton == null) {
            return "";
        }
        return rightButton;
    }

    public void setRightButtonImg(String rightButton) {
        this.rightButton = rightButton;
    }

    public AppActivityUrlModel getUrl() {
        return url;
    }

    public void setUrl(AppActivityUrlModel urlModel) {
        this.url = urlModel;
    }

    public String getCouponAmount() {
        if (couponAmount == null) {
            return "";
        }
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponName() {
        if (couponName == null) {
            return "";
        }
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTime() {
        if (couponTime == null) {
            return "";
        }
        return couponTime;
    }

    public void setCouponTime(String couponTime) {
        this.couponTime = couponTime;
    }

    /**
     * Returned boxed and may be null, unlike getType, which maps null to -1.
     */
    public Integer getGiftIndex() {
        return giftIndex;
    }

    public void setGiftIndex(Integer giftIndex) {
        this.giftIndex = giftIndex;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPoolNo() {
        return poolNo;
    }

    public void setPoolNo(String poolNo) {
        this.poolNo = poolNo;
    }

    public String getTitle() {
        // A null title yields a fixed no-prize message rather than null, the only getter here with
        // a non-empty fallback.
        if (title == null) return "很遗憾！奖品与您擦肩而过";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unboxes to a primitive int and returns -1 when type is null, so callers can compare it
     * without a null check; for example, null gives -1 and 3 gives 3.
     */
    public int getType() {
        if (type == null) return -1;
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    /**
     * Holds four image or venue strings, each returned as stored with no null fallback.
     */
    public static class AppActivityUrlModel {


        /**
         * lotteryImg : string
         * lotteryVenue : string
         * machineImg : string
         */

        /**
         * mainVenue : 抽奖页主背景
         */
        private String mainVenue;
        private String lotteryVenue;
        private String machineImg;
        private String lotteryImg;

        public String getMainVenue() {
            return mainVenue;
        }

        public void setMainVenue(String mainVenue) {
            this.mainVenue = mainVenue;
        }

        public String getLotteryVenue() {
            return lotteryVenue;
        }

        public void setLotteryVenue(String lotteryVenue) {
            this.lotteryVenue = lotteryVenue;
        }

        public String getMachineImg() {
            return machineImg;
        }

        public void setMachineImg(String machineImg) {
            this.machineImg = machineImg;
        }

        public String getLotteryImg() {
            return lotteryImg;
        }

        public void setLotteryImg(String lotteryImg) {
            this.lotteryImg = lotteryImg;
        }
    }
}
