/*
 * Wraps each product and category endpoint of WeChatGoodService in a method that a screen
 * implementing IWeChatGood calls with a Context and, for most endpoints, a request object. Every
 * method takes one path: getWeChatService builds the service for that Context, converParams turns
 * the request into the call's parameters where a request is given, convertResponse adapts the
 * returned stream, and subscribe ties it to the view through a ResponseSubscriber. A successful
 * reply goes to the view callback that shares the method's name, an ApiException goes to error,
 * and other failures go to networkError. The class declares no fields, so calls share no state
 * here and may be made in any order, each reply arriving on its own.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatGood;
import com.cyrelix.com.weichat.request.WeChatClassifyReq;
import com.cyrelix.com.weichat.request.WeChatGoodListReq;
import com.cyrelix.com.weichat.request.WeChatGoodReq;
import com.cyrelix.com.weichat.response.WeChatClassify;
import com.cyrelix.com.weichat.response.WeChatDetail;
import com.cyrelix.com.weichat.response.WeChatGood;
import com.cyrelix.com.weichat.service.WeChatGoodService;

import java.util.List;

/**
 * Relies on BasePresenter for subscribe, convertResponse, converParams and getWeChatService; each
 * public method sends one request per call and keeps nothing afterwards, so calling a method twice
 * sends two requests.
 */
