/*
 * Gathers the network calls of a goods detail view behind one presenter: product detail and sizes,
 * queryParentProductByLimitProductCode, collection, cart count and adding to cart, orderConfirmV3,
 * WeChat source forwarding, the invite token, user status and reminders. Each method picks a
 * service through getService or getWeChatService and usually runs its request object through
 * converParams with the context. It then wraps the call with convertResponse and subscribe and
 * feeds the result to the matching IGoodsDetail method. Methods given a requestLabel pass it into
 * the ResponseSubscriber and use the labelled error callbacks, while the rest use the plain ones.
 * No fields are held, so the calls are independent of each other.
 */
package com.cyrelix.com.presenter.detail;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.request.CollectPeq;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.AddCarService;
import com.cyrelix.com.service.CollectService;
import com.cyrelix.com.service.GoodsService;
import com.cyrelix.com.service.OrderService;
import com.cyrelix.com.service.ReminderService;
import com.cyrelix.com.service.ShareService;
import com.cyrelix.com.service.detail.DetailService;
import com.cyrelix.com.service.login.LoginService;
import com.cyrelix.com.weichat.request.WeChatMaterialShareReq;
import com.cyrelix.com.weichat.service.WeChatMaterialService;

public class GoodsDetailPresenter extends BasePresenter {
    public void detailProduct(Context activity, IGoodsDetail iDetail, GoodsPeq goodsPeq, int requestLabel) {
        // Makes the same request with the same callbacks as DetailPresenter.detailProduct, but
        // reports to IGoodsDetail. The label given here is the one that error and networkError
        // receive on failure.
        subscribe(iDetail, convertResponse(getWeChatService(DetailService.class, activity).detailProduct(converParams(goodsPeq,activity))), new ResponseSubscriber<GoodsDetaisBean>( iDetail, requestLabel) {
            @Override
            public void onNext(GoodsDetaisBean goodsDetaisBean) {
                iDetail.detailProduct(goodsDetaisBean);

            }

            @Override
            public void onErrorCallBack(ApiException e, int requestLabel) {
                iDetail.error(e, requestLabel);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestLabel) {
                iDetail.networkError(e, requestLabel);
            }
        });
    }

