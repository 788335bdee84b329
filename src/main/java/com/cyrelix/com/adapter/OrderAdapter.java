/*
 * Shows a growing list of orders in a RecyclerView, with a live payment countdown on unpaid rows.
 * Orders arrive through addData, which either replaces the list or appends to it; onBindViewHolder
 * fills a row from its OrderBean, picks buttons by order status and forwards clicks to one
 * OnClickListener. A java.util.Timer started in the constructor posts mRefreshTimeRunnable to a
 * Handler once a second; that runnable lowers the remaining seconds in the beans and refreshes the
 * holders registered in mCountdownVHList, a map from order id to the holder showing it. Binding
 * adds to that map, while recycling and expiry remove from it, and cancelRefreshTime stops the
 * timer and empties it.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.OrderBean;
import com.cyrelix.com.utils.ColorGenerator;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.BaoKuanViewHolder> {

    private List<OrderBean> data = new ArrayList<>();
    private Context context;
    /**
     * Screen width given by the caller; it is only passed on to each row's OrderPhotoAdapter.
     */
    private int mScreenWidth;
    /**
     * Search text from the latest addData call, used when drawing each order id.
     */
    private String mSearchText;
    private Timer mTimer;// 定时器
    /**
     * Holders whose order still has seconds left, keyed by order id; binding the same id again
     * replaces the earlier holder, so one order is refreshed through at most one holder.
     */
    private ConcurrentHashMap<String, BaoKuanViewHolder> mCountdownVHList = new ConcurrentHashMap<>();//用来存时间的vh
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter; view updates therefore run on that thread, not on the Timer's thread.
     */
    private Handler mHandler = new Handler();
    /**
     * True while no timer runs; it starts true so the constructor's startRefreshTime call can
     * start one.
     */
    private boolean isCancel = true;

    public OrderAdapter(Context context, int mScreenWidth) {
        this.context = context;
        this.mScreenWidth = mScreenWidth;
        startRefreshTime();
    }

    /**
     * When isXuan is true the whole list is replaced and redrawn; otherwise the new orders are
     * appended and only the inserted range is announced, e.g. 10 rows plus 5 new ones gives
     * notifyItemRangeInserted(10, 5). searchText is stored either way but reaches a row only when
     * that row is next bound.
     */
    public void addData(List<OrderBean> data, boolean isXuan, String searchText) {
        mSearchText = searchText;
        if (isXuan) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        } else {
            int preSize = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(preSize, data.size());
        }
    }

    /**
     * 开始更新时间
     */
    public void startRefreshTime() {
        // A second call while a timer runs returns here, so repeated starts never stack timers.
        if (!isCancel) return;
        if (null != mTimer) mTimer.cancel();

        isCancel = false;
        // A cancelled Timer cannot be scheduled again, so each start makes a new one; the task
        // fires at once and then every 1000 ms.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask only posts; all bean and view work runs in mRefreshTimeRunnable on
                // the Handler's thread.
                mHandler.post(mRefreshTimeRunnable);
            }
        }, 0, 1000);
    }


    /**
     * 取消更新时间
     */
    public void cancelRefreshTime() {
        isCancel = true;
        if (null != mTimer) {
            mTimer.cancel();
        }
        // Drops a tick that was posted but has not run yet, so no refresh follows the cancel.
        mHandler.removeCallbacks(mRefreshTimeRunnable);

        // No holders are tracked while stopped; rows register again when they are rebound after
        // startRefreshTime.
        mCountdownVHList.clear();
    }

    /***
     * 更新时间
     */
    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Every unpaid order with time left loses one second per tick, whether or not its row
            // is on screen, so the value counts down in the data model itself and survives a rebind.
            for (OrderBean bean : data) {
                if (bean != null && bean.getOrderStatus() == 1 && bean.getDaojishi() > 0) {
                    bean.setDaojishi(bean.getDaojishi() - 1);
                }
            }
            // With no registered holders there is nothing to redraw, but the decrement above has
            // already happened.
            if (mCountdownVHList.size() == 0) return;

            synchronized (mCountdownVHList) {
                Set<Map.Entry<String, BaoKuanViewHolder>> entries = mCountdownVHList.entrySet();
                // A ConcurrentHashMap allows entries to be removed during this loop without a
                // ConcurrentModificationException.
                for (Map.Entry<String, BaoKuanViewHolder> entry : entries) {
                    String key = entry.getKey();
                    BaoKuanViewHolder vh = entry.getValue();

                    OrderBean item = vh.getOrderBean();
                    long countdown = item.getDaojishi();
                    if (countdown > 0) {
                        // The bean was already decremented above; only the view is refreshed here.
                        vh.refreshTime();
                    } else {
                        // Expiry: a bean at 1 second drops to 0 in the first loop and lands here
                        // in the same tick, so the holder stops being refreshed and the row is
                        // rebound, where the zero count hides the countdown and shows tvTwo
                        // instead.
                        item.setDaojishi(0);
                        mCountdownVHList.remove(key);
                        notifyItemChanged(vh.getAdapterPosition());
                    }
                }
            }
        }
    };

    @Override
    public void onViewRecycled(BaoKuanViewHolder holder) {
        super.onViewRecycled(holder);
        OrderBean item = holder.getOrderBean();
        // Only holders with time left can still be in the map, since expired ones were removed by
        // the tick; the key is the bean's order id, matching what onBindViewHolder stored.
        if (item != null && item.getDaojishi() > 0) {
            mCountdownVHList.remove(item.getOrderId());
        }
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        BaoKuanViewHolder vh = new BaoKuanViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        OrderBean orderBean = data.get(position);
        if (orderBean == null) return;

        String orderId = orderBean.getOrderId();
        String prodCount = orderBean.getProdCount();
        String orderTotalPrice = orderBean.getOrderTotalPrice();
        holder.tvNum.setText("共" + prodCount + "件商品，合计");
        holder.tvPrice.setText(context.getString(R.string.money_rmb_string, orderTotalPrice));

        String orderTime = orderBean.getCreateTime();
        // The holder must hold this bean before it is registered below, because each tick reads
        // the remaining seconds through vh.getOrderBean().
        holder.bindData(orderBean);
        int orderStatus = orderBean.getOrderStatus();
        if (orderStatus == 1) {//待付款
            holder.tvStute.setText("待付款");
            holder.tvOne.setText("取消订单");
            // Lowered by one each second in mRefreshTimeRunnable.
            long countdown = orderBean.getDaojishi();//还剩余的秒数
            if (countdown > 0) {
                synchronized (mCountdownVHList) {
                    // Registers this holder for the per-second refresh; the CountdownView itself
                    // is first drawn by the next tick's refreshTime, up to about a second later.
                    mCountdownVHList.put(orderBean.getOrderId(), holder);
                }

                holder.tvTwo.setVisibility(View.GONE);
                holder.mCountDownLayout.setVisibility(View.VISIBLE);
            } else {
                holder.tvTwo.setVisibility(View.VISIBLE);
                holder.mCountDownLayout.setVisibility(View.GONE);
                holder.tvTwo.setText("立即支付");
            }

            // position and orderId are captured at bind time and passed to the listener as they
            // were then.
            holder.tvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The listener is called only when CommonUtils.isDoubleClick() returns
                        // false, and resetLastClickTime runs after every click while a listener is
                        // set.
                        if (!CommonUtils.isDoubleClick()) {
                            onClickListener.OnCancel(position, orderId);
                        }
                        CommonUtils.resetLastClickTime();
                    }
                }
            });
            // While the countdown shows, tvTwo is gone and keeps whatever listener it had; payment
            // is then reached through the countdown layout below, which passes the same arguments
            // to OnPay.
            if (holder.tvTwo.getVisibility() == View.VISIBLE) {
                holder.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            if (!CommonUtils.isDoubleClick()) {
                                onClickListener.OnPay(position, orderId, orderBean.getOrderTotalPrice());
                            }
                            CommonUtils.resetLastClickTime();
                        }
                    }
                });
            }
            if (holder.mCountDownLayout.getVisibility() == View.VISIBLE) {
                holder.mCountDownLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            if (!CommonUtils.isDoubleClick()) {
                                onClickListener.OnPay(position, orderId, orderBean.getOrderTotalPrice());
                            }
                            CommonUtils.resetLastClickTime();
                        }
                    }
                });
            }

        } else {
            // Every status other than 1 shows tvTwo without a countdown, with tvOne leading to
            // OnItem and tvTwo to AddCar; statuses outside 0, 2, 3, 4 and 6 leave tvStute's text
            // as it was.
            holder.tvTwo.setVisibility(View.VISIBLE);
            holder.mCountDownLayout.setVisibility(View.GONE);
            holder.tvOne.setText("查看详情");
            holder.tvTwo.setText("再次购买");
            if (orderStatus == 2) {
                holder.tvStute.setText("待发货");
            } else if (orderStatus == 3) {
                holder.tvStute.setText("待收货");
            } else if (orderStatus == 4) {
                holder.tvStute.setText("已完成");
            } else if (orderStatus == 0) {
                holder.tvStute.setText("全部");
            } else if (orderStatus == 6) {
                holder.tvStute.setText("已取消");
            }

            holder.tvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        if (!CommonUtils.isDoubleClick()) {
                            onClickListener.OnItem(position, orderId);
                        }
                    }
                    CommonUtils.resetLastClickTime();
                }
            });
            holder.tvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        if (!CommonUtils.isDoubleClick()) {
                            onClickListener.AddCar(position, orderId);
                        }
                        CommonUtils.resetLastClickTime();
                    }
                }
            });
        }
        holder.mOrderTime.setText("下单时间：" + orderTime);
        // Receives mSearchText from the latest addData call along with the id.
        ColorGenerator.setViewTextByFilterColor(holder.tvOrderid, "订单编号：", orderId, mSearchText);
        List<OrderBean.OrderItemModelListBean> orderItemModelList = orderBean.getOrderItemModelList();
        if (orderItemModelList != null && !orderItemModelList.isEmpty()) {
            holder.rcPhoto.setVisibility(View.VISIBLE);
            // A new photo adapter and layout manager are made on every bind; with no items the
            // photo strip is hidden instead.
            OrderPhotoAdapter photoAdapter = new OrderPhotoAdapter(context, orderItemModelList, mScreenWidth);
            holder.rcPhoto.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.rcPhoto.setAdapter(photoAdapter);
        } else {
            holder.rcPhoto.setVisibility(View.GONE);
        }
        holder.mPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    if (!CommonUtils.isDoubleClick()) {
                        onClickListener.OnItem(position, orderId);
                    }
                }
                CommonUtils.resetLastClickTime();
            }
        });
        holder.mCopyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    if (!CommonUtils.isDoubleClick()) {
                        onClickListener.OnCopy(orderId);
                    }
                    CommonUtils.resetLastClickTime();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Row holder; ButterKnife fills the view fields in the constructor, and orderBean is the bean
     * last bound, which the countdown tick reads.
     */
    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_stute)
        TextView tvStute;
        @BindView(R.id.rc_photo)
        RecyclerView rcPhoto;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.copy_order)
        TextView mCopyView;
        @BindView(R.id.order_time)
        TextView mOrderTime;
        @BindView(R.id.photo_layout)
        LinearLayout mPhotoLayout;
        @BindView(R.id.cv_countdown_view)
        CountdownView mCountdownView;
        @BindView(R.id.count_down_layout)
        LinearLayout mCountDownLayout;
        OrderBean orderBean;

        public OrderBean getOrderBean() {
            return orderBean;
        }

        public BaoKuanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /***
         * 刷新时间
         */
        public void refreshTime() {
            long countDown = orderBean.getDaojishi();
            if (orderBean != null && countDown > 0) {
                // updateShow takes milliseconds, so 90 seconds left is shown as 90000; this runs
                // only from the tick, for registered holders.
                mCountdownView.updateShow(countDown * 1000);
            }

        }

        public void bindData(OrderBean orderBean) {
            this.orderBean = orderBean;
        }

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One listener shared by all rows; each click checks it for null at click time, so it may be
     * set after binding.
     */
    OnClickListener onClickListener;

    public interface OnClickListener {
        void OnPay(int index, String zhuanId, String shouPrice);

        void OnItem(int index, String zhuanId);

        void AddCar(int index, String zhuanId);

        void OnCancel(int index, String zhuanId);

        void LookWuliu(int index, String zhuanId);

        void OnCopy(String bianhao);
    }
}
