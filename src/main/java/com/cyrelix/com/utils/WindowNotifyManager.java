/*
 * Shows notification views one at a time in a top-of-screen overlay window built from the
 * application context. addNotify replaces any pending queue, inflates one view per bean and shows
 * the first. Each view's click or animation end posts a Reminder event and removes that view,
 * which brings in the next queued one, and the window is taken down once none remain.
 * BaseApplication.enableNotify and isInit track whether a batch is running; showHideWindow acts
 * only during one, and onDestroy drops the singleton so the next getInstance builds a new manager.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.respones.IndexNotifyBean;
import com.cyrelix.com.event.Reminder;
import com.cyrelix.com.myview.DefaultNotifyView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class WindowNotifyManager {
    private Context mContext;
    private static WindowNotifyManager instance;
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mLayoutParams = null;
    /**
     * Views still waiting; the one on screen has already been polled out.
     */
    private Queue<DefaultNotifyView> mNotifyViewQueue = new LinkedList<>();
    /**
     * True from the moment a batch shows its first view until the window is removed.
     */
    private boolean isInit;
    private FrameLayout mWindowView;

    private WindowNotifyManager(Context context) {
        this.mContext = context;
        initWindow();
    }

    public static WindowNotifyManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an activity.
            instance = new WindowNotifyManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addNotify(ArrayList<IndexNotifyBean> beans) {
        BaseApplication.enableNotify = true;
        // A new batch discards views left from the previous one, including the one currently on
        // screen.
        mNotifyViewQueue.clear();
        if (mWindowView.getChildCount() > 0) {
            mWindowView.removeAllViews();
        }
        try {
            // addView throws if the window is already attached, e.g. while a previous batch is
            // still showing, so the fallback detaches and reattaches it; any further failure is
            // only logged.
            mWindowManager.addView(mWindowView, mLayoutParams);
        } catch (Exception e) {
            try {
                mWindowManager.removeView(mWindowView);
                mWindowManager.addView(mWindowView, mLayoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        for (int i = 0, size = beans.size(); i < size; i++) {
            IndexNotifyBean indexNotifyBean = beans.get(i);
            View view = View.inflate(mContext, R.layout.window_tip, null);
            DefaultNotifyView notifyView = view.findViewById(R.id.root_layout);
            notifyView.setAttrIds(indexNotifyBean.getAttrId());
            notifyView.setIcon(indexNotifyBean.getProdImg());
            notifyView.setContent(indexNotifyBean.getNotifyMessage());
            notifyView.setOnNotifyClickListener(new DefaultNotifyView.OnNotifyClickListener() {
                @Override
                public void onNotifyItemClick(DefaultNotifyView notifyView, List<Integer> attrIdList) {
                    EventBus.getDefault().post(new Reminder(attrIdList));
                    // Removal runs before the detail screen opens, so the next queued view has
                    // already been added.
                    removeView(notifyView);
                    ActivityUtil.goDetailActivity(mContext, indexNotifyBean.getProdCode(), indexNotifyBean.getThumbnailBannerList(), indexNotifyBean.getBannerList(), indexNotifyBean.getVideo(), -1, false);
                }

                @Override
                public void onAnimEnd(DefaultNotifyView notifyView, List<Integer> attrIdList) {
                    EventBus.getDefault().post(new Reminder(attrIdList));
                    removeView(notifyView);
                }
            });
            mNotifyViewQueue.offer(notifyView);
        }
        // An empty beans list leaves nothing to show, so the window that was just attached is
        // removed again.
        DefaultNotifyView poll = mNotifyViewQueue.poll();
        if (poll != null) {
            isInit = true;

            mWindowView.addView(poll);
            // Posting defers the animation until the view has been attached and laid out in the
            // window.
            poll.post(poll::showAnim);

        } else {
            mWindowManager.removeView(mWindowView);
            isInit = false;
            BaseApplication.enableNotify = false;
        }
    }

    private void removeView(DefaultNotifyView notifyView) {
        mWindowView.removeView(notifyView);
        DefaultNotifyView poll = mNotifyViewQueue.poll();
        if (poll != null) {
            mWindowView.addView(poll);
            poll.post(poll::showAnim);
        }
        // Checked after the next view is added, so the window stays up while any queued view
        // remains.
        if (mWindowView.getChildCount() == 0) {
            mWindowManager.removeView(mWindowView);
            isInit = false;
            BaseApplication.enableNotify = false;
        }
    }

    private void initWindow() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, 124 dp tall and anchored at the top; translucent so the views' transparent
        // parts show what lies beneath.
        mLayoutParams.height = Dev.dp2px(mContext, 124);
        mLayoutParams.format = PixelFormat.TRANSLUCENT;

        // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY, which needs the
        // draw-over-other-apps permission; older versions use TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // NOT_FOCUSABLE leaves key input with the app below, and NOT_TOUCH_MODAL lets touches
        // outside the strip pass through to it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.gravity = Gravity.TOP;
        mLayoutParams.x = 0;
        mLayoutParams.y = 0;
        mWindowView = new FrameLayout(mContext);
    }

    public void showHideWindow(boolean show) {
        // Acts only during a running batch; adding an attached window or removing a detached one
        // throws, and that is only logged.
        if (!isInit) {
            return;
        }
        try {
            if (show) {
                mWindowManager.addView(mWindowView, mLayoutParams);
            } else {
                mWindowManager.removeView(mWindowView);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void onDestroy() {
        if (mWindowManager != null) {
            try {
                mWindowManager.removeView(mWindowView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With the window manager and instance cleared, this object is not meant to be reused.
            mWindowManager = null;
        }
        BaseApplication.enableNotify = false;
        instance = null;
    }
}
