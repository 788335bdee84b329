/*
 * Runs an image or photo search: the caller's uploaded file part and form-field map are sent
 * through the SearchPicService obtained from getWeChatService. The resulting product list goes to
 * the ISearchPic view, server errors (ApiException) go to its error callback and network failures
 * go to networkError.
 */
package com.cyrelix.com.presenter.imgsearch;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.interfaces.ISearchPic;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.imgsearch.SearchPicService;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class SearchPicPresenter extends BasePresenter {

    /**
     *功能:图片搜索 Or 拍照搜索
     */

    public void searchByPic(Context context, ISearchPic iSearchPic, MultipartBody.Part file, Map<String, String> map) {
        // The service takes the field map first and the file part second, which is the reverse of
        // this method's own parameter order.
        subscribe(iSearchPic, convertResponse(getWeChatService(SearchPicService.class, context).searchByPic(map, file)), new ResponseSubscriber<List<ProductsBean>>(iSearchPic) {
            @Override
            public void onNext(List<ProductsBean> list) {
                // The whole list is handed over unchanged; it is neither filtered nor copied here.
                iSearchPic.searchByPic(list);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                // Server errors and network failures take separate paths, so the view has to
                // implement both callbacks even if it treats them the same way.
                iSearchPic.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSearchPic.networkError(e);
            }
        });
    }


}
