/*
 * Holds the home activity banner settings and gives the UI ready-to-use values, with a fixed
 * default for each missing field. Each height getter scales its raw height to a 375 dp width
 * converted to pixels, divided by the matching width field, so heights track the width-to-height
 * ratio. Text fields of the form "a,b" go through splitPoint, which turns them into two pixel
 * values. The nested Moodle, ActivityIconModel and IconModel types hold the module entries and
 * icon settings, and HomeActivityService returns this type as its response payload.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityBean {
    private Integer kingKongDistrict;
    /**
     * Widths start at -1, and their getters also turn null or 0 into -1, so the height getters
     * never divide by zero; an unset width gives a negative height, which is then clamped to 0.
     */
    private Integer modelOneWidth = -1;
    private Integer modelOneHeight;
    private Integer modelTwoWidth = -1;
    private Integer modelTwoHeight;
    private Integer backgroundTwoWidth = -1;
    private Integer backgroundTwoHeight;
    private ActivityIconModel iconModels;

    /**
     * A missing value reads as 0.
     */
    public int getKingKongDistrict() {
        return kingKongDistrict == null ? 0 : kingKongDistrict;
    }

    public void setKingKongDistrict(Integer kingKongDistrict) {
        this.kingKongDistrict = kingKongDistrict;
    }

    public int getModelOneWidth() {
        return modelOneWidth == null || modelOneWidth == 0 ? -1 : modelOneWidth;
    }

    public void setModelOneWidth(Integer modelOneWidth) {
        this.modelOneWidth = modelOneWidth;
    }

    public int getModelOneHeight() {
        if (modelOneHeight == null) {
            return 0;
        }
        // Multiplying before dividing keeps precision; for example, a height of 200 and a width of
        // 750, with dp2px turning 375 into 1125, gives 200 * 1125 / 750 = 300.
        int i = modelOneHeight * Dev.dp2px(BaseApplication.getInstance(), 375) / getModelOneWidth();
        // Catches the negative result that a -1 width produces.
        return i < 0 ? 0 : i;
    }

    public void setModelOneHeight(Integer modelOneHeight) {
        this.modelOneHeight = modelOneHeight;
    }

    public int getModelTwoWidth() {
        return modelTwoWidth == null || modelTwoWidth == 0 ? -1 : modelTwoWidth;
    }

    public void setModelTwoWidth(Integer modelTwoWidth) {
        this.modelTwoWidth = modelTwoWidth;
    }

    public int getModelTwoHeight() {
        if (modelTwoHeight == null) {
            return 0;
        }
        // Uses the same scaling as getModelOneHeight, with the module two width.
        int i = modelTwoHeight * Dev.dp2px(BaseApplication.getInstance(), 375) / getModelTwoWidth();
        return i < 0 ? 0 : i;
    }

    public void setModelTwoHeight(Integer modelTwoHeight) {
        this.modelTwoHeight = modelTwoHeight;
    }

    public int getBackgroundTwoHeight() {
        if (backgroundTwoHeight == null) {
            return 0;
        }
        // Uses the same scaling, with the background two width; a null height returns 0 before any
        // division.
        int i = backgroundTwoHeight * Dev.dp2px(BaseApplication.getInstance(), 375) / getBackgroundTwoWidth();
        return i < 0 ? 0 : i;
    }

    public void setBackgroundTwoHeight(Integer backgroundTwoHeight) {
        this.backgroundTwoHeight = backgroundTwoHeight;
    }

    public int getBackgroundTwoWidth() {
        return backgroundTwoWidth == null || backgroundTwoWidth == 0 ? -1 : backgroundTwoWidth;
    }

    public void setBackgroundTwoWidth(Integer backgroundTwoWidth) {
        this.backgroundTwoWidth = backgroundTwoWidth;
    }

    /**
     * Holds "width,height" in dp, which splitPoint returns as {widthPx, heightPx}.
     */
    private String androidLeftWidthHeight;//android左边的宽高

    public int[] getAndroidLeftWidthHeight() {
        return splitPoint(androidLeftWidthHeight);
    }

    public void setAndroidLeftWidthHeight(String androidLeftWidthHeight) {
        this.androidLeftWidthHeight = androidLeftWidthHeight;
    }

    private String androidRightWidthHeight;//android右边的宽高

    public int[] getAndroidRightWidthHeight() {
        return splitPoint(androidRightWidthHeight);
    }

    /**
     * Returns {0, 0} when the text is null, has any number of comma parts other than two, or holds
     * a part that is not a float; otherwise it returns both parts converted from dp to pixels.
     */
    private int[] splitPoint(String androidLeftWidthHeight) {
        int[] wh = new int[2];
        if (androidLeftWidthHeight == null) {
            wh[1] = 0;
            wh[0] = 0;
            return wh;
        }
        try {
            String[] split = androidLeftWidthHeight.split(",");
            // "5" or "1,2,3" fail this check and give zeros.
            if (split.length == 2) {
                wh[0] = Dev.dp2px(BaseApplication.getInstance(), Float.parseFloat(split[0]));
                wh[1] = Dev.dp2px(BaseApplication.getInstance(), Float.parseFloat(split[1]));
            } else {
                wh[1] = 0;
                wh[0] = 0;
            }
        } catch (NumberFormatException e) {
            // Resets both slots even when the first part parsed, so a half-good pair never leaks
            // out.
            wh[1] = 0;
            wh[0] = 0;
        }
        return wh;
    }

    public void setAndroidRightWidthHeight(String androidRightWidthHeight) {
        this.androidRightWidthHeight = androidRightWidthHeight;
    }

    private String androidCenterWidthHeight;//android中间的宽高

    public int[] getAndroidCenterWidthHeight() {
        return splitPoint(androidCenterWidthHeight);
    }

    public void setAndroidCenterWidthHeight(String androidCenterWidthHeight) {
        this.androidCenterWidthHeight = androidCenterWidthHeight;
    }

    private Integer moodleTwoType;

    /**
     * Returns 2 when no type was sent.
     */
    public int getMoodleTwoType() {
        return moodleTwoType == null ? 2 : moodleTwoType;
    }

    public void setMoodleTwoType(Integer moodleTwoType) {
        this.moodleTwoType = moodleTwoType;
    }

    private List<Moodle> moodleOne;
    private List<Moodle> moodleTwo;

    public List<Moodle> getMoodleOne() {
        return moodleOne;
    }

    public void setMoodleOne(List<Moodle> moodleOne) {
        this.moodleOne = moodleOne;
    }

    public List<Moodle> getMoodleTwo() {
        return moodleTwo;
    }

    public void setMoodleTwo(List<Moodle> moodleTwo) {
        this.moodleTwo = moodleTwo;
    }

    //位置信息
    private String androidLeftCoordinate;//android左边的坐标

    /**
     * Coordinates go through the same dp-to-pixel parsing as the sizes, so "x,y" comes back in
     * pixels.
     */
    public int[] getAndroidLeftCoordinate() {
        return splitPoint(androidLeftCoordinate);
    }

    public void setAndroidLeftCoordinate(String androidLeftCoordinate) {
        this.androidLeftCoordinate = androidLeftCoordinate;
    }

    private String androidRightCoordinate;//android右边的坐标

    public int[] getAndroidRightCoordinate() {
        return splitPoint(androidRightCoordinate);
    }

    public void setAndroidRightCoordinate(String androidRightCoordinate) {
        this.androidRightCoordinate = androidRightCoordinate;
    }

    private String androidCenterCoordinate;//android中间的坐标

    public int[] getAndroidCenterCoordinate() {
        return splitPoint(androidCenterCoordinate);
    }

    public void setAndroidCenterCoordinate(String androidCenterCoordinate) {
        this.androidCenterCoordinate = androidCenterCoordinate;
    }

    private String leftJumpType;
    private String rightJumpType;
    private String centerJumpType;
    private String leftUrl;
    private String rightUrl;
    private String centerUrl;


    /**
     * Returns "1" when no jump type was sent; the right and center getters follow the same rule.
     */
    public String getLeftJumpType() {
        return leftJumpType == null ? "1" : leftJumpType;
    }

    public void setLeftJumpType(String leftJumpType) {
        this.leftJumpType = leftJumpType;
    }

    public String getRightJumpType() {
        return rightJumpType == null ? "1" : rightJumpType;
    }

    public void setRightJumpType(String rightJumpType) {
        this.rightJumpType = rightJumpType;
    }

    public String getCenterJumpType() {
        return centerJumpType == null ? "1" : centerJumpType;
    }

    public void setCenterJumpType(String centerJumpType) {
        this.centerJumpType = centerJumpType;
    }

    private boolean open;//开启状态
    private Integer position;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * A missing position reads as 0.
     */
    public int getPosition() {
        return position == null ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    private List<String> androidBackImages;

    public List<String> getAndroidBackImages() {
        return androidBackImages;
    }

    public void setAndroidBackImages(List<String> androidBackImages) {
        this.androidBackImages = androidBackImages;
    }

    private List<String> leftImages;

    /**
     * This is the one setter with package access, so only classes in this package can set the left
     * images.
     */
    void setLeftImages(List<String> leftImages) {
        this.leftImages = leftImages;
    }

    /**
     * When the field is null, each call returns a new empty list, so adding to it does not change
     * this bean.
     */
    public List<String> getLeftImages() {
        return leftImages == null ? new ArrayList<>() : leftImages;
    }

    private List<String> rightImages;

    public List<String> getRightImages() {
        return rightImages == null ? new ArrayList<>() : rightImages;
    }

    public void setRightImages(List<String> rightImages) {
        this.rightImages = rightImages;
    }

    private String centerImages;

    /**
     * Unlike the list getters, this returns null when unset.
     */
    public String getCenterImages() {
        return centerImages;
    }

    public void setCenterImages(String centerImages) {
        this.centerImages = centerImages;
    }

    private List<String> centerCarousels;

    public List<String> getCenterCarousels() {
        return centerCarousels == null ? new ArrayList<>() : centerCarousels;
    }

    public void setCenterCarousels(List<String> centerCarousels) {
        this.centerCarousels = centerCarousels;
    }

    public String getLeftUrl() {
        return leftUrl;
    }

    public void setLeftUrl(String leftUrl) {
        this.leftUrl = leftUrl;
    }

    public String getRightUrl() {
        return rightUrl;
    }

    public void setRightUrl(String rightUrl) {
        this.rightUrl = rightUrl;
    }

    public String getCenterUrl() {
        return centerUrl;
    }

    public void setCenterUrl(String centerUrl) {
        this.centerUrl = centerUrl;
    }

    private List<String> indexTopImg;

    public List<String> getIndexTopImg() {
        return indexTopImg;
    }

    public void setIndexTopImg(List<String> indexTopImg) {
        this.indexTopImg = indexTopImg;
    }

    public ActivityIconModel getIconModels() {
        return iconModels;
    }

    public void setIconModels(ActivityIconModel iconModels) {
        this.iconModels = iconModels;
    }

    /**
     * One entry of the moodleOne or moodleTwo lists, holding a label or H5 type, an image and its
     * jump target.
     */
    public static class Moodle {
        /**
         * 模块名称或H5类型
         */
        private String nameOrH5Type;
        /**
         * 图片
         */
        private String img;
        /**
         * 跳转类型
         */
        private Integer jumpType;
        private String jump;

        /**
         * getName and getH5Type read the same field and differ only in their default: "" for a
         * name, "0" for an H5 type.
         */
        public String getName() {
            return nameOrH5Type == null ? "" : nameOrH5Type;
        }

        public String getH5Type() {
            return nameOrH5Type == null ? "0" : nameOrH5Type;
        }

        public void setNameOrH5Type(String nameOrH5Type) {
            this.nameOrH5Type = nameOrH5Type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns 1 when no jump type was sent.
         */
        public int getJumpType() {
            return jumpType == null ? 1 : jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public String getJump() {
            return jump;
        }

        /**
         * Parses the jump text as an int, so "42" gives 42; null or non-numeric text prints the
         * stack trace and gives -1.
         */
        public int getJumpId() {
            int id;
            try {
                id = Integer.parseInt(jump);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                id = -1;
            }
            return id;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }

    /**
     * Groups the icon background image, the icon color and the icon list; every getter here
     * returns null when its value is unset.
     */
    public static class ActivityIconModel {
        private String iconBackImg;
        private String iconColor;
        private List<IconModel> icons;

        public List<IconModel> getIcons() {
            return icons;
        }

        public void setIcons(List<IconModel> icons) {
            this.icons = icons;
        }


        public String getIconBackImg() {
            return iconBackImg;
        }

        public void setIconBackImg(String iconBackImg) {
            this.iconBackImg = iconBackImg;
        }

        public String getIconColor() {
            return iconColor;
        }

        public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
        }


        /**
         * Both getters return "" instead of null, so callers can use the values without a null
         * check.
         */
        public static class IconModel {
            private String iconOne;
            private String iconTwo;

            public String getIconOne() {
                return iconOne == null ? "" : iconOne;
            }

            public void setIconOne(String iconOne) {
                this.iconOne = iconOne;
            }

            public String getIconTwo() {
                return iconTwo == null ? "" : iconTwo;
            }

            public void setIconTwo(String iconTwo) {
                this.iconTwo = iconTwo;
            }
        }

    }

}
