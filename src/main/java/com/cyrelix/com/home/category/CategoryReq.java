/*
 * Request parameters for the category page call, which CategoryPresenter converts to a query map.
 * The ids are Integer, so either can be left null.
 */
package com.cyrelix.com.home.category;

import com.cyrelix.com.base.BaseRequestParams;

public class CategoryReq extends BaseRequestParams {
    private Integer classifyId;
    private Integer typeId;
    /**
     * Fixed at 0, with no accessor.
     */
    private Integer wechat = 0;

    public Integer getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
