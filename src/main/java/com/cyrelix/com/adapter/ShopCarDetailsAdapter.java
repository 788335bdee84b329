/*
 * Shows the cart rows of one group in a RecyclerView, with a selection set kept by cart id and a
 * collapsed mode that shows at most three rows. Each bind sets the checkbox from the selection
 * set, loads the image and price, and routes add, delete and row taps to one optional OnClick
 * listener. Selection changes from setCheck need a refresh by the caller, while setAllCheck and
 * changeShow refresh the list themselves.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.ProListBean;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class ShopCarDetailsAdapter extends RecyclerView.Adapter<ShopCarDetailsAdapter.BaoKuanViewHolder> {

    private Context context;
    private List<ProListBean> data;
    /**
     * Maps cart id to itself and is used only as a set of selected ids. It is keyed by id, not
     * position, so it survives reordering, but ids of removed rows stay until toggled off.
     */
    private SparseIntArray mCheckIds = new SparseIntArray();


    /**
     * Optional; every click handler checks it for null, so rows are inert until setOnClcik is
     * called.
     */
    OnClick onClick;
    public ShopCarDetailsAdapter(Context context, List<ProListBean> data) {
        this.context = context;
        this.data = data;
        // A null list becomes an empty one, so getItemCount and setAllCheck never meet null.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
    }

        /**
         * Adds an absent id to the checked set and removes an id that is already in it.
         */
        public void setCheck(Integer ids) {
            // No notify call follows, so the checkbox shown for that row changes only after the
            // caller refreshes the list.
            if (mCheckIds.indexOfKey(ids) < 0) {
                mCheckIds.put(ids, ids);
            } else {
                mCheckIds.delete(ids);
            }
        }

        /**
         * Counts ids in the set, which may include rows hidden by the collapsed mode or ids no
         * longer in data.
         */
        public int getCheckedCount() {
            return mCheckIds.size();
        }

        /**
         * Every row in data is added, whether or not the list is collapsed; null rows are skipped.
         */
        public void setAllCheck() {
            int count = data.size();
            ProListBean temp;
            for (int i = 0; i < count; i++) {
                temp = data.get(i);
                if (temp != null) {
                    // Putting an id already present only overwrites it, so calling this twice does
                    // not raise the count.
                    mCheckIds.put(temp.getCartId(), temp.getCartId());
                }

            }
            notifyDataSetChanged();
        }


    @Override
    public BaoKuanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_details, parent, false);
        return new BaoKuanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaoKuanViewHolder holder, final int position) {
        final ProListBean proListBean = data.get(position);
        if (proListBean == null) {
            return;
        }
        // The checkbox has no listener here; it only mirrors the set, and toggling goes through
        // setCheck.
        holder.shopCarCheckbox.setChecked(mCheckIds.indexOfKey(proListBean.getCartId()) >= 0);
        GlideApp.with(context).load(proListBean.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(holder.shopCarImg);
        holder.shopCarPrice.setText(context.getString(R.string.money_rmb_string,proListBean.getPrice()));
        holder.shopCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    // Passes the position captured at bind time, which matches the data index only
                    // until the list changes without a rebind.
                    onClick.OnAddClick(position);
                }
            }
        });
        holder.shopCarDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    onClick.OnDeteClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    // Row taps report the product code rather than a position.
                    onClick.onItemClick(proListBean.getProdCode());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        int reSize = data.size();
        // With five rows, the collapsed mode reports 3 and the expanded mode reports 5; with three
        // or fewer rows, the toggle has no effect.
        if (reSize <= DEFAULT_SHOW_ITEM) {
            return reSize;
        } else {
            return isShowAll ? reSize : DEFAULT_SHOW_ITEM;
        }
    }

    public static final int DEFAULT_SHOW_ITEM = 3;
    private boolean isShowAll;
    /**
     * Flips between collapsed and expanded, redraws everything, and returns the new state, true
     * meaning all rows are shown.
     */
    public boolean changeShow() {
        isShowAll = !isShowAll;
        notifyDataSetChanged();
        return isShowAll;
    }

    public void setOnClcik(OnClick onClick) {
        this.onClick = onClick;
    }

    class BaoKuanViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shop_car_checkbox)
        CheckBox shopCarCheckbox;
        @BindView(R.id.shop_car_img)
        RoundedImageView shopCarImg;
        @BindView(R.id.shop_car_color)
        TextView shopCarColor;
        @BindView(R.id.shop_car_size)
        TextView shopCarSize;
        @BindView(R.id.shop_car_price)
        TextView shopCarPrice;
        @BindView(R.id.shop_car_code)
        TextView shopCarCode;
        @BindView(R.id.shop_car_delete)
        ImageView shopCarDelete;
        @BindView(R.id.shop_car_num)
        EditText shopCarNum;
        @BindView(R.id.shop_car_add)
        ImageView shopCarAdd;
        @BindView(R.id.shop_car_line)
        View shopCarLine;

        public BaoKuanViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class; a missing view throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * This adapter calls only OnAddClick, OnDeteClick and onItemClick; implementers must still
     * provide the other two methods.
     */
    public interface OnClick{
        void OnAddCarClick(int position);
        void OnAddClick(int position);
        void OnDeteClick(int position);
        void OnSelect(int code,boolean boo);
        void onItemClick(String pcode);
    }
}
