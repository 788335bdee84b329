/*
 * Holds the data for one category page, filled through its setters, and scales banner heights to
 * screen pixels. The outer class carries the category banner, its jump target, and lists of
 * sub-categories and products. SevenDayUpdateBean holds one promoted zone with its own banner and
 * products, and RecommendClassifyBean holds one recommended category entry. Both getHeight methods
 * read the application instance from BaseApplication and pass it to Dev.dp2px, so the application
 * must exist before they are called. The nullable wrapper fields of SevenDayUpdateBean are read
 * back as 0 or an empty string, never null.
 */
package com.cyrelix.com.home.category;

import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.utils.Dev;

import java.util.List;

public class CategoryNewBean {
    private String classifyJumpType;
    private String classifyJumpUrl;
    private String classifyBanner;
    /**
     * Uses ClassifyBean, the same element type that ClassifyPresenter.listClassifyV4 delivers.
     */
    private List<ClassifyBean> secondClassify;
    private SevenDayUpdateBean sevenDayUpdate;
    private List<RecommendClassifyBean> recommendClassify;
    private List<ProductsBean> topThreeProducts;
    private List<ProductsBean> recommendProducts;
    /**
     * Raw banner height, used only as a ratio against width; a value of 0 makes getHeight fall
     * back to 130dp.
     */
    private int height;
    /**
     * Starts at -1, so an unset width turns any positive height into a negative scaled value,
     * which getHeight replaces with the 130dp fallback; getWidth returns the -1 unchanged.
     */
    private int width = -1;

    // Height scaled to a 351dp wide banner, 130dp when not positive
    public int getHeight() {
        // Integer math, multiply before divide so precision is kept: height 200, width 750, 351dp
        // at 3x density (1053px) gives 200*1053/750 = 280px. A width of 0 gives the
        // 130dp fallback.
        int height = width == 0 ? 0 : this.height * Dev.dp2px(BaseApplication.getInstance(), 351) / width;
        // Any zero or negative result falls back to 130dp converted to pixels. This covers width
        // 0, the -1 default width, height 0, and an int overflow of height times the pixel width
        // (for example height 3,000,000 times 1053px wraps).
        return height <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 130) : height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getClassifyJumpType() {
        return classifyJumpType;
    }

    public void setClassifyJumpType(String classifyJumpType) {
        this.classifyJumpType = classifyJumpType;
    }

    public String getClassifyJumpUrl() {
        return classifyJumpUrl;
    }

    public void setClassifyJumpUrl(String classifyJumpUrl) {
        this.classifyJumpUrl = classifyJumpUrl;
    }

    public String getClassifyBanner() {
        return classifyBanner;
    }

    public void setClassifyBanner(String classifyBanner) {
        this.classifyBanner = classifyBanner;
    }

    public List<ClassifyBean> getSecondClassify() {
        return secondClassify;
    }

    public void setSecondClassify(List<ClassifyBean> secondClassify) {
        this.secondClassify = secondClassify;
    }

    public SevenDayUpdateBean getSevenDayUpdate() {
        return sevenDayUpdate;
    }

    public void setSevenDayUpdate(SevenDayUpdateBean sevenDayUpdate) {
        this.sevenDayUpdate = sevenDayUpdate;
    }

    public List<RecommendClassifyBean> getRecommendClassify() {
        return recommendClassify;
    }

    public void setRecommendClassify(List<RecommendClassifyBean> recommendClassify) {
        this.recommendClassify = recommendClassify;
    }

    public List<ProductsBean> getTopThreeProducts() {
        return topThreeProducts;
    }

    public void setTopThreeProducts(List<ProductsBean> topThreeProducts) {
        this.topThreeProducts = topThreeProducts;
    }

    public List<ProductsBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<ProductsBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    /**
     * One promoted zone of the page: a count in num, a banner, titles, a jump type and target, and
     * its own product list. Its banner is scaled exactly like the outer banner.
     */
    public static class SevenDayUpdateBean {
        private int num;
        private String banner;
        /**
         * moodleId, moodleType and jumpType are Integer, so an absent value stays null. Their
         * getters return 0 instead, because unboxing a null Integer into the int return type would
         * throw.
         */
        private Integer moodleId;
        private Integer moodleType;
        private Integer jumpType;
        private String jumpUrl;
        private String zoneTitle;
        private String subTitle;
        private List<ProductsBean> productModels;
        private int height;
        /**
         * Same -1 default as the outer width, with the same effect on getHeight.
         */
        private int width = -1;

        // Height scaled to a 351dp wide banner, 130dp when not positive
        public int getHeight() {
            // Same scaling as the outer getHeight: height 300, width 1053px at 3x density gives
            // 300px; width 0 gives the 130dp fallback.
            int height = width == 0 ? 0 : this.height * Dev.dp2px(BaseApplication.getInstance(), 351) / width;
            return height <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 130) : height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getZoneTitle() {
            // Null becomes an empty string, so callers can use the title without a null check.
            // banner and jumpUrl have no such guard and can come back null.
            return zoneTitle == null ? "" : zoneTitle;
        }

        public void setZoneTitle(String zoneTitle) {
            this.zoneTitle = zoneTitle;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getJumpType() {
            return jumpType == null ? 0 : jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getMoodleId() {
            return moodleId == null ? 0 : moodleId;
        }

        public void setMoodleId(Integer moodleId) {
            this.moodleId = moodleId;
        }

        public int getMoodleType() {
            return moodleType == null ? 0 : moodleType;
        }

        public void setMoodleType(Integer moodleType) {
            this.moodleType = moodleType;
        }

        public List<ProductsBean> getProductModels() {
            return productModels;
        }

        public void setProductModels(List<ProductsBean> productModels) {
            this.productModels = productModels;
        }
    }

    /**
     * One recommended category entry: its name, the productImg string and its id.
     */
    public static class RecommendClassifyBean {
        private String classifyName;
        private String productImg;
        /**
         * A plain int, so it reads 0 until set, unlike the nullable Integer ids in CategoryReq.
         */
        private int classifyId;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }
    }
}
