// Stand-in for Umeng share (not served here): a WeChat mini program page to share. A plain holder.
package com.umeng.socialize.media;

public class UMMin {

    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;
    private String mPath;
    private String mUserName;

    /**
     * @param url the web page shown where mini programs cannot open
     */
    public UMMin(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public String toString() {
        return "UMMin(" + mUserName + ", " + mPath + ", " + mTitle + ", " + mDescription + ", " + mThumb + ", "
                + mUrl + ")";
    }
}
