/*
 * Holds content, classifyId and flag filters, along with page number and page size, on top of the
 * base request parameters.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatMaterialReq extends BaseRequestParams {
    private String content;
    private String classifyId;
    private Integer flag;
    // 页码
    private Integer pageNo;
    // 每页记录条数
    private Integer pageSize;

    public void setContent(String content) {
        this.content = content;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Both paging values are Integer objects, so they stay null when unset instead of defaulting
     * to 0.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
