/*
 * A live-stream card that shows a cover image, shop name and status badge, and opens a screen
 * chosen by the stream status when tapped. setBean stores the IndexLives item and sets the badge:
 * status 1 shows and starts an SVGA animation, while 0 and 2 hide and stop it. onClick reads the
 * stored item again, so a tap before setBean does nothing. Status 0 opens reservation, 1 posts a
 * WatchEvent and opens the live screen, and 2 opens playback only when a pull URL exists.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.LiveDetailActivity;
import com.cyrelix.com.activity.RecordPlayActivity;
import com.cyrelix.com.activity.ReserveActivity;
import com.cyrelix.com.event.WatchEvent;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.RoundRectUtil;

import org.greenrobot.eventbus.EventBus;

public class HomeLiveItemView extends FrameLayout implements View.OnClickListener {
    private Context mContext;
    private AppCompatImageView preLiveImg;
    private AppCompatImageView flagImg;
    private SVGAImageView flagSvga;
    private AppCompatTextView mLiveShopName;
    private HomeNewChangeBean.IndexLives mIndexLives;

    public HomeLiveItemView(Context context) {
        this(context, null);
    }

    public HomeLiveItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLiveItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view  = View.inflate(mContext, R.layout.item_home_live, this);
        preLiveImg = view.findViewById(R.id.pre_live_img);
        flagImg = view.findViewById(R.id.flag_img);
        flagSvga = view.findViewById(R.id.flag_svga);
        mLiveShopName = view.findViewById(R.id.live_shop_name);
        // Clips the card to rounded corners of 5 dp, converted to pixels for the device.
        RoundRectUtil.setClipViewCornerRadius(this, Dev.dp2px(context, 5));
        // The view listens to its own clicks, so the whole card is the tap target.
        setOnClickListener(this::onClick);
    }


    public void setBean(HomeNewChangeBean.IndexLives indexLives) {
        mIndexLives = indexLives;
        int status = indexLives.getStatus();
        String imgUrl = indexLives.getLiveImg();
        String shopName = indexLives.getShopName();
        mLiveShopName.setText(shopName);
        // A status other than 0, 1 or 2 leaves the badge, cover and animation from the previous
        // bind unchanged.
        if (status == 0) {
            flagSvga.setVisibility(View.GONE);
            // stopAnimation(false) stops without clearing the loaded animation, and the
            // isAnimating check skips an idle player.
            if (flagSvga.isAnimating()) flagSvga.stopAnimation(false);
            flagImg.setImageResource(R.mipmap.forenotice);
            GlideApp.with(mContext).load(imgUrl).into(preLiveImg);
        } else if (status == 1) {
            flagSvga.setVisibility(View.VISIBLE);
            // Starting only when not already animating avoids restarting the badge when the same
            // live item is bound again.
            if (!flagSvga.isAnimating()) flagSvga.startAnimation();
            flagImg.setImageResource(R.mipmap.livetelecast);
            GlideApp.with(mContext).load(imgUrl).into(preLiveImg);
        } else if (status == 2) {
            flagSvga.setVisibility(View.GONE);
            if (flagSvga.isAnimating()) flagSvga.stopAnimation(false);
            flagImg.setImageResource(R.mipmap.playback);
            GlideApp.with(mContext).load(imgUrl).into(preLiveImg);
        }
    }

    /**
     * Calls clear on the SVGA view; the null check covers a layout that lacks flag_svga.
     */
    public void cancelAnim() {
        if (flagSvga != null) {
            flagSvga.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // 根据不同状态进行跳转
        // 0预约中 1直播中 2直播结束
        if (mIndexLives == null) return;
        int status = mIndexLives.getStatus();
        // The intent starts with no target class. Each known status sets one, so an unknown status
        // can be detected before the activity starts.
        Intent intent = new Intent();
        if (status == 0) {
            intent.setClass(mContext, ReserveActivity.class);
            intent.putExtra("playNo", mIndexLives.getPlayNo());
        } else if (status == 1) {
            String playNo = mIndexLives.getPlayNo();
            // The WatchEvent is posted before the screen starts and carries the same playNo that
            // goes into the intent.
            EventBus.getDefault().post(new WatchEvent(playNo));
            intent.setClass(mContext, LiveDetailActivity.class);
            intent.putExtra("pullUrl", mIndexLives.getPullUrl());
            intent.putExtra("playNo", playNo);
            intent.putExtra("im_group_id", mIndexLives.getImGroupId());
            intent.putExtra("playNos", mIndexLives.getPlayNos());
        } else if (status == 2) {
            // The class is set before the URL check, but the early return means no activity starts
            // without a pull URL.
            intent.setClass(mContext, RecordPlayActivity.class);
            // 没有回放地址时不跳转
            String pullUrl = mIndexLives.getPullUrl();
            if (TextUtils.isEmpty(pullUrl)) return;
            intent.putExtra("pullUrl", pullUrl);
            intent.putExtra("playNo", mIndexLives.getPlayNo());
            intent.putExtra("playNos", mIndexLives.getPlayNos());
        }
        // For unknown statuses the intent has no target class, so nothing is started.
        if (intent.getComponent() == null) return;
        mContext.startActivity(intent);
    }
}
