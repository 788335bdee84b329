/*
 * Request parameters for a page of classified products: the category, the page number and size,
 * and the sort switches, sent by SpecialAreaPresenter.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.base.BaseRequestParams;

public class SpecialAreaReq extends BaseRequestParams {
    /**
     * Stays null unless setClassifyId is called, unlike the int fields, which start at 0.
     */
    private Integer classifyId;
    private int pageNo;
    /**
     * A page holds 10 items unless setPageSize changes it.
     */
    private int pageSize = 10;
    private int comprehensive;
    private int price;//默认为0
    private int sales;//默认为0
    private int productNew;//默认为0
    private Integer wechat = 0;


    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setComprehensive(int comprehensive) {
        this.comprehensive = comprehensive;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setProductNew(int productnew) {
        this.productNew = productnew;
    }
}
