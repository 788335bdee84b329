/*
 * Declares one callback, which receives the products found by a picture search as a ProductsBean
 * list.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.home.common.ProductsBean;

import java.util.List;

public interface ISearchPic extends IBaseView {

    //以图搜图
    void searchByPic(List<ProductsBean> response);
}
