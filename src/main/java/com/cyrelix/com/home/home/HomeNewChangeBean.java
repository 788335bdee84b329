/*
 * Holds the home-screen payload that HomeService.getHtyAppIndex returns, with one nested static
 * class for each section of that response. Many getters replace a missing value with a default:
 * null Booleans read as false, null numbers as 0 (or -1 or 2 where noted), null strings as "" or a
 * fixed label, and a few null lists as new empty lists. Other getters return the raw field, which
 * can be null, so callers must check those themselves. Several height getters turn a
 * server-supplied width and height into a height scaled to a fixed base width. When that ratio
 * gives nothing usable, they fall back to a fixed value.
 */
package com.cyrelix.com.home.home;

import android.graphics.Color;
import android.text.TextUtils;

import com.sunfusheng.marqueeview.IMarqueeItem;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

public class HomeNewChangeBean {

    private String headImage;
    private NewPeopleProducts peopleProducts;
    private List<ProductsBean> hotShoes;
    private List<ProductsBean> hotClothes;
    private List<BannerBean> activities;
    private List<BannerBean> banner;
    private List<HotWords> hotWords;
    private List<IconListBean> iconList;
    private SpecialBean collageProducts;
    private ArrayList<IndexLives> indexLives;
    private Boolean positionChange;
    private RedRainChance redRainChance;
    private LiveTitle liveTitle;
    private String hotFirstRankBackground;
    private String hotSecondRankBackground;
    private String hotBackground;
    private IndexSkillModel indexSkillModel;
    private List<SpecialBean> indexMoodle;

    public String getHotFirstRankBackground() {
        return hotFirstRankBackground;
    }

    public void setHotFirstRankBackground(String hotFirstRankBackground) {
        this.hotFirstRankBackground = hotFirstRankBackground;
    }

    public String getHotSecondRankBackground() {
        return hotSecondRankBackground;
    }

    public void setHotSecondRankBackground(String hotSecondRankBackground) {
        this.hotSecondRankBackground = hotSecondRankBackground;
    }

    public String getHotBackground() {
        return hotBackground;
    }

    public void setHotBackground(String hotBackground) {
        this.hotBackground = hotBackground;
    }

    /**
     * positionChange is a boxed Boolean, so a value the response leaves out stays null; this reads
     * null as false instead of throwing on unboxing.
     */
    public boolean isPositionChange() {
        return positionChange != null && positionChange;
    }

    public void setPositionChange(Boolean positionChange) {
        this.positionChange = positionChange;
    }

    public RedRainChance getRedRainChance() {
        return redRainChance;
    }

    public void setRedRainChance(RedRainChance redRainChance) {
        this.redRainChance = redRainChance;
    }

    public LiveTitle getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(LiveTitle liveTitle) {
        this.liveTitle = liveTitle;
    }

    public SpecialBean getCollageProducts() {
        return collageProducts;
    }

    public void setCollageProducts(SpecialBean collageProducts) {
        this.collageProducts = collageProducts;
    }

    public ArrayList<IndexLives> getIndexLives() {
        return indexLives;
    }

    public void setIndexLives(ArrayList<IndexLives> indexLives) {
        this.indexLives = indexLives;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<IconListBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListBean> iconList) {
        this.iconList = iconList;
    }

    public NewPeopleProducts getNewPeopleProducts() {
        return peopleProducts;
    }

    public void setNewPeopleProducts(NewPeopleProducts newPeopleProducts) {
        this.peopleProducts = newPeopleProducts;
    }

    public List<ProductsBean> getHotShoes() {
        return hotShoes;
    }

    public void setHotShoes(List<ProductsBean> hotShoes) {
        this.hotShoes = hotShoes;
    }

    public List<ProductsBean> getHotClothes() {
        return hotClothes;
    }

    public void setHotClothes(List<ProductsBean> hotClothes) {
        this.hotClothes = hotClothes;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public List<HotWords> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<HotWords> hotWords) {
        this.hotWords = hotWords;
    }

    public List<BannerBean> getActivities() {
        return activities;
    }

    public void setActivities(List<BannerBean> activities) {
        this.activities = activities;
    }

    public IndexSkillModel getIndexSkillModel() {
        return indexSkillModel;
    }

    public void setIndexSkillModel(IndexSkillModel indexSkillModel) {
        this.indexSkillModel = indexSkillModel;
    }

