package com.cyrelix.com.bean.respones;

/**
 * A group-buy activity; daojishi is the seconds left, time its text.
 */
public class PingTuanBean {
    private int daojishi;
    private String time;

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
        this.daojishi = daojishi;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
