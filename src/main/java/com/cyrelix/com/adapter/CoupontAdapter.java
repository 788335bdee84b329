/*
 * Shows a list of coupons in a RecyclerView, one item_coupon row per CouponBean. Callers pass in
 * pages through addData, which either replaces the list or appends to it and sends the matching
 * change notice. onBindViewHolder then reads the item at each position and fills the title,
 * description, threshold line, amount, validity text and background. The constructor's type fixes
 * isNerverUse for the adapter's lifetime, and that flag chooses between the colored and the grey
 * styling of every row. isSelectedActivity decides whether the check marks, the no-coupon row and
 * the large title are shown.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CouponBean;
import com.cyrelix.com.utils.Dev;

import java.util.ArrayList;
import java.util.List;

public class CoupontAdapter extends RecyclerView.Adapter<CoupontAdapter.CouPontViewHolder> {
    private Context context;
    /**
     * 1 可用
     */
    private int type;
    /**
     * 能否选中
     */
    private boolean isSelectedActivity;

    /**
     * Backing list owned by the adapter. addData copies entries into it rather than keeping the
     * caller's list.
     */
    List<CouponBean> data = new ArrayList<>();
    // 可用
    private boolean isNerverUse;

    public CoupontAdapter(Context context, int type,boolean isSelectedActivity) {
        this.context = context;
        this.type = type;
        this.isSelectedActivity = isSelectedActivity;
        // True only when type is 1. Every colored-or-grey choice in onBindViewHolder reads this
        // flag rather than type.
        isNerverUse = type==1?true:false;
    }


    /**
     * On refresh the list is cleared, refilled and fully redrawn. Otherwise rows are appended and
     * only the new range is announced: 10 rows plus 5 gives an insert at 10 with count 5. The
     * passed list must not be null, because addAll would throw.
     */
    public void addData(List<CouponBean> data, boolean isRefresh) {
        if (isRefresh) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        } else {
            // The start index has to be read before addAll, or it would point past the new rows.
            int startIndex = this.data.size();
            this.data.addAll(data);
            notifyItemRangeInserted(startIndex, data.size());
        }
    }

    @NonNull
    @Override
    public CouPontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new CouPontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouPontViewHolder holder, int position) {
        // These three views are set both ways on every bind, because recycled holders would
        // otherwise keep an earlier row's visibility. This runs before the null check, so a null
        // item still gets them.
        if (isSelectedActivity) {
            holder.couponCheck.setVisibility(View.VISIBLE);
            holder.noCouponLayout.setVisibility(View.VISIBLE);
            holder.couponBigTitle.setVisibility(View.VISIBLE);
        } else {
            holder.couponCheck.setVisibility(View.GONE);
            holder.noCouponLayout.setVisibility(View.GONE);
            holder.couponBigTitle.setVisibility(View.GONE);
        }


        CouponBean m = data.get(position);
        // For a null entry, the rest of the recycled row keeps whatever it showed when it was last
        // bound.
        if (m == null) return;

        // free changes several things below: the title padding, the hidden description, the fixed
        // threshold text, "x1" in place of the price and the blue background.
        boolean free = m.isFreeCouponTF();
        // 标题
        String title = m.getGiftName();
        if (TextUtils.isEmpty(title)) {
            holder.couponTitle.setVisibility(View.GONE);
        } else {
            holder.couponTitle.setVisibility(View.VISIBLE);
            // Free coupons push the title down by 6dp. Other coupons get 0, so a recycled row
            // loses the earlier padding.
            holder.couponTitle.setPadding(0, free ? Dev.dp2px(context, 6) : 0, 0, 0);
            holder.couponTitle.setSelected(isNerverUse);
            holder.couponTitle.setText(title);
        }
        // 描述，仅可用且非包邮券时显示
        String desc = m.getDesc();
        if (TextUtils.isEmpty(desc)) {
            holder.couponText.setVisibility(View.GONE);
        } else {
            // The description shows only for a usable, non-free coupon. Its selected state follows
            // isBeOverdueTF.
            if (isNerverUse) {
                if (free) {
                    holder.couponText.setVisibility(View.GONE);
                }else {
                    holder.couponText.setVisibility(View.VISIBLE);
                    holder.couponText.setText(desc);
                    holder.couponText.setSelected(m.isBeOverdueTF());
                }
            }else {
                holder.couponText.setVisibility(View.GONE);
            }

        }
        // 使用门槛及规则
        String subtitle = m.getLimitAmount();
        if (TextUtils.isEmpty(subtitle)) {
            // With no threshold, a free coupon shows fixed text in #666666 when usable and #999999
            // otherwise. A non-free coupon hides the line.
            if (free) {
                holder.couponSubtitle.setVisibility(View.VISIBLE);
                holder.couponSubtitle.setText("买即包邮");
                holder.couponSubtitle.setTextColor(
                        Color.parseColor(isNerverUse ?"#666666":"#999999") );
                holder.couponSubtitle.setPadding(0, Dev.dp2px(context, 8), 0, 0);
            } else
                holder.couponSubtitle.setVisibility(View.GONE);
        } else {
            holder.couponSubtitle.setVisibility(View.VISIBLE);
            holder.couponSubtitle.setPadding(0, Dev.dp2px(context, 4), 0, 0);
            // Builds "<limit>生效，<rules joined by ','>". The color span covers only the limit text,
            // because it is set before the suffix is appended. For example, limit "100" with rules
            // ["A","B"] gives "100生效，A,B" with only "100" colored.
            SpannableStringBuilder sb = new SpannableStringBuilder(subtitle);
            sb.setSpan(new ForegroundColorSpan(isNerverUse ? Color.parseColor("#F72A4E") : Color.parseColor("#999999")),
                    0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append("生效，");
            // 使用规则，没有规则时去掉末尾的逗号
            List<String> useRule = m.getUseRule();
            if (useRule != null) {
                int size = useRule.size();
                if (size == 0) {
                    // An empty rule list, like a null list below, deletes the last character,
                    // which is the full-width comma just appended, leaving "100生效".
                    sb.delete(sb.length() - 1, sb.length());
                } else {
                    for (int i = 0; i < size; i++) {
                        sb.append(useRule.get(i));
                        if (i != size - 1) {
                            sb.append(",");
                        }
                    }
                }
            } else {
                sb.delete(sb.length() - 1, sb.length());
            }
            // The selected state is updated only for non-free coupons.
            if (!free) {
                holder.couponSubtitle.setSelected(isNerverUse);
            }
            holder.couponSubtitle.setText(sb);
        }
        // 金额
        String amount = m.getAmount();
        if (TextUtils.isEmpty(amount)) {
            holder.couponAmount.setVisibility(View.GONE);
        } else {
            holder.couponAmount.setVisibility(View.VISIBLE);
            // 首字符使用固定字号
            SpannableStringBuilder sb = new SpannableStringBuilder(free ? "x1" : ("¥" + amount));
            sb.setSpan(new AbsoluteSizeSpan(26), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The color covers the whole string: #F72A4E when usable, #999999 otherwise.
            sb.setSpan(new ForegroundColorSpan(isNerverUse ? Color.parseColor("#F72A4E") : Color.parseColor("#999999")),
                    0, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.couponAmount.setText(sb);
        }
        // 有效期
        String dateStr = m.getDateStr();
        if (TextUtils.isEmpty(dateStr)) {
            holder.validityPeriod.setVisibility(View.GONE);
        } else {
            holder.validityPeriod.setVisibility(View.VISIBLE);
            // Free coupons show fixed text in place of the date. Others format dateStr into the
            // expiration_date string resource.
            if (free) {
                holder.validityPeriod.setText("一直有效");
            } else {
                holder.validityPeriod.setText(context.getString(R.string.expiration_date, dateStr));
            }
            holder.validityPeriod.setSelected(isNerverUse);
        }
        // 按类型和金额选择背景
        if (isNerverUse) {
            if (free) {
                holder.couponType.setBackgroundResource(R.mipmap.ticket_blue);
            } else {
                double mAmount = 0;
                try {
                    mAmount = amount!=null?Double.parseDouble(amount):0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (mAmount<10) {
                    holder.couponType.setBackgroundResource(R.mipmap.ticket_green);
                } else if (mAmount<100) {
                    holder.couponType.setBackgroundResource(R.mipmap.ticket_red);
                } else if (mAmount>=100) {
                    holder.couponType.setBackgroundResource(R.mipmap.ticket_yellow);
                }
            }
        } else {
            holder.couponType.setBackgroundResource(R.mipmap.ticket_gray);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for one item_coupon row. ButterKnife.bind in the constructor fills the annotated
     * fields through the matching _ViewBinding class.
     */
    class CouPontViewHolder extends RecyclerView.ViewHolder {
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


        public CouPontViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
