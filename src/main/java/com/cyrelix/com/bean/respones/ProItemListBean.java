/*
 * Mutable holder for one product item as received: images, name, title, price and price range,
 * inventory, a leaf flag, counts and a nested list of CommentProdItemBean models. Every accessor
 * passes its field straight through, with no defaults or conversion.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

public class ProItemListBean {
    private String colorImg;
    private String defaultImg;
    /**
     * Explicitly starts at 0, the same as Java's default, and changes only through setChinum.
     */
    private int chinum = 0;
    private int itemId;
    private int leafFlag;
    private int num;
    /**
     * inventory and price are typed Object, so they hold whatever value is assigned; callers must
     * check the runtime type before treating them as numbers or strings.
     */
    private Object inventory;
    private Object price;
    private String name;
    /**
     * priceSection is a separate string and is not derived from price.
     */
    private String priceSection;
    private String prodCode;
    private String title;
    private List<CommentProdItemBean> prodItemModels;
    /**
     * Boxed, so unlike the int fields it returns null when never set; callers that unbox it need a
     * null check.
     */
    private Integer wholeHandBuy;

    public Integer getWholeHandBuy() {
        return wholeHandBuy;
    }

    public void setWholeHandBuy(Integer wholeHandBuy) {
        this.wholeHandBuy = wholeHandBuy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(String priceSection) {
        this.priceSection = priceSection;
    }

    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public int getChinum() {
        return chinum;
    }

    public void setChinum(int chinum) {
        this.chinum = chinum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getInventory() {
        return inventory;
    }

    public void setInventory(Object inventory) {
        this.inventory = inventory;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public int getLeafFlag() {
        return leafFlag;
    }

    public void setLeafFlag(int leafFlag) {
        this.leafFlag = leafFlag;
    }

    public List<CommentProdItemBean> getProdItemModels() {
        return prodItemModels;
    }

    public void setProdItemModels(List<CommentProdItemBean> prodItemModels) {
        this.prodItemModels = prodItemModels;
    }

    public String getColorImg() {
        return colorImg;
    }

    public void setColorImg(String colorImg) {
        this.colorImg = colorImg;
    }
}
