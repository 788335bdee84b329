/*
 * Sends account-settings requests to remote services and reports each outcome to an ISettings
 * view. Every public method follows one path. It gets a service interface from BasePresenter and
 * runs any request object through converParams. It then wraps the call in convertResponse and
 * passes it to subscribe with an anonymous ResponseSubscriber. That subscriber sends a successful
 * payload to the view method matching the request, an ApiException to error and any other
 * Throwable to networkError, so the view must handle all three kinds of callback.
 */
package com.cyrelix.com.presenter.settings;

import android.content.Context;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BasePresenter;
import com.cyrelix.com.bean.request.MessageReq;
import com.cyrelix.com.bean.request.settings.AliaccountReq;
import com.cyrelix.com.bean.request.settings.InviteReq;
import com.cyrelix.com.bean.request.settings.ShopNamReq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.interfaces.settings.ISettings;
import com.cyrelix.com.rx.ResponseSubscriber;
import com.cyrelix.com.service.CommontService;
import com.cyrelix.com.service.MyMessageService;
import com.cyrelix.com.service.setting.SettingsService;
import com.cyrelix.com.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class SettingsPresenter extends BasePresenter {
    public void shopname(Context context, final ISettings iSettings, ShopNamReq shopNamReq) {
        // The view parameter is final so the anonymous subscriber can capture it. The same view is
        // passed both to subscribe and to the ResponseSubscriber constructor, next to the request.
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).shopname(converParams(shopNamReq, context))), new ResponseSubscriber<String>(iSettings) {
            @Override
            public void onNext(String s) {
                // The string result goes straight to the view without being inspected here.
                iSettings.shopname(s);
            }

            // ApiException failures and other Throwable failures go to separate view callbacks, so
            // the view can react to the two kinds differently.
            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    /**
     * The InviteReq is converted by converParams just like the shop name request, and the string
     * result reaches the view through its inviter callback.
     */
    public void inviter(Context context, final ISettings iSettings, InviteReq inviteReq) {
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).inviter(converParams(inviteReq, context))), new ResponseSubscriber<String>(iSettings) {
            @Override
            public void onNext(String s) {
                iSettings.inviter(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    public void aliaccount(Context context, final ISettings iSettings, AliaccountReq alaccountReq) {
        // The parameter is spelled alaccountReq while its type is AliaccountReq, and it is
        // converted the same way before the call.
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).aliaccount(converParams(alaccountReq, context))), new ResponseSubscriber<String>(iSettings) {
            @Override
            public void onNext(String s) {
                iSettings.aliaccount(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    public void qualification(Context context, final ISettings iSettings) {
        // This request takes no request object, so nothing passes through converParams. The typed
        // Qualification result is handed to the view as it arrives.
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).qualification()), new ResponseSubscriber<Qualification>(iSettings) {
            @Override
            public void onNext(Qualification s) {
                iSettings.qualification(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    public void personal(Context context, final ISettings iSettings) {
        // Like qualification, this call sends no parameters and delivers a typed UserInfo object
        // to the view's personal callback.
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).personal()), new ResponseSubscriber<UserInfo>(iSettings) {
            @Override
            public void onNext(UserInfo userInfo) {
                iSettings.personal(userInfo);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    public void updateHeadImgUrl(Context context, final ISettings iSettings, MessageReq req) {
        // Unlike the settings calls above, this one gets MyMessageService through getService
        // rather than getWeChatService. The MessageReq is still converted by converParams first.
        subscribe(iSettings, convertResponse(getService(MyMessageService.class, context).updateHeadImgUrl(converParams(req, context))), new ResponseSubscriber<String>(iSettings) {
            @Override
            public void onNext(String s) {
                iSettings.updateHeadImgUrl(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    public void updataPic(Context context, final ISettings iSettings, MultipartBody.Part image, Map<String, String> code) {
        // Uploads one multipart image part. The code map goes first and the image second, matching
        // the argument order of CommontService.upLoad. The UploadRsp goes to the view's imgUpload
        // callback.
        subscribe(iSettings, convertResponse(getService(CommontService.class, context).upLoad(code, image)), new ResponseSubscriber<UploadRsp>(iSettings) {
            @Override
            public void onNext(UploadRsp s) {
                iSettings.imgUpload(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

    /**
     * 注销用户
     * @param context
     * @param iSettings
     */
    public void cancelAccount(Context context, final ISettings iSettings) {
        // The request map is built here instead of being passed in, and its only entry is the
        // token.
        HashMap map = new HashMap<>();
        // The token is read through CommonUtils under the key "token", with "" as the default
        // argument.
        map.put("token", CommonUtils.getValue(context, "token", ""));
        // The hand-built map goes through converParams like the typed requests elsewhere, and
        // success calls cancelAccountSuccess on the view.
        subscribe(iSettings, convertResponse(getWeChatService(SettingsService.class, context).cancelAccount(converParams(map, context))), new ResponseSubscriber<String>(iSettings) {
            @Override
            public void onNext(String s) {
                iSettings.cancelAccountSuccess(s);
            }

            @Override
            public void onErrorCallBack(ApiException e) {
                iSettings.error(e);
            }

            @Override
            public void onNetWorkErrorCallBack(Throwable e) {
                iSettings.networkError(e);
            }
        });
    }

}
