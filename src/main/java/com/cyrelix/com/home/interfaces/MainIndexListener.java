/*
 * Callbacks for completion at a position, red-rain chance data, a night flag change, and errors.
 */
package com.cyrelix.com.home.interfaces;

import com.cyrelix.com.home.home.HomeNewChangeBean;

public interface MainIndexListener {

    void onLoadComplete(int position);

    void onRedPackage(HomeNewChangeBean.RedRainChance data);

    void onHideChange(boolean isNight);

    void onError();
}
