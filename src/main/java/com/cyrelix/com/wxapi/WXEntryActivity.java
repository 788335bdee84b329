/*
 * A short-lived activity that hands its launching intent to the shared WeChat API object. That
 * object calls back onReq or onResp, and every path closes the activity.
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
import com.cyrelix.com.event.WxShare;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here after a share; a successful share posts WxShare, which the web pages
 * answer with their share rewards.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the API cannot handle the intent, no callback will come, so the activity closes at
        // once.
        if (!BaseApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when this activity instance
        // is reused.
        setIntent(intent);
        BaseApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a message send that succeeded posts the event. Cancels, errors and other response
        // types just close the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxShare());
        }
        finish();
    }
}
