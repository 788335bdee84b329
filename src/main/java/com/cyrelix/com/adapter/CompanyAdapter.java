/*
 * Shows a single-choice list of companies by Chinese name and tracks the chosen row as an index in
 * mCurrentSelect, where -1 means none. The index starts from the constructor, and a row tap
 * toggles it and redraws all rows. getSelectStr, getSelectFlag and getSelectPosition report the
 * choice back as the Chinese name, the English name or the raw index.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.Company;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {

    private Context context;
    private List<Company> data;
    /**
     * Shared by all rows, so only one row can show as checked at a time.
     */
    private int mCurrentSelect;

    public CompanyAdapter(Context context, List<Company> mData, int mCurrentSelect) {
        this.context = context;
        this.data = mData;
        this.mCurrentSelect = mCurrentSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_select_stuta, parent, false);
        return new CompanyAdapter.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final Company company = data.get(position);
        viewHolder.mContentView.setText(company.getChineseName());
        // Hides the divider under the last row only.
        viewHolder.mLineView.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.mCheckView.setSelected(mCurrentSelect == position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row clears the choice to -1; tapping any other row moves the
                // choice there, and notifyDataSetChanged unchecks the previous row. Example: with
                // row 2 selected, tapping row 4 sets 4, and tapping 4 again sets -1.
                boolean isSelected = viewHolder.mCheckView.isSelected();
                if (!isSelected) {
                    mCurrentSelect = position;
                } else {
                    mCurrentSelect = -1;
                }
                viewHolder.mCheckView.setSelected(!isSelected);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns null when nothing is selected; otherwise the stored index is used to read data
     * directly.
     */
    public String getSelectStr() {
        return mCurrentSelect != -1 ? data.get(mCurrentSelect).getChineseName() : null;
    }

    public String getSelectFlag() {
        return mCurrentSelect != -1 ? data.get(mCurrentSelect).getEnglishName() : null;
    }

    public int getSelectPosition() {
        return mCurrentSelect;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView mContentView;
        @BindView(R.id.check)
        ImageView mCheckView;
        @BindView(R.id.line)
        View mLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
