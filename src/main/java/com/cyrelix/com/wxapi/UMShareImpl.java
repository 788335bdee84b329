/*
 * None of the four callbacks does anything, so a share given this listener directly gets no start,
 * result, error or cancel handling.
 */
package com.cyrelix.com.wxapi;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * UMShareListener with empty bodies, so a caller overrides only the callbacks it needs.
 */
public class UMShareImpl implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
