/*
 * Holds one notice's creation time, int id, int read flag and title, all exposed read-only.
 */
package com.cyrelix.com.bean.respones;

/**
 * A notice; readFlag 1 means read.
 */
public class MessageBean {
    /**
     * The creation time stays a string; no date parsing happens in this class.
     */
    private String gmtCreate;
    private int noticeId;
    private int readFlag;
    private String title;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public String getTitle() {
        return title;
    }
}
