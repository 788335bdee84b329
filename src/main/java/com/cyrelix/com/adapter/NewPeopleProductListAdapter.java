/*
 * Shows product thumbnails with prices in a list, reading ProductsBean entries from the list
 * passed to the constructor. Data can be added only once through addAllData, which fills the list
 * only while it is empty, and each bind loads the image through Glide and formats the price. A
 * click listener can be stored for row taps.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.List;

public class NewPeopleProductListAdapter extends RecyclerView.Adapter<NewPeopleProductListAdapter.BaoKuanViewHolder> {

    private List<ProductsBean> mProductListBeans;
    protected Context context;

    /**
     * The list is kept as given and must not be null, since the count and addAllData read it
     * directly.
     */
    public NewPeopleProductListAdapter(Context context, List<ProductsBean> mProductListBeans) {
        this.context = context;
        this.mProductListBeans = mProductListBeans;
    }

    public void addAllData(List<ProductsBean> list) {
        // Only an empty list is filled. Example: the first call with 5 products shows 5, and a
        // later call with 3 more changes nothing.
        if (mProductListBeans.isEmpty()) {
            mProductListBeans.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_people_item, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoKuanViewHolder holder, int position) {

        ProductsBean productsBean = mProductListBeans.get(position);
        if (productsBean == null) {
            return;
        }

        String thumbnailProductImg = productsBean.getThumbnailProductImg();
        // The placeholder shows while the image loads.
        GlideApp.with(context).load(thumbnailProductImg).placeholder(R.drawable.icon_no_photo).into(holder.newPeopleImage);

        String price = productsBean.getPrice();
        // An empty price hides the text; otherwise the money string resource is formatted with the
        // price as its argument.
        if (TextUtils.isEmpty(price)) {
            holder.newPeoplePrice.setVisibility(View.GONE);
        } else {
            holder.newPeoplePrice.setVisibility(View.VISIBLE);
            holder.newPeoplePrice.setText(context.getString(R.string.money_rmb_string, price));
        }


    }


    @Override
    public int getItemCount() {
        return mProductListBeans.size();
    }



    protected NewPeopleProductListAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    protected class BaoKuanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_people_image)
        RoundedImageView newPeopleImage;
        @BindView(R.id.new_people_price)
        TextView newPeoplePrice;

        public BaoKuanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
