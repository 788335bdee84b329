// Stand-in for StateLayout (com.pribevia, not served by any registry here): the tip text and image a StateLayout
// shows in its empty view.
package com.pribevia.statelayout.bean;

public class EmptyItem {
    private String tip;
    private int resId;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
