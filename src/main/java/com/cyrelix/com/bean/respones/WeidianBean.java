/*
 * Holds a switch, a page type, a reject reason and an inviter code, and turns the switch string
 * and the inviter Integer into booleans.
 */
package com.cyrelix.com.bean.respones;

import android.text.TextUtils;

public class WeidianBean {

    /**
     * open : 1
     * toPage : 1
     * rejectReason : 1
     * inviter : 0 是否是邀请人
     */

    private String open;//是否开启微店开关
    private String toPage;//跳转类型
    private String rejectReason;//拒绝原因
    private Integer inviter;//是否是邀请人
    /**
     * Null-safe: true only for the value 1, and false for null or any other number.
     */
    public boolean isInviter(){
        return inviter!=null&&inviter==1;
    }

    /**
     * Null or empty gives false; only the exact string "1" gives true.
     */
    public boolean isOpen() {
        return !TextUtils.isEmpty(open) && "1".equals(open);
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    /**
     * Unboxes the Integer, so this throws NullPointerException when inviter was never set;
     * isInviter is the null-safe check.
     */
    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
