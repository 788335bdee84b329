/*
 * Loads each URL of its list into item_detail_photo with Glide and forwards image taps with the
 * picture's index.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail pictures of a product, one full-width image per row; a tap reports the picture's index
 * in the list (headers not counted).
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;
    private OnImageClickListener mOnImageClickListener;

    public PhotoAdapter(Context context) {
        // Starts with an empty list so pictures can be supplied later through the base adapter.
        this(context, new ArrayList<>());
    }

    public PhotoAdapter(Context context, List<String> photos) {
        super(R.layout.item_detail_photo, photos);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(R.id.detail_photo);
        GlideApp.with(mContext).load(url).placeholder(R.drawable.icon_no_photo).into(imageView);
        imageView.setOnClickListener(v -> {
            if (mOnImageClickListener != null) {
                // Subtracting the header count turns the layout position into a data index: with
                // one header, the first picture sits at layout position 1 and reports 0. The
                // position is read at click time, so it stays right after rows move.
                mOnImageClickListener.onClick(imageView, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onClick(ImageView v, int pos);
    }
}
