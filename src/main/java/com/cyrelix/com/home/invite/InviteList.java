/*
 * Invite rank response: the invite model, a purchase price, a show-rank flag and the rank rows.
 * RankBean's amount and count getters turn null or empty values into "0", so the adapter's format
 * strings always get text. Name, avatar and id are returned unchanged.
 */
package com.cyrelix.com.home.invite;

import android.text.TextUtils;

import java.util.List;

public class InviteList {

    private InviteBean inviteFriendModel;


    private String purchasePrice;

    private String showRank;

    private List<RankBean> rank;

    public InviteBean getInviteFriendModel() {
        return inviteFriendModel;
    }

    public void setInviteFriendModel(InviteBean inviteFriendModel) {
        this.inviteFriendModel = inviteFriendModel;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * True only when the stored text is exactly "1". Null, "0", "true" or any other value gives
     * false.
     */
    public boolean getShowRank() {
        return "1".equals(showRank);
    }

    public void setShowRank(String showRank) {
        this.showRank = showRank;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    /**
     * One ranked user, with every field kept as a string from the response.
     */
    public static class RankBean {

        private String userName;

        private String preProfit;

        private String commission;

        private String headImg;

        private String inviteNum;

        private String inviteId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPreProfit() {
            // For example, a null or "" pre-profit reads as "0", while "12.5" is returned as is.
            return TextUtils.isEmpty(preProfit) ? "0" : preProfit;
        }

        public void setPreProfit(String preProfit) {
            this.preProfit = preProfit;
        }

        public String getCommission() {
            return TextUtils.isEmpty(commission) ? "0" : commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getInviteNum() {
            return TextUtils.isEmpty(inviteNum) ? "0" : inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }
    }
}