public class WeChatGoodPresenter extends BasePresenter {
    /**
     * 商品列表
     *
     * @param iWeChatGood
     * @param weChatGoodListReq
     */
    public void weChatGoodList(Context context, IWeChatGood iWeChatGood,
                               WeChatGoodListReq weChatGoodListReq) {
        // The service receives the output of converParams(request, context), not the
        // WeChatGoodListReq itself; iWeChatGood is given both to subscribe and to the subscriber,
        // and the anonymous class captures the parameter, so it must stay effectively final.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodList(converParams(weChatGoodListReq, context))), new ResponseSubscriber<WeChatGood>(iWeChatGood) {
            @Override
            public void onNext(WeChatGood weChatGood) {
                // Passes the WeChatGood reply to the list callback; the recommend list below uses
                // the same reply type but a different callback, so the view can tell the two
                // replies apart.
                iWeChatGood.weChatGoodList(weChatGood);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                // ApiException failures and other Throwables reach the view through two separate
                // callbacks, which lets the screen handle an error reported by the API apart from
                // a failed connection.
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 推荐列表
     *
     * @param iWeChatGood
     * @param weChatGoodListReq
     */
    public void weChatGoodRecommendList(Context context, IWeChatGood iWeChatGood,
                                        WeChatGoodListReq weChatGoodListReq) {
        // Takes the same WeChatGoodListReq input as weChatGoodList, but calls
        // weChatGoodRecommendList on the service and reports to its own view callback.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodRecommendList(converParams(weChatGoodListReq, context))), new ResponseSubscriber<WeChatGood>(iWeChatGood) {
            @Override
            public void onNext(WeChatGood weChatGood) {
                iWeChatGood.weChatGoodRecommendList(weChatGood);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }


    /**
     * 取消推荐
     *
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodCancelRecommend(Context context, IWeChatGood iWeChatGood,
                                          WeChatGoodReq weChatGoodReq) {
        // Status-changing calls like this one expect a String reply; cancel recommend, recommend,
        // sold out, price change, top and move all take a WeChatGoodReq and have this shape.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodCancelRecommend(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                // The String is passed to the view with no parsing or checking in the presenter.
                iWeChatGood.weChatGoodCancelRecommend(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 推荐商品
     *
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodRecommend(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq) {
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodRecommend(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                iWeChatGood.weChatGoodRecommend(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 商品下架
     *
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodSoldOut(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq) {
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodSoldOut(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                iWeChatGood.weChatGoodSoldOut(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }


    /**
     * 改价
     *
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodChangePrice(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq) {
        // A price change for a single product goes through WeChatGoodReq here, while a change by
        // category goes through weChatGoodChangePriceByClassify with a WeChatClassifyReq.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodChangePrice(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                iWeChatGood.weChatGoodChangePrice(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 高置顶
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodProdTop(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq) {
        // Sends the converted WeChatGoodReq to weChatGoodProdTop and passes the String reply to
        // the view method of the same name.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodProdTop(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String s) {
                iWeChatGood.weChatGoodProdTop(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * Same shape as the top call: a converted WeChatGoodReq goes to weChatGoodProdMove and the
     * String reply goes to the view's weChatGoodProdMove.
     */
    public void weChatGoodProdMove(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq){
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodProdMove(converParams(weChatGoodReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String s) {
                iWeChatGood.weChatGoodProdMove(s);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 商品详情
     * @param iWeChatGood
     * @param weChatGoodReq
     */
    public void weChatGoodProdDetail(Context context, IWeChatGood iWeChatGood, WeChatGoodReq weChatGoodReq) {
        // Among the calls that take a WeChatGoodReq, this is the only one whose reply is a
        // structured WeChatDetail rather than a String.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodProdDetail(converParams(weChatGoodReq,context))), new ResponseSubscriber<WeChatDetail>(iWeChatGood) {
            @Override
            public void onNext(WeChatDetail weChatDetail) {
                iWeChatGood.weChatGoodProdDetail(weChatDetail);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 商品上架
     *
     * @param iWeChatGood
     * @param weChatClassifyReq
     */
    public void weChatGoodShelvesClassify(Context context, IWeChatGood iWeChatGood,
                                          WeChatClassifyReq weChatClassifyReq) {
        // Takes a WeChatClassifyReq, the same request type as the category price change and the
        // second-level category lookup, and passes the String reply on unchanged.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodShelvesClassify(converParams(weChatClassifyReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                iWeChatGood.weChatGoodShelvesClassify(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }


    /**
     * 父分类
     *
     * @param iWeChatGood
     */
    public void weChatGoodParentClassify(Context context, IWeChatGood iWeChatGood) {
        // Has no request object, so converParams is skipped and the service method gets no
        // arguments; WeChatMaterialPresenter calls this same service method but reports to
        // IWeChatMaterial.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodParentClassify()), new ResponseSubscriber<List<WeChatClassify>>(iWeChatGood) {
            @Override
            public void onNext(List<WeChatClassify> weChatClassifies) {
                // The list is forwarded whole, so an empty list reaches the view like any other.
                iWeChatGood.weChatGoodParentClassify(weChatClassifies);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 所有分类
     *
     * @param iWeChatGood
     */
    public void weChatGoodClassify(Context context, IWeChatGood iWeChatGood) {
        // Like the parent lookup this sends no request, but it calls weChatGoodClassify and
        // reports to a different view callback, so the two category lists arrive separately.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodClassify()), new ResponseSubscriber<List<WeChatClassify>>(iWeChatGood) {
            @Override
            public void onNext(List<WeChatClassify> strings) {
                iWeChatGood.weChatGoodClassify(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 改分类价格
     *
     * @param iWeChatGood
     * @param weChatClassifyReq
     */
    public void weChatGoodChangePriceByClassify(Context context, IWeChatGood iWeChatGood,
                                                WeChatClassifyReq weChatClassifyReq) {
        // Converts a WeChatClassifyReq with the Context, as the shelving and second-level calls
        // do; the reply is a String.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodChangePriceByClassify(converParams(weChatClassifyReq, context))), new ResponseSubscriber<String>(iWeChatGood) {
            @Override
            public void onNext(String strings) {
                iWeChatGood.weChatGoodChangePriceByClassify(strings);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }

    /**
     * 二级分类
     * @param iWeChatGood
     * @param weChatClassifyReq
     */
    public void weChatGoodSecondClassify(Context context, IWeChatGood iWeChatGood, WeChatClassifyReq weChatClassifyReq) {
        // Returns a List<WeChatClassify> like the parent and full category lookups, but unlike
        // them it sends a converted WeChatClassifyReq.
        subscribe(iWeChatGood, convertResponse(getWeChatService(WeChatGoodService.class, context).weChatGoodSecondClassify(converParams(weChatClassifyReq, context))), new ResponseSubscriber<List<WeChatClassify>>(iWeChatGood) {
            @Override
            public void onNext(List<WeChatClassify> weChatClassifies) {
                iWeChatGood.weChatGoodSecondClassify(weChatClassifies);
            }

            @Override
            public void onErrorCallBack(ApiException ex) {
                iWeChatGood.error(ex);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iWeChatGood.networkError(e);
            }
        });
    }
}
