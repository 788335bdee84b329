/*
 * Renders a list of CouponBean items, choosing between two registered layouts by item type. Both
 * layouts share the title, subtitle, amount, type-strip and validity views. convert sends free
 * coupons through bindCouponFree with isReward set. Other coupons go through bindCoupon, which
 * runs the same bindCouponFree path with isReward cleared and then adds the rule text. The
 * isNerverUse flag is fixed per adapter from the constructor index. It switches colours, selected
 * states and backgrounds between an active look and a greyed look.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CouponBean;

import java.util.List;

public class CoupontNewAdapter extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Used only to format the expiration_date string resource.
     */
    private Context context;

    /**
     * True only when the constructor index is 1. It selects the highlighted colours and coloured
     * backgrounds; any other index gives grey.
     */
    private boolean isNerverUse;

    public CoupontNewAdapter(Context context, int index) {
        // No initial data; items are supplied later through the base adapter.
        super(null);
        this.context = context;
        isNerverUse = index == 1;
        addItemType(65291, R.layout.item_coupon_new);
        addItemType(65290, R.layout.item_coupon_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        if (item.isFreeCouponTF()) {
            bindCouponFree(helper, item, true);
        } else {
            bindCoupon(helper, item);
        }
    }

    /**
     * isReward true means the fixed texts "x1" and "一直有效" and the blue strip are used in place of
     * values taken from the bean. Returns without touching any view when the bean is null.
     */
    private void bindCouponFree(BaseViewHolder helper, CouponBean couponBean, boolean isReward) {
        if (couponBean == null) {
            return;
        }
        TextView couponTitle = helper.getView(R.id.coupon_title);
        TextView couponSubtitle = helper.getView(R.id.coupon_subtitle);
        TextView couponAmount = helper.getView(R.id.coupon_amount);
        View couponType = helper.getView(R.id.coupon_type);
        TextView validityPeriod = helper.getView(R.id.validity_period);
        //礼品名字
        String giftName = couponBean.getGiftName();
        if (TextUtils.isEmpty(giftName)) {
            couponTitle.setVisibility(View.GONE);
        } else {
            couponTitle.setVisibility(View.VISIBLE);
            couponTitle.setSelected(isNerverUse);
            couponTitle.setText(giftName);
        }

        //副标题
        String limitAmount = couponBean.getLimitAmount();
        if (TextUtils.isEmpty(limitAmount)) {
            //判断是礼品券还是免邮券
            if (isReward) {
                couponSubtitle.setVisibility(View.VISIBLE);
                couponSubtitle.setText("买即包邮");
                couponSubtitle.setTextColor(Color.parseColor(isNerverUse ? "#666666" : "#999999"));
            } else {
                couponSubtitle.setVisibility(View.GONE);
            }
        } else {
            couponSubtitle.setVisibility(View.VISIBLE);
            // The colour span covers only limitAmount. Its exclusive end keeps later appended text
            // in the default colour.
            SpannableStringBuilder builder = new SpannableStringBuilder(limitAmount);
            Integer integer = isNerverUse ? Color.parseColor("#F72A4E") : Color.parseColor("#999999");
            builder.setSpan(new ForegroundColorSpan(integer),
                    0, builder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append("生效，");
            List<String> userRule = couponBean.getUseRule();
            if (userRule != null) {
                int size = userRule.size();
                if (size == 0) {
                    //没有使用规则，去掉末尾的逗号
                    builder.delete(builder.length() - 1, builder.length());
                } else {
                    for (int i = 0;i < size;i++) {
                        String rule = userRule.get(i);
                        builder.append(rule);
                        if (i != size - 1) {
                            builder.append(",");
                        }
                    }
                }
            } else {
                builder.delete(builder.length() - 1, builder.length());
            }

            //设置副标题的颜色
            if (!isReward) {
                couponSubtitle.setSelected(isNerverUse);
            }
            couponSubtitle.setText(builder);
        }

        //金额
        String amount = couponBean.getAmount();
        if (TextUtils.isEmpty(amount)) {
            couponAmount.setVisibility(View.GONE);
        } else {
            couponAmount.setVisibility(View.VISIBLE);
            String amountText;
            // For a reward, any non-empty amount shows as "x1" and the number itself is not
            // displayed.
            if (isReward) {
                amountText = "x1";
            } else {
                amountText = "¥" + amount;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(amountText);
            // Enlarges only the first character, either "x" or "¥", to 26 pixels.
            builder.setSpan(new AbsoluteSizeSpan(26),
                    0, 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            Integer integer = isNerverUse ? Color.parseColor("#F72A4E") : Color.parseColor("#999999");
            builder.setSpan(new ForegroundColorSpan(integer),
                    0, builder.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            couponAmount.setText(builder);
        }

        //设置左侧背景
        if (isNerverUse) {
            if (isReward) {
                couponType.setBackgroundResource(R.mipmap.ticket_blue);
            } else {
                // A null or unparsable amount counts as 0. The thresholds then run as follows:
                // "9.99" gives green, "50" gives red, and "100" or more gives yellow.
                double noInerAmount;
                if (amount == null) {
                    noInerAmount = 0.0;
                } else {
                    try {
                        noInerAmount = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        noInerAmount = 0.0;
                        e.printStackTrace();
                    }
                }
                if (noInerAmount < 10) {
                    couponType.setBackgroundResource(R.mipmap.ticket_green);
                } else if (noInerAmount < 100) {
                    couponType.setBackgroundResource(R.mipmap.ticket_red);
                } else if (noInerAmount >= 100) {
                    couponType.setBackgroundResource(R.mipmap.ticket_yellow);
                }
            }
        } else {
            // Inactive coupons always get the grey strip, whatever their amount or type.
            couponType.setBackgroundResource(R.mipmap.ticket_gray);
        }

        //优惠券有效期

        String dateStr = couponBean.getDateStr();
        if (TextUtils.isEmpty(dateStr)) {
            validityPeriod.setVisibility(View.GONE);
        } else {
            validityPeriod.setVisibility(View.VISIBLE);
            // Rewards show a fixed "always valid" text, but only when dateStr is non-empty. An
            // empty dateStr hides the view for both kinds.
            if (isReward) {
                validityPeriod.setText("一直有效");
            } else {
                validityPeriod.setText(context.getString(R.string.expiration_date, dateStr));
            }
            validityPeriod.setSelected(isNerverUse);
        }
    }

    /**
     * Shared fields are bound first. bindCouponFree also returns on a null bean, so a null bean
     * leaves every view as it was.
     */
    private void bindCoupon(BaseViewHolder helper, CouponBean couponBean) {
        bindCouponFree(helper, couponBean, false);
        if (couponBean == null) {
            return;
        }
        //使用规则
        TextView couponText = helper.getView(R.id.coupon_text);
        String desc = couponBean.getDesc();
        // When desc is empty, or isNerverUse is off, the rule text is hidden and never set. A
        // non-empty desc with isNerverUse on makes the view visible and sets its text.
        if (TextUtils.isEmpty(desc)) {
            couponText.setVisibility(View.GONE);
        } else {
            if (isNerverUse) {
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(desc);
                // The selected state follows the bean's overdue flag rather than isNerverUse.
                couponText.setSelected(couponBean.isBeOverdueTF());
            } else {
                couponText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fields are filled by ButterKnife.bind, which uses the generated
     * CouPontViewHolder_ViewBinding class.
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

        public CouPontViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
