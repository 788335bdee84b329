/*
 * Feeds an ExpandableListView with cart groups, each a titled header followed by its item rows,
 * and keeps the checked state of items and groups. Data comes in through addData into mAllCart.
 * getGroupView and getChildView bind rows and attach listeners that update shared caches. Item
 * checks are keyed by cartId, while group checks and the collapsed-to-three flag are keyed by
 * group position. Each listener then calls notifyDataSetChanged, so every visible row rebinds from
 * those caches. The plus and minus buttons write the new quantity into the item bean through
 * setFinalStock. getSelectedCartIds reads the item check cache against the current data, and an
 * optional OnItemClickCallBack learns whether any item is checked after a user toggle.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.ClearCartCache;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 购物车适配器
 */
public class ShopCarDialogAdapter extends BaseExpandableListAdapter {

    private final InputMethodManager mInputMethodManager;
    /**
     * Number of rows shown for a collapsed group; groups with more items than this get an
     * expand/collapse footer on their last visible row.
     */
    public static final int DEFAULT_SHOW_VALID_ITEM = 3;

    /**
     * 所有可凭展示商品数据
     */
    private List<CartCheckResultBean.DetailsBean> mAllCart = new ArrayList<>();

    private Context context;

    //展示数据
    public void addData(List<CartCheckResultBean.DetailsBean> list,boolean isUpData){
        // Replaces rather than appends. Check caches keyed by cartId survive the swap, but caches
        // keyed by group position now apply to whatever group sits at that index. With isUpData
        // false, the list changes without telling the view.
        mAllCart.clear();
        mAllCart.addAll(list);
        if (isUpData){
            notifyDataSetChanged();
        }

    }

    @Override
    public int getGroupCount() {
        return mAllCart.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Positions beyond the current list report 0 children instead of throwing.
        if (groupPosition < mAllCart.size()) {
            int size = mAllCart.get(groupPosition).getItems().size();
            // SparseBooleanArray.get defaults to false, so a group starts fully expanded until its
            // footer is tapped. For example, 5 items with the flag set report 3 children;
            // otherwise they report 5.
            if (mCacheThree.get(groupPosition) && size > DEFAULT_SHOW_VALID_ITEM) {
                //保存了，展示前三个
                return DEFAULT_SHOW_VALID_ITEM;
            }
            return size;
        }
        return 0;
    }

    @Override
    public CartCheckResultBean.DetailsBean getGroup(int groupPosition) {
        return mAllCart.get(groupPosition);
    }

    @Override
    public CartCheckResultBean.DetailsBean.ItemsBean getChild(int groupPosition, int childPosition) {
        // childPosition indexes the full item list; collapsing only trims the count, so a
        // collapsed group shows its first three items.
        return mAllCart.get(groupPosition).getItems().get(childPosition);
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

    /**
     * 所有结算的id缓存数据<商品cartId,是否选中>
     */
    private HashMap<Integer, Boolean> mCacheChildChecks = new HashMap<>();


    //全部点击
    public void setAllCheck(boolean isCheck) {
        // Starts from an empty check cache, so items no longer in mAllCart do not stay selected.
        clearIds();
        //所有商品设置状态
        int size = mAllCart.size();
        for (int i = 0; i < size; i++) {
            // Each group header follows the global state.
            mCacheParentChecks.put(i, isCheck);
            List<CartCheckResultBean.DetailsBean.ItemsBean> items = mAllCart.get(i).getItems();
            ArrayList<Integer> childIds = new ArrayList<>();
            for (CartCheckResultBean.DetailsBean.ItemsBean bean : items) {
                if (isCheck) {
                    Integer cartId = bean.getCartId();
                    mCacheChildChecks.put(cartId, true);
                    childIds.add(cartId);
                } else {
                    mCacheChildChecks.remove(bean.getCartId());
                }
            }
            mCacheGroupCardIds.put(i, childIds);
        }

        // Rebinds visible rows so the checkboxes pick up the new caches; unlike the row listeners,
        // this path fires no callback.
        notifyDataSetChanged();
    }


    /**
     * 获取选中的cartId
     */
    public List<ClearCartCache> getSelectedCartIds() {
        List<ClearCartCache> resultIds = new ArrayList<>();
        // Walks the current data rather than the cache, so a checked cartId that is no longer in
        // mAllCart is left out, and results follow group and item order.
        for (CartCheckResultBean.DetailsBean group : mAllCart) {
            //组的数量
            for (CartCheckResultBean.DetailsBean.ItemsBean child : group.getItems()) {
                //组内的子数量
                if (child == null) continue;
                Integer cartId = child.getCartId();
                Boolean isCheck = mCacheChildChecks.get(cartId);
                // A missing entry counts as unchecked, because unchecked items are removed from
                // the map rather than stored as false.
                if (isCheck != null && isCheck) {
                    // Each entry carries the cartId, the sku id, the chosen quantity (finalStock,
                    // which plus and minus update) and the product code.
                    resultIds.add(new ClearCartCache(cartId, child.getSkuId(),child.getFinalStock(),child.getProdCode()));
                }
            }
        }
        return resultIds;
    }

    public void clearIds() {
        // Only item checks are cleared; group checkboxes keep their state until setAllCheck or a
        // row toggle rewrites them.
        mCacheChildChecks.clear();
    }


    //子view保存前三个
    private SparseBooleanArray mCacheThree = new SparseBooleanArray();

    //相对于组选中状态
    private SparseBooleanArray mCacheParentChecks = new SparseBooleanArray();

    /**
     * cartIds of a group as recorded by the last setAllCheck or group checkbox tap, keyed by group
     * position.
     */
    private SparseArray<ArrayList<Integer>> mCacheGroupCardIds = new SparseArray<>();

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public ShopCarDialogAdapter(Context context) {
        this.context = context;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ShopCarParentViewHolder viewHolder;
        // Header views are recycled through the view tag; a holder is created only when a fresh
        // view is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_cart_parent, parent, false);
            viewHolder = new ShopCarParentViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopCarParentViewHolder) convertView.getTag();
        }

