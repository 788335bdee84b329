/*
 * Shows up to MAX_COUNT product thumbnails for an order, and turns the last slot into a "more
 * goods" image when there are enough items. getItemCount caps the row count at MAX_COUNT, and
 * convert checks each row's position to choose between the product and that image.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class CollageReturnPhotoAdapter extends BaseQuickAdapter<CollageBulkCache.ItemsBean, BaseViewHolder> {
    private static final int MAX_COUNT = 5;
    private OnItemClickListener mOnItemClickListener;

    public CollageReturnPhotoAdapter(List<CollageBulkCache.ItemsBean> data) {
        super(R.layout.item_collage_order_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageBulkCache.ItemsBean item) {
        ImageView iv;
        TextView orderNum;
        AppCompatTextView sizeAndColor;
        iv = helper.getView(R.id.iv);
        orderNum = helper.getView(R.id.order_num);
        sizeAndColor = helper.getView(R.id.size_and_color);

        // The last visible slot shows a "more" image instead of a product
        if (helper.getAdapterPosition() == MAX_COUNT - 1) {
            // Example: with 7 items, rows 0 to 3 show products and row 4 shows this image; with
            // exactly 5 items, the fifth product is replaced by it as well.
            iv.setImageResource(R.mipmap.moregoods_image);
            orderNum.setText("");
            sizeAndColor.setText("");
            sizeAndColor.setVisibility(View.GONE);
        } else {
            orderNum.setText(getContext().getString(R.string.num_of, item.getNum()));
            // The attribute name and the SKU name are joined with a bar, and a size suffix is
            // appended.
            sizeAndColor.setText(item.getAttrName() + "|" + item.getSkuName() + "码");
            sizeAndColor.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(item.getDefaultImg()).placeholder(R.drawable.icon_no_photo).into(iv);
        }

    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Caps the count at MAX_COUNT: 3 items give 3, and 9 items give 5.
        return size > MAX_COUNT - 1 ? MAX_COUNT : size;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }


}
