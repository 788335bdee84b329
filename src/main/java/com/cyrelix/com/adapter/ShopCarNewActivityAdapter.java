/*
 * Holds the cart as CarList groups with ProListBean children and keeps the check flags in those
 * beans. addData replaces the content, getGroupView and getChildView bind rows and install
 * handlers that change flags or counts, and each change ends in dealPrice, which reports totals,
 * plus callbacks to the single listener. getSelectedCartIds, getInvalidCartIds and clearIds let
 * the owner act on checked or invalid rows.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.ProListBean;
import com.cyrelix.com.myview.SwipeMenuLayout;
import com.cyrelix.com.utils.GlideApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart list of the cart page (ShoppingActiveFragment): one group per product, one child per sku.
 * A sku without stock counts as invalid: it cannot be checked and is removed by "清空失效商品".
 */
public class ShopCarNewActivityAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * The list is refilled by addData each time, but the beans inside are the caller's, so flags
     * and counts set here are visible to the caller.
     */
    private final List<CarList> mAllCart = new ArrayList<>();
    private OnItemClickCallBack mOnItemClickCallBack;

    public ShopCarNewActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole cart. addData never calls dealPrice, so totals are reported only after
     * the next check or count change; with isNotify false the list is not redrawn either.
     */
    public void addData(List<CarList> list, boolean isNotify) {
        mAllCart.clear();
        mAllCart.addAll(list);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    private static boolean isInvalid(ProListBean item) {
        // Zero or negative stock marks a sku invalid.
        return item.getInventory() <= 0;
    }

    @Override
    public int getGroupCount() {
        return mAllCart.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's product list is read directly and must not be null.
        return mAllCart.get(groupPosition).getProdList().size();
    }

    @Override
    public CarList getGroup(int groupPosition) {
        return mAllCart.get(groupPosition);
    }

    @Override
    public ProListBean getChild(int groupPosition, int childPosition) {
        return mAllCart.get(groupPosition).getProdList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setAllCheck(boolean isCheck) {
        for (CarList carList : mAllCart) {
            for (ProListBean item : carList.getProdList()) {
                // Check-all never checks invalid skus, yet the group flag follows isCheck, so a
                // group of only invalid skus still counts as checked.
                item.setSelect(isCheck && !isInvalid(item));
            }
            carList.setSelect(isCheck);
        }
        notifyDataSetChanged();
        // Totals are reported after the redraw; no onCheckedChange is sent from here.
        dealPrice();
    }

    /**
     * Forgets the checked rows, e.g. after they were deleted.
     */
    public void clearIds() {
        // Unlike setAllCheck, nothing is redrawn or reported; the caller must refresh the list and
        // the totals.
        for (CarList carList : mAllCart) {
            carList.setSelect(false);
            for (ProListBean item : carList.getProdList()) {
                item.setSelect(false);
            }
        }
    }

    public List<Integer> getSelectedCartIds() {
        List<Integer> cartIds = new ArrayList<>();
        for (CarList carList : mAllCart) {
            for (ProListBean item : carList.getProdList()) {
                // Invalid rows are skipped even if their flag is set.
                if (item.isSelect() && !isInvalid(item)) {
                    cartIds.add(item.getCartId());
                }
            }
        }
        return cartIds;
    }

    public List<Integer> getInvalidCartIds() {
        List<Integer> cartIds = new ArrayList<>();
        for (CarList carList : mAllCart) {
            for (ProListBean item : carList.getProdList()) {
                // Collected regardless of the check flag, for the clear-invalid action.
                if (isInvalid(item)) {
                    cartIds.add(item.getCartId());
                }
            }
        }
        return cartIds;
    }

    private boolean isCheckedAll() {
        for (CarList carList : mAllCart) {
            // Only group flags are read; an empty cart counts as all checked.
            if (!carList.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A group counts as checked when none of its valid skus is unchecked.
     */
    private void updateGroupCheck(CarList carList) {
        boolean all = true;
        for (ProListBean item : carList.getProdList()) {
            // Invalid skus are ignored: with sku A valid and checked and sku B invalid and
            // unchecked, the group becomes checked.
            if (!isInvalid(item) && !item.isSelect()) {
                all = false;
            }
        }
        carList.setSelect(all);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcar_parent, parent, false);
        }
        CarList carList = mAllCart.get(groupPosition);
        CheckBox checkBox = convertView.findViewById(R.id.shop_car_all_checkbox);
        TextView title = convertView.findViewById(R.id.shop_car_all_title);
        View clearTitle = convertView.findViewById(R.id.shop_car_product_list_type_title);
        // "清空失效商品" shows above the first group holding an invalid sku.
        int firstInvalid = -1;
        // The scan reruns for every group view, so the clear bar follows the data on each redraw;
        // the outer loop stops at the first group that matches.
        for (int i = 0; i < mAllCart.size() && firstInvalid < 0; i++) {
            for (ProListBean item : mAllCart.get(i).getProdList()) {
                if (isInvalid(item)) {
                    firstInvalid = i;
                    break;
                }
            }
        }
        clearTitle.setVisibility(groupPosition == firstInvalid ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.shop_car_clear).setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) mOnItemClickCallBack.onClearAllClick();
        });
        // whole_layout is always hidden in this list.
        convertView.findViewById(R.id.whole_layout).setVisibility(View.GONE);
        title.setText(carList.getProdName());
        title.setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) mOnItemClickCallBack.onTitleClick(carList.getProdCode());
        });
        checkBox.setChecked(carList.isSelect());
        checkBox.setOnClickListener(v -> {
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state.
            boolean isChecked = checkBox.isChecked();
            carList.setSelect(isChecked);
            // Checking a group checks only its valid skus.
            for (ProListBean item : carList.getProdList()) {
                item.setSelect(isChecked && !isInvalid(item));
            }
            notifyDataSetChanged();
            // The owner learns whether every group is now checked, so its check-all box can
            // follow.
            if (mOnItemClickCallBack != null) mOnItemClickCallBack.onCheckedChange(isCheckedAll());
            dealPrice();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcar_child, parent, false);
        }
        CarList carList = mAllCart.get(groupPosition);
        ProListBean item = getChild(groupPosition, childPosition);
        boolean invalid = isInvalid(item);
        CheckBox checkBox = convertView.findViewById(R.id.shop_car_checkbox);
        ImageView img = convertView.findViewById(R.id.shop_car_img);
        TextView color = convertView.findViewById(R.id.shop_car_color);
        TextView size = convertView.findViewById(R.id.shop_car_size);
        TextView price = convertView.findViewById(R.id.shop_car_price);
        TextView code = convertView.findViewById(R.id.shop_car_code);
        EditText num = convertView.findViewById(R.id.shop_car_num);
        SwipeMenuLayout swipeMenuLayout = convertView.findViewById(R.id.swipe_menu_layout);

        // Invalid rows hide the checkbox and the counter and show the invalid mark instead.
        checkBox.setVisibility(invalid ? View.GONE : View.VISIBLE);
        checkBox.setChecked(item.isSelect());
        convertView.findViewById(R.id.shop_car_invalid).setVisibility(invalid ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.shop_car_calculate).setVisibility(invalid ? View.GONE : View.VISIBLE);
        // An empty picture URL skips the Glide request.
        if (!TextUtils.isEmpty(item.getDefaultPic())) {
            GlideApp.with(context).load(item.getDefaultPic()).into(img);
        }
        color.setText(context.getString(R.string.color_of, item.getAttrName()));
        size.setText(context.getString(R.string.size_of, item.getSkuNameWithoutAttr()));
        price.setText(context.getString(R.string.price_num_of, item.getPrice()));
        code.setText(context.getString(R.string.inventory, item.getInventory()));
        num.setText(String.valueOf(item.getCartNum()));

        checkBox.setOnClickListener(v -> {
            item.setSelect(checkBox.isChecked());
            // The group flag is recomputed before the redraw so the group box matches its skus.
            updateGroupCheck(carList);
            notifyDataSetChanged();
            if (mOnItemClickCallBack != null) mOnItemClickCallBack.onCheckedChange(isCheckedAll());
            dealPrice();
        });
        // + and - send the change as a delta; a typed number is sent as the new count.
        convertView.findViewById(R.id.shop_car_add).setOnClickListener(v -> changeNum(item, item.getCartNum() + 1, false));
        convertView.findViewById(R.id.shop_car_delete).setOnClickListener(v -> changeNum(item, item.getCartNum() - 1, false));
        // Leaving the field commits the typed number; unparsable text falls back to the current
        // count, which changeNum then drops as unchanged.
        num.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int typed;
                try {
                    typed = Integer.parseInt(num.getText().toString());
                } catch (NumberFormatException e) {
                    typed = item.getCartNum();
                }
                changeNum(item, typed, true);
                // The field is rewritten with the stored count, which shows the clamped value:
                // typing 50 with stock 8 shows 8.
                num.setText(String.valueOf(item.getCartNum()));
            }
        });
        convertView.findViewById(R.id.shop_car_item_layout).setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onDetailClick(item.getProdCode(), item.getThumbnailBannerList(), item.getBannerList(), item.getVideo());
            }
        });
        convertView.findViewById(R.id.item_delete).setOnClickListener(v -> {
            // The swipe menu is closed before the delete is reported.
            swipeMenuLayout.quickClose();
            if (mOnItemClickCallBack != null) mOnItemClickCallBack.onDeleteItem(item.getCartId());
        });
        return convertView;
    }

    /**
     * Keeps the count between 1 and the stock; nothing is sent when it does not change.
     */
    private void changeNum(ProListBean item, int newNum, boolean isBatch) {
        // With stock 8, asking 0 gives 1 and asking 12 gives 8; with stock 0 the result is 1.
        int num = Math.max(1, Math.min(newNum, item.getInventory()));
        int oldNum = item.getCartNum();
        if (num == oldNum) {
            return;
        }
        // The local count changes first, so the row and the totals show it before the owner hears
        // of it.
        item.setCartNum(num);
        notifyDataSetChanged();
        dealPrice();
        if (mOnItemClickCallBack != null) {
            // With a count of 3, pressing + sends 1 with isBatch false, while typing 6 sends 6
            // with isBatch true.
            mOnItemClickCallBack.onNumChange(isBatch ? num : num - oldNum, item.getCartId(), isBatch);
        }
    }

    /**
     * Reports the checked pieces, all pieces and the checked total price.
     */
    private void dealPrice() {
        int checkedCount = 0;
        int allCount = 0;
        BigDecimal allPrice = BigDecimal.ZERO;
        for (CarList carList : mAllCart) {
            for (ProListBean item : carList.getProdList()) {
                // allCount sums every sku, including invalid and unchecked ones.
                allCount += item.getCartNum();
                if (item.isSelect() && !isInvalid(item)) {
                    checkedCount += item.getCartNum();
                    // An empty price counts as zero; price times count is summed exactly with
                    // BigDecimal, so "12.50" with a count of 3 adds 37.50.
                    String price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
                    allPrice = allPrice.add(new BigDecimal(price).multiply(new BigDecimal(item.getCartNum())));
                }
            }
        }
        if (mOnItemClickCallBack != null) {
            // toPlainString keeps the total free of exponent notation.
            mOnItemClickCallBack.onCheckedGoodChange(checkedCount, allCount, allPrice.toPlainString());
        }
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        /**
         * goodCount and allGoodCount are piece counts, not sku counts.
         */
        void onCheckedGoodChange(int goodCount, int allGoodCount, String price);

        void onCheckedChange(boolean isChecked);

        void onTitleClick(String prodCode);

        /**
         * num is a delta when isBatch is false and the new count when it is true.
         */
        void onNumChange(int num, int cartId, boolean isBatch);

        void onClearAllClick();

        void onDeleteItem(int cartId);

        /**
         * The last argument receives the sku's video value.
         */
        void onDetailClick(String prodCode, ArrayList<String> imageUrl, ArrayList<String> bigImageUrl, String title);
    }
}
