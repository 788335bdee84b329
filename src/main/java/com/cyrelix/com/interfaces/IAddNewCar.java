/*
 * Adds a NewCarBean cart-list callback to everything IAddCar already declares.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.bean.respones.NewCarBean;

public interface IAddNewCar extends IAddCar{
    //获取商品列表
    void queryMallCartListSplitByProdV3(NewCarBean response);
}
