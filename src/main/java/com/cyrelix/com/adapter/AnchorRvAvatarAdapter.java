/*
 * Shows a row of anchor avatars from URL strings. Each non-null URL is loaded as a circle-cropped
 * image with a default head placeholder, and a null entry shows a fixed "more" icon instead.
 */
package com.cyrelix.com.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

public class AnchorRvAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    /**
     * Circle-crop options built once in the constructor and reused for every row.
     */
    private RequestOptions mCircle;

    public AnchorRvAvatarAdapter(Context context) {
        super(R.layout.item_anchor);
        mContext = context;
        mCircle = GlideUtil.getCircle();
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        AppCompatImageView anchor = holder.getView(R.id.anchor_img);
        if (url == null) {
            anchor.setImageResource(R.mipmap.livetelecast_icon_avatar_more);
        } else {
            GlideApp.with(mContext).load(url)
                    .apply(mCircle)
                    .placeholder(R.mipmap.shop_default_head_icon).into(anchor);
        }
    }
}
