/*
 * Callback contract for a red-rain screen: RedRainPresenter calls one of these methods per
 * successful request, and sends failures to the error and networkError methods the view inherits
 * through IBaseView.
 */
package com.cyrelix.com.redbag;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.redbag.bean.RedRainNumBean;
import com.cyrelix.com.redbag.bean.RedResultData;
import com.cyrelix.com.redbag.bean.RedShareBean;

import java.util.List;

public interface IRedRain extends IBaseView {

    void redRainGetNum(RedRainNumBean numBean);
    /**
     * Receives the click endpoint's data as a plain string, with no bean parsing.
     */
    void redRainClick(String numBean);

    void redRainListReward(List<RedResultData> result);

    void redRainAddChange(HomeNewChangeBean.RedRainChance result);

    void redRainShare(RedShareBean result);
}
