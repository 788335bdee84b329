/*
 * Shows free-gift CouponBean entries as single-choice rows with a check icon, keeping the chosen
 * row index in the shared position field. Binding marks the row whose index equals position, a tap
 * toggles position and reports it to the listener, and the getters read the same value. A value of
 * -1 means nothing is chosen, and -2 means the choice is restored by gift number in addFreeData.
 * addFreeData must run before the list is shown, since the item count reads a list that stays null
 * until then.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CouponBean;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

public class MySelectFreeAdapter extends RecyclerView.Adapter<MySelectFreeAdapter.BaoKuanViewHolder> {

    private List<CouponBean> freeGiftList;
    private Context context;
    /**
     * Selected row index: -1 for none, -2 to match a gift number on the next addFreeData,
     * otherwise an index into freeGiftList.
     */
    int position;

    public MySelectFreeAdapter(Context context, int position) {
        this.context = context;
        this.position = position;

    }

    /**
     * A null list becomes an empty one. Example: position -2, giftNo "G3", detail numbers G1, G2,
     * G3 gives position 2; with no match or an empty giftNo, position stays -2.
     */
    public void addFreeData(List<CouponBean> freeGiftList, String giftNo) {
        this.freeGiftList = freeGiftList;
        if (this.freeGiftList == null) {
            this.freeGiftList = new ArrayList<>();
        }
        // -2：按赠品编号恢复选中项
        if(position == -2 && !TextUtils.isEmpty(giftNo)){
            int size = this.freeGiftList.size();
            for (int i = 0; i< size; i++) {
                CouponBean couponBean = this.freeGiftList.get(i);
                if(couponBean != null && giftNo.equals(couponBean.getGiftDetailNo())){
                    position = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }



    /**
     * Can still be -2 when no gift number matched.
     */
    public int getSelectedPosition() {
        return position;
    }

    /**
     * Only -1 and -2 give null; any other value must lie inside the list, and a null element is
     * returned as null.
     */
    public CouponBean getSelectedItem() {
        if (position == -1 || position == -2) {
            return null;
        }
        return freeGiftList.get(position);
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder baoKuanViewHolder, int i) {
        // The holder may be reused, so the enabled state and icon visibility are reset on every
        // bind.
        baoKuanViewHolder.itemView.setEnabled(true);
        baoKuanViewHolder.couponBigTitle.setVisibility(View.GONE);
        baoKuanViewHolder.couponCheck.setVisibility(View.VISIBLE);
        CouponBean giftListBean = freeGiftList.get(i);
        // Set before the null check, so a null entry still shows whether its row is the chosen
        // one.
        baoKuanViewHolder.couponCheck.setSelected(position == i);

        // For a null entry the other views and the click listener stay as set by the holder's
        // previous bind.
        if (giftListBean == null) {
            return;
        }


        String giftName = giftListBean.getGiftName();
        if (TextUtils.isEmpty(giftName)) {
            baoKuanViewHolder.couponTitle.setVisibility(View.GONE);
        } else {
            baoKuanViewHolder.couponTitle.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponTitle.setPadding(0, Dev.dp2px(context, 6), 0, 0);
            baoKuanViewHolder.couponTitle.setSelected(true);
            baoKuanViewHolder.couponTitle.setText(giftName);
        }
        String text = giftListBean.getDesc();
        if (TextUtils.isEmpty(text)) {
            baoKuanViewHolder.couponText.setVisibility(View.GONE);
        } else {
            baoKuanViewHolder.couponText.setVisibility(View.GONE);
        }


        // The limit amount only decides visibility; the text shown is always the fixed phrase.
        if (TextUtils.isEmpty(giftListBean.getLimitAmount())) {
            baoKuanViewHolder.couponSubtitle.setVisibility(View.GONE);
        } else {
            baoKuanViewHolder.couponSubtitle.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponSubtitle.setText("买即包邮");
            baoKuanViewHolder.couponSubtitle.setTextColor(Color.parseColor("#666666"));
            baoKuanViewHolder.couponSubtitle.setPadding(0, Dev.dp2px(context, 8), 0, 0);
            baoKuanViewHolder.couponSubtitle.setSelected(true);
        }

        // Amount only decides visibility and is passed on to the listener; the text shown is
        // always "x1".
        final String amount = giftListBean.getAmount();
        if (TextUtils.isEmpty(amount)) {
            baoKuanViewHolder.couponAmount.setVisibility(View.GONE);
        } else {
            baoKuanViewHolder.couponAmount.setVisibility(View.VISIBLE);
            SpannableStringBuilder sp = new SpannableStringBuilder("x1");
            // The size span covers only the first character, the "x", at 26 px; the colour span
            // below covers both characters.
            sp.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#F72A4E")), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            baoKuanViewHolder.couponAmount.setText(sp);
        }
        if (TextUtils.isEmpty(giftListBean.getDateStr())) {
            baoKuanViewHolder.validityPeriod.setVisibility(View.GONE);
        } else {
            baoKuanViewHolder.validityPeriod.setVisibility(View.VISIBLE);
            baoKuanViewHolder.validityPeriod.setText("一直有效");
            baoKuanViewHolder.validityPeriod.setSelected(true);
        }
        baoKuanViewHolder.couponType.setBackgroundResource(R.mipmap.ticket_blue);
        // A new listener replaces the old one on every bind and captures this row's index and
        // bean.
        baoKuanViewHolder.couponLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The check state reflects position == i from the last bind. Example: position 2,
                // tapping row 2 sets -1 and tapping row 4 sets 4.
                if (baoKuanViewHolder.couponCheck.isSelected()) {
                    position = -1;
                } else {
                    position = i;
                }
                if (onItemClickListener != null) {
                    // Gets the new position, so -1 after a deselect, together with the tapped
                    // row's amount and gift detail number.
                    onItemClickListener.OnItem(position, amount, true, giftListBean.getGiftDetailNo());
                }
                // Rebinds every row so the previously chosen row loses its check.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Reads freeGiftList, which is null until addFreeData runs.
        return freeGiftList.size();
    }

    OnItemClickListener onItemClickListener;
    public void setOnClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void OnItem(int position, String value, boolean isBuyShow, String giftNo);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_big_title)
        TextView couponBigTitle;
        @BindView(R.id.coupon_check)
        ImageView couponCheck;
        @BindView(R.id.coupon_title)
        TextView couponTitle;
        @BindView(R.id.coupon_subtitle)
        TextView couponSubtitle;
        @BindView(R.id.coupon_amount)
        TextView couponAmount;
        @BindView(R.id.coupon_text)
        TextView couponText;
        @BindView(R.id.coupon_type)
        View couponType;
        @BindView(R.id.validity_period)
        TextView validityPeriod;
        @BindView(R.id.coupon_layout)
        RelativeLayout couponLayout;
        @BindView(R.id.no_coupon_check)
        ImageView noCouponCheck;
        @BindView(R.id.no_coupon_layout)
        LinearLayout noCouponLayout;

        public BaoKuanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
