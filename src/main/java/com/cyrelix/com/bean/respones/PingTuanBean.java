/*
 * Holds one group-buy card. daojishi and time both have setters, so a caller can count the seconds
 * down and rewrite the matching text on the same object, while the other fields stay read-only.
 */
package com.cyrelix.com.bean.respones;

/**
 * A group-buy activity; daojishi is the seconds left, time its text.
 */
public class PingTuanBean {
    private String activityCode;
    private String defaultPic;
    private String prodName;
    private String price;
    /**
     * An int, unlike the long that OrderBean uses; its range still covers about 68 years of
     * seconds.
     */
    private int daojishi;
    private String time;

    public String getActivityCode() {
        return activityCode;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getProdName() {
        return prodName;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
        this.daojishi = daojishi;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
