/*
 * Binds group-buy member entries to avatar cells of item_anchor, loading each member's head image
 * with Glide as a circle.
 */
package com.cyrelix.com.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.PingTuanDetails;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.util.List;

/**
 * Seats of a group buy: a round avatar per member who joined; a null entry is a free seat and
 * shows the default head icon. The page (type 1) and the share poster (type 2) use the same row.
 */
public class CantaunAdapter extends BaseQuickAdapter<PingTuanDetails.ApplyUserListBean, BaseViewHolder> {
    private Context context;

    public CantaunAdapter(Context context, List<PingTuanDetails.ApplyUserListBean> data, int type) {
        super(R.layout.item_anchor, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PingTuanDetails.ApplyUserListBean item) {
        AppCompatImageView head = holder.getView(R.id.anchor_img);
        // A free seat gets the default icon directly, without a Glide request.
        if (item == null) {
            head.setImageResource(R.mipmap.shop_default_head_icon);
        } else {
            // The default icon is also the placeholder while an avatar loads, so a loading seat
            // looks like a free one until the image arrives.
            GlideApp.with(context).load(item.getHeadImg())
                    .apply(GlideUtil.getCircle())
                    .placeholder(R.mipmap.shop_default_head_icon).into(head);
        }
    }
}
