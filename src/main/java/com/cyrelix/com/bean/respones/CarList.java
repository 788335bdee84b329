/*
 * One cart group holding its product rows and tags. Only expand and select have setters, so they
 * carry state changed on the client, while the other fields come only through getters.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One product group of the shopping cart with its sku rows.
 */
public class CarList {
    private String prodCode;
    private String prodName;
    private List<ProListBean> prodList;
    private List<String> tagList;
    /**
     * expand and select start as false, so every group begins collapsed and unselected until a
     * setter changes them.
     */
    private boolean expand;
    private boolean select;

    public String getProdCode() {
        return prodCode;
    }

    public String getProdName() {
        return prodName;
    }

    public List<ProListBean> getProdList() {
        return prodList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
