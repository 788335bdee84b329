/*
 * Shows a size table as exactly four rows, each with a fixed size-range title and a nested
 * one-column list. onBindViewHolder cuts the shared size list into fixed blocks of six by row
 * position. It hands each slice to a new DetailSizeTableItemAdapter, which draws the entries.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.GoodsDetaisBean;

import java.util.List;

public class DetailSizeTableAdapter extends RecyclerView.Adapter<DetailSizeTableAdapter.DetailSizeTableHolder> {

	private Context mContext;
	/**
	 * Row titles indexed by position. There must be at least as many entries as getItemCount
	 * returns, which is four.
	 */
	private String[] titles = {"15-20码", "21-26码", "27-32码", "33-40码"};   //显示尺寸间隔
	private List<GoodsDetaisBean.SizeComparisionList> mSizes;

	public DetailSizeTableAdapter(List<GoodsDetaisBean.SizeComparisionList> sizes, Context context) {
		this.mSizes = sizes;
		this.mContext = context;

	}

	@NonNull
	@Override
	public DetailSizeTableHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {

		return new DetailSizeTableHolder(LayoutInflater.from(mContext).inflate(R.layout.detail_size_table_item, null));
	}

	@Override
	public void onBindViewHolder(@NonNull DetailSizeTableHolder viewHolder, int position) {
		viewHolder.detailSizeTitle.setText(titles[position]);
		DetailSizeTableItemAdapter adapter;
		List<GoodsDetaisBean.SizeComparisionList> datas = null;
		int size = mSizes.size();
		// The rows take indices 0–5, 6–11, 12–17 and 18 to the end. A row gets its slice only when
		// the list reaches that block's end. With 20 entries all four rows fill and row 3 holds
		// 18–19. With 10 entries only row 0 fills, and the other rows leave datas null, which the
		// item adapter shows as an empty list.
		if (position == 0 && size >= 6) {
			datas = mSizes.subList(0, 6);
		} else if (position == 1 && size >= 12) {
			datas = mSizes.subList(6, 12);
		} else if (position == 2 && size >= 18) {
			datas = mSizes.subList(12, 18);
		} else if (position == 3 && size > 18) {
			datas = mSizes.subList(18, mSizes.size());
		}
		// A fresh adapter and layout manager are set on every bind, so a recycled row never keeps
		// another row's slice.
		adapter = new DetailSizeTableItemAdapter(datas, mContext);
		viewHolder.detailSizeItemRecycler.setLayoutManager(new GridLayoutManager(mContext, 1));
		viewHolder.detailSizeItemRecycler.setAdapter(adapter);

	}

	@Override
	public int getItemCount() {
		// Fixed at four, matching the four titles and the four slices.
		return 4;
	}


	class DetailSizeTableHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.detail_size_title)
		TextView detailSizeTitle;
		@BindView(R.id.detail_size_item_recycler)
		RecyclerView detailSizeItemRecycler;

		public DetailSizeTableHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
