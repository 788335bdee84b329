/*
 * Wraps seven FightListService requests for a live room's group-order flow: listing open group
 * orders, one order's detail, the sizes that can be sent when ordering, a product's size detail,
 * adding a reminder, adding to the cart and confirming a direct purchase. Every method follows one
 * path: obtain the service, call one endpoint, pass it through convertResponse and subscribe with
 * a ResponseSubscriber. That subscriber's onNext forwards the payload to the matching IFightList
 * callback, ApiException goes to error and other failures go to networkError. The class declares
 * no fields, so the calls are independent and may be made in any order.
 */
package com.cyrelix.com.presenter.live;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.CollageProduct;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.interfaces.live.IFightList;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.live.FightListService;

import java.util.HashMap;

public class FightListPresenter extends BasePresenter {

    //正在拼单的列表

    public void liveCollage(Context context, IFightList iFightList) {
        // The request carries no parameters, and the view receives the whole FightList in a single
        // liveCollage callback.
        subscribe(iFightList, convertResponse(getWeChatService(FightListService.class, context).liveCollage()), new ResponseSubscriber<FightList>(iFightList) {
            @Override
            public void onNext(FightList fightList) {
                iFightList.liveCollage(fightList);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });

    }


    //拼单详情

    public void liveCollageProduct(Context context, IFightList iFightList, HashMap<String, String> map) {
        // The map is passed to the service as it is; no keys are added or checked here.
        subscribe(iFightList, convertResponse(getWeChatService(FightListService.class, context).liveCollageProduct(map)), new ResponseSubscriber<CollageProduct>(iFightList) {
            @Override
            public void onNext(CollageProduct collageProduct) {
                iFightList.liveCollageProduct(collageProduct);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });

    }


    //直播间拼单下单可发送的数据

    public void liveCollageProductSize(Context context, IFightList iFightList, HashMap<String, String> map, String collageNo) {
        // collageNo is never sent to the server. The anonymous subscriber captures it and returns
        // it with the result, so a call made with collageNo "A1" ends in
        // liveCollageProductSize(sizes, "A1") whatever the server replies.
        subscribe(iFightList, convertResponse(getWeChatService(FightListService.class, context).liveCollageProductSize(map)), new ResponseSubscriber<CollageProductSize>(iFightList) {
            @Override
            public void onNext(CollageProductSize collageProductSize) {
                iFightList.liveCollageProductSize(collageProductSize, collageNo);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });

    }

    //商品尺码详情

    public void sizeProduct(Context context, IFightList iFightList, GoodsPeq peq) {
        // Unlike the map-based calls above, the GoodsPeq request object is first turned into
        // request parameters by converParams together with the context.
        subscribe(iFightList, convertResponse(getWeChatService(FightListService.class, context).sizeProduct(converParams(peq, context))), new ResponseSubscriber<DetailSizeBean>(iFightList) {
            @Override
            public void onNext(DetailSizeBean detailSizeBean) {

                iFightList.sizeProduct(detailSizeBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });
    }

    //添加提醒

    public void addReminder(Context context, IFightList iFightList, ReminderReq reminderReq) {
        // The reminder request also goes through converParams, and the server's String reply is
        // passed to the view without being inspected.
        subscribe(iFightList, convertResponse(getWeChatService(FightListService.class, context).addReminder(converParams(reminderReq, context))), new ResponseSubscriber<String>(iFightList) {
            @Override
            public void onNext(String s) {
                iFightList.addReminder(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });

    }


    //直播间加入购物车

    public void addCart(Context context, IFightList iFightList, ShoppingCarRsq shoppingCarRsq) {
        // addCart and orderConfirmV3 get the service from getService, while the other five calls
        // use getWeChatService, so these two requests go through whatever setup getService
        // applies.
        subscribe(iFightList, convertResponse(getService(FightListService.class, context).addCart(converParams(shoppingCarRsq, context))), new ResponseSubscriber<String>(iFightList) {
            @Override
            public void onNext(String s) {
                iFightList.addCart(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);

            }
        });
    }

    //直接购买

    public void orderConfirmV3(Context context, IFightList iFightList, OrderReq productOrderBean) {
        // For a direct purchase the OrderReq is converted by converParams, and the SendOrderBean
        // that comes back goes to orderConfirmV3.
        subscribe(iFightList, convertResponse(getService(FightListService.class, context).orderConfirmV3(converParams(productOrderBean, context))), new ResponseSubscriber<SendOrderBean>(iFightList) {
            @Override
            public void onNext(SendOrderBean sendOrderBean) {
                iFightList.orderConfirmV3(sendOrderBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iFightList.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iFightList.networkError(e);
            }
        });
    }


}
