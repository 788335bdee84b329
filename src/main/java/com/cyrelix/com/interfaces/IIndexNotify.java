/*
 * Declares one callback, which receives a list of IndexNotifyBean entries.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.IndexNotifyBean;

import java.util.List;

public interface IIndexNotify extends IBaseView {

     void indexNotify(List<IndexNotifyBean> response);

}
