/*
 * Carries header text; the no-argument constructor keeps the built-in default title shown below.
 */
package com.cyrelix.com.bean.bindbean;

/**
 * 全部商品头部数据类
 */
public class AllProductTitle {
    public String title = "全部商品";

    public AllProductTitle() {
    }

    public AllProductTitle(String title) {
        this.title = title;
    }
}
