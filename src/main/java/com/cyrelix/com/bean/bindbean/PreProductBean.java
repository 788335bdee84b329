/*
 * Wraps a list of product entries from the home response in one object; the list is stored as
 * passed, getter only.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class PreProductBean {
    private List<NewHomeBean.ProductListBean> advanceProductList;
    public PreProductBean(List<NewHomeBean.ProductListBean> advanceProductList){
        this.advanceProductList=advanceProductList;

    }

    public List<NewHomeBean.ProductListBean> getAdvanceProductList() {
        return advanceProductList;
    }


}
