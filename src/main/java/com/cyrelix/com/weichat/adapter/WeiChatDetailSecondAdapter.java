/*
 * Shows the goods of one order as list rows, each with name, picture, price, specification text
 * and count, plus refund controls that depend on the good's return status. addData replaces the
 * whole list along with the owner flag, order status and order id that every later bind and tap
 * reads; setStatus changes only the status. The refund button and status text appear only when the
 * order is the user's own. Tapping them opens a refund or after-sale screen, passing the good, the
 * status, the order id or the return order id in the intent.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.activity.WeChatAddWuliuNumberActivity;
import com.cyrelix.com.weichat.activity.WeChatReturnMoneyActivity;
import com.cyrelix.com.weichat.activity.WeChatReturnMoneyTypeActivity;
import com.cyrelix.com.weichat.activity.WeiChatAfterSaleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class WeiChatDetailSecondAdapter extends RecyclerView.Adapter<WeiChatDetailSecondAdapter.OrderGoodDetailViewHolder>{
    /**
     * addData copies the caller's items into this list, so later changes to the caller's list
     * object do not reach the adapter.
     */
    private List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> modelList = new ArrayList<>();
    private Context context;
    /**
     * When false, every row hides both refund controls, whatever its return status.
     */
    private boolean mOwnOrder;
    private int orderStatus;
    private String orderId;

    public WeiChatDetailSecondAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces the old contents rather than appending to them. data must be non-null, because
     * addAll throws on null.
     */
    public void addData(boolean ownOrder, int status, List<NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean> data,String orderid) {
        mOwnOrder = ownOrder;
        orderStatus = status;
        orderId = orderid;
        modelList.clear();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderGoodDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with false lets the row take its layout params from the RecyclerView
        // while leaving attachment to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_weichat_second,viewGroup,false);


        return new OrderGoodDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodDetailViewHolder orderGoodDetailViewHolder, final int position) {

        final NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean productListBean = modelList.get(position);
        if (productListBean == null) return;

        orderGoodDetailViewHolder.mTitleView.setText(productListBean.getProductName());
        GlideApp.with(context).load(productListBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(orderGoodDetailViewHolder.ivImg);
        orderGoodDetailViewHolder.tvPrice.setText(context.getString(R.string.price_num_of,productListBean.getPrice()));
        // Joins the attribute name and the SKU name with a comma. For example, "Red" and "XL" give
        // "Red,XL"; "Red" with no SKU gives "Red" once the trailing comma is cut; an empty
        // attribute with "XL" gives "XL"; both empty give an empty string.
        String skuName = "";
        skuName = productListBean.getAttrName();
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(skuName)) {
            stringBuilder.append(skuName);
            stringBuilder.append(",");
        }
        skuName = productListBean.getSkuName();
        if (TextUtils.isEmpty(skuName)) {
            if (stringBuilder.length() > 0) {
                // drop the trailing separator
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

        } else {
            stringBuilder.append(skuName);
        }
        orderGoodDetailViewHolder.mOrderGoodSize.setText(stringBuilder);
        int num = productListBean.getNum();
        orderGoodDetailViewHolder.tvNum.setText(context.getString(R.string.num_of,num));
        final int returnStatus = productListBean.getReturnStatus();
        // Return status 1 shows only the "apply for refund" button. Statuses 2, 3 and 5 show only
        // the description. Status 4 shows the description plus an "apply again" button. Any other
        // value hides both controls.
        if (mOwnOrder) {
            if (returnStatus == 1) {
                //可申请退款
                orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.VISIBLE);
                orderGoodDetailViewHolder.mReviewRefund.setText("申请退款");
                orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.GONE);
            } else if (returnStatus == 2 || returnStatus == 3) {
                //审核中、审核通过
                orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
                orderGoodDetailViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
            } else if (returnStatus == 4) {
                //审核未通过-也允许重新申请售后
                orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.VISIBLE);
                orderGoodDetailViewHolder.mReviewRefund.setText("重新申请");
                orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
                orderGoodDetailViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
            } else if (returnStatus == 5) {
                orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.VISIBLE);
                orderGoodDetailViewHolder.mReturnStatusDec.setText(productListBean.getReturnDesc());
            } else {
                orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.GONE);
                orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.GONE);
            }

        } else {
            orderGoodDetailViewHolder.mReviewRefund.setVisibility(View.GONE);
            orderGoodDetailViewHolder.mReturnStatusDec.setVisibility(View.GONE);
        }
        // Listeners are attached only to visible views. A view left GONE by this bind cannot be
        // tapped, even if a recycled holder still carries an earlier listener.
        if (orderGoodDetailViewHolder.mReturnStatusDec.getVisibility()==View.VISIBLE) {
            CommonUtils.isDoubleClick(orderGoodDetailViewHolder.mReturnStatusDec, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String returnOrderId = productListBean.getReturnOrderId();
                    Intent intent = new Intent();
                    // Status 2 opens WeChatAddWuliuNumberActivity. Statuses 3, 4 and 5 open the
                    // after-sale details. Both receive the return order id under
                    // "return_order_id".
                    if(returnStatus == 2){
                        intent.setClass(context,WeChatAddWuliuNumberActivity.class);
                    }else {
                        intent.setClass(context,WeiChatAfterSaleDetailsActivity.class);
                    }
                    intent.putExtra("return_order_id",returnOrderId);
                    context.startActivity(intent);
                }
            });
        }
        if (orderGoodDetailViewHolder.mReviewRefund.getVisibility()==View.VISIBLE) {
            CommonUtils.isDoubleClick(orderGoodDetailViewHolder.mReviewRefund, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // orderStatus is read when the button is tapped, not when the row is bound. A
                    // setStatus call made after binding therefore changes which screen opens:
                    // status 1 goes to WeChatReturnMoneyActivity, any other to
                    // WeChatReturnMoneyTypeActivity.
                    if (orderStatus == 1){
                        intent.setClass(context,WeChatReturnMoneyActivity.class);
                    }
                    else {
                        intent.setClass(context,WeChatReturnMoneyTypeActivity.class);
                    }
                    // The whole product bean travels as an extra, so its type must be Serializable
                    // or Parcelable for this putExtra overload to apply.
                    intent.putExtra("bean",productListBean);
                    intent.putExtra("status",orderStatus);
                    intent.putExtra("orderid",orderId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
    /**
     * Does not refresh the rows. The new status takes effect at the next tap, because the click
     * handlers read this field.
     */
    public void setStatus(int status) {
        orderStatus = status;
    }

    /**
     * The annotated fields are filled by ButterKnife when the holder is built. The generated
     * binding maps each field to the id named in its annotation.
     */
    class OrderGoodDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.weichat_one_photo)
        ImageView ivImg;
        @BindView(R.id.weichat_one_num)
        TextView tvNum;
        @BindView(R.id.weichat_one_price)
        TextView tvPrice;
        @BindView(R.id.tv_two)
        TextView mReturnStatusDec;
        @BindView(R.id.tv_one)
        TextView mReviewRefund;
        @BindView(R.id.weichat_one_size)
        TextView mOrderGoodSize;
        @BindView(R.id.weichat_one_title)
        TextView mTitleView;

        public OrderGoodDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds every annotated field from itemView. A missing or mistyped view throws here,
            // when the row is created.
            ButterKnife.bind(this,itemView);
        }
    }
}
