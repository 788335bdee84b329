/*
 * One entry of the reward history. Getters return "" for a missing time or reward and 0 for a
 * missing type, so callers can bind values without null checks.
 */
package com.cyrelix.com.redbag.bean;

public class RedResultData {


    private String getTime;// 领取时间
    private String myReward;
    private Integer type;

    public String getGetTime() {
        return getTime == null ? "" : getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getMyReward() {
        return myReward == null ? "" : myReward;
    }

    public void setMyReward(String myReward) {
        this.myReward = myReward;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
