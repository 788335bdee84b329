/*
 * Holds one record's change text, time and type text, all as strings and read-only, with no
 * setters.
 */
package com.cyrelix.com.bean.respones;

/**
 * A point or commission record.
 */
public class PointLogModelListBean {
    private String pointChangeDesc;
    private String time;
    private String typeDesc;

    public String getPointChangeDesc() {
        return pointChangeDesc;
    }

    public String getTime() {
        return time;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
