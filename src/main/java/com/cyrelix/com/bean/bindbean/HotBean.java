/*
 * Wraps a list of product entries from the home response so it travels as one object; the list
 * reference is kept as passed.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class HotBean {
    private List<NewHomeBean.ProductListBean> hotSaleProductList;
    public HotBean(List<NewHomeBean.ProductListBean> hotSaleProductList){
        this.hotSaleProductList=hotSaleProductList;
    }

    public List<NewHomeBean.ProductListBean> getHotSaleProductList() {
        return hotSaleProductList;
    }

}
