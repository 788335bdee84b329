/*
 * Holds read-only express data: the state, carrier name, tracking number and list of track nodes,
 * each returned by its getter as stored.
 */
package com.cyrelix.com.weichat.response;

import com.cyrelix.com.bean.LogisticsBean;
import java.util.List;

/**
 * Express track of a return order.
 */
public class WeChatExpressBean {

    private String state;
    private String transportCompany;
    private String transportNum;
    /**
     * Reuses the node type of LogisticsBean; it has no initializer, so it stays null until filled,
     * and getNodeInfoList returns it unchanged.
     */
    private List<LogisticsBean.NodeInfoListBean> nodeInfoList;

    public String getState() {
        return state;
    }

    public String getTransportCompany() {
        return transportCompany;
    }

    public String getTransportNum() {
        return transportNum;
    }

    public List<LogisticsBean.NodeInfoListBean> getNodeInfoList() {
        return nodeInfoList;
    }
}
