/*
 * Lists one block of size entries as key/value rows, with the size in the key view, the remark in
 * the value view and "-" for empty text. DetailSizeTableAdapter creates one per table row and
 * gives it that row's slice of the size list. A null slice becomes an empty list, so the row
 * simply shows no entries.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;

import java.util.ArrayList;
import java.util.List;

public class DetailSizeTableItemAdapter extends RecyclerView.Adapter<DetailSizeTableItemAdapter.DetailSizeTableHolder> {

	private Context mContext;
	private List<GoodsDetaisBean.SizeComparisionList> mSizes;

	public DetailSizeTableItemAdapter(List<GoodsDetaisBean.SizeComparisionList> datas, Context context) {
		// A null list becomes an empty list, so getItemCount returns 0. A non-null list is kept as
		// given, not copied.
		if(datas == null){
			mSizes = new ArrayList<>();
		}else{
			mSizes = datas;
		}
		mContext = context;
	}

	@NonNull
	@Override
	public DetailSizeTableHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		return new DetailSizeTableHolder(LayoutInflater.from(mContext).inflate(R.layout.detail_size_table_in_item,null));
	}

	@Override
	public void onBindViewHolder(@NonNull DetailSizeTableHolder viewHolder, int position) {
		GoodsDetaisBean.SizeComparisionList tmp = mSizes.get(position);
		// A null entry leaves the recycled row's texts as they were.
		if(tmp == null)return;
		// The local names are crossed: key holds the remark and value holds the size. mItemKey
		// therefore shows the size, and mItemValue shows the remark.
		String key = tmp.getRemark();
		String value = tmp.getSize();
		if(!TextUtils.isEmpty(value)){
			viewHolder.mItemKey.setText(value);
		}else{
			viewHolder.mItemKey.setText("-");
		}
		if(!TextUtils.isEmpty(key)){
			viewHolder.mItemValue.setText(key);
		}else {
			viewHolder.mItemValue.setText("-");
		}

	}

	@Override
	public int getItemCount() {
		return mSizes.size();
	}

	class DetailSizeTableHolder extends RecyclerView.ViewHolder{

		@BindView(R.id.item_key)
		TextView mItemKey;
		@BindView(R.id.item_value)
		TextView mItemValue;

		public DetailSizeTableHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
}
