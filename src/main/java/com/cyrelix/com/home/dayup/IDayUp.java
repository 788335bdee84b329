/*
 * View callbacks for the two seven-day requests, on top of the base error callbacks.
 */
package com.cyrelix.com.home.dayup;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.home.category.CategoryMoreBean;

public interface IDayUp extends IBaseView {
    void getSevenDayUpdateProductsClassifyByType(DayUpBean bean);

    void pageSevenDayUpdateProductsByType(CategoryMoreBean bean);
}
