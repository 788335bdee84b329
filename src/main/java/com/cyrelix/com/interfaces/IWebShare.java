/*
 * View callback receiving product share data together with an isCollage flag.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.WebShareBean;

public interface IWebShare extends IBaseView {
    void appShareProduct(WebShareBean bean,boolean isCollage);
}
