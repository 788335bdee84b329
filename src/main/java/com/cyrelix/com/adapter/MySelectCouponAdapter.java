/*
 * Shows a selectable coupon list in a RecyclerView: valid coupons first, each with a check mark,
 * then invalid ones greyed out. addCouponData joins both lists into disCountAllData and records
 * the valid count in dividerGiftList. onBindViewHolder uses that count to tell the groups apart by
 * row index. The selected index lives in the field position. The constructor seeds it, and
 * addCouponData can turn -2 into the index of a matching gift detail number. A tap on a valid row
 * toggles the selection between that row and -1, tells the listener and redraws all rows.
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

public class MySelectCouponAdapter extends RecyclerView.Adapter<MySelectCouponAdapter.BaoKuanViewHolder> {

    private Context context;
    /**
     * Index into the valid coupons of the selected one, read by onBindViewHolder for the check
     * mark and by getSelectedItem. A tap that deselects sets -1, and -2 asks addCouponData to find
     * the coupon by its number.
     */
    int position;
    OnItemClickListener onItemClickListener;
    private List<CouponBean> validGiftList;
    private List<CouponBean> invalidGiftList;
    /**
     * Valid coupons followed by invalid ones; the row count and every row's bean come from here.
     */
    private List<CouponBean> disCountAllData = new ArrayList<>();
    /**
     * Rows below this index are valid and rows from it onward are invalid. For example, 3 valid
     * and 2 invalid coupons give selectable rows 0 to 2 and grey rows 3 and 4.
     */
    private int dividerGiftList;

    public void setOnClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MySelectCouponAdapter(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    public void addCouponData(List<CouponBean> validGiftList,
                              List<CouponBean> invalidGiftList,
                              String choseCoupon) {
        this.validGiftList = validGiftList;
        this.invalidGiftList = invalidGiftList;
        // A null list becomes empty, so the size and addAll calls below still work.
        if (this.validGiftList == null) {
            this.validGiftList = new ArrayList<>();
        }
        if (this.invalidGiftList == null) {
            this.invalidGiftList = new ArrayList<>();
        }
        this.dividerGiftList = this.validGiftList.size();
        disCountAllData.addAll(this.validGiftList);
        disCountAllData.addAll(this.invalidGiftList);

        // The search runs only for a -2 seed with a non-empty coupon number and looks through the
        // valid coupons alone. The first match wins, and a number that matches none leaves
        // position at -2.
        if (position == -2 && !"".equals(choseCoupon)) {
            for (int i = 0; i < dividerGiftList; i++) {
                CouponBean tempCouponBean = validGiftList.get(i);
                if (tempCouponBean != null) {
                    if (choseCoupon.equals(tempCouponBean.getGiftDetailNo())) {
                        position = i;
                        break;
                    }
                }
            }
        }
        // Redraws every row so the new data and resolved selection appear.
        notifyDataSetChanged();

    }

    public int getSelectedPosition() {
        return this.position;
    }

    public CouponBean getSelectedItem() {
        // When position is still -2 no coupon matched, so nothing is selected.
        if (this.position < 0) {
            return null;
        }

        // An empty valid list yields null rather than indexing it.
        return validGiftList.size() > 0 ? validGiftList.get(this.position) : null;
    }

    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new BaoKuanViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder baoKuanViewHolder, int position) {
        // The parameter is the row index and shadows the selection field, which this code reaches
        // as this.position.
        boolean isEffectiveCoupon = position < this.dividerGiftList;
        CouponBean couponBean = null;
        if (isEffectiveCoupon) {
            // The row itself is disabled in both branches, so only couponLayout, enabled just for
            // valid coupons, takes taps.
            baoKuanViewHolder.itemView.setEnabled(false);
            baoKuanViewHolder.couponLayout.setEnabled(true);
            baoKuanViewHolder.couponCheck.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponBigTitle.setVisibility(View.GONE);
            couponBean = disCountAllData.get(position);
            // Only the row whose index equals the stored selection shows a selected check mark.
            baoKuanViewHolder.couponCheck.setSelected(this.position == position);

        } else {
            baoKuanViewHolder.itemView.setEnabled(false);
            baoKuanViewHolder.couponLayout.setEnabled(false);
            baoKuanViewHolder.couponCheck.setVisibility(View.GONE);

            if (position == this.validGiftList.size()) {
                // 第一张失效券上方显示标题
                baoKuanViewHolder.couponBigTitle.setVisibility(View.VISIBLE);
            } else {
                baoKuanViewHolder.couponBigTitle.setVisibility(View.GONE);
            }

            couponBean = disCountAllData.get(position);
        }

        // Made final so the click listener can capture it. A null bean returns before the texts
        // and the listener are set.
        final CouponBean giftListBean = couponBean;
        if (giftListBean == null) {
            return;
        }

        String giftName = giftListBean.getGiftName();
        if (TextUtils.isEmpty(giftName)) {
            baoKuanViewHolder.couponTitle.setVisibility(View.GONE);

        } else {
            baoKuanViewHolder.couponTitle.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponTitle.setPadding(0, 0, 0, 0);
            baoKuanViewHolder.couponTitle.setText(giftName);
            baoKuanViewHolder.couponTitle.setSelected(isEffectiveCoupon);
        }

        String couponCountdown = giftListBean.getDesc();
        if (TextUtils.isEmpty(couponCountdown)) {
            baoKuanViewHolder.couponText.setVisibility(View.GONE);

        } else {
            baoKuanViewHolder.couponText.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponText.setText(couponCountdown);
            // Selected state here follows the bean's overdue flag, not which group the row is in.
            baoKuanViewHolder.couponText.setSelected(giftListBean.isBeOverdueTF());
        }

        String enPrice = giftListBean.getLimitAmount();
        if (TextUtils.isEmpty(enPrice)) {
            baoKuanViewHolder.couponSubtitle.setVisibility(View.GONE);

        } else {
            baoKuanViewHolder.couponSubtitle.setVisibility(View.VISIBLE);
            baoKuanViewHolder.couponSubtitle.setPadding(0, Dev.dp2px(context, 4.0F), 0, 0);
            // Builds the limit text, then "生效，", then the use rules joined by commas. Only the
            // limit part is colored, with one color for valid coupons and another for invalid
            // ones.
            SpannableStringBuilder amount = new SpannableStringBuilder(enPrice);
            amount.setSpan(new ForegroundColorSpan(isEffectiveCoupon ? Color.parseColor("#F72A4E") : Color.parseColor("#999999")),
                    0, amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            amount.append("生效，");

            List<String> ruleTypes = giftListBean.getUseRule();
            if (ruleTypes != null) {
                int pos = 0;
                int size = ruleTypes.size();
                if (size == 0) {
                    // With an empty rule list, the trailing full-width comma is removed, so
                    // "50生效，" becomes "50生效".
                    amount.delete(amount.length() - 1, amount.length());

                } else {
                    for (String str : ruleTypes) {
                        amount.append(str);
                        // Commas go only between rules, so ["A","B"] adds "A,B".
                        if (pos != size - 1) {
                            amount.append(",");
                        }
                        pos++;
                    }
                }

            } else {
                // A null rule list trims the trailing comma the same way an empty one does.
                amount.delete(amount.length() - 1, amount.length());
            }

            baoKuanViewHolder.couponSubtitle.setSelected(isEffectiveCoupon);
            baoKuanViewHolder.couponSubtitle.setText(amount);
        }

        String price = giftListBean.getAmount();
        if (TextUtils.isEmpty(price)) {
            baoKuanViewHolder.couponAmount.setVisibility(View.GONE);

        } else {
            baoKuanViewHolder.couponAmount.setVisibility(View.VISIBLE);
            SpannableStringBuilder amount = new SpannableStringBuilder("¥" + price);
            // The first character, the ¥ sign, gets an absolute size of 26 px. The whole text then
            // takes the validity color.
            amount.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            amount.setSpan(new ForegroundColorSpan(isEffectiveCoupon ? Color.parseColor("#F72A4E") : Color.parseColor("#999999")),
                    0, amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            baoKuanViewHolder.couponAmount.setText(amount);
        }

        String expTime = giftListBean.getDateStr();
        if (TextUtils.isEmpty(expTime)) {
            baoKuanViewHolder.validityPeriod.setVisibility(View.GONE);

        } else {
            baoKuanViewHolder.validityPeriod.setVisibility(View.VISIBLE);
            // The date is inserted into the expiration_date string resource.
            baoKuanViewHolder.validityPeriod.setText(context.getString(R.string.expiration_date, expTime));
            baoKuanViewHolder.validityPeriod.setSelected(isEffectiveCoupon);
        }

        if (!isEffectiveCoupon) {
            baoKuanViewHolder.couponType.setBackgroundResource(R.mipmap.ticket_gray);

        } else {
            // A price that is empty or not an integer leaves nPrice at 0, which picks
            // ticket_green.
            int nPrice = 0;
            try {
                nPrice = Integer.parseInt(price);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Chooses the background by integer price: ticket_green below 10, ticket_red from 10
            // to 99, ticket_yellow above 100. For example, "30" gives ticket_red.
            if (nPrice < 10) {
                baoKuanViewHolder.couponType.setBackgroundResource(R.mipmap.ticket_green);

            } else if (nPrice < 100) {
                baoKuanViewHolder.couponType.setBackgroundResource(R.mipmap.ticket_red);
            } else if (nPrice > 100) {
                baoKuanViewHolder.couponType.setBackgroundResource(R.mipmap.ticket_yellow);
            }
        }

        baoKuanViewHolder.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row clears the selection to -1, and tapping any other valid
                // row makes it the selection. The full redraw that follows turns off the previous
                // check mark.
                if (baoKuanViewHolder.couponCheck.isSelected()) {
                    MySelectCouponAdapter.this.position = -1;

                } else {
                    MySelectCouponAdapter.this.position = position;
                }

                if (onItemClickListener != null) {
                    // The listener gets the new index, this coupon's amount string and its gift
                    // detail number; the clear flag is always false here.
                    onItemClickListener.OnItem(MySelectCouponAdapter.this.position, price, false, giftListBean.getGiftDetailNo());
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return disCountAllData.size();
    }

    /**
     * Receives the selection result of every tap on a valid coupon.
     */
    public interface OnItemClickListener {

        void OnItem(int position, String couponMon, boolean clear, String choseCoupon);

    }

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

        public BaoKuanViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
