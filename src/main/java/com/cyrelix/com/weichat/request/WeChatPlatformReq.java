/*
 * Gathers a product listing query: a classifyId, a name filter, sort field and direction, paging,
 * a prodCodes string, profit and weidianId. All are written through setters and never read back in
 * this class.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatPlatformReq extends BaseRequestParams {

    private String classifyId;
    // 商品名称
    private String prodName;
    // 排序字段：1 利润 2.上新时间 3:近期销量 4:总销量
    private Integer orderField;
    // 排序类型：1 降序 2.升序
    private Integer orderType;
    // 页码
    private Integer pageNo;
    // 每页记录数
    private Integer pageSize;
    // 商品code
    private String prodCodes;
    private String profit;
    private String weidianId;

    public void setProdCodes(String prodCodes) {
        this.prodCodes = prodCodes;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setWeidianId(String weidianId) {
        this.weidianId = weidianId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    /**
     * The sort codes in the field comments are not checked, so any Integer, or null, is stored.
     */
    public void setOrderField(Integer orderField) {
        this.orderField = orderField;
    }


    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    /**
     * Like the other Integer fields, the paging values stay null when unset rather than 0.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
