/*
 * Parameters for classify list calls: a parent id set through setParentId and a wechat value fixed
 * at 0.
 */
package com.cyrelix.com.home.classify;

import com.cyrelix.com.base.BaseRequestParams;

public class ClassifyReq extends BaseRequestParams {
    private int parentId;
    private Integer wechat = 0;

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
