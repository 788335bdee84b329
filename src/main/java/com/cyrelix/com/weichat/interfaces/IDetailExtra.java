/*
 * Callback contract that DetailExtraPresenter fills: each method receives one decoded server
 * result, and failures go through the error hooks inherited from IBaseView instead.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.ShelvesBean;

import java.util.List;

public interface IDetailExtra extends IBaseView {

    void weChatHomePrice(String data);

    void weChatHomeShelves(ShelvesBean data);

    void weChatIndexSource(List<DetailExtraMaterial> data);

    void weChatIndexLastSource(DetailExtraMaterial data);


}
