/*
 * Builds and shows a bottom dialog in which the user sets quantities for one product, picking a
 * color tag at the top, then a size range on the left, then sizes on the right. The result goes
 * back through OnCallBack. The constructor calls initBean, initView, initDialog, initListener,
 * bindData and showDialog in that order: the listeners and the binding need the views that
 * initView finds, and showDialog needs the dialog that initDialog builds. The nested model (tags,
 * then size ranges, then sizes) is shared mutable state. The size adapter and the plus and minus
 * buttons write quantities into it, and getPrice, getNum and getString read them back by walking
 * its levels. mSelectPosition and mLeftPosition pick which part of that model the left and right
 * lists show.
 */
package com.cyrelix.com.myview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.DetailGuigeAdapter;
import com.cyrelix.com.adapter.new_adapter.DetailQujianAdapter;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.request.CarBean;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.view.BottomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartDialogManager {

    /**
     * Tag models taken from the bean, each holding size ranges that hold sizes with num, price and
     * inventory. Quantities written into these objects stay when the user switches tags, because
     * the same objects are shown again later.
     */
    private List<DetailSizeBean.HtyProductSizeItemInfoModelsBean> htyProductSizeItemInfoModels;
    private DetailGuigeAdapter mDetailGuigeAdapter;
    private OnCallBack mOnCallBack;
    private BottomDialog mBottomDialog;
    /**
     * Index into htyProductSizeItemInfoModels, set in onSelected. It starts at 0, matching
     * setSelectedList(0) in bindData.
     */
    private int mSelectPosition;//当前上方tag
    /**
     * Index into the selected tag's size ranges. onSelected resets it to 0, and refresh, load-more
     * and range clicks move it. setMore only touches the range at this index.
     */
    private int mLeftPosition;//左侧当前选中position
    private DetailSizeBean mDetailSizeBean;
    private Activity mActivity;
    /**
     * Only the value 0 is checked: it hides the buy button and restyles the add button.
     */
    private int type;//0只加入购物车
    private View mInflateView;
    private KeyboardLinearLayout mKeyboardLayoutView;
    private RecyclerView mRightRecyclerView;
    private TextView mCloseView, mTipAllBuy;
    private DelLineTextView mSpikeOldPrice;
    private AppCompatTextView mSpikeNum;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mLeftRecyclerView;
    private DetailQujianAdapter mDetailQujianAdapter;
    private TextView mTvTopName, mTvTopPrice;
    private ImageView mTopImgView;
    private TagFlowLayout mTopTagView;
    private TextView mBottomNumSumView;
    private TextView mBottomPriceSumView;
    private TextView mBtnBottomBuyView;
    private TextView mBtnAddBottomView;

    private ImageView mBtnDeleteView;
    private ImageView mBtnAddView;
    /**
     * Badge of the last tag view passed to changeTagBg. getPrice and getNum write the count into
     * whichever view this is, so it must be assigned before either runs.
     */
    private TextView mTopRedNumber;

    private AppCompatImageView mBtnNotify;// 设置到货提醒按钮
    private AppCompatTextView mArrivalTip;// “到货提醒”提示

    /**
     * Each init step depends on the ones before it. For example, bindData reads mDetailSizeBean
     * from initBean and views from initView, so the order must not change.
     */
    public CartDialogManager(Activity activity, DetailSizeBean detailSizeBean, int type) {
        mActivity = activity;
        this.type = type;
        initBean(detailSizeBean);
        initView();
        initDialog();
        initListener();
        bindData();
        showDialog();
    }

    /**
     * Must run before bindData, getPrice and setMore, all of which index
     * htyProductSizeItemInfoModels without a null check.
     */
    public void initBean(DetailSizeBean detailSizeBean) {
        mDetailSizeBean = detailSizeBean;
        htyProductSizeItemInfoModels = mDetailSizeBean.getHtyProductSizeItemInfoModels();
    }

    /**
     * Sizes the window to full width and 85% of SCREEN_HEIGHT_VALUE, so 2000 px gives 1700 px. It
     * does nothing if the dialog is already showing or has been cleared by dismissDialog.
     */
    public void showDialog() {
        if (mBottomDialog != null && !mBottomDialog.isShowing()) {
            Window dialogWindow = mBottomDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = (int) (BaseApplication.SCREEN_HEIGHT_VALUE * 0.85); // 高度
            dialogWindow.setAttributes(lp);
            mBottomDialog.show();
        }
    }

    /**
     * Clearing the field means a later showDialog on this instance does nothing. A new
     * CartDialogManager is needed to show the dialog again.
     */
    public void dismissDialog() {
        if (mBottomDialog != null) {
            if (mBottomDialog.isShowing()) {
                mBottomDialog.dismiss();
            }
        }
        mBottomDialog = null;
    }

    public void bindData() {
        boolean wholeHandBuy = mDetailSizeBean.isWholeHandBuy();

        //只加入购物车时隐藏购买按钮
        if (type == 0) {
            mBtnAddBottomView.setBackgroundResource(R.drawable.select_shopcar_add);
            mBtnBottomBuyView.setVisibility(View.GONE);
        }

        // Only the exact string "0" hides the limit label. Any other value is shown inside the
        // text.
        String limitBuy = mDetailSizeBean.getLimitBuy();
        if ("0".equals(limitBuy)) {
            mSpikeNum.setVisibility(View.GONE);
        } else {
            mSpikeNum.setVisibility(View.VISIBLE);
            mSpikeNum.setText("限购: " + limitBuy + "件");
        }
        if (TextUtils.isEmpty(mDetailSizeBean.getOriPriceSection())) {
            mSpikeOldPrice.setVisibility(View.GONE);
        } else {
            mSpikeOldPrice.setVisibility(View.VISIBLE);
            mSpikeOldPrice.setText(mActivity.getString(R.string.money_rmb_string, mDetailSizeBean.getOriPriceSection()));
        }

        // For shoes, pulling down and pulling up the refresh layout steps the left size range back
        // and forward by one, instead of loading data.
        boolean shoes = mDetailSizeBean.isShoes();
        if (shoes) {
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Closing the load-more state with no delay keeps the layout from staying in
                    // its loading pose, since no data is fetched here.
                    refreshLayout.finishLoadMore(0);
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean select_temp = htyProductSizeItemInfoModels.get(mSelectPosition);
                    List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = select_temp.getSizeRange();
                    int size = sizeRange.size();
                    // At the last range nothing changes. With 3 ranges and mLeftPosition 2,
                    // load-more leaves it at 2.
                    if (mLeftPosition < size - 1) {
                        mLeftPosition++;
                        //qujian 赋值
                        for (int i = 0; i < size; i++) {
                            DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean_temp = sizeRange.get(i);
                            if (i == mLeftPosition) {
                                sizeRangeBean_temp.setSelect(true);
                            } else {
                                sizeRangeBean_temp.setSelect(false);
                            }
                        }
                        mDetailQujianAdapter.notifyDataSetChanged();

                        // The right list switches to the sizes of the newly selected range. The
                        // quantities already stored on those size objects are shown as they are.
                        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange.get(mLeftPosition).getSizes();
                        if (mDetailGuigeAdapter != null) {
                            mDetailGuigeAdapter.setList(sizes);
                        }
                        // The delays give the adapters a chance to lay out the new data before
                        // scrolling. The right list goes back to its top, and the left list brings
                        // the new range into view.
                        mRightRecyclerView.postDelayed(() -> mRightRecyclerView.scrollToPosition(0), 300);
                        mLeftRecyclerView.postDelayed(() -> mLeftRecyclerView.scrollToPosition(mLeftPosition), 100);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(0);
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean select_temp = htyProductSizeItemInfoModels.get(mSelectPosition);
                    List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = select_temp.getSizeRange();
                    int size = sizeRange.size();
                    // Mirrors onLoadMore but stops at the first range. Unlike onLoadMore, it does
                    // not scroll the right list back to the top.
                    if (mLeftPosition > 0) {
                        mLeftPosition--;
                        //qujian 赋值
                        for (int i = 0; i < size; i++) {
                            DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean_temp = sizeRange.get(i);
                            if (i == mLeftPosition) {
                                sizeRangeBean_temp.setSelect(true);
                            } else {
                                sizeRangeBean_temp.setSelect(false);
                            }
                        }
                        mDetailQujianAdapter.notifyDataSetChanged();

                        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange.get(mLeftPosition).getSizes();
                        if (mDetailGuigeAdapter != null) {
                            mDetailGuigeAdapter.setList(sizes);
                        }
                        mLeftRecyclerView.postDelayed(() -> mLeftRecyclerView.scrollToPosition(mLeftPosition), 100);
                    }
                }
            });
        } else {
            mSmartRefreshLayout.setEnableRefresh(false);
            mSmartRefreshLayout.setEnableLoadMore(false);
        }


        mTvTopName.setText(mDetailSizeBean.getTitle());
        mTvTopPrice.setText(mActivity.getString(R.string.money_rmb_string, mDetailSizeBean.getPriceSection()));
        mTipAllBuy.setVisibility(wholeHandBuy ? View.VISIBLE : View.GONE);

        // Both layout managers send smoothScrollToPosition through TopLinearSmoothScroller. The
        // scrollToPosition calls in this class do not use it.
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        });
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        });

        // The adapters are created before the tag adapter is set, because onSelected uses both of
        // them and, for shoes, fills the left one.
        mDetailQujianAdapter = new DetailQujianAdapter(R.layout.item_qujian);
        mLeftRecyclerView.setAdapter(mDetailQujianAdapter);

        mDetailGuigeAdapter = new DetailGuigeAdapter(R.layout.item_guige, wholeHandBuy, true);
        mRightRecyclerView.setAdapter(mDetailGuigeAdapter);

        // The tag adapter is built over the same model list, so tag positions are indexes into
        // htyProductSizeItemInfoModels.
        TagAdapter<DetailSizeBean.HtyProductSizeItemInfoModelsBean> tagAdapter = new TagAdapter<DetailSizeBean.HtyProductSizeItemInfoModelsBean>(htyProductSizeItemInfoModels) {
            @Override
            public void onSelected(int position, View view) {
                //清除焦点
                mRightRecyclerView.clearFocus();
                // Resetting mLeftPosition keeps it in range for the new tag, whose size-range
                // count may differ from the previous tag's.
                mSelectPosition = position;
                mLeftPosition = 0;
                changeTagBg(view, true);
                DetailSizeBean.HtyProductSizeItemInfoModelsBean select_temp = htyProductSizeItemInfoModels.get(position);

                // Becomes true once any size in any range of this tag has inventory 0, and then
                // stays true for the rest of the scan.
                boolean hasOutOfStock = false;// 是否有“无货”的规格
                boolean isNotify = select_temp.isNotify();
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> SizeRanges = select_temp.getSizeRange();
                for (DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRange : SizeRanges) {
                    List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange.getSizes();
                    for (DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean sizesBean : sizes) {
                        int inventory = sizesBean.getInventory();
                        if (inventory == 0) {
                            hasOutOfStock = true;
                            break;
                        }
                    }
                }

                // The reminder area appears only when something is out of stock. If a reminder is
                // already set, only the tip text is left and the button is hidden.
                if (hasOutOfStock) {
                    mBtnNotify.setVisibility(View.VISIBLE);
                    mArrivalTip.setVisibility(View.VISIBLE);
                    mBtnNotify.setSelected(false);
                    if (isNotify) {
                        mArrivalTip.setText("已设置到货提醒");
                        mBtnNotify.setVisibility(View.GONE);
                    } else {
                        mArrivalTip.setText("到货提醒");
                        mBtnNotify.setVisibility(View.VISIBLE);
                        // The listener is set again on each selection so that it captures this
                        // tag's select_temp and reports its attrId.
                        mBtnNotify.setOnClickListener(view1 -> {
                            mBtnNotify.setSelected(true);
                            if (mOnCallBack != null) {
                                mOnCallBack.onOpenMinder(select_temp.getAttrId(), mDetailSizeBean.getProdCode(), mDetailSizeBean.getTitle());
                            }
                        });
                    }
                } else {
                    mBtnNotify.setVisibility(View.GONE);
                    mArrivalTip.setVisibility(View.GONE);
                }


                // Falls back to the product's default image. If both are empty, the image and
                // click listener from the previous tag stay in place.
                String colorImg = select_temp.getColorImg();
                if (TextUtils.isEmpty(colorImg)) {
                    colorImg = mDetailSizeBean.getDefaultImg();
                }
                if (!TextUtils.isEmpty(colorImg)) {
                    GlideApp.with(mActivity).load(colorImg).into(mTopImgView);
                    String finalColorImg = colorImg;
                    mTopImgView.setOnClickListener(v -> {
                        ArrayList<String> listUrls = new ArrayList<>();
                        listUrls.add(finalColorImg);
                        ActivityUtil.openBitImageActivity(mActivity, listUrls, mTopImgView);
                    });
                }

                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = select_temp.getSizeRange();
                // Shoes show a 75 dp left list of size ranges. Other products get a 1 px width,
                // which keeps the view in the layout but makes it practically invisible.
                if (shoes) {
                    ViewGroup.LayoutParams layoutParams = mLeftRecyclerView.getLayoutParams();
                    layoutParams.width = Dev.dp2px(mActivity, 75);
                    mLeftRecyclerView.setLayoutParams(layoutParams);
                    mLeftRecyclerView.setBackgroundColor(Color.parseColor("#F4F5F7"));
                    int size = sizeRange.size();
                    for (int i = 0; i < size; i++) {
                        DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean_temp = sizeRange.get(i);
                        //默认选中尺码区间第一个
                        if (i == 0) {
                            sizeRangeBean_temp.setSelect(true);
                        } else {
                            sizeRangeBean_temp.setSelect(false);
                        }
                    }
                    // The first range is preselected to match mLeftPosition = 0 and the sizes
                    // loaded into the right list at the end of onSelected.
                    mDetailQujianAdapter.setList(sizeRange);
                } else {
                    ViewGroup.LayoutParams layoutParams = mLeftRecyclerView.getLayoutParams();
                    layoutParams.width = 1;
                    mLeftRecyclerView.setLayoutParams(layoutParams);
                    mLeftRecyclerView.setBackgroundColor(Color.WHITE);
                }

                if (mDetailQujianAdapter != null) {
                    // A range click sets mLeftPosition, moves the single selected flag to that
                    // range, loads its sizes on the right and scrolls the right list back to the
                    // top.
                    mDetailQujianAdapter.setOnClickListener(position1 -> {
                        mLeftPosition = position1;
                        //qujian 赋值
                        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange2 = select_temp.getSizeRange();
                        int size2 = sizeRange2.size();
                        for (int i = 0; i < size2; i++) {
                            DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean_temp = sizeRange2.get(i);
                            if (i == position1) {
                                sizeRangeBean_temp.setSelect(true);
                            } else {
                                sizeRangeBean_temp.setSelect(false);
                            }
                        }
                        mDetailQujianAdapter.notifyDataSetChanged();

                        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange2.get(position1).getSizes();
                        if (mDetailGuigeAdapter != null) {
                            mDetailGuigeAdapter.setList(sizes);
                        }
                        mRightRecyclerView.postDelayed(() -> mRightRecyclerView.scrollToPosition(0), 100);
                    });
                }


                // Each change to a size row recalculates the totals: getPrice for all tags and the
                // bottom bar, then getNum for the selected tag's badge. The message is only shown
                // as a toast when the adapter asks for one.
                mDetailGuigeAdapter.setOnClickListener((isToast, message) -> {
                    if (isToast) {
                        CommonUtils.showToast(mActivity, message);
                    }
                    getPrice();
                    getNum();
                });
                // Needs at least one size range on the selected tag. The right list always opens
                // on the first range's sizes.
                mDetailGuigeAdapter.setList(sizeRange.get(0).getSizes());
            }

            // Only clears the selected look. The badge field is also reassigned here, because
            // changeTagBg sets mTopRedNumber.
            @Override
            public void unSelected(int position, View view) {
                changeTagBg(view, false);
            }

            // Each tag's badge is the sum of num over every size in every range of that tag. Sizes
            // of 2 and 3 show "5", and a sum of 0 hides the badge.
            @Override
            public View getView(FlowLayout parent, int position, DetailSizeBean.HtyProductSizeItemInfoModelsBean htyProductSizeItemInfoModelsBean) {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_spec_num, parent, false);
                TextView textView = inflate.findViewById(R.id.tv_name);
                TextView tv_number = inflate.findViewById(R.id.tv_number);
                ImageView tag_tv_img = inflate.findViewById(R.id.tag_tv_img);

                String colorImg = htyProductSizeItemInfoModelsBean.getColorImg();
                // With a color image, the left padding drops from 16 dp to 8 dp so the text sits
                // next to the thumbnail.
                int padding = Dev.dp2px(mActivity, 16);
                if (TextUtils.isEmpty(colorImg)) {
                    tag_tv_img.setVisibility(View.GONE);
                    textView.setPadding(padding, 0, padding, 0);
                } else {
                    tag_tv_img.setVisibility(View.VISIBLE);
                    textView.setPadding(Dev.dp2px(mActivity, 8), 0, padding, 0);
                    GlideApp.with(mActivity).load(colorImg).into(tag_tv_img);
                }

                textView.setText(htyProductSizeItemInfoModelsBean.getColor());
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = htyProductSizeItemInfoModelsBean.getSizeRange();
                int rangeSize = sizeRange.size();
                int tagSum = 0;
                for (int i = 0; i < rangeSize; i++) {
                    List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange.get(i).getSizes();
                    int sizeSize = sizes.size();
                    for (int j = 0; j < sizeSize; j++) {
                        int num = sizes.get(j).getNum();
                        tagSum += num;
                    }
                }
                if (tagSum > 0) {
                    tv_number.setVisibility(View.VISIBLE);
                    tv_number.setText(String.valueOf(tagSum));
                } else {
                    tv_number.setVisibility(View.GONE);
                }
                return inflate;
            }
        };

        // Selecting position 0 makes the first tag the starting selection, in line with
        // mSelectPosition's initial 0.
        mTopTagView.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(0);
        //获取价格
        getPrice();
    }

    public void initListener() {
        // Takes focus away from the size list whenever the keyboard opens or closes.
        mKeyboardLayoutView.setKeyboardListener((isOpen, keyboardHeight) -> mRightRecyclerView.clearFocus());
        mCloseView.setOnClickListener(view -> {
            if (mBottomDialog != null) {
                mBottomDialog.dismiss();
            }
        });

        // setMore changes quantities only in the current tag's current range. getPrice then
        // refreshes the overall totals and getNum refreshes the selected tag's badge.
        mBtnDeleteView.setOnClickListener(view -> {
            mRightRecyclerView.clearFocus();
            setMore(3);
            getPrice();
            getNum();
        });
        mBtnAddView.setOnClickListener(view -> {
            mRightRecyclerView.clearFocus();
            setMore(4);
            getPrice();
            getNum();
        });

        // getString collects every size with num above 0 and resets those quantities to 0. The
        // callback fires and the dialog closes only if at least one item was collected.
        CommonUtils.isDoubleClick(mBtnAddBottomView, view -> {
            List<CarBean> carBeans = getString();
            if (carBeans.size() > 0) {
                if (mOnCallBack != null) {
                    mOnCallBack.onAddCart(new Gson().toJson(carBeans), mDetailSizeBean.getProdCode());
                }
                mBottomDialog.dismiss();
            }
        });

        // Buy closes the dialog and calls onBuy without passing the selection. Anything the caller
        // needs must be gathered elsewhere.
        CommonUtils.isDoubleClick(mBtnBottomBuyView, view -> {
            mBottomDialog.dismiss();
            if (mOnCallBack != null) {
                mOnCallBack.onBuy();
            }
        });
    }

    private void initDialog() {
        mBottomDialog = new BottomDialog(mActivity, mInflateView, false) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
            }
        };
    }

    /**
     * Inflated with no parent because BottomDialog hosts the view. Every view field used by the
     * other methods is found here.
     */
    private void initView() {
        mInflateView = LayoutInflater.from(mActivity).inflate(R.layout.pop_spec, null);

        mRightRecyclerView = mInflateView.findViewById(R.id.rc_guige);//右侧
        mKeyboardLayoutView = mInflateView.findViewById(R.id.spec_root_layout);
        mCloseView = mInflateView.findViewById(R.id.buy_close);
        mSpikeOldPrice = mInflateView.findViewById(R.id.spike_old_price);
        mSpikeNum = mInflateView.findViewById(R.id.spike_num);
        mLeftRecyclerView = mInflateView.findViewById(R.id.rc_qujian);//左侧
        mTopTagView = mInflateView.findViewById(R.id.rc_yh);
        mBtnNotify = mInflateView.findViewById(R.id.btn_notify);
        mArrivalTip = mInflateView.findViewById(R.id.set_arrival_tip);

        mSmartRefreshLayout = mInflateView.findViewById(R.id.smart_refresh);
        mBtnAddBottomView = mInflateView.findViewById(R.id.tv_add);
        mTopImgView = mInflateView.findViewById(R.id.iv_img);
        mTvTopName = mInflateView.findViewById(R.id.tv_name);
        mTvTopPrice = mInflateView.findViewById(R.id.tv_price);

        mBottomNumSumView = mInflateView.findViewById(R.id.tv_num_sum);
        mBottomPriceSumView = mInflateView.findViewById(R.id.tv_price_sum);
        mBtnDeleteView = mInflateView.findViewById(R.id.cm_iv_delete);
        mBtnAddView = mInflateView.findViewById(R.id.cm_iv_add);
        mTipAllBuy = mInflateView.findViewById(R.id.tip_all_buy);
        mBtnBottomBuyView = mInflateView.findViewById(R.id.tv_buy);

    }

    /**
     * Writes the reminder flag into the selected tag's model so that selecting that tag again
     * shows the same state. Then the visible button and tip are updated.
     */
    public void openNotify(boolean notify) {
        if (htyProductSizeItemInfoModels == null) {
            return;
        }
        DetailSizeBean.HtyProductSizeItemInfoModelsBean model = htyProductSizeItemInfoModels.get(mSelectPosition);
        model.setNotify(notify);

        if (mBtnNotify != null) {
            mBtnNotify.setVisibility(notify ? View.GONE : View.VISIBLE);
        }
        if (mArrivalTip != null) {
            mArrivalTip.setText(notify ? "已设置到货提醒" : "到货提醒");
        }

    }

    /**
     * Toggles the selected state of the tag's background, name and badge, and keeps the badge view
     * for getPrice and getNum.
     */
    private void changeTagBg(View view, boolean bool) {
        LinearLayout linearLayout = view.findViewById(R.id.tab_layout_bg);
        linearLayout.setSelected(bool);
        TextView activeBg = view.findViewById(R.id.tv_name);
        activeBg.setSelected(bool);
        mTopRedNumber = view.findViewById(R.id.tv_number);
        mTopRedNumber.setSelected(bool);
    }


    /**
     * Walks every tag, range and size. Each size with num above 0 becomes a CarBean of item id and
     * num, and its num is then set to 0. For example, item A at 2 and item B at 0 give one entry
     * for A, and A is reset to 0.
     */
    private List<CarBean> getString() {
        List<CarBean> carBeans = new ArrayList<>();
        int tabSize = htyProductSizeItemInfoModels.size();

        for (int i = 0; i < tabSize; i++) {
            //行
            DetailSizeBean.HtyProductSizeItemInfoModelsBean bean = htyProductSizeItemInfoModels.get(i);
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = bean.getSizeRange();
            int rangeSize = sizeRange.size();
            for (int j = 0; j < rangeSize; j++) {
                //列
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean = sizeRange.get(j);
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRangeBean.getSizes();
                int sizeSize = sizes.size();
                for (int k = 0; k < sizeSize; k++) {
                    //收集已选数量并清零
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean bean2 = sizes.get(k);
                    int num = bean2.getNum();
                    if (num > 0) {
                        CarBean carBean = new CarBean();
                        carBean.setSkuId(bean2.getItemId());
                        carBean.setNum(num);
                        carBeans.add(carBean);

                        bean2.setNum(0);
                    }
                }
            }
        }
        return carBeans;
    }

    /**
     * Adds num over every tag and range, and num times price, using BigDecimal. Two pieces at 20
     * and one at 5 give a count of 3 and a total of 45.
     */
    private void getPrice() {
        int tabSize = htyProductSizeItemInfoModels.size();
        int tagSum = 0;
        String priceSum = "0";
        for (int i = 0; i < tabSize; i++) {
            //行
            DetailSizeBean.HtyProductSizeItemInfoModelsBean bean = htyProductSizeItemInfoModels.get(i);
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = bean.getSizeRange();
            int rangeSize = sizeRange.size();
            for (int j = 0; j < rangeSize; j++) {
                //列
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean = sizeRange.get(j);
                List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRangeBean.getSizes();
                int sizeSize = sizes.size();
                for (int k = 0; k < sizeSize; k++) {
                    //返回选中
                    DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean bean2 = sizes.get(k);
                    int num = bean2.getNum();
                    if (num > 0) {
                        tagSum += bean2.getNum();
                        BigDecimal num_big = new BigDecimal(bean2.getNum());
                        BigDecimal price_bigDecimal = new BigDecimal(bean2.getPrice());
                        BigDecimal price_item = num_big.multiply(price_bigDecimal);
                        priceSum = String.valueOf(new BigDecimal(priceSum).add(price_item));
                    }
                }
            }
        }

        // The badge shows the count across all tags, although getNum later overwrites it with only
        // the selected tag's count.
        if (tagSum > 0) {
            mTopRedNumber.setVisibility(View.VISIBLE);
            mTopRedNumber.setText(String.valueOf(tagSum));
        } else {
            mTopRedNumber.setVisibility(View.GONE);
        }
        mBottomNumSumView.setText(mActivity.getString(R.string.total_of_items, String.valueOf(tagSum)));
        // Both bottom buttons stay disabled until at least one piece is chosen.
        mBtnAddBottomView.setEnabled(tagSum > 0);
        mBtnBottomBuyView.setEnabled(tagSum > 0);

        mBottomPriceSumView.setText(mActivity.getString(R.string.money_rmb_string, priceSum));
    }

    /**
     * Sums num over the selected tag only and writes the result to the current badge view.
     */
    private void getNum() {
        String priceSum = "0";
        int tagSum = 0;

        DetailSizeBean.HtyProductSizeItemInfoModelsBean bean = htyProductSizeItemInfoModels.get(mSelectPosition);
        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = bean.getSizeRange();
        int rangeSize = sizeRange.size();
        for (int i = 0; i < rangeSize; i++) {
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRange.get(i).getSizes();
            int sizesSize = sizes.size();
            for (int j = 0; j < sizesSize; j++) {
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean bean2 = sizes.get(j);
                int num = bean2.getNum();
                if (num > 0) {
                    tagSum += bean2.getNum();
                    BigDecimal num_bigDecimal = new BigDecimal(num);
                    BigDecimal price_bigDecimal = new BigDecimal(bean2.getPrice());
                    priceSum = String.valueOf(new BigDecimal(priceSum).add(num_bigDecimal.multiply(price_bigDecimal)));
                }
            }
        }
        if (tagSum > 0) {
            mTopRedNumber.setVisibility(View.VISIBLE);
            mTopRedNumber.setText(String.valueOf(tagSum));
        } else {
            mTopRedNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 3 横减，逐个减
     * 4 横加，逐个加
     *
     * @param isAdd 操作类型
     */

    private void setMore(int isAdd) {
        // Applies a plus or minus step of getHandBuyNum to every size in the current range of the
        // selected tag at once.
        DetailSizeBean.HtyProductSizeItemInfoModelsBean bean = htyProductSizeItemInfoModels.get(mSelectPosition);
        List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean> sizeRange = bean.getSizeRange();
        int rangeSize = sizeRange.size();
        int hand_buy_num = mDetailSizeBean.getHandBuyNum();
        // Guards against a range index past the end of the list, for example on a tag with no
        // ranges. In that case nothing changes.
        if (mLeftPosition < rangeSize) {
            //列
            DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean sizeRangeBean = sizeRange.get(mLeftPosition);
            List<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean> sizes = sizeRangeBean.getSizes();
            int sizeSize = sizes.size();
            for (int k = 0; k < sizeSize; k++) {
                DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean.SizesBean bean2 = sizes.get(k);

                int inventory = bean2.getInventory();
                // Minus sets sizes with no stock to 0 and otherwise subtracts one step, never
                // going below 0. With a step of 6, 10 becomes 4 and 4 becomes 0.
                if (isAdd == 3) {
                    if (inventory == 0) {
                        bean2.setNum(inventory);
                    } else {
                        int num = bean2.getNum();
                        if (num > hand_buy_num) {
                            bean2.setNum(num - hand_buy_num);
                        } else {
                            bean2.setNum(0);
                        }
                    }
                }
                // Plus adds one step but caps the result at inventory. With a step of 6, num 4 and
                // inventory 8, the sum of 10 is not below 8, so num becomes 8.
                if (isAdd == 4) {
                    int num3 = bean2.getNum() + hand_buy_num;
                    if (inventory > num3) {
                        bean2.setNum(num3);
                    } else {
                        bean2.setNum(inventory);
                    }
                }
            }

            // Sets the same list again so the right adapter shows the new quantities.
            if (mDetailGuigeAdapter != null) {
                mDetailGuigeAdapter.setList(sizes);
            }
        }
    }

    /**
     * Called after the constructor has already shown the dialog. Every use of mOnCallBack checks
     * for null, so actions taken before this call are not reported.
     */
    public void setOnCallBack(OnCallBack onCallBack) {
        mOnCallBack = onCallBack;
    }

    /**
     * Lets the host react to add-to-cart, which receives the Gson JSON of the collected CarBean
     * list and the product code, to reminder requests and to buy.
     */
    public interface OnCallBack {
        void onAddCart(String json_tab, String productCode);

        void onOpenMinder(int attrId, String prodCode, String title);

        void onBuy();
    }
}
