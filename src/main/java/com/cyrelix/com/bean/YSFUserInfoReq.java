/*
 * Key and value pairs with no getters, so their fields are reached only by serialising the objects
 * to JSON, and each subclass adds its own extra fields to the serialised entry.
 */
package com.cyrelix.com.bean;

/**
 * One entry of the user data handed to the Qiyu customer service SDK as a JSON list.
 */
public class YSFUserInfoReq {

    private String key;
    private String value;

    public YSFUserInfoReq(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Plain entry.
     */
    public static class Normal extends YSFUserInfoReq {

        public Normal(String key, String value) {
            super(key, value);
        }
    }

    /**
     * Phone entry, optionally hidden.
     */
    public static class Phone extends YSFUserInfoReq {

        /**
         * Written out as an extra hidden flag beside key and value.
         */
        private boolean hidden;

        public Phone(String key, String value, boolean hidden) {
            super(key, value);
            this.hidden = hidden;
        }
    }

    /**
     * Labelled entry shown at the given position.
     */
    public static class Index extends YSFUserInfoReq {

        /**
         * index and label are written out with the entry alongside key and value.
         */
        private int index;
        private String label;

        public Index(String key, String value, int index, String label) {
            super(key, value);
            this.index = index;
            this.label = label;
        }
    }
}
