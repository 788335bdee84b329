/*
 * Holds share data from a page: flag, path, picture, two titles and a token, all read-only
 * strings.
 */
package com.cyrelix.com.bean.respones;

/**
 * What a web page asks to share; flag "0" shares to WeChat.
 */
public class WebShareBean {
    /**
     * A String, so a caller checks it with equals("0") rather than ==, which compares references.
     */
    private String flag;
    private String path;
    private String pic;
    private String smallTitle;
    private String title;
    private String token;

    public String getFlag() {
        return flag;
    }

    public String getPath() {
        return path;
    }

    public String getPic() {
        return pic;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }
}
