/*
 * Shows group-buy entries as started, not-started and divider rows, and runs one shared countdown
 * for the started ones. startRefreshTime starts a java.util.Timer that posts mRefreshTimeRunnable
 * to a Handler every 100 ms. On each tick the runnable subtracts 100 ms from each started bean's
 * remaining time. bindStart puts beans that still have time left into mCountdownVHList with their
 * holder and tags the row view with the bean. The runnable then updates that row's
 * CountDownTimeView directly, and onViewRecycled uses the tag to drop the entry. Because the
 * Handler is created without a Looper, it runs the runnable on the thread that built the adapter,
 * so the adapter must be built on the main thread for the view updates to land there.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.bindbean.FactoryBean;
import com.cyrelix.com.bean.liveorvideo.FightList;
import com.cyrelix.com.event.FactoryNotice;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.CustomProgress;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class FactoryAdapter extends BaseMultiItemQuickAdapter<FactoryBean, BaseViewHolder> {
    private Context mContext;
    /**
     * When hasNoStart is true, the started row at startEndPosition hides its divider line. The
     * default -1 matches no adapter position.
     */
    private boolean hasNoStart;
    private int startEndPosition = -1;

    /**
     * Holds only beans that had time left when bound. Entries are removed when their time runs out
     * on a tick, when their row is recycled, or on cancelRefreshTime(true).
     */
    private ConcurrentHashMap<FightList.CollageBean, BaseViewHolder> mCountdownVHList =
            new ConcurrentHashMap<>();
    private Handler mHandler = new Handler();
    private Timer mTimer;
    /**
     * True while no timer is running. startRefreshTime returns early when it is false, so repeated
     * calls do not stack timers.
     */
    private boolean isCancel = true;
    private Runnable mRefreshTimeRunnable = () -> {
        // Runs on the Handler thread. The entries are decremented in place, so each bean keeps its
        // remaining time across rebinds. Groups without a row on screen count down in the bean.
        for (FactoryBean item : getData()) {
            if ("factory_start".equals(item.itemType)) {
                FightList.CollageBean offscreen = (FightList.CollageBean) item.content;
                if (offscreen.getSurplusTimeStr() > 0 && !mCountdownVHList.containsKey(offscreen)) {
                    offscreen.setSurplusTimeStr(Math.max(0L, offscreen.getSurplusTimeStr() - 100));
                }
            }
        }
        // The off-screen pass above still runs when no row is on screen; only the holder pass is
        // skipped.
        if (mCountdownVHList.size() == 0) return;
        synchronized (mCountdownVHList) {
            for (Map.Entry<FightList.CollageBean, BaseViewHolder> entry : mCountdownVHList.entrySet()) {
                FightList.CollageBean bean = entry.getKey();
                BaseViewHolder holder = entry.getValue();
                long millis = bean.getSurplusTimeStr();
                // Unlike the off-screen pass, this path does not clamp at zero. For example, 250
                // ms becomes 150, then 50, then -50 (shown as -50). On the next tick it is not
                // above 0, so this branch is left and the else branch runs. An off-screen bean
                // that reaches zero posts no FactoryNotice.
                if (millis > 0) {
                    millis -= 100;
                    bean.setSurplusTimeStr(millis);
                    CountDownTimeView cdView = holder.getView(R.id.factory_count_down_view);
                    if (cdView != null) cdView.setTimeData(millis);
                } else {
                    // Posts FactoryNotice, resets the time to 0 and drops the entry.
                    // notifyItemChanged then rebinds the row, and with the time now 0, bindStart
                    // does not put it back and clears the view's time listener.
                    EventBus.getDefault().post(new FactoryNotice());
                    bean.setSurplusTimeStr(0L);
                    mCountdownVHList.remove(bean);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }
        }
    };
    /**
     * Built once in the constructor and applied to every product image load.
     */
    private final RequestOptions mRoundedCorners6;

    public FactoryAdapter(Context mContext) {
        super(null);
        this.mContext = mContext;
        // Registers a separate layout for each of the three row kinds.
        addItemType(65281, R.layout.item_factory_start);
        addItemType(65282, R.layout.item_factory_no_start);
        addItemType(65283, R.layout.item_factory_divider);
        mRoundedCorners6 = GlideUtil.getRoundedCorners(this.mContext, 6);
    }

    public void setHasNoStart(boolean hasNoStart, int startEndPosition) {
        this.hasNoStart = hasNoStart;
        this.startEndPosition = startEndPosition;
    }

    /**
     * The first tick fires immediately and then every 100 ms. The timer thread only posts the
     * runnable; all map and view work happens on the Handler's thread.
     */
    public void startRefreshTime() {
        if (!isCancel) return;
        if (mTimer != null) mTimer.cancel();
        isCancel = false;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mRefreshTimeRunnable);
            }
        }, 0, 100);
    }

    /**
     * Also removes runnables already posted but not yet run. With clear false the map is kept, so
     * a later startRefreshTime continues counting down the same rows.
     */
    public void cancelRefreshTime(boolean clear) {
        isCancel = true;
        if (mTimer != null) mTimer.cancel();
        mHandler.removeCallbacks(mRefreshTimeRunnable);
        if (clear) mCountdownVHList.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryBean factoryBean) {
        // Each branch requires hasLoad to be false, but only the divider branch sets it. Divider
        // rows therefore bind once, while started and not-started rows rebind on every call.
        if ("factory_start".equals(factoryBean.itemType) && !factoryBean.hasLoad) {
            bindStart(helper, factoryBean);
        } else if ("factory_no_start".equals(factoryBean.itemType) && !factoryBean.hasLoad) {
            bindNoStart(helper, factoryBean);
        } else if ("type_factory_divider".equals(factoryBean.itemType) && !factoryBean.hasLoad) {
            bindDivider(helper, factoryBean);
            factoryBean.hasLoad = true;
        }
    }

    private void bindStart(BaseViewHolder helper, FactoryBean factoryBean) {
        View line = helper.getView(R.id.item_factory_line);
        int pos = helper.getAdapterPosition();
        if (hasNoStart && startEndPosition == pos) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        AppCompatImageView factoryImg = helper.getView(R.id.factory_img);
        AppCompatTextView factoryName = helper.getView(R.id.factory_name);
        AppCompatTextView factoryNum = helper.getView(R.id.factory_surplus_hand_num);
        CustomProgress factoryProgress = helper.getView(R.id.factory_progress);
        AppCompatTextView factorySuccess = helper.getView(R.id.factory_success_sign);
        CountDownTimeView countDownView = helper.getView(R.id.factory_count_down_view);
        AppCompatTextView factoryPrice = helper.getView(R.id.factory_price);
        AppCompatTextView factoryBtn = helper.getView(R.id.factory_btn);

        FightList.CollageBean collageBean = (FightList.CollageBean) factoryBean.content;

        String defaultPic = collageBean.getDefaultPic();
        GlideApp.with(mContext)
                .load(defaultPic)
                .apply(mRoundedCorners6)
                .placeholder(R.drawable.icon_no_photo)
                .into(factoryImg);
        factoryName.setText(collageBean.getProductName());
        boolean successSign = collageBean.getSuccessSign();
        int surplusHandNum = collageBean.getSurplusHandNum();
        if (successSign) {
            factoryNum.setText("已成团");
            factorySuccess.setVisibility(View.VISIBLE);
        } else {
            factoryNum.setText("差" + surplusHandNum + "手");
            factorySuccess.setVisibility(View.GONE);
        }
        int payNum = collageBean.getPayNum();
        // Progress is an integer percentage of paid hands out of paid plus remaining. For example,
        // payNum 3 and surplusHandNum 5 give 300 / 8 = 37. A zero total shows 100.
        int sum = payNum + surplusHandNum;
        if (sum == 0) {
            factoryProgress.setProgressWithAnim(100);
        } else {
            factoryProgress.setProgressWithAnim(payNum * 100 / sum);
        }
        long millis = collageBean.getSurplusTimeStr();
        // The row view is tagged with the bean so onViewRecycled can find and remove the map entry
        // without the item data.
        if (millis > 0) {
            synchronized (mCountdownVHList) {
                mCountdownVHList.put(collageBean, helper);
                helper.itemView.setTag(collageBean);
            }
        } else {
            countDownView.setOnTimeListener(null);
        }

        double productPrice = collageBean.getProductPrice();
        factoryPrice.setText(mContext.getString(R.string.money_rmb_string, String.valueOf(productPrice)));

        // The same handler is used for the button and the whole row; both open the detail screen
        // for this product and group number.
        View.OnClickListener onClickListener = v -> ActivityUtil.goFactoryDetail(
                mContext, collageBean.getProdCode(), collageBean.getCollageNo());

        CommonUtils.isDoubleClick(factoryBtn, onClickListener);
        CommonUtils.isDoubleClick(helper.itemView, onClickListener);
    }

    private void bindNoStart(BaseViewHolder helper, FactoryBean factoryBean) {
        AppCompatImageView factoryImg = helper.getView(R.id.factory_img);
        AppCompatTextView factoryName = helper.getView(R.id.factory_name);
        AppCompatTextView factoryPrice = helper.getView(R.id.factory_price);
        AppCompatTextView factoryBtn = helper.getView(R.id.factory_btn);
        AppCompatTextView factoryNotify = helper.getView(R.id.factory_notify);

        FightList.CollageBean collageBean = (FightList.CollageBean) factoryBean.content;

        String defaultPic = collageBean.getDefaultPic();
        GlideApp.with(mContext)
                .load(defaultPic)
                .apply(mRoundedCorners6)
                .placeholder(R.drawable.icon_no_photo)
                .into(factoryImg);

        factoryName.setText(collageBean.getProductName());
        double productPrice = collageBean.getProductPrice();
        factoryPrice.setText(mContext.getString(R.string.money_rmb_string, String.valueOf(productPrice)));
        boolean notify = collageBean.isNotice();
        factoryNotify.setSelected(notify);
        factoryNotify.setText(notify ? "已设置" : "拼团开启通知");

        CommonUtils.isDoubleClick(factoryBtn, v -> {
        });
        // A row tap opens the same detail screen as a started row.
        CommonUtils.isDoubleClick(helper.itemView, v ->
                ActivityUtil.goFactoryDetail(mContext, collageBean.getProdCode(),
                        collageBean.getCollageNo()));
    }

    private void bindDivider(BaseViewHolder helper, FactoryBean factoryBean) {
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getItemViewType() == 65281) {
            FightList.CollageBean collageBean = (FightList.CollageBean) holder.itemView.getTag();
            synchronized (mCountdownVHList) {
                if (collageBean != null) mCountdownVHList.remove(collageBean);
            }
        }
    }
}
