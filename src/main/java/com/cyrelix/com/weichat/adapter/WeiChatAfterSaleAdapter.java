/*
 * Binds one after-sale return record into a row: creation time, status, paid total, an optional
 * refund amount, an optional write-express view, and the returned goods. The goods appear one of
 * two ways. A single detail fills a one-item layout with picture, title, size text, count and
 * price, while several details go to a horizontal list driven by ReturnPhotoAdapter. With no
 * detail list, both are hidden.
 */
package com.cyrelix.com.weichat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.ReturnPhotoAdapter;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.myview.UnAbleClickRecyclerView;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;

import java.util.List;

public class WeiChatAfterSaleAdapter extends BaseQuickAdapter<WeChatAfterOderBean.ListBean, BaseViewHolder> {
    public WeiChatAfterSaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeChatAfterOderBean.ListBean item) {
        // A null item returns early and leaves the recycled row showing its previous contents.
        if (item == null) return;
        String amount = item.getAmount();
        String attrNum = item.getAttrNum();
        String defaultPic = item.getDefaultPic();
        String returnAmount = item.getReturnAmount();//退款金额
        List<NewRefundListBean.ListBean.ReturnDetailListBean> detailList = item.getReturnDetailList();
        int writeFlag = item.getWriteExpressFlag();//1为显示，其他不显示
        String create_time = item.getReturnOrderTime();
        // title is read from getTotalNum and is later shown as the count; title1 is the order
        // total.
        String title = item.getTotalNum();
        String title1 = item.getTotalAmount();
        String skuName = item.getSkuName();
        String status = item.getReturnTypeDesc();

        TextView timeView = helper.getView(R.id.weichat_order_time);
        UnAbleClickRecyclerView  mRecyclerView = helper.getView(R.id.weichat_photo_list);
        RelativeLayout oneLayout = helper.getView(R.id.weichat_one_layout);
        RoundedImageView oneImage = helper.getView(R.id.weichat_one_photo);
        TextView oneTitle = helper.getView(R.id.weichat_one_title);
        TextView oneNum = helper.getView(R.id.weichat_one_num);
        TextView oneSize = helper.getView(R.id.weichat_one_size);
        TextView onePrice = helper.getView(R.id.weichat_one_price);
        TextView statusView = helper.getView(R.id.weichat_order_status);
        TextView orderPay = helper.getView(R.id.weichat_order_pay);
        TextView refundMoneyText = helper.getView(R.id.weichat_refund_amount);
        TextView refundMoneyValue = helper.getView(R.id.weichat_refund_amount_value);
        TextView writeExpress = helper.getView(R.id.weichat_write_express);

        timeView.setText(getContext().getString(R.string.create_order_time, create_time));


        statusView.setText(status);
        orderPay.setText(getContext().getString(R.string.money_rmb_string, title1));

        // The refund line shows only for a parsed amount above 0. Null, unparsable, zero or
        // negative values hide both the label and the value.
        double value = 0.00;
        if (returnAmount != null) {
            try {
                value = Double.parseDouble(returnAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (value > 0) {
            refundMoneyText.setVisibility(View.VISIBLE);
            refundMoneyValue.setVisibility(View.VISIBLE);
            refundMoneyValue.setText(getContext().getString(R.string.money_rmb_string, returnAmount));
        } else {
            refundMoneyText.setVisibility(View.GONE);
            refundMoneyValue.setVisibility(View.GONE);
        }
        if (writeFlag == 1)
            writeExpress.setVisibility(View.VISIBLE);
        else writeExpress.setVisibility(View.GONE);


        // Branches on the detail count: null hides both views, exactly one uses the single-item
        // layout, and anything else, including an empty list, shows the horizontal list.
        if (detailList == null) {
            mRecyclerView.setVisibility(View.GONE);
            oneLayout.setVisibility(View.GONE);
        } else if (detailList.size() == 1) {
            NewRefundListBean.ListBean.ReturnDetailListBean oneBean = detailList.get(0);
            // When the one detail is non-null, its picture, SKU name, attribute, quantity and
            // price replace the record-level values read above. When it is null, those record
            // values are used and the title text is left unchanged.
            if (oneBean != null) {
                //图片 标题 尺码 数量 金额
                defaultPic = oneBean.getDefaultPic();
                skuName = oneBean.getSkuName();
                attrNum = oneBean.getAttrName();
                title = String.valueOf(oneBean.getNum());
                amount = oneBean.getPrice();

                oneTitle.setText(oneBean.getTitle());
            }
            mRecyclerView.setVisibility(View.GONE);
            GlideApp.with(getContext()).load(defaultPic).placeholder(R.drawable.icon_no_photo).into(oneImage);

            // The size text joins the SKU name and attribute with a comma. "Red" and "L" give
            // "Red,L"; "Red" alone gives "Red" once the trailing comma is trimmed; "L" alone gives
            // "L".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(skuName)) {
                builder.append(skuName).append(",");
            }
            if (TextUtils.isEmpty(attrNum)) {
                if (builder.length() > 0) {
                    builder.setLength(builder.length() - 1);
                }
            } else builder.append(attrNum);

            oneSize.setText(builder);

            oneNum.setText(getContext().getString(R.string.num_of_string, title));
            onePrice.setText(getContext().getString(R.string.money_rmb_string, amount));
            oneLayout.setVisibility(View.VISIBLE);
        } else {
            oneLayout.setVisibility(View.GONE);

            mRecyclerView.setVisibility(View.VISIBLE);
            // A new ReturnPhotoAdapter and layout manager are created on every bind for this row,
            // sized with ScreenUtil.getWith.
            ReturnPhotoAdapter photoAdapter = new ReturnPhotoAdapter(getContext(), detailList, ScreenUtil.getWith(getContext()));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setAdapter(photoAdapter);
        }

    }
}
