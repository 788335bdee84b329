/*
 * Request holding aliAccount and aliRealName, both set once by the constructor and exposed through
 * no accessors.
 */
package com.cyrelix.com.bean.request.settings;

import com.cyrelix.com.base.BaseRequestParams;

public class AliaccountReq extends BaseRequestParams {

    String aliAccount;

    String aliRealName;

    public AliaccountReq(String aliAccount, String aliRealName) {
        this.aliAccount = aliAccount;
        this.aliRealName = aliRealName;
    }
}
