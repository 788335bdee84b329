/*
 * Adds single-choice selection on top of MyCouponAdapter's coupon list and tracks the choice by
 * row position. The position uses -2 for "nothing chosen yet" and -1 for "the user cleared the
 * choice"; 0 or more is the index of the chosen row. Call setDefaultSelect before setList so that
 * setList can find the preselected row. convert draws the check mark and toggles the position on
 * each tap, and getSelectNo turns the position back into a giftDetailNo, "-1" or null.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.coupon.CouponListBean.CouponsBean.ListBean;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;

public class FighCouponAdapter extends MyCouponAdapter {
    /**
     * Starts at -2, so getSelectNo returns null until a default matches or the user taps a row.
     */
    private int mCurrentSelectPosition = -2;
    private String defaultNo;

    public FighCouponAdapter(int type, boolean after_scarch) {
        super(type, after_scarch);
    }

    //默认选中giftDetailNo的优惠券
    public void setDefaultSelect(String defaultNo) {
        this.defaultNo = defaultNo;
    }

    //获取选中的giftDetailNo值
    public String getSelectNo() {
        if (mCurrentSelectPosition == -2) {
            return null;
        }

        if (mCurrentSelectPosition == -1) {
            return "-1";
        }

        // Guards against a position left over from a longer earlier list: on a shorter list it
        // yields null instead of an out-of-range read.
        if (mCurrentSelectPosition < getItemCount()) {
            return getData().get(mCurrentSelectPosition).getGiftDetailNo();
        }
        return null;
    }

    @Override
    public void setList(@Nullable Collection<? extends ListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (TextUtils.isEmpty(defaultNo)) {
            mCurrentSelectPosition = -2;
        } else {
            // Type 2 lists never preselect, which matches convert hiding the check box for that
            // type.
            if (type != 2) {
                int i = 0;
                // When no giftDetailNo equals defaultNo, the loop sets nothing and the previous
                // position stays in place.
                for (ListBean listBean : list) {
                    if (defaultNo.equals(listBean.getGiftDetailNo())) {
                        mCurrentSelectPosition = i;
                        break;
                    }
                    i++;
                }
            } else {
                mCurrentSelectPosition = -2;
            }
        }
        super.setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListBean listBean) {
        super.convert(holder, listBean);
        // The position is captured at bind time, and the click lambda below compares against this
        // captured value.
        final int adapterPosition = holder.getAdapterPosition();
        AppCompatImageView checkBoxView = holder.getView(R.id.check_img);
        if (type == 2) {
            checkBoxView.setVisibility(View.GONE);
        } else {
            checkBoxView.setVisibility(View.VISIBLE);
        }
        checkBoxView.setSelected(adapterPosition == mCurrentSelectPosition);
        if (checkBoxView.getVisibility() == View.VISIBLE) {
            CommonUtils.isDoubleClick(holder.itemView, view -> {
                int lastPosition;
                // Tapping the checked row clears the choice to -1. Tapping another row moves the
                // choice; for example, with row 3 checked, a tap on row 5 sets the position to 5
                // and redraws rows 3 and 5.
                if (adapterPosition == mCurrentSelectPosition) {
                    lastPosition = -1;
                    mCurrentSelectPosition = -1;
                } else {
                    lastPosition = mCurrentSelectPosition;
                    mCurrentSelectPosition = adapterPosition;
                }

                // After a clear, lastPosition is -1, so only the tapped row is redrawn.
                if (lastPosition != -1) {
                    notifyItemChanged(lastPosition);
                }

                notifyItemChanged(adapterPosition);
            });
        }
    }


}
