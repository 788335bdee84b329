/*
 * Callbacks that deliver a special area's detail and its share info to the view.
 */
package com.cyrelix.com.home.specialarea;

import com.cyrelix.com.base.IBaseView;

public interface INewSpecialArea extends IBaseView {
    void indexModelDetail(SpecialAreaBean specialAreaBean);
    void indexModelShareInfo(SpecialShareBean bean, boolean isShare);
}
