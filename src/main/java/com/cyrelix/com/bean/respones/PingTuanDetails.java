/*
 * Holds a group-buy detail: product data, invitation text, a code picture address, the list of
 * joined users and two int states. Every field is read-only, with getters only and no setters.
 * Each joined user is reduced to one head picture.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * A group-buy detail; status 1 in progress, 2 succeeded.
 */
public class PingTuanDetails {
    private String activityCode;
    private String address;
    private List<ApplyUserListBean> applyUserList;
    /**
     * Seconds as an int, with no setter in this class, so any countdown must be kept outside this
     * object.
     */
    private int daojishi;
    private String defaultPic;
    private String ercodeUrl;
    private String inviteDesc;
    /**
     * Set against the size of applyUserList, it gives the places left; for example, 5 minus 3
     * joined leaves 2. This class does not check that the list stays within it.
     */
    private int limitPeople;
    private String name;
    private String orderId;
    /**
     * orderStatus is separate from status, so the order's state and the group's state are read
     * independently.
     */
    private int orderStatus;
    private String price;
    private String prodCode;
    private String prodName;
    private String simpleDesc;
    private int status;
    private String statusDesc;

    public String getActivityCode() {
        return activityCode;
    }

    public String getAddress() {
        return address;
    }

    public List<ApplyUserListBean> getApplyUserList() {
        return applyUserList;
    }

    public int getDaojishi() {
        return daojishi;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getErcodeUrl() {
        return ercodeUrl;
    }

    public String getInviteDesc() {
        return inviteDesc;
    }

    public int getLimitPeople() {
        return limitPeople;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * Only a head picture address is kept for each joined user.
     */
    public static class ApplyUserListBean {
        private String headImg;

        public String getHeadImg() {
            return headImg;
        }
    }
}
