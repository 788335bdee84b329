/*
 * View callbacks receiving a live preview's detail and its product list, in separate beans.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.PreMoreBeanList;
import com.cyrelix.com.bean.respones.PreviewDetailBean;

public interface ILivePreviewDetail extends IBaseView {
    void livePreviewDetail(PreviewDetailBean bean);
    void livePreviewProdList(PreMoreBeanList beanList);
}
