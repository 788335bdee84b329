// Stand-in for Qiyu customer service (not served here): where a consultation was started from (page URL or name, title,
// custom text). Serializable, since the app passes it to its customer service screen as an Intent extra.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ConsultSource implements Serializable {

    public final String sourceUrl;
    public final String sourceTitle;
    public final String custom;
    /**
     * true: the customer service screen is opened without FLAG_ACTIVITY_CLEAR_TOP.
     */
    public boolean forbidUseCleanTopStart;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
