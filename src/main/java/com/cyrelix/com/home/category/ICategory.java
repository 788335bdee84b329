/*
 * Receives category results from CategoryPresenter; failures arrive through the inherited
 * IBaseView methods.
 */
package com.cyrelix.com.home.category;

import com.cyrelix.com.base.IBaseView;

public interface ICategory extends IBaseView {
    void getHtyAppIndexClassify(CategoryNewBean categoryBean);
    void pageRecommendProductByClassify(CategoryMoreBean moreBean);
}
