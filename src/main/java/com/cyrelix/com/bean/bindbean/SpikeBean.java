/*
 * Wraps a list of product entries from the home response in one object; the list is stored as
 * passed, getter only.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

import java.util.List;

public class SpikeBean {
    private List<NewHomeBean.ProductListBean> miaoshaProduct;
    public SpikeBean(List<NewHomeBean.ProductListBean> miaoshaProduct){

        this.miaoshaProduct=miaoshaProduct;
    }

    public List<NewHomeBean.ProductListBean> getMiaoshaProduct() {
        return miaoshaProduct;
    }
}
