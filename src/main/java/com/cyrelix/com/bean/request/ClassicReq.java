/*
 * Query parameters for listing categories and products: category selection, parent id, paging,
 * product code or name, and three sort keys. It adds these to the base request fields through
 * plain getters and setters with no validation.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class ClassicReq extends BaseRequestParams {

    Integer classId;   //为1时拉取所有分类 为2时拉取对应父类别id下的分类信息
    /**
     * A primitive int, unlike the other numeric fields. When never set it is 0, whereas the
     * Integer fields stay null.
     */
    int parentId;
    /**
     * Paging values are boxed, so an unset page number or size stays null rather than 0.
     */
    Integer pageNo;
    Integer pageSize;
    String prodCode;  //商品id
    /**
     * Each sort key is an independent Integer. Nothing here prevents sales, price and new-goods
     * ordering from being set together.
     */
    Integer newGoodsOrder;//新品排序
    Integer salesOrder;  //1为升序  2为降序
    Integer priceOrder;  //1为升序  2为降序
    String productName;//商品名称


    public String getProdCode() {
        return prodCode;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }


    public Integer getNewGoodsOrder() {
        return newGoodsOrder;
    }

    public void setNewGoodsOrder(Integer newGoodsOrder) {
        this.newGoodsOrder = newGoodsOrder;
    }


    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(Integer salesOrder) {
        this.salesOrder = salesOrder;
    }


    public Integer getPriceOrder() {
        return priceOrder;
    }

    public void setPriceOrder(Integer priceOrder) {
        this.priceOrder = priceOrder;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

}