    public List<SpecialBean> getIndexMoodle() {
        // When the field is null this returns a new empty list on every call, so anything added to
        // that returned list is not kept in the bean.
        return indexMoodle==null?new ArrayList<>():indexMoodle;
    }

    public void setIndexMoodle(List<SpecialBean> indexMoodle) {
        this.indexMoodle = indexMoodle;
    }

    /**
     * Skill-section data: words, a poster, three timestamps, an open flag and product rows. The
     * timestamp getters return primitive long, so each one maps null to 0 before unboxing.
     */
    public static class IndexSkillModel {

        private List<String> words;
        private String poster;
        private Long startTime;
        private Long endTime;
        private Long nowTime;
        private int height;
        /**
         * Starts at -1 instead of 0 so that, until setWidth runs, getHeight computes a
         * non-positive value and takes its fallback.
         */
        private int width = -1;
        private boolean skillOpenSign;
        private String soonStartTime;
        private List<SkillProductsBean> skillProducts;

        public List<String> getWords() {
            return words == null ? new ArrayList<>() : words;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }

        /**
         * Scales the stored height to the base width Dev.dp2px gives for 351, multiplying before
         * the integer division so the ratio isn't truncated first. For example, with width 702 and
         * height 351 the result is D*351/702, which is D/2, where D is the value for 351. A zero
         * result, or a negative one (as with the default width -1 and any positive height), yields
         * the value Dev.dp2px gives for 130.
         */
        public int getHeight() {
            // Width 0 is checked first because dividing by it would throw ArithmeticException;
            // that case becomes h = 0, which then takes the fallback.
            int h = width == 0 ? 0 : Dev.dp2px(BaseApplication.getInstance(), 351) * height / width;
            return h <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 130) : h;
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

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        /**
         * Returns 0 for a missing start time instead of letting null unbox into the long return
         * value.
         */
        public long getStartTime() {
            return startTime == null ? 0 : startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime == null ? 0 : endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public long getNowTime() {
            return nowTime == null ? 0 : nowTime;
        }

        public void setNowTime(Long nowTime) {
            this.nowTime = nowTime;
        }

        public boolean isSkillOpenSign() {
            return skillOpenSign;
        }

        public void setSkillOpenSign(boolean skillOpenSign) {
            this.skillOpenSign = skillOpenSign;
        }

        /**
         * A null soonStartTime becomes "", so callers can use it as text without a null check.
         */
        public String getSoonStartTime() {
            return soonStartTime == null ? "" : soonStartTime;
        }

        public void setSoonStartTime(String soonStartTime) {
            this.soonStartTime = soonStartTime;
        }

        /**
         * Returned as stored, so this can be null when the response has no product rows.
         */
        public List<SkillProductsBean> getSkillProducts() {
            return skillProducts;
        }

        public void setSkillProducts(List<SkillProductsBean> skillProducts) {
            this.skillProducts = skillProducts;
        }

        /**
         * One product row in the skill model's product list. The count getters map a missing
         * number to 0.
         */
        public static class SkillProductsBean {
            private String defaultPic;
            private String price;
            private Integer sales;
            private Integer limitNum;
            private Integer leftNum;
            private String productName;
            private String prodCode;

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
                // Price is kept as a string, and a missing price reads as the string "0", not as
                // an empty string.
                return price == null ? "0" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * A missing sales count reads as 0, like the other count getters.
             */
            public int getSales() {
                return sales == null ? 0 : sales;
            }

            /**
             * Takes a primitive int, so a value set here is never null; the null branch in
             * getSales covers a field that was never set.
             */
            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getLimitNum() {
                return limitNum == null ? 0 : limitNum;
            }

            public void setLimitNum(Integer limitNum) {
                this.limitNum = limitNum;
            }

            public int getLeftNum() {
                return leftNum == null ? 0 : leftNum;
            }

            public void setLeftNum(int leftNum) {
                this.leftNum = leftNum;
            }
        }
    }

    /**
     * A hot search word shown in a marquee view, paired with a classify id that is 0 when unset.
     */
    public static class HotWords implements IMarqueeItem {
        private String hotWord;
        private int classifyId;

        public String getHotWord() {
            return hotWord == null ? "" : hotWord;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        @Override
        public CharSequence marqueeMessage() {
            return getHotWord();
        }
    }

