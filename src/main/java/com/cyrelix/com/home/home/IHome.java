/*
 * View callbacks for home data, one per successful response; error and networkError come from
 * IBaseView.
 */
package com.cyrelix.com.home.home;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.home.category.CategoryMoreBean;

public interface IHome extends IBaseView {
    void getHtyAppIndex(HomeNewChangeBean data);
    void pageRecommendProductByClassify(CategoryMoreBean data);
    void liveAddWatch(Integer data);
    void appIndexActivityBanner(HomeActivityBean data);
}
