/*
 * View callback that receives the hot product response on success.
 */
package com.cyrelix.com.home.hottest;

import com.cyrelix.com.base.IBaseView;

public interface IHottest extends IBaseView {

    void getTwentyFourHourHotProduct(HottestResponseBean data);

}
