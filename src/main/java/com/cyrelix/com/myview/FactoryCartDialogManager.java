/*
 * Shows a bottom sheet for choosing quantities of one product: a row of tags, one per entry of the
 * product's spu list, a left list of groups for the selected tag (visible only when the product is
 * shoes) and a right list of the skus in the chosen group. The constructor inflates the views,
 * builds the dialog, attaches listeners and binds data. After that, every handler finds the
 * current group through the shared mSelectPosition and mLeftPosition. The plus and minus buttons
 * change counts stored on the sku beans themselves, and the badge and the buy button are then
 * recomputed from those counts. Buying dismisses the sheet and calls the OnCallBack registered
 * through setOnCallBack.
 */
package com.cyrelix.com.myview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.FactoryDetailGuigeAdapter;
import com.cyrelix.com.adapter.new_adapter.FactoryDetailQujianAdapter;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.respones.CollageProductSize;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.view.BottomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Creating an instance is enough to open the sheet, because the constructor ends by showing the
 * dialog; keep the instance to call setOnCallBack or dismissDialog.
 */
public class FactoryCartDialogManager {

    private Activity mActivity;
    /**
     * Set to null by dismissDialog, after which showDialog does nothing; the close button only
     * dismisses, so the reference survives and the sheet can still be shown again.
     */
    private BottomDialog mBottomDialog;
    private View mInflateView;
    private TextView mCloseView;
    private FrameLayout mPictureRootLayout;
    private RecyclerView mLeftRecyclerView;
    private RecyclerView mRightRecyclerView;
    private ImageView mBtnDeleteView;
    private ImageView mBtnAddView;
    private TextView mBtnBottomBuyView;
    private ImageView mTopImgView;
    private TextView mTvTopName;
    private TextView mTvTopPrice;
    private TagFlowLayout mTopTagView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Not looked up in initView: changeTagBg points it at the count badge of the tag view it last
     * handled, and getPrice and getNum write into that badge, so it stays null until a tag has
     * passed through changeTagBg.
     */
    private TextView mTopRedNumber;
    private AppCompatTextView mPosview;

    //第几个开始值 销售图的选择
    private int mLeftPosition;
    /**
     * Index of the selected tag in htyProductSizeItemInfoModels; every handler pairs it with
     * mLeftPosition to reach the current group, so both must stay inside their lists.
     */
    private int mSelectPosition;
    private FactoryDetailGuigeAdapter mDetailGuigeAdapter;
    private FactoryDetailQujianAdapter mDetailQujianAdapter;
    private OnCallBack mOnCallBack;
    private CollageProductSize mDetailSizeBean;
    /**
     * The list returned by the bean's getSpuInfoVos; selection flags and counts are written into
     * the objects reached through it, and every total is read back from them.
     */
    private List<CollageProductSize.SpuInfoVosBean> htyProductSizeItemInfoModels;

    /**
     * The call order matters: initView must fill the view fields before initDialog hands
     * mInflateView to the dialog, and listeners and data binding need those views. Binding happens
     * before showDialog, so the sheet opens already filled.
     */
    public FactoryCartDialogManager(Activity activity, CollageProductSize beanList, int position) {
        mActivity = activity;
        initBean(beanList);
        initView();
        initDialog();
        initListener();
        bindData(position);
        showDialog();
    }

    public void initBean(CollageProductSize beanList) {
        mDetailSizeBean = beanList;
        htyProductSizeItemInfoModels = beanList.getSpuInfoVos();
    }

    /**
     * Takes the full width and 85% of BaseApplication.SCREEN_HEIGHT_VALUE, truncated to int; with
     * a value of 2000 the sheet is 1700 pixels tall.
     */
    public void showDialog() {
        if (mBottomDialog != null && !mBottomDialog.isShowing()) {
            Window window = mBottomDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (BaseApplication.SCREEN_HEIGHT_VALUE * 0.85);
            window.setAttributes(layoutParams);
            mBottomDialog.show();
        }
    }

    public void dismissDialog() {
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
        mBottomDialog = null;
    }

