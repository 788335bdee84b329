/*
 * Binds live-record rows that show the shop name, avatar and watch count, and starts playback in
 * one row's video container. Playback goes through the RecordTXManager passed in. It starts only
 * for the row whose adapter position equals that manager's getLastPosition, and only once per
 * adapter, because isFirst is cleared on the first match.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.InLiveDetail;
import com.cyrelix.com.home.live.RecordTXManager;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.util.List;

public class RecordPlayAdapter extends BaseQuickAdapter<InLiveDetail, BaseViewHolder> {

    private RecordTXManager mRecordTXCloudView;
    private final RequestOptions mCircle;
    /**
     * Stays true through binds at other positions. Once cleared, later binds never call startPlay
     * again, not even a rebind of the same position.
     */
    private boolean isFirst = true;
    /**
     * Passed through to startPlay unchanged.
     */
    private boolean hasTiny;

    public RecordPlayAdapter(RecordTXManager recordTXCloudView, List<InLiveDetail> list, boolean hasTiny) {
        super(R.layout.item_live_record, list);
        mRecordTXCloudView = recordTXCloudView;
        mCircle = GlideUtil.getCircle();
        this.hasTiny = hasTiny;
    }

    @Override
    protected void convert(BaseViewHolder helper, InLiveDetail item) {
        //视频容器
        FrameLayout video_content = helper.getView(R.id.video_content);

        if (isFirst &&  helper.getAdapterPosition() == mRecordTXCloudView.getLastPosition()) {
            isFirst = false;
            mRecordTXCloudView.startPlay(video_content, item.getPullUrl(), hasTiny);
        }

        //直播间名字
        final AppCompatTextView anchorUserName = helper.getView(R.id.anchor_user_name);
        // An empty or null name clears the text, so a recycled row does not keep the previous
        // shop's name.
        String shopName = item.getShopName();
        if (!TextUtils.isEmpty(shopName)) {
            anchorUserName.setText(shopName);
        } else {
            anchorUserName.setText("");
        }
        //主播头像
        AppCompatImageView anchorHeadImg = helper.getView(R.id.anchor_head_img);
        String shopHeadImg = item.getShopHeadImg();
        // An empty or null URL loads the default icon without the circle crop. Otherwise the URL
        // loads with the circular RequestOptions taken from GlideUtil.getCircle in the
        // constructor.
        if (TextUtils.isEmpty(shopHeadImg)) {
            GlideApp.with(getContext())
                    .load(R.mipmap.shop_default_head_icon)
                    .into(anchorHeadImg);
        } else {
            GlideApp.with(getContext())
                    .load(shopHeadImg)
                    .apply(mCircle)
                    .into(anchorHeadImg);
        }

        final AppCompatTextView anchorLookNum = helper.getView(R.id.anchor_look_num);
        final String watchNum = item.getWatchNum();
        // A non-empty count is formatted into the live_look string resource; an empty or null
        // count clears the text.
        if (!TextUtils.isEmpty(watchNum)) {
            anchorLookNum.setText(getContext().getString(R.string.live_look, watchNum));
        } else {
            anchorLookNum.setText("");
        }
    }

}