    public void sizeProduct(Context activity, IGoodsDetail iDetail, GoodsPeq goodsPeq,boolean isAddCar) {
        // isAddCar stays on the client: the subscriber captures it and returns it alongside the
        // DetailSizeBean, while only the converted GoodsPeq is sent.
        subscribe(iDetail, convertResponse(getWeChatService(DetailService.class, activity).sizeProduct(converParams(goodsPeq,activity))), new ResponseSubscriber<DetailSizeBean>( iDetail) {
            @Override
            public void onNext(DetailSizeBean s) {
                iDetail.sizeProduct(s,isAddCar);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }


    public void queryParentProductByLimitProductCode(Context mActivity, IGoodsDetail iDetail, GoodsPeq goodsPeq) {

        // The reply reaches the view as a String, without any parsing in this method.
        subscribe(iDetail, convertResponse(getService(GoodsService.class,mActivity).queryParentProductByLimitProductCode(converParams(goodsPeq,mActivity))), new ResponseSubscriber<String>( iDetail) {
            @Override
            public void onNext(String s) {
                iDetail.queryParentProductByLimitProductCode(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }


    public void mallProdCollection(Context mActivity, IGoodsDetail iDetail, CollectPeq goodsPeq) {

        // The CollectPeq is converted like the other request objects. The server's answer comes
        // back as an Integer that the view receives unchanged, and interpreting its values is left
        // to the view.
        subscribe(iDetail, convertResponse(getService(CollectService.class,mActivity).mallProdCollection(converParams(goodsPeq,mActivity))), new ResponseSubscriber<Integer>( iDetail) {
            @Override
            public void onNext(Integer s) {
                iDetail.mallProdCollection(s);

            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }

    public void queryCartProdNum(Context mActivity, IGoodsDetail iDetail, int requestLabel) {
        // Takes no request body, and the cart count arrives as an Integer. Because the subscriber
        // is labelled, a failure reports requestLabel, which lets the view tell this count request
        // apart from other labelled calls.
        subscribe(iDetail, convertResponse(getService(AddCarService.class,mActivity).queryCartProdNum()), new ResponseSubscriber<Integer>( iDetail,requestLabel) {
            @Override
            public void onNext(Integer i) {
                iDetail.queryCartProdNum(i);

            }

            @Override
            public void onErrorCallBack(ApiException e, int requestLabel) {
                iDetail.error(e, requestLabel);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestLabel) {
                iDetail.networkError(e, requestLabel);

            }
        });
    }


    public void activityAddCart(Context mActivity, IGoodsDetail iDetail, ShoppingCarRsq goodsPeq, int requestLabel) {
        // Adds to the cart with a ShoppingCarRsq converted by converParams and returns an
        // ActivityAddCartBean. Like queryCartProdNum, it is labelled: a caller passing label 2
        // sees error(e, 2) or networkError(e, 2) on failure.
        subscribe(iDetail, convertResponse(getService(AddCarService.class,mActivity).activityAddCart(converParams(goodsPeq,mActivity))), new ResponseSubscriber<ActivityAddCartBean>( iDetail,requestLabel) {
            @Override
            public void onNext(ActivityAddCartBean i) {
                iDetail.activityAddCart(i);

            }

            @Override
            public void onErrorCallBack(ApiException e, int requestLabel) {
                iDetail.error(e, requestLabel);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestLabel) {
                iDetail.networkError(e, requestLabel);
            }
        });
    }

    public void orderConfirmV3(Context mActivity, IGoodsDetail iDetail, OrderReq goodsPeq) {
        // Confirms an order through OrderService with the converted OrderReq and hands the
        // SendOrderBean to orderConfirmV3. Its failures carry no label.
        subscribe(iDetail, convertResponse(getService(OrderService.class, mActivity).orderConfirmV3(converParams(goodsPeq,mActivity))), new ResponseSubscriber<SendOrderBean>( iDetail) {
            @Override
            public void onNext(SendOrderBean s) {
                iDetail.orderConfirmV3(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }

    public void weChatSourceForwarding(Context mActivity, IGoodsDetail iDetail, WeChatMaterialShareReq goodsPeq) {
        // Goes through getWeChatService to WeChatMaterialService. The WeChatMaterialShareReq is
        // converted with the context, and the reply is passed on as a String.
        subscribe(iDetail, convertResponse(getWeChatService(WeChatMaterialService.class, mActivity).weChatSourceForwarding(converParams(goodsPeq,mActivity))), new ResponseSubscriber<String>( iDetail) {
            @Override
            public void onNext(String s) {
                iDetail.weChatSourceForwarding(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }

    public void queryInviteToken(String toString, Context mActivity, IGoodsDetail iDetail) {
        // ShareService.queryInviteToken is called with no arguments, and its String reply goes
        // straight to the view.
        subscribe(iDetail, convertResponse(getService(ShareService.class, mActivity).queryInviteToken()), new ResponseSubscriber<String>( iDetail) {
            @Override
            public void onNext(String s) {
                iDetail.queryInviteToken(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }

    public void userstatus(Context mActivity, IGoodsDetail iDetail) {
        // Reads the user status from LoginService through getWeChatService, sends no arguments and
        // returns a RegisterFirstBean.
        subscribe(iDetail, convertResponse(getWeChatService(LoginService.class, mActivity).userstatus()), new ResponseSubscriber<RegisterFirstBean>( iDetail) {
            @Override
            public void onNext(RegisterFirstBean registerFirstBean) {
                iDetail.userstatus(registerFirstBean);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iDetail.error(e);

            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iDetail.networkError(e);
            }
        });
    }

    /**
     * Labelled like the cart calls: a ReminderReq is converted and sent to ReminderService, and
     * the String reply goes to addReminder.
     */
    public void addReminder(Context mActivity, IGoodsDetail iDetail, ReminderReq goodsPeq, int requestLabel) {

        // subscribe is called here in its two-argument form, without the view that every other
        // call in these presenters passes first. The subscriber itself still holds iDetail for its
        // callbacks.
        subscribe( convertResponse(getWeChatService(ReminderService.class, mActivity).addReminder(converParams(goodsPeq,mActivity))), new ResponseSubscriber<String>( iDetail,requestLabel) {
            @Override
            public void onNext(String s) {
                iDetail.addReminder(s);
            }

            @Override
            public void onErrorCallBack(ApiException e, int requestLabel) {
                iDetail.error(e, requestLabel);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e, int requestLabel) {
                iDetail.networkError(e, requestLabel);
            }
        });
    }
}
