/*
 * View callbacks delivering product detail data, and size data paired with an isAddCart flag.
 */
package com.cyrelix.com.interfaces.detail;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;

public interface IDetail extends IBaseView {
    void detailProduct(GoodsDetaisBean bean);
    void sizeProduct(DetailSizeBean bean,boolean isAddCart);
}
