/*
 * Extends an image Banner with a white text indicator in the bottom-end corner that shows the
 * selected page as position/total. It reads 1/total when an adapter is attached and is updated on
 * each page selection. Every constructor runs initData, which creates the indicator and registers
 * the banner as its own page-change listener. It also fronts an optional CountDownTimeView and
 * promotion image, forwarding start, visibility and finish-listener calls to them; each forwarding
 * method does nothing while its view is null.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.listener.OnPageChangeListener;

public class CustomBanner extends Banner<String, BannerImageAdapter<String>> implements OnPageChangeListener {
    private ImageView mNewImage;
    private CountDownTimeView mCountDownTimeView;

    /**
     * Sets the selected state, which a selector background can react to, and replaces the button
     * label: 结束秒杀 when status is true, 开始秒杀 otherwise.
     */
    public void setBtnStatus(boolean status) {
        if (mCountDownTimeView != null) {
            mCountDownTimeView.setSelected(status);
            mCountDownTimeView.setCustomSelected(status ? "结束秒杀" : "开始秒杀");
        }
    }

    /**
     * Delegates the window logic to CountDownTimeView.start, then overwrites the label it set with
     * setBtnStatus wording based on the returned in-window flag; false when there is no count-down
     * view.
     */
    public boolean start(long startTime, long currentTime, long endTime) {
        if (mCountDownTimeView != null) {
            boolean isSeckillStart = mCountDownTimeView.start(startTime, currentTime, endTime);
            setBtnStatus(isSeckillStart);
            return isSeckillStart;
        }
        return false;
    }

    public void setNewImageVisibility(boolean show) {
        if (mNewImage != null) {
            mNewImage.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setCountDownVisibility(boolean show) {
        if (mCountDownTimeView != null) {
            mCountDownTimeView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public CustomBanner(Context context) {
        super(context);
        initData(context);

    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public CustomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * {@link TextView}
     * <p>
     * 下标指示视图
     */
    private TextView mTextIndicatorView;
    /**
     * 初始化自定义Banner事件
     *
     * @param context 上下文
     */
    private void initData(Context context) {
        // 12 dp converted to pixels for the screen density, used as both the end and bottom margin
        // of the indicator.
        final int dp_12 = Dev.dp2px(context, 12f);
        //展示下标指示控件
        mTextIndicatorView = new TextView(context);
        mTextIndicatorView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, dp_12, dp_12);
        // END rather than RIGHT lets the indicator swap sides in right-to-left layouts.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        mTextIndicatorView.setLayoutParams(params);
        mTextIndicatorView.setGravity(Gravity.CENTER);
        mTextIndicatorView.setBackgroundResource(R.mipmap.page_bg);
        addView(mTextIndicatorView);
        // Registering itself is what makes onPageSelected below keep the indicator text in step
        // with paging.
        addOnPageChangeListener(this);
    }

    /**
     * Built hidden, so it stays out of layout until setCountDownVisibility(true); the padding
     * argument is applied to the left edge only.
     */
    private void initCountDownView(Context context) {
        mCountDownTimeView = new CountDownTimeView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mCountDownTimeView.setRootLayoutBackground(R.drawable.detail_count_down_selector, Dev.dp2px(context, 12));
        mCountDownTimeView.setVisibility(GONE);
    }

    /**
     * Creates the promotion tag image hidden, aligned to the parent bottom with a 12 dp left and 8
     * dp bottom margin; setNewImageVisibility toggles it.
     */
    private void initNewImageView(Context context, int dp_12) {
        mNewImage = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(dp_12, 0, 0, Dev.dp2px(context, 8));
        mNewImage.setBackgroundResource(R.mipmap.detail_tag_promotion);
        mNewImage.setLayoutParams(params);
        mNewImage.setVisibility(GONE);
    }

    /**
     * A null listener is ignored, so this method cannot clear a listener once one is set.
     */
    public void setCountDownFinish(CountDownTimeView.OnTimeListener listener) {
        if (listener != null && mCountDownTimeView != null) {
            mCountDownTimeView.setOnTimeListener(listener);
        }
    }

    @Override
    public Banner setAdapter(BannerImageAdapter adapter) {
        // Shows page 1 of the adapter's real count as soon as data arrives, before any
        // page-selected callback.
        if (mTextIndicatorView != null && adapter != null) {
            mTextIndicatorView.setText("1/" + adapter.getRealCount());
        }
        return super.setAdapter(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mTextIndicatorView != null && getAdapter() != null) {
            // position is zero-based, so position 2 with 5 real items shows 3/5.
            mTextIndicatorView.setText(position + 1 + "/" + getAdapter().getRealCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
