/*
 * Wraps a list of product entries from the home response in one object; the list is stored as
 * passed and read through a getter.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class NewPeopleProductBean {
    private List<NewHomeBean.ProductListBean> peopleNewProductList;
    public NewPeopleProductBean(List<NewHomeBean.ProductListBean> peopleNewProductList){
        this.peopleNewProductList=peopleNewProductList;
    }

    public List<NewHomeBean.ProductListBean> getPeopleNewProductList() {
        return peopleNewProductList;
    }


}
