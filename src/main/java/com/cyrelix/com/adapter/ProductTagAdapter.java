/*
 * Shows a row of product labels as images, choosing each image's background from the label text.
 * The list passed to the constructor is kept by reference, so the caller's later changes to it
 * appear after a notify.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;

import java.util.List;

public class ProductTagAdapter extends RecyclerView.Adapter<ProductTagAdapter.TagViewHolder> {

    private Context context;
    private List<String> data;


    public ProductTagAdapter(Context context, List<String> tag) {
        this.context = context;
        this.data = tag;
    }


    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        String tag = data.get(position);
        // Four fixed label texts map to green, blue, red and orange tag images. Any other text
        // sets nothing, so a recycled view keeps the background of its previous label.
        if ("热销".equals(tag)) {
            holder.mTag.setBackgroundResource(R.mipmap.tag_green);
        } else if ("预售".equals(tag)) {
            holder.mTag.setBackgroundResource(R.mipmap.tag_blue);
        } else if ("折扣".equals(tag)) {
            holder.mTag.setBackgroundResource(R.mipmap.tag_red);
        } else if ("新品".equals(tag)) {
            holder.mTag.setBackgroundResource(R.mipmap.tag_orange);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tag)
        AppCompatImageView mTag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mTag through ProductTagAdapter$TagViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
