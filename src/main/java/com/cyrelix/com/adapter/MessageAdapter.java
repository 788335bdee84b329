/*
 * Lists notices from a list supplied by the caller. Each row shows the title and creation time,
 * plus an unread marker when the read flag isn't 1. A details link opens MessageDetailsActivity
 * with the notice id under the extra key "id". ButterKnife fills the view fields once, when each
 * holder is created.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.MessageDetailsActivity;
import com.cyrelix.com.bean.respones.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private Context context;
    List<MessageBean> data;

    public MessageAdapter(Context context, List<MessageBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageBean messageBean = data.get(position);
        // A null entry is skipped without touching the row.
        if(messageBean ==null){
            return;
        }
        // Read flag 1 hides the marker, and any other value shows it.
        if (messageBean.getReadFlag() == 1) {
            holder.vShow.setVisibility(View.GONE);
        } else {

            holder.vShow.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText(messageBean.getTitle());
        holder.tvTime.setText(messageBean.getGmtCreate());
        // The listener captures this row's bean and is replaced on every bind, so a recycled
        // holder opens the notice it now shows.
        holder.llSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, MessageDetailsActivity.class);
                intent.putExtra("id",messageBean.getNoticeId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_show)
        View vShow;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_see_details)
        LinearLayout llSeeDetails;

        public MessageViewHolder(View view) {
            super(view);
            // Runs once per holder, right after super, so the fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this,view);
        }
    }
}
