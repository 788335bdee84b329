/*
 * Runs a shopping-cart screen: loadFromNetwork asks addCarPresenter for the cart, and the
 * queryMallCartListSplitByProdV3 callback fills ShopCarNewActivityAdapter, which reports checks,
 * quantity edits, deletes and title taps back through its OnItemClickCallBack. A title tap
 * requests the product's spec list, and queryProdSpecList stores it in prodItemList, sets isNext
 * from its nesting depth and opens a bottom popup. In that popup, per-item counts are edited,
 * totalled with BigDecimal and sent to addCart. The popup's listeners, setMore, getNum and
 * getPrice all share the selected tag index (positions) and the second-level index (posis), so tag
 * selection must set both before any count button runs. The buy button sends the checked cart ids
 * to orderConfirmV3, whose callback opens FighGroupOrderActivity, and successful deletes and adds
 * both reload the cart.
 */
package com.cyrelix.com.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevia.statelayout.StateLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.FighGroupOrderActivity;
import com.cyrelix.com.adapter.GuigeAdapter;
import com.cyrelix.com.adapter.QuJianAdapter;
import com.cyrelix.com.adapter.ShopCarNewActivityAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.request.CarBean;
import com.cyrelix.com.bean.request.ClassicReq;
import com.cyrelix.com.bean.request.ShoppingCarRsq;
import com.cyrelix.com.bean.respones.ActivityAddCartBean;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.CarList;
import com.cyrelix.com.bean.respones.CartId;
import com.cyrelix.com.bean.respones.ClassicBean;
import com.cyrelix.com.bean.respones.CommentProdItemBean;
import com.cyrelix.com.bean.respones.GoodsListBean;
import com.cyrelix.com.bean.respones.NewCarBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ProItemListBean;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.interfaces.IAddNewCar;
import com.cyrelix.com.interfaces.IClassic;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.interfaces.IOrder;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.AddCarPresenter;
import com.cyrelix.com.presenter.ClassicPresenter;
import com.cyrelix.com.presenter.OrderNewPresenter;
import com.cyrelix.com.presenter.OrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements four presenter callback interfaces plus the pull-to-refresh listener. The presenters
 * call back into this instance, so every request result arrives through one of the overrides
 * below. Many of those overrides have empty bodies, including the two that answer the quantity
 * requests this screen sends.
 */
