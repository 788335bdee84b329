/*
 * Callbacks for search hot lists: hot words arrive as a WordBean list and hot products as a single
 * ProdBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.ProdBean;
import com.cyrelix.com.bean.respones.WordBean;

import java.util.List;

public interface IStation extends IBaseView {

    //查询热搜
    void apiHotWordList(List<WordBean> response);

    //查询热门商品
    void apiHotProdList(ProdBean response);

}
