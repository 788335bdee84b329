/*
 * Shows shopping-cart groups in a RecyclerView, valid groups first and invalid ones after. Each
 * row holds a title with tag labels and a list of product views built by hand on every bind.
 * Selection lives in mChecks, keyed by adapter position. The group checkbox, the product
 * checkboxes and selectAll all read and write it, and a group toggle posts a rebind of its row so
 * the product checkboxes follow. Quantity buttons and the count field keep the count within
 * 0..inventory and, for checked rows, report changes through the OnClick listener. addData sets
 * the split between the two lists that every position lookup relies on.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.ProListBean;
import com.cyrelix.com.myview.CenterImageSpan;
import com.cyrelix.com.myview.RoundBackgroundColorSpan;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ShopCarViewHolder> {

    /**
     * Number of products shown before the rest are folded behind the expand toggle; a group of 5
     * shows 3 and hides 2.
     */
    public static final int DEFAULT_SHOW_ITEM = 3;
    private Context context;
    /**
     * Groups for positions 0..dividePosition-1; invalidCartModel supplies the positions after
     * them.
     */
    List<CarList> validCartModel = new ArrayList<>();
    List<CarList> invalidCartModel = new ArrayList<>();

    /**
     * First position of the invalid groups; every valid/invalid test in binding compares a
     * position against it.
     */
    private int dividePosition;
    /**
     * Keyed by adapter position of a valid group. The group checkbox reads "checked" only when the
     * list holds every cartId of that group, so a list may also hold a partial selection.
     */
    private SparseArray<ArrayList<Integer>> mChecks = new SparseArray<>();
    /**
     * Bound to the looper of the thread that built the adapter; used only to defer row refreshes.
     */
    private Handler handler = new Handler();

    public ShopCarAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<CarList> validCartModel, List<CarList> invalidCartModel) {
        this.validCartModel.addAll(validCartModel);
        this.invalidCartModel.addAll(invalidCartModel);
        // Split taken from the size of the argument list. With 2 valid and 3 invalid groups,
        // positions 0 and 1 are valid and 2..4 are invalid.
        dividePosition = validCartModel.size();
        notifyDataSetChanged();
    }

    /**
     * When checking all, every valid group with products is refilled, whether it had a key or not.
     * The rebuilt list holds every cartId of the group once.
     */
    public void selectAll(boolean isAllChecked) {
        if (isAllChecked) {
            int validCarListSize = validCartModel.size();
            for (int i = 0; i < validCarListSize; i++) {
                CarList group = validCartModel.get(i);
                // Groups that are null or have no product list keep whatever entry they already
                // had.
                if (group != null && group.getProdList() != null) {
                    ArrayList<Integer> childChecked = new ArrayList<>();
                    List<ProListBean> cartModelChilds = group.getProdList();
                    int childrenSize = cartModelChilds.size();
                    for (int j = 0; j < childrenSize; j++) {
                        ProListBean childrenModel = cartModelChilds.get(j);
                        childChecked.add(childrenModel.getCartId());
                    }
                    // Index i serves as the adapter position because valid groups occupy the first
                    // positions.
                    mChecks.put(i, childChecked);
                }
            }
        } else {
            // Unchecking removes every group's entry, partial selections included.
            mChecks.clear();
        }
        // Full rebind so each group checkbox and every product row re-reads mChecks.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but the view is not attached because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar,parent,false);
        return new ShopCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopCarViewHolder shopCarViewHolder, final int position) {
        // Positions at or past the split index into the invalid list: with dividePosition 2,
        // position 3 reads invalidCartModel.get(1).
        final CarList shopCarBean = position < dividePosition ? validCartModel.get(position) : invalidCartModel.get(position - dividePosition);
        // Only the first invalid group shows the section header above it.
        final boolean isDivider = position == dividePosition;
        final boolean isInvalid = position >= dividePosition;

        // Header and group checkbox visibility are set before the null check, so even a null group
        // resets them on a recycled holder.
        shopCarViewHolder.mTitle.setVisibility(isDivider ? View.VISIBLE : View.GONE);
        shopCarViewHolder.shopCarAllCheckbox.setVisibility(isInvalid ? View.GONE : View.VISIBLE);

        if (shopCarBean == null) {
            return;
        }
        //1. 循环遍历左侧的对应的多选按钮状态(复选框初始化)
        if (!isInvalid) {
            // The old listener is detached before setChecked, so a recycled holder does not fire it
            // with the previous position.
            ArrayList<Integer> groupChecked = mChecks.get(position);
            List<ProListBean> groupItems = shopCarBean.getProdList();
            shopCarViewHolder.shopCarAllCheckbox.setOnCheckedChangeListener(null);
            // Checked only when the counts match: a group of 3 products with 3 stored cartIds
            // shows checked, and with 2 it shows unchecked.
            shopCarViewHolder.shopCarAllCheckbox.setChecked(groupChecked != null && groupItems != null && groupChecked.size() == groupItems.size());

            shopCarViewHolder.shopCarAllCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The existing list is cleared before refilling, so rechecking the group
                    // leaves no duplicate cartIds.
                    ArrayList<Integer> childChecked = mChecks.get(position);
                    if (childChecked == null) {
                        childChecked = new ArrayList<>();
                    }
                    if (isChecked) {
                        childChecked.clear();
                        // Looking up validCartModel by position is sound here because this
                        // listener is attached only to valid rows.
                        List<ProListBean> cartModelChilds = validCartModel.get(position).getProdList();
                        int childrenSize = cartModelChilds.size();
                        for (int j = 0; j < childrenSize; j++) {
                            ProListBean childrenModel = cartModelChilds.get(j);
                            childChecked.add(childrenModel.getCartId());
                        }
                        mChecks.put(position, childChecked);
                    } else {
                        childChecked.clear();
                        // The key is dropped rather than left holding an empty list, as the
                        // product-row listener also does.
                        mChecks.remove(position);
                    }
                    // The rebind rebuilds the row's product views, so their checkboxes take the
                    // new group state from mChecks.
                    specialUpdate(position);

                }
            });
        }


        //2 设置商品信息相关
        List<ProListBean> carItems = shopCarBean.getProdList();
        // Product views are rebuilt on every bind, which discards the views of whatever group this
        // holder showed before.
        shopCarViewHolder.mContentListView.removeAllViews();
        shopCarViewHolder.mContentListViewMore.removeAllViews();
        if (carItems != null && !carItems.isEmpty()) {
            shopCarViewHolder.mContentListView.setVisibility(View.VISIBLE);
            // The overflow list starts collapsed on each bind.
            shopCarViewHolder.mContentListViewMore.setVisibility(View.GONE);

            int size = carItems.size();

            // Three or fewer products fit without the expand toggle.
            if (size <= DEFAULT_SHOW_ITEM) {
                shopCarViewHolder.shopCarUpDown.setVisibility(View.GONE);
                for (int i = 0; i < size; i++) {
                    ProListBean carBean = carItems.get(i);
                    View itemView = getListItemView(context, size, carBean, i == size - 1, position);
                    shopCarViewHolder.mContentListView.addView(itemView);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    ProListBean carBean = carItems.get(i);
                    View itemView = getListItemView(context, size, carBean, i == size - 1, position);
                    // The first three products go to the always-visible list and the rest to the
                    // collapsible one.
                    if (i < DEFAULT_SHOW_ITEM) {
                        shopCarViewHolder.mContentListView.addView(itemView);
                    } else {
                        shopCarViewHolder.mContentListViewMore.addView(itemView);
                    }
                }
                shopCarViewHolder.shopCarUpDown.setVisibility(View.VISIBLE);
                // Selected means expanded. It is reset to collapsed here, matching the overflow
                // list that was just hidden.
                shopCarViewHolder.shopCarUpDown.setSelected(false);
                // With 5 products the label counts the 2 hidden ones.
                shopCarViewHolder.shopCarUpDown.setText("查看剩余" + (size - DEFAULT_SHOW_ITEM) + "件商品");
                shopCarViewHolder.shopCarUpDownLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text view's selected state is the only expand flag, so each click
                        // flips both the list visibility and the label.
                        boolean isSelect = shopCarViewHolder.shopCarUpDown.isSelected();
                        shopCarViewHolder.mContentListViewMore.setVisibility(isSelect ? View.GONE : View.VISIBLE);
                        shopCarViewHolder.shopCarUpDown.setSelected(!isSelect);
                        shopCarViewHolder.shopCarUpDown.setText(isSelect ? "查看剩余" + (size - DEFAULT_SHOW_ITEM) + "件商品" : "收起全部商品");


                    }
                });
            }


        } else {
            shopCarViewHolder.shopCarUpDown.setVisibility(View.GONE);
            shopCarViewHolder.mContentListView.setVisibility(View.GONE);
            shopCarViewHolder.mContentListViewMore.setVisibility(View.GONE);
        }

        //2. 设置套装数据
        String prodName = shopCarBean.getProdName();
        if (TextUtils.isEmpty(prodName)){
            shopCarViewHolder.shopCarAllTitle.setVisibility(View.GONE);
        } else {
            List<String> tagList = shopCarBean.getTagList();
            shopCarViewHolder.shopCarAllTitle.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = new SpannableStringBuilder(prodName);
            // Tags are drawn at ten fourteenths of the title size, so a 28px title gives 20px tag
            // text.
            ssb.append(getTabStr(tagList, shopCarViewHolder.shopCarAllTitle.getTextSize() * 10 / 14));
            // The trailing space gives the arrow image span one character to replace.
            ssb.append(" ");
            ssb.setSpan(new CenterImageSpan(context, R.mipmap.com_btn_down), ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            shopCarViewHolder.shopCarAllTitle.setText(ssb);


        }
    }

    /**
     * Appends the tags in order and puts a colored rounded background behind the three recognized
     * tags; other tags stay as plain text. tempStr mirrors str character for character, so indexes
     * found in it are valid span bounds in str. tagList must not be null, since its size is read
     * directly.
     */
    private SpannableStringBuilder getTabStr(List<String> tagList, float textSize) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        StringBuilder tempStr = new StringBuilder();
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            String needStr = tagList.get(i);
            tempStr.append(needStr);
            str.append(needStr);
            if ("新人专享".equals(needStr)) {
                // The span runs from the tag's first character to one past its last, so it covers
                // the whole tag.
                int spanIndexStart = tempStr.indexOf("新");
                int spanIndexEnd = tempStr.indexOf("享");
                str.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF5355"),
                        Color.parseColor("#FFFFFF"), textSize),
                        spanIndexStart,
                        spanIndexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("预售".equals(needStr)) {
                int spanIndexStart = tempStr.indexOf("预");
                int spanIndexEnd = tempStr.indexOf("售");
                str.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#2399FF"),
                        Color.parseColor("#FFFFFF"), textSize),
                        spanIndexStart,
                        spanIndexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("折扣".equals(needStr)) {
                int spanIndexStart = tempStr.indexOf("折");
                int spanIndexEnd = tempStr.indexOf("扣");
                str.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#61DDA5"),
                        Color.parseColor("#FFFFFF"), textSize),
                        spanIndexStart,
                        spanIndexEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return str;
    }


    /**
     * AllSize is the product count of the group. A group's check list is stored in mChecks while it
     * holds at least one cartId.
     */
    private View getListItemView(final Context context, final int AllSize, final ProListBean bean, final boolean isLastOne, final int position) {
        // Inflated without a parent; the caller adds the view to one of the group's lists.
        View view = View.inflate(context, R.layout.item_shopcar_details, null);
        final CheckBox shopCarCheckbox = view.findViewById(R.id.shop_car_checkbox);
        RoundedImageView shopCarImg = view.findViewById(R.id.shop_car_img);
        TextView shopCarColor = view.findViewById(R.id.shop_car_color);
        TextView shopCarSize = view.findViewById(R.id.shop_car_size);
        TextView shopCarPrice = view.findViewById(R.id.shop_car_price);
        TextView shopCarOriginPrice = view.findViewById(R.id.shop_car_origin_price);
        TextView shopCarCode = view.findViewById(R.id.shop_car_code);
        ImageView shopCarDelete = view.findViewById(R.id.shop_car_delete);
        final EditText shopCarNum = view.findViewById(R.id.shop_car_num);
        ImageView shopCarAdd = view.findViewById(R.id.shop_car_add);
        final View shopCarLine = view.findViewById(R.id.shop_car_line);
        // The divider under the last product of the group is hidden.
        shopCarLine.setVisibility(isLastOne ? View.GONE : View.VISIBLE);


        // Uses the same split test as onBindViewHolder. Products of invalid groups get no
        // checkbox, and every listener report below depends on a visible checkbox.
        boolean isInvalid = position >= dividePosition;
        shopCarCheckbox.setVisibility(isInvalid ? View.GONE : View.VISIBLE);

        final int cartId = bean.getCartId();
        if (!isInvalid) {
            ArrayList<Integer> integers = mChecks.get(position);
            // Set before any listener is attached, so restoring the saved state fires nothing.
            shopCarCheckbox.setChecked(integers != null && integers.contains(cartId));
        }

        //图片
        final String defaultPic = bean.getDefaultPic();
        if (TextUtils.isEmpty(defaultPic)) {
            shopCarImg.setVisibility(View.INVISIBLE);
        } else {
            shopCarImg.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(defaultPic).into(shopCarImg);
        }
        shopCarCode.setText(bean.getSkuId() + "");
        //颜色
        String skuName = bean.getSkuName();
        if (TextUtils.isEmpty(skuName)) {
            shopCarColor.setVisibility(View.INVISIBLE);
        } else {
            shopCarColor.setVisibility(View.VISIBLE);
            shopCarColor.setText("颜色：" + skuName);
        }
        //价格

        final String price = bean.getPrice();
        if (TextUtils.isEmpty(price)) {
            shopCarPrice.setVisibility(View.INVISIBLE);
        } else {
            shopCarPrice.setVisibility(View.VISIBLE);
            shopCarPrice.setText(context.getString(R.string.price_num_of, price));
        }
        //原价
        String oriPrice = bean.getOriPrice();
        if (TextUtils.isEmpty(oriPrice)) {
            shopCarOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            shopCarOriginPrice.setVisibility(View.VISIBLE);
            shopCarOriginPrice.setText(context.getString(R.string.price_num_of, oriPrice));
        }
        // Count at bind time; the text watcher measures edits against this value, not against the
        // previous text.
        final int cartNum = bean.getCartNum();
        shopCarNum.setText(String.valueOf(cartNum));
        //事件
        shopCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = shopCarNum.getText().toString();
                int numInt = getNum(num);
                // setText runs the watcher, which may clamp the value, so the count is read back
                // afterwards. With inventory 5 and text 5, the field briefly shows 6, is reset to
                // 5, and 5 is reported.
                shopCarNum.setText(String.valueOf(++numInt));
                numInt = getNum(shopCarNum.getText().toString());
                // Only checked, visible rows report quantity changes to the listener.
                if (shopCarCheckbox.getVisibility() == View.VISIBLE &&
                        shopCarCheckbox.isChecked() &&
                        onClick != null) {
                    onClick.onAddClick(numInt, price);

                }
            }
        });
        //减少商品数量
        shopCarDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = shopCarNum.getText().toString();
                int numInt = getNum(num);
                // The same read-back as the add button: from 0 the field gets -1, the watcher
                // resets it to 0, and 0 is reported.
                shopCarNum.setText(String.valueOf(--numInt));
                numInt = getNum(shopCarNum.getText().toString());
                if (shopCarCheckbox.getVisibility() == View.VISIBLE && shopCarCheckbox.isChecked() && onClick != null) {
                    onClick.onDeleteClick(numInt, price);
                }
            }
        });
        //编辑栏目
        shopCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newStr = s.toString();
                // Empty or non-numeric text counts as 0 here.
                int newStrInt = getNum(newStr);
                int inventory = bean.getInventory();
                boolean needChange = false;
                // Values outside 0..inventory are clamped to the nearest bound.
                if (newStrInt > inventory) {
                    newStrInt = inventory;
                    needChange = true;
                } else if (newStrInt < 0) {
                    newStrInt = 0;
                    needChange = true;
                }
                if (needChange) {
                    // Rewriting the text re-enters this method with the clamped value, and that
                    // call reports it; returning here stops the change from being reported twice.
                    shopCarNum.setText(String.valueOf(newStrInt));
                    return;
                }
                if (shopCarCheckbox.getVisibility() == View.VISIBLE && shopCarCheckbox.isChecked() && onClick != null) {
                    // Reports the change from the bound count, not from the last value: bound at 2
                    // and edited to 5 gives 3.
                    int dis = newStrInt - cartNum;
                    onClick.onEditTextChange(dis, price);
                }
            }
        });

        shopCarCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each product toggle edits the group's shared list in mChecks; the group checkbox
                // takes the new state on the row's next bind.
                ArrayList<Integer> integers = mChecks.get(position);
                if (integers == null) {
                    integers = new ArrayList<>();
                }

                if (isChecked) {
                    if (!integers.contains(cartId)) {
                        integers.add(cartId);
                    }
                } else {
                    // Cast to Integer so the cartId is removed as a value and not used as an
                    // index.
                    integers.remove((Integer) cartId);
                }
                // The list is stored while it holds any product of the group, and the group key is
                // removed once no row is checked.
                if (integers.isEmpty()) {
                    mChecks.remove(position);
                } else {
                    mChecks.put(position, integers);
                }
                // Reports the row's current count read from the field; the new check state itself
                // is not passed.
                if (buttonView.getVisibility() == View.VISIBLE && onClick != null) {
                    String num = shopCarNum.getText().toString();
                    int numInt = getNum(num);
                    onClick.onCheckChange(numInt, price);
                }
            }
        });

        return view;
    }

    /**
     * Empty or non-numeric text yields 0, so an empty field counts as 0.
     */
    private int getNum(String num) {
        int numInt = 0;
        try {
            numInt = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return numInt;
    }

    //局部刷新
    private void specialUpdate(final int position) {
        // Posted instead of run at once, so notifyItemChanged runs after the checkbox callback has
        // returned.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        };
        handler.post(task);
    }

    @Override
    public int getItemCount() {
        // One row per group across both lists.
        return validCartModel.size() + invalidCartModel.size();
    }

    /**
     * The fields are filled by ShopCarAdapter$ShopCarViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class ShopCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_car_all_checkbox)
        CheckBox shopCarAllCheckbox;
        @BindView(R.id.shop_car_all_title)
        TextView shopCarAllTitle;
        @BindView(R.id.shop_car_title_layout)
        LinearLayout shopCarTitleLayout;
        @BindView(R.id.shop_car_all_line)
        View shopCarAllLine;
        @BindView(R.id.content_list_view)
        LinearLayout mContentListView;
        @BindView(R.id.content_list_view_more)
        LinearLayout mContentListViewMore;
        @BindView(R.id.show_more_up_down_layout)
        LinearLayout shopCarUpDownLayout;
        @BindView(R.id.show_more_up_down)
        TextView shopCarUpDown;
        @BindView(R.id.shop_car_product_list_type_title)
        LinearLayout mTitle;

        public ShopCarViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional listener; each report is skipped while it is null.
     */
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnAddClick(int num, int needSize);

        void OnDeteClick(int num, int needSize);

        void OnAddCarClick(int num, int needSize);

        void onItemClick(String num);

        /**
         * num is the count read back after clamping, and price is the product's price text.
         */
        void onAddClick(int num, String price);

        void onDeleteClick(int num, String price);

        /**
         * num here is the difference from the bound count, not the new count.
         */
        void onEditTextChange(int num, String price);

        void onCheckChange(int num, String price);

        void OnSelect(int position, int num, boolean checked);
    }


}
