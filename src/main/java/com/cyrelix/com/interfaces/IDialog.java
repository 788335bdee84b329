/*
 * Callbacks for home popups: a HomePropUp, an advertisement picture string, a DialogBean list, and
 * the cart product count as an Integer.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.DialogBean;
import com.cyrelix.com.bean.respones.HomePropUp;

import java.util.List;

public interface IDialog extends IBaseView {

    void getHomePropUp(HomePropUp response);

    void queryRecAdvertisementPic(String response);

    //获取优惠券弹窗信息
    void queryPopupByUserId(List<DialogBean> response);


    //获取用户购物车商品数量
    void queryCartProdNum(Integer response);

}
