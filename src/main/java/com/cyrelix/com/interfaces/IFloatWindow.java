/*
 * Declares one callback, which receives a FloatWindowBean result.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.FloatWindowBean;

public interface IFloatWindow extends IBaseView {

     void floatwindow(FloatWindowBean response);

}
