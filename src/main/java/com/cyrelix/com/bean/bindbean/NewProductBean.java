/*
 * Wraps a list of product entries in one object; the list is public and also exposed through a
 * getter.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class NewProductBean {
    public List<NewHomeBean.ProductListBean> newProductListBeans;

    public NewProductBean(List<NewHomeBean.ProductListBean> newProductListBeans){
        this.newProductListBeans =newProductListBeans;
    }

    public List<NewHomeBean.ProductListBean> getNewProductListBeans() {
        return newProductListBeans;
    }

}
