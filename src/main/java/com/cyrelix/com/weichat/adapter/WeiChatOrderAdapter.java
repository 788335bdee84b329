/*
 * Binds order rows and runs a one-second countdown for orders that still have daojishi left.
 * startRefreshTime starts a Timer that posts mRefreshTimeRunnable to mHandler every 1000 ms, so
 * the decrement and view updates run on the handler's thread, not the timer thread. Visible rows
 * of owned orders with a running count sit in mCountdownVHList, keyed by order ID, and are
 * refreshed from there. Every other order's bean is decremented directly, so each bean loses one
 * unit per tick either way. setList restarts ticking, and cancelRefreshTime stops the timer and
 * drops any pending tick.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.UnAbleClickRecyclerView;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.response.WeChatOrderBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WeiChatOrderAdapter extends BaseQuickAdapter<WeChatOrderBean.ListBean, WeiChatOrderAdapter.OrderViewHolder> {

    private Context mContext;
    private Timer mTimer;
    /**
     * Holders of owned orders whose count is still running, keyed by getOrderId. convert fills it;
     * entries leave when their count reaches zero or their holder is recycled.
     */
    private HashMap<String,OrderViewHolder> mCountdownVHList = new HashMap<>();
    /**
     * Created without a Looper, so posts run on the thread that built the adapter.
     */
    private Handler mHandler = new Handler();
    /**
     * True while no timer is running; guards startRefreshTime so repeated setList calls do not
     * stack timers.
     */
    private boolean isCancel = true;
    public WeiChatOrderAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    /**
     * 设置数据
     */
    @Override
    public void setList(Collection<? extends WeChatOrderBean.ListBean> list) {
        // Restarts ticking if it was cancelled; if a timer is already running, it keeps going over
        // the new list.
        super.setList(list);
        startRefreshTime();
    }

    /**
     * 开启刷新时间
     */
    public void startRefreshTime() {
        if (!isCancel)
            return;
        // Any leftover timer is cancelled before a new one is made, because a cancelled Timer
        // cannot be reused.
        if (mTimer != null) mTimer.cancel();
        isCancel = false;
        mTimer = new Timer();
        // The first tick fires at once, then every 1000 ms; the timer thread only posts, and the
        // work runs on mHandler.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mRefreshTimeRunnable);
            }
        }, 0, 1000);
    }

    /**
     * 取消定时刷新时间
     */
    public void cancelRefreshTime(){
        // Removing callbacks also drops a tick that was posted but has not run yet.
        isCancel = true;
        if(mTimer != null) mTimer.cancel();
        mHandler.removeCallbacks(mRefreshTimeRunnable);
    }

    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Orders without a row on screen (scrolled off or not bound yet) count down in the bean.
            for (WeChatOrderBean.ListBean offscreen : getData()) {
                // Skipping IDs held in the map keeps an order from losing two units in one tick,
                // since those beans are decremented in the loop below.
                if (offscreen != null && offscreen.getDaojishi() > 0 && !mCountdownVHList.containsKey(offscreen.getOrderId())) {
                    offscreen.setDaojishi(offscreen.getDaojishi() - 1);
                }
            }
            // Checked after the off-screen loop, so unseen orders keep counting even when no row
            // is registered.
            if(mCountdownVHList.size() == 0)
                return;
            synchronized (mCountdownVHList){
                // An explicit iterator lets finished entries be removed during the loop without a
                // ConcurrentModificationException.
                Iterator<Map.Entry<String,WeiChatOrderAdapter.OrderViewHolder>> iterator = mCountdownVHList.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String,WeiChatOrderAdapter.OrderViewHolder> entry = iterator.next();
                    WeiChatOrderAdapter.OrderViewHolder vh = entry.getValue();
                    WeChatOrderBean.ListBean bean = vh.getListBean();
                    long daojishi = bean.getDaojishi();
                    // Example: a bean at 65 drops to 64 and its view shows 64000 ms; a later tick
                    // that finds 0 removes the entry.
                    if(daojishi > 0){
                        bean.setDaojishi(daojishi - 1);
                        vh.refreshTime();
                    }else{
                        bean.setDaojishi(0);
                        iterator.remove();
                        // Rebinding the row lets convert see daojishi 0, hide the countdown and
                        // switch the button label.
                        notifyItemChanged(vh.getAdapterPosition());
                    }
                }
            }
        }
    };

    @Override
    public void onViewRecycled(OrderViewHolder holder) {
        super.onViewRecycled(holder);
        WeChatOrderBean.ListBean listBean = holder.getListBean();
        // A recycled holder stops being ticked. The bean keeps counting down off-screen, and the row
        // rejoins the map when it is bound again while still above zero.
        if(listBean!=null && listBean.getDaojishi() > 0) {
            // A holder whose count is already 0 was removed by the tick itself.
            mCountdownVHList.remove(listBean.getOrderId());
        }
    }

    @Override
    protected void convert(OrderViewHolder helper, WeChatOrderBean.ListBean item) {
        if (item == null)
            return;
        // The holder keeps this bean, so ticks and refreshTime read the count of the order now
        // shown.
        helper.bindData(item);
        String createTime = item.getCreateTime();
        item.getCustomerPhone();
        item.getCustomerName();
        long daojishi = item.getDaojishi();
        final String orderId = item.getOrderId();
        final int orderStatus = item.getOrderStatus();
        String orderTotalPrice = item.getOrderTotalPrice();
        String profit = item.getProfit();
        boolean owner = item.isOwner();

        List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> itemModelList = item.getAppMyOrderItemModels();
        if (itemModelList == null || itemModelList.isEmpty()) {
            helper.mWeichatOneLayout.setVisibility(View.GONE);
            helper.mWeichatPhotoList.setVisibility(View.GONE);
        } else {

            if (itemModelList.size() == 1) {
                WeChatOrderBean.ListBean.AppMyOrderItemModelsBean itemModel = itemModelList.get(0);
                helper.mWeichatOneLayout.setVisibility(View.VISIBLE);
                helper.mWeichatPhotoList.setVisibility(View.GONE);
                helper.mWeichatOneNum.setText(mContext.getString(R.string.num_of_string, itemModel.getTotalNum()));
                String defaultPics = itemModel.getDefaultPics();
                GlideApp.with(mContext).load(defaultPics).into(helper.mWeichatOnePhoto);
                helper.mWeichatOneTitle.setText(itemModel.getProdName());
                String attrName = itemModel.getAttrName();    // 颜色
                // Joins attribute and sku with a comma: Red and L give Red,L; only Red gives Red
                // once the trailing comma is trimmed; only L gives L; neither gives empty text.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(attrName)) {
                    sb.append(attrName).append(",");
                }
                String skuName = itemModel.getSkuName();    // 尺码
                if (TextUtils.isEmpty(skuName)) {
                    if (sb.length() > 0)
                        sb.setLength(sb.length() - 1);
                } else {
                    sb.append(skuName);
                }
                helper.mWeichatOneSize.setText(sb);
                helper.mWeichatOnePrice.setText(mContext.getString(R.string.money_rmb_string,itemModel.getAmount()));
            } else {


                // For two or more items, a new horizontal photo adapter and layout manager are set
                // on every bind.
                WeChatOrderPhotoAdapter weChatOrderPhotoAdapter = new WeChatOrderPhotoAdapter(mContext, itemModelList, ScreenUtil.getWith(mContext));
                helper.mWeichatPhotoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                helper.mWeichatPhotoList.setAdapter(weChatOrderPhotoAdapter);



                helper.mWeichatOneLayout.setVisibility(View.GONE);
                helper.mWeichatPhotoList.setVisibility(View.VISIBLE);

            }

        }
        helper.mWeichatOrderTime.setText(mContext.getString(R.string.create_order_time,createTime));
        helper.mWeichatOrderPay.setText(mContext.getString(R.string.money_rmb_string,orderTotalPrice));
        helper.mWeichatOrderEstimatedEarningsValue.setText(mContext.getString(R.string.money_rmb_string,profit));
        // Status codes 1 to 4 and 6 map to fixed labels; any other code leaves the status text
        // empty.
        String status = "";
        if(orderStatus == 1){
            status = "待付款";
        }else if(orderStatus == 2){
            status = "待发货";
        }else if(orderStatus == 3){
            status = "待收货";
        }else if(orderStatus == 4){
            status = "已完成";
        }else if(orderStatus == 6){
            status = "已取消";
        }
        helper.mWeichatOrderStatus.setText(status);
        // Only owned orders show the action button and can count down. Other orders show the
        // customer view and are never registered for ticks.
        if(owner) {
            helper.mWeichatOrderCustomer.setVisibility(View.GONE);
            helper.mWeichatOrderBtn.setVisibility(View.VISIBLE);
            if (daojishi > 0) {
                // Putting by order ID replaces any holder already stored for the same order.
                synchronized (mCountdownVHList) {
                    mCountdownVHList.put(orderId, helper);
                }
                // The countdown view is first updated by the next tick, through refreshTime.
                helper.mCountDownLayout.setVisibility(View.VISIBLE);
                helper.mWeichatOrderBtn.setText("取消订单");
            } else {
                helper.mCountDownLayout.setVisibility(View.GONE);
                helper.mWeichatOrderBtn.setText("查看订单");
            }
        }else{
            helper.mWeichatOrderBtn.setVisibility(View.GONE);
            helper.mCountDownLayout.setVisibility(View.GONE);
            helper.mWeichatOrderCustomer.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Looks up every row view once in the constructor; bindData sets mListBean on each bind.
     */
    public class OrderViewHolder extends BaseViewHolder {
        private final TextView mWeichatOrderTime;
        private final UnAbleClickRecyclerView mWeichatPhotoList;
        private final RelativeLayout mWeichatOneLayout ;
        private final RoundedImageView mWeichatOnePhoto ;
        private final TextView mWeichatOneTitle;
        private final TextView mWeichatOneNum;
        private final TextView mWeichatOnePrice;
        private final TextView mWeichatOneSize;
        private final TextView mWeichatOrderEstimatedEarningsValue;
        private final TextView mWeichatOrderEstimatedEarnings;
        private final TextView mWeichatOrderPay;
        private final TextView mWeichatOrderStatus;
        private final TextView mWeichatOrderBtn ;
        private final LinearLayout mCountDownLayout;
        private final CountdownView mCvCountdownView;
        private final TextView mWeichatOrderCustomer;
        private final TextView mWeiChatCallView;
        private WeChatOrderBean.ListBean mListBean;

        public OrderViewHolder(View view) {
            super(view);
            mWeichatOrderTime = getView(R.id.weichat_order_time);
            mWeichatPhotoList = getView(R.id.weichat_photo_list);
            mWeichatOneLayout = getView(R.id.weichat_one_layout);
            mWeichatOnePhoto = getView(R.id.weichat_one_photo);
            mWeichatOneTitle = getView(R.id.weichat_one_title);
            mWeichatOneNum = getView(R.id.weichat_one_num);
            mWeichatOnePrice = getView(R.id.weichat_one_price);
            mWeichatOneSize = getView(R.id.weichat_one_size);
            mWeichatOrderEstimatedEarningsValue = getView(R.id.weichat_order_estimated_earnings_value);
            mWeichatOrderEstimatedEarnings = getView(R.id.weichat_order_estimated_earnings);
            mWeichatOrderPay = getView(R.id.weichat_order_pay);
            mWeichatOrderStatus = getView(R.id.weichat_order_status);
            mWeichatOrderBtn = getView(R.id.weichat_order_btn);
            mCountDownLayout = getView(R.id.count_down_layout);
            mCvCountdownView = getView(R.id.cv_countdown_view);
            mWeichatOrderCustomer = getView(R.id.weichat_order_customer);
            mWeiChatCallView = getView(R.id.weichat_call);
        }

        public void refreshTime() {
            if(mListBean == null)
                return;
            long daojishi = mListBean.getDaojishi();
            // daojishi drops by one per 1000 ms tick, so it counts seconds; updateShow takes
            // milliseconds, hence the factor of 1000, e.g. 90 gives 90000.
            if(daojishi > 0)
                mCvCountdownView.updateShow(daojishi * 1000);
        }

        public void bindData(WeChatOrderBean.ListBean bean) {
            mListBean = bean;
        }

        public WeChatOrderBean.ListBean getListBean() {
            return mListBean;
        }
    }
}