    /**
     * A non-zero position is shown as text on mPosview and zero hides it; the rest sets up group
     * paging, the header and the tag row, whose first selection builds both lists.
     */
    public void bindData(int position) {
        if (position != 0) {
            mPosview.setVisibility(View.VISIBLE);
            mPosview.setText(String.valueOf(position));
        } else {
            mPosview.setVisibility(View.GONE);
        }
        boolean mIsShoes = mDetailSizeBean.isShoes();
        // For shoes, pulling the list up or down pages to the next or previous left group instead
        // of loading data.
        if (mIsShoes) {
            mSmartRefreshLayout.setEnableRefresh(true);
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Ends the load indicator at once, so each pull-up moves one group forward;
                    // the check below stops at the last group, so with 3 groups nothing happens
                    // once mLeftPosition is 2.
                    refreshLayout.finishLoadMore(0);
                    List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = htyProductSizeItemInfoModels.get(mSelectPosition).getLeftInfoVos();
                    int size = leftInfoVos.size();
                    if (mLeftPosition < (size - 1)) {
                        mLeftPosition += 1;

                        // Marks only the new mLeftPosition as selected, keeping a single
                        // highlighted group in the left list.
                        for (int i = 0; i < size; i++) {
                            CollageProductSize.SpuInfoVosBean.LeftInfoVosBean bean = leftInfoVos.get(i);
                            if (i == mLeftPosition) {
                                bean.setSelect(true);
                            } else {
                                bean.setSelect(false);
                            }
                        }
                        // 刷新Adapter
                        mDetailQujianAdapter.notifyDataSetChanged();

                        // 【后续作用】显示第一条
                        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(mLeftPosition).getSkuInfoVos();
                        // The right adapter is created in the tag's onSelected; here only its list
                        // is swapped to the new group's skus.
                        if (mDetailGuigeAdapter != null) {
                            // 只设置里面的数据
                            mDetailGuigeAdapter.setList(skuInfoVos);
                        }
                        // Posted instead of run at once, so the scrolls happen after the list
                        // changes above; the right list returns to its top and the left list
                        // brings the new group into view.
                        mRightRecyclerView.postDelayed(() ->
                                mRightRecyclerView.scrollToPosition(0), 300);
                        mLeftRecyclerView.postDelayed(() ->
                                mLeftRecyclerView.scrollToPosition(mLeftPosition), 100);

                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Same paging in the other direction: it stops at group 0, and unlike a
                    // pull-up it leaves the right list's scroll position alone.
                    refreshLayout.finishRefresh(0);
                    List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = htyProductSizeItemInfoModels.get(mSelectPosition).getLeftInfoVos();
                    int size = leftInfoVos.size();
                    if (mLeftPosition > 0) {
                        mLeftPosition -= 1;
                        for (int i = 0; i < size; i++) {
                            CollageProductSize.SpuInfoVosBean.LeftInfoVosBean bean = leftInfoVos.get(i);
                            if (i == mLeftPosition) {
                                bean.setSelect(true);
                            } else {
                                bean.setSelect(false);
                            }
                        }
                        // 刷新Adapter
                        mDetailQujianAdapter.notifyDataSetChanged();

                        // 【后续作用】显示第一条
                        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(mLeftPosition).getSkuInfoVos();
                        if (mDetailGuigeAdapter != null) {
                            // 只设置里面的数据
                            mDetailGuigeAdapter.setList(skuInfoVos);
                        }
                        mLeftRecyclerView.postDelayed(() ->
                                mLeftRecyclerView.scrollToPosition(mLeftPosition), 100);
                    }
                }
            });
        } else {
            // Without shoes both gestures are off, mLeftPosition stays 0 and setMore always works
            // on the first group.
            mSmartRefreshLayout.setEnableRefresh(false);
            mSmartRefreshLayout.setEnableLoadMore(false);
        }

        mTvTopName.setText(mDetailSizeBean.getTitle());
        // Formats the price section with the money string resource.
        mTvTopPrice.setText(mActivity.getString(R.string.money_rmb_string, mDetailSizeBean.getPriceSection()));

        // 规格适配器
        TagAdapter<CollageProductSize.SpuInfoVosBean> tagAdapter = new TagAdapter<CollageProductSize.SpuInfoVosBean>(htyProductSizeItemInfoModels) {
            @Override
            public void onSelected(int position, View view) {
                // A new tag starts again at its first group, so a group index left over from the
                // previous tag cannot point past this tag's groups.
                mSelectPosition = position;
                mLeftPosition = 0;
                // Besides styling the view, this repoints mTopRedNumber at this tag's badge, which
                // getPrice and getNum then update.
                changeTagBg(view, true);
                CollageProductSize.SpuInfoVosBean bean = htyProductSizeItemInfoModels.get(position);
                String imgUrl = bean.getColorImg();
                // Falls back to the product's default image when the tag has no colour image; if
                // both are empty the header image and its click action are left as they were.
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = mDetailSizeBean.getDefaultImg();
                }
                if (!TextUtils.isEmpty(imgUrl)) {
                    GlideApp.with(mActivity)
                            .load(imgUrl)
                            .placeholder(R.drawable.icon_no_photo)
                            .into(mTopImgView);
                    String finalImgUrl = imgUrl;
                    // Tapping the header opens the big-image screen with just this one URL.
                    mTopImgView.setOnClickListener(view1 -> {
                        ArrayList<String> ulrList = new ArrayList<>();
                        ulrList.add(finalImgUrl);
                        ActivityUtil.openBitImageActivity(mActivity, ulrList, mTopImgView);
                    });

                }
                List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = bean.getLeftInfoVos();
                if (mIsShoes) {
                    mLeftRecyclerView.setVisibility(View.VISIBLE);
                    // Preselects the first group to match mLeftPosition, which was reset to 0.
                    int size = leftInfoVos.size();
                    for (int i = 0; i < size; i++) {
                        CollageProductSize.SpuInfoVosBean.LeftInfoVosBean bean1 = leftInfoVos.get(i);
                        if (i == 0) {
                            bean1.setSelect(true);
                        } else {
                            bean1.setSelect(false);
                        }
                    }
                    // A new left adapter and layout manager are built on every tag selection,
                    // bound to this tag's group list.
                    mDetailQujianAdapter = new FactoryDetailQujianAdapter(R.layout.item_qujian, leftInfoVos);
                    // Overrides smooth scrolling to use TopLinearSmoothScroller for the target
                    // position.
                    LinearLayoutManager qujianLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                            TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                            linearSmoothScroller.setTargetPosition(position);
                            startSmoothScroll(linearSmoothScroller);
                        }
                    };
                    mLeftRecyclerView.setLayoutManager(qujianLayoutManager);
                    mLeftRecyclerView.setAdapter(mDetailQujianAdapter);
                } else {
                    mLeftRecyclerView.setVisibility(View.GONE);
                }

                // 初始化适配器
                mDetailGuigeAdapter = new FactoryDetailGuigeAdapter(R.layout.item_guige, leftInfoVos.get(0).getSkuInfoVos(), true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                        TopLinearSmoothScroller linearSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                        linearSmoothScroller.setTargetPosition(position);
                        startSmoothScroll(linearSmoothScroller);
                    }
                };

                // The left adapter exists only once a shoes tag has been selected; the listener
                // captures this tag's bean, so taps read this tag's groups.
                if (mDetailQujianAdapter != null) {
                    mDetailQujianAdapter.setOnClickListener(leftPosition -> {
                        // A tapped group becomes the current one, so setMore changes its skus from
                        // now on.
                        mLeftPosition = leftPosition;
                        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos1 = bean.getLeftInfoVos();
                        int size = leftInfoVos1.size();
                        for (int i = 0; i < size; i++) {
                            CollageProductSize.SpuInfoVosBean.LeftInfoVosBean bean1 = leftInfoVos1.get(i);
                            if (i == leftPosition) {
                                bean1.setSelect(true);
                            } else {
                                bean1.setSelect(false);
                            }
                        }
                        // 刷新Adapter
                        mDetailQujianAdapter.notifyDataSetChanged();
                        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos1.get(leftPosition).getSkuInfoVos();
                        // 【后续作用】显示第一条
                        if (mDetailGuigeAdapter != null) {
                            // 只设置里面的数据
                            mDetailGuigeAdapter.setList(skuInfoVos);
                        }
                        // After switching groups, the right list returns to its first sku.
                        mRightRecyclerView.postDelayed(() ->
                                mRightRecyclerView.scrollToPosition(0), 100);
                    });
                }

                // Attached after the listener is set, so the right list shows the new adapter.
                mRightRecyclerView.setLayoutManager(layoutManager);
                mRightRecyclerView.setAdapter(mDetailGuigeAdapter);
            }

            @Override
            public void unSelected(int position, View view) {
                changeTagBg(view, false);
            }


            @Override
            public View getView(FlowLayout parent, int position, CollageProductSize.SpuInfoVosBean bean) {
                // Builds one tag view; changeTagBg and the badge logic depend on the ids found in
                // this layout.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_spec_num, parent, false);
                TextView tv = view.findViewById(R.id.tv_name);
                TextView num = view.findViewById(R.id.tv_number);
                ImageView mImageView = view.findViewById(R.id.tag_tv_img);

                String imgUrl = bean.getColorImg();
                // Without a colour image the name gets 16dp padding on both sides; with one, the
                // left padding shrinks to 8dp next to the image.
                int cutDp = Dev.dp2px(mActivity, 16f);
                if (TextUtils.isEmpty(imgUrl)) {
                    mImageView.setVisibility(View.GONE);
                    tv.setPadding(cutDp, 0, cutDp, 0);

                } else {
                    mImageView.setVisibility(View.VISIBLE);
                    int img = Dev.dp2px(mActivity, 8f);
                    tv.setPadding(img, 0, cutDp, 0);
                    GlideApp.with(mActivity)
                            .load(imgUrl)
                            .placeholder(R.drawable.icon_no_photo)
                            .into(mImageView);
                }

                tv.setText(bean.getColor());
                //颜色总数量
                //通过总数据，先取左边，再根据左边取右边，最终 在右边取最终的值
                List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = bean.getLeftInfoVos();
                // The badge holds this tag's total count over all its groups and skus, for example
                // groups with counts [1,2] and [3] give 6; a total of zero hides it.
                int sum = 0;
                int size = leftInfoVos.size();
                for (int i = 0; i < size; i++) {
                    List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(i).getSkuInfoVos();
                    int size1 = skuInfoVos.size();
                    for (int j = 0; j < size1; j++) {
                        sum += skuInfoVos.get(j).getNum();
                    }
                }
                if (sum > 0) {
                    num.setVisibility(View.VISIBLE);
                    num.setText(String.valueOf(sum));
                } else {
                    num.setVisibility(View.GONE);
                }

                return view;
            }

        };
        // Each tag view comes from getView, and selecting one runs onSelected.
        mTopTagView.setAdapter(tagAdapter);
        // Selects the first tag; getPrice below writes into mTopRedNumber, which only changeTagBg
        // assigns, so the first tag must have passed through changeTagBg by this point.
        tagAdapter.setSelectedList(0);
        // No getNum follows here, so at this point the selected tag's badge shows the total over
        // all tags, not just its own.
        getPrice();
    }

    private void initListener() {
        //关闭弹窗
        mCloseView.setOnClickListener(view -> {
            // Only dismisses, keeping mBottomDialog, unlike dismissDialog.
            if (mBottomDialog != null) {
                mBottomDialog.dismiss();
            }
        });
        //减号
        mBtnDeleteView.setOnClickListener(view -> {
            // getNum runs last, so the badge ends with the selected tag's count, while getPrice's
            // lasting effect is the buy button state; with counts of 3 on the selected tag and 2
            // on another, the badge reads 3 and the button is enabled.
            setMore(3);
            getPrice();
            getNum();
        });
        //加号
        mBtnAddView.setOnClickListener(view -> {
            setMore(4);
            getPrice();
            getNum();
        });
        // Dismisses first, then calls back; nothing happens beyond dismissal when no OnCallBack is
        // set.
        mBtnBottomBuyView.setOnClickListener(view -> {
            mBottomDialog.dismiss();
            if (mOnCallBack != null) {
                mOnCallBack.onBuy();
            }
        });
    }

    private void initDialog() {
        // Back first hides the picture layout when it is visible and only closes the dialog on a
        // later press.
        mBottomDialog = new BottomDialog(mActivity, mInflateView, false) {
            @Override
            public void onBackPressed() {
                if (mPictureRootLayout != null && mPictureRootLayout.getVisibility() == View.VISIBLE) {
                    mPictureRootLayout.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            }
        };

    }

    private void initView() {
        // Inflated without a parent, so the root's layout parameters come from the dialog window
        // set in showDialog.
        mInflateView = LayoutInflater.from(mActivity).inflate(R.layout.pop_factory_spec, null, false);

        mPictureRootLayout = (FrameLayout) mInflateView.findViewById(R.id.picture_root_layout);
        mRightRecyclerView = (RecyclerView) mInflateView.findViewById(R.id.rc_guige);
        mCloseView = (TextView) mInflateView.findViewById(R.id.buy_close);
        mLeftRecyclerView = (RecyclerView) mInflateView.findViewById(R.id.rc_qujian);
        mTopTagView = (TagFlowLayout) mInflateView.findViewById(R.id.rc_yh);
        mSmartRefreshLayout = (SmartRefreshLayout) mInflateView.findViewById(R.id.smart_refresh);
        mTopImgView = (ImageView) mInflateView.findViewById(R.id.iv_img);
        mTvTopName = (TextView) mInflateView.findViewById(R.id.tv_name);
        mTvTopPrice = (TextView) mInflateView.findViewById(R.id.tv_price);
        mBtnDeleteView = (ImageView) mInflateView.findViewById(R.id.cm_iv_delete);
        mBtnAddView = (ImageView) mInflateView.findViewById(R.id.cm_iv_add);
        mBtnBottomBuyView = (TextView) mInflateView.findViewById(R.id.tv_buy);
        mPosview = (AppCompatTextView) mInflateView.findViewById(R.id.position);

    }

    /**
     * 修改标签的背景，文字颜色，数量背景颜色
     *
     * @param view
     * @param select
     */
    private void changeTagBg(View view, boolean select) {
        ((LinearLayout) view.findViewById(R.id.tab_layout_bg)).setSelected(select);
        ((TextView) view.findViewById(R.id.tv_name)).setSelected(select);
        // Fetches the badge inside the given tag view, so the last tag handled here, selected or
        // not, decides where counts are written.
        mTopRedNumber = (TextView) view.findViewById(R.id.tv_number);
        mTopRedNumber.setSelected(select);

    }

    /**
     * Sums positive counts across every tag, group and sku, shows the sum on mTopRedNumber and
     * enables buying only when it is above zero.
     */
    private void getPrice() {
        int mRcount = 0;
        int size = htyProductSizeItemInfoModels.size();
        for (int i = 0; i < size; i++) {
            List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = htyProductSizeItemInfoModels.get(i).getLeftInfoVos();
            int size1 = leftInfoVos.size();
            for (int j = 0; j < size1; j++) {
                List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(j).getSkuInfoVos();
                int size2 = skuInfoVos.size();
                for (int k = 0; k < size2; k++) {
                    CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean bean = skuInfoVos.get(k);
                    // Only positive counts are added, so a sku at zero never lowers the total.
                    if (bean.getNum() > 0) {
                        mRcount += bean.getNum();
                    }
                }
            }
        }
        if (mRcount > 0) {
            mTopRedNumber.setVisibility(View.VISIBLE);
            mTopRedNumber.setText(String.valueOf(mRcount));
        } else {
            mTopRedNumber.setVisibility(View.GONE);
        }

        // The button is enabled by counts across all tags, not just the selected one.
        mBtnBottomBuyView.setEnabled(mRcount > 0);
    }

    private void getNum() {
        // Sums positive counts only within the selected tag, across all its groups, and shows the
        // result on mTopRedNumber, overwriting what getPrice wrote.
        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = htyProductSizeItemInfoModels.get(mSelectPosition).getLeftInfoVos();
        int pNum = 0;
        int size = leftInfoVos.size();
        for (int i = 0; i < size; i++) {
            List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(i).getSkuInfoVos();
            int size1 = skuInfoVos.size();
            for (int j = 0; j < size1; j++) {
                CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean bean = skuInfoVos.get(j);
                if (bean.getNum() > 0) {
                    pNum += bean.getNum();
                }
            }
        }
        if (pNum > 0) {
            mTopRedNumber.setVisibility(View.VISIBLE);
            mTopRedNumber.setText(String.valueOf(pNum));
        } else {
            mTopRedNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Changes every sku of the current group at once: type 3 lowers each by one and floors at
     * zero, type 4 raises each by one; counts [0,2,5] become [0,1,4] or [1,3,6], and any other
     * type changes nothing.
     */
    private void setMore(int mType) {
        List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> leftInfoVos = htyProductSizeItemInfoModels.get(mSelectPosition).getLeftInfoVos();
        int size = leftInfoVos.size();
        // Skips everything when mLeftPosition is past the current tag's groups.
        if (mLeftPosition < size) {
            List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> skuInfoVos = leftInfoVos.get(mLeftPosition).getSkuInfoVos();
            int size1 = skuInfoVos.size();
            for (int i = 0; i < size1; i++) {
                CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean bean = skuInfoVos.get(i);
                int num = bean.getNum();
                if (mType == 3) {
                    if (num > 0) {
                        bean.setNum(num - 1);
                    } else {
                        bean.setNum(0);
                    }
                }
                if (mType == 4) {
                    num += 1;
                    bean.setNum(num);
                }
            }
            // Redraws the right list so the new counts appear; the bound list holds the same sku
            // objects that were changed.
            if (mDetailGuigeAdapter != null) {
                mDetailGuigeAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * The listener is read only when the buy button is pressed, so it can be set after the
     * constructor has already shown the sheet.
     */
    public void setOnCallBack(OnCallBack listener) {
        mOnCallBack = listener;
    }

    /**
     * Receives the buy action after the sheet has been dismissed; the chosen counts are on the sku
     * beans of the product passed in.
     */
    public interface OnCallBack {
        void onBuy();

    }
}
