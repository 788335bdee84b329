/*
 * Collects in one view contract callbacks whose signatures repeat those of IShopCart, IReminder,
 * IAddCar, ICart, IAddNewCar and INewOrder, plus size stock and user status callbacks. It extends
 * only IBaseView, so it is not a subtype of those interfaces, and an implementer is not accepted
 * where they are required.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;

import java.util.List;

public interface IShopping extends IBaseView {
    //包邮
    void freeShipping(Boolean response);
    //添加到货提醒
    void addReminder(String response);

    //添加购物车
    void addCart(String response);

    //从购物车删除
    void removeProdFromCart(String response, List<Integer> sizeType,boolean sizeTypePopup);

    //从购物车删除
    void cleanCartStock(String response);

    //删除或批量添加购物车(键入的主键最大)
    void addOrReduceBatchCart(String response);

    //尺码库存查询
    void sizeProduct(DetailSizeBean response, boolean gotoAddCart);

    //获取商品列表
    void queryMallCartListSplitByProdV3(NewCarBean response);

    //筛选购物车下架商品
    void screenCartStock(CartCheckResultBean response);

    //订单生成
    void orderConfirmV3(SendOrderBean response);

    //获取用户情况
    void userstatus(RegisterFirstBean response);
}
