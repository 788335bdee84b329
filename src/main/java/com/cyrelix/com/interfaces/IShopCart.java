/*
 * Declares one callback, which receives a Boolean free-shipping result.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;

public interface IShopCart extends IBaseView {

    void freeShipping(Boolean response);

}
