/*
 * Lists report reasons as single-choice text items. Tapping an item selects it, tapping it again
 * clears it, and getSelectStr returns the chosen text or an empty string when nothing is chosen.
 */
package com.cyrelix.com.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.CommonUtils;

public class ReportTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int mCurrentPosition = -1;

    public ReportTypeAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        AppCompatTextView textView = holder.getView(R.id.report_text);
        textView.setText(item);
        int position = holder.getAdapterPosition();
        textView.setSelected(mCurrentPosition == holder.getAdapterPosition());
        // position is captured at bind time. Moving the choice from 2 to 5 redraws row 2 and then
        // row 5. Deselecting sets oldSelect to -1, so only the tapped row is redrawn.
        CommonUtils.isDoubleClick(textView, v -> {
            int oldSelect = mCurrentPosition;
            if (position == mCurrentPosition) {
                mCurrentPosition = -1;
                oldSelect = -1;
            } else {
                mCurrentPosition = position;
            }
            if (oldSelect != -1) {
                notifyItemChanged(oldSelect);
            }
            notifyItemChanged(position);
        });
    }

    public String getSelectStr() {
        if (mCurrentPosition == -1) {
            return "";
        }
        return getData().get(mCurrentPosition);
    }
}
