/*
 * Read-only JSON model whose fields are filled by the parser; any of them, including nodeInfoList,
 * is null when the response omits it.
 */
package com.cyrelix.com.bean;

import java.util.List;

/**
 * Logistics of an order: state, courier, number and track nodes (same shape as WeChatExpressBean).
 */
public class LogisticsBean {

    private String state;
    private String transportCompany;
    private String transportNum;
    private List<NodeInfoListBean> nodeInfoList;

    public String getState() {
        return state;
    }

    public String getTransportCompany() {
        return transportCompany;
    }

    public String getTransportNum() {
        return transportNum;
    }

    public List<NodeInfoListBean> getNodeInfoList() {
        return nodeInfoList;
    }

    /**
     * One track node: description text plus its time string, which is kept as text rather than
     * parsed.
     */
    public static class NodeInfoListBean {

        private String context;
        private String time; // yyyy-MM-dd HH:mm:ss

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
