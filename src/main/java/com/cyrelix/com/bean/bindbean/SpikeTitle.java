/*
 * Wraps a single product entry from the home response, unlike SpikeBean, which holds a whole list.
 */
package com.cyrelix.com.bean.bindbean;

import com.cyrelix.com.bean.respones.NewHomeBean;

public class SpikeTitle {
    private NewHomeBean.ProductListBean miaoshaProduct;
    public SpikeTitle(NewHomeBean.ProductListBean miaoshaProduct){
        this.miaoshaProduct=miaoshaProduct;
    }
    public NewHomeBean.ProductListBean getMiaoshaProduct() {
        return miaoshaProduct;
    }
}
