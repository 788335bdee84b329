/*
 * Defines the callbacks that GoodsDetailPresenter invokes: each method receives the parsed reply
 * of the presenter method with the same name. Since IGoodsDetail extends only IBaseView, the error
 * and networkError methods the presenter also calls must come from IBaseView.
 */
package com.cyrelix.com.presenter.detail;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;

public interface IGoodsDetail extends IBaseView {
    void detailProduct(GoodsDetaisBean bean);
    /**
     * isAddCar is the flag the caller passed to sizeProduct, returned unchanged.
     */
    void sizeProduct(DetailSizeBean s,boolean isAddCar);
    void queryParentProductByLimitProductCode(String s);
    void mallProdCollection(Integer i);
    void queryCartProdNum(Integer i);
    void activityAddCart(ActivityAddCartBean i);
    void orderConfirmV3(SendOrderBean s);
    void weChatSourceForwarding(String s);
    void queryInviteToken(String s);
    void userstatus(RegisterFirstBean s);
    void addReminder(String s);
}
