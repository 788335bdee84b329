/*
 * Callbacks from a home loader: completion at a position, share text and image, an error, and the
 * hot word list.
 */
package com.cyrelix.com.home.interfaces;

import com.cyrelix.com.home.home.HomeNewChangeBean;

import java.util.List;

public interface HomeIndexListener {

    void onLoadComplete(int position);

    void onShareRes(String title, String content, String imgUrl);

    void onError();

    void onHotWord(List<HomeNewChangeBean.HotWords> dataList);

}
