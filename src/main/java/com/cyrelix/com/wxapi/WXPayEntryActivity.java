/*
 * Receives WeChat's result after a payment through the shared API object. It turns the result into
 * an app event or a toast, then closes itself.
 */
package com.cyrelix.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.event.PaySuccess;
import com.cyrelix.com.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here after a payment; only a successful payment posts PaySuccess, which the
 * pay screens answer by opening their result page.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once when the API cannot handle the intent, since no callback will follow.
        if (!BaseApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses other than payment results only close the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PaySuccess());
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                CommonUtils.showToast(this, "支付已取消");
            } else {
                CommonUtils.showToast(this, "支付失败");
            }
        }
        // Called in every case, so this activity never stays open after a response.
        finish();
    }
}
