/*
 * Supplies an ExpandableListView with a shopping cart. Each group is a CarList and its children
 * are the ProListBean rows. Valid groups come first and invalid groups follow, joined into
 * mAllCart, with dividePosition marking the first invalid group. Callers load data through addData
 * or modifyData. modifyData first restores each row's selection and each group's expand state from
 * two caches, keyed by cart id and by product code. The row listeners change the beans directly on
 * checkbox, quantity and batch taps. They then call dealPrice to recompute the selected totals and
 * report through OnItemClickCallBack. A one-second Timer posts to a Handler that counts down the
 * flash-sale rows registered by getChildView; when an entry runs out, the timer stops and
 * onTimerFinish fires.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.ClearCartCache;
import com.cyrelix.com.bean.request.CarBean;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.ProListBean;
import com.cyrelix.com.myview.CenterImageSpan;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.RoundBackgroundColorSpan;
import com.cyrelix.com.myview.SwipeMenuLayout;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class ShopCarNewAdapter extends BaseExpandableListAdapter {

    /**
     * A collapsed group shows at most this many children if it is invalid; DEFAULT_SHOW_VALID_ITEM
     * is the limit for valid groups.
     */
    public static final int DEFAULT_SHOW_INVALID_ITEM = 1;
    public static final int DEFAULT_SHOW_VALID_ITEM = 3;
    /**
     * Index in mAllCart of the first invalid group, which equals the number of valid groups; every
     * position below it is a valid group.
     */
    private int dividePosition;
    /**
     * Because valid groups lead mAllCart, a valid group's position in mAllCart is also its index
     * here, which is what the checkbox listeners rely on when they index this list with
     * groupPosition.
     */
    private final List<CarList> validCartModel = new ArrayList<>();
    private final List<CarList> invalidCartModel = new ArrayList<>();
    private final List<CarList> mAllCart = new ArrayList<>();
    private OnItemClickCallBack mOnItemClickCallBack;

    /**
     * Maps each row's countdown view to the bean whose remaining time is ticked. Keying by view
     * means a recycled row that is bound to a new flash-sale bean replaces its old entry instead
     * of adding a second one.
     */
    private final ConcurrentHashMap<CountDownTimeView, ProListBean> mCountdownVHList = new ConcurrentHashMap<>();

    /**
     * Does nothing unless isCancel is true, so repeated calls while a timer runs never start a
     * second timer. The Timer thread only posts the runnable, so every tick runs on the Handler's
     * thread, first immediately and then every 1000 ms.
     */
    public void startRefreshTime() {
        if (!isCancel) {
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        isCancel = false;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mRefreshTimeRunnable);
            }
        }, 0, 1000);
    }

    /**
     * Stops ticking, drops any pending posted tick, and empties the countdown map, so rows must
     * register again in getChildView before they count down. isCallBack is true only when a
     * countdown has run out, and it makes the callback hear onTimerFinish.
     */
    public void cancelRefreshTime(boolean isCallBack) {
        isCancel = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mRefreshTimeRunnable != null) {
            mHandler.removeCallbacks(mRefreshTimeRunnable);
        }
        mCountdownVHList.clear();
        if (isCallBack && mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onTimerFinish();
        }
    }


    /**
     * Created with the Looper of the thread that constructs the adapter; the tick runnable and the
     * view updates it makes run on that thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * True while no timer is running. startRefreshTime only acts in this state and resets it, and
     * cancelRefreshTime sets it again.
     */
    private boolean isCancel = true;

    private Context context;

    /**
     * 定时器
     */
    private Timer mTimer;
    /**
     * On each tick, subtracts 1000 ms from every registered bean's remaining time and pushes the
     * new value to its view. For example, 2500 goes to 1500, then 500, then -500. On the next tick
     * the value is not positive, so cancelRefreshTime(true) runs, which stops the countdowns of
     * every row, not only the one that ran out.
     */
    private final Runnable mRefreshTimeRunnable = () -> {
        // With nothing registered the tick returns at once, but the timer keeps firing until it is
        // cancelled.
        if (mCountdownVHList.size() == 0) {
            return;
        }
        // Uses the same monitor that getChildView holds while it sets a bean's time and registers
        // it, so a tick never sees a half-registered entry.
        synchronized (mCountdownVHList) {
            Iterator<Map.Entry<CountDownTimeView, ProListBean>> iterator = mCountdownVHList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<CountDownTimeView, ProListBean> entry = iterator.next();
                CountDownTimeView holder = entry.getKey();
                ProListBean msg = entry.getValue();
                long mlis = msg.getDaojishi();
                if (mlis > 0) {
                    mlis = mlis - 1000;
                    msg.setDaojishi(mlis);
                    holder.setTimeData(mlis);
                } else {
                    // cancelRefreshTime clears the map during this loop. ConcurrentHashMap
                    // iterators are weakly consistent, so the loop ends without throwing.
                    cancelRefreshTime(true);
                }
            }
        }
    };
    /**
     * Product code to expanded flag. getChildrenCount reads this map, not the bean, to decide
     * whether to cut a group short, and it treats a missing key as expanded.
     */
    private final HashMap<String, Boolean> mCacheExpands = new HashMap<>();
    /**
     * Cart id to selected flag. modifyData uses it to carry the user's checkbox choices across a
     * fresh load of the cart.
     */
    private final HashMap<Integer, Boolean> mCacheCartIds = new HashMap<>();

    public ShopCarNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces both lists, rebuilds mAllCart as valid then invalid groups, and resets
     * dividePosition. The countdown map is cleared without a callback and the timer is restarted,
     * and rows register again as getChildView binds them. With isNotify false the list is not
     * redrawn here.
     */
    public void addData(List<CarList> validCartModel, List<CarList> invalidCartModel, boolean isNotify) {
        this.validCartModel.clear();
        this.invalidCartModel.clear();
        this.validCartModel.addAll(validCartModel);
        this.invalidCartModel.addAll(invalidCartModel);
        mAllCart.clear();
        mAllCart.addAll(validCartModel);
        mAllCart.addAll(invalidCartModel);
        dividePosition = validCartModel.size();
        cancelRefreshTime(false);
        if (isNotify) {
            notifyDataSetChanged();
        }
        startRefreshTime();
    }

    /**
     * For each valid group, applies the cached selection to each row that has an entry. A group
     * counts as selected only when sum, the number of unselected rows, is zero. For example, rows
     * selected as true, false and true give sum 1, so the group is unselected. A group with no
     * rows gets sum 0 and counts as selected.
     */
    public void modifyData(List<CarList> validCartModel, List<CarList> invalidCartModel) {
        HashMap<Integer, Boolean> hashMap = new HashMap<>();
        HashMap<String, Boolean> expandHashMap = new HashMap<>();
        Boolean isCacheCartIds;
        for (CarList carList : validCartModel) {
            List<ProListBean> proListBeans = carList.getProdList();
            int sum = 0;
            for (ProListBean bean : proListBeans) {
                // Rows whose cart id is not cached keep the selection delivered in the new data.
                if ((isCacheCartIds = mCacheCartIds.get(bean.getCartId())) != null)
                    bean.setSelect(isCacheCartIds);
                boolean isEnity = bean.isSelect();
                hashMap.put(bean.getCartId(), isEnity);
                if (!isEnity) {
                    ++sum;
                }
            }
            carList.setSelect(sum == 0);
            Boolean isExpand = mCacheExpands.get(carList.getProdCode());
            if (isExpand != null)
                carList.setExpand(isExpand);

            // Only valid groups go into the new expand cache, so invalid groups' states are
            // restored below but not kept after this call.
            expandHashMap.put(carList.getProdCode(), carList.isExpand());
        }
        Boolean isExpand;
        // Invalid groups only get their expand state restored; their rows have no selection to
        // carry over.
        for (CarList carList : invalidCartModel) {
            isExpand = mCacheExpands.get(carList.getProdCode());
            if (isExpand != null)
                carList.setExpand(isExpand);
        }

        // The caches are swapped only after both loops, so the loops read the previous values.
        // Entries for cart ids or products no longer in the data are dropped.
        mCacheCartIds.clear();
        mCacheExpands.clear();
        mCacheCartIds.putAll(hashMap);
        mCacheExpands.putAll(expandHashMap);
        addData(validCartModel, invalidCartModel, true);
        // Totals are recomputed after the reload because the restored selections may differ from
        // the ones in the incoming data.
        dealPrice();
    }

    @Override
    public int getGroupCount() {
        return mAllCart.size();
    }

    /**
     * Cuts a collapsed group down to its display limit. For example, a valid group with 5 rows and
     * a cached false shows 3, and an invalid group with 5 rows shows 1. A group with no cache
     * entry counts as expanded and shows all its rows. A position past the end of mAllCart returns
     * 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition < mAllCart.size()) {
            CarList parentBean = mAllCart.get(groupPosition);
            List<ProListBean> proList = parentBean.getProdList();
            int listSize = proList.size();
            String key = parentBean.getProdCode();
            Boolean isExpand = mCacheExpands.get(key);
            if (isExpand == null) {
                isExpand = true;
            }
            if (groupPosition < dividePosition) {
                if (!isExpand && listSize > DEFAULT_SHOW_VALID_ITEM) {
                    listSize = DEFAULT_SHOW_VALID_ITEM;
                }
            } else {
                if (!isExpand && listSize > DEFAULT_SHOW_INVALID_ITEM) {
                    listSize = DEFAULT_SHOW_INVALID_ITEM;
                }
            }
            return listSize;
        }
        return 0;
    }

    @Override
    public CarList getGroup(int groupPosition) {
        return mAllCart.get(groupPosition);
    }

    @Override
    public ProListBean getChild(int groupPosition, int childPosition) {
        // childPosition indexes the full row list, and getChildrenCount keeps it below the limit
        // of a collapsed group.
        return mAllCart.get(groupPosition).getProdList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply the positions, so the same group position always reports the same id.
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

    /**
     * Sets every valid group and every one of its rows to isCheck and records each row in the
     * selection cache. It also records the current expand flag of every group, valid and invalid,
     * so getChildrenCount keeps matching the beans after the redraw.
     */
    public void setAllCheck(boolean isCheck) {
        int size = validCartModel.size();
        for (int i = 0; i < size; i++) {
            CarList parentBean = validCartModel.get(i);
            parentBean.setSelect(isCheck);
            mCacheExpands.put(parentBean.getProdCode(), parentBean.isExpand());
            List<ProListBean> list1 = parentBean.getProdList();
            for (ProListBean item : list1) {
                item.setSelect(isCheck);
                mCacheCartIds.put(item.getCartId(), item.isSelect());
            }
        }
        for (CarList carList : invalidCartModel) {
            mCacheExpands.put(carList.getProdCode(), carList.isExpand());
        }
        notifyDataSetChanged();
        dealPrice();
    }

    /**
     * groupPosition is an index into invalidCartModel, that is the mAllCart position minus
     * dividePosition, which is the value the group delete listener passes to onDeleteInvalidItems.
     */
    public ArrayList<Integer> getInValidCards(int groupPosition) {
        CarList carList = invalidCartModel.get(groupPosition);
        List<ProListBean> list = carList.getProdList();
        ArrayList<Integer> cartIds = new ArrayList<>();
        for (ProListBean item : list) {
            cartIds.add(item.getCartId());
        }
        return cartIds;
    }

    /**
     * True when every valid group is selected, and also when there are no valid groups; invalid
     * groups are never checked.
     */
    public boolean isCheckedAll() {
        int size = validCartModel.size();
        boolean isCheck = true;
        for (int i = 0; i < size; i++) {
            CarList parentBean = validCartModel.get(i);
            if (!parentBean.isSelect()) {
                isCheck = false;
                break;
            }
        }
        return isCheck;
    }

    /**
     * Collects the cart ids of selected rows in valid groups only, skipping null rows.
     */
    public List<Integer> getSelectedCartIds() {
        List<Integer> cartIds = new ArrayList<>();
        for (CarList carList : validCartModel) {
            List<ProListBean> list = carList.getProdList();
            for (ProListBean item : list) {
                if (item != null && item.isSelect()) {
                    cartIds.add(item.getCartId());
                }
            }
        }
        return cartIds;
    }

    /**
     * Returns every cart id in the invalid groups, whatever their selection.
     */
    public List<Integer> getInvalidCartIds() {
        List<Integer> cartIds = new ArrayList<>();
        for (CarList carList : invalidCartModel) {
            List<ProListBean> list = carList.getProdList();
            for (ProListBean item : list) {
                cartIds.add(item.getCartId());
            }
        }
        return cartIds;
    }

    /**
     * Builds one ClearCartCache per selected valid row, holding its cart id, sku id, quantity and
     * product code.
     */
    public List<ClearCartCache> getCartIds() {
        List<ClearCartCache> cartIds = new ArrayList<>();
        for (CarList carList : validCartModel) {
            List<ProListBean> list = carList.getProdList();
            for (ProListBean item : list) {
                if (item != null && item.isSelect()) {
                    ClearCartCache cache = new ClearCartCache(item.getCartId(), item.getSkuId(), item.getCartNum(), item.getProdCode());
                    cartIds.add(cache);
                }
            }
        }
        return cartIds;
    }

    /**
     * Reuses the holder stored in the view's tag when the row is recycled. For that reason every
     * listener and visibility below is set again on each bind instead of once.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
        ShopCarParentViewHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcar_parent, parent, false);
            groupHolder = new ShopCarParentViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ShopCarParentViewHolder) convertView.getTag();
        }
        final ShopCarParentViewHolder holder = groupHolder;

        // An empty listener still makes the group row clickable, so a tap on the row runs this
        // no-op.
        convertView.setOnClickListener(v -> {

        });

        final CarList parentBean = mAllCart.get(groupPosition);
        // Only the first invalid group shows the section header that separates the two lists.
        boolean isTitle = groupPosition == dividePosition;
        boolean isInValidItem = groupPosition >= dividePosition;
        holder.mTitle.setVisibility(isTitle ? View.VISIBLE : View.GONE);

        if (parentBean != null) {
            List<ProListBean> list = parentBean.getProdList();
            if (!list.isEmpty()) {
                // The batch add and remove block appears when the first row's wholeHandBuy is 1.
                // For a group with no rows, the visibility is left as the recycled view had it.
                holder.mWholeLayout.setVisibility(list.get(0).getWholeHandBuy() == 1 ? View.VISIBLE : View.GONE);
            }
        }

        holder.mShopCarClear.setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onClearAllClick();
            }
        });

        // Invalid groups hide the group checkbox and move the title 16 dp to make up for it; the
        // title gets no click listener in this branch.
        if (isInValidItem) {
            holder.shopCarAllTitle.setPadding(Dev.dp2px(context, 16), 0, 0, 0);
            holder.shopCarAllCheckbox.setVisibility(View.GONE);
            holder.shopCarAllTitle.setEnabled(false);
            holder.shopCarAllTitle.setSelected(false);
        } else {
            holder.shopCarAllTitle.setEnabled(true);
            holder.shopCarAllTitle.setSelected(true);
            holder.shopCarAllTitle.setPadding(0, 0, 0, 0);
            holder.shopCarAllCheckbox.setVisibility(View.VISIBLE);
            // The bean is stored on the title so the click listener reads the group this view is
            // bound to now.
            holder.shopCarAllTitle.setTag(parentBean);
            holder.shopCarAllTitle.setOnClickListener(v -> {
                if (mOnItemClickCallBack != null) {
                    CarList childEntity = (CarList) holder.shopCarAllTitle.getTag();
                    List<ProListBean> list = childEntity.getProdList();
                    if (list != null && list.size() > 0) {
                        mOnItemClickCallBack.onTitleClick(list.get(0).getProdCode());
                    }
                }
            });
        }
        if (parentBean != null) {
            holder.shopCarAllCheckbox.setChecked(parentBean.isSelect());
            String titleName = parentBean.getProdName();
            if (TextUtils.isEmpty(titleName)) {
                holder.shopCarAllTitle.setVisibility(View.GONE);
            } else {
                List<String> list = parentBean.getTagList();
                holder.shopCarAllTitle.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder(titleName);
                // The tag text size, textSize * 10 / 14, is passed as the span's radius value; for
                // example, a 42 px title gives 30.
                builder.append(getTabStr(list, isInValidItem, holder.shopCarAllTitle.getTextSize() * 10 / 14 / 1.0f));
                String flag = "  ";
                builder.append(flag);
                // The arrow image is drawn over the last of the two spaces just appended, leaving
                // one plain space before it.
                builder.setSpan(new CenterImageSpan(context, R.mipmap.com_btn_down), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.shopCarAllTitle.setText(builder);
            }
        }

        // The isPressed check lets only real taps through. The setChecked call above, made before
        // this listener is replaced, would otherwise run the listener left over from the recycled
        // row.
        holder.shopCarAllCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            boolean isPress = compoundButton.isPressed();
            if (isPress) {
                // The checkbox is visible only on valid groups, and their positions equal their
                // indices in validCartModel.
                CarList parentBean1 = validCartModel.get(groupPosition);
                if (parentBean1 != null) {
                    parentBean1.setSelect(isChecked);
                    List<ProListBean> list1 = parentBean1.getProdList();
                    for (ProListBean item : list1) {
                        item.setSelect(isChecked);
                        mCacheCartIds.put(item.getCartId(), isChecked);
                    }
                    notifyDataSetChanged();
                }
                if (mOnItemClickCallBack != null) {
                    // Tells the callback whether every valid group is now selected, for the
                    // select-all control.
                    mOnItemClickCallBack.onCheckedChange(isCheckedAll());
                }
                dealPrice();
            }
        });
        // Adds each row's handBuyNum to its quantity. A row is updated only while the result stays
        // within its inventory, yet a +handBuyNum change is sent for every row either way. For
        // example, cartNum 2, handBuyNum 3 and inventory 4 gives 5, which is over 4, so that row
        // keeps 2 and isValid becomes false. Totals are recomputed only when every row fit and the
        // group checkbox is checked.
        holder.shopCarAdd.setOnClickListener(v -> {
            // A second tap inside the double-click window is dropped and the click clock is reset.
            if (CommonUtils.isDoubleClick()) {
                CommonUtils.resetLastClickTime();
                return;
            }
            if (null == parentBean) {
                return;
            }
            List<ProListBean> list = parentBean.getProdList();
            int size = list.size();
            ProListBean item;

            int skuId;
            int cartNum;
            int inventory;
            int wholeHandBuy;
            boolean isValid = true;
            ArrayList<CarBean> beans = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                item = list.get(i);
                skuId = item.getSkuId();
                cartNum = item.getCartNum();
                inventory = item.getInventory();
                wholeHandBuy = item.getHandBuyNum();
                CarBean carBean = new CarBean();
                carBean.setSkuId(skuId);
                cartNum += wholeHandBuy;
                if (cartNum <= inventory) {
                    item.setCartNum(cartNum);
                } else {
                    isValid = false;
                }
                carBean.setNum(wholeHandBuy);
                beans.add(carBean);

            }
            if (mOnItemClickCallBack != null) {
                item = list.get(0);
                // The batch is reported under the first row's product code, which stands for the
                // whole group.
                mOnItemClickCallBack.onNumBatchChange(item.getProdCode(), beans);
            }
            notifyDataSetChanged();
            if (isValid && holder.shopCarAllCheckbox.isChecked()) {
                dealPrice();
            }
        });
        // Subtracts handBuyNum from each row whose quantity is above it, and sends a -handBuyNum
        // change for every row. For example, cartNum 3 with handBuyNum 3 is not above it, so the
        // row keeps 3 and isValid becomes false. Totals are recomputed only when every row was
        // reduced and the group checkbox is checked.
        holder.shopCarDelete.setOnClickListener(v -> {
            if (CommonUtils.isDoubleClick()) {
                CommonUtils.resetLastClickTime();
                return;
            }
            if (null == parentBean) {
                return;
            }
            List<ProListBean> list = parentBean.getProdList();
            int size = list.size();
            ProListBean item;

            int skuId;
            int cartNum;
            int wholeHandBuy;
            boolean isValid = true;
            ArrayList<CarBean> beans = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                item = list.get(i);
                skuId = item.getSkuId();
                cartNum = item.getCartNum();
                wholeHandBuy = item.getHandBuyNum();
                CarBean carBean = new CarBean();
                carBean.setSkuId(skuId);
                if (cartNum > wholeHandBuy) {
                    item.setCartNum(cartNum - wholeHandBuy);
                } else {
                    isValid = false;
                }
                carBean.setNum(-wholeHandBuy);
                beans.add(carBean);
            }
            if (mOnItemClickCallBack != null) {
                item = list.get(0);
                mOnItemClickCallBack.onNumBatchChange(item.getProdCode(), beans);
            }
            notifyDataSetChanged();
            if (isValid && holder.shopCarAllCheckbox.isChecked()) {
                dealPrice();
            }
        });

        // Closes the swipe menu first. An invalid group reports its index within the invalid list,
        // while a valid group reports the cart ids of all its rows.
        holder.mItemDelete.setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                holder.mSwipeMenuLayout.quickClose();
                if (isInValidItem) {
                    mOnItemClickCallBack.onDeleteInvalidItems(groupPosition - dividePosition);
                } else {
                    if (null != parentBean) {
                        List<ProListBean> list = parentBean.getProdList();
                        ArrayList<Integer> cartIds = new ArrayList<>();
                        for (ProListBean item : list) {
                            cartIds.add(item.getCartId());
                        }
                        mOnItemClickCallBack.onDeleteItem(cartIds);
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Rebinds every view and listener of the reused holder. The row's state comes from the bean,
     * except the quantity buttons, which read the number currently shown in the edit box.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ShopCarChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcar_child, parent, false);
            holder = new ShopCarChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShopCarChildViewHolder) convertView.getTag();
        }

        // Between rows a divider line is shown; the last child of a group instead shows the bottom
        // background strip.
        holder.shopCarLine.setVisibility(!isLastChild ? View.VISIBLE : View.INVISIBLE);
        holder.mBgLine.setVisibility(!isLastChild ? View.GONE : View.VISIBLE);
        final ProListBean childBean = getChild(groupPosition, childPosition);
        final boolean isWholeHandBuy = childBean.getWholeHandBuy() == 1;
        final boolean isInValidItem = groupPosition >= dividePosition;

        final int count = childBean.getCartNum();
        final int stockCount = childBean.getInventory();
        // False when the cart quantity is over the stock. This marks the stock label and swipe
        // layout as selected, the warning state.
        final boolean isInventory = count <= stockCount;
        // Invalid rows lose the checkbox, quantity controls, theme tip and countdown, show the
        // invalid label and are indented 16 dp.
        if (isInValidItem) {
            holder.mSwipeMenuLayout.setSelected(false);
            holder.shopCarCode.setSelected(false);
            holder.shopCarItemLayout.setEnabled(false);
            holder.shopCarItemLayout.setPadding(Dev.dp2px(context, 16), 0, 0, 0);
            holder.shopCarCheckbox.setVisibility(View.GONE);
            holder.shopCarCalculate.setVisibility(View.GONE);
            holder.shopCarInvalid.setVisibility(View.VISIBLE);
            holder.mLimitOneCalculate.setVisibility(View.GONE);
            holder.shopCarColor.setSelected(false);
            holder.shopCarColor.setSelected(false);
            holder.shopCarOriginPrice.setSelected(true);
            holder.shopCarSize.setSelected(false);
            holder.shopCarPrice.setSelected(false);

            holder.mThemeTip.setVisibility(View.GONE);
            holder.mSpikeCountDownLayoutView.setVisibility(View.GONE);

        } else {
            holder.shopCarCode.setSelected(!isInventory);
            holder.mSwipeMenuLayout.setSelected(!isInventory);
            holder.shopCarItemLayout.setEnabled(true);
            holder.shopCarCalculate.setVisibility(isWholeHandBuy ? View.GONE : View.VISIBLE);
            holder.mLimitOneCalculate.setVisibility(isWholeHandBuy ? View.VISIBLE : View.GONE);
            holder.shopCarInvalid.setVisibility(View.GONE);
            holder.shopCarItemLayout.setPadding(0, 0, 0, 0);
            holder.shopCarCheckbox.setVisibility(View.VISIBLE);
            holder.shopCarColor.setSelected(true);
            holder.shopCarColor.setSelected(true);
            holder.shopCarOriginPrice.setSelected(false);
            holder.shopCarSize.setSelected(true);
            holder.shopCarPrice.setSelected(true);
            // Only valid rows get a detail-tap listener.
            holder.shopCarItemLayout.setOnClickListener(v -> {
                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.onDetailClick(childBean.getProdCode(), childBean.getThumbnailBannerList(), childBean.getBannerList(), childBean.getVideo());
                }
            });
        }

        final Integer cartId = childBean.getCartId();

        // A flash-sale row inside its sale window counts down to the end, and one before the
        // window counts down to the start. The remaining time is worked out again from the clock
        // on each bind; for example, an end 90 s away gives 90000 ms. Registering under this row's
        // countdown view replaces whatever bean that view showed before.
        if (childBean.getSeckill()) {
            long startTime = childBean.getThemeStartTime();
            long endTime = childBean.getThemeEndTime();
            long currentTimeMillis = System.currentTimeMillis();

            if (startTime < currentTimeMillis && currentTimeMillis < endTime) {
                holder.mSpikeCountDownLayoutView.setVisibility(View.VISIBLE);
                holder.mSpikeLeftTextView.setText("秒杀抢购商品请尽快支付，");
                holder.mSpikeRightTextView.setText("后结束");
                synchronized (mCountdownVHList) {
                    childBean.setDaojishi(endTime - currentTimeMillis);
                    mCountdownVHList.put(holder.mSpikeCountDownView, childBean);
                }
            } else if (currentTimeMillis < startTime) {
                holder.mSpikeCountDownLayoutView.setVisibility(View.VISIBLE);
                holder.mSpikeLeftTextView.setText("秒杀抢购商品，");
                holder.mSpikeRightTextView.setText("后开始");
                synchronized (mCountdownVHList) {
                    childBean.setDaojishi(startTime - currentTimeMillis);
                    mCountdownVHList.put(holder.mSpikeCountDownView, childBean);
                }
            } else {
                // After the window ends, the countdown block is hidden and nothing is registered.
                holder.mSpikeCountDownLayoutView.setVisibility(View.GONE);
            }
        } else {
            holder.mSpikeCountDownLayoutView.setVisibility(View.GONE);
        }

        // The theme tip shows the start time in one colour before the event, and the end time in
        // another while it runs; after the end it is hidden.
        if (childBean.getThemeOpen()) {
            long startTime = childBean.getThemeStartTime();
            long endTime = childBean.getThemeEndTime();
            if (startTime > System.currentTimeMillis()) {
                holder.mThemeTip.setVisibility(View.VISIBLE);
                // Formatted with the holder's own SimpleDateFormat, as month, day, and 24-hour
                // time.
                String time = holder.mSimpleDateFormat.format(new Date(startTime));
                holder.mThemeTip.setTextColor(0xFFF2A840);
                holder.mThemeTip.setText("活动抢购商品，" + time + "开始");
            } else if (endTime > System.currentTimeMillis() && startTime < System.currentTimeMillis()) {
                holder.mThemeTip.setVisibility(View.VISIBLE);
                String time = holder.mSimpleDateFormat.format(new Date(endTime));
                holder.mThemeTip.setTextColor(0xFFF72A4E);
                holder.mThemeTip.setText("活动抢购商品请尽快支付，" + time + "结束");
            } else {
                holder.mThemeTip.setVisibility(View.GONE);
            }
        } else {
            holder.mThemeTip.setVisibility(View.GONE);
        }


        // Both strings receive stockCount as their format argument; which one is used depends on
        // whether the quantity fits the stock.
        holder.shopCarCode.setText(context.getString(isInventory ? R.string.inventory : R.string.inventory_no_full, stockCount));

        // Whole-hand-buy rows always show as checked, with the checkbox and swipe disabled.
        // dealPrice still reads the bean's isSelect, so the check mark shown here does not change
        // the totals.
        if (isWholeHandBuy) {
            holder.shopCarCheckbox.setChecked(true);
        } else {
            holder.shopCarCheckbox.setChecked(childBean.isSelect());
        }
        holder.mSwipeMenuLayout.setSwipeEnable(!isWholeHandBuy);
        holder.shopCarCheckbox.setEnabled(!isWholeHandBuy);

        if (!isInValidItem) {
            // Valid rows set the checkbox visible just above, so this resolves to zero padding.
            holder.shopCarItemLayout.setPadding(holder.shopCarCheckbox.getVisibility() == View.GONE ? Dev.dp2px(context, 16) : 0, 0, 0, 0);
        }
        String url = childBean.getDefaultPic();
        if (TextUtils.isEmpty(url)) {
            holder.shopCarImg.setVisibility(View.INVISIBLE);
        } else {
            holder.shopCarImg.setVisibility(View.VISIBLE);
            // The image is loaded scaled to a 67 dp square; when the picture url is empty the
            // image stays hidden but keeps its space.
            int size = Dev.dp2px(context, 67);
            GlideApp.with(context).load(url).override(size, size).into(holder.shopCarImg);
        }
        String skuColor = childBean.getAttrName();
        if (TextUtils.isEmpty(skuColor)) {
            holder.shopCarColor.setVisibility(View.INVISIBLE);
        } else {
            holder.shopCarColor.setVisibility(View.VISIBLE);
            holder.shopCarColor.setText(context.getString(R.string.color_of, skuColor));
        }
        String skuPrice = childBean.getPrice();
        if (TextUtils.isEmpty(skuPrice)) {
            holder.shopCarPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.shopCarPrice.setVisibility(View.VISIBLE);
            holder.shopCarPrice.setText(context.getString(R.string.price_num_of, skuPrice));
        }
        String skuSize = childBean.getSkuNameWithoutAttr();
        if (TextUtils.isEmpty(skuSize)) {
            holder.shopCarSize.setVisibility(View.GONE);
        } else {
            holder.shopCarSize.setVisibility(View.VISIBLE);
            holder.shopCarSize.setText(context.getString(R.string.size_of, skuSize));
        }
        String originPrice = childBean.getOriPrice();
        if (TextUtils.isEmpty(originPrice)) {
            holder.shopCarOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.shopCarOriginPrice.setVisibility(View.VISIBLE);
            holder.shopCarOriginPrice.setText(context.getString(R.string.money_rmb_string, originPrice));
        }
        // With no stock the field shows 0 whatever the cart quantity.
        if (stockCount != 0) {
            holder.shopCarNum.setText(String.valueOf(count));
            holder.mCalculateNum.setText(String.valueOf(count));
        } else {
            holder.shopCarNum.setText(String.valueOf(0));
            holder.mCalculateNum.setText(String.valueOf(0));
        }
        // With count 1 and stock 5 the minus button is off and plus is on. With count 5 and stock
        // 5 plus is off. With count 1 and stock 1 both are off. A count above the stock, such as 6
        // of 5, leaves both on.
        if (count <= 1) {
            holder.shopCarDelete.setEnabled(false);
            holder.shopCarAdd.setEnabled(stockCount > 1);
        } else {
            if (count == stockCount) {
                holder.shopCarDelete.setEnabled(true);
                holder.shopCarAdd.setEnabled(false);
            } else {
                holder.shopCarDelete.setEnabled(true);
                holder.shopCarAdd.setEnabled(true);
            }
        }
        final ShopCarChildViewHolder shopCarChildViewHolder = holder;
        // The bean is stored on the button's tag; the listener itself uses the captured childBean.
        holder.shopCarAdd.setTag(childBean);

        // Reads the number shown in the edit box, adds one and caps it at the stock, then reports
        // the difference. For example, text "4" with stock 4 stays 4 and reports a change of 0.
        // Text the edit box cannot parse counts as 0.
        holder.shopCarAdd.setOnClickListener(v -> {
            int num;
            int oldNum = getNum(shopCarChildViewHolder.shopCarNum.getText().toString());
            num = oldNum + 1;
            num = num > stockCount ? stockCount : num;
            dealData(shopCarChildViewHolder, childBean, stockCount, cartId, num);
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onNumChange(num - oldNum, cartId, false);
            }
        });
        // The expand toggle appears only under the last visible child, and only when the group has
        // more rows than its collapsed limit. For example, 5 valid rows leave 2 hidden when
        // collapsed, and the label shows that 2.
        boolean isExpandList = false;
        int validCount;
        CarList parentBean = mAllCart.get(groupPosition);
        isExpandList = parentBean.isExpand();
        validCount = parentBean.getProdList().size();
        holder.shopCarUpDownLayout.setVisibility(validCount > (isInValidItem ? DEFAULT_SHOW_INVALID_ITEM : DEFAULT_SHOW_VALID_ITEM) && isLastChild ? View.VISIBLE : View.GONE);
        if (holder.shopCarUpDownLayout.getVisibility() == View.VISIBLE) {
            holder.shopCarUpDown.setSelected(isExpandList);
            holder.shopCarUpDown.setText(isExpandList ? "收起全部商品" : ("查看剩余" + (validCount - (isInValidItem ? DEFAULT_SHOW_INVALID_ITEM : DEFAULT_SHOW_VALID_ITEM)) + "件商品"));
            final CarList finalEntityCar = parentBean;
            // Flips the group's expand flag and stores it in mExpands, the cache getChildrenCount
            // reads, then redraws so the group gains or loses rows.
            holder.shopCarUpDownLayout.setOnClickListener(v -> {
                boolean isExpand = holder.shopCarUpDown.isSelected();
                finalEntityCar.setExpand(!isExpand);
                mCacheExpands.put(finalEntityCar.getProdCode(), finalEntityCar.isExpand());
                holder.shopCarUpDown.setSelected(!isExpand);
                notifyDataSetChanged();
            });
        }

        holder.shopCarDelete.setTag(childBean);
        // Subtracts one from the shown number with a floor of 1; text "1" gives 0, which is raised
        // to 1, so a change of 0 is reported.
        holder.shopCarDelete.setOnClickListener(v -> {
            int num;
            int oldNum = getNum(shopCarChildViewHolder.shopCarNum.getText().toString());
            num = oldNum - 1;
            num = num < 2 ? 1 : num;
            dealData(shopCarChildViewHolder, childBean, stockCount, cartId, num);
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onNumChange(num - oldNum, cartId, false);
            }
        });

        // On losing focus, cleans up the typed quantity. Empty text counts as 0. Text that is not
        // a number becomes the stock, with an error toast. A value over the stock is capped, also
        // with the toast. Anything at or below 1 becomes 1. For example, "abc" with stock 7 gives
        // 7 and a toast, while "" gives 1 with no toast. Unlike the plus and minus buttons, this
        // reports the new quantity itself with isNotify true, not a difference.
        holder.shopCarNum.setOnFocusChangeListener((view, isFocus) -> {
            if (!isFocus) {
                int num;
                boolean isInCreaseError = false;
                String error = "最大可选件数为" + stockCount + "件";
                String info = shopCarChildViewHolder.shopCarNum.getText().toString();
                try {
                    num = "".equals(info) ? 0 : Integer.parseInt(info);
                } catch (NumberFormatException e) {
                    num = stockCount;
                    isInCreaseError = true;
                }
                if (num > stockCount) {
                    num = stockCount;
                    isInCreaseError = true;
                }

                if (num <= 1) {
                    num = 1;
                }
                dealData(shopCarChildViewHolder, childBean, stockCount, cartId, num);
                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.onNumChange(num, cartId, true);
                }
                if (isInCreaseError) {
                    CommonUtils.showToast(context, error);
                }
            } else {
                // On gaining focus the cursor moves to the end of the current text.
                EditText editText = holder.shopCarNum;
                String info = editText.getText().toString();
                editText.setSelection(info.length());
            }
        });
        // A tap updates the row and the selection cache, then marks the group selected only when
        // none of its rows is left unselected. The select-all state and the totals are refreshed
        // afterwards.
        holder.shopCarCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            boolean isPress = compoundButton.isPressed();
            if (isPress) {
                childBean.setSelect(isChecked);
                mCacheCartIds.put(childBean.getCartId(), isChecked);
                CarList parentBean1 = validCartModel.get(groupPosition);
                List<ProListBean> list1 = parentBean1.getProdList();
                boolean isEntity = false;
                for (ProListBean item : list1) {
                    if (!item.isSelect()) {
                        isEntity = true;
                        break;
                    }
                }
                parentBean1.setSelect(!isEntity);
                notifyDataSetChanged();
                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.onCheckedChange(isCheckedAll());
                }
                dealPrice();
            }
        });
        // Swipe delete on a single row sends just that row's cart id.
        holder.mItemDelete.setOnClickListener(v -> {
            if (mOnItemClickCallBack != null) {
                shopCarChildViewHolder.mSwipeMenuLayout.quickClose();
                ArrayList<Integer> cartIds = new ArrayList<>();
                cartIds.add(cartId);
                mOnItemClickCallBack.onDeleteItem(cartIds);
            }
        });
        return convertView;
    }

    /**
     * 更新购物车状态
     */
    private void dealData(ShopCarChildViewHolder holder, ProListBean childBean, int stockCount, Integer cartId, int num) {
        if (num <= 1) {
            holder.shopCarDelete.setEnabled(false);
            holder.shopCarAdd.setEnabled(stockCount > 1);
        } else {
            if (num == stockCount) {
                holder.shopCarDelete.setEnabled(true);
                holder.shopCarAdd.setEnabled(false);
            } else {
                holder.shopCarDelete.setEnabled(true);
                holder.shopCarAdd.setEnabled(true);
            }
        }
        final boolean isInventory = num <= stockCount;

        holder.shopCarCode.setSelected(!isInventory);
        holder.shopCarCode.setText(context.getString(isInventory ? R.string.inventory : R.string.inventory_no_full, stockCount));
        holder.mSwipeMenuLayout.setSelected(!isInventory);

        holder.shopCarNum.setText(String.valueOf(num));
        childBean.setCartNum(num);
        if (holder.shopCarCheckbox.getVisibility() == View.VISIBLE && childBean.isSelect()) {
            dealPrice();
        }
    }

    /**
     * 字符转数字
     */
    private int getNum(String oldNumStr) {
        int oldNum;
        try {
            oldNum = Integer.parseInt(oldNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            oldNum = 0;
        }
        return oldNum;
    }

    /**
     * 获取标签文字
     */
    private SpannableStringBuilder getTabStr(List<String> tabList, boolean isInvalid, float radius) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tabList == null) {
            return builder;
        }
        StringBuilder rankWord = new StringBuilder();
        String curTip;
        int size = tabList.size();
        int myColor = Color.parseColor("#C9C9C9");
        for (int i = 0; i < size; i++) {
            curTip = tabList.get(i);
            rankWord.append(curTip);
            builder.append(curTip);
            if ("新人专享".equals(curTip)) {
                int x = rankWord.indexOf("新");
                int y = rankWord.indexOf("享");
                RoundBackgroundColorSpan mRoundBackgroundColorSpan = new RoundBackgroundColorSpan(isInvalid ? myColor : Color.parseColor("#FF5355"), Color.parseColor("#FFFFFF"), radius);
                builder.setSpan(mRoundBackgroundColorSpan, x, y + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("预售".equals(curTip)) {
                int x = rankWord.indexOf("预");
                int y = rankWord.indexOf("售");
                RoundBackgroundColorSpan mRoundBackgroundColorSpan = new RoundBackgroundColorSpan(isInvalid ? myColor : Color.parseColor("#2399FF"), Color.parseColor("#FFFFFF"), radius);
                builder.setSpan(mRoundBackgroundColorSpan, x, y + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if ("折扣".equals(curTip)) {
                int x = rankWord.indexOf("折");
                int y = rankWord.indexOf("扣");
                RoundBackgroundColorSpan mRoundBackgroundColorSpan = new RoundBackgroundColorSpan(isInvalid ? myColor : Color.parseColor("#61DDA5"), Color.parseColor("#FFFFFF"), radius);
                builder.setSpan(mRoundBackgroundColorSpan, x, y + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 处理价格
     */
    private void dealPrice() {
        int size = validCartModel.size();
        ProListBean mActivePrice;
        int skuCount = 0;
        int allCount = 0;
        String allPrice = "0";
        for (int i = 0; i < size; i++) {
            CarList parentBean = validCartModel.get(i);
            List<ProListBean> list = parentBean.getProdList();
            int len = list.size();
            boolean isCount = false;
            for (int j = 0; j < len; j++) {
                mActivePrice = list.get(j);
                if (mActivePrice.isSelect()) {
                    isCount = true;
                    allCount += mActivePrice.getCartNum();
                    BigDecimal bungD = new BigDecimal(mActivePrice.getCartNum());
                    String skuP = mActivePrice.getPrice();
                    skuP = TextUtils.isEmpty(skuP) ? "0" : skuP;
                    BigDecimal priceB = new BigDecimal(skuP);
                    priceB = bungD.multiply(priceB);
                    // The running total is kept as a String and parsed again before each addition,
                    // so it stays an exact decimal with no rounding.
                    allPrice = priceB.add(new BigDecimal(allPrice)) + "";
                }
            }
            if (isCount) {
                skuCount++;
            }
        }
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onCheckedGoodChange(skuCount, allCount, allPrice);
        }
    }


    /**
     * While no callback is set, the listeners and dealPrice still change the beans but report
     * nothing.
     */
    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Events the host receives. onNumChange carries a difference when isNotify is false and the
     * new quantity when it is true. onDeleteInvalidItems takes an index into the invalid list.
     * onCheckedGoodChange receives the selected group count, the item count and the total price as
     * a decimal string.
     */
    public interface OnItemClickCallBack {
        void onDetailClick(String prodCode, ArrayList<String> thumbnailBannerList, ArrayList<String> bannerList, String video);

        void onCheckedChange(boolean isByAll);

        void onCheckedGoodChange(int total, int allCount, String allPrice);

        void onDeleteItem(ArrayList<Integer> carts);

        void onDeleteInvalidItems(int storePosition);

        void onNumChange(int num, int cartId, boolean isNotify);

        void onNumBatchChange(String storeCode, ArrayList<CarBean> carList);

        void onTitleClick(String storeCode);

        void onTimerFinish();

        void onClearAllClick();
    }

    /**
     * Filled by ButterKnife.bind in its constructor; getGroupView keeps one per group row view in
     * the view's tag.
     */
    class ShopCarParentViewHolder {
        @BindView(R.id.shop_car_all_checkbox)
        CheckBox shopCarAllCheckbox;
        @BindView(R.id.shop_car_all_title)
        TextView shopCarAllTitle;
        @BindView(R.id.shop_car_all_line)
        View shopCarAllLine;
        @BindView(R.id.shop_car_product_list_type_title)
        LinearLayout mTitle;
        @BindView(R.id.shop_car_clear)
        TextView mShopCarClear;
        @BindView(R.id.item_delete)
        TextView mItemDelete;
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout mSwipeMenuLayout;
        @BindView(R.id.whole_layout)
        RelativeLayout mWholeLayout;

        @BindView(R.id.shop_car_delete)
        ImageView shopCarDelete;
        @BindView(R.id.shop_car_add)
        ImageView shopCarAdd;

        public ShopCarParentViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One per child row view, kept in the view's tag; its fields are bound when it is constructed.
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
        @BindView(R.id.shop_car_origin_price)
        TextView shopCarOriginPrice;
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
        @BindView(R.id.bg_line)
        View mBgLine;
        @BindView(R.id.show_more_up_down_layout)
        LinearLayout shopCarUpDownLayout;
        @BindView(R.id.show_more_up_down)
        TextView shopCarUpDown;
        @BindView(R.id.shop_car_invalid)
        TextView shopCarInvalid;
        @BindView(R.id.shop_car_calculate)
        LinearLayoutCompat shopCarCalculate;

        @BindView(R.id.shop_car_item_layout)
        RelativeLayout shopCarItemLayout;

        @BindView(R.id.item_delete)
        TextView mItemDelete;
        @BindView(R.id.swipe_menu_layout)
        SwipeMenuLayout mSwipeMenuLayout;
        @BindView(R.id.limit_one_calculate)
        LinearLayout mLimitOneCalculate;
        @BindView(R.id.calculate_num)
        TextView mCalculateNum;
        @BindView(R.id.theme_tip)
        AppCompatTextView mThemeTip;
        @BindView(R.id.spike_count_down_view)
        CountDownTimeView mSpikeCountDownView;
        @BindView(R.id.spike_count_down_layout)
        LinearLayoutCompat mSpikeCountDownLayoutView;
        @BindView(R.id.spike_left_text)
        AppCompatTextView mSpikeLeftTextView;
        @BindView(R.id.spike_right_time)
        AppCompatTextView mSpikeRightTextView;

        /**
         * Each holder owns its own formatter for the theme tip's start and end times.
         */
        SimpleDateFormat mSimpleDateFormat;

        public ShopCarChildViewHolder(View view) {
            ButterKnife.bind(this, view);
            mSimpleDateFormat = new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault());
        }
    }
}
