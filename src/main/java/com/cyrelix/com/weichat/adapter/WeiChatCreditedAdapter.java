/*
 * Fills one order card per credited-earnings entry in a list. convert pulls the entry's fields,
 * then shows either a single-product block or a horizontal thumbnail strip depending on how many
 * order items the entry carries, maps the numeric order status to a label, and finally rewrites
 * the payment and income rows according to the order type (1, 2 or 3). OrderViewHolder resolves
 * all of the card's views once, so convert only sets text, color, size and visibility on cached
 * fields. Because holders are recycled between entries, each type branch sets the visibility,
 * color and size it depends on instead of relying on layout defaults.
 */
package com.cyrelix.com.weichat.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.UnAbleClickRecyclerView;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.response.WeChatEntryAmount;
import com.cyrelix.com.weichat.response.WeChatOrderBean;

import java.util.List;

/**
 * The layout given to the constructor must contain every id that OrderViewHolder looks up, since
 * the holder fetches all of them when a row view is created.
 */
public class WeiChatCreditedAdapter extends BaseQuickAdapter<WeChatEntryAmount.ListBean, WeiChatCreditedAdapter.OrderViewHolder> {


    public WeiChatCreditedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull OrderViewHolder baseViewHolder,
                           WeChatEntryAmount.ListBean item) {
        // getContext() is needed for every string resource and Glide load below, so with a null
        // context or a null entry the method returns early and the recycled row keeps whatever it
        // last displayed.
        if (item == null || getContext() == null) {
            return;
        }

        String createTime = item.getCreateTime();
        int orderStatus = item.getOrderStatus();
        String orderTotalPrice = item.getOrderTotalPrice();
        String profit = item.getProfit();
        int orderType = item.getOrderType();
        List<WeChatOrderBean.ListBean.AppMyOrderItemModelsBean> appMyOrderItemModels = item.getAppMyOrderItemModels();

        //添加商品图片
        if (appMyOrderItemModels != null && !appMyOrderItemModels.isEmpty()) {
            // Exactly one item gets the detailed block with photo, name, size, count and amount;
            // two or more items switch to the thumbnail strip, and each path hides the other view.
            if (appMyOrderItemModels.size() == 1) {
                WeChatOrderBean.ListBean.AppMyOrderItemModelsBean weChatOrderBean = appMyOrderItemModels.get(0);

                baseViewHolder.mWeichatOneLayout.setVisibility(View.VISIBLE);
                baseViewHolder.mWeichatPhotoList.setVisibility(View.GONE);

                //商品件数
                baseViewHolder.mWeichatOneNum.setText(getContext().getString(R.string.num_of_string, weChatOrderBean.getTotalNum()));

                String defaultPics = weChatOrderBean.getDefaultPics();
                GlideApp.with(getContext()).load(defaultPics).placeholder(R.drawable.icon_no_photo).into(baseViewHolder.mWeichatOnePhoto);

                baseViewHolder.mWeichatOneTitle.setText(weChatOrderBean.getProdName());

                String attrName = weChatOrderBean.getAttrName();
                // Builds the size line from the attribute and SKU names joined by a comma: attr
                // "A" with sku "B" gives "A,B"; attr "A" with an empty sku first gives "A," and
                // the trailing comma is then cut to leave "A"; an empty attr with sku "B" gives
                // "B"; both empty give an empty line.
                StringBuilder sizeBuffer = new StringBuilder();
                if (!TextUtils.isEmpty(attrName)) {
                    sizeBuffer.append(attrName).append(",");
                }

                String skuName = weChatOrderBean.getSkuName();
                if (TextUtils.isEmpty(skuName)) {
                    if (sizeBuffer.length() > 0) {
                        sizeBuffer.setLength(sizeBuffer.length() - 1);
                    }
                } else {
                    sizeBuffer.append(skuName);
                }
                baseViewHolder.mWeichatOneSize.setText(sizeBuffer);
                baseViewHolder.mWeichatOnePrice.setText(getContext().getString(R.string.money_rmb_string, weChatOrderBean.getTotalAmount()));
            } else {
                // A fresh WeChatOrderPhotoAdapter and LinearLayoutManager are attached on every
                // bind, so the strip shows this entry's item list rather than the one a recycled
                // holder last held; the adapter also receives the width returned by
                // ScreenUtil.getWith.
                WeChatOrderPhotoAdapter orderPhotoAdapter = new WeChatOrderPhotoAdapter(getContext(), appMyOrderItemModels, ScreenUtil.getWith(getContext()));

                baseViewHolder.mWeichatPhotoList.setLayoutManager(new LinearLayoutManager(getContext(),
                        RecyclerView.HORIZONTAL, false));
                baseViewHolder.mWeichatPhotoList.setAdapter(orderPhotoAdapter);

                baseViewHolder.mWeichatOneLayout.setVisibility(View.GONE);
                baseViewHolder.mWeichatPhotoList.setVisibility(View.VISIBLE);
            }
        } else {
            // With a null or empty item list neither product view is shown.
            baseViewHolder.mWeichatOneLayout.setVisibility(View.GONE);
            baseViewHolder.mWeichatPhotoList.setVisibility(View.GONE);
        }


        baseViewHolder.mWeichatTime.setText(getContext().getString(R.string.create_order_time, createTime));

        //订单状态
        String weiChatOrderStatus = "";
        // Status labels: 1 is pending payment, 2 awaiting shipment, 6 cancelled, and 0, 5 or any
        // unlisted code leave the label empty. For group-buy orders (type 3) statuses 3 and 4 read
        // one step behind other types: 3 shows awaiting shipment instead of awaiting receipt, and
        // 4 shows awaiting receipt instead of completed.
        switch (orderStatus) {
            case 0:
                break;
            case 1:
                weiChatOrderStatus = "待付款";
                break;
            case 2:
                weiChatOrderStatus = "待发货";
                break;
            case 3:
                if (orderType == 3) {
                    weiChatOrderStatus = "待发货";
                } else {
                    weiChatOrderStatus = "待收货";
                }
                break;
            case 4:
                if (orderType != 3) {
                    weiChatOrderStatus = "已完成";
                } else {
                    weiChatOrderStatus = "待收货";
                }
                break;
            case 5:
                break;
            case 6:
                weiChatOrderStatus = "已取消";
                break;
        }
        baseViewHolder.mWeichatOrderStatus.setText(weiChatOrderStatus);

        boolean vip = item.getVip();
        // The photo frame is put in the selected state for VIP entries and for every shop order
        // (type 1); how that state looks is decided by the layout's drawables, not here.
        baseViewHolder.mWeichatPhotoLayout.setSelected(vip || orderType == 1);

        if (orderType == 2) {
            //返佣订单
            baseViewHolder.mWeichatCall.setVisibility(View.GONE);
            // Commission order: the copy action replaces the customer call button, the title
            // carries the order id, the first money row shows total profit, the second shows the
            // product amount, and both income rows show the arrived and not-yet-arrived
            // commission.
            baseViewHolder.mWeichatCopy.setVisibility(View.VISIBLE);

            baseViewHolder.mWeichatBuyerPays.setText("总收益:");

            baseViewHolder.mWeichatTitleView.setText("返佣订单：" + item.getOrderId());

            baseViewHolder.mWeichatOrderPay.setText(getContext().getString(R.string.money_rmb_string, profit));
            // Color and text size are set explicitly because the shop-order branch gives this same
            // view a different color and a 12dip size, and a recycled holder would otherwise keep
            // them.
            baseViewHolder.mWeichatOrderPay.setTextColor(0xfff72a4e);
            baseViewHolder.mWeichatOrderPay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            baseViewHolder.mWeichatOrderEstimatedEarnings.setText("商品金额:");
            baseViewHolder.mWeichatOrderEstimatedEarningsValue.setText(getContext().getString(R.string.money_rmb_string,
                    item.getTotalProdAmount()));

            baseViewHolder.mWeichatEarnedIncome.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatEarnedIncomeText.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatEarnedIncomeText.setText("已到账收益:");
            baseViewHolder.mWeichatUnearnedIncome.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatUnearnedIncomeText.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatUnearnedIncomeText.setText("未到账收益:");
            baseViewHolder.mWeichatEarnedIncome.setText(getContext().getString(R.string.money_rmb_string,
                    item.getArriveAmount()));
            baseViewHolder.mWeichatUnearnedIncome.setText(getContext().getString(R.string.money_rmb_string,
                    item.getNotArriveAmount()));

            String returnAmount = item.getReturnAmount();
            // Only the exact string "0" hides the refund note; any other returnAmount text shows
            // it.
            if (!"0".equals(returnAmount)) {
                baseViewHolder.mWeichatBottomDetailText.setVisibility(View.VISIBLE);

                SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
                contentBuilder.append("买家退货");
                // Span bounds come from the builder length before and after each append. With
                // returnAmount "12" the prefix is 4 chars, so the amount spans [4, 6) in
                // 0xff333333; SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at index 6 and beyond
                // out of that span, so the following label is not colored.
                int startIndex = contentBuilder.length();
                contentBuilder.append(String.valueOf(returnAmount));
                int endIndex = contentBuilder.length();
                contentBuilder.setSpan(new ForegroundColorSpan(0xff333333), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                contentBuilder.append("元商品，扣除收益");
                // The deduction is formatted through money_rmb_string before its end is measured,
                // so the colored range covers whatever that format adds around the number.
                int moneyStartIndex = contentBuilder.length();
                contentBuilder.append(getContext().getString(R.string.money_rmb_string, item.getDeductionAmount()));
                int moneyEndIndex = contentBuilder.length();
                contentBuilder.setSpan(new ForegroundColorSpan(0xfff72a4e), moneyStartIndex,
                        moneyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                baseViewHolder.mWeichatBottomDetailText.setText(contentBuilder);
            } else {
                baseViewHolder.mWeichatBottomDetailText.setVisibility(View.GONE);

            }
        } else if (orderType == 1) {
            //小店订单
            baseViewHolder.mWeichatCall.setVisibility(View.VISIBLE);
            // Shop order: the call button is shown and labelled with the customer name, the copy
            // action is hidden, the title is fixed text without an order id, and the money rows
            // show the buyer's paid total and the estimated profit.
            baseViewHolder.mWeichatCall.setText(item.getCustomerName());

            baseViewHolder.mWeichatCopy.setVisibility(View.GONE);

            baseViewHolder.mWeichatTitleView.setText("微店订单");

            baseViewHolder.mWeichatBuyerPays.setText("买家实付:");
            // Resets the color and the 12dip size that the commission and group-buy branches
            // change on this same view.
            baseViewHolder.mWeichatOrderPay.setTextColor(0xff333333);
            baseViewHolder.mWeichatOrderPay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            baseViewHolder.mWeichatOrderPay.setText(getContext().getString(R.string.money_rmb_string, orderTotalPrice));

            baseViewHolder.mWeichatOrderEstimatedEarnings.setText("预计收益:");
            baseViewHolder.mWeichatOrderEstimatedEarningsValue.setText(getContext().getString(R.string.money_rmb_string, profit));

            // Shop orders have no arrived and pending income split, so both income rows and their
            // labels are hidden.
            baseViewHolder.mWeichatEarnedIncome.setVisibility(View.GONE);
            baseViewHolder.mWeichatEarnedIncomeText.setVisibility(View.GONE);
            baseViewHolder.mWeichatUnearnedIncome.setVisibility(View.GONE);
            baseViewHolder.mWeichatUnearnedIncomeText.setVisibility(View.GONE);


            // The refund note appears only when at least one unit was returned. With returnNum 3
            // the count spans [4, 5) after the 4-char prefix; unlike the commission note, the
            // count here uses the same color as the deducted amount.
            int returnNum = item.getReturnNum();
            if (returnNum > 0) {
                baseViewHolder.mWeichatBottomDetailText.setVisibility(View.VISIBLE);

                SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
                contentBuilder.append("买家退货");
                int startIndex = contentBuilder.length();
                contentBuilder.append(String.valueOf(returnNum));
                int endIndex = contentBuilder.length();
                contentBuilder.setSpan(new ForegroundColorSpan(0xfff72a4e), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                contentBuilder.append("件商品，扣除收益");
                int moneyStartIndex = contentBuilder.length();
                contentBuilder.append(getContext().getString(R.string.money_rmb_string, item.getDeductionAmount()));
                int moneyEndIndex = contentBuilder.length();
                contentBuilder.setSpan(new ForegroundColorSpan(0xfff72a4e), moneyStartIndex,
                        moneyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                baseViewHolder.mWeichatBottomDetailText.setText(contentBuilder);
            } else {
                baseViewHolder.mWeichatBottomDetailText.setVisibility(View.GONE);
            }
        } else if (orderType == 3) {
            //拼团
            baseViewHolder.mWeichatCall.setVisibility(View.GONE);
            // Group-buy order: same header and money rows as a commission order, but the two
            // income rows are relabeled to show the refunded amount and the deducted profit.
            baseViewHolder.mWeichatCopy.setVisibility(View.VISIBLE);

            baseViewHolder.mWeichatBuyerPays.setText("总收益:");
            baseViewHolder.mWeichatTitleView.setText("拼团订单：" + item.getOrderId());

            baseViewHolder.mWeichatOrderPay.setText(getContext().getString(R.string.money_rmb_string, profit));
            baseViewHolder.mWeichatOrderPay.setTextColor(0xfff72a4e);
            baseViewHolder.mWeichatOrderPay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            baseViewHolder.mWeichatOrderEstimatedEarnings.setText("商品金额:");
            baseViewHolder.mWeichatOrderEstimatedEarningsValue.setText(getContext().getString(R.string.money_rmb_string,
                    item.getTotalProdAmount()));

            baseViewHolder.mWeichatEarnedIncome.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatEarnedIncomeText.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatEarnedIncomeText.setText("退款金额:");

            baseViewHolder.mWeichatUnearnedIncome.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatUnearnedIncomeText.setVisibility(View.VISIBLE);
            baseViewHolder.mWeichatUnearnedIncomeText.setText("扣除收益:");

            baseViewHolder.mWeichatEarnedIncome.setText(getContext().getString(R.string.money_rmb_string,
                    item.getReturnAmount()));
            baseViewHolder.mWeichatUnearnedIncome.setText(getContext().getString(R.string.money_rmb_string,
                    item.getDeductionAmount()));

            // Refund figures already appear in the income rows, so the bottom note is always
            // hidden for group-buy orders.
            baseViewHolder.mWeichatBottomDetailText.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the card's views, looked up by id once when the row view is created; convert in the
     * enclosing adapter reads these private fields directly, which Java permits for an inner
     * class.
     */
    public class OrderViewHolder extends BaseViewHolder {

        private final AppCompatTextView mWeichatBottomDetailText;
        private final AppCompatTextView mWeichatCopy;
        private final AppCompatTextView mWeichatCall;
        private final TextView mWeichatBuyerPays;
        private final TextView mWeichatOrderEstimatedEarnings;
        private final AppCompatTextView mWeichatEarnedIncomeText;
        private final AppCompatTextView mWeichatEarnedIncome;
        private final AppCompatTextView mWeichatUnearnedIncomeText;
        private final AppCompatTextView mWeichatUnearnedIncome;
        private final TextView mWeichatTime;
        private final TextView mWeichatTitleView;
        private final UnAbleClickRecyclerView mWeichatPhotoList;
        private final RelativeLayout mWeichatOneLayout;
        private final RoundedImageView mWeichatOnePhoto;
        private final TextView mWeichatOneTitle;
        private final TextView mWeichatOneNum;
        private final TextView mWeichatOnePrice;
        private final TextView mWeichatOneSize;
        private final TextView mWeichatOrderEstimatedEarningsValue;
        private final TextView mWeichatOrderPay;
        private final TextView mWeichatOrderStatus;
        private final FrameLayout mWeichatPhotoLayout;

        public OrderViewHolder(View view) {
            super(view);

            mWeichatBottomDetailText = getView(R.id.bottom_detail_text);
            mWeichatCopy = getView(R.id.copy_text);
            mWeichatCall = getView(R.id.weichat_call);
            mWeichatBuyerPays = getView(R.id.buyer_pays);
            mWeichatOrderEstimatedEarnings = getView(R.id.weichat_order_estimated_earnings);
            mWeichatEarnedIncomeText = getView(R.id.earned_income_text);
            mWeichatEarnedIncome = getView(R.id.earned_income);
            mWeichatUnearnedIncomeText = getView(R.id.unearned_income_text);
            mWeichatUnearnedIncome = getView(R.id.unearned_income);
            mWeichatTime = getView(R.id.weichat_time);
            //订单标题
            mWeichatTitleView = getView(R.id.weichat_title);

            mWeichatPhotoList = getView(R.id.weichat_photo_list);
            mWeichatOneLayout = getView(R.id.weichat_one_layout);
            mWeichatOnePhoto = getView(R.id.weichat_one_photo);
            mWeichatOneTitle = getView(R.id.weichat_one_title);
            mWeichatOneNum = getView(R.id.weichat_one_num);
            mWeichatOnePrice = getView(R.id.weichat_one_price);
            mWeichatOneSize = getView(R.id.weichat_one_size);

            mWeichatOrderEstimatedEarningsValue = getView(R.id.weichat_order_estimated_earnings_value);

            //实付款，收益，订单状态
            mWeichatOrderPay = getView(R.id.weichat_order_pay);
            mWeichatOrderStatus = getView(R.id.weichat_order_status);
            mWeichatPhotoLayout = getView(R.id.photo_layout);

        }


    }
}
