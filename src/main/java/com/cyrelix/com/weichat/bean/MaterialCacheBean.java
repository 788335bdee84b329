/*
 * Public-field holder that pairs a prodCode with an expand flag, visibility, button text, line
 * limit and ellipsis.
 */
package com.cyrelix.com.weichat.bean;

import android.text.TextUtils;

public class MaterialCacheBean {
    public String prodCode;
    public boolean isExpand;
    public int visibility;
    public String btnText;
    public int maxLine;
    public TextUtils.TruncateAt ellipsize;
}
