/*
 * Keeps every value in a public field set once by the constructor. The start time and the
 * want-to-watch count stay strings, so callers handle any parsing, and notice is a plain flag.
 */
package com.cyrelix.com.bean.bindbean;

/**
 * 直播预告顶部（包含直播播放图片，直播标题，直播开始时间）
 *
 */
public class PreviewTopBean {
    public String liveImg;
    public String liveTitle;
    public String startTime;
    public String wantWatchNum;
    public boolean notice;

    public PreviewTopBean(String liveImg, String liveTitle, String startTime, String wantWatchNum, boolean notice) {
        this.liveImg = liveImg;
        this.liveTitle = liveTitle;
        this.startTime = startTime;
        this.wantWatchNum = wantWatchNum;
        this.notice = notice;
    }
}
