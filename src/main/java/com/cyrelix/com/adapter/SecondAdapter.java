/*
 * Adapter that shows second-level categories as items with an icon and a name. Tapping one opens
 * ClassicGoodsActivity for that category, passing its class id as "id" and its name as "name".
 * Data is copied into the adapter's own list, either from the constructor or through addAllData,
 * which replaces everything and refreshes.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.ClassicGoodsActivity;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类 adapter
 **/
public class SecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<NewHomeBean.SecondClassListBean> mIcons = new ArrayList<>();
    private Context mContext;

    public SecondAdapter(Context context) {
        mContext = context;
        // Replaces the list created at the field, which leaves an empty list.
        mIcons = new ArrayList<>();
    }

    public SecondAdapter(Context context, List<NewHomeBean.SecondClassListBean> list) {
        mContext = context;
        // Copies the items into the field's list, so later changes to the caller's list are not
        // seen.
        mIcons.addAll(list);
    }

    public void addAllData(List<NewHomeBean.SecondClassListBean> list) {
        mIcons.clear();
        mIcons.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with no parent, so layout_ attributes on the item layout's root are not applied
        // from the XML.
        return new IconsItemHolder(View.inflate(mContext, R.layout.item_category_icon, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IconsItemHolder iconHolder = (IconsItemHolder) holder;
        final NewHomeBean.SecondClassListBean iconListBean = mIcons.get(position);
        // A null entry is skipped, so its views and click listener are not set here.
        if (iconListBean != null) {
            String iconUrl = iconListBean.getDefaultPic();
            String title = iconListBean.getName();
            iconHolder.mTitleView.setText(title);
            GlideApp.with(mContext)
                    .load(iconUrl)
                    .into(iconHolder.mIconView);

            iconHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null) {
                        Intent intent = new Intent(mContext, ClassicGoodsActivity.class);
                        // The listener uses the class id and title captured at bind time, so they
                        // match the item bound then.
                        intent.putExtra("id", iconListBean.getClassId());
                        intent.putExtra("name", title);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mIcons.size();
    }

    class IconsItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_img)
        ImageView mIconView;
        @BindView(R.id.icon_title)
        TextView mTitleView;

        public IconsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
