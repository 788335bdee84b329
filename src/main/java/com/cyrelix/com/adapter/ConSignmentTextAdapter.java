/*
 * Draws a horizontal row of step labels for a return, choosing one of five fixed label sequences
 * by strIndex. getItemCount and getStrs both switch on strIndex, so the row count and each label
 * come from the same array. Each label's width is the screen width minus 72dp, split evenly across
 * mCount columns. Labels before redEndIndex are marked selected, while later ones are unselected
 * or, when isFailed, recoloured.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

public class ConSignmentTextAdapter extends RecyclerView.Adapter<ConSignmentTextAdapter.ConSignmentTextViewHolder> {
    private Context context;
    private int mScreenWidth;
    private int redEndIndex;
    private int strIndex;
    /**
     * The number of columns the width is divided by; it also decides which position counts as last
     * for alignment. It is passed in separately from the label count.
     */
    private int mCount;
    boolean isFailed;

    public ConSignmentTextAdapter(Context context, int redEndIndex, int screenWidth, int mCount, int mStrIndex, boolean isFailed) {
        this.context = context;
        this.mScreenWidth = screenWidth;
        this.mCount = mCount;
        this.strIndex = mStrIndex;
        this.redEndIndex = redEndIndex;
        this.isFailed = isFailed;
    }

    @Override
    public ConSignmentTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_consignment_text, parent, false);
        return new ConSignmentTextViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ConSignmentTextViewHolder holder, final int position) {
        // Only an empty label returns early here; with a strIndex outside 1 to 5, getItemCount is
        // 0 and no row is bound at all.
        String strs = getStrs(position);
        if(TextUtils.isEmpty(strs)){
            return;
        }
        holder.mConsignmentTextView.setText(strs);
        if (position < redEndIndex) {//前面
            holder.mConsignmentTextView.setSelected(true);
        } else {
            // When isFailed, later labels get the text_first_color colour instead of having their
            // selected state cleared.
            if (isFailed) {//退货失败
                holder.mConsignmentTextView.setTextColor(context.getResources().getColor(R.color.text_first_color));
            } else {
                holder.mConsignmentTextView.setSelected(false);
            }
        }

        RecyclerView.LayoutParams textLayoutParams = (RecyclerView.LayoutParams) holder.mConsignmentTextView.getLayoutParams();
        // Example: on a 1080px-wide screen where 72dp is 216px, with mCount 4, each label gets
        // (1080 - 216) / 4 = 216px; integer division drops any remainder.
        textLayoutParams.width = (mScreenWidth - Dev.dp2px(context, 72.0F)) / mCount;
        holder.mConsignmentTextView.setLayoutParams(textLayoutParams);

        // The first label aligns to the start and the last to the end, so the row spans edge to
        // edge; middle labels depend on their text length.
        if (position == 0) {
            holder.mConsignmentTextView.setGravity(Gravity.START);
        } else if (position == mCount - 1) {
            holder.mConsignmentTextView.setGravity(Gravity.END);
        } else {
            // Odd-length middle labels go to the end with 10px of right padding. For example, a
            // 3-character label is right-aligned and a 4-character one is centred.
            if (strs.length() % 2 != 0) {
                holder.mConsignmentTextView.setGravity(Gravity.END);
                holder.mConsignmentTextView.setPadding(0, 0, 10, 0);
            } else {
                holder.mConsignmentTextView.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Label sequences chosen by strIndex 1 to 5; they hold 4, 2, 2, 2 and 3 labels.
     */
    private String[] texts1 = {"退款审核", "客户邮寄", "受理中","已完成"};
    private String[] texts2 = {"退款审核", "审核失败"};
    private String[] texts3 = {"退款审核", "审核通过"};
    private String[] texts4 = {"退款审核", "审核部分通过"};
    private String[] texts5 = {"退款审核", "客户邮寄", "退货超时失败"};

    /**
     * Returns "" for a strIndex outside 1 to 5; position is used directly as the array index, so
     * it must be below that sequence's length.
     */
    private String getStrs(int position) {
        String mString = "";
        switch (strIndex) {
            case 1:
                mString = texts1[position];
                break;
            case 2:
                mString = texts2[position];
                break;
            case 3:
                mString = texts3[position];
                break;
            case 4:
                mString = texts4[position];
                break;
            case 5:
                mString = texts5[position];
                break;
        }
        return mString;
    }

    @Override
    public int getItemCount() {
        int length = 0;
        switch (strIndex) {
            case 1:
                length = texts1.length;
                break;
            case 2:
                length = texts2.length;
                break;
            case 3:
                length = texts3.length;
                break;
            case 4:
                length = texts4.length;
                break;
            case 5:
                length = texts5.length;
                break;
        }
        return length;
    }

    class ConSignmentTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.consignment_text)
        TextView mConsignmentTextView;

        public ConSignmentTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
