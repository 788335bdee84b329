/*
 * View callbacks for cancelling: an unpaid-order message and a success flag.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;

public interface ICollageOrderCancel extends IBaseView {
    void appCancelNoPayOrder(String string);
   void appCancelOrder(Boolean isSuccess);
}
