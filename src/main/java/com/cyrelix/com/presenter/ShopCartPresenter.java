/*
 * Asks ShopCartService, built through getWeChatService, whether the cart ships free, and passes
 * the Boolean answer to IShopCart.freeShipping. The view is both the subscribe target and the
 * ResponseSubscriber's constructor argument. Failures are split into ApiException and network
 * throwables, and each is forwarded unchanged.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.interfaces.IShopCart;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.ShopCartService;

public class ShopCartPresenter extends BasePresenter {
    /**
     * 判断是否包邮
     */
    public void freeShipping(Context context, final IShopCart iShopCart) {

        // ShoppingPresenter.freeShipping issues the same request but reports to IShopping instead.
        subscribe(iShopCart,
                convertResponse(getWeChatService(ShopCartService.class, context).freeShipping()), new ResponseSubscriber<Boolean>(iShopCart) {
                    @Override
                    public void onNext(Boolean bean) {
                        // The Boolean is passed through exactly as the stream delivers it, with no
                        // conversion to a primitive here.
                        iShopCart.freeShipping(bean);
                    }

                    @Override
                    public void onErrorCallBack(ApiException exception) {
                        iShopCart.error(exception);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        iShopCart.networkError(e);
                    }
        });
    }
}
