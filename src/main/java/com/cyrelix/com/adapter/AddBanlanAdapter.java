/*
 * Shows recharge rules as a single-choice list. Each row loads a tag image, shows the amount
 * followed by a smaller 元 suffix and a bottom description, and highlights itself when its position
 * equals mCurrentSelect. A tap moves the selection and rebinds only the old and new rows.
 * getSelectData reads the chosen rule back, and setList clears the selection so an old index is
 * never read against a new list.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.RechargeBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.Collection;

public class AddBanlanAdapter extends BaseQuickAdapter<RechargeBean.RulesBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Position of the selected row in getData(), or -1 when nothing is chosen; only row taps and
     * setList change it.
     */
    private int mCurrentSelect = -1;

    public AddBanlanAdapter(Context context) {
        super(R.layout.item_add_balan);
        mContext = context;
    }

    /**
     * Returns null when nothing is selected or the list is empty; otherwise returns the rule at
     * mCurrentSelect, so index 2 gives the third rule.
     */
    public RechargeBean.RulesBean getSelectData() {
        if (mCurrentSelect == -1) {
            return null;
        }
        if (getItemCount() > 0) {
            return getData().get(mCurrentSelect);
        }
        return null;
    }

    @Override
    public void setList(Collection<? extends RechargeBean.RulesBean> list) {
        // Reset before the data is replaced, so getSelectData cannot return an item from the new
        // list by the old index.
        mCurrentSelect = -1;
        super.setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeBean.RulesBean item) {
        ConstraintLayout rootView = holder.getView(R.id.root_view);
        AppCompatImageView tagGiveAway = holder.getView(R.id.tag_give_away);
        AppCompatTextView money = holder.getView(R.id.text_money);
        AppCompatTextView tvMessage = holder.getView(R.id.message);

        item.getSendAmount();
        String tagString = item.getTitleImg();
        GlideApp.with(mContext).load(tagString).into(tagGiveAway);

        String moneyStr = item.getAmount();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(moneyStr);
        // start is the index right after the amount, so the span covers exactly the one-character
        // suffix; for "50", start is 2 and the span is [2, 3).
        int start = ssb.length();
        ssb.append("元");
        // 设置元的字体大小
        ssb.setSpan(new AbsoluteSizeSpan(14, true), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        money.setText(ssb);
        tvMessage.setText(item.getBottomDesc());

        // Captured at bind time and used by the click lambda; each selection change rebinds the
        // row, which refreshes the captured value.
        final int bindingAdapterPosition = holder.getBindingAdapterPosition();
        rootView.setSelected(mCurrentSelect == bindingAdapterPosition);
        money.setSelected(mCurrentSelect == bindingAdapterPosition);

        // Tapping the row that is already selected does nothing. Otherwise the previous row, if
        // any, and this row are rebound so both redraw their selected state.
        CommonUtils.isDoubleClick(rootView, view -> {
            if (bindingAdapterPosition == mCurrentSelect) return;
            int tmpSelect = mCurrentSelect;
            mCurrentSelect = bindingAdapterPosition;
            if (tmpSelect != -1) {
                notifyItemChanged(tmpSelect);
            }
            notifyItemChanged(bindingAdapterPosition);
        });
    }
}
