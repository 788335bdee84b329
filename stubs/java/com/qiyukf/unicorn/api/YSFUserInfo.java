// Stand-in for Qiyu customer service (not served here): the signed-in user as the customer service knows them; data is
// a JSON list of their details.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    public String data;
}
