/*
 * Shows a list of image URLs as a RecyclerView of pictures, loading each with Glide and showing a
 * no-photo placeholder while the image fetches. Rows are inflated from item_canshu_img, and the
 * holder binds their views through ButterKnife. A tap on any row is forwarded to the single
 * OnClickCallBack set by setOnClickCallBack. That callback receives no position or URL, so the
 * listener learns only that some image was tapped.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class CanShuImgAdapter extends RecyclerView.Adapter<CanShuImgAdapter.BaoKuanViewHolder> {
    private Context context;
    private List<String> data;

    public CanShuImgAdapter(Context context, List<String> mData) {
        this.context = context;
        this.data = mData;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_canshu_img, parent, false);
        return new BaoKuanViewHolder(root);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {
        String url = data.get(position);
        GlideApp.with(context).load(url).placeholder(R.drawable.icon_no_photo).into(holder.mBaseImgView);
        // The listener is replaced on each bind and reads mOnClickCallBack at tap time, so a
        // callback set after rows are shown still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.base_img)
        ImageView mBaseImgView;
        @BindView(R.id.base_img_layout)
        LinearLayout mLinearLayout;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stays null until setOnClickCallBack is called; taps are ignored while it is null.
     */
    private OnClickCallBack mOnClickCallBack;

    public void setOnClickCallBack(OnClickCallBack mOnClickCallBack) {
        this.mOnClickCallBack = mOnClickCallBack;
    }

    public interface OnClickCallBack {
        void onItemClick();
    }
}
