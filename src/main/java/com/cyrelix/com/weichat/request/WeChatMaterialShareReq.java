/*
 * Carries one sourceId as a primitive int, so it is 0 when never set.
 */
package com.cyrelix.com.weichat.request;

import com.cyrelix.com.base.BaseRequestParams;

public class WeChatMaterialShareReq extends BaseRequestParams {
    private int sourceId;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
