/*
 * Serializable holder for one bulk-order display row: picture, quantity, title, SKU name and
 * price. The constructor sets all five values, and setNum can change only the quantity afterwards.
 */
package com.cyrelix.com.bean.cache;

import java.io.Serializable;

public class BulkShowBean implements Serializable {

    public BulkShowBean(String defaultPic, int num, String title, String skuName, String price) {
        this.defaultPic = defaultPic;
        this.num = num;
        this.title = title;
        this.skuName = skuName;
        this.price = price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    private String defaultPic;
    private int num;
    private String title;
    private String skuName;
    private String price;

    public String getSkuName() {
        // A null SKU name comes back as an empty string, so display code needs no null check.
        return skuName == null ? "" : skuName;
    }

    public String getPrice() {
        // A null price reads as "0", so the result is always a non-null numeric string.
        return price == null ? "0" : price;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
