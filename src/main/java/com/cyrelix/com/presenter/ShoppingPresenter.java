/*
 * Runs the cart and checkout requests for the IShopping view. Each method picks a service from
 * getService or getWeChatService, converts its request bean with converParams where it has one,
 * and subscribes a ResponseSubscriber whose callbacks report to the view. The calls share no state
 * and are asynchronous, so results arrive through IShopping methods rather than return values. All
 * but addReminder pass the view to subscribe and use the one-argument error callbacks.
 * addOrReduceGoodsFromCart and addGoodsNumByNum report only failures.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.interfaces.IShopping;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.AddCarService;
import com.cyrelix.com.service.CartService;
import com.cyrelix.com.service.OrderService;
import com.cyrelix.com.service.ReminderService;
import com.cyrelix.com.service.ShopCartService;
import com.cyrelix.com.service.detail.DetailService;
import com.cyrelix.com.service.login.LoginService;

import java.util.HashMap;
import java.util.List;

/**
 * Desciption 购物车业务Presenter
 */

public class ShoppingPresenter extends BasePresenter {

    /*
     * @ Description: 加入购物车
     */

    public void addCart(Context context, final IShopping iShopping, ShoppingCarRsq req) {

        // The ShoppingCarRsq goes through converParams with the context before
        // AddCarService.addCart is called. The server's String reply is handed to
        // iShopping.addCart as is.
        subscribe(iShopping, convertResponse(getService(AddCarService.class, context).addCart(converParams(req, context))), new ResponseSubscriber<String>(iShopping) {
            @Override
            public void onNext(String s) {
                iShopping.addCart(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                // API errors arrive as ApiException here, while transport failures come separately
                // in onNetWorkErrorCallBack. The same split is repeated in every method of this
                // class.
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }


    /*
     * @ Description: 购物车批量操作
     */

    public void addOrReduceBatchCart(Context context, final IShopping iShopping, ShoppingCarRsq req) {

        // Uses the same AddCarService and request type as addCart; only the endpoint and the view
        // callback differ.
        subscribe(iShopping, convertResponse(getService(AddCarService.class, context).addOrReduceBatchCart(converParams(req, context))), new ResponseSubscriber<String>(iShopping) {
            @Override
            public void onNext(String s) {
                iShopping.addOrReduceBatchCart(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 获取购物车列表
     */

    public void queryMallCartListSplitByProdV3(Context context, final IShopping iShopping) {

        // Loads the cart with no request body. The whole NewCarBean is given to the view in a
        // single callback.
        subscribe(iShopping, convertResponse(getService(AddCarService.class, context).queryMallCartListSplitByProdV3()), new ResponseSubscriber<NewCarBean>(iShopping) {
            @Override
            public void onNext(NewCarBean carBean) {
                iShopping.queryMallCartListSplitByProdV3(carBean);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 购物车商品增减
     */

    public void addOrReduceGoodsFromCart(Context context, final IShopping iShopping, ShoppingCarRsq req) {

        // Sends the converted ShoppingCarRsq to the increment or decrement endpoint of
        // AddCarService.
        subscribe(iShopping, convertResponse(getService(AddCarService.class, context).addOrReduceGoodsFromCart(converParams(req, context))), new ResponseSubscriber<String>(iShopping) {
            // onNext is empty, so a successful change produces no IShopping callback. Only error
            // and networkError ever reach the view for this request.
            @Override
            public void onNext(String s) {

            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 删除购物车中的数据
     */

    public void removeProdFromCart(Context context, final IShopping iShopping, ShoppingCarRsq rsq, final List<Integer> listH, final boolean isInvetion) {

        // listH and isInvetion are not sent to the server. They are captured by the anonymous
        // subscriber and returned unchanged with the reply, which carries the caller's own state
        // through the asynchronous call.
        subscribe(iShopping, convertResponse(getService(AddCarService.class, context).removeProdFromCart(converParams(rsq, context))), new ResponseSubscriber<String>(iShopping) {
            @Override
            public void onNext(String s) {
                iShopping.removeProdFromCart(s, listH, isInvetion);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 商品是否包邮
     */

    public void freeShipping(Context context, final IShopping iShopping) {

        // Same free-shipping request as ShopCartPresenter.freeShipping, but reported to IShopping
        // instead of IShopCart.
        subscribe(iShopping, convertResponse(getWeChatService(ShopCartService.class, context).freeShipping()), new ResponseSubscriber<Boolean>(iShopping) {
            @Override
            public void onNext(Boolean bean) {
                iShopping.freeShipping(bean);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iShopping.networkError(e);
            }
        });
    }


    /*
     * @ Description: 获取id级别颜色 尺码信息
     */

    public void sizeProduct(Context context, final IShopping iShopping, GoodsPeq req, final boolean isCart) {

        // Colour and size data comes from DetailService via getWeChatService. isCart is not sent;
        // it is handed back with the DetailSizeBean, so the view learns which flag the request was
        // made with.
        subscribe(iShopping, convertResponse(getWeChatService(DetailService.class, context).sizeProduct(converParams(req, context))), new ResponseSubscriber<DetailSizeBean>(iShopping) {
            @Override
            public void onNext(DetailSizeBean bean) {
                iShopping.sizeProduct(bean, isCart);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }


    /*
     * @ Description: 生成订单
     */

    public void orderConfirmV3(Context context, final IShopping iShopping, OrderReq req) {

        // Order creation goes through OrderService from getService, and the SendOrderBean result
        // is forwarded unchanged.
        subscribe(iShopping, convertResponse(getService(OrderService.class, context).orderConfirmV3(converParams(req, context))), new ResponseSubscriber<SendOrderBean>(iShopping) {
            @Override
            public void onNext(SendOrderBean bean) {
                iShopping.orderConfirmV3(bean);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }


    /*
     * @ Description: 按数量修改商品数量，成功结果不回调
     */

    public void addGoodsNumByNum(Context context, final IShopping iShopping, ShoppingCarRsq rsq) {

        // This quantity update goes through OrderService, not AddCarService, with the converted
        // ShoppingCarRsq.
        subscribe(iShopping, convertResponse(getService(OrderService.class, context).addGoodsNumByNum(converParams(rsq, context))), new ResponseSubscriber<String>(iShopping) {
            // The String reply is discarded, so nothing the server returns on success reaches the
            // caller.
            @Override
            public void onNext(String s) {

            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }


    /*
     * @ Description: 查询用户状态
     */

    public void userstatus(Context context, final IShopping iShopping) {

        // User status comes from LoginService built with getWeChatService, and the
        // RegisterFirstBean is forwarded unchanged.
        subscribe(iShopping, convertResponse(getWeChatService(LoginService.class, context).userstatus()), new ResponseSubscriber<RegisterFirstBean>(iShopping) {
            @Override
            public void onNext(RegisterFirstBean s) {
                iShopping.userstatus(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 购物车库存检查
     */

    public void screenCartStock(Context context, HashMap<String, String> maps, final IShopping iShopping) {

        // The caller's map is sent as is, with no converParams step, so it must already hold every
        // field this endpoint reads.
        subscribe(iShopping, convertResponse(getWeChatService(CartService.class, context).screenCartStock(maps)), new ResponseSubscriber<CartCheckResultBean>(iShopping) {
            @Override
            public void onNext(CartCheckResultBean bean) {
                iShopping.screenCartStock(bean);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 购物车商品无货清理
     */

    public void cleanCartStock(Context context, HashMap<String, String> maps, final IShopping iShopping) {

        // Clearing out-of-stock items also takes a raw map, and the server's String reply goes to
        // cleanCartStock.
        subscribe(iShopping, convertResponse(getWeChatService(CartService.class, context).cleanCartStock(maps)), new ResponseSubscriber<String>(iShopping) {
            @Override
            public void onNext(String s) {
                iShopping.cleanCartStock(s);
            }

            @Override
            public void onErrorCallBack(ApiException exception) {
                iShopping.error(exception);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable) {
                iShopping.networkError(throwable);
            }
        });
    }

    /*
     * @ Description: 商品到货提醒
     */

    public void addReminder(Context context, final IShopping iShopping, ReminderReq rsq, final int position) {

        // This is the only method here that uses the subscribe overload without the view argument,
        // and the only one that gives ResponseSubscriber a position.
        subscribe(convertResponse(getWeChatService(ReminderService.class, context).addReminder(converParams(rsq, context))), new ResponseSubscriber<String>(iShopping, position) {
            @Override
            public void onNext(String s) {
                // On success the view gets only the String; the position is not passed with it.
                iShopping.addReminder(s);
            }

            // The int-taking error callbacks are overridden here, and each forwards its int to the
            // view together with the failure.
            @Override
            public void onErrorCallBack(ApiException exception, int positon) {
                iShopping.error(exception, positon);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable throwable, int positon) {
                iShopping.networkError(throwable, positon);
            }
        });
    }

}
