/*
 * Describes a spec tree in which each item can hold child items of the same type in
 * prodItemModels. The setters on chinum, num, select, price and oldprice let client code change
 * counts, selection and prices in place.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One spec item (colour or size) of a product; prodItemModels holds the next level.
 */
public class CommentProdItemBean {
    private int chinum;
    private int inventory;
    private int itemId;
    private String name;
    private int num;
    /**
     * oriPrice has a getter but no setter, while oldprice has a setter but no getter, so the two
     * cannot stand in for each other.
     */
    private String oriPrice;
    private String oldprice;
    private String price;
    /**
     * The getter returns the field as is, null included, so a recursive walk must stop on null as
     * well as on an empty list.
     */
    private List<CommentProdItemBean> prodItemModels;
    private boolean select;

    public int getChinum() {
        return chinum;
    }

    public void setChinum(int chinum) {
        this.chinum = chinum;
    }

    public int getInventory() {
        return inventory;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    /**
     * Overwrites the count directly, with no check against inventory.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<CommentProdItemBean> getProdItemModels() {
        return prodItemModels;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
