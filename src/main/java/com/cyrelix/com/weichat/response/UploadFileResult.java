/*
 * Holds the address the server returned for an uploaded file.
 */
package com.cyrelix.com.weichat.response;

/**
 * Uploaded image.
 */
public class UploadFileResult {

    private String src;

    public String getSrc() {
        return src;
    }
}
