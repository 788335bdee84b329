/*
 * Single view callback receiving a message after urging shipment.
 */
package com.cyrelix.com.interfaces.order;

import com.cyrelix.com.base.IBaseView;

public interface ICollageOrderRush extends IBaseView {
    void appUrgeSendGoods(String msg);
}
