/*
 * Lists the product segments of a replay, numbering rows from 1 and giving one selected row the
 * "讲解中" label and a detail button. mSelectPosition, which is -1 when nothing is selected, is the
 * only selection state. A tap on an unselected row moves the selection, refreshes the old and new
 * rows, and reports the video URL and start second through onSelect. A tap on the selected row
 * reports its product data through onDetailClick. reset clears the selection and refreshes the old
 * row, while setSelectPosition only stores the value.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.InLiveProduct;
import com.cyrelix.com.myview.DrawableRightCenterTextView;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;

public class LiveReplayAdapter extends BaseQuickAdapter<InLiveProduct.ListBean, BaseViewHolder> {

    private Context mContext;
    private OnSelectListener mOnSelectListener;
    /**
     * -1 means no row is selected. Each holder's adapter position is compared against this value
     * when it binds and when it is tapped.
     */
    private int mSelectPosition = -1;

    public LiveReplayAdapter(Context mContext) {
        super(R.layout.item_live_replay);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InLiveProduct.ListBean item) {
        String productImg = item.getProductImg();

        AppCompatImageView replayImg = helper.getView(R.id.replay_img);


        GlideApp.with(mContext)
                .load(productImg)
                .placeholder(R.drawable.icon_no_photo)
                .into(replayImg);

        AppCompatTextView replayFlag = helper.getView(R.id.replay_flag);
        AppCompatTextView replayTime = helper.getView(R.id.replay_time);
        replayTime.setText(item.getVideoTime());

        DrawableRightCenterTextView replayDetail = helper.getView(R.id.replay_detail);

        // Read once per bind and captured by the click listener below, so the handler uses the
        // position from the most recent bind of this holder.
        int adapterPosition = helper.getAdapterPosition();

        if (mSelectPosition == adapterPosition) {
            replayDetail.setVisibility(View.VISIBLE);
            replayFlag.setText("讲解中");
        } else {
            // Unselected rows show their 1-based index, so position 2 shows 3.
            replayFlag.setText(String.valueOf(adapterPosition + 1));
            replayDetail.setVisibility(View.GONE);
        }

        String url = item.getVideoUrl();
        String prodCode = item.getProdCode();
        String collageNo = item.getCollageNo();
        int second = item.getSecond();
        helper.itemView.setOnClickListener(v -> {
            if (mSelectPosition == adapterPosition) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onDetailClick(prodCode, collageNo, item.getThumbnailBannerList(), item.getBannerList(), item.getVideo());
                }
            } else {
                // With nothing selected, only the new row needs a refresh. Otherwise the old row
                // is refreshed too, so it drops its label and detail button.
                if (mSelectPosition == -1) {
                    mSelectPosition = adapterPosition;
                    notifyItemChanged(mSelectPosition);
                } else {
                    int oldPosition = mSelectPosition;
                    mSelectPosition = adapterPosition;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(mSelectPosition);
                }

                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(url, second);
                }
            }
        });
    }

    public void reset() {
        int oldPosition = mSelectPosition;
        mSelectPosition = -1;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
    }

    /**
     * Only stores the value. The caller must refresh the rows for the change to show.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(String url, int seconds);

        void onDetailClick(String prodCode, String collageNo, ArrayList<String> thumbnailBannerList, ArrayList<String> bannerList, String videoUrl);
    }
}
