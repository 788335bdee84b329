/*
 * Binds group-buy order rows and runs one shared countdown for orders still waiting for their
 * group to fill. convert shows widgets according to the order's status code. For status 2 with
 * time left, it records the row's holder in mCountdownVHList, keyed by the order bean, and tags
 * the row view with that bean. A Timer started in the constructor posts mRefreshTimeRunnable to
 * mHandler every 100 ms; the runnable takes 100 ms off each tracked order, updates its
 * CountDownTimeView, and rebinds a row when it reaches zero. onViewRecycled drops a row from the
 * map, and only cancelRefreshTime stops the Timer.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AnchorRvAvatarAdapter;
import com.cyrelix.com.bean.respones.order.CollageOrderBean;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.UnAbleClickRecyclerView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class CollageOrderAdapter extends BaseQuickAdapter<CollageOrderBean.ListBean, BaseViewHolder> {
    /**
     * Orders whose countdown is on screen, each mapped to the holder that shows it; the runnable
     * updates only these views. Lookups rely on ListBean's equals and hashCode, because the bean
     * is the key.
     */
    private ConcurrentHashMap<CollageOrderBean.ListBean, BaseViewHolder> mCountdownVHList = new ConcurrentHashMap<>();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter.
     */
    private Handler mHandler = new Handler();
    /**
     * True while no Timer is running. startRefreshTime starts one only while this is set, so
     * repeated calls do not stack timers.
     */
    private boolean isCancel = true;
    private Timer mTimer;
    /**
     * Values of the flag given to onGreyClick, chosen in convert from the order status.
     */
    public static final int CANCEL_PAY = 1; //取消订单
    public static final int LOOK_DETAIL = 2;    //查看物流
    private CollageOrderListener mCollageOrderListener;

    public CollageOrderAdapter(int layoutResId) {
        super(layoutResId);
        // Ticking starts at construction, so the owner must call cancelRefreshTime when the list
        // goes away, or the Timer thread keeps running.
        startRefreshTime();
    }

    public void setCollageOrderListener(CollageOrderListener listener) {
        mCollageOrderListener = listener;
    }

    /**
     * Holders are reused, so every optional widget is first reset to GONE and then only what the
     * status needs is shown. An unknown status leaves the status text empty and shows no buttons.
     */
    @Override
    protected void convert(BaseViewHolder helper, CollageOrderBean.ListBean item) {
        AppCompatTextView title, orderStatus, productName, productNum, totalPrice, actuallyPrice;
        RoundedImageView roundedImageView;
        FrameLayout groupLayout;
        UnAbleClickRecyclerView unAbleClickRecyclerView;
        CountDownTimeView countDownTimeView;
        AppCompatTextView redButton, greyButton;

        title = helper.getView(R.id.item_collage_title);
        orderStatus = helper.getView(R.id.item_collage_status);
        roundedImageView = helper.getView(R.id.item_collage_img);
        productName = helper.getView(R.id.item_collage_product_name);
        productNum = helper.getView(R.id.item_collage_product_num);
        totalPrice = helper.getView(R.id.item_collage_total_price);
        actuallyPrice = helper.getView(R.id.item_collage_actually_price);
        groupLayout = helper.getView(R.id.item_collage_group_layout);
        unAbleClickRecyclerView = helper.getView(R.id.item_collage_user_head);
        countDownTimeView = helper.getView(R.id.item_collage_count_down);
        redButton = helper.getView(R.id.btn_collage_red);
        greyButton = helper.getView(R.id.btn_collage_grey);


        groupLayout.setVisibility(View.GONE);
        countDownTimeView.setVisibility(View.GONE);
        redButton.setVisibility(View.GONE);
        greyButton.setVisibility(View.GONE);

        title.setText(item.getShopName());
        int status = item.getOrderStatus();
        String str = "";
        // Status 1 shows both buttons. Status 2 shows the group avatars and, with time left, joins
        // the countdown. Statuses 3 to 5 show avatars, and 4 and 5 add a logistics button.
        // Statuses 6 to 11 show only their label.
        switch (status) {
            case 1:
                redButton.setVisibility(View.VISIBLE);
                greyButton.setVisibility(View.VISIBLE);
                str = "待付款";
                break;
            case 2:
                str = "待成团，差" + item.getSurplusHandCount() + "手";
                groupLayout.setVisibility(View.VISIBLE);
                if (item.getSurplusTime() > 0) {
                    countDownTimeView.setVisibility(View.VISIBLE);
                    synchronized (mCountdownVHList) {
                        mCountdownVHList.put(item, helper);
                        // The tag lets onViewRecycled find which bean to remove from the map when
                        // this holder is recycled.
                        helper.itemView.setTag(item);
                    }
                }
                break;
            case 3:
                str = "拼团成功，待发货";
                groupLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                str = "待收货";
                groupLayout.setVisibility(View.VISIBLE);
                greyButton.setVisibility(View.VISIBLE);
                greyButton.setText("查看物流");
                break;
            case 5:
                str = "已完成";
                groupLayout.setVisibility(View.VISIBLE);
                greyButton.setVisibility(View.VISIBLE);
                greyButton.setText("查看物流");
                break;
            case 6:
                str = "取消拼团";
                break;
            case 7:
                str = "取消拼团，退款成功";
                break;
            case 8:
                str = "交易关闭";
                break;
            case 9:
                str = "取消拼团，退款中";
                break;
            case 10:
                str = "拼团失败，退款中";
                break;
            case 11:
                str = "拼团失败，退款成功";
                break;
        }

        orderStatus.setText(str);

        int num = item.getHandNum();
        int countNum = item.getProdCount();

        GlideApp.with(getContext()).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(roundedImageView);
        productName.setText(item.getProdName());
        productNum.setText(getContext().getString(R.string.num_and_all, num, countNum));
        totalPrice.setText(getContext().getString(R.string.money_rmb_string, item.getOrderTotalPrice()));
        actuallyPrice.setText(getContext().getString(R.string.money_rmb_string, item.getPayPrice()));

        List<String> list = item.getHeadImages();
        // Avatars are bound only when groupLayout was made visible above, that is for statuses 2
        // to 5. At most the first five head images are shown, so a list of eight shows five.
        if (list != null && !list.isEmpty() && groupLayout.getVisibility() == View.VISIBLE) {
            unAbleClickRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            AnchorRvAvatarAdapter anchorRvAvatarAdapter = new AnchorRvAvatarAdapter(getContext());
            unAbleClickRecyclerView.setAdapter(anchorRvAvatarAdapter);
            anchorRvAvatarAdapter.setList(list.size() > 5 ? list.subList(0, 5) : list);
        }

        final String orderId = item.getOrderId();
        // The position is read once at bind time and handed to every listener call below.
        final int position = helper.getAdapterPosition();


        // The listener field is read when the click happens, so a listener set after binding still
        // receives taps.
        CommonUtils.isDoubleClick(helper.itemView, v -> {
            if (mCollageOrderListener != null) {
                mCollageOrderListener.onItemClick(position, orderId);

            }
        });

        // Only status 1 shows the red button, so onRedClick fires only for orders awaiting
        // payment, together with the order's total price.
        if (redButton.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(redButton, v -> {
                if (mCollageOrderListener != null) {
                    mCollageOrderListener.onRedClick(position, orderId, item.getOrderTotalPrice());
                }
            });
        }
        if (greyButton.getVisibility() == View.VISIBLE) {
            // The grey button is visible only for statuses 1, 4 and 5. Statuses 4 and 5 send flag
            // 2, the value of LOOK_DETAIL; status 1 sends 1, the value of CANCEL_PAY.
            final int flag = status;
            CommonUtils.isDoubleClick(greyButton, v -> {
                if (mCollageOrderListener != null) {
                    mCollageOrderListener.onGreyClick(position, (flag == 4 || flag == 5 ? 2 : 1), orderId);
                }
            });
        }


    }


    /**
     * Callbacks for the hosting screen: row taps, red-button taps with the total price, and
     * grey-button taps with the action flag.
     */
    public interface CollageOrderListener {
        void onItemClick(int position, String orderId);

        void onRedClick(int position, String orderId, String total_price);

        void onGreyClick(int position, int flag, String orderId);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Reads the bean tagged in convert. A holder never tagged returns null and is skipped.
        CollageOrderBean.ListBean item = (CollageOrderBean.ListBean) holder.itemView.getTag();
        synchronized (mCountdownVHList) {
            if (item != null) {
                mCountdownVHList.remove(item);
            }
        }
    }

    private void startRefreshTime() {
        // Returns early while a Timer is already running.
        if (!isCancel)
            return;
        if (mTimer != null) {
            mTimer.cancel();
        }
        isCancel = false;
        mTimer = new Timer();
        // TimerTask runs on the Timer's own thread, so each tick is only posted to mHandler, and
        // the views are touched on the handler's thread. The first tick comes at once, then one
        // every 100 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mRefreshTimeRunnable);
            }
        }, 0, 100);
    }

    public void cancelRefreshTime() {
        isCancel = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Also removes any tick that was posted but has not run yet.
        mHandler.removeCallbacks(mRefreshTimeRunnable);
    }


    // Runs every 100 ms: counts down the remaining time of each visible group order
    private Runnable mRefreshTimeRunnable = () -> {
        // Orders waiting for their group without a row on screen count down in the bean.
        for (CollageOrderBean.ListBean order : getData()) {
            if (order.getOrderStatus() == 2 && order.getSurplusTime() > 0 && !mCountdownVHList.containsKey(order)) {
                // For example, 350 ms left becomes 250, then 150, then 50, and is then clamped to
                // 0 instead of reaching -50.
                order.setSurplusTime(Math.max(0, order.getSurplusTime() - 100));
            }
        }
        // With nothing on screen, the lock and the loop are skipped.
        if (mCountdownVHList.size() == 0) return;
        synchronized (mCountdownVHList) {
            for (Map.Entry<CollageOrderBean.ListBean, BaseViewHolder> entry : mCountdownVHList.entrySet()) {
                CollageOrderBean.ListBean item = entry.getKey();
                BaseViewHolder helper = entry.getValue();
                long timeLeft = item.getSurplusTime();
                if (timeLeft > 0) {
                    // Example: 1000 ms left becomes 900 on this tick, and the view is set to 900.
                    long time = timeLeft - 100;
                    item.setSurplusTime(time);
                    CountDownTimeView countDownTimeView = helper.getView(R.id.item_collage_count_down);
                    if (countDownTimeView != null) {
                        countDownTimeView.setTimeData(time);
                    }
                } else {
                    // At zero the entry is removed and the row is rebound. Because the time is no
                    // longer positive, convert then leaves the countdown hidden and does not
                    // re-add the row.
                    item.setSurplusTime(0);
                    mCountdownVHList.remove(item);
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        }
    };
}
