/*
 * Shows fixed text options as a single-choice list, with the options and the preselected index
 * passed to the constructor. Each row shows its text and a check icon, selected for the current
 * index, plus a divider under every row but the last. Tapping a row toggles the choice. Callers
 * read the result with getSelectStr or getSelectPosition.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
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

import java.util.List;

public class ReturnGoodsStutaAdapter extends RecyclerView.Adapter<ReturnGoodsStutaAdapter.ViewHolder> {
    private Context context;
    private List<String> data;
    /**
     * Index of the chosen row; -1 means none.
     */
    private int mCurrentSelect;

    public ReturnGoodsStutaAdapter(Context context, List<String> list, int currentSelect) {
        this.context = context;
        data = list;
        mCurrentSelect = currentSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_stuta, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String str = data.get(i);
        viewHolder.mContentView.setText(str);
        // With 3 options, rows 0 and 1 show the divider and row 2 hides it.
        viewHolder.mLineView.setVisibility(i != data.size() - 1 ? View.VISIBLE : View.GONE);
        viewHolder.mCheckView.setSelected(mCurrentSelect == i);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row clears the selection; any other tap moves it here.
                // notifyDataSetChanged then redraws every row so the previous check disappears.
                boolean isSelect = viewHolder.mCheckView.isSelected();
                if (!isSelect) {
                    mCurrentSelect = i;
                } else {
                    mCurrentSelect = -1;
                }
                viewHolder.mCheckView.setSelected(!isSelect);
                notifyDataSetChanged();
            }
        });
    }

    public String getSelectStr() {
        if (mCurrentSelect != -1) {
            return data.get(mCurrentSelect);
        }
        // Returns null, not an empty string, when nothing is chosen.
        return null;
    }

    public int getSelectPosition() {
        return mCurrentSelect;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView mContentView;
        @BindView(R.id.check)
        ImageView mCheckView;
        @BindView(R.id.line)
        View mLineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
