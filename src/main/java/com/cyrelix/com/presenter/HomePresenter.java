/*
 * Backs an IHome view, named iLogin here, with eight HomeService calls, all obtained through
 * getService. Every method follows one flow: build the request, pass it through convertResponse,
 * subscribe it with the view, and let a ResponseSubscriber send the result to the IHome method of
 * the same name. An ApiException goes to error and a Throwable to networkError. Requests come in
 * two shapes: a HomeReq or HomeReqV3 object flattened by converParams, or no parameters at all for
 * queryMallIndex and queryIndexMsg.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.HomeReq;
import com.cyrelix.com.bean.request.HomeReqV3;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.HomeBean;
import com.cyrelix.com.bean.respones.MessageBean;
import com.cyrelix.com.bean.respones.MessageListBean;
import com.cyrelix.com.bean.respones.NewGoodsListBean;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.interfaces.IHome;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.HomeService;

public class HomePresenter extends BasePresenter {

    /**
     * Takes no request object; the whole HomeBean result goes to iLogin.queryMallIndex.
     */
    public void queryMallIndex(Context context, IHome iLogin) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryMallIndex()), new ResponseSubscriber<HomeBean>(iLogin) {
            @Override
            public void onNext(HomeBean s) {
                iLogin.queryMallIndex(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * Uses the HomeReqV3 request type and the NewHomeBean result. queryMallIndex, by contrast,
     * sends nothing and returns a HomeBean, and a view that implements both receives them in
     * separate callbacks.
     */
    public void queryIndexV3(Context context, IHome iLogin, HomeReqV3 req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryIndexV3(converParams(req, context))), new ResponseSubscriber<NewHomeBean>(iLogin) {
            @Override
            public void onNext(NewHomeBean s) {
                iLogin.queryIndexV3(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * The result arrives as an Integer and is forwarded without unboxing, so a null passed by the
     * subscriber would reach the view as null instead of failing here.
     */
    public void queryIndexMsg(Context context, IHome iLogin) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryIndexMsg()), new ResponseSubscriber<Integer>(iLogin) {
            @Override
            public void onNext(Integer s) {
                iLogin.queryIndexMsg(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * queryNoticeList and queryNoticeDetail both take a HomeReq. The list call yields a
     * MessageListBean, and the detail call yields a single MessageBean.
     */
    public void queryNoticeList(Context context, IHome iLogin, HomeReq req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryNoticeList(converParams(req, context))), new ResponseSubscriber<MessageListBean>(iLogin) {
            @Override
            public void onNext(MessageListBean s) {
                iLogin.queryNoticeList(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * Uses the same request type as the list call. Which notice is fetched depends only on what
     * the caller put into req before converParams flattens it.
     */
    public void queryNoticeDetail(Context context, IHome iLogin, HomeReq req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryNoticeDetail(converParams(req, context))), new ResponseSubscriber<MessageBean>(iLogin) {
            @Override
            public void onNext(MessageBean s) {
                iLogin.queryNoticeDetail(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * There are two product-list variants. This one sends a HomeReq and gets a GoodsListBean; the
     * V3 one below sends a HomeReqV3 and gets a NewGoodsListBean.
     */
    public void queryProductListForCondition(Context context, IHome iLogin, HomeReq req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryProductListForCondition(converParams(req, context))), new ResponseSubscriber<GoodsListBean>(iLogin) {
            @Override
            public void onNext(GoodsListBean s) {
                iLogin.queryProductListForCondition(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * Uses the V3 request and result types. The result goes to queryProductListForConditionV3, not
     * to queryProductListForCondition.
     */
    public void queryProductListForConditionV3(Context context, IHome iLogin, HomeReqV3 req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryProductListForConditionV3(converParams(req, context))), new ResponseSubscriber<NewGoodsListBean>(iLogin) {
            @Override
            public void onNext(NewGoodsListBean s) {
                iLogin.queryProductListForConditionV3(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }

    /**
     * Mixes the two shapes: the request is the older HomeReq, but the result is the same
     * NewGoodsListBean type the V3 product list returns, delivered to queryUserCommon.
     */
    public void queryUserCommon(Context context, IHome iLogin, HomeReq req) {
        subscribe(iLogin, convertResponse(getService(HomeService.class, context).queryUserCommon(converParams(req, context))), new ResponseSubscriber<NewGoodsListBean>(iLogin) {
            @Override
            public void onNext(NewGoodsListBean s) {
                iLogin.queryUserCommon(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iLogin.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iLogin.networkError(e);
            }
        });
    }
}
