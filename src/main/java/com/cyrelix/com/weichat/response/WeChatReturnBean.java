/*
 * Only selectNum and select have setters. The server's fields therefore stay as read, while the
 * user's choice is edited in place on the same object the list shows.
 */
package com.cyrelix.com.weichat.response;

/**
 * A product of an order that can be returned (app/listReturnProduct), as chosen on the bulk refund
 * screen: num is the refundable count; select and selectNum are the user's choice, not server data.
 */
public class WeChatReturnBean {
    private int orderItemId;
    private String title;
    private String attrName;
    private String skuName;
    private String price;
    private String defaultPic;
    private int num;
    private int selectNum;
    private boolean select;

    public int getOrderItemId() {
        return orderItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getPrice() {
        return price;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public int getNum() {
        return num;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Stored as given. The setter checks nothing, so keeping the value between 0 and num is up to
     * the caller.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
