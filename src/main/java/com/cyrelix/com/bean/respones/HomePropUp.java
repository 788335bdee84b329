/*
 * Describes a pop-up by an id, a display type and two addresses, all exposed through getters only.
 */
package com.cyrelix.com.bean.respones;

/**
 * Home page pop-up; a null id means there is none.
 */
public class HomePropUp {
    /**
     * A boxed Integer, so absence can be told apart from zero; callers must null-check it before
     * unboxing, or unboxing throws.
     */
    private Integer id;
    private String showType;
    private String detail_url;
    private String showUrl;

    public Integer getId() {
        return id;
    }

    public String getShowType() {
        return showType;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getShowUrl() {
        return showUrl;
    }
}
