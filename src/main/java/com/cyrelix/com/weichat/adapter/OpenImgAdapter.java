/*
 * Shows a two-column grid of image URLs with one selectable cell, and can treat the last cell as a
 * custom slot that shows either a placeholder or a local file. mCurrentPosition holds the selected
 * index, or -1 for none. The setters change it and call notifyDataSetChanged, so every row rebinds
 * and updates its foreground's selected state. Taps are passed out through OnClickListener, and
 * getSelectUrl, isCustomSelect and hasSelect read the selection back.
 */
package com.cyrelix.com.weichat.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.io.File;

public class OpenImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mCurrentPosition = -1;
    private final int mImgWidth;
    private final int mImgHeight;
    private boolean mShowCustomImg;

    public OpenImgAdapter(int layoutResId, int imgWidth, int spacing, boolean show) {
        super(layoutResId);
        // Cells are sized for two per row at 16:9 in integer pixels: imgWidth 1000 and spacing 40
        // give a width of 480 and a height of 270.
        mImgWidth = (imgWidth - spacing) / 2;
        mImgHeight = mImgWidth * 9 / 16;
        mShowCustomImg = show;
    }

    private String mCustomImgUrl;

    public void setCustomImgUrl(String url) {
        mCustomImgUrl = url;
        // Setting a custom image also selects the last index, which is the custom slot.
        mCurrentPosition = getItemCount() -1 ;
        notifyDataSetChanged();
    }

    public void clearSelect(){
        mCurrentPosition = -1;
        notifyDataSetChanged();
    }

    public boolean isCustomSelect() {
        // The last index is the custom slot only when that slot is shown.
        return mShowCustomImg && mCurrentPosition == getItemCount() - 1;
    }

    public boolean hasSelect() {
        return mCurrentPosition != -1;
    }

    public String getSelectUrl() {
        // Returns null when nothing is selected or when the custom slot is selected, since the
        // custom image lives in mCustomImgUrl and not in the data list.
        if (mCurrentPosition < 0 || isCustomSelect()) {
            return null;
        }
        return getData().get(mCurrentPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView imageView = helper.getView(R.id.open_item_img);
        View foreView = helper.getView(R.id.open_item_foreground);

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = mImgWidth;
        lp.height = mImgHeight;
        imageView.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = foreView.getLayoutParams();
        lp1.width = mImgWidth;
        lp1.height = mImgHeight;
        foreView.setLayoutParams(lp1);
        final int position = helper.getAdapterPosition();
        // The last row counts as the custom slot only when mShowCustomImg is set; otherwise it
        // loads its URL like any other row.
        final boolean isCustomImg = position == getItemCount() - 1;

        if (mShowCustomImg && isCustomImg) {
            if (mCustomImgUrl == null) {
                imageView.setImageResource(R.mipmap.information_btn_customize);
            } else {
                GlideApp.with(getContext()).load(new File(mCustomImgUrl)).into(imageView);
            }
        } else {
            GlideApp.with(getContext()).load(item).into(imageView);

        }
        foreView.setSelected(mCurrentPosition == position);
        // position and isCustomImg are captured at bind time. The listener gets the data-list
        // string as url even for the custom slot, along with the foreground view to style.
        CommonUtils.isDoubleClick(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onImageClick(position, mShowCustomImg && isCustomImg, item, foreView);
                }
            }
        });
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onImageClick(int position, boolean isCustomImg, String url, View viewshadow);
    }

}
