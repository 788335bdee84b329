/*
 * Binds one size row per SizesBean, with a quantity stepper capped by that size's inventory. The
 * chosen count is written back into the bean. The stepper is made of add and delete buttons and an
 * EditText that is validated when it loses focus. All three paths go through dealData, which
 * updates the bean, the text and the button enabled states together. After each change a
 * registered OnClickListener is told whether the input had to be capped.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;

public class DetailGuigeAdapter extends BaseQuickAdapter<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean, BaseViewHolder> {
    /**
     * True switches a row with stock to the limitOneCalculate box; false shows calculateBox.
     */
    private boolean isWhole;
    //是否鞋码
    private boolean isShoesTF;

    public DetailGuigeAdapter(int layoutResId, boolean isWhole, boolean isShoesTF) {
        super(layoutResId);
        this.isWhole = isWhole;
        this.isShoesTF = isShoesTF;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvKcun = helper.getView(R.id.tv_kcun);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        LinearLayout editLayout = helper.getView(R.id.edit_layout);
        EditText tvNum = helper.getView(R.id.tv_num);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        View lineLayout = helper.getView(R.id.line_layout);
        TextView tvCalculateNum = helper.getView(R.id.calculate_num);
        View calulateBox = helper.getView(R.id.calculateBox);
        LinearLayout limitOneCalculate = helper.getView(R.id.limit_one_calculate);
        //非鞋码时交替设置背景色
        int adapterPosition = helper.getAdapterPosition();
        // Shoe sizes keep their own background and show the divider line. Other rows alternate
        // colours by position: for example, position 3 is white and position 4 is grey.
        if (!isShoesTF) {
            //奇数位置白色，偶数位置灰色
            if ((adapterPosition & 1) == 1) {
                helper.itemView.setBackgroundColor(Color.WHITE);
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#F4F5F7"));
            }
        }
        lineLayout.setVisibility(isShoesTF ? View.VISIBLE : View.GONE);
        String price = item.getPrice();
        tvName.setText(item.getName());
        int inventory = item.getInventory();
        // With no stock both quantity boxes are hidden and the stock label is selected. Otherwise
        // the label is selected only for low stock: 3 selects it, while 5 does not.
        if (inventory == 0) {
            calulateBox.setVisibility(View.GONE);
            limitOneCalculate.setVisibility(View.GONE);
            tvKcun.setSelected(true);
        } else {
            tvKcun.setSelected(inventory < 5);
            //判断整箱拆件
            if (isWhole) {
                limitOneCalculate.setVisibility(View.VISIBLE);
                calulateBox.setVisibility(View.GONE);
            } else {
                limitOneCalculate.setVisibility(View.GONE);
                calulateBox.setVisibility(View.VISIBLE);
            }
        }
        tvKcun.setText(getContext().getString(R.string.inventory, inventory));
        int num = item.getNum();
        // Stored counts above current stock are capped and saved back to the bean. Stock 2 with a
        // saved count of 4 shows and keeps 2.
        if (num > inventory) {
            //修复库存不足
            item.setNum(inventory);
            num = inventory;
        }
        changeBtnStatus(ivAdd, ivDelete, inventory, num);
        tvNum.setText(String.valueOf(num));
        // Handles editing on blur. Empty text becomes 0, and text that fails to parse becomes the
        // full stock. Any value over stock is cut to stock and sets stockTF. For example, stock 8
        // with "12" typed gives 8 and stockTF true. On gaining focus the field is reset to the
        // bean's stored count.
        tvNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                boolean stockTF = false;
                String content = "最大可选件数为" + inventory + "件";
                String s = tvNum.getText().toString();
                int newNum;
                if ("".equals(s)) {
                    newNum = 0;
                } else {
                    try {
                        newNum = Integer.parseInt(s);
                    } catch (NumberFormatException numberFormatException) {
                        stockTF = true;
                        newNum = inventory;
                    }
                }
                if (newNum > inventory) {
                    stockTF = true;
                    newNum = inventory;
                }
                dealData(item, ivAdd, ivDelete, tvNum, inventory, newNum);

                //吐司显示
                if (mOnClickListener != null) {
                    mOnClickListener.onNumChange(stockTF, content);
                }
            } else {
                int num1 = item.getNum();
                tvNum.setText(String.valueOf(num1));
            }
        });

        // Set only at bind time; dealData does not refresh this view.
        tvCalculateNum.setText(String.valueOf(item.getNum()));
        tvPrice.setText(getContext().getString(R.string.money_rmb_string, price));
        String oriPrice = item.getOriPrice();
        if (TextUtils.isEmpty(oriPrice)) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setText(getContext().getString(R.string.money_rmb_string, oriPrice));
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        ivAdd.setOnClickListener(v -> {
            int num1 = item.getNum();
            int newNum = num1 + 1;
            // Capped at stock. The add button is also disabled at that limit by changeBtnStatus.
            if (newNum > inventory) {
                newNum = inventory;
            }
            dealData(item, ivAdd, ivDelete, tvNum, inventory, newNum);
            if (mOnClickListener != null) {
                mOnClickListener.onNumChange(false, "");
            }
        });
        ivDelete.setOnClickListener(v -> {
            int num1 = item.getNum();
            // There is no lower bound here. The delete button is disabled when the count is 0, so
            // clicks cannot reach it at that point.
            int newNum = num1 - 1;
            dealData(item, ivAdd, ivDelete, tvNum, inventory, newNum);
            if (mOnClickListener != null) {
                mOnClickListener.onNumChange(false, "");
            }
        });
    }

    /**
     * Bean, text and button states change in this order so that all three show the same count.
     */
    private void dealData(DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean item, ImageView ivAdd, ImageView ivDelete, EditText tvNum, int inventory, int newNum) {
        item.setNum(newNum);
        tvNum.setText(String.valueOf(newNum));
        changeBtnStatus(ivAdd, ivDelete, inventory, newNum);
    }

    private void changeBtnStatus(ImageView ivAdd, ImageView ivDelete, int inventory, int num) {
        // Zero is checked before equality with stock, so stock 0 with count 0 lands here and
        // disables both buttons.
        if (num == 0) {
            ivDelete.setEnabled(false);
            ivAdd.setEnabled(inventory != 0);
        } else if (num == inventory) {
            ivDelete.setEnabled(true);
            ivAdd.setEnabled(false);
        } else {
            ivDelete.setEnabled(true);
            ivAdd.setEnabled(true);
        }
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * stockTF is true only when the focus handler capped or replaced the typed value. The
         * buttons always pass false with empty content.
         */
        void onNumChange(boolean stockTF, CharSequence content);
    }
}