    /**
     * New-user section: a poster, four icon strings, a flag and a list of carousel entries.
     */
    public static class NewPeopleProducts {

        private String poster;
        private String firstIcon;
        private String secondIcon;
        private String thirdIcon;
        private String foreIcon;
        private Boolean peopleSign;
        private List<String> peopleCarousels;


        /**
         * peopleSign is a boxed Boolean; null and false both read as false.
         */
        public boolean isNewPeopleSign() {
            return peopleSign != null && peopleSign;
        }

        /**
         * Takes a primitive boolean, so after this call peopleSign is never null.
         */
        public void setNewPeopleSign(boolean peopleSign) {
            this.peopleSign = peopleSign;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getFirstIcon() {
            return firstIcon == null ? "" : firstIcon;
        }

        public void setFirstIcon(String firstIcon) {
            this.firstIcon = firstIcon;
        }

        public String getSecondIcon() {
            return secondIcon == null ? "" : secondIcon;
        }

        public void setSecondIcon(String secondIcon) {
            this.secondIcon = secondIcon;
        }

        public String getThirdIcon() {
            return thirdIcon == null ? "" : thirdIcon;
        }

        public void setThirdIcon(String thirdIcon) {
            this.thirdIcon = thirdIcon;
        }

        public String getForeIcon() {
            return foreIcon == null ? "" : foreIcon;
        }

        public void setForeIcon(String foreIcon) {
            this.foreIcon = foreIcon;
        }

        /**
         * Not defaulted like the icon getters, so this returns null when the response has no
         * carousel list.
         */
        public List<String> getPeopleCarousels() {
            return peopleCarousels;
        }

        public void setPeopleCarousels(List<String> peopleCarousels) {
            this.peopleCarousels = peopleCarousels;
        }
    }

    /**
     * Plain holder for one icon entry with no defaults: the string getters can return null, and
     * iconType is 0 when unset.
     */
    public static class IconListBean {

        private String headImg;
        private String userName;
        private String jumpUrl;
        private String iconName;
        private int iconType;
        private String iconImg;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }
    }

    /**
     * Banner or activity entry. It has three height getters that share one formula but differ in
     * base width and fallback, and a background color parsed from the backImage string.
     */
    public static class BannerBean {

        private String title;
        private String defaultPic;
        private String jumpUrl;
        private String jumpType;
        private String backImage;
        private int type;
        private int width = -1;
        private int height;

        /**
         * Same computation as IndexSkillModel.getHeight: the stored height is scaled to the base
         * for 351, with the value for 130 as fallback when width is 0, left at -1, or the result
         * is not positive.
         */
        public int getHeight() {
            int h = width == 0 ? 0 : Dev.dp2px(BaseApplication.getInstance(), 351) * height / width;
            return h <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 130) : h;
        }

        /**
         * Uses the same base for 351 as getHeight, but the fallback is the value Dev.dp2px gives
         * for 80, so a banner with no usable size comes out shorter.
         */
        public int getH5HeightBig() {
            int h = width == 0 ? 0 : Dev.dp2px(BaseApplication.getInstance(), 351) * height / width;
            return h <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 80) : h;
        }

        /**
         * Uses the base for 170 instead of 351. For example, with width 340 and height 170 the
         * result is half the value for 170. The fallback is again the value for 80.
         */
        public int getH5HeightSmall() {
            int h = width == 0 ? 0 : Dev.dp2px(BaseApplication.getInstance(), 170) * height / width;
            return h <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 80) : h;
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

        /**
         * Returns a fixed fallback color when backImage is null or empty, or when it cannot be
         * parsed.
         */
        public int getColor() {
            if (TextUtils.isEmpty(backImage)) return 0xfff72a4e;
            // A six-character value with no '#', such as "ff0000", becomes "#ff0000". This result
            // is written back into backImage, so later calls and other readers see the prefixed
            // string.
            if (backImage.length() == 6 && !backImage.contains("#"))
                backImage = "#" + backImage;
            // Color.parseColor throws IllegalArgumentException for a string it doesn't recognize.
            // Catching the exception here lets any bad value fall through to the fallback return
            // below instead of reaching the caller.
            try {
                return Color.parseColor(backImage);
            } catch (Exception e) {
            }
            return 0xfff72a4e;
        }

