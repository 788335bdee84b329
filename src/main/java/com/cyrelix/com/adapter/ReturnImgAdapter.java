/*
 * Shows a list of image paths as thumbnails loaded with Glide and reports taps to an
 * OnClickCallBack with the row index and the image view. addData replaces the whole list at once
 * and redraws every row.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class ReturnImgAdapter extends RecyclerView.Adapter<ReturnImgAdapter.ReturnImgViewHolder> {
    private Context context;
    /**
     * addData copies the given items into this list rather than keeping the caller's list.
     */
    private List<String> data;
    private OnClickCallBack mOnClickCallBack;

    public ReturnImgAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Replaces rather than appends; an empty list clears all thumbnails.
     */
    public void addData(List<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReturnImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_img, viewGroup, false);
        ReturnImgViewHolder holder = new ReturnImgViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnImgViewHolder returnImgViewHolder, int i) {
        String imgPath = data.get(i);
        // icon_no_photo is shown while the image loads.
        GlideApp.with(context).load(imgPath).placeholder(R.drawable.icon_no_photo).into(returnImgViewHolder.mReturnImgView);
        returnImgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallBack != null) {
                    // i is the index this row had at bind time.
                    mOnClickCallBack.onItemClick(i, returnImgViewHolder.mReturnImgView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    class ReturnImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.return_img)
        ImageView mReturnImgView;

        public ReturnImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's index and its image view.
     */
    public interface OnClickCallBack {
        void onItemClick(int position, ImageView view);
    }
}
