/*
 * Fills one coupon row inside BaseQuickAdapter's convert callback. The item's own type chooses the
 * labels, subtitle, text size and which badge and currency views show. The constructor's valid
 * flag decides between two looks: true gives the red, orange or blue palette of that type, and
 * false gives the grey treatment applied after the type branches. The adapter-level type set
 * through setType is read only in the grey path, where it picks between grey card halves and a
 * full-row background image.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;

public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean.CouponsBean.ListBean, BaseViewHolder> {


    /**
     * Palette by index: 0 gives the red styling of types 1, 2, 5 and 7, 1 is used for type 3, 2
     * for types 4 and 6, and 5 for every text in the grey state.
     */
    private int[] colors = new int[]{0xFFF72A4E, 0xFFF25C44, 0xFF0052F0, 0xFF333333, 0xFF666666, 0xFF999999};
    private int[] images = new int[]{R.mipmap.coupon_tag_red, R.mipmap.coupon_tag_orange, R.mipmap.coupon_tag_blue};
    /**
     * Indices 0 to 2 are the grey badges for item types 2, 3 and 4/6. Indices 3 and 4 serve as the
     * whole-row background in the grey state, picked by the adapter-level type.
     */
    private int[] images_invalid = new int[]{R.mipmap.coupon_tag_grayone, R.mipmap.coupon_tag_graytwo, R.mipmap.coupon_tag_graythree, R.mipmap.coupon_used, R.mipmap.coupon_expired};


    /**
     * Adapter-level mode, separate from each item's type. convert reads it only when isValid is
     * false, and tests it for 2 and 0. It applies on each row's next bind, so call setType before
     * rows are bound.
     */
    protected int type;
    /**
     * Fixed for the adapter's lifetime: true applies the colors inside each type branch, and false
     * runs the grey block after them.
     */
    private boolean isValid;


    public MyCouponAdapter(int layoutResId, boolean valid) {
        super(layoutResId);
        this.isValid = valid;

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.CouponsBean.ListBean item) {

        final FrameLayout root_layout = helper.getView(R.id.root_layout);
        final FrameLayout left_layout = helper.getView(R.id.left_layout);
        final AppCompatImageView flag_img = helper.getView(R.id.flag_img);
        final AppCompatTextView flag_money = helper.getView(R.id.flag_money);
        final AppCompatTextView coupon_amount = helper.getView(R.id.coupon_amount);
        final AppCompatTextView flag_money_text = helper.getView(R.id.flag_money_text);
        final AppCompatTextView coupon_subtitle = helper.getView(R.id.coupon_subtitle);
        final AppCompatTextView coupon_title = helper.getView(R.id.coupon_title);
        final AppCompatTextView validity_period = helper.getView(R.id.validity_period);
        final AppCompatTextView text_effect = helper.getView(R.id.text_effect);
        final AppCompatTextView cost = helper.getView(R.id.cost);
        final View dash_line = helper.getView(R.id.dash_line);
        final LinearLayoutCompat right_layout = helper.getView(R.id.right_layout);


        // This local shadows the field type. The branches below test the item's type, while the
        // grey block uses this.type for the adapter-level value.
        int type = item.getType();
        coupon_title.setText(item.getCouponName());
        validity_period.setText(item.getCouponDate());

        String couponAmount = item.getCouponAmount();
        String limit = item.getUseLimit();

        // Type 1 shows the numeric amount with the currency view and no badge. The cost line is
        // the money_rmb_string resource formatted with the amount, followed by "进货成本".
        if (type == 1) {
            flag_img.setVisibility(View.GONE);

            flag_money.setVisibility(View.VISIBLE);
            flag_money_text.setVisibility(View.GONE);

            coupon_amount.setText(couponAmount);
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
            text_effect.setVisibility(View.VISIBLE);
            cost.setText(getContext().getString(R.string.money_rmb_string, couponAmount) + "进货成本");

            // A limit of "0" shows "无金额门槛", and any other value, e.g. "100", gives "满100可使用". The
            // test is an exact string match, so "0.00" takes the second path.
            if ("0".equals(limit)) {
                coupon_subtitle.setText("无金额门槛");
            } else {
                coupon_subtitle.setText("满" + limit + "可使用");

            }
            if (isValid) {
                coupon_amount.setTextColor(colors[0]);
                coupon_subtitle.setTextColor(colors[0]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_ffe7e7_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_ffe0e0);
                cost.setTextColor(colors[0]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_ffefef_rtb);
            }
        } else if (type == 2) {
            // Type 2 is type 1's layout plus a badge: images[0] when valid, images_invalid[0]
            // otherwise.
            flag_img.setVisibility(View.VISIBLE);

            flag_money.setVisibility(View.VISIBLE);
            flag_money_text.setVisibility(View.GONE);
            if ("0".equals(limit)) {
                coupon_subtitle.setText("无金额门槛");
            } else {
                coupon_subtitle.setText("满" + limit + "可使用");

            }
            text_effect.setVisibility(View.VISIBLE);
            cost.setText(getContext().getString(R.string.money_rmb_string, couponAmount) + "进货成本");


            coupon_amount.setText(item.getCouponAmount());
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
            // Set whatever the validity; when isValid is false the grey block later overwrites it
            // with colors[5].
            coupon_amount.setTextColor(colors[0]);
            if (isValid) {
                flag_img.setImageResource(images[0]);
                coupon_subtitle.setTextColor(colors[0]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_ffe7e7_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_ffe0e0);
                cost.setTextColor(colors[0]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_ffefef_rtb);
            } else {
                flag_img.setImageResource(images_invalid[0]);
            }
        } else if (type == 3) {
            // Type 3 replaces the number with the fixed label "包邮券" at the smaller 22 dip size and
            // hides both currency views and text_effect.
            flag_img.setVisibility(View.VISIBLE);

            flag_money.setVisibility(View.GONE);
            flag_money_text.setVisibility(View.GONE);

            coupon_amount.setText("包邮券");
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            coupon_subtitle.setText("买即包邮");

            text_effect.setVisibility(View.GONE);
            cost.setText("买即包邮");

            if (isValid) {
                flag_img.setImageResource(images[1]);

                coupon_amount.setTextColor(colors[1]);
                coupon_subtitle.setTextColor(colors[1]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_ffedd5_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_ffedd5);
                cost.setTextColor(colors[1]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_fcf6ea_rtb);
            } else {
                flag_img.setImageResource(images_invalid[1]);
            }
        } else if (type == 4 || type == 6) {
            // Types 4 and 6 share one look: label "退货险券" at 22 dip, the blue palette and badge
            // index 2.
            flag_img.setVisibility(View.VISIBLE);

            flag_money.setVisibility(View.GONE);
            flag_money_text.setVisibility(View.GONE);
            coupon_amount.setText("退货险券");
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            // Here the limit is an item count, so "2" reads "满2件可用". Unlike types 1 and 2, there
            // is no special case for "0".
            coupon_subtitle.setText("满" + limit + "件可用");


            text_effect.setVisibility(View.GONE);
            cost.setText("安心退货");

            if (isValid) {
                flag_img.setImageResource(images[2]);

                coupon_amount.setTextColor(colors[2]);
                coupon_subtitle.setTextColor(colors[2]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_e0f0ff_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_e0f0ff);
                cost.setTextColor(colors[2]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_eef7ff_rtb);
            } else {
                flag_img.setImageResource(images_invalid[2]);
            }

        } else if (type == 5) {
            flag_img.setVisibility(View.GONE);

            flag_money.setVisibility(View.VISIBLE);
            flag_money_text.setVisibility(View.VISIBLE);

            coupon_amount.setText(item.getCouponAmount());
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
            // Type 5 is the only one that shows flag_money_text, and it reads the limit as the
            // maximum saving, e.g. "50" gives "最高节省50".
            coupon_subtitle.setText("最高节省" + limit);

            text_effect.setVisibility(View.VISIBLE);
            cost.setText(getContext().getString(R.string.money_rmb_string, couponAmount) + "进货成本");
            if (isValid) {
                coupon_amount.setTextColor(colors[0]);
                coupon_subtitle.setTextColor(colors[0]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_ffe7e7_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_ffe0e0);
                cost.setTextColor(colors[0]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_ffefef_rtb);
            }
        } else if (type == 7) {
            //礼品券
            flag_img.setVisibility(View.GONE);
            flag_money.setVisibility(View.GONE);
            flag_money_text.setVisibility(View.GONE);
            coupon_amount.setText("礼品券");
            coupon_amount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);

            text_effect.setVisibility(View.GONE);
            cost.setText("买即赠送");
            coupon_subtitle.setText("买即赠送");
            if (isValid) {
                coupon_amount.setTextColor(colors[0]);
                coupon_subtitle.setTextColor(colors[0]);
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_ffe7e7_ltb);
                dash_line.setBackgroundResource(R.drawable.dash_ffe0e0);
                cost.setTextColor(colors[0]);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_ffefef_rtb);
            }
        }

        // Runs after the type branch, so its grey colors replace any color set above. Item types
        // outside 1 to 7 match no branch and get only the title, the date and, when invalid, this
        // styling.
        if (!isValid) {

            // With adapter type 2 only the left and right halves turn grey. Otherwise the root
            // gets images_invalid[3] when the adapter type is 0, and images_invalid[4] for any
            // other value; e.g. setType(1) selects index 4.
            if (this.type == 2) {
                left_layout.setBackgroundResource(R.drawable.shape_bg_6_f2f2f2_ltb);
                right_layout.setBackgroundResource(R.drawable.shape_bg_6_f8f8f8_rtb);
            } else {
                root_layout.setBackgroundResource(images_invalid[this.type == 0 ? 3 : 4]);
            }
            // Every text in the row, including the title and both currency views, takes colors[5].
            coupon_amount.setTextColor(colors[5]);
            coupon_subtitle.setTextColor(colors[5]);
            cost.setTextColor(colors[5]);
            flag_money.setTextColor(colors[5]);
            flag_money_text.setTextColor(colors[5]);
            coupon_title.setTextColor(colors[5]);
            text_effect.setTextColor(colors[5]);
            dash_line.setBackgroundResource(R.drawable.dash_f2f2f2);
        }
    }
}
