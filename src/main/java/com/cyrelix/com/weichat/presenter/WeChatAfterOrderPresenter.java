/*
 * Issues the six requests of WeChatAfterOrderService and reports each result to an
 * IWeChatAfterOrder view. Each public method converts its request with converParams, calls the
 * same-named service method, wraps the result with convertResponse and starts it via subscribe
 * with a ResponseSubscriber tied to the view. onNext forwards the decoded payload to the view
 * method of the same name; ApiException goes to view.error and network failures to
 * view.networkError. No fields are declared, so the methods share nothing beyond what
 * BasePresenter provides.
 */
package com.cyrelix.com.weichat.presenter;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.request.WeChatGenerateReturnOrderReq;
import com.cyrelix.com.weichat.request.WeChatOrderReq;
import com.cyrelix.com.weichat.request.WeChatReturnExpressReq;
import com.cyrelix.com.weichat.request.WeChatReturnOrderDetailReq;
import com.cyrelix.com.weichat.request.WeChatReturnReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;
import com.cyrelix.com.weichat.service.WeChatAfterOrderService;

import java.util.List;

public class WeChatAfterOrderPresenter extends BasePresenter {

  /**
   * Takes the general WeChatOrderReq rather than a return-specific request, and yields a
   * WeChatAfterOderBean.
   */
  public void weChatPageReturnOrder(Context context, final IWeChatAfterOrder view, WeChatOrderReq req) {
    // The service call is built as an argument, so parameter conversion and call creation happen
    // as soon as this method runs, before subscribe is entered.
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatPageReturnOrder(converParams(req, context))),
        new ResponseSubscriber<WeChatAfterOderBean>(view) {

          @Override
          public void onNext(WeChatAfterOderBean object) {
            // This runs only on success, so the view method needs no error handling of its own.
            view.weChatPageReturnOrder(object);
          }

          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }


  /**
   * The generic argument List<WeChatReturnBean> fixes the payload type the subscriber expects;
   * change it together with the service method's result type.
   */
  public void weChatListReturnProduct(Context context, final IWeChatAfterOrder view, WeChatReturnReq req) {
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatListReturnProduct(converParams(req, context))),
        new ResponseSubscriber<List<WeChatReturnBean>>(view) {

          @Override
          public void onNext(List<WeChatReturnBean> object) {
            view.weChatListReturnProduct(object);
          }

          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }


  /**
   * Shares WeChatReturnExpressReq with weChatFullInUserReturnGoodsInfo. This method reads back a
   * WeChatExpressBean, while the other gets only a String.
   */
  public void weChatQueryKdInfo(Context context, final IWeChatAfterOrder view, WeChatReturnExpressReq req) {
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatQueryKdInfo(converParams(req, context))),
        new ResponseSubscriber<WeChatExpressBean>(view) {

          @Override
          public void onNext(WeChatExpressBean object) {
            view.weChatQueryKdInfo(object);
          }

          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }


  public void weChatGetReturnOrderDetail(Context context, final IWeChatAfterOrder view, WeChatReturnOrderDetailReq req) {
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatGetReturnOrderDetail(converParams(req, context))),
        new ResponseSubscriber<WeChatReturnOrderDetailBean>(view) {

          @Override
          public void onNext(WeChatReturnOrderDetailBean object) {
            view.weChatGetReturnOrderDetail(object);
          }

          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }


  /**
   * The result of this call reaches the view only as a String, which this presenter passes on
   * without reading.
   */
  public void weChatGenerateReturnOrder(Context context, final IWeChatAfterOrder view, WeChatGenerateReturnOrderReq req) {
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatGenerateReturnOrder(converParams(req, context))),
        new ResponseSubscriber<String>(view) {

          @Override
          public void onNext(String object) {
            view.weChatGenerateReturnOrder(object);
          }

          // Every method here sends ApiException to the same view.error hook, so the view handles
          // errors the same way for all six requests.
          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }


  /**
   * Uses the same request type as weChatQueryKdInfo but calls a different service method and gets
   * a String result.
   */
  public void weChatFullInUserReturnGoodsInfo(Context context, final IWeChatAfterOrder view, WeChatReturnExpressReq req) {
    subscribe(view,
        convertResponse(getWeChatService(WeChatAfterOrderService.class, context).weChatFullInUserReturnGoodsInfo(converParams(req, context))),
        new ResponseSubscriber<String>(view) {

          @Override
          public void onNext(String object) {
            view.weChatFullInUserReturnGoodsInfo(object);
          }

          @Override
          public void onErrorCallBack(ApiException ex) {
            view.error(ex);
          }

          // Network-level failures are passed on as they are; the presenter does not retry or wrap
          // them.
          @Override
          public void onNetWorkErrorCallBack(Throwable tr) {
            view.networkError(tr);
          }
        });
  }

}
