/*
 * Provides one video view shared across the app, created from the application context, that keeps
 * the screen on while it is attached and visible. removeParent empties whatever container holds it
 * so it can be added to another one. destroy forgets the singleton so the next getInstance builds
 * a fresh view.
 */
package com.cyrelix.com.home.live;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class MyTXCloudView extends TXCloudVideoView {

    private static MyTXCloudView instance;

    private MyTXCloudView(Context context) {
        super(context);
        setKeepScreenOn(true);
    }

    public static MyTXCloudView getInstance(Context context){
        if (instance == null){
            instance =  new MyTXCloudView(context.getApplicationContext());
            if (instance.getParent() != null){
                if (instance.getParent() instanceof FrameLayout){
                    ((FrameLayout)instance.getParent()).removeAllViews();
                }
            }
        }
        return instance;
    }

    public void removeParent(){
        ViewParent parent = getParent();
        if (parent != null){
            ((ViewGroup)parent).removeAllViews();
        }
    }

    public void destroy(){
        instance = null;
    }
}
