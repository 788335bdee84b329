/*
 * Pages PreviewDetailBean.PreviewProductsBean entries, reusing that nested type as the element,
 * with a more-pages flag but no page number.
 */
package com.cyrelix.com.bean.respones;

import java.util.List;

/**
 * One page of a live preview's products.
 */
public class PreMoreBeanList {
    private List<PreviewDetailBean.PreviewProductsBean> list;
    private boolean hasNextPage;

    public List<PreviewDetailBean.PreviewProductsBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
