/*
 * Callbacks for product collection requests: toggling receives an Integer, listing a
 * CollectListBean, and removal a string.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.CollectListBean;

public interface ICollect extends IBaseView {

    //商品收藏或商品取消收藏
    void mallProdCollection(Integer response);

    //查询商品收藏列表
    void queryProdCollectionList(CollectListBean response);

    //删除收藏商品
    void removeProdCollection(String response);

}
