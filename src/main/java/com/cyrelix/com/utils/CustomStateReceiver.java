/*
 * Maps the active network at each broadcast to a status number and posts it on the default
 * EventBus for subscribers.
 */
package com.cyrelix.com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyrelix.com.event.NetWork;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态变化广播：posts a NetWork event, status 2 = no network, 0 = mobile data, 1 = Wi-Fi or
 * another non-metered link.
 */
public class CustomStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int status;
        // A network that exists but is not yet connected counts as none.
        if (info == null || !info.isConnected()) {
            status = 2;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            status = 0;
        } else {
            status = 1;
        }
        EventBus.getDefault().post(new NetWork(status));
    }
}
