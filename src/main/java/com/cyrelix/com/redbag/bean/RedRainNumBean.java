/*
 * Holds the draw-count reply. Boxed fields let a missing JSON key stay null, and the getters turn
 * that null into false or 0, so reading them never fails on unboxing.
 */
package com.cyrelix.com.redbag.bean;

public class RedRainNumBean {

    private Boolean haveShareChance;// 是否可分享增加机会
    private Integer num;// 抽取次数
    private Boolean otherCoupon;// 是否获取其他优惠券

    public boolean getHaveShareChance() {
        return (haveShareChance != null && haveShareChance);
    }

    public void setHaveShareChance(Boolean haveShareChance) {
        this.haveShareChance = haveShareChance;
    }

    public int getNum() {
        // A reply with no num key reads as 0 draws.
        return num == null ? 0 : num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public boolean getOtherCoupon() {
        return (otherCoupon != null && otherCoupon);
    }


    public void setOtherCoupon(Boolean otherCoupon) {
        this.otherCoupon = otherCoupon;
    }
}
