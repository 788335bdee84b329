/*
 * Click listener that holds the adapter, a child view holder, a position, a product and a number,
 * all fixed when it is made. On a click it passes them, along with the clicked view, to the
 * adapter's _lambda$getChildView$1$BulkRefundAdapter method.
 */
package com.cyrelix.com.adapter;

import android.view.View;

import com.cyrelix.com.bean.respones.BulkBean;

public final class _$$Lambda$BulkRefundAdapter$gY0HsmOGlj8vHwxzeXaNSY1E_Ko implements View.OnClickListener {
    private final BulkRefundAdapter adapter;
    private final BulkRefundAdapter.BulkRefundChildViewHolder holder;
    private final int position;
    private final BulkBean.ProductsBean productsBean;
    private final Integer number;

    public _$$Lambda$BulkRefundAdapter$gY0HsmOGlj8vHwxzeXaNSY1E_Ko(BulkRefundAdapter adapter, BulkRefundAdapter.BulkRefundChildViewHolder holder, int position, BulkBean.ProductsBean productsBean, Integer number) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.productsBean = productsBean;
        this.number = number;
    }

    @Override
    public final void onClick(View view) {
        // The fields are final, so the call uses the values captured at construction, even if the
        // holder is later rebound to another position.
        this.adapter._lambda$getChildView$1$BulkRefundAdapter(this.holder, this.position, this.productsBean, this.number, view);
    }
}
