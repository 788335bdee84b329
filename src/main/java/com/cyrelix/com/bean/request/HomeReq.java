/*
 * Parameters for home-page queries: product type, paging, and the propUpId, readFlag and
 * noticeInfoId values. All of them are nullable Integers with plain accessors on top of the base
 * request fields.
 */
package com.cyrelix.com.bean.request;

import com.cyrelix.com.base.BaseRequestParams;

public class HomeReq extends BaseRequestParams {

    Integer prodType;   //商品类型   0 默认   1新品  2辅料
    Integer pageNo;
    Integer pageSize;

    public Integer getPropUpId() {
        return propUpId;
    }

    public void setPropUpId(Integer propUpId) {
        this.propUpId = propUpId;
    }

    Integer propUpId;

    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    Integer readFlag;

    public Integer getNoticeInfoId() {
        return noticeInfoId;
    }

    public void setNoticeInfoId(Integer noticeInfoId) {
        this.noticeInfoId = noticeInfoId;
    }

    Integer noticeInfoId;  //消息公告id

    /**
     * The paging accessors are named getPageNum and setPageNum yet read and write the pageNo
     * field. Code looking for getPageNo will not find it; use these instead.
     */
    public Integer getPageNum() {
        return pageNo;
    }

    public void setPageNum(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getProdType() {
        return prodType;
    }

    public void setProdType(Integer prodType) {
        this.prodType = prodType;
    }
}
