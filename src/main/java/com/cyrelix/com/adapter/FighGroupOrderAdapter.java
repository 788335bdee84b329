/*
 * Shows one card per ConfirmOrderProductModel in a RecyclerView: product image, title with an
 * optional freight-insurance tag, presale date, quantity and money totals, and the product's
 * detail lines. onCreateViewHolder inflates item_fighgrouporder and the holder binds its fields
 * from it; onBindViewHolder then fills those fields from data.get(position). Each detail line is a
 * fresh row built by getListItemView. Up to DEFAULT_SHOW_ITEM rows go into mOrderListView and the
 * rest into mOrderListViewMore, whose visibility a click on the expander toggles. Because holders
 * are recycled, every bind sets visibility and contents in both branches rather than relying on
 * the previous state.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.ConfirmOrderProductModel;
import com.cyrelix.com.myview.CenterImageSpan;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class FighGroupOrderAdapter
        extends RecyclerView.Adapter<FighGroupOrderAdapter.BaoKuanViewHolder> {
    /**
     * Threshold for collapsing: a product with more than 3 detail lines shows 3 rows plus an
     * expander for the remainder.
     */
    public static final int DEFAULT_SHOW_ITEM = 3; // 默认显示数量
    private Context context;
    private List<ConfirmOrderProductModel> data;
    /**
     * Only the value 2 shows the ivPtuan badge; every other value hides it.
     */
    private int type;

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size() on it;
     * later changes to it are seen after a notify call.
     */
    public FighGroupOrderAdapter(Context context, List<ConfirmOrderProductModel> data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }


    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaoKuanViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_fighgrouporder, parent, false));
    }


    @Override
    public void onBindViewHolder(final BaoKuanViewHolder baoKuanViewHolder, int position) {
        final ConfirmOrderProductModel confirmOrderProductModel = data.get(position);
        String defaultPic = confirmOrderProductModel.getDefaultPic();
        // INVISIBLE rather than GONE keeps the image's space, so rows without a picture stay
        // aligned.
        if (TextUtils.isEmpty(defaultPic)) {
            baoKuanViewHolder.ivImg.setVisibility(View.INVISIBLE);
        } else {
            baoKuanViewHolder.ivImg.setVisibility(View.VISIBLE);
            // The placeholder drawable is shown while the URL loads.
            GlideApp
                    .with(context)
                    .load(defaultPic)
                    .placeholder(R.drawable.icon_no_photo)
                    .into(baoKuanViewHolder.ivImg);
        }
        final String productName = confirmOrderProductModel.getProductName();
        if (TextUtils.isEmpty(productName)) {
            baoKuanViewHolder.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            baoKuanViewHolder.tvTitle.setVisibility(View.VISIBLE);

            int returnInsurance = confirmOrderProductModel.getReturnInsurance();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // With value 1, a space is added at index 0 and the image span covers that single
            // character, and a second space separates the tag from the name; e.g. "Boots" becomes
            // "  Boots" with the tag image drawn over the first character.
            if (returnInsurance == 1) {
                spannableStringBuilder.append(" ");

                CenterImageSpan centerImageSpan = new CenterImageSpan(context, R.mipmap.com_tag_freightinsurance);
                spannableStringBuilder.setSpan(centerImageSpan, 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" ");
            }
            spannableStringBuilder.append(productName);
            baoKuanViewHolder.tvTitle.setText(spannableStringBuilder);
        }
        // 预售时间
        String presaleDate = confirmOrderProductModel.getPresaleDate();
        // GONE removes the date row's space entirely when there is no presale date.
        if (!TextUtils.isEmpty(presaleDate)) {
            baoKuanViewHolder.mPreDateView.setVisibility(View.VISIBLE);
            baoKuanViewHolder.mPreDateView.setText(context.getString(R.string.will_delivery_time, presaleDate));
        } else {
            baoKuanViewHolder.mPreDateView.setVisibility(View.GONE);
        }

        //商品信息 ( 数量, 单价, 合计 )
        int totalNum = confirmOrderProductModel.getTotalNum();
        baoKuanViewHolder.mOrderItemProductNum.setText("共" + totalNum + "双");

        double totalDiscount = confirmOrderProductModel.getTotalDiscount();
        // String.valueOf on a double gives no fixed decimals, e.g. 12.5 shows as "12.5" and 10 as
        // "10.0".
        baoKuanViewHolder.mOrderItemProductCount.setText(
                context.getString(R.string.money_rmb_vip, String.valueOf(totalDiscount)));

        double totalPrice = confirmOrderProductModel.getTotalPrice();
        baoKuanViewHolder.mOrderItemProductSubtotal
                .setText(context.getString(R.string.money_rmb_string, String.valueOf(totalPrice)));


        if (type == 2) {
            baoKuanViewHolder.ivPtuan.setVisibility(View.VISIBLE);
        } else {
            baoKuanViewHolder.ivPtuan.setVisibility(View.GONE);
        }

        //商品列表
        List<ConfirmOrderProductModel.ProductDetailListBean>
                productDetailList =
                confirmOrderProductModel.getProductDetailList();
        // A null or empty detail list hides both containers and the expander.
        if (productDetailList != null && !productDetailList.isEmpty()) {
            baoKuanViewHolder.mOrderListView.setVisibility(View.VISIBLE);
            // The overflow container starts hidden on every bind, so a recycled holder that was
            // left expanded is collapsed again.
            baoKuanViewHolder.mOrderListViewMore.setVisibility(View.GONE);
            // Rows from an earlier binding of this recycled holder are removed before new rows are
            // added.
            baoKuanViewHolder.mOrderListView.removeAllViews();
            baoKuanViewHolder.mOrderListViewMore.removeAllViews();
            final int size = productDetailList.size();
            //虚线
            boolean b = size <= DEFAULT_SHOW_ITEM;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baoKuanViewHolder.mShowMoreLine.getLayoutParams();
            // The separator gets a 0 top margin when there is no expander and 15dp when there is
            // one.
            layoutParams.setMargins(0, b ? 0 : Dev.dp2px(context, 15), 0, 0);
            baoKuanViewHolder.mShowMoreLine.setLayoutParams(layoutParams);

            if (b) {
                baoKuanViewHolder.mShowMoreUpDown.setVisibility(View.GONE);
                // Both containers were cleared above, so only this product's lines are added
                // when a recycled holder is bound again.
                for (int i = 0; i < size; i++) {
                    ConfirmOrderProductModel.ProductDetailListBean
                            productDetailListBean =
                            productDetailList.get(i);
                    View listItemView = getListItemView(context,productDetailListBean);
                    baoKuanViewHolder.mOrderListView.addView(listItemView);
                }
            } else {

                // Example with size 5: i = 0..2 go into mOrderListView and i = 3, 4 into the
                // hidden mOrderListViewMore, and the expander reads "查看剩余2件商品".
                for (int i = 0; i < size; i++) {
                    ConfirmOrderProductModel.ProductDetailListBean productBean = productDetailList.get(i);
                    final View listItemView = getListItemView(context,productBean);
                    if (i < DEFAULT_SHOW_ITEM) {
                        baoKuanViewHolder.mOrderListView.addView(listItemView);
                    } else {
                        baoKuanViewHolder.mOrderListViewMore.addView(listItemView);
                    }
                }

                baoKuanViewHolder.mShowMoreUpDown.setVisibility(View.VISIBLE);
                // Not selected means collapsed, matching the GONE set on the overflow container
                // above.
                baoKuanViewHolder.mShowMoreUpDown.setSelected(false);
                baoKuanViewHolder.mShowMoreUpDown
                        .setText("查看剩余" + (size - DEFAULT_SHOW_ITEM) + "件商品");

                // A new listener replaces the old one on each bind; it captures this binding's
                // size, so the count stays correct for the current product.
                baoKuanViewHolder.mShowMoreUpDownLayout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Selected means expanded: a click then hides the overflow and
                                // restores the "remaining" text, otherwise it shows the overflow
                                // and switches to "收起全部商品".
                                boolean selected = baoKuanViewHolder.mShowMoreUpDown.isSelected();
                                baoKuanViewHolder.mOrderListViewMore
                                        .setVisibility(
                                                selected ? View.GONE : View.VISIBLE);
                                baoKuanViewHolder.mShowMoreUpDown.setSelected(!selected);
                                baoKuanViewHolder.mShowMoreUpDown
                                        .setText(
                                                selected ? "查看剩余" + (size - DEFAULT_SHOW_ITEM)
                                                        + "件商品" : "收起全部商品");
                            }
                        });

            }
        } else {
            // mShowMoreUpDown is hidden here as well, because a recycled holder may still show it
            // from an earlier product.
            baoKuanViewHolder.mShowMoreUpDown.setVisibility(View.GONE);
            baoKuanViewHolder.mOrderListView.setVisibility(View.GONE);
            baoKuanViewHolder.mOrderListViewMore.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one detail row from its own inflated layout. With a null parent the root's layout_
     * attributes are not applied, so the LinearLayout it is added to gives it default params.
     */
    private View getListItemView(Context context,ConfirmOrderProductModel.ProductDetailListBean productDetailListBean) {
        View orderItemDataView = View.inflate(context, R.layout.include_order_item_data, null);
        TextView orderItemColor = (TextView) orderItemDataView.findViewById(R.id.order_item_color);
        TextView orderItemSize = (TextView) orderItemDataView.findViewById(R.id.order_item_size);
        TextView orderItemNumber = (TextView) orderItemDataView
                .findViewById(R.id.order_item_number);
        TextView orderItemPrice = (TextView) orderItemDataView.findViewById(R.id.order_item_price);
        String colorValue = productDetailListBean.getAttrName();
        // An empty attribute or SKU name shows "-" instead of blank.
        orderItemColor.setText(TextUtils.isEmpty(colorValue)?"-":colorValue);
        String size = productDetailListBean.getSkuName();
        orderItemSize.setText(TextUtils.isEmpty(size)?"-":size);
        int num = productDetailListBean.getNum();
        // A quantity of 0 is shown as "-"; any other value goes through the num_of format string.
        orderItemNumber.setText(num==0?"-":context.getString(R.string.num_of, num));
        double price = productDetailListBean.getInnerTotalPrice();
        // Only an exact 0.0 price shows "-"; any other value, including a negative one, is
        // formatted as money.
        orderItemPrice.setText(price==0?"-":context.getString(R.string.money_rmb_string,
                        String.valueOf(price)));
        return orderItemDataView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class BaoKuanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_ptuan)
        ImageView ivPtuan;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        //小计
        @BindView(R.id.order_item_product_num)
        TextView mOrderItemProductNum;
        @BindView(R.id.order_item_product_count)
        TextView mOrderItemProductCount;
        @BindView(R.id.order_item_product_subtotal)
        TextView mOrderItemProductSubtotal;
        //更多
        @BindView(R.id.show_more_up_down_layout)
        LinearLayout mShowMoreUpDownLayout;
        @BindView(R.id.show_more_line)
        View mShowMoreLine;
        @BindView(R.id.show_more_up_down)
        TextView mShowMoreUpDown;

        @BindView(R.id.order_list_view)
        LinearLayout mOrderListView;
        @BindView(R.id.order_list_view_more)
        LinearLayout mOrderListViewMore;

        @BindView(R.id.order_item_color)
        TextView orderItemColor;
        @BindView(R.id.order_item_size)
        TextView orderItemSize;
        @BindView(R.id.order_item_number)
        TextView orderItemNumber;
        @BindView(R.id.order_item_price)
        TextView orderItemPrice;
        @BindView(R.id.pre_date_view)
        AppCompatTextView mPreDateView;

        public BaoKuanViewHolder(View view) {
            super(view);
            // Fills every @BindView field by looking up its id in view; a missing id fails here,
            // when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
