/*
 * Response payload holding the hot product list. The getter returns the stored list as is, so it
 * is null if never set.
 */
package com.cyrelix.com.home.hottest;

import com.cyrelix.com.home.common.ProductsBean;

import java.util.List;

public class HottestResponseBean {

    private List<ProductsBean> twentyFourHourHotProducts;

    public List<ProductsBean> getTwentyFourHourHotProducts() {
        return twentyFourHourHotProducts;
    }

    public void setTwentyFourHourHotProducts(List<ProductsBean> twentyFourHourHotProducts) {
        this.twentyFourHourHotProducts = twentyFourHourHotProducts;
    }
}
