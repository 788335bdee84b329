/*
 * Single view callback receiving a message after a refund submission.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;

public interface ICollageOrderSubmit extends IBaseView {
    void appSubmitRefund(String message);
}
