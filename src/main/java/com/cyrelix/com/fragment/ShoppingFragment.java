/*
 * Shows the shopping cart: it loads the user's free-shipping flag, then the cart list, and renders
 * valid and invalid items in an expandable list with a bottom bar for totals, select-all and buy.
 * The presenter's results come back through the overridden IShopping callbacks. Most user actions
 * start a presenter request, and the matching callback refreshes the list or moves on to the next
 * step. Checkout runs as a chain: the buy tap leads to userstatus, then buyClick, then
 * screenCartStock, then either orderConfirmV3 or a stock dialog whose cleanup ends in
 * cleanCartStock and a reload. Flags such as isNewPeople, isAutoCheckAll and needToast carry state
 * between these callbacks.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.pribevia.statelayout.StateLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.FighGroupOrderActivity;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.adapter.ShopCarNewAdapter;
import com.cyrelix.com.adapter.new_adapter.ShopCarDialogAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;
import com.cyrelix.com.bean.cache.ClearCartCache;
import com.cyrelix.com.bean.request.CarBean;
import com.cyrelix.com.bean.request.GoodsPeq;
import com.cyrelix.com.bean.request.ReminderReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.bean.respones.CartId;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.event.UpdateCartNum;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.IShopping;
import com.cyrelix.com.myview.CartDialogManager;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.KeyboardLinearLayout;
import com.cyrelix.com.presenter.ShoppingPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for ShoppingPresenter through IShopping, and as the pull-to-refresh listener
 * for the cart's refresh layout.
 */
public class ShoppingFragment extends BaseFragment implements IShopping, OnRefreshListener {

