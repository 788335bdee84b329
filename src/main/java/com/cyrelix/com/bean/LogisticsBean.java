package com.cyrelix.com.bean;

/**
 * Logistics of an order; the screens read only its track nodes.
 */
public class LogisticsBean {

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
