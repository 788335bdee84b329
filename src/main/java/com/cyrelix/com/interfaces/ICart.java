/*
 * Callbacks for cart stock checks: cleanCartStock gets a string and screenCartStock gets a
 * CartCheckResultBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.CartCheckResultBean;

public interface ICart extends IBaseView {

    void cleanCartStock(String response);

    //筛选购物车下架商品
    void screenCartStock(CartCheckResultBean response);

}
