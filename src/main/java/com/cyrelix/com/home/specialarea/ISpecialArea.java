/*
 * Callback that delivers one page of classified products to the view.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.base.IBaseView;

public interface ISpecialArea extends IBaseView {
    void pageClassifyProducts(SpecialAreaBean specialAreaBean);
}
