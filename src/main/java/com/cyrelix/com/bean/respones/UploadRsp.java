/*
 * Holds one string field with a getter and no setter.
 */
package com.cyrelix.com.bean.respones;

/**
 * Result of a picture upload: the picture address.
 */
public class UploadRsp {
    private String src;

    public String getSrc() {
        return src;
    }
}
