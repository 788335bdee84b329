/*
 * Shows logistics tracking nodes in list order, one row per NodeInfoListBean. Only the first row
 * gets an icon chosen from the status code given to the constructor, and every other row gets the
 * dot icon. Each row shows the node's text. Its time is parsed from the yyyy-MM-dd HH:mm:ss
 * pattern and split into a month-day field and an hour-minute field.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.LogisticsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MallLogisticsAdapter extends RecyclerView.Adapter<MallLogisticsAdapter.ViewHolder> {
    Context context;
    /**
     * Kept as passed in, not copied. The item count is read from its size on every call.
     */
    List<LogisticsBean.NodeInfoListBean> data;
    /**
     * Status code fixed at construction. It affects only the icon of row 0.
     */
    int stuta;

    public MallLogisticsAdapter(Context context, List<LogisticsBean.NodeInfoListBean> data,int stuta) {
        this.context = context;
        this.data = data;
        this.stuta=stuta;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_logistics,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            // Codes 1, 3 and 5 each have their own icon, and codes 0, 2, 4, 6 and 7 share
            // icon_yunshu. Any other code leaves whatever image the recycled view already holds.
            switch (stuta){
                case 0:
                    holder.ivType.setImageResource(R.drawable.icon_yunshu);
                    break;
                case 1:
                    holder.ivType.setImageResource(R.drawable.icon_lanjian_91);
                    break;
                case 2:
                    holder.ivType.setImageResource(R.drawable.icon_yunshu);
                    break;
                case 3:
                    holder.ivType.setImageResource(R.drawable.icon_shou_96);
                    break;
                case 4:
                    holder.ivType.setImageResource(R.drawable.icon_yunshu);
                    break;
                case 5:
                    holder.ivType.setImageResource(R.drawable.icon_paisong_27);
                    break;
                case 6:
                    holder.ivType.setImageResource(R.drawable.icon_yunshu);
                    break;
                case 7:
                    holder.ivType.setImageResource(R.drawable.icon_yunshu);
                    break;
                default:
                    break;
            }

        } else {
            holder.ivType.setImageResource(R.drawable.icon_wl_dian);
        }
        holder.tvAdress.setText(data.get(position).getContext());
        // The parser needs the full yyyy-MM-dd HH:mm:ss pattern. A time ending in 14:05:30 shows
        // 14:05 in tvShi, and the date's month and day in MM-dd form in tvYue.
        SimpleDateFormat yueFormat = new SimpleDateFormat("MM-dd");
        SimpleDateFormat shiFormat = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.get(position).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            holder.tvYue.setText(yueFormat.format(date)+"");
            holder.tvShi.setText(shiFormat.format(date)+"");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvYue;
        TextView tvShi;
        ImageView ivType;
        TextView tvAdress;
        public ViewHolder(View view) {
            super(view);
            tvYue=view.findViewById(R.id.tv_yue);
            tvShi=view.findViewById(R.id.tv_shi);
            ivType=view.findViewById(R.id.iv_type);
            tvAdress=view.findViewById(R.id.tv_adress);
        }
    }
}
