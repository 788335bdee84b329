/*
 * Holds the share information returned by the share info endpoint: share type, invite token,
 * image, name, titles and link. The view reads it through the getters; every field but the share
 * type stays null when the response omits it.
 */
package com.cyrelix.com.home.specialarea;

public class SpecialShareBean {
    private Integer shareType;
    private String inviteToken;
    private String moodleImg;
    private String moodleName;
    private String shareSubTitle;
    private String shareTitle;
    private String shareUrl;

    /**
     * A missing share type reads as 0, so callers get a plain int without a null check; for
     * example, a response without shareType yields 0.
     */
    public int getShareType() {
        return shareType==null?0:shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getMoodleImg() {
        return moodleImg;
    }

    public void setMoodleImg(String moodleImg) {
        this.moodleImg = moodleImg;
    }

    public String getMoodleName() {
        return moodleName;
    }

    public void setMoodleName(String moodleName) {
        this.moodleName = moodleName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
