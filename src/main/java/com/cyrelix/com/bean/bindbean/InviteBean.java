/*
 * Holds three strings read through getters only. The constructor takes the image first, then rate,
 * then price, which differs from the field order, so positional calls must follow the parameter
 * list.
 */
package com.cyrelix.com.bean.bindbean;

public class InviteBean {
    private String returnCashRate;
    private String detailInviteImg;
    private String purchasePrice;
    public InviteBean(String detailInviteImg,String returnCashRate,String purchasePrice){
        this.returnCashRate=returnCashRate;
        this.detailInviteImg=detailInviteImg;
        this.purchasePrice=purchasePrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getReturnCashRate() {
        return returnCashRate;
    }

    public String getDetailInviteImg() {
        return detailInviteImg;
    }
}
