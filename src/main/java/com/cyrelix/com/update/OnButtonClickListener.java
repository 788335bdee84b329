/*
 * Button-click callback whose int id is one of the UPDATE or CANCEL constants.
 */
package com.cyrelix.com.update;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述 : 按钮点击
 */

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    void onButtonClick(@ID int id);

    /**
     * Source retention: the ID marker is dropped after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ID {
    }
}