        //不穿透
        convertView.setOnClickListener(view -> {/* do nothing */});
        CartCheckResultBean.DetailsBean group = mAllCart.get(groupPosition);
        // Title and checkbox state are reset on every bind, so a recycled header does not keep an
        // earlier look.
        viewHolder.shopCarAllTitle.setEnabled(true);
    
        viewHolder.shopCarAllTitle.setSelected(true);
        viewHolder.shopCarAllTitle.setPadding(0, 0, 0, 0);
        viewHolder.shopCarAllCheckbox.setVisibility(View.VISIBLE);

        viewHolder.shopCarAllTitle.setTag(group);
        // Unset positions read as false, so a group stays unchecked until setAllCheck or a tap on
        // this box.
        viewHolder.shopCarAllCheckbox.setChecked(mCacheParentChecks.get(groupPosition));

        if (group != null) {
            String groupName = group.getTitle();
            viewHolder.shopCarAllTitle.setText(groupName);
        }

        // The listener is replaced on each bind, so it captures this bind's groupPosition.
        viewHolder.shopCarAllCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // setChecked above runs while the previous bind's listener is still attached. The
            // isPressed check keeps that programmatic change, with its stale position, from
            // writing to the caches.
            if (compoundButton.isPressed()) {
                mCacheParentChecks.put(groupPosition, isChecked);
                //组内所有商品状态都更新
                CartCheckResultBean.DetailsBean currentGroup = mAllCart.get(groupPosition);
                if (currentGroup != null) {
                    ArrayList<Integer> currentGroupCartIds = new ArrayList<>();
                    for (CartCheckResultBean.DetailsBean.ItemsBean child : currentGroup.getItems()) {
                        Integer cartId = child.getCartId();
                        // Checking stores true for each item, and unchecking removes the entry;
                        // hasChecked and getSelectedCartIds rely on this convention.
                        if (isChecked) {
                            mCacheChildChecks.put(cartId, isChecked);
                        } else {
                            mCacheChildChecks.remove(cartId);
                        }
                        currentGroupCartIds.add(cartId);
                    }
                    mCacheGroupCardIds.put(groupPosition, currentGroupCartIds);

                    notifyDataSetChanged();

                    if (mOnItemClickCallBack != null) {
                        // Reports whether any item in any group is still checked, not just this
                        // group.
                        mOnItemClickCallBack.onCheckedChange(hasChecked());
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 判断是否有选中的商品;
     */
    private boolean hasChecked() {
        // Every stored value is true, since unchecking removes the entry, so a non-empty map means
        // at least one checked item.
        return mCacheChildChecks.size() != 0;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ShopCarChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_cart_child, parent, false);
            viewHolder = new ShopCarChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopCarChildViewHolder) convertView.getTag();
        }

        // The last row of a group shows the bottom background strip instead of the divider.
        viewHolder.shopCarLine.setVisibility(isLastChild ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mBgLine.setVisibility(isLastChild ? View.VISIBLE : View.GONE);
        CartCheckResultBean.DetailsBean.ItemsBean children = getChild(groupPosition, childPosition);
        int cartCount = children.getCartNum();
        int sNum = children.getFinalStock();
        int iNum = children.getInventory();
        viewHolder.shopCarCode.setText(context.getString(R.string.inventory, iNum));
        viewHolder.shopAddStock.setText(context.getString(R.string.add_stock,cartCount));
        // With inventory 0 or 1, both buttons are marked selected whatever the quantity.
        // Otherwise, plus is selected once the quantity reaches inventory and minus once it is 1.
        // For example, inventory 5 and quantity 5 selects plus only.
        if (iNum == 0 || iNum == 1) {
            viewHolder.shopCarAdd.setSelected(true);
            viewHolder.shopCarDelete.setSelected(true);
        } else {
            viewHolder.shopCarAdd.setSelected(sNum == iNum);
            viewHolder.shopCarDelete.setSelected(sNum == 1);
        }
        Integer childCartId = children.getCartId();
        String defaultPic = children.getDefaultPic();
        // The image is requested as a 67dp square converted to pixels, with a placeholder until
        // loading finishes.
        int picSize = Dev.dp2px(context, 67);
        GlideApp.with(context).load(defaultPic)
                .override(picSize, picSize)
                .placeholder(R.drawable.icon_no_photo)
                .into(viewHolder.shopCarImg);
        String color = children.getAttrName();
        // An empty colour hides the text but keeps its space (INVISIBLE), while an empty sku name
        // below removes the size line entirely (GONE).
        if (TextUtils.isEmpty(color)) {
            viewHolder.shopCarColor.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.shopCarColor.setVisibility(View.VISIBLE);
            viewHolder.shopCarColor.setText(context.getString(R.string.color_of, color));
        }
        double price = children.getPrice();
        // String.valueOf of a double prints 12.5 as 12.5 and 12 as 12.0.
        viewHolder.shopCarPrice.setText(context.getString(R.string.price_num_of, String.valueOf(price)));
        String skuName = children.getSkuName();
        if (TextUtils.isEmpty(skuName)) {
            viewHolder.shopCarSize.setVisibility(View.GONE);
        } else {
            viewHolder.shopCarSize.setVisibility(View.VISIBLE);
            viewHolder.shopCarSize.setText(context.getString(R.string.size_of, skuName));
        }
        // The quantity shown is finalStock, not cartNum; the plus and minus handlers read it back
        // from this text.
        viewHolder.shopCarNum.setText(String.valueOf(sNum));

        // The bean is stored on the button tag, so the click handler uses the item from the latest
        // bind, even on a recycled row.
        viewHolder.shopCarAdd.setTag(children);
        viewHolder.shopCarAdd.setOnClickListener(v -> {
            CartCheckResultBean.DetailsBean.ItemsBean tag = (CartCheckResultBean.DetailsBean.ItemsBean) viewHolder.shopCarAdd.getTag();
            int iNumTag = tag.getInventory();
            // Text that is not a number parses as 0, so plus would then produce 1.
            int numString = getNum(viewHolder.shopCarNum.getText().toString());
            int sNum1 = ++numString;
            // Stops at inventory: with inventory 4 and quantity 4, sNum1 is 5 and nothing changes.
            if (sNum1 <= iNumTag) {
                viewHolder.shopCarNum.setText(String.valueOf(sNum1));
                //更新数据
                tag.setFinalStock(sNum1);
                notifyDataSetChanged();
                        
            }
        });

        //分组之后的展示
        boolean isSave = mCacheThree.get(groupPosition);
        // Uses the full item count, not getChildrenCount, so a collapsed group still knows how
        // many items are hidden.
        int size = mAllCart.get(groupPosition).getItems().size();
        // The footer appears only on the last visible row of a group with more than three items;
        // when collapsed, that row is the third item.
        viewHolder.shopCarUpDownLayout.setVisibility(size > DEFAULT_SHOW_VALID_ITEM && isLastChild ? View.VISIBLE : View.GONE);
        if (viewHolder.shopCarUpDownLayout.getVisibility() == View.VISIBLE) {
            // Selected means expanded; the collapsed label counts size minus 3 hidden items, e.g.
            // 4 for a group of 7.
            viewHolder.shopCarUpDown.setSelected(!isSave);
            viewHolder.shopCarUpDown.setText(!isSave ? "收起全部商品" : "查看剩余" + (size - DEFAULT_SHOW_VALID_ITEM) + "件商品");
            viewHolder.shopCarUpDownLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current selected (expanded) state is stored as the collapse flag, so
                    // tapping an expanded footer collapses the group and vice versa; the rebind
                    // then applies the new child count.
                    boolean selected = viewHolder.shopCarUpDown.isSelected();
                    mCacheThree.put(groupPosition, selected);
                    viewHolder.shopCarUpDown.setSelected(!selected);
                    notifyDataSetChanged();
                }
            });
        }

        viewHolder.shopCarDelete.setTag(children);
        viewHolder.shopCarDelete.setOnClickListener(view -> {
            CartCheckResultBean.DetailsBean.ItemsBean tag = (CartCheckResultBean.DetailsBean.ItemsBean) viewHolder.shopCarDelete.getTag();
            // Minus stops at 1: from quantity 1 the result is 0, which fails the check, so nothing
            // changes.
            int sNum12 = getNum(viewHolder.shopCarNum.getText().toString()) - 1;
            if (sNum12 > 0) {
                viewHolder.shopCarNum.setText(String.valueOf(sNum12));
                //更新数据
                tag.setFinalStock(sNum12);
                notifyDataSetChanged();
                        
            }
        });

        // Items absent from the cache show as unchecked.
        Boolean isCheck1 = mCacheChildChecks.get(childCartId);
        if (isCheck1 == null) isCheck1 = false;
        viewHolder.shopCarCheckbox.setChecked(isCheck1);
        viewHolder.shopCarCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // As in the header, isPressed ignores the setChecked call above, which may reach a
            // listener left from an earlier bind.
            if (compoundButton.isPressed()) {
                //修改子
                if (isChecked) {
                    mCacheChildChecks.put(childCartId, true);
                } else {
                    mCacheChildChecks.remove(childCartId);
                }
                //修改父
                boolean notAllCheck = false;
                // Recomputes the group box from every item, including collapsed ones; the group is
                // checked only when all items are, e.g. unchecking one of three unchecks the
                // group.
                List<CartCheckResultBean.DetailsBean.ItemsBean> items = mAllCart.get(groupPosition).getItems();
                for (CartCheckResultBean.DetailsBean.ItemsBean child : items) {
                    Boolean childCheck = mCacheChildChecks.get(child.getCartId());
                    if (childCheck == null) childCheck = false;
                    if (!childCheck) {
                        //是否全选
                        notAllCheck = true;
                        break;
                    }
                }
                mCacheParentChecks.put(groupPosition, !notAllCheck);
                notifyDataSetChanged();

                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.onCheckedChange(hasChecked());
                }
            }
        });

        return convertView;
    }

    /**
     * Returns 0 for text that is not an integer, after printing the stack trace.
     */
    private int getNum(String numString) {
        int num = 0;
        try {
            num = Integer.parseInt(numString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Optional listener; while null, check changes are not reported.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        /**
         * Called after a user toggles a group or item box, with true when at least one item
         * anywhere is checked.
         */
        void onCheckedChange(boolean hasChecked);
    }

    class ShopCarParentViewHolder {
        @BindView(R.id.shop_car_all_checkbox)
        CheckBox shopCarAllCheckbox;
        @BindView(R.id.shop_car_all_title)
        TextView shopCarAllTitle;
        @BindView(R.id.shop_car_all_line)
        View shopCarAllLine;

        public ShopCarParentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row views for one cart item, bound the same way; the holder lives in the row's tag while the
     * view is recycled.
     */
    class ShopCarChildViewHolder {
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
        @BindView(R.id.shop_add_stock)
        TextView shopAddStock;
        @BindView(R.id.shop_car_delete)
        ImageView shopCarDelete;
        @BindView(R.id.shop_car_num)
        AppCompatTextView shopCarNum;
        @BindView(R.id.shop_car_add)
        ImageView shopCarAdd;
        @BindView(R.id.shop_car_line)
        View shopCarLine;
        @BindView(R.id.bg_line)
        View mBgLine;
        /**
         * 上下滑动
         */
        @BindView(R.id.show_more_up_down_layout)
        LinearLayout shopCarUpDownLayout;
        @BindView(R.id.show_more_up_down)
        TextView shopCarUpDown;
        /**
         * 数量
         */
        @BindView(R.id.shop_car_calculate)
        LinearLayout shopCarCalculate;
        /**
         * 整个条目大小
         */
        @BindView(R.id.shop_car_item_layout)
        RelativeLayout shopCarItemLayout;
        SimpleDateFormat mSimpleDateFormat;

        public ShopCarChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            mSimpleDateFormat = new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault());
        }
    }
}
