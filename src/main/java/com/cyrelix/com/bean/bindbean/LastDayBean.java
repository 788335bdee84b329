/*
 * One entry with a title, an int resId and a type. The three-argument constructor leaves url null
 * and isH5 false; only the five-argument one sets them.
 */
package com.cyrelix.com.bean.bindbean;

public class LastDayBean {
    public String title;
    public int resId;
    public String type;
    public String url;
    public boolean isH5;

    public LastDayBean(String title,int resId,String type){
        this.title=title;
        this.resId=resId;
        this.type=type;
    }

    public LastDayBean(String title,int resId,String type,String url,boolean isH5){
        this.title=title;
        this.resId=resId;
        this.type=type;
        this.url=url;
        this.isH5=isH5;
    }
}
