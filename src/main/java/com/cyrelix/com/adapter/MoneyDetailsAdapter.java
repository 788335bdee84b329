/*
 * Shows four rows of the item_money_details layout with nothing bound to them, so every row
 * appears exactly as inflated.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;

public class MoneyDetailsAdapter extends RecyclerView.Adapter<MoneyDetailsAdapter.BaoKuanViewHolder>{
    private Context context;
    public MoneyDetailsAdapter(Context context){
        this.context=context;
    }
    @Override
    public MoneyDetailsAdapter.BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_details,parent,false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at four and doesn't depend on any data.
        return 4;
    }

    @Override
    public void onBindViewHolder(MoneyDetailsAdapter.BaoKuanViewHolder holder, int position) {
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder{

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
        }
    }


}
