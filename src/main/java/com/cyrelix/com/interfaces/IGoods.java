/*
 * Callbacks for limited-time activity results: one receives the activity itself as a MiaoShaBEan,
 * the other its product list.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.MiaoShaBEan;
import com.cyrelix.com.bean.respones.MiaoShaBeanList;

public interface IGoods extends IBaseView {
    //首页秒杀活动商品列表
    void queryLimitedTimeActivityProdList(MiaoShaBeanList response);

    //首页秒杀活动
    void queryLimitedTimeActivity(MiaoShaBEan response);

}
