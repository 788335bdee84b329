/*
 * Lists delivery addresses with search filtering and default-address selection. mData keeps the
 * full unfiltered list. setSearchText runs AddressFilter over that list and publishes the matches
 * through setList, while convert highlights mSearchText in the name, phone and address and
 * forwards edit, default, delete and row taps to the registered listener. To move the default
 * flag, callers set the last and current positions first and then call changeDefaultItem, which
 * clears the flag on the old row and sets it on the new one.
 */
package com.cyrelix.com.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.utils.ColorGenerator;
import com.cyrelix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressList, BaseViewHolder> implements Filterable {
    private OnItemClickListener onClickLister;
    /**
     * The full list used as the filter source; getData() holds only the rows currently shown.
     */
    private final ArrayList<AddressList> mData = new ArrayList<>();
    /**
     * Set in convert to the most recently bound row whose default flag is true, so it reflects
     * only rows that have been bound so far.
     */
    private AddressList mDefaultAddress;
    private String mSearchText;

    /**
     * Both are indices into getData(), not mData. They must be set and valid for the currently
     * shown list before changeDefaultItem runs.
     */
    private int mLastDefaultPosition;
    private int mCurrentDefaultPosition;

    public AddressAdapter() {
        super(R.layout.item_adress);
    }

    /**
     * Clears the flag at the old position, then sets it at the new one, rebinding both rows.
     * Because the set comes last, equal positions leave that row flagged as default.
     */
    public void changeDefaultItem() {
        getData().get(mLastDefaultPosition).setDefaultX(false);
        notifyItemChanged(mLastDefaultPosition);
        getData().get(mCurrentDefaultPosition).setDefaultX(true);
        notifyItemChanged(mCurrentDefaultPosition);
    }

    public void setSearchText(String searchText) {
        this.mSearchText = searchText;
        getFilter().filter(searchText);
    }

    /**
     * Always replaces the full list. With notify true, every entry is shown directly and
     * mSearchText is left unchanged. Otherwise the list is shown through the filter with
     * searchText, so only matching entries appear.
     */
    public void addAllData(List<AddressList> data, String searchText, boolean notify) {
        mData.clear();
        mData.addAll(data);
        if (notify) {
            setList(data);
        } else {
            setSearchText(searchText);
        }
    }

    public void setLastDefaultPosition(int lastDefaultPosition) {
        this.mLastDefaultPosition = lastDefaultPosition;
    }

    public int getCurrentDefaultPosition() {
        return mCurrentDefaultPosition;
    }

    public void setCurrentDefaultPosition(int currentDefaultPosition) {
        this.mCurrentDefaultPosition = currentDefaultPosition;
    }

    public AddressList getDefaultAddress() {
        return mDefaultAddress;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressList addressList) {
        AppCompatTextView checkDefaultAddress = holder.getView(R.id.check_default_address);
        AppCompatTextView editButton = holder.getView(R.id.btn_edit);
        AppCompatTextView delButton = holder.getView(R.id.btn_delete);

        AppCompatTextView itemName = holder.getView(R.id.item_name);
        AppCompatTextView itemPhone = holder.getView(R.id.item_phone);
        AppCompatTextView itemAddressDetail = holder.getView(R.id.item_address_detail);

        if (addressList.isDefaultX()) {
            mDefaultAddress = addressList;
            checkDefaultAddress.setSelected(true);
        } else {
            checkDefaultAddress.setSelected(false);
        }

        // Each field goes through ColorGenerator with the current search text; the phone line has
        // an empty label prefix.
        ColorGenerator.setViewTextByFilterColor(itemName, "收货人：", addressList.getRealName(), mSearchText);
        ColorGenerator.setViewTextByFilterColor(itemPhone, "", addressList.getPhone(), mSearchText);
        ColorGenerator.setViewTextByFilterColor(itemAddressDetail, "收货地址：", addressList.getAddressStr(), mSearchText);
        // Captured when the row is bound and passed to onDefaultAddressClick together with the
        // address.
        final int adapterPosition = holder.getAdapterPosition();
        CommonUtils.isDoubleClick(editButton, (View view) -> {
            if (onClickLister != null) onClickLister.onEditClick(addressList);
        });

        CommonUtils.isDoubleClick(checkDefaultAddress, (View view) -> {
            // A tap reaches the listener only for an address that is not already the default.
            if (!checkDefaultAddress.isSelected()) {
                if (onClickLister != null) onClickLister.onDefaultAddressClick(addressList, adapterPosition);
            }
        });

        CommonUtils.isDoubleClick(delButton, (View view) -> {
            if (onClickLister != null) onClickLister.onDeleteClick(addressList.getAddressId());
        });

        CommonUtils.isDoubleClick(holder.itemView, view -> {
            if (onClickLister != null){
                onClickLister.onItemClick(addressList);
            }
        });
    }

    public void setOnClick(OnItemClickListener onClick) {
        this.onClickLister = onClick;
    }

    /**
     * Returns a new filter instance on every call.
     */
    @Override
    public Filter getFilter() {
        return new AddressFilter();
    }

    private class AddressFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            List<AddressList> data;
            // Null or empty text passes the full list through unchanged.
            if (TextUtils.isEmpty(charSequence)) {
                data = mData;
            } else {
                data = new ArrayList<>();
                for (AddressList goodsName : mData) {
                    // Only the name and the query are lowercased, while the phone and address are
                    // matched as stored. A query "Li" becomes "li", so it matches the name "Li
                    // Ming" but not an address whose only match is "Li".
                    String name = goodsName.getRealName().toLowerCase();
                    String phone = goodsName.getPhone();
                    String address = goodsName.getAddressStr();
                    String chars = charSequence.toString().toLowerCase();
                    if (name.contains(chars) || phone.contains(chars) || address.contains(chars)) {
                        data.add(goodsName);
                    }
                }
            }
            results.values = data;
            results.count = data.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence keyword, FilterResults results) {
            // Replaces the shown list with the filtered matches.
            setList((ArrayList<AddressList>) results.values);
        }
    }

    /**
     * Callbacks for row actions; each is skipped when no listener has been set.
     */
    public interface OnItemClickListener {
        void onEditClick(AddressList data);

        void onDefaultAddressClick(AddressList data, int position);

        void onDeleteClick(Integer addressId);

        void onItemClick(AddressList addressList);
    }
}
