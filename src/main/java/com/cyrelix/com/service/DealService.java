/*
 * Started service that reads a serializable list from the intent extra "notify" and hands it to
 * the WindowNotifyManager singleton. It tears that manager down in onDestroy. It refuses binding,
 * and START_NOT_STICKY means the system does not restart it after killing it.
 */
package com.cyrelix.com.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyrelix.com.bean.respones.IndexNotifyBean;
import com.cyrelix.com.utils.WindowNotifyManager;

import java.util.ArrayList;

/**
 * 到货通知：MainActivity 带着 notify 列表启动它，列表交给 WindowNotifyManager 逐条显示；服务停止时关掉悬浮窗。
 */
public class DealService extends Service {

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<IndexNotifyBean> beans = intent == null ? null : (ArrayList<IndexNotifyBean>) intent.getSerializableExtra("notify");
        // A null intent or a missing or empty list leaves the manager untouched.
        if (beans != null && !beans.isEmpty()) {
            WindowNotifyManager.getInstance(this).addNotify(beans);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        WindowNotifyManager.getInstance(this).onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
