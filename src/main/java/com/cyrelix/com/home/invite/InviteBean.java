/*
 * Holds invite-friend page data as plain strings plus two lists. Every getter returns its field
 * unchanged, so any value the server leaves out stays null. This differs from InviteList.RankBean,
 * whose amount getters fall back to "0".
 */
package com.cyrelix.com.home.invite;

import java.util.List;

public class InviteBean {

    private String inviteTitle;

    private String inviteImg;

    private String inviteQrCodeUrl;

    private String inviteCode;

    /**
     * Count and amount stay strings, so no number parsing or formatting happens in this class.
     */
    private String inviteNum;

    private String inviteAmount;

    /**
     * Free-text lines, one string per entry, kept in server order.
     */
    private List<String> inviteInfo;

    /**
     * Per-friend rows, each held as an InviteFriendDetailBean.
     */
    private List<InviteFriendDetailBean> inviteFriendDetail;

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public void setInviteImg(String inviteImg) {
        this.inviteImg = inviteImg;
    }

    public String getInviteQrCodeUrl() {
        return inviteQrCodeUrl;
    }

    public void setInviteQrCodeUrl(String inviteQrCodeUrl) {
        this.inviteQrCodeUrl = inviteQrCodeUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public List<String> getInviteInfo() {
        return inviteInfo;
    }

    public void setInviteInfo(List<String> inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public List<InviteFriendDetailBean> getInviteFriendDetail() {
        return inviteFriendDetail;
    }

    public void setInviteFriendDetail(List<InviteFriendDetailBean> inviteFriendDetail) {
        this.inviteFriendDetail = inviteFriendDetail;
    }

    /**
     * One invited friend: avatar URL, phone or shop name in a single field, invite time, and the
     * pending and earned amounts, all unconverted strings. Its getters apply no defaults either.
     */
    public static class InviteFriendDetailBean {

        private String headImg;
        private String phoneOrShopName;
        private String inviteTime;
        private String waitReceiveAmount;
        private String earnAmount;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getPhoneOrShopName() {
            return phoneOrShopName;
        }

        public void setPhoneOrShopName(String phoneOrShopName) {
            this.phoneOrShopName = phoneOrShopName;
        }

        public String getInviteTime() {
            return inviteTime;
        }

        public void setInviteTime(String inviteTime) {
            this.inviteTime = inviteTime;
        }

        public String getWaitReceiveAmount() {
            return waitReceiveAmount;
        }

        public void setWaitReceiveAmount(String waitReceiveAmount) {
            this.waitReceiveAmount = waitReceiveAmount;
        }

        public String getEarnAmount() {
            return earnAmount;
        }

        public void setEarnAmount(String earnAmount) {
            this.earnAmount = earnAmount;
        }
    }
}
