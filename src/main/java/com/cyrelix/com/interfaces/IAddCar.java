/*
 * Declares the callbacks a cart view implements on top of IBaseView. addCart and the three other
 * cart edits receive plain strings; the list, count and activity calls receive parsed values.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.CarList;

import java.util.List;

public interface IAddCar extends IBaseView {

    //添加购物车
    void addCart(String response);

    //从购物车删除
    void removeProdFromCart(String response, List<Integer> sizeType,boolean sizeTypePopup);

    //删除或批量添加购物车(键入的主键最大)
    void addOrReduceBatchCart(String response);
    //从购物车加/减商品件数(键入的主键最大)
    void addOrReduceGoodsFromCart(String response);

    //从购物车查询商品
    void queryCartList(List<CarList> response);

    //首页获取购物车列表数量
    void queryCartProdNum(Integer response);

    //添加转卖商品
    void activityAddCart(ActivityAddCartBean response);

}
