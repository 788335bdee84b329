/*
 * Callbacks for classification and product list results. Both classification callbacks receive a
 * ClassicBean list plus an int type passed along with it. queryProdSpecList receives a
 * ProItemListBean list, and queryProductList a GoodsListBean.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.ProItemListBean;

import java.util.List;

public interface IClassic extends IBaseView {

    //查询分类
    void queryClassifyByParentV3(List<ClassicBean> beans,int type);

    //查询商品列表
    void queryProdSpecList(List<ProItemListBean> response);

    //获取商品列表
    void queryProductList(GoodsListBean goodsListBean);

    //获取一二级分类
    void queryMallClassify(List<ClassicBean> beans,int type);

}
