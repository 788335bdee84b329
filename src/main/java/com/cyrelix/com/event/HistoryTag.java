/*
 * Carries one public String, content, assigned by the constructor but reassignable later.
 */
package com.cyrelix.com.event;

public class HistoryTag {

    public String content;

    public HistoryTag(String content) {
        this.content = content;
    }
}
