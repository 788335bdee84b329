/*
 * Lists size entries as key/value rows, with the size in the key view, the remark in the value
 * view and "-" when either is empty. Each bind sets both texts, so recycled rows always show the
 * current entry. A null list given to the constructor is replaced by an empty one.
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

public class DetailSizeTableVAdapter extends RecyclerView.Adapter<DetailSizeTableVAdapter.DetailSizeTableHolder> {

	private Context mContext;

	private List<GoodsDetaisBean.SizeComparisionList> mSizes;

	public DetailSizeTableVAdapter(List<GoodsDetaisBean.SizeComparisionList> sizes, Context context) {
		mSizes = sizes;
		// A null list becomes an empty list, so the count is 0. A non-null list is kept as given.
		if(sizes == null) this.mSizes = new ArrayList<>();
		mContext = context;
	}

	@NonNull
	@Override
	public DetailSizeTableHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

		return new DetailSizeTableHolder(LayoutInflater.from(mContext)
				.inflate(R.layout.detail_size_table_v_item, null));
	}

	@Override
	public void onBindViewHolder(@NonNull DetailSizeTableHolder viewHolder, int position) {

		// Entries must not be null, because getSize is called without a check.
		GoodsDetaisBean.SizeComparisionList tmp = mSizes.get(position);
		String key = tmp.getSize();
		if(TextUtils.isEmpty(key))
			viewHolder.mItemKey.setText("-");
		else
			viewHolder.mItemKey.setText(key);

		String value = tmp.getRemark();
		if(TextUtils.isEmpty(value))
			viewHolder.mItemValue.setText("-");
		else
			viewHolder.mItemValue.setText(value);
	}

	@Override
	public int getItemCount() {
		// Follows the list's current size. Changes made to the caller's list appear only after a
		// change notice.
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