public class ShoppingActiveFragment extends BaseFragment implements IAddNewCar, IClassic, IOrder, INewOrder, OnRefreshListener {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb)
    CheckBox mAllCheckBox;

    @BindView(R.id.shop_car_refresh_layout)
    SmartRefreshLayout mShopCarRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.rc)
    ExpandableListView mExpandableListView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * While true, onResume skips its reload. setLoad raises it from outside, and each cart-list
     * response clears it, so resumes stay quiet until the next cart-list response arrives.
     */
    private boolean isLoad;
    private CommomDialog mDeleteDialog;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    TagAdapter tagAdapter;
    /**
     * Spec tree of the product whose popup is open, replaced by each queryProdSpecList response.
     * The popup's counters edit its items in place, and the addCart request is built from it.
     */
    List<ProItemListBean> prodItemList;
    GuigeAdapter guigeAdapter;
    QuJianAdapter quJianAdapter;
    /**
     * posis is the index of the selected entry in the second list of the current tag and matters
     * only when isNext is true. Every tag selection resets it to 0.
     */
    int posis = 0;
    /**
     * positions is the index of the selected tag in prodItemList, read by the item count handlers,
     * iv_add, iv_delete, setMore and getNum.
     */
    int positions = 0;
    /**
     * True when prodItemList has three levels (tag, middle entry, item) and false for two levels
     * (tag, item). queryProdSpecList sets it from each response.
     */
    boolean isNext;
    /**
     * tv_number1 points at the count badge of whichever tag view last went through changeTagBg.
     * getPrice and getNum write counts into it, so it must be assigned before either runs.
     */
    TextView tv_num_price, tv_number1;
    private TextView mTvBuy;
    private PopupWindow mPop;
    private PopupWindow mPictureWindow;
    TextView mPriceSum;
    ShopCarNewActivityAdapter mShopCarNewAdapter;
    /**
     * One request object is reused for every checkout. orderConfirmV3's callback passes this same
     * instance on to the next screen together with the reply.
     */
    OrderReq orderReq = new OrderReq();
    OrderPresenter orderPresenter;
    OrderNewPresenter mOrderNewPresenter;

    ClassicPresenter classicPresenter;

    AddCarPresenter addCarPresenter;


    /**
     * addCarPresenter exists from construction, so loadFromNetwork can run before initView. The
     * other presenters are created in initView.
     */
    public ShoppingActiveFragment() {
        addCarPresenter = new AddCarPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending isLoad suppresses this reload.
        if (!isLoad) {
            loadFromNetwork();
        }

    }


    /**
     * Lets outside code suppress reloads on resume until the next cart response clears the flag.
     */
    public void setLoad(boolean load) {
        isLoad = load;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shoppingcar;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads every time the fragment becomes visible again after being hidden. Hiding it
        // starts nothing.
        if (!hidden) {
            loadFromNetwork();
        }
    }

    @Override
    public void initView() {
        // The loading view stays until a cart response or a network error replaces it.
        mStateLayout.showLoadingView();
        mShopCarRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, and onRefresh reloads the whole cart.
        mShopCarRefreshLayout.setEnableLoadMore(false);

        orderPresenter = new OrderPresenter();
        mOrderNewPresenter = new OrderNewPresenter();
        classicPresenter = new ClassicPresenter();
        mShopCarNewAdapter = new ShopCarNewActivityAdapter(getContext());
        mExpandableListView.setAdapter(mShopCarNewAdapter);

        mShopCarNewAdapter.setOnItemClickCallBack(new ShopCarNewActivityAdapter.OnItemClickCallBack() {
            @Override
            public void onCheckedGoodChange(int goodCount, int allGoodCount, String price) {
                // The adapter reports the checked count, the total count and a ready price string
                // after each check change. Both footer labels are rebuilt from string resources
                // with those values.
                tvPrice.setText(getString(R.string.total_num_str, price));
                tvNum.setText(getString(R.string.merchandise_total_num, goodCount, allGoodCount));
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                // Mirrors the adapter's all-checked state onto the footer box. The box's own
                // listener ignores this change because it is not a press.
                mAllCheckBox.setChecked(isChecked);
            }

            @Override
            public void onTitleClick(String prodCode) {
                // The progress shown here is hidden in queryProdSpecList, error or networkError.
                showProgress("");
                ClassicReq classicReq = new ClassicReq();
                classicReq.setProdCode(prodCode);
                classicPresenter.queryProdSpecList(getContext(), ShoppingActiveFragment.this, classicReq);
            }

            @Override
            public void onNumChange(int num, int cartId, boolean isBatch) {
                ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                shoppingCarRsq.setNum(num);
                shoppingCarRsq.setCartId(cartId);
                // isBatch selects the order presenter's set-by-number call instead of the
                // add-or-reduce call on addCarPresenter. Both send the same num and cartId. Their
                // responses reach empty callbacks, so this fragment neither reloads nor shows a
                // toast after a quantity change.
                if (isBatch) {
                    mOrderNewPresenter.addGoodsNumByNum(getContext(), ShoppingActiveFragment.this, shoppingCarRsq);
                } else {
                    addCarPresenter.addOrReduceGoodsFromCart(getContext(), ShoppingActiveFragment.this, shoppingCarRsq);
                }
            }


            @Override
            public void onClearAllClick() {
                // Only invalid items' cart ids are collected. When there are none, a toast is
                // shown instead of the dialog.
                List<Integer> list = mShopCarNewAdapter.getInvalidCartIds();
                if (list.size() > 0) {
                    showDeleteDialog("你确定要清空所有失效商品？", list);
                } else {
                    showToast("请先选中后操作");
                }
            }

            @Override
            public void onDeleteItem(int cartId) {
                // A single item goes through the same dialog and removal path as a bulk delete,
                // wrapped in a one-element list.
                List<Integer> list = new ArrayList<>();
                list.add(cartId);
                showDeleteDialog("你确定要删除所选商品？", list);
            }

            @Override
            public void onDetailClick(String prodCode, ArrayList<String> imageUrl, ArrayList<String> bigImageUrl, String title) {
                ActivityUtil.goDetailActivity(getContext(), prodCode, imageUrl, bigImageUrl, title, -1, true);
            }
        });
        mAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user tap. Because of that, the programmatic setChecked
            // calls from onCheckedChange and after loading do not push the state back into the
            // adapter and wipe out a partial selection.
            if (buttonView.isPressed()) {
                mShopCarNewAdapter.setAllCheck(isChecked);
            }
        });

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry from an error view: it shows loading, sets mStatus to 1 as onRefresh does,
                // and requests the cart again.
                mStateLayout.showLoadingView();
                mStatus = 1;
                loadFromNetwork();
            }

            @Override
            public void btnClick() {
                // The state layout's button opens MainActivity with a page extra of 1.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("page", 1);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Both popups are dismissed here so neither window stays attached after the fragment is
        // destroyed.
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
        if (mPictureWindow != null && mPictureWindow.isShowing()) {
            mPictureWindow.dismiss();
        }
        ImageSaveManager.instance(getContext()).destroy();
        super.onDestroy();
    }

    /**
     * A new dialog with the current message is built unless one is showing. The listener is
     * replaced on every call, so confirming deletes the ids from the most recent call.
     */
    private void showDeleteDialog(String msg, List<Integer> integerList) {
        if (mDeleteDialog == null || !mDeleteDialog.isShowing()) {
            mDeleteDialog = new CommomDialog(getContext(), R.style.dialog, msg);
        }
        mDeleteDialog.setListener(new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showProgress("");
                    ShoppingCarRsq shoppingCarRsq = new ShoppingCarRsq();
                    // Cart ids go to the server as a JSON array; for ids 12 and 15, Gson yields
                    // [12,15]. The same list is also passed along, so removeProdFromCart receives
                    // it back.
                    shoppingCarRsq.setCartIds(new Gson().toJson(integerList));
                    addCarPresenter.removeProdFromCart(getContext(), ShoppingActiveFragment.this, shoppingCarRsq, integerList, false);
                }
            }
        });

        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * Every cart reload goes through this one request. The answer arrives in
     * queryMallCartListSplitByProdV3, and failures arrive in networkError or error.
     */
    private void loadFromNetwork() {
        addCarPresenter.queryMallCartListSplitByProdV3(getContext(), this);
    }

    public void deleteOrder() {
        // With no groups in the cart there is nothing to delete, so it returns without a toast.
        if (mShopCarNewAdapter.getGroupCount() == 0) {
            return;
        }
        // Uses the adapter's checked ids, which removeProdFromCart later clears through clearIds.
        List<Integer> list = mShopCarNewAdapter.getSelectedCartIds();
        if (list.size() > 0) {
            showDeleteDialog("你确定要删除选中商品？", list);
        } else {
            showToast("请先选中后操作");
        }
    }

    @OnClick({R.id.tv_buy})
    public void OnClick(View view) {

        if (view.getId() == R.id.tv_buy) {

            // Each checked cart id is wrapped in its own CartId object, so the detail JSON is an
            // array with one object per id, in the adapter's order.
            List<Integer> list = mShopCarNewAdapter.getSelectedCartIds();
            List<CartId> sendOrderReqsARES = new ArrayList<>();
            for (Integer integer : list) {
                CartId sendOrderReq = new CartId();
                sendOrderReq.setCartId(integer);
                sendOrderReqsARES.add(sendOrderReq);
            }
            // With no checked items the request is skipped and a toast asks for a selection first.
            if (list.size() > 0) {
                showProgress("");
                orderReq.setDetailJson(new Gson().toJson(sendOrderReqsARES));
                // This screen sends group type 0 on every checkout, and the reply arrives in
                // orderConfirmV3.
                orderReq.setGroupType(0);
                mOrderNewPresenter.orderConfirmV3(getContext(), this, orderReq);
            } else {
                showToast("请先选中后操作");
            }
        }
    }

    /**
     * True only while the spec popup exists and is showing. showspec uses it so a second popup is
     * never opened on top of the first, and the close button uses it so no dismiss is sent to a
     * closed popup.
     */
    private boolean checkWindow() {
        if (mPop != null) {
            if (mPop.isShowing()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds the spec popup from prodItemList: tags in a flow layout, a second list when isNext is
     * true, and an item list with per-item counters. name and money fill the header. A
     * wholeHandBuy value of 1 shows the tip view, and the same flag is passed to each GuigeAdapter
     * built here. prodItemList and isNext must already be set, which queryProdSpecList does before
     * calling this.
     */
    private void showspec(final String prodCode, String name, String money, Integer wholeHandBuy) {
        if (checkWindow()) return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_spec, null);
        RecyclerView rc_qujian = view.findViewById(R.id.rc_qujian);
        TagFlowLayout flowLayout = view.findViewById(R.id.rc_yh);
        RecyclerView rc_guige = view.findViewById(R.id.rc_guige);
        mTvBuy = view.findViewById(R.id.tv_buy);
        final ImageView iv_img = view.findViewById(R.id.iv_img);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_num_price = view.findViewById(R.id.tv_num_sum);
        mPriceSum = view.findViewById(R.id.tv_price_sum);

        ImageView iv_add = view.findViewById(R.id.cm_iv_add);
        ImageView iv_delete = view.findViewById(R.id.cm_iv_delete);
        TextView buyclose = view.findViewById(R.id.buy_close);
        TextView tvAllBuy = view.findViewById(R.id.tip_all_buy);
        boolean isWholeHandBuy = wholeHandBuy == 1;
        tvAllBuy.setVisibility(isWholeHandBuy ? View.VISIBLE : View.GONE);

        buyclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkWindow())
                    mPop.dismiss();
            }
        });
        // The confirm button's text, background, padding and colour are set in code on each build.
        // getPrice later marks it selected only while some item count is above zero.
        mTvBuy.setText("加入采购单");
        mTvBuy.setBackgroundResource(R.drawable.select_shopcar_add);
        mTvBuy.setPadding(Dev.dp2px(mContext, 7), Dev.dp2px(mContext, 8), Dev.dp2px(mContext, 7), Dev.dp2px(mContext, 9));
        mTvBuy.setTextColor(Color.WHITE);

        // Tag views are built from prodItemList. The adapter's selection callbacks below update
        // positions and posis and rebuild the item list for the chosen tag.
        tagAdapter = new TagAdapter<ProItemListBean>(prodItemList) {
            @Override
            public View getView(FlowLayout parent, int position, ProItemListBean o) {
                View mv = LayoutInflater.from(getContext()).inflate(R.layout.item_spec_num, parent, false);
                TextView title = mv.findViewById(R.id.tv_name);
                TextView text_num = mv.findViewById(R.id.tv_number);
                ImageView img = mv.findViewById(R.id.tag_tv_img);
                title.setText(o.getName());
                String imgurl = o.getColorImg();
                // Without a tag image, the name gets 16dp on both sides. With an image, the left
                // padding shrinks to 8dp so the name sits next to it.
                int paddingRight = Dev.dp2px(mContext, 16);
                if (TextUtils.isEmpty(imgurl)) {
                    img.setVisibility(View.GONE);
                    title.setPadding(paddingRight, 0, paddingRight, 0);
                } else {
                    img.setVisibility(View.VISIBLE);
                    title.setPadding(Dev.dp2px(mContext, 8), 0, paddingRight, 0);
                    GlideApp.with((Context) mContext).load(imgurl).into(img);
                }
                // The tag badge sums the counts of every item under this tag: across all middle
                // entries when isNext is true, otherwise across the tag's direct items. For counts
                // 2 and 3 it shows 5, and at 0 it is hidden.
                List<CommentProdItemBean> prodItemModelsList = prodItemList.get(position).getProdItemModels();
                int sumNum = 0;
                if (isNext) {
                    for (int j = 0; j < prodItemModelsList.size(); j++) {
                        List<CommentProdItemBean> prodItemModelsLists = prodItemModelsList.get(j).getProdItemModels();
                        for (int m = 0; m < prodItemModelsLists.size(); m++) {
                            sumNum = sumNum + prodItemModelsLists.get(m).getNum();
                        }
                    }
                } else {
                    for (int j = 0; j < prodItemModelsList.size(); j++) {
                        sumNum = sumNum + prodItemModelsList.get(j).getNum();
                    }
                }

                if (sumNum > 0) {
                    text_num.setVisibility(View.VISIBLE);
                    text_num.setText(String.valueOf(sumNum));
                } else {
                    text_num.setVisibility(View.GONE);
                }


                return mv;
            }


            @Override
            public void unSelected(int position, View view) {
                // Unselecting changes only the tag's look. Counts stay in prodItemList, so
                // switching back to the tag keeps them.
                changeTagBg(view, false);
            }

            @Override
            public void onSelected(int position, View view) {
                // Selecting a tag resets posis to the first middle entry, matching the first-entry
                // selection made below.
                positions = position;
                posis = 0;

                ProItemListBean proItemListBean = prodItemList.get(position);
                // The header image uses the tag's image and falls back to its default image. When
                // both are empty, the previous image and its click handler stay in place.
                String url = proItemListBean.getColorImg();
                if (TextUtils.isEmpty(url)) {
                    url = proItemListBean.getDefaultImg();
                }
                if (!TextUtils.isEmpty(url)) {
                    GlideApp.with(getContext()).load(url).into(iv_img);
                    String finalUrl = url;
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPictureWindow(finalUrl);
                        }
                    });
                }
                // Refreshes the adapter left from the earlier selection before it is replaced
                // below.
                if (guigeAdapter != null) {
                    guigeAdapter.notifyDataSetChanged();
                }
                changeTagBg(view, true);
                if (isNext) {
                    rc_qujian.setVisibility(View.VISIBLE);
                    // Marks only the first middle entry as selected, so the second list starts on
                    // the entry that posis now points to.
                    for (int j = 0; j < prodItemList.get(position).getProdItemModels().size(); j++) {
                        CommentProdItemBean commentProdItemBean = prodItemList.get(position).getProdItemModels().get(j);
                        if (j == 0) {
                            commentProdItemBean.setSelect(true);
                        } else {
                            commentProdItemBean.setSelect(false);
                        }
                        prodItemList.get(position).getProdItemModels().set(j, commentProdItemBean);
                    }
                    quJianAdapter = new QuJianAdapter(getContext(), prodItemList.get(position).getProdItemModels());
                    rc_qujian.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    rc_qujian.setAdapter(quJianAdapter);

                    // commentProdItemBeans is the list handed to this GuigeAdapter. Tapping
                    // another middle entry refills this same list and notifies the adapter rather
                    // than building a new one.
                    List<CommentProdItemBean> commentProdItemBeans = new ArrayList<>();

                    commentProdItemBeans.clear();
                    commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels().get(0).getProdItemModels());
                    // GuigeAdapter receives false here and true in the two-level branch below.
                    guigeAdapter = new GuigeAdapter(getContext(), commentProdItemBeans, false, isWholeHandBuy);
                    rc_guige.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    rc_guige.setAdapter(guigeAdapter);
                    quJianAdapter.setOnClick(new QuJianAdapter.OnClick() {
                        @Override
                        public void OnClick(int postion) {
                            // posis records the tapped middle entry, so the item counters, iv_add
                            // and iv_delete act on its items. position here is the tag index
                            // captured when onSelected ran.
                            posis = postion;

                            for (int j = 0; j < prodItemList.get(position).getProdItemModels().size(); j++) {
                                CommentProdItemBean commentProdItemBean = prodItemList.get(position).getProdItemModels().get(j);
                                if (j == postion) {
                                    commentProdItemBean.setSelect(true);
                                } else {
                                    commentProdItemBean.setSelect(false);
                                }
                                prodItemList.get(position).getProdItemModels().set(j, commentProdItemBean);
                            }
                            quJianAdapter.notifyDataSetChanged();
                            commentProdItemBeans.clear();
                            commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels().get(postion).getProdItemModels());


                            if (guigeAdapter != null) {
                                guigeAdapter.notifyDataSetChanged();
                            }


                        }
                    });

                    guigeAdapter.setOnClickListener(new GuigeAdapter.OnClickListener() {
                        @Override
                        public void OnAddClick(int postion) {
                            // The tapped item is found at prodItemList[positions], then middle
                            // entry posis, then item postion. The two loops only match those
                            // indices.
                            ProItemListBean proItemListBean = prodItemList.get(positions);
                            List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                            for (int j0 = 0; j0 < commentProdItemBeans.size(); j0++) {
                                if (j0 == posis) {
                                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j0);
                                    List<CommentProdItemBean> prodItemModels = commentProdItemBean.getProdItemModels();
                                    for (int j = 0; j < prodItemModels.size(); j++) {
                                        if (j == postion) {
                                            CommentProdItemBean commentProdItemBeana = prodItemModels.get(j);
                                            // num is the stock and num2 the current count. Add
                                            // raises the count by one while the count is below
                                            // stock. If the count is already at or above stock, it
                                            // is set to the stock value.
                                            int num = commentProdItemBeana.getInventory();
                                            int num2 = commentProdItemBeana.getNum();
                                            if (num > num2) {
                                                commentProdItemBeana.setNum(commentProdItemBeana.getNum() + 1);
                                                prodItemModels.set(j, commentProdItemBeana);
                                            } else {
                                                commentProdItemBeana.setNum(commentProdItemBeana.getInventory());
                                                prodItemModels.set(j, commentProdItemBeana);
                                            }

                                        }
                                    }
                                    commentProdItemBeans.set(j0, commentProdItemBean);
                                }
                            }
                            prodItemList.set(positions, proItemListBean);
                            if (guigeAdapter != null) {
                                guigeAdapter.notifyDataSetChanged();
                            }

                            // Totals are recomputed after every change. getPrice first writes the
                            // all-tag count into the badge, and getNum then overwrites it with the
                            // selected tag's count, so this order leaves the badge showing the
                            // current tag.
                            getPrice();
                            getNum();
                        }

                        @Override
                        public void OnDeleteClick(int postion) {
                            ProItemListBean proItemListBean = prodItemList.get(positions);
                            List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                            for (int j0 = 0; j0 < commentProdItemBeans.size(); j0++) {
                                if (j0 == posis) {
                                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j0);
                                    List<CommentProdItemBean> prodItemModels = commentProdItemBean.getProdItemModels();
                                    for (int j = 0; j < prodItemModels.size(); j++) {
                                        if (j == postion) {
                                            CommentProdItemBean commentProdItemBeana = prodItemModels.get(j);
                                            int num = commentProdItemBeana.getNum();
                                            // Remove lowers the count by one only while the count
                                            // is above zero and not above stock; a count above
                                            // stock is pulled down to the stock value instead.
                                            // With stock 3 and count 5 the result is 3, with stock
                                            // 5 and count 2 it is 1, and at count 0 nothing
                                            // changes.
                                            if (num > 0) {

                                                int num2 = commentProdItemBeana.getInventory();
                                                int num3 = commentProdItemBeana.getNum();
                                                if (num2 >= num3) {
                                                    commentProdItemBeana.setNum(commentProdItemBeana.getNum() - 1);
                                                    prodItemModels.set(j, commentProdItemBeana);
                                                } else {
                                                    commentProdItemBeana.setNum(commentProdItemBeana.getInventory());
                                                    prodItemModels.set(j, commentProdItemBeana);
                                                }

                                            }

                                        }
                                    }
                                    commentProdItemBeans.set(j0, commentProdItemBean);
                                }
                            }
                            prodItemList.set(positions, proItemListBean);
                            if (guigeAdapter != null) {
                                guigeAdapter.notifyDataSetChanged();
                            }

                            getPrice();
                            getNum();
                        }
                    });


                } else {
                    // Two-level shape: the second list is hidden and GuigeAdapter shows the tag's
                    // own items directly, so the handlers below ignore posis.
                    rc_qujian.setVisibility(View.GONE);
                    List<CommentProdItemBean> commentProdItemBeans = new ArrayList<>();
                    commentProdItemBeans.clear();
                    commentProdItemBeans.addAll(prodItemList.get(position).getProdItemModels());
                    guigeAdapter = new GuigeAdapter(getContext(), commentProdItemBeans, true, isWholeHandBuy);
                    rc_guige.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    rc_guige.setAdapter(guigeAdapter);

                    guigeAdapter.setOnClickListener(new GuigeAdapter.OnClickListener() {
                        @Override
                        public void OnAddClick(int postion) {

                            // Applies the same stock-capped step as the three-level add, but finds
                            // the item directly under the tag at index postion. With stock 4 and
                            // count 4 the count stays 4; with stock 4 and count 1 it becomes 2.
                            ProItemListBean proItemListBean = prodItemList.get(positions);
                            List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBeans.size(); j++) {
                                if (j == postion) {
                                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                                    int num = commentProdItemBean.getInventory();
                                    int num1 = commentProdItemBean.getNum();
                                    if (num > num1) {
                                        commentProdItemBean.setNum(commentProdItemBean.getNum() + 1);
                                        commentProdItemBeans.set(j, commentProdItemBean);
                                    } else {
                                        commentProdItemBean.setNum(commentProdItemBean.getInventory());
                                        commentProdItemBeans.set(j, commentProdItemBean);
                                    }

                                }
                            }
                            prodItemList.set(positions, proItemListBean);
                            if (guigeAdapter != null) {
                                guigeAdapter.notifyDataSetChanged();
                            }
                            getPrice();
                            getNum();
                        }

                        @Override
                        public void OnDeleteClick(int postion) {

                            ProItemListBean proItemListBean = prodItemList.get(positions);
                            List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                            for (int j = 0; j < commentProdItemBeans.size(); j++) {
                                CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                                if (j == postion) {

                                    int num = commentProdItemBean.getNum();
                                    // Same rule as the three-level remove: at count 0 nothing
                                    // happens, and a count above stock snaps to the stock value.
                                    if (num > 0) {
                                        int num2 = commentProdItemBean.getInventory();
                                        int num3 = commentProdItemBean.getNum();
                                        if (num2 >= num3) {
                                            commentProdItemBean.setNum(commentProdItemBean.getNum() - 1);
                                            commentProdItemBeans.set(j, commentProdItemBean);
                                        } else {
                                            commentProdItemBean.setNum(commentProdItemBean.getInventory());
                                            commentProdItemBeans.set(j, commentProdItemBean);
                                        }

                                    }

                                }
                            }
                            prodItemList.set(positions, proItemListBean);
                            if (guigeAdapter != null) {
                                guigeAdapter.notifyDataSetChanged();
                            }
                            getPrice();
                            getNum();
                        }
                    });

                }

            }
        };
        // setSelectedList(0) marks the first tag as selected when the popup opens.
        flowLayout.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(0);


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Lowers the batch counter (Chinum) of the current middle entry, or of the current
                // tag in the two-level shape, and then steps every item beneath it down by one
                // through setMore(3). A tap at a counter of 0 changes nothing.
                if (isNext) {

                    if (prodItemList.get(positions).getProdItemModels().get(posis).getChinum() > 0) {
                        CommentProdItemBean commentProdItemBea = prodItemList.get(positions).getProdItemModels().get(posis);
                        commentProdItemBea.setChinum(commentProdItemBea.getChinum() - 1);
                        setMore(3);
                        getPrice();
                        getNum();
                    }
                } else {
                    ProItemListBean proItemListBean = prodItemList.get(positions);
                    if (proItemListBean.getChinum() > 0) {
                        proItemListBean.setChinum(proItemListBean.getChinum() - 1);
                        setMore(3);
                        getPrice();
                        getNum();
                    }
                }


            }
        });


        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the same counter with no upper check and steps every item up through
                // setMore(4), where each item stops at its stock.
                if (isNext) {

                    CommentProdItemBean commentProdItemBean = prodItemList.get(positions).getProdItemModels().get(posis);
                    commentProdItemBean.setChinum(commentProdItemBean.getChinum() + 1);
                    setMore(4);
                    getPrice();
                    getNum();

                } else {
                    ProItemListBean proItemListBean = prodItemList.get(positions);
                    proItemListBean.setChinum(proItemListBean.getChinum() + 1);
                    setMore(4);
                    getPrice();
                    getNum();

                }

            }
        });
        tv_name.setText(name);
        tv_price.setText(getString(R.string.money_rmb_string, money));
        // getPrice fills the totals before the popup is shown. It writes through tv_number1, which
        // changeTagBg assigns when a tag is selected or unselected.
        getPrice();
        // The popup is anchored to the footer buy view but placed at the bottom of the window.
        setWindow(view, tvBuy);
        mTvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects every item with a count above zero across all tags, not just the
                // selected one. Counts set on several tags therefore go out in one addCart call.
                List<CarBean> carBeans = getString();
                if (carBeans.size() > 0) {
                    ShoppingCarRsq comment = new ShoppingCarRsq();
                    comment.setDetailJson(new Gson().toJson(carBeans));
                    // prodCode is the first tag's code, passed in by queryProdSpecList. The popup
                    // is dismissed as soon as the request is sent, and addCart's callback reloads
                    // the cart.
                    comment.setProdCode(prodCode);
                    addCarPresenter.addCart(getContext(), ShoppingActiveFragment.this, comment);
                    mPop.dismiss();
                } else {
                    // With no counted items the popup stays open and a toast asks for at least
                    // one.
                    showToast("至少选择1个数量");
                }
            }
        });
    }

    /**
     * Sets the selected state on the tag's background layout, name and count badge. It also points
     * tv_number1 at this tag's badge for later count updates.
     */
    private void changeTagBg(View view, boolean isSelected) {
        LinearLayout mLayout = view.findViewById(R.id.tab_layout_bg);
        mLayout.setSelected(isSelected);
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setSelected(isSelected);
        tv_number1 = view.findViewById(R.id.tv_number);
        tv_number1.setSelected(isSelected);
    }

    private void setWindow(View view, final View v) {
        // The height is 85% of ScreenUtil's screen height, truncated to an int; for 2000 pixels
        // the popup is 1700 tall.
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getHeight(getContext()) * 0.85));
        mPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPop.setBackgroundDrawable(dw);
        mPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        final FragmentActivity activityll = getActivity();
        if (null != activityll) {
            //设置透明度
            WindowManager.LayoutParams lp = activityll.getWindow().getAttributes();
            lp.alpha = 0.5f;
            activityll.getWindow().setAttributes(lp);
            // The activity window is dimmed to half opacity while the popup shows, and every
            // dismiss of the popup restores full opacity.
            mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activityll.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activityll.getWindow().setAttributes(lp);
                }
            });
        }
    }

    /**
     * Flattens prodItemList into cart lines of item id and count, keeping only counts above zero.
     * How deep the walk goes follows isNext. An empty result means nothing was chosen.
     */
    private List<CarBean> getString() {
        List<CarBean> carBeans = new ArrayList<>();
        if (isNext) {
            for (int i = 0; i < prodItemList.size(); i++) {
                List<CommentProdItemBean> prodItemModelsList = prodItemList.get(i).getProdItemModels();
                for (int j = 0; j < prodItemModelsList.size(); j++) {
                    List<CommentProdItemBean> prodItemModelsLists = prodItemModelsList.get(j).getProdItemModels();
                    for (int m = 0; m < prodItemModelsLists.size(); m++) {
                        CommentProdItemBean commentProdItemBean = prodItemModelsLists.get(m);
                        if (commentProdItemBean.getNum() > 0) {
                            CarBean comment = new CarBean();
                            comment.setSkuId(commentProdItemBean.getItemId());
                            comment.setNum(commentProdItemBean.getNum());
                            carBeans.add(comment);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < prodItemList.size(); i++) {
                List<CommentProdItemBean> prodItemModelsList = prodItemList.get(i).getProdItemModels();
                for (int j = 0; j < prodItemModelsList.size(); j++) {
                    CommentProdItemBean commentProdItemBean = prodItemModelsList.get(j);
                    if (commentProdItemBean.getNum() > 0) {
                        CarBean comment = new CarBean();
                        comment.setSkuId(commentProdItemBean.getItemId());
                        comment.setNum(commentProdItemBean.getNum());
                        carBeans.add(comment);
                    }
                }
            }
        }
        return carBeans;
    }

    /**
     * Totals every item in prodItemList: sum counts the pieces, and sumMoney accumulates price
     * times count with BigDecimal, carried between steps as a string. For a price of 12.5 with
     * count 3 and a price of 4 with count 2, sum is 5 and sumMoney is 45.5, with the scale
     * following the price values.
     */
    private void getPrice() {
        String sumMoney = "0";
        int sum = 0;
        if (isNext) {
            for (int i = 0; i < prodItemList.size(); i++) {
                List<CommentProdItemBean> prodItemModelsList = prodItemList.get(i).getProdItemModels();
                for (int j = 0; j < prodItemModelsList.size(); j++) {
                    List<CommentProdItemBean> prodItemModelsLists = prodItemModelsList.get(j).getProdItemModels();
                    for (int m = 0; m < prodItemModelsLists.size(); m++) {

                        CommentProdItemBean commentProdItemBeana = prodItemModelsLists.get(m);
                        if (commentProdItemBeana.getNum() > 0) {
                            sum = sum + commentProdItemBeana.getNum();
                            BigDecimal price = new BigDecimal(commentProdItemBeana.getNum());
                            BigDecimal money1 = new BigDecimal(commentProdItemBeana.getPrice());
                            BigDecimal money2 = new BigDecimal(sumMoney);
                            BigDecimal money3 = money1.multiply(price);
                            sumMoney = money2.add(money3) + "";
                        }
                    }
                }
            }
        } else {

            for (int i = 0; i < prodItemList.size(); i++) {
                List<CommentProdItemBean> prodItemModelsList = prodItemList.get(i).getProdItemModels();
                for (int j = 0; j < prodItemModelsList.size(); j++) {

                    CommentProdItemBean commentProdItemBeana = prodItemModelsList.get(j);
                    if (commentProdItemBeana.getNum() > 0) {
                        sum = sum + commentProdItemBeana.getNum();
                        BigDecimal price = new BigDecimal(commentProdItemBeana.getNum());
                        BigDecimal money1 = new BigDecimal(commentProdItemBeana.getPrice());
                        BigDecimal money2 = new BigDecimal(sumMoney);
                        BigDecimal money3 = money1.multiply(price);
                        sumMoney = money2.add(money3) + "";
                    }
                }

            }

        }
        // The badge gets the all-tag sum here. When getNum runs next, it replaces that with the
        // selected tag's count.
        if (sum > 0) {
            tv_number1.setVisibility(View.VISIBLE);
            tv_number1.setText(String.valueOf(sum));
        } else {
            tv_number1.setVisibility(View.GONE);
        }
        tv_num_price.setText(getString(R.string.total_of_items, String.valueOf(sum)));
        // The confirm button is marked selected only when at least one piece is counted.
        mTvBuy.setSelected(sum > 0);
        mPriceSum.setText(getString(R.string.money_rmb_string, sumMoney));

    }


    private void getNum() {
        // Counts pieces only under the selected tag (positions), across all its middle entries
        // when isNext is true. That number goes to the current tag badge, which is hidden at 0;
        // for counts 1 and 4 under the tag, the badge shows 5.
        List<CommentProdItemBean> commentProdItemBeansNum = prodItemList.get(positions).getProdItemModels();
        String sumMoney = "0";
        int sumNum = 0;
        if (isNext) {
            for (int j = 0; j < commentProdItemBeansNum.size(); j++) {
                List<CommentProdItemBean> prodItemModelsLists = commentProdItemBeansNum.get(j).getProdItemModels();
                for (int m = 0; m < prodItemModelsLists.size(); m++) {

                    CommentProdItemBean commentProdItemBeana = prodItemModelsLists.get(m);
                    if (commentProdItemBeana.getNum() > 0) {
                        sumNum += commentProdItemBeana.getNum();
                        BigDecimal price = new BigDecimal(commentProdItemBeana.getNum());
                        BigDecimal money1 = new BigDecimal(commentProdItemBeana.getPrice());
                        BigDecimal money2 = new BigDecimal(sumMoney);
                        BigDecimal money3 = money1.multiply(price);
                        sumMoney = money2.add(money3) + "";
                    }
                }
            }
        } else {
            for (int j = 0; j < commentProdItemBeansNum.size(); j++) {
                CommentProdItemBean commentProdItemBeana = commentProdItemBeansNum.get(j);
                if (commentProdItemBeana.getNum() > 0) {
                    sumNum += commentProdItemBeana.getNum();
                    BigDecimal price = new BigDecimal(commentProdItemBeana.getNum());
                    BigDecimal money1 = new BigDecimal(commentProdItemBeana.getPrice());
                    BigDecimal money2 = new BigDecimal(sumMoney);
                    BigDecimal money3 = money1.multiply(price);
                    sumMoney = money2.add(money3) + "";
                }
            }
        }
        if (sumNum > 0) {
            tv_number1.setVisibility(View.VISIBLE);
            tv_number1.setText(String.valueOf(sumNum));
        } else {
            tv_number1.setVisibility(View.GONE);
        }
    }

    /**
     * Steps every item under the current selection by one: under middle entry posis when isNext is
     * true, otherwise under the tag. Type 3 lowers each count above zero by one and forces it to 0
     * when stock is 0. Type 4 raises each count below stock by one and pulls any count at or above
     * stock to the stock value. With stocks 5, 0, 2 and counts 1, 0, 2, type 4 gives 2, 0, 2 and
     * type 3 gives 0, 0, 1.
     */
    private void setMore(int type) {
        ProItemListBean proItemListBean = prodItemList.get(positions);
        List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
        if (isNext) {
            for (int j = 0; j < commentProdItemBeans.size(); j++) {
                if (j == posis) {
                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                    List<CommentProdItemBean> prodItemModels = commentProdItemBean.getProdItemModels();

                    for (int i = 0; i < prodItemModels.size(); i++) {
                        CommentProdItemBean commentProdItemBeana = prodItemModels.get(i);
                        int num = commentProdItemBeana.getInventory();
                        if (type == 3) {
                            if (num == 0) {
                                commentProdItemBeana.setNum(num);
                            } else {
                                int num2 = commentProdItemBeana.getNum();
                                if (num2 > 0) {
                                    num2 = num2 - 1;
                                    commentProdItemBeana.setNum(num2);
                                } else {
                                    commentProdItemBeana.setNum(0);
                                }

                            }
                            prodItemModels.set(i, commentProdItemBeana);
                        }
                        if (type == 4) {
                            int num2 = commentProdItemBeana.getNum();
                            if (num > num2) {
                                num2 = num2 + 1;
                                commentProdItemBeana.setNum(num2);
                            } else {
                                commentProdItemBeana.setNum(num);
                            }
                            prodItemModels.set(i, commentProdItemBeana);
                        }
                    }
                    commentProdItemBeans.set(j, commentProdItemBean);
                }
            }
        } else {
            for (int j = 0; j < commentProdItemBeans.size(); j++) {
                CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                int num = commentProdItemBean.getInventory();
                if (type == 3) {
                    if (num == 0) {
                        commentProdItemBean.setNum(num);
                    } else {
                        int num2 = commentProdItemBean.getNum();

                        if (num2 > 0) {


                            num2 = num2 - 1;

                            commentProdItemBean.setNum(num2);
                        } else {
                            commentProdItemBean.setNum(0);
                        }

                    }
                    commentProdItemBeans.set(j, commentProdItemBean);
                }
                if (type == 4) {
                    int num2 = commentProdItemBean.getNum();
                    if (num > num2) {
                        num2 = num2 + 1;
                        commentProdItemBean.setNum(num2);
                    } else {
                        commentProdItemBean.setNum(num);
                    }
                    commentProdItemBeans.set(j, commentProdItemBean);
                }


            }


        }
        // Any other type value leaves every count unchanged, but the adapter is still notified.
        prodItemList.set(positions, proItemListBean);
        if (guigeAdapter != null) {
            guigeAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void queryProductList(GoodsListBean bagListBean) {
    }

    @Override
    public void queryCartList(List<CarList> carLists) {
    }

    @Override
    public void addGoodsNumByNum(String s) {
    }

    @Override
    public void addCart(String s) {
        // A successful add shows a toast and reloads the cart so the new quantities appear in the
        // list.
        showToast("添加购物车成功");
        loadFromNetwork();
    }

    @Override
    public void removeProdFromCart(String s, List<Integer> cartIds, boolean isInvalid) {
        showToast("删除成功");
        // Posts the string updateFromShop to EventBus subscribers and clears the adapter's stored
        // ids. It then reloads, and that response resets the list and its checks.
        EventBus.getDefault().post("updateFromShop");
        mShopCarNewAdapter.clearIds();
        loadFromNetwork();
    }

    @Override
    public void queryCartProdNum(Integer integer) {

    }

    @Override
    public void queryMallClassify(List<ClassicBean> classicBeans, int positionNum) {

    }

    @Override
    public void queryClassifyByParentV3(List<ClassicBean> classicBeans, int code) {

    }

    @Override
    public void queryProdSpecList(List<ProItemListBean> prodItemLists) {
        // Hides the progress started by the title tap, then keeps the response as the popup's
        // data.
        hideProgress();
        prodItemList = prodItemLists;

        // The shape is judged from the first tag's first entry only. A non-null, non-empty child
        // list there sets isNext to true for the whole response.
        if (!prodItemList.isEmpty() && prodItemList.get(0).getProdItemModels().get(0).getProdItemModels() != null && prodItemList.get(0).getProdItemModels().get(0).getProdItemModels().size() > 0) {
            isNext = true;
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBean = prodItemList.get(i);
                List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                for (int j = 0; j < commentProdItemBeans.size(); j++) {
                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                    List<CommentProdItemBean> prodItemModels = commentProdItemBean.getProdItemModels();
                    for (int k = 0; k < prodItemModels.size(); k++) {
                        CommentProdItemBean commentProdItemBeana = prodItemModels.get(k);
                        // Copies each item's current price into its old price before the popup
                        // opens, at whichever depth the shape has.
                        commentProdItemBeana.setOldprice(commentProdItemBeana.getPrice());
                        prodItemModels.set(k, commentProdItemBeana);
                    }
                    commentProdItemBeans.set(j, commentProdItemBean);
                }
                prodItemList.set(i, proItemListBean);
            }
        } else {
            isNext = false;
            for (int i = 0; i < prodItemList.size(); i++) {
                ProItemListBean proItemListBean = prodItemList.get(i);
                List<CommentProdItemBean> commentProdItemBeans = proItemListBean.getProdItemModels();
                for (int j = 0; j < commentProdItemBeans.size(); j++) {
                    CommentProdItemBean commentProdItemBean = commentProdItemBeans.get(j);
                    commentProdItemBean.setOldprice(commentProdItemBean.getPrice());
                    commentProdItemBeans.set(j, commentProdItemBean);
                }
                prodItemList.set(i, proItemListBean);
            }
        }


        // An empty response opens no popup. Otherwise the header uses the first tag's code, title,
        // getPriceSection value and getWholeHandBuy flag.
        if (!prodItemList.isEmpty()) {
            ProItemListBean proItemListBean = prodItemList.get(0);
            showspec(proItemListBean.getProdCode(), proItemListBean.getTitle(), proItemListBean.getPriceSection(), proItemListBean.getWholeHandBuy());
        }
    }

    @Override
    public void queryOrderListByStatus(OrderListBean orderListBean) {

    }

    @Override
    public void queryOrderDetail(OrderDetalisBean orderListBean) {

    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean orderListBean) {

    }

    @Override
    public void queryOrderDetailv2(OrderItemBean orderListBean) {

    }


    @Override
    public void queryTransportInfo(LogisticsBean orderListBean) {

    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> orderListBean) {

    }

    @Override
    public void orderConfirmV3(SendOrderBean bean) {
        // A null result shows a failure toast and stays on this screen. Otherwise
        // FighGroupOrderActivity opens with type 1, the returned bean and the orderReq that
        // produced it.
        hideProgress();
        if (null == bean) {
            showToast("订单生成失败！");
            return;
        }
        Intent intent = new Intent(getContext(), FighGroupOrderActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("data", bean);
        intent.putExtra("orderReq", orderReq);
        openPage(intent);
    }

    @Override
    public void queryMallCartListSplitByProdV3(NewCarBean bean) {
        // Clearing isLoad lets the next onResume reload again. The updateMain event is posted on
        // every response, before the data is examined.
        isLoad = false;
        recoveryStatus(mShopCarRefreshLayout);
        EventBus.getDefault().post("updateMain");
        List<CarList> carListList = bean.getActivityModel();
        if (carListList != null && !carListList.isEmpty()) {
            mStateLayout.showContentView();
            llBottom.setVisibility(View.VISIBLE);
            // New data is shown fully checked: the adapter is told to check everything and the
            // footer box is set to match.
            mShopCarNewAdapter.addData(carListList, false);
            mShopCarNewAdapter.setAllCheck(true);
            mAllCheckBox.setChecked(true);

            // Every group is collapsed and then expanded again, so all groups appear open after
            // new data is set.
            for (int i = 0, len = mShopCarNewAdapter.getGroupCount(); i < len; i++) {
                mExpandableListView.collapseGroup(i);
                mExpandableListView.expandGroup(i);
            }
        } else {
            // An empty activity list switches the state layout to its login view and hides the
            // footer.
            mStateLayout.showLoginView();
            llBottom.setVisibility(View.GONE);
        }
        // Progress is hidden last, which also ends the progress started by a confirmed delete.
        hideProgress();
    }


    @Override
    public void orderGenerate(PayOrder bagApprovalListBean) {

    }

    @Override
    public void queryOrderRefundList(ReFundListBean bagApprovalListBean) {

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean bagApprovalListBean) {

    }

    @Override
    public void cancelTradeOrder(String s) {

    }

    @Override
    public void confirmReceiveGoods(String s) {

    }

    @Override
    public void orderConfirm(SendOrderBean bagListBean) {

    }

    @Override
    public void orderItemRefund(String s) {

    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean bean) {

    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean bean) {

    }

    @Override
    public void orderGenerateV3(PayOrder bean) {

    }

    @Override
    public void orderItemRefundV3(String bean) {

    }

    @Override
    public void returnInsurancePopup(Boolean bean) {

    }

    @Override
    public void writeExpressDeliveryInfo(String bean) {

    }

    @Override
    public void confirmTradeSplitOrder(String s) {

    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> bagListBean) {

    }

    @Override
    public void fullInUserReturnGoodsInfo(String s) {

    }

    @Override
    public void activityAddCart(ActivityAddCartBean data) {

    }

    @Override
    public void addOrReduceGoodsFromCart(String s) {

    }

    @Override
    public void addOrReduceBatchCart(String s) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh sets mStatus to 1, as the retry button does, and requests the cart
        // again.
        mStatus = 1;
        loadFromNetwork();
    }

    @Override
    public void networkError(Throwable e) {
        // A network failure swaps in the no-network view, hides the footer, and ends both the
        // refresh animation and any progress.
        mStateLayout.showNoNetworkView();
        llBottom.setVisibility(View.GONE);
        recoveryStatus(mShopCarRefreshLayout);
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        // After the base handling, an API error keeps the current view and only ends the refresh
        // and the progress.
        super.error(e);
        recoveryStatus(mShopCarRefreshLayout);
        hideProgress();
    }

    /**
     * Shows one image full screen, with a save button and a loading bar. Tapping the header image
     * in the spec popup opens it.
     */
    private void showPictureWindow(String url) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pop_big_picture, null);
        final PhotoView bigPictureView = v.findViewById(R.id.big_picture);
        ImageView mImgSave = v.findViewById(R.id.vDownload);
        final ProgressBar progressBar = v.findViewById(R.id.img_loading_view);

        mImgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image from the same URL shown in this window.
                ImageSaveManager.instance(getContext()).saveImg(url);
            }
        });

        // Glide loads the picture as a bitmap into the PhotoView. The progress bar is hidden when
        // the load ends, whether it succeeds or fails.
        GlideApp.with(this)
                .asBitmap()
                .load(url)
                .error(R.drawable.icon_no_photo)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        progressBar.setVisibility(View.GONE);
                        bigPictureView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // Tapping the picture closes the window.
        bigPictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPictureWindow.dismiss();
            }
        });
        // The window is created once and reused. Later calls only swap its content view and
        // listeners.
        if (mPictureWindow == null) {
            mPictureWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPictureWindow.setFocusable(true);
            mPictureWindow.setOutsideTouchable(false);
            mPictureWindow.setTouchable(true);
            mPictureWindow.setClippingEnabled(true);
            // mLayoutInScreen is a private PopupWindow field, set here by reflection so the window
            // is laid out against the whole screen. If the lookup fails, the exception is printed
            // and the window is still shown.
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mPictureWindow, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mPictureWindow.setContentView(v);
        if (!mPictureWindow.isShowing()) {
            // The activity's decor switches to fullscreen before the window shows. Showing happens
            // only while the fragment is attached and the window is not already visible.
            if (getActivity() != null) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                mPictureWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
        // On dismiss the fullscreen flag is cleared, but the layout-fullscreen flag is kept.
        mPictureWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        });
    }
}
