/*
 * Adapter for a flow layout of recent search words, where a tag can carry an up or down arrow.
 * Only the tag at mCurrentPosition shows the arrow. Tapping the arrow flips isExpand, rebuilds the
 * tags and tells the host through onExpand, while tapping a word passes it to onItemClick.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public final class SearchRecentWordAdapter extends TagAdapter<String> {

    public final Context mContext;
    /**
     * -1 matches no position, so no tag shows the arrow.
     */
    public int mCurrentPosition = -1;
    public boolean isExpand;
    private OnClickCallBack mOnClickCallBack;


    public SearchRecentWordAdapter(Context context, List<String> mDatas) {
        super(mDatas);
        mContext = context;
    }

    /**
     * New data clears the arrow position and collapses the list before the tags are redrawn.
     */
    public void setNewData(List<String> data) {
        mCurrentPosition = -1;
        isExpand = false;
        setTagDatas(data);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public View getView(FlowLayout parent, int position, String word) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_recent_word_layout, parent, false);
        TextView mTagTitle = view.findViewById(R.id.tag_flow);
        mTagTitle.setText(word);
        ImageView mTagForward = view.findViewById(R.id.tag_btn);
        mTagForward.setVisibility(mCurrentPosition == position ? View.VISIBLE : View.GONE);
        mTagForward.setImageResource(isExpand ? R.mipmap.search_up : R.mipmap.search_down);

        // The word tap is registered through CommonUtils.isDoubleClick rather than through
        // setOnClickListener directly.
        CommonUtils.isDoubleClick(mTagTitle, v -> {
            if (mOnClickCallBack != null) mOnClickCallBack.onItemClick(word);
        });
        mTagForward.setOnClickListener(v -> {
            setExpand(!isExpand);
            // notifyDataChanged makes the layout call getView again, so the arrow icon picks up
            // the new isExpand value.
            notifyDataChanged();
            if (mOnClickCallBack != null) mOnClickCallBack.onExpand();
        });
        return view;
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    public interface OnClickCallBack {

        void onItemClick(String str);

        void onExpand();
    }
}
