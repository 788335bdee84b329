/*
 * View callbacks for a live collage flow: the collage list, a product and its sizes, size data,
 * message strings for cart and reminder, and an order-confirmation bean.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.SendOrderBean;

public interface IFightList extends IBaseView {
    void liveCollage(FightList fightList);
    void liveCollageProduct(CollageProduct bean);
    /**
     * Besides the size bean, this also receives a sizeId string.
     */
    void liveCollageProductSize(CollageProductSize bean,String sizeId);
    void sizeProduct(DetailSizeBean bean);
    void addCart(String msg);
    void addReminder(String msg);
    void orderConfirmV3(SendOrderBean bean);
}
