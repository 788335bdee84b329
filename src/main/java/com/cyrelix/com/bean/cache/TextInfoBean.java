/*
 * Stores one line of text and its float width. tagIndex is not set by the constructor and starts
 * at 0.
 */
package com.cyrelix.com.bean.cache;

public class TextInfoBean {

    public TextInfoBean(String lineText, float lineWidth) {
        this.lineText = lineText;
        this.lineWidth = lineWidth;
    }

    public String lineText;
    public float lineWidth;
    public int tagIndex;
}
