/*
 * View callback that receives only the appIndexActivityBanner response.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.base.IBaseView;

public interface IHomeActivity extends IBaseView {
    void appIndexActivityBanner(HomeActivityBean data);
}
