/*
 * Public mutable record of a resource id, a text and a left-side flag. Note that the constructor
 * takes the text before the flag.
 */
package com.cyrelix.com.bean.cache;

public class EnterBean {

    public int resId;
    public boolean showLeft;
    public String text;

    public EnterBean(int resId, String text, boolean showLeft) {
        this.resId = resId;
        this.text = text;
        this.showLeft = showLeft;
    }
}