        /**
         * Stores the raw string that getColor later normalizes and parses; no check happens until
         * getColor is called.
         */
        public void setColor(String backImage) {
            this.backImage = backImage;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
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

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Special-zone module: a banner, titles, a size pair, product models and jump settings.
     * Getters default some missing values and leave others raw.
     */
    public static class SpecialBean {

        private String banner;
        private String zoneTitle;
        private String subTitle;
        private int width = -1;
        private int height;
        private int num;
        private List<ProductsBean> productModels;
        private Integer moodleType;
        private Integer moodleId;
        private Integer jumpType;
        private String jumpUrl;
        private String seeMore;

        public String getSeeMore() {
            // Returns a fixed default label when seeMore is null or empty, so the server can leave
            // it out and still get text.
            return TextUtils.isEmpty(seeMore) ? "查看更多" : seeMore;
        }

        public void setSeeMore(String seeMore) {
            this.seeMore = seeMore;
        }

        /**
         * Scales the height to the base for 351 with the value for 130 as fallback, exactly like
         * BannerBean.getHeight.
         */
        public int getHeight() {
            int h = width == 0 ? 0 : Dev.dp2px(BaseApplication.getInstance(), 351) * height / width;
            return h <= 0 ? Dev.dp2px(BaseApplication.getInstance(), 130) : h;
        }

        /**
         * Returns the stored height unscaled, with no fallback, unlike getHeight; it is 0 when
         * unset.
         */
        public int getWebHeight() {
            return height;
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
            // A missing jumpType reads as 0, the same as an explicit 0 from the server.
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
            // A missing moodleType reads as -1 rather than 0, so an absent type can be told apart
            // from type 0. A missing moodleId, by contrast, reads as 0.
            return moodleType == null ? -1 : moodleType;
        }

        public void setMoodleType(Integer moodleType) {
            this.moodleType = moodleType;
        }

        /**
         * Not defaulted, so this is null when the module carries no product list.
         */
        public List<ProductsBean> getProductModels() {
            return productModels;
        }

        public void setProductModels(List<ProductsBean> productModels) {
            this.productModels = productModels;
        }
    }

    /**
     * Flag, count string and time for the red-rain chance. The boxed fields are read as false, ""
     * and 0 when missing.
     */
    public static class RedRainChance {
        private String giftLogNum;
        private Boolean redRainChance;
        private Long redRainTime;

        public boolean isRedRainChance() {
            return redRainChance != null && redRainChance;
        }

        public void setRedRainChance(Boolean redRainChance) {
            this.redRainChance = redRainChance;
        }

        public String getGiftLogNum() {
            return giftLogNum == null ? "" : giftLogNum;
        }

        public void setGiftLogNum(String giftLogNum) {
            this.giftLogNum = giftLogNum;
        }

        /**
         * A missing time becomes 0 so the primitive long return can't throw on unboxing.
         */
        public long getRedRainTime() {
            return redRainTime == null ? 0 : redRainTime;
        }

        public void setRedRainTime(Long redRainTime) {
            this.redRainTime = redRainTime;
        }
    }


    /**
     * One live entry for the home list. Only liveType and status have defaults; the other getters
     * return raw, possibly null, values.
     */
    public static class IndexLives {
        private String pullUrl;//直播地址
        private String playNo;//房间号
        private String liveImg;
        private String shopName;
        private Integer status;
        private String imGroupId;
        private ArrayList<String> playNos;
        private Integer liveType;

        public int getLiveType() {
            // A missing liveType reads as 2 rather than 0, so callers branching on the type treat
            // an absent value the same as type 2.
            return liveType == null ? 2 : liveType;
        }

        public void setLiveType(Integer liveType) {
            this.liveType = liveType;
        }

        /**
         * Returned as stored and can be null; it is a separate list from the single playNo.
         */
        public ArrayList<String> getPlayNos() {
            return playNos;
        }

        public void setPlayNos(ArrayList<String> playNos) {
            this.playNos = playNos;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public String getPlayNo() {
            return playNo;
        }

        public void setPlayNo(String playNo) {
            this.playNo = playNo;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getStatus() {
            // A missing status reads as 0.
            return status == null ? 0 : status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Header text for the live section. Title and subtitle fall back to "", and the poster may be
     * null.
     */
    public static class LiveTitle {

        private String poster;
        private String title;
        private String subTitle;

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
