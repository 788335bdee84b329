/*
 * Loads hot data from StationService, built by getWeChatService: apiHotWordList delivers a list of
 * WordBean and apiHotProdList a single ProdBean to the IStation view. Each call has its own
 * subscriber and they share no state, so they can be issued in either order or together. Both
 * forward API errors and network errors to the same view methods, so those callbacks do not tell
 * which request failed.
 */
package com.cyrelix.com.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.respones.ProdBean;
import com.cyrelix.com.bean.respones.WordBean;
import com.cyrelix.com.interfaces.IStation;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.StationService;

import java.util.List;

public class StationPresenter extends BasePresenter {
    /**
     * The list is passed to the view whole, as emitted by the stream, whether or not it is empty.
     */
    public void apiHotWordList(Context context, final IStation station) {
        subscribe(station,
                convertResponse(getWeChatService(StationService.class, context).apiHotWordList()),
                new ResponseSubscriber<List<WordBean>>(station) {
                    @Override
                    public void onNext(List<WordBean> wordBeans) {
                        station.apiHotWordList(wordBeans);
                    }

                    @Override
                    public void onErrorCallBack(ApiException exception) {
                        station.error(exception);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        station.networkError(e);
                    }
                });
    }
    /**
     * Hot products come back as one ProdBean rather than a list, and that bean is forwarded as is.
     */
    public void apiHotProdList(Context context, final IStation station) {
        subscribe(station,
                convertResponse(getWeChatService(StationService.class, context).apiHotProdList()),
                new ResponseSubscriber<ProdBean>(station) {
                    @Override
                    public void onNext(ProdBean bean) {
                        station.apiHotProdList(bean);
                    }

                    @Override
                    public void onErrorCallBack(ApiException exception) {
                        station.error(exception);
                    }

                    @Override
                    public void onNetWorkErrorCallBack(Throwable e) {
                        station.networkError(e);
                    }
                });
    }

}
