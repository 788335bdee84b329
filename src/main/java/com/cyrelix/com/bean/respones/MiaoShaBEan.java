/*
 * Carries a picture address plus start, end and current times as longs, all read-only.
 */
package com.cyrelix.com.bean.respones;

/**
 * A flash-sale activity with its times in milliseconds.
 */
public class MiaoShaBEan {
    private String defaultPic;
    private long startTime;
    private long endTime;
    /**
     * The current time comes with the data, so spans can be computed without the device clock,
     * e.g. endTime 5000 minus nowTime 2000 leaves 3000.
     */
    private long nowTime;

    public String getDefaultPic() {
        return defaultPic;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getNowTime() {
        return nowTime;
    }
}
