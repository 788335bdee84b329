/*
 * Backs an expandable list of refundable products grouped under titles, where the user ticks
 * products or whole groups and sets a quantity for each product. Selection lives in two maps keyed
 * by order item id, one for refund entries and one for display entries, plus per-position flags
 * for group ticks and group expansion. Every tick or quantity change updates these, redraws the
 * list and calls dealPrice, which totals the ticked items and reports the results to the
 * registered callback. A product's selectNum of -1 means the full refundable number. A group with
 * more than three products shows only three until it is expanded.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.cache.BulkCache;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BulkRefundAdapter extends BaseExpandableListAdapter {

	/**
	 * Number of products a collapsed group shows.
	 */
	public static final int DEFAULT_SHOW_VALID_ITEM = 3;
	private List<BulkBean> mProductListBeans = new ArrayList<>();
	/**
	 * Expansion flag for each group position. An unset position reads false, which means
	 * collapsed.
	 */
	private SparseBooleanArray mCacheThree = new SparseBooleanArray();
	/**
	 * Presence of an order item id here is what makes a product count as ticked. The key is the
	 * id, not the list position, so a tick survives collapsing, expanding and view reuse.
	 */
	private HashMap<Integer, BulkCache> mCacheChildChecks = new HashMap<>();
	/**
	 * Display entries for the ticked products. Every add and remove here is paired with the same
	 * change to mCacheChildChecks, so both maps hold the same ids.
	 */
	private HashMap<Integer, BulkShowBean> mCacheChildImgs = new HashMap<>();
	/**
	 * Tick flag for each group position. An unset position reads false.
	 */
	private SparseBooleanArray mCacheParentChecks = new SparseBooleanArray();

	private Context context;
	private OnItemClickCallBack mOnItemClickCallBack;
	private boolean mCanEdit;

	public BulkRefundAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Only the product list is replaced. The id maps and the position flags stay as they were, so
	 * the position flags now apply to whatever groups sit at those positions.
	 */
	public void addData(List<BulkBean> productsBeans) {
		mProductListBeans.clear();
		mProductListBeans.addAll(productsBeans);
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return mProductListBeans.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A position past the end gives 0 rather than throwing.
		if (groupPosition < mProductListBeans.size()) {
			int childCount = mProductListBeans.get(groupPosition).getProducts().size();
			// For example, a group of 5 products shows 3 while collapsed and all 5 once it is
			// expanded. A group of 3 or fewer always shows every product.
			if (!mCacheThree.get(groupPosition) && childCount > DEFAULT_SHOW_VALID_ITEM) {
				return DEFAULT_SHOW_VALID_ITEM;
			} else {
				return childCount;
			}
		} else {
			return 0;
		}
	}

	@Override
	public BulkBean getGroup(int groupPosition) {
		return mProductListBeans.get(groupPosition);
	}

	@Override
	public BulkBean.ProductsBean getChild(int groupPosition, int childPosition) {
		return getGroup(groupPosition).getProducts().get(childPosition);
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
	 * Both selecting and clearing expand every group. The id maps are emptied first, so clearing
	 * leaves them empty and selecting rebuilds them from scratch. Totals are reported after the
	 * redraw.
	 */
	public void setAllCheck(boolean isAllSelected) {
		clearIds();
		int groupCount = mProductListBeans.size();
		for (int i = 0; i < groupCount; i++) {
			if (!mCacheThree.get(i)) {
				mCacheThree.put(i, true);
			}
			mCacheParentChecks.put(i, isAllSelected);
			BulkBean bulkBean = mProductListBeans.get(i);
			List<BulkBean.ProductsBean> productsBeans = bulkBean.getProducts();
			for (BulkBean.ProductsBean productsBean : productsBeans) {
				Integer orderItemId = productsBean.getOrderItemId();
				if (isAllSelected) {
					// A quantity of -1 has not been set yet, so the full refundable number is
					// used.
					int selectNum = productsBean.getSelectNum();
					if (selectNum == -1) {
						selectNum = productsBean.getNum();
					}
					BulkCache bulkCache = new BulkCache(orderItemId, selectNum);
					mCacheChildChecks.put(orderItemId, bulkCache);
					BulkShowBean bulkShowBean = new BulkShowBean(productsBean.getDefaultPic(), selectNum, bulkBean.getTitle(), productsBean.getSkuName(), productsBean.getPrice());
					mCacheChildImgs.put(orderItemId, bulkShowBean);
				} else {
					mCacheChildChecks.remove(orderItemId);
					mCacheChildImgs.remove(orderItemId);
				}
			}
		}
		notifyDataSetChanged();
		dealPrice();
	}

	/**
	 * Gives true for an empty list, since no group flag is checked.
	 */
	public boolean isCheckedAll() {
		int groupCount = mProductListBeans.size();
		for (int i = 0; i < groupCount; i++) {
			if (!mCacheParentChecks.get(i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns a copy of the values. Their order follows the HashMap and is not defined.
	 */
	public List<BulkCache> getSelectedIds() {
		return new ArrayList<>(mCacheChildChecks.values());
	}

	public ArrayList<BulkShowBean> getSelectedImgs() {
		return new ArrayList<>(mCacheChildImgs.values());
	}

	public void clearIds() {
		mCacheChildChecks.clear();
		mCacheChildImgs.clear();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		BulkRefundParentViewHolder vh;
		// A reused row keeps its holder in the view tag, so the child views are looked up only
		// once per row.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_bulk_parent, parent, false);
			vh = new BulkRefundParentViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (BulkRefundParentViewHolder) convertView.getTag();
		}

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		BulkBean group = mProductListBeans.get(groupPosition);
		vh.mBulkRefundAllTitle.setEnabled(true);
		vh.mBulkRefundAllTitle.setSelected(true);
		// The listener still attached from an earlier bind may fire here. Its isPressed check
		// keeps that programmatic change from touching the caches.
		vh.mBulkRefundAllCheckbox.setChecked(mCacheParentChecks.get(groupPosition));

		if (null != group) {
			String title = group.getTitle();
			if (TextUtils.isEmpty(title)) {
				vh.mBulkRefundAllTitle.setVisibility(View.GONE);
			} else {
				vh.mBulkRefundAllTitle.setVisibility(View.VISIBLE);
				vh.mBulkRefundAllTitle.setText(title);
			}
		}

		// 备货区全选按钮
		vh.mBulkRefundAllCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
				// Only a tap by the user gets past this check, because setChecked during binding
				// does not press the button.
				if (buttonView.isPressed()) {
					mCacheParentChecks.put(groupPosition, isChecked);

					BulkBean pbs = mProductListBeans.get(groupPosition);
					if (null != pbs) {
						List<BulkBean.ProductsBean> products = pbs.getProducts();
						// Every product in the group is updated, including those hidden while the
						// group is collapsed.
						for (BulkBean.ProductsBean productsBean : products) {
							Integer orderItemId = productsBean.getOrderItemId();
							if (isChecked) {
								int selectNum = productsBean.getSelectNum();
								if (selectNum==-1) {
									selectNum = productsBean.getNum();
								}
								BulkCache bulkCache = new BulkCache(orderItemId, selectNum);
								mCacheChildChecks.put(orderItemId, bulkCache);
								BulkShowBean bulkShowBean = new BulkShowBean(productsBean.getDefaultPic(), selectNum, pbs.getTitle(), productsBean.getSkuName(), productsBean.getPrice());
								mCacheChildImgs.put(orderItemId, bulkShowBean);
							} else {
								mCacheChildChecks.remove(orderItemId);
								mCacheChildImgs.remove(orderItemId);
							}
						}
						notifyDataSetChanged();
					}

					// The callback learns whether every group is now ticked.
					if (null != mOnItemClickCallBack) {
						mOnItemClickCallBack.onCheckedChange(isCheckedAll());
					}
					dealPrice();
				}
		});
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition,
							 final int childPosition,
							 boolean isLastChild,
							 View convertView,
							 ViewGroup parent) {
		BulkRefundChildViewHolder vh;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_bulk_child, parent, false);
			vh = new BulkRefundChildViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (BulkRefundChildViewHolder) convertView.getTag();
		}

		// The last child shows the background line in place of the divider.
		vh.mBulkRefundLine.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
		vh.mBgLine.setVisibility(isLastChild ? View.VISIBLE : View.GONE);

		BulkBean.ProductsBean product = getChild(groupPosition, childPosition);
		vh.mBulkRefundItemLayout.setEnabled(true);
		vh.mBulkRefundCalculate.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
		vh.mBulkRefundCheckbox.setVisibility(View.VISIBLE);
		vh.mBulkRefundColor.setSelected(true);
		vh.mBulkRefundSize.setSelected(true);
		vh.mBulkRefundPrice.setSelected(true);

		Integer orderItemId = product.getOrderItemId();
		// The checkbox state comes only from the id map, never from the reused view.
		Object cacheChecks = mCacheChildChecks.get(orderItemId);
		boolean needCheck = cacheChecks != null;
		vh.mBulkRefundCheckbox.setChecked(needCheck);

		final String defaultPic = product.getDefaultPic();
		if ( TextUtils.isEmpty ( defaultPic ) ) {
			vh.mBulkRefundImg.setVisibility(View.INVISIBLE);
		} else {
			vh.mBulkRefundImg.setVisibility(View.VISIBLE);
			GlideApp.with(context)
					.load(defaultPic)
					.into(vh.mBulkRefundImg);
		}

		// The refundable number is also the upper limit for the quantity editors below.
		final int canRefundNum = product.getNum();
		vh.mBulkRefundCode.setText(context.getString(R.string.can_refund_num_of, canRefundNum));

		String attrName = product.getAttrName();
		if (TextUtils.isEmpty(attrName)) {
			vh.mBulkRefundColor.setVisibility(View.INVISIBLE);
		} else {
			vh.mBulkRefundColor.setVisibility(View.VISIBLE);
			vh.mBulkRefundColor.setText(context.getString(R.string.color_of, attrName));
		}

		final String price = product.getPrice();
		if (TextUtils.isEmpty(price)) {
			vh.mBulkRefundPrice.setVisibility(View.INVISIBLE);
		} else {
			vh.mBulkRefundPrice.setVisibility(View.VISIBLE);
			vh.mBulkRefundPrice.setText(context.getString(R.string.price_num_of, price));
		}

		String skuName = product.getSkuName();
		if (TextUtils.isEmpty(skuName)) {
			vh.mBulkRefundSize.setVisibility(View.GONE);
		} else {
			vh.mBulkRefundSize.setVisibility(View.VISIBLE);
			vh.mBulkRefundSize.setText(context.getString(R.string.size_of, skuName));
		}
		int selectNum = product.getSelectNum();
		int curNum;
		// An unset quantity shows the full refundable number.
		if (selectNum == -1) {
			curNum = canRefundNum;
		} else {
			curNum = selectNum;
		}
		vh.mBulkRefundNum.setText(String.valueOf(curNum));

		// The listeners are replaced on every bind, so each one acts on the product currently
		// shown in this reused row.
		vh.mBulkRefundAdd.setOnClickListener(v -> onAddClick(vh, canRefundNum, product, orderItemId, v));

		boolean isSetSelected = mCacheThree.get(groupPosition);
		int childCount = mProductListBeans.get(groupPosition).getProducts().size();
		// The toggle appears only on the last visible child of a group with more than 3 products.
		// For example, a collapsed group of 5 shows it on its third child, with the text offering
		// the 2 remaining products.
		vh.mBulkRefundUpDownLayout.setVisibility( childCount > DEFAULT_SHOW_VALID_ITEM && isLastChild ? View.VISIBLE : View.GONE  );

		if (vh.mBulkRefundUpDownLayout.getVisibility() == View.VISIBLE) {
			vh.mBulkRefundUpDown.setSelected(isSetSelected);
			vh.mBulkRefundUpDown.setText(isSetSelected ? "收起全部商品" : "查看剩余" + (childCount - DEFAULT_SHOW_VALID_ITEM) + "件商品");
			// The toggle reads its state from the label, flips the group's expansion flag, and
			// redraws so that getChildrenCount returns the new count.
			vh.mBulkRefundUpDownLayout.setOnClickListener(v -> {
				boolean isSelected = vh.mBulkRefundUpDown.isSelected();
				mCacheThree.put(groupPosition, !isSelected);
				vh.mBulkRefundUpDown.setSelected(!isSelected);
				notifyDataSetChanged();
			});
		}

		vh.mBulkRefundDelete.setOnClickListener(v -> {
			String numTxt = vh.mBulkRefundNum.getText().toString();
			// Text that cannot be parsed gives -1, so the new value becomes -2 and is then set to
			// 0. The quantity never goes below 0.
			int num = getNum(numTxt);
			int newNum = num - 1;
			if (newNum < 1) {
				newNum = 0;
			}
			vh.mBulkRefundNum.setText(String.valueOf(newNum));
			// The product always keeps the new quantity. The caches are updated only when the
			// product is ticked.
			product.setSelectNum(newNum);

			BulkCache bulkCache = mCacheChildChecks.get(orderItemId);
			boolean isChecked = bulkCache != null;
			if (isChecked) {
				bulkCache.setNum(newNum);
			}
			BulkShowBean bulkShowBean = mCacheChildImgs.get(orderItemId);
			if ( null != bulkShowBean ) {
				bulkShowBean.setNum ( newNum );
			}
			// Totals change only for ticked products, so an unticked product skips the callback.
			if (vh.mBulkRefundCheckbox.getVisibility() == View.VISIBLE && isChecked ) {
				dealPrice();
			}
		});

		vh.mBulkRefundNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				int numMax = canRefundNum;
				// When focus is lost, the typed value is checked. Empty text becomes 0, unparsable
				// text becomes the maximum, a value above the maximum is capped at it, and a
				// negative value becomes 0. Only the unparsable and the over-maximum cases show
				// the toast.
				if (!hasFocus) {
					String numTxt = vh.mBulkRefundNum.getText().toString();
					String toastMsg = "最大可选件数为" + numMax + "件";
					int num = 0;
					boolean isOverflow = false;
					if (!numTxt.equals("")) {
						try {
							num = Integer.parseInt(numTxt);
						} catch (NumberFormatException e) {
							// 无法解析时按最大可选件数处理
							num = numMax;
							isOverflow = true;
						}
					}
					if (num > numMax) {
						// 退换货数量不能大于可退换货数量
						num = numMax;
						isOverflow = true;
					}

					if (num <= 0 ) {
						num = 0;
					}
					vh.mBulkRefundNum.setText(String.valueOf(num));
					product.setSelectNum(num);

					BulkCache bulkCache = mCacheChildChecks.get(orderItemId);
					boolean isChecked = bulkCache != null;
					if (isChecked) {
						bulkCache.setNum(num);
					}
					BulkShowBean bulkShowBean = mCacheChildImgs.get(orderItemId);
					if ( null != bulkShowBean ) {
						bulkShowBean.setNum ( num );
					}
					if (vh.mBulkRefundCheckbox.getVisibility() == View.VISIBLE && isChecked ) {
						dealPrice();
					}
					if ( isOverflow ) {
						CommonUtils.showToast ( context, toastMsg );
					}
				} else {
					// When focus is gained, the cursor moves to the end of the text.
					String numTxt = vh.mBulkRefundNum.getText().toString();
					vh.mBulkRefundNum.setSelection(numTxt.length());
				}
			}
		});

		vh.mBulkRefundCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (buttonView.isPressed()) {
				// A newly ticked product uses its current quantity, or the full number while the
				// quantity is still -1.
				if (isChecked) {
					int childSelNum = product.getSelectNum();
					int childNum;
					if (childSelNum == -1) {
						childNum = product.getNum();
					} else {
						childNum = childSelNum;
					}
					BulkCache bulkCache = new BulkCache(orderItemId, childNum);
					mCacheChildChecks.put(orderItemId, bulkCache);

					BulkShowBean bulkShowBean = new BulkShowBean(defaultPic, childNum, mProductListBeans.get(groupPosition).getTitle(), skuName, price);
					mCacheChildImgs.put(orderItemId, bulkShowBean);
				} else {
					mCacheChildChecks.remove(orderItemId);
					mCacheChildImgs.remove(orderItemId);
				}

				// The group counts as ticked only when every one of its products, hidden ones
				// included, has an entry in the id map. For example, ticking the last unticked
				// product of a group sets the group flag to true.
				boolean all = true;
				List<BulkBean.ProductsBean> products = mProductListBeans.get(groupPosition).getProducts();
				for (BulkBean.ProductsBean productsBean : products) {
					Object check = mCacheChildChecks.get(productsBean.getOrderItemId());
					if (check == null) {
						all = false;
						break;
					}
				}

				mCacheParentChecks.put(groupPosition, all);
				notifyDataSetChanged();
				if (null != mOnItemClickCallBack) {
					mOnItemClickCallBack.onCheckedChange(isCheckedAll());
				}
				dealPrice();
			}
		});
		return convertView;
	}

	/**
	 * num1 is the refundable maximum. Unparsable text gives -1, and adding 2 turns that into 1.
	 * Otherwise the value goes up by one and is capped at num1, so text 5 with a maximum of 5
	 * stays at 5.
	 */
	public void onAddClick(BulkRefundChildViewHolder vh, int num1, BulkBean.ProductsBean product, Integer orderItemId, View v) {
		String numTxt = vh.mBulkRefundNum.getText().toString();
		int num = getNum(numTxt);
		int newNum;
		if (num == -1) {
			newNum = num + 2;
		} else {
			newNum = num + 1;
		}
		if (newNum > num1) {
			newNum = num1;
		}
		vh.mBulkRefundNum.setText(String.valueOf(newNum));
		product.setSelectNum(newNum);

		BulkCache bulkCache = mCacheChildChecks.get(orderItemId);
		boolean isChecked = bulkCache != null;
		if (isChecked) {
			bulkCache.setNum(newNum);
		}
		BulkShowBean bulkShowBean = mCacheChildImgs.get(orderItemId);
		if ( null != bulkShowBean ) {
			bulkShowBean.setNum ( newNum );
		}
		if (vh.mBulkRefundCheckbox.getVisibility() == View.VISIBLE && isChecked ) {
			dealPrice();
		}
	}

	/**
	 * Gives -1 when the text is not a whole number, and callers treat -1 as that case.
	 */
	private int getNum(String res) {
		int num = -1;
		try {
			num = Integer.parseInt(res);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return num;
	}


	/**
	 * Walks every product in every group and counts only those that are ticked. The count adds up
	 * their quantities, the price multiplies each quantity by its price and sums the results, and
	 * the group count counts groups with at least one ticked product. For example, 2 at 9.90 plus
	 * 1 at 5 gives a count of 3 and a total of 24.80.
	 */
	private void dealPrice() {
		int checkedGoodCount = 0;
		int checkedGoodShopCount = 0;
		String checkedGoodTotalPrice = "0";

		int groupCount = mProductListBeans.size();
		for (int i = 0; i < groupCount; i++) {
			boolean isAnyChecked = false;
			List<BulkBean.ProductsBean> products = mProductListBeans.get(i).getProducts();
			int product = products.size();
			for (int j = 0; j < product; j++) {
				BulkBean.ProductsBean productsBean = products.get(j);
				BulkCache cache = mCacheChildChecks.get(productsBean.getOrderItemId());
				boolean checked = cache != null;
				if (checked) {
					int num = productsBean.getSelectNum();
					if (num == -1) {
						num = productsBean.getNum();
					}
					checkedGoodCount += num;
					BigDecimal number = new BigDecimal(num);
					String priceText = productsBean.getPrice();
					// An empty price is treated as 0, so that product adds no money.
					if (TextUtils.isEmpty(priceText)) {
						priceText = "0";
					}
					// BigDecimal keeps the product and the sum exact, and the running total is
					// carried between steps as a string.
					BigDecimal price = new BigDecimal(priceText);
					BigDecimal pro = number.multiply(price);
					BigDecimal total = new BigDecimal(checkedGoodTotalPrice);
					BigDecimal result = total.add(pro);
					checkedGoodTotalPrice = String.valueOf(result);
					isAnyChecked = true;
				}
			}
			if (isAnyChecked) {
				checkedGoodShopCount++;
			}
		}
		// The results are reported only when a callback has been registered.
		if (null != mOnItemClickCallBack) {
			mOnItemClickCallBack.onCheckedGoodChange(checkedGoodShopCount, checkedGoodCount, checkedGoodTotalPrice);
		}
	}

	public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
		mOnItemClickCallBack = onItemClickCallBack;
	}

	/**
	 * The flag is read only in getChildView, so a change shows only after the list next redraws.
	 */
	public void setCanEdit(boolean canEdit) {
		mCanEdit = canEdit;
	}

	/**
	 * Holds the views of one child row and is reused with the row.
	 */
	static class BulkRefundChildViewHolder {
		@BindView(R.id.bulk_refund_checkbox)
		CheckBox mBulkRefundCheckbox;
		@BindView(R.id.bulk_refund_img)
		RoundedImageView mBulkRefundImg;
		@BindView(R.id.bulk_refund_color)
		TextView mBulkRefundColor;
		@BindView(R.id.bulk_refund_size)
		TextView mBulkRefundSize;
		@BindView(R.id.bulk_refund_price)
		TextView mBulkRefundPrice;
		@BindView(R.id.bulk_refund_code)
		TextView mBulkRefundCode;
		@BindView(R.id.bulk_refund_delete)
		ImageView mBulkRefundDelete;
		@BindView(R.id.bulk_refund_num)
		EditText mBulkRefundNum;
		@BindView(R.id.bulk_refund_add)
		ImageView mBulkRefundAdd;
		@BindView(R.id.bulk_refund_line)
		View mBulkRefundLine;
		@BindView(R.id.bg_line)
		View mBgLine;
		@BindView(R.id.show_more_up_down_layout)
		LinearLayout mBulkRefundUpDownLayout;
		@BindView(R.id.show_more_up_down)
		TextView mBulkRefundUpDown;
		@BindView(R.id.bulk_refund_calculate)
		LinearLayout mBulkRefundCalculate;
		@BindView(R.id.bulk_refund_item_layout)
		RelativeLayout mBulkRefundItemLayout;

		public BulkRefundChildViewHolder( View view) {
			ButterKnife.bind(this, view);
		}

	}

	class BulkRefundParentViewHolder {
		@BindView(R.id.bulk_refund_all_checkbox)
		CheckBox mBulkRefundAllCheckbox;
		@BindView(R.id.bulk_refund_all_title)
		TextView mBulkRefundAllTitle;
		@BindView(R.id.bulk_refund_all_line)
		View mBulkRefundAllLine;

		public BulkRefundParentViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	private abstract class MyEditWatcher implements TextWatcher {

	}

	/**
	 * Receives the overall tick state and the totals worked out in dealPrice.
	 */
	public interface OnItemClickCallBack {
		void onCheckedChange(boolean isAllChecked);

		void onCheckedGoodChange(int checkedGoodShopCount, int checkedGoodCount, String checkedGoodTotalPrice);
	}
}
