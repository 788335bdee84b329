/*
 * Callbacks for the home page's request results. Several come in pairs, an older form and a V3
 * form, and each pair uses different bean types (HomeBean vs NewHomeBean, GoodsListBean vs
 * NewGoodsListBean). queryIndexMsg receives an Integer.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.HomeBean;
import com.cyrelix.com.bean.respones.MessageBean;
import com.cyrelix.com.bean.respones.MessageListBean;
import com.cyrelix.com.bean.respones.NewGoodsListBean;
import com.cyrelix.com.bean.respones.NewHomeBean;

public interface IHome extends IBaseView {

    //首页查询
    void queryMallIndex(HomeBean response);

    //首页查询
    void queryIndexV3(NewHomeBean response);

    //首页获取商品列表
    void queryProductListForCondition(GoodsListBean response);

    //首页获取商品列表
    void queryProductListForConditionV3(NewGoodsListBean response);

    //清清活动列表
    void queryNoticeList(MessageListBean response);

    //消息公告
    void queryNoticeDetail(MessageBean response);

    //首页获取是否有未读消息
    void queryIndexMsg(Integer response);

    /**
     * Receives the same NewGoodsListBean type as queryProductListForConditionV3.
     */
    void queryUserCommon(NewGoodsListBean response);

}