    @BindView(R.id.rc)
    ExpandableListView mExpandableListView;
    @BindView(R.id.cb)
    CheckBox mAllCheckBox;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.shop_car_refresh_layout)
    SmartRefreshLayout mShopCarRefreshLayout;
    @BindView(R.id.root_keyboard_view)
    KeyboardLinearLayout mKeyboardLinearLayout;
    @BindView(R.id.top_stub)
    ViewStub mTopStubView;
    @BindView(R.id.all_check_parent)
    FrameLayout mAllCheckParentView;
    @BindView(R.id.all_text_check)
    TextView mAllTextCheckView;
    @BindView(R.id.shop_tip_layout)
    LinearLayoutCompat mShopTipLayout;
    @BindView(R.id.shop_tip_content)
    AppCompatTextView mShopTipContent;
    @BindView(R.id.free_status)
    TextView mFreeStatus;
    private ShopCarNewAdapter mShopCarNewAdapter;
    private ShoppingPresenter mShoppingPresenter;
    private ViewSkeletonScreen mSkeletonScreen;
    private CartDialogManager mCartDialogManager;
    /**
     * The same request object is reused for every checkout: screenCartStock fills it and
     * orderConfirmV3 passes it to the order page.
     */
    private final OrderReq orderReq = new OrderReq();
    /**
     * JSON of the cart ids chosen in the latest buyClick, read later by screenCartStock when the
     * stock check passes.
     */
    private String mDetailJson;
    private CommomDialog mDeleteDialog;
    /**
     * True until the first cart list result hides the skeleton; the state layout's retry sets it
     * again so the skeleton can be hidden once more.
     */
    private boolean isShowSkeleton = true;
    //是否自动选中
    private boolean isAutoCheckAll = true;
    //新用户
    private boolean isNewPeople;
    //请求完请求列表
    private boolean isNewPeopleRequest;
    //缺货删除是否需要toast
    private volatile boolean needToast;

    /**
     * The showTop flag travels in the arguments bundle so initView can decide whether to inflate
     * the top bar that holds the delete button.
     */
    public static ShoppingFragment getInstance(boolean showTop) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTop", showTop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the fragment is visible and the user is logged in, so a hidden tab
        // does not start requests on resume.
        if (!isHidden() && isLogin()) {
            loadFromNetwork();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shoppingcar;
    }

    /**
     * Starts the two-step load: freeShipping must answer first, and its callback then requests the
     * cart list, so the new-user flag is current before the list is drawn.
     */
    public void loadFromNetwork() {
        mShoppingPresenter.freeShipping(mContext, this);
    }

    /**
     * Sets up the presenter, adapter and listeners, then covers the refresh layout with a skeleton
     * until the first list result or a network error.
     */
    @Override
    public void initView() {
        mStateLayout.showContentView();
        mShopCarRefreshLayout.setOnRefreshListener(this);
        mShopCarRefreshLayout.setEnableLoadMore(false);
        mShoppingPresenter = new ShoppingPresenter();
        Bundle arguments = getArguments();
        // The top bar is inflated from its stub only when showTop was passed as true.
        if (arguments != null && arguments.getBoolean("showTop")) {
            View parentView = mTopStubView.inflate();
            View tvDelete = parentView.findViewById(R.id.tv_delete);
            tvDelete.setOnClickListener(v -> deleteOrder());
        }
        mShopCarNewAdapter = new ShopCarNewAdapter(mContext);
        mExpandableListView.setAdapter(mShopCarNewAdapter);
        // Any keyboard show or hide clears focus from the list.
        mKeyboardLinearLayout.setKeyboardListener((shown, height) -> {
            mExpandableListView.clearFocus();
        });
        mSkeletonScreen = Skeleton.bind(mShopCarRefreshLayout)
                .load(R.layout.skeleton_shopping).color(R.color.colorDefault).show();
        mShopCarNewAdapter.setOnItemClickCallBack(new ShopCarNewAdapter.OnItemClickCallBack() {
            @Override
            public void onCheckedGoodChange(int goodsKindCount, int goodCount, String goodTotalPrice) {
                // For a total of "12.50" the text is "共计￥12.50"; characters 0 to 2 get the grey
                // span, and everything from index 2 (the currency sign and amount) is red and
                // bold.
                SpannableStringBuilder builder = new SpannableStringBuilder("共计￥" + goodTotalPrice);
                builder.setSpan(new ForegroundColorSpan(0xff999999), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(0xfff72a4e), 2, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 2, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvPrice.setText(builder);
                tvNum.setText(goodsKindCount + "种商品，共" + goodCount + "件");
                // Buy is enabled only when at least one piece is checked; the piece count is also
                // posted on the EventBus as an Integer.
                tvBuy.setEnabled(goodCount > 0);
                dealNewPeople(goodCount > 0);
                EventBus.getDefault().post(goodCount);
            }

            @Override
            public void onCheckedChange(boolean shopCarIsCheckedAll) {
                mAllCheckBox.setChecked(shopCarIsCheckedAll);

            }

            @Override
            public void onTitleClick(String type) {
                // The progress shown here is hidden in sizeProduct once the spec data arrives.
                showProgress("");
                GoodsPeq model = new GoodsPeq();
                model.setProdCode(type);
                mShoppingPresenter.sizeProduct(mContext, ShoppingFragment.this, model, true);
            }

            // A quantity of zero is ignored, so this path never sends zero; isPayDelay chooses
            // between the by-number update and the add-or-reduce update.
            @Override
            public void onNumChange(int num, int cartId, boolean isPayDelay) {
                if (num == 0) {
                    return;
                }
                ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                shoppingCarRsq.setNum(num);
                shoppingCarRsq.setCartId(cartId);
                if (isPayDelay) {
                    mShoppingPresenter.addGoodsNumByNum(getContext(), ShoppingFragment.this, shoppingCarRsq);
                } else {
                    mShoppingPresenter.addOrReduceGoodsFromCart(getContext(), ShoppingFragment.this, shoppingCarRsq);
                }
            }

            @Override
            public void onClearAllClick() {
                // Only invalid items are collected here, and the delete is flagged as invalid when
                // passed on.
                List<Integer> invalidCartIds = mShopCarNewAdapter.getInvalidCartIds();
                if (invalidCartIds.size() > 0) {
                    showDeleteDialog("你确定要清空所有失效商品？", invalidCartIds, true);
                } else {
                    showToast("请先选中后操作");
                }
            }

            @Override
            public void onDeleteItem(ArrayList<Integer> ids) {
                showDeleteDialog("你确定要删除所选商品？", ids, false);
            }

            @Override
            public void onDeleteInvalidItems(int position) {
                ArrayList<Integer> ids = mShopCarNewAdapter.getInValidCards(position);
                showDeleteDialog("你确定要删除所选商品？", ids, true);
            }

            @Override
            public void onDetailClick(String prodCode, ArrayList<String> valueIds, ArrayList<String> recommodIds, String supplierId) {
                ActivityUtil.goDetailActivity(mContext, prodCode, valueIds, recommodIds, supplierId, -1, true);
            }

            // The changed rows for one product are sent as a JSON list together with its product
            // code; addOrReduceBatchCart hides the progress when it answers.
            @Override
            public void onNumBatchChange(String sId, ArrayList<CarBean> datas) {
                showProgress("");
                ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                shoppingCarRsq.setProdCode(sId);
                shoppingCarRsq.setDetailJson(new Gson().toJson(datas));
                mShoppingPresenter.addOrReduceBatchCart(mContext, ShoppingFragment.this, shoppingCarRsq);
            }

            /**
             * 计时结束后重新请求购物车
             */
            @Override
            public void onTimerFinish() {
                loadFromNetwork();
            }
        });
        // Touches on the surrounding frame and the label are forwarded to the checkbox, so the
        // whole area toggles select-all.
        mAllCheckParentView.setOnTouchListener((v, event) -> {
            return mAllCheckBox.onTouchEvent(event);
        });
        mAllTextCheckView.setOnTouchListener((v, event) -> {
            return mAllCheckBox.onTouchEvent(event);
        });
        // isPressed separates user taps from programmatic setChecked calls, so only a tap changes
        // the adapter's selection; the free-shipping label and tip are updated in both cases.
        mAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                mShopCarNewAdapter.setAllCheck(isChecked);
                tvBuy.setEnabled(isChecked);
            }
            mFreeStatus.setSelected(isChecked);
            dealNewPeople(isChecked);
        });

        // Retry resets the content view, shows the skeleton and reloads; the button opens
        // MainActivity with page 1.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showContentView();
                isShowSkeleton = true;
                mSkeletonScreen.show();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("page", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 处理5件包邮暗示
     *
     * @param currentIsAll true 全选或是选中了商品  false 没有商品
     */
    private void dealNewPeople(boolean currentIsAll) {
        // New users always get the tip shown when something is checked; when nothing is checked
        // only the texts change, and the tip keeps its current visibility.
        if (isNewPeople) {
            if (currentIsAll) {
                mShopTipLayout.setVisibility(View.VISIBLE);
                mShopTipContent.setText("【已免运费】限时-新店主首单全场免邮");
                mFreeStatus.setText("(已为您免邮)");
            } else {
                mShopTipContent.setText("【还差0.01元】限时-新店主首单全场免邮");
                mFreeStatus.setText("(1件包邮)");
            }
        } else {
            mShopTipLayout.setVisibility(View.GONE);
            // Counts selected cart entries rather than pieces: six selected entries give
            // "(已为您免邮)", while five give "(5件包邮)".
            List<Integer> selectedCartIds = mShopCarNewAdapter.getSelectedCartIds();
            mFreeStatus.setText(selectedCartIds.size() > 5 ? "(已为您免邮)" : "(5件包邮)");
        }
    }

    private void showDeleteDialog(String tip, List<Integer> ids, boolean isInvalid) {
        // A new dialog with the current tip is created unless one is showing. The listener is
        // replaced on every call, so confirming deletes the ids passed most recently.
        if (mDeleteDialog == null || !mDeleteDialog.isShowing()) {
            mDeleteDialog = new CommomDialog(getContext(), R.style.dialog, tip);
        }
        mDeleteDialog.setListener((dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                this.showProgress("");
                ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                // The ids go to the server as a JSON array, so ids 3 and 7 become "[3,7]";
                // isInvalid is handed on to the presenter unchanged.
                shoppingCarRsq.setCartIds(new Gson().toJson(ids));
                this.mShoppingPresenter.removeProdFromCart(getContext(), this, shoppingCarRsq, ids, isInvalid);
            }
        });
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * Triggered from the top bar; does nothing for an empty cart and shows a toast when nothing is
     * selected.
     */
    public void deleteOrder() {
        if (mShopCarNewAdapter.getGroupCount() == 0) {
            return;
        }
        List<Integer> selectedCartIds = mShopCarNewAdapter.getSelectedCartIds();
        if (selectedCartIds.size() > 0) {
            showDeleteDialog("你确定要删除选中商品？", selectedCartIds, false);
        } else {
            showToast("请先选中后操作");
        }
    }

    /**
     * Starts checkout: users who are not logged in go to login; otherwise a progress is shown and
     * kept across the following steps until one of them hides it.
     */
    @OnClick({R.id.tv_buy})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_buy) {
            if (!isLogin()) {
                toLogin();
                return;
            }
            showProgress("");
            mShoppingPresenter.userstatus(mContext, this);
        }
    }

    /**
     * Wraps each selected id in a CartId so the detail JSON is a list of objects; the JSON is kept
     * in mDetailJson for screenCartStock.
     */
    private void buyClick() {
        List<Integer> selectedCartIds = mShopCarNewAdapter.getSelectedCartIds();
        ArrayList<CartId> cartIds = new ArrayList<>();
        for (Integer integer : selectedCartIds) {
            CartId cartId = new CartId();
            cartId.setCartId(integer);
            cartIds.add(cartId);
        }
        // With no selection, the progress started in OnClick is hidden here because the chain
        // stops.
        if (selectedCartIds.size() > 0) {
            mDetailJson = new Gson().toJson(cartIds);
            HashMap<String, String> map = new HashMap<>();
            map.put("wechat", "0");
            map.put("detailJson", mDetailJson);
            mShoppingPresenter.screenCartStock(mContext, map, this);
        } else {
            hideProgress();
            showToast("请先选中后操作");
        }
    }

    /**
     * Releases the spec dialog, the adapter's refresh timer and the image save manager before the
     * base class tears down.
     */
    @Override
    public void onDestroy() {
        if (mCartDialogManager != null) {
            mCartDialogManager.dismissDialog();
        }
        if (mShopCarNewAdapter != null) {
            mShopCarNewAdapter.cancelRefreshTime(false);
        }
        ImageSaveManager.instance(getContext()).destroy();
        super.onDestroy();
    }

    /**
     * After adding from the spec dialog, only the cart list is reloaded; the free-shipping flag is
     * not queried again.
     */
    @Override
    public void addCart(String result) {
        showToast("添加购物车成功");
        mShoppingPresenter.queryMallCartListSplitByProdV3(getContext(), this);
    }

    /**
     * Posts the "updateFromShop" string event and reloads the list; the delete progress is hidden
     * when the list arrives.
     */
    @Override
    public void removeProdFromCart(String result, List<Integer> cartIds, boolean isInvalid) {
        showToast("删除成功");
        EventBus.getDefault().post("updateFromShop");
        mShoppingPresenter.queryMallCartListSplitByProdV3(getContext(), this);
    }

    @Override
    public void addOrReduceBatchCart(String result) {
        this.hideProgress();
    }

    /**
     * A null result ends checkout with a failure toast. Otherwise the order page gets the confirm
     * result, the request object and the adapter's cart ids as JSON, and the host activity is
     * marked RESULT_OK.
     */
    @Override
    public void orderConfirmV3(SendOrderBean bean) {
        if (bean == null) {
            hideProgress();
            showToast("订单生成失败！");
            return;
        }
        Intent intent = new Intent(getContext(), FighGroupOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", bean);
        intent.putExtra("orderReq", orderReq);
        List<ClearCartCache> cartIds = mShopCarNewAdapter.getCartIds();
        String s = new Gson().toJson(cartIds);
        intent.putExtra("detailJson", s);
        this.openPage(intent);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        this.hideProgress();
    }

    /**
     * Hides the skeleton on the first result even when the bean is null.
     */
    @Override
    public void queryMallCartListSplitByProdV3(NewCarBean bean) {
        if (this.isShowSkeleton) {
            this.isShowSkeleton = false;
            mSkeletonScreen.hide();
        }
        if (bean == null) {
            return;
        }
        recoveryStatus(mShopCarRefreshLayout);
        EventBus.getDefault().post(new UpdateCartNum("update_num"));
        List<CarList> validCartModel = bean.getValidCartModel();
        List<CarList> invalidCartModel = bean.getInvalidCartModel();
        // With both lists empty, the state layout's login view serves as the empty state, the
        // bottom bar is hidden, and the adapter still receives the empty lists so old rows
        // disappear.
        if (validCartModel.isEmpty() && invalidCartModel.isEmpty()) {
            mStateLayout.showLoginView();
            llBottom.setVisibility(View.GONE);
            mShopCarNewAdapter.addData(validCartModel, invalidCartModel, true);
            if (isNewPeople) {
                mShopTipLayout.setVisibility(View.VISIBLE);
                mShopTipContent.setText("【还差0.01元】限时-新店主首单全场免邮");
            } else {
                mShopTipLayout.setVisibility(View.GONE);
            }
            // needToast is set by cleanCartStock and consumed here once; the message differs
            // depending on whether the cart became empty.
            if (needToast) {
                needToast = false;
                showToast("缺货商品删除成功");
            }
        } else {
            if (needToast) {
                needToast = false;
                showToast("缺货商品删除成功，请尽快下单");
            }
            mStateLayout.showContentView();
            llBottom.setVisibility(View.VISIBLE);
            // Only the first non-empty result replaces the data and selects everything; later
            // results go through modifyData instead.
            if (isAutoCheckAll) {
                isAutoCheckAll = false;
                mShopCarNewAdapter.addData(validCartModel, invalidCartModel, true);
                mShopCarNewAdapter.setAllCheck(true);
            } else {
                mShopCarNewAdapter.modifyData(validCartModel, invalidCartModel);
            }
            // This setChecked is programmatic, so the listener skips the adapter but still updates
            // the free-shipping label.
            mAllCheckBox.setChecked(mShopCarNewAdapter.isCheckedAll());
            // Collapses and expands each index so the groups show their child rows after new data
            // is bound.
            for (int i = 0, count = mExpandableListView.getCount(); i < count; i++) {
                mExpandableListView.collapseGroup(i);
                mExpandableListView.expandGroup(i);
            }
            // Recomputes the shipping tip from the select-all state just set above.
            dealNewPeople(mAllCheckBox.isChecked());
        }
        hideProgress();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFromNetwork();
    }

    /**
     * Swaps to the no-network view, drops the skeleton and bottom bar, then runs the shared error
     * handling.
     */
    @Override
    public void networkError(Throwable e) {
        mStateLayout.showNoNetworkView();
        mSkeletonScreen.hide();
        llBottom.setVisibility(View.GONE);
        showNetworkProblem();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        showNetworkProblem();
    }

    /**
     * isNewPeopleRequest is set in freeShipping and cleared only here, so the first error after a
     * freeShipping result triggers one extra cart-list request.
     */
    private void showNetworkProblem() {
        recoveryStatus(mShopCarRefreshLayout);
        this.hideProgress();
        if (isNewPeopleRequest) {
            isNewPeopleRequest = false;
            mShoppingPresenter.queryMallCartListSplitByProdV3(getContext(), this);
        }
    }

    /**
     * "enable" continues to buyClick with the progress still showing, and "write_info" opens the
     * fill-info dialog. "fail" and "wait_check" open RegisterActivity on page 3 with type 3 (plus
     * the reject reason) or type 2. Any other value only hides the progress.
     */
    @Override
    public void userstatus(RegisterFirstBean result) {
        if (result == null) return;
        String toPage = result.getToPage();
        if ("enable".equals(toPage)) {
            buyClick();
        } else if ("write_info".equals(toPage)) {
            this.hideProgress();
            boolean isInviter = result.isInviter();
            DialogUtil.showFillInfoDialog(mContext, isInviter);
        } else {
            this.hideProgress();
            if ("fail".equals(toPage) || "wait_check".equals(toPage)) {
                Intent intent = new Intent(mContext, RegisterActivity.class);
                if ("fail".equals(toPage)) {
                    String rejectReason = result.getRejectReason();
                    intent.putExtra("page", 3);
                    intent.putExtra("rejectReason", rejectReason);
                    intent.putExtra("type", 3);
                } else {
                    intent.putExtra("page", 3);
                    intent.putExtra("type", 2);
                }
                this.openPage(intent);
            }
        }
    }

    /**
     * Hides the progress from onTitleClick, then opens the spec dialog when data came back.
     */
    @Override
    public void sizeProduct(DetailSizeBean bean, boolean isShopping) {
        this.hideProgress();
        if (bean == null) return;
        showSpecDialog(bean);
    }


    /**
     * The first call builds the manager with the bean and its callbacks; later calls reuse it,
     * rebinding the new bean before showing it.
     */
    private void showSpecDialog(DetailSizeBean bean) {
        if (null == mCartDialogManager) {
            mCartDialogManager = new CartDialogManager(getActivity(), bean, 0);
            mCartDialogManager.setOnCallBack(new CartDialogManager.OnCallBack() {
                @Override
                public void onBuy() {
                }

                @Override
                public void onOpenMinder(int attrId, String prodCode, String prodName) {
                    showProgress("");
                    ReminderReq model = new ReminderReq();
                    model.setAttrId(attrId);
                    model.setProdCode(prodCode);
                    model.setProdName(prodName);
                    // Flag 4 marks this reminder request so the flagged error callbacks can reset
                    // the dialog's notify state.
                    mShoppingPresenter.addReminder(mContext, ShoppingFragment.this, model, 4);
                }

                @Override
                public void onAddCart(String detailJson, String prodCode) {
                    showProgress("");
                    ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                    shoppingCarRsq.setDetailJson(detailJson);
                    shoppingCarRsq.setProdCode(prodCode);
                    mShoppingPresenter.addCart(mContext, ShoppingFragment.this, shoppingCarRsq);
                }
            });
        } else {
            mCartDialogManager.initBean(bean);
            mCartDialogManager.bindData();
            mCartDialogManager.showDialog();
        }
    }

    /**
     * A successful reminder switches the dialog's notify state on.
     */
    @Override
    public void addReminder(String result) {
        this.hideProgress();
        if (null != mCartDialogManager) {
            mCartDialogManager.openNotify(true);
        }
    }

    @Override
    public void error(ApiException e, int flag) {
        // Flag 4 is the reminder request from the spec dialog; on failure its notify state is
        // switched off before the base handling.
        if (4 == flag) {
            if (null != mCartDialogManager) {
                mCartDialogManager.openNotify(false);
            }
        }
        super.error(e, flag);
    }

    @Override
    public void networkError(Throwable e, int flag) {
        if (4 == flag) {
            if (null != mCartDialogManager) {
                mCartDialogManager.openNotify(false);
            }
        }
        super.networkError(e, flag);
    }

    /**
     * A null flag counts as not a new user; the cart list is then requested so its tip texts use
     * the fresh value.
     */
    @Override
    public void freeShipping(Boolean aBoolean) {
        isNewPeopleRequest = true;
        isNewPeople = aBoolean != null && aBoolean;
        mShoppingPresenter.queryMallCartListSplitByProdV3(getContext(), this);
    }

    /**
     * When the stock check passes, orderReq gets the saved detail JSON and group type 0 and goes
     * to order confirmation; otherwise the progress is hidden and the stock dialog opens.
     */
    @Override
    public void screenCartStock(CartCheckResultBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isPassSign()) {
            orderReq.setDetailJson(mDetailJson);
            orderReq.setGroupType(0);
            mShoppingPresenter.orderConfirmV3(getContext(), this, orderReq);
        } else {
            this.hideProgress();
            showCartDialogTip(bean);
        }
    }

    /**
     * Builds a bottom dialog that lists the out-of-stock items with all of them preselected;
     * confirming removes the selected ones through cleanCartStock.
     */
    private void showCartDialogTip(CartCheckResultBean bean) {
        View inflateView = View.inflate(mContext, R.layout.dialog_cart_tip, null);
        BottomDialog dialog = new BottomDialog(mContext, inflateView);
        FrameLayout btnLeft = inflateView.findViewById(R.id.btn_cancel);
        AppCompatTextView topTitle = inflateView.findViewById(R.id.top_title);
        ExpandableListView expandableListView = inflateView.findViewById(R.id.expandable_list);
        AppCompatTextView btnSureDel = inflateView.findViewById(R.id.btn_sure_del);
        btnLeft.setOnClickListener(v -> {
            dialog.dismiss();
        });
        int lackNum = bean.getLackNum();
        int skuNum = bean.getSkuNum();
        // With skuNum 2 and lackNum 5 the title reads "2种商品，共计5件库存不足…", with "2种" (0 to i) and
        // "5件" (k to j) in red.
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(String.valueOf(skuNum)).append("种");
        int i = content.length();
        content.setSpan(new ForegroundColorSpan(0xfff72a4e), 0, i, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append("商品，共计");
        int k = content.length();
        content.append(String.valueOf(lackNum)).append("件");
        int j = content.length();
        content.setSpan(new ForegroundColorSpan(0xfff72a4e), k, j, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append("库存不足，为了方便您采购和补货确认删除缺货商品后，自动为您开启到货提醒功能");
        topTitle.setText(content);
        List<CartCheckResultBean.DetailsBean> detailsBeanList = bean.getDetails();
        ShopCarDialogAdapter myExpandableAdapter = new ShopCarDialogAdapter(mContext);
        expandableListView.setAdapter(myExpandableAdapter);
        myExpandableAdapter.addData(detailsBeanList, false);
        myExpandableAdapter.setAllCheck(true);
        // The adapter's selection callback enables or disables the confirm button directly.
        myExpandableAdapter.setOnItemClickCallBack(btnSureDel::setEnabled);
        btnSureDel.setOnClickListener(v -> {
            // The dialog closes before the empty check, so an empty selection closes it with only
            // a toast.
            dialog.dismiss();
            //处理缺货数据
            List<ClearCartCache> cartIds = myExpandableAdapter.getSelectedCartIds();
            if (cartIds.isEmpty()) {
                showToast("请先选中后操作");
                return;
            }
            String cartListString = new Gson().toJson(cartIds);
            HashMap<String, String> map = new HashMap<>();
            map.put("wechat", "0");
            map.put("detailJson", cartListString);
            showProgress("");
            mShoppingPresenter.cleanCartStock(mContext, map, this);
        });
        // Collapses and expands each index so the dialog's groups show their child rows.
        for (int i1 = 0, count = expandableListView.getCount(); i1 < count; i1++) {
            expandableListView.collapseGroup(i1);
            expandableListView.expandGroup(i1);
        }
        // Neither an outside tap nor back closes the dialog; only its two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Marks that the next list result should toast about the removed items, then reloads the cart;
     * checkout does not resume on its own.
     */
    @Override
    public void cleanCartStock(String result) {
        needToast = true;
        showProgress("");
        mShoppingPresenter.queryMallCartListSplitByProdV3(getContext(), this);
    }
}
