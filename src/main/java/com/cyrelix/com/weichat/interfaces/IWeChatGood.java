/*
 * Callback contract for a view that receives product-related server results. Each method takes one
 * decoded payload: a typed object, a list of WeChatClassify, or a plain String.
 */
package com.cyrelix.com.weichat.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;

import java.util.List;

/**
 * 功能：商品相关接口
 */
public interface IWeChatGood extends IBaseView {

    void weChatGoodList(WeChatGood data);

    void weChatGoodProdMove(String data);

    void weChatGoodClassify(List<WeChatClassify> data);

    void weChatGoodChangePrice(String data);

    void weChatGoodRecommend(String data);

    void weChatGoodCancelRecommend(String data);

    void weChatGoodChangePriceByClassify(String data);

    void weChatGoodProdTop(String data);

    /**
     * Same element type as weChatGoodClassify and weChatGoodParentClassify, so one list adapter
     * can serve all three.
     */
    void weChatGoodSecondClassify(List<WeChatClassify> data);

    void weChatGoodSoldOut(String data);

    void weChatGoodParentClassify(List<WeChatClassify> data);

    /**
     * Takes the same WeChatGood type as weChatGoodList.
     */
    void weChatGoodRecommendList(WeChatGood data);

    void weChatGoodShelvesClassify(String data);

    void weChatGoodProdDetail(WeChatDetail data);

}
