/*
 * Holds one page of invited-friend entries behind getters only; no setter or constructor assigns
 * the fields, so they keep 0, false and null unless filled by reflection.
 */
package com.cyrelix.com.home.invite;

import java.util.List;

/**
 * One page of invited friends.
 */
public class InviteDetailBean {

    private int pageNum;
    private boolean hasNextPage;
    private List<InviteBean.InviteFriendDetailBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<InviteBean.InviteFriendDetailBean> getList() {
        return list;
    }
}
