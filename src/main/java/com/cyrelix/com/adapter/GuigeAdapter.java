/*
 * Shows a RecyclerView list of CommentProdItemBean rows, each with name, price, stock text, a
 * quantity and add/delete buttons. onBindViewHolder picks which quantity control a row shows from
 * the bean's inventory and the isWhole flag. It also clamps the bean's quantity to its stock and
 * forwards add and delete taps, with the row position, to the registered OnClickListener.
 * setLimitBuy and setIsNewPeople turn on the crossed-out original price, but they do not refresh
 * the list, so only rows bound after the call change.
 */
package com.cyrelix.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CommentProdItemBean;

import java.util.List;

public class GuigeAdapter extends RecyclerView.Adapter<GuigeAdapter.BaoKuanViewHolder> {
    private Context context;
    private List<CommentProdItemBean> data;
    /**
     * isLimit and isNewPeople start false and are set only through setLimitBuy and setIsNewPeople.
     */
    private boolean isLimit;
    private boolean isNewPeople;
    private boolean isShoesTF;
    private boolean isWhole; // 判断是否为整箱
    private String mOriginPrice;

    public GuigeAdapter(Context context, List<CommentProdItemBean> list, boolean isShoesTF, String originPrice, boolean isWhole) {
        this.context = context;
        this.data = list;
        this.isShoesTF = isShoesTF;
        this.mOriginPrice = originPrice;
        this.isWhole = isWhole;
    }

    /**
     * Same as the five-argument constructor, but with no fallback original price: mOriginPrice
     * stays null.
     */
    public GuigeAdapter(Context context, List<CommentProdItemBean> list, boolean isShoesTF, boolean isWhole) {
        this.context = context;
        this.data = list;
        this.isShoesTF = isShoesTF;
        this.mOriginPrice = null;
        this.isWhole = isWhole;
    }

    /**
     * The constructor keeps the caller's list reference, so clear and addAll change that list in
     * place before the whole list is redrawn.
     */
    public void addData(List<CommentProdItemBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaoKuanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_guige, parent, false);
        return new BaoKuanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BaoKuanViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both listeners are set before the null-bean check, so even a row whose bean is null
        // reports taps with this position.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null)
                    onClick.OnAddClick(position);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null)
                    onClick.OnDeleteClick(position);
            }
        });
        CommentProdItemBean bean = data.get(position);
        // Holders are recycled, so a null bean leaves the row showing whatever it was last bound
        // with.
        if (bean == null) {
            return;
        }
        if (!isShoesTF) {
            // Rows alternate in colour only when isShoesTF is false: position 1 is white and
            // positions 0 and 2 are light grey.
            String bgColor = position % 2 == 1 ? "#ffffff" : "#F4F5F7";
            holder.itemView.setBackgroundColor(Color.parseColor(bgColor));
        }

        holder.mLineView.setVisibility(isShoesTF? View.VISIBLE : View.GONE);

        String mPrice = bean.getPrice();
        holder.tvName.setText(bean.getName());

        int inventory = bean.getInventory();

        // Zero stock hides the quantity box and the limit-one view and marks the stock text
        // selected. Any other value, negatives included, takes
        // the else branch.
        if (inventory == 0) {
            // With no stock, neither quantity control is shown and the stock text is marked
            // selected.
            holder.mCalculateBoxView.setVisibility(View.GONE);
            holder.mLimitOneCalculate.setVisibility(View.GONE);
            holder.tvKcun.setSelected(true);
        } else {
            holder.tvKcun.setSelected(false);

            // With stock, isWhole shows the limit-one view in place of the quantity box.
            if (isWhole) {
                holder.mLimitOneCalculate.setVisibility(View.VISIBLE);
                holder.mCalculateBoxView.setVisibility(View.GONE);

            } else {
                holder.mLimitOneCalculate.setVisibility(View.GONE);
                holder.mCalculateBoxView.setVisibility(View.VISIBLE);

            }
        }

        holder.tvKcun.setText(context.getString(R.string.inventory, inventory));

        // Example: num 5 with inventory 3 sets the bean to 3, and both counters show 3. The bean
        // itself is changed, so the clamp stays in the data list.
        if (bean.getNum() > inventory) {
            bean.setNum(inventory);
        }
        holder.tvNum.setText(String.valueOf(bean.getNum()));
        holder.mCalculateNum.setText(String.valueOf(bean.getNum()));

        holder.tvPrice.setText(context.getString(R.string.money_rmb_string, mPrice));

        if (isLimit || isNewPeople) {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            String oriPrice = bean.getOriPrice();
            // If the bean has no original price, mOriginPrice is used instead; with the
            // four-argument constructor that value is null too.
            holder.tvOldPrice.setText(context.getString(R.string.money_rmb_string, oriPrice == null ? mOriginPrice : oriPrice));
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_kcun)
        TextView tvKcun;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.line_layout)
        View mLineView;
        @BindView(R.id.calculateBox)
        FrameLayout mCalculateBoxView;

        @BindView(R.id.calculate_num)
        TextView mCalculateNum;
        @BindView(R.id.limit_one_calculate)
        LinearLayout mLimitOneCalculate;

        public BaoKuanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setLimitBuy(boolean isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsNewPeople(boolean isNewPeople) {
        this.isNewPeople = isNewPeople;
    }

    /**
     * Null until setOnClickListener is called; until then add and delete taps do nothing.
     */
    OnClickListener onClick;

    public interface OnClickListener {
        void OnAddClick(int position);

        void OnDeleteClick(int position);
    }

    public void setOnClickListener(OnClickListener onClick) {
        this.onClick = onClick;
    }
}
