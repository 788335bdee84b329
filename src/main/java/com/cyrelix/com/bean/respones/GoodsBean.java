/*
 * One product of a goods list, with read-only getters over its display, theme and media fields.
 * Fields the data leaves out stay null for objects, 0 for numbers and false for themeOpen.
 */
package com.cyrelix.com.bean.respones;

import java.util.ArrayList;

/**
 * A product of a goods list.
 */
public class GoodsBean {
    /**
     * bannerList and thumbnailBannerList are separate lists, so neither is derived from the other
     * here.
     */
    private ArrayList<String> bannerList;
    private String defaultPic;
    /**
     * price and themePrice are Strings, so they must be parsed before any comparison or
     * arithmetic.
     */
    private String price;
    private String prodCode;
    private int returnInsurance;
    private int sales;
    private String showSize;
    private String sizes;
    private String theme;
    /**
     * themeStartTime and themeEndTime are long values held as given; this class does not compare
     * them with the current time.
     */
    private long themeEndTime;
    private String themePrice;
    private long themeStartTime;
    private int themeStyle;
    private ArrayList<String> thumbnailBannerList;
    private String title;
    private String updateTag;
    private String video;
    /**
     * A theme that is not flagged open reads as false because the boolean defaults that way.
     */
    private boolean themeOpen;

    public ArrayList<String> getBannerList() {
        return bannerList;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getPrice() {
        return price;
    }

    public String getProdCode() {
        return prodCode;
    }

    public int getReturnInsurance() {
        return returnInsurance;
    }

    public int getSales() {
        return sales;
    }

    public String getShowSize() {
        return showSize;
    }

    public String getSizes() {
        return sizes;
    }

    public String getTheme() {
        return theme;
    }

    public long getThemeEndTime() {
        return themeEndTime;
    }

    public String getThemePrice() {
        return themePrice;
    }

    public long getThemeStartTime() {
        return themeStartTime;
    }

    public int getThemeStyle() {
        return themeStyle;
    }

    public ArrayList<String> getThumbnailBannerList() {
        return thumbnailBannerList;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTag() {
        return updateTag;
    }

    public String getVideo() {
        return video;
    }

    public boolean isThemeOpen() {
        return themeOpen;
    }
}
