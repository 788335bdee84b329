/*
 * Adds one string-result callback to the activity callbacks of IGoods.
 */
package com.cyrelix.com.interfaces;

public interface INewGoods extends IGoods {

    void queryParentProductByLimitProductCode(String response);

}
