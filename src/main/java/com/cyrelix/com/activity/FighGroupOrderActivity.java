/*
 * Confirms a group-buy order before payment, starting from the confirmed order (SendOrderBean) and
 * request (OrderReq) passed in the launching intent. It renders the products, address, postage,
 * coupons, return insurance and red-envelope discount. Choices made on this screen (address,
 * coupon, free-shipping coupon, insurance) edit the shared orderReq and call orderConfirmV3. Its
 * callback passes the new bean to setPost, which replaces sendOrderBean and redraws every price
 * row. Submitting can first run a stock check through CartPresenter; orderGenerate then copies the
 * final choices into orderReq. The orderGenerateV3 callback opens the balance page and closes this
 * screen.
 */
package com.cyrelix.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BannerAdapter;
import com.cyrelix.com.adapter.FighGroupOrderAdapter;
import com.cyrelix.com.adapter.new_adapter.FighCouponAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.CartCheckResultBean;
import com.cyrelix.com.bean.respones.ConfirmCouponModels;
import com.cyrelix.com.bean.respones.ConfirmOrderProductModel;
import com.cyrelix.com.bean.respones.CouponBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.home.dayup.DayUpTabView;
import com.cyrelix.com.interfaces.ICart;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.interfaces.IShopCart;
import com.cyrelix.com.presenter.CartPresenter;
import com.cyrelix.com.presenter.OrderNewPresenter;
import com.cyrelix.com.presenter.OrderPresenter;
import com.cyrelix.com.presenter.ShopCartPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.utils.tab.CustomPageChangeListener;
import com.cyrelix.com.utils.tab.CustomTabSelectedListener;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FighGroupOrderActivity extends BaseActivity implements INewOrder, NestedScrollView.OnScrollChangeListener, IShopCart, ICart {

    /**
     * Address currently chosen for the order; null means none, and submitting or opening the
     * free-shipping dialog is refused while it is null.
     */
    AddressList adressbean;
    /**
     * Handles order confirmation and the return-insurance popup query; its results come back
     * through orderConfirmV3 and returnInsurancePopup.
     */
    OrderNewPresenter orderPresenter;
    FighGroupOrderAdapter fighGroupOrderAdapter;
    /**
     * Used only for orderGenerateV3, which creates the order once the user submits.
     */
    OrderPresenter mOrderPresenter;
    /**
     * Latest confirmed order from the server, first read from the intent and then replaced by
     * setPost on each confirm response.
     */
    SendOrderBean sendOrderBean;
    BigDecimal orderTotalPrice;

    /**
     * Backing list for fighGroupOrderAdapter; it is filled once in initView and never refreshed by
     * later confirm responses.
     */
    List<ConfirmOrderProductModel> data = new ArrayList<>();
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.ll_yhq)
    LinearLayout llYhq;
    @BindView(R.id.ll_select_adress)
    LinearLayout llSelectAdress;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.tv_hyzk)
    TextView tvHyzk;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.ll_adress)
    RelativeLayout llAdress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.post_name)
    TextView mPostNameTextView;
    @BindView(R.id.post_price)
    TextView mPostPriceTextView;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.order_phone)
    TextView mOrderPhone;

    @BindView(R.id.tv_add_adress)
    TextView tvAddAdress;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R.id.tv_manjian)
    TextView tvManjian;
    @BindView(R.id.tv_yhq_num)
    TextView tvYhqNum;
    @BindView(R.id.return_num)
    AppCompatTextView mReturnNum;
    @BindView(R.id.return_price)
    AppCompatTextView mReturnPrice;
    @BindView(R.id.return_insure_layout)
    LinearLayoutCompat mReturnInsureLayout;
    @BindView(R.id.socks_gift_layout)
    FrameLayout mSocksGiftLayout;
    @BindView(R.id.socks_gift)
    AppCompatTextView mSocksGiftText;
    @BindView(R.id.discount_coupon_num)
    TextView mDiscountCouponNumTextView;
    @BindView(R.id.red_envelope_layout)
    FrameLayout mRedEnvelopeLayout;
    @BindView(R.id.red_envelope)
    FrameLayout mRedEnvelopeCheck;
    @BindView(R.id.red_envelope_text)
    AppCompatTextView mRedEnvelopeText;
    @BindView(R.id.insure_layout)
    FrameLayout mInsureLayout;
    @BindView(R.id.insure_title)
    AppCompatTextView mInsureTitle;
    @BindView(R.id.insure_day)
    AppCompatTextView mInsureDay;
    @BindView(R.id.insure_ori_money)
    AppCompatTextView mInsureOriMoney;
    @BindView(R.id.insure_money)
    AppCompatTextView mInsureMoney;
    @BindView(R.id.free_coupon_layout)
    LinearLayout mFreeCouponLayout;
    @BindView(R.id.insure_check)
    AppCompatImageView mInsureCheck;
    private FighCouponAdapter mFreeAdapter;
    private BottomDialog mFreeDialog;
    private BottomDialog mCouponDialog;
    private BottomDialog mInsureDialog;

    private StateLayout mFreeStateLayout;
    /**
     * Index 0 holds the adapter for the usable-coupon page and index 1 the unusable page; the
     * state layouts at the same index belong to the same page.
     */
    private ArrayList<FighCouponAdapter> mCouponAdapters;
    private ArrayList<StateLayout> mCouponStateLayouts;
    private TabLayout mCouponTabLayout;
    /**
     * Same two-page layout as the coupon lists, holding return-insurance coupons.
     */
    private ArrayList<FighCouponAdapter> mInsureAdapters;
    private ArrayList<StateLayout> mInsureStateLayouts;
    private TabLayout mInsureTabLayout;

    /**
     * Which dialog was opened last: 1 for coupons, 2 for free-shipping coupons, any other value (3
     * from the return-insurance row) for insurance coupons.
     */
    private int mDialogTag;
    /**
     * Both positions start at -2 so they differ from -1, which a coupon-picker result uses to mean
     * no coupon.
     */
    private int couponPosition = -2;
    private int freePosition = -2;
    /**
     * Replaced by the request from the intent in initView, so this initial instance is used only
     * when no intent exists.
     */
    OrderReq orderReq = new OrderReq();
    @BindView(R.id.tv_city_bottom)
    AppCompatTextView mCityBottom;

    /**
     * Whether submitting without insurance should first offer return insurance; set from the
     * returnInsurancePopup response.
     */
    private boolean needPopup;
    private int mScreenWidth;
    @BindView(R.id.select_address_bottom)
    LinearLayoutCompat mSelectAddressBottom;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    private int[] mAddressXY = new int[2];
    /**
     * Scroll threshold beyond which the bottom address bar appears; -1 until the layout pass
     * measures the address row, so any scroll shows the bar before then.
     */
    private int mAddressHideY = -1;
    /**
     * Cart detail sent for the stock check on submit; when it is empty, the check is skipped.
     */
    private String mDetailJson;
    private ShopCartPresenter mShopCartPresenter;
    private CartPresenter mCartPresenter;
    /**
     * Product display type from the intent, defaulting to 1, passed to the goods adapter.
     */
    int type;

    @Override
    protected int getContentResId() {
        return R.layout.activity_figh_group_order;
    }

    @Override
    public void initView() {
        // Both requests below use presenters created in initPresenter, so that must run before
        // initView or these calls hit null fields.
        mScreenWidth = ScreenUtil.getWith(this);
        set(false);
        mShopCartPresenter.freeShipping(this,this);
        orderPresenter.returnInsurancePopup(this, this);

        tvTitle.setText("确认订单");
        // The intent is dereferenced here, before the null check a few lines down.
        type = getIntent().getIntExtra("type", 1);
        mNestedScrollView.setOnScrollChangeListener(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        sendOrderBean = (SendOrderBean) intent.getSerializableExtra("data");
        orderReq = (OrderReq) intent.getSerializableExtra("orderReq");
        mDetailJson = intent.getStringExtra("detailJson");
        // setPost fills the prices, postage, coupon and insurance rows; the lines after it fill
        // the goods list, gift count and address, which setPost never touches.
        setPost(sendOrderBean);
        List<ConfirmOrderProductModel> productModelList = sendOrderBean.getConfirmOrderProductModelList();
        // A null list and an empty list both hide the goods list; only a non-empty list builds the
        // adapter.
        if (productModelList == null) {
            rcGoods.setVisibility(View.GONE);
        } else if (!productModelList.isEmpty()) {
            data.addAll(productModelList);
            rcGoods.setVisibility(View.VISIBLE);
            fighGroupOrderAdapter = new FighGroupOrderAdapter(this, data, type);

            // Focus and nested scrolling are turned off so the list scrolls as part of the outer
            // NestedScrollView and does not take focus from it.
            rcGoods.setFocusable(false);
            rcGoods.setFocusableInTouchMode(false);
            rcGoods.setNestedScrollingEnabled(false);
            rcGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rcGoods.setAdapter(fighGroupOrderAdapter);
        } else {
            rcGoods.setVisibility(View.GONE);
        }
        int giveGoodsNum = sendOrderBean.getGiveGoodsNum();
        // Gift row only shows for a non-zero gift count; for example 3 gives the text with "3"
        // between the two fixed parts.
        if (giveGoodsNum == 0) {
            mSocksGiftLayout.setVisibility(View.GONE);
        } else {
            mSocksGiftLayout.setVisibility(View.VISIBLE);
            mSocksGiftText.setText("共计" + giveGoodsNum + "双袜子");
        }
        tvPrice.setText(getString(R.string.money_rmb_string, sendOrderBean.getProductPrice()));
        tvVipPrice.setText(getString(R.string.money_rmb_vip, sendOrderBean.getVipDiscountPrice()));
        tvNum.setText(getString(R.string.all_items, sendOrderBean.getProductNum()));
        tvHyzk.setText(getString(R.string.vip_discount, sendOrderBean.getDiscountRate()));
        tvAllPrice.setText(getString(R.string.money_rmb_string, sendOrderBean.getOrderTotalPrice()));

        adressbean = sendOrderBean.getAddressModel();
        // A missing address model and a model without an id are handled the same way: the
        // add-address prompt shows, and the bottom bar copies that prompt and is marked selected
        // to flag the prompt state.
        if (adressbean == null) {
            llAdress.setVisibility(View.GONE);
            tvAddAdress.setVisibility(View.VISIBLE);
            mCityBottom.setText(tvAddAdress.getText());
            mCityBottom.setSelected(true);
        } else {
            Integer addressId = adressbean.getAddressId();
            if (addressId == null) {
                llAdress.setVisibility(View.GONE);
                tvAddAdress.setVisibility(View.VISIBLE);
                mCityBottom.setText(tvAddAdress.getText());
                mCityBottom.setSelected(true);
            } else {
                llAdress.setVisibility(View.VISIBLE);
                tvAddAdress.setVisibility(View.GONE);
                String name = adressbean.getRealName();
                String phone = adressbean.getPhone();
                String detail = adressbean.getProvinceName() + adressbean.getCityName() +
                        adressbean.getCountyName() + adressbean.getAddress();
                String shippingAddress = getString(R.string.shipping_address, detail);
                dealAddress(name, phone, detail, shippingAddress);
                Integer id = adressbean.getAddressId();
                // Seeds the request with the preset address so a later confirm or submit keeps it.
                orderReq.setAddressId(id);
            }
        }
        // Posted so it runs after layout, when the address row has a screen position; 20dp above
        // that row becomes the scroll threshold. Example: the row at y=600px on a 3x screen gives
        // 600 - 60 = 540.
        llSelectAdress.post(new Runnable() {
            @Override
            public void run() {
                llSelectAdress.getLocationOnScreen(mAddressXY);
                mAddressHideY = mAddressXY[1] - Dev.dp2px(FighGroupOrderActivity.this, 20);
            }
        });

    }

    /**
     * Shows a chosen address in both the top card and the bottom bar, and clears the selected
     * state that initView and onActivityResult set on the bottom bar when showing the add-address
     * prompt.
     */
    private void dealAddress(String name, String phone, String detail, String shippingAddress) {
        tvName.setText(name);
        mOrderPhone.setText(phone);
        tvCity.setText(shippingAddress);
        mCityBottom.setText(detail);
        if (mCityBottom.isSelected()) {
            mCityBottom.setSelected(false);
        }
    }

    @Override
    public void initPresenter() {
        // Creates every presenter the activity calls; initView and the click handlers depend on
        // these being non-null.
        orderPresenter = new OrderNewPresenter();
        mOrderPresenter = new OrderPresenter();
        mShopCartPresenter=new ShopCartPresenter();
        mCartPresenter=new CartPresenter();
    }

    @OnClick({R.id.return_insure_layout, R.id.red_envelope, R.id.insure_layout, R.id.select_address_bottom,
            R.id.back_layout, R.id.ll_select_adress, R.id.free_coupon_layout, R.id.ll_yhq, R.id.tv_send_order, R.id.insure_money_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.ll_select_adress:
            case R.id.select_address_bottom:
                // Both the address card and the bottom bar open the address list with request code
                // 1; onActivityResult handles result code 1 from it.
                Intent intent1 = new Intent(this, ManagementAddressActivity.class);
                intent1.putExtra("type", 1);


                openPageForResult(intent1, 1);
                break;
            case R.id.free_coupon_layout:
                // Free-shipping coupons can only be picked for orders of fewer than 5 items; with
                // 5 or more the tap does nothing.
                if (sendOrderBean.getProductNum() < 5) {
                    if (adressbean == null) {
                        showToast("请先选择地址！");
                        return;
                    }
                    showFreeDialog();
                }
                break;
            case R.id.ll_yhq:
                showCouponInsureDialog("优惠券",1);
                break;
            case R.id.red_envelope:
                // b is the state before the toggle. Turning the envelope on shows the confirmed
                // total; turning it off adds the discount back, e.g. a total of 100.00 with a 5.00
                // discount shows 105.00. No confirm request is sent; the choice reaches the server
                // only through setUseHb in orderGenerate.
                boolean b = mRedEnvelopeCheck.isSelected();
                mRedEnvelopeCheck.setSelected(!b);
                String hbDiscountPrice = sendOrderBean.getHbDiscountPrice();
                String orderTotalPrice1 = sendOrderBean.getOrderTotalPrice();
                // If either string is null only the check mark changes and the total stays as it
                // was.
                if (hbDiscountPrice != null && orderTotalPrice1 != null) {
                    BigDecimal bigDecimal = new BigDecimal(hbDiscountPrice);
                    BigDecimal orderTotalPrice = new BigDecimal(orderTotalPrice1);
                    if (!b) {
                        tvAllPrice.setText(getString(R.string.money_rmb_string, orderTotalPrice1));
                    } else {
                        tvAllPrice.setText(getString(R.string.money_rmb_string, orderTotalPrice.add(bigDecimal).toString()));
                    }
                }
                break;
            case R.id.insure_money_layout:
                if (sendOrderBean == null) {
                    return;
                }
                int experienceOrFormal = sendOrderBean.getExperienceOrFormal();
                // selected is the state before the toggle. Either way the request is reconfirmed,
                // and setPost then resets the check mark from the server's clickReturnInsurance
                // value.
                boolean selected = mInsureCheck.isSelected();
                mInsureCheck.setSelected(!selected);
                if (!selected) {
                    showProgress("");

                    orderReq.setReturnInsuranceFlag(1);
                    orderReq.setExperienceInsuranceFlag(null);
                    orderPresenter.orderConfirmV3(getContext(), this, orderReq);
                } else {
                    orderReq.setReturnInsuranceFlag(0);
                    // Switching insurance off sends experience flag 0 only for the experience kind
                    // (4); other kinds send null.
                    if (experienceOrFormal == 4) {
                        orderReq.setExperienceInsuranceFlag(0);
                    } else {
                        orderReq.setExperienceInsuranceFlag(null);
                    }
                    showProgress("");
                    orderPresenter.orderConfirmV3(getContext(), this, orderReq);
                }
                break;
            case R.id.return_insure_layout:
                showCouponInsureDialog("退货险券",3);
                break;
            case R.id.insure_layout:
                if (sendOrderBean == null) {
                    return;
                }
                // The experience kind (4) has no detail page; the row is inert for it.
                if (sendOrderBean.getExperienceOrFormal() != 4) {
                    goReturnInsure();
                }
                break;
            case R.id.tv_send_order:
                if (adressbean != null) {
                    int tag = sendOrderBean.getReturnInsurance();
                    // Offers insurance once per submit when the popup flag is on, the order
                    // supports insurance and it is not chosen. Returning here stops the normal
                    // submit, so the order is generated only from the dialog's cancel button or
                    // after insurance is taken.
                    if (needPopup && tag == 1 && !mInsureCheck.isSelected()) {
                        AlertDialog dialog = DialogUtil.createDialog(this);

                        View inflate = View.inflate(this, R.layout.dialog_insure, null);
                        AppCompatTextView dialogTitle = inflate.findViewById(R.id.dialog_insure_title);
                        AppCompatTextView dialogOk = inflate.findViewById(R.id.dialog_insure_ok);
                        AppCompatTextView dialogCancel = inflate.findViewById(R.id.dialog_insure_cancel);
                        SpannableStringBuilder oriSSB = new SpannableStringBuilder("购买商品退货险，商品发货后");
                        // start and end bracket the day count so only that part of the sentence is
                        // colored.
                        int start = oriSSB.length();
                        int day = sendOrderBean.getReturnInsuranceDay();
                        oriSSB.append(String.valueOf(day)).append("天");
                        int end = oriSSB.length();
                        oriSSB.append("内卖不出去无理由退货");
                        oriSSB.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#F82E51")),
                                start,
                                end,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                        dialogTitle.setText(oriSSB);
                        dialogOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming opens the insurance page; its result reconfirms the
                                // order, so the user must submit again afterwards.
                                dialog.dismiss();
                                goReturnInsure();
                            }
                        });
                        dialogCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining submits the order straight away without insurance.
                                dialog.dismiss();
                                orderGenerate();
                            }
                        });
                        // Neither back nor an outside tap closes the dialog, so one of the two
                        // buttons must be chosen.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);

                        // The custom view is attached after showing because AlertDialog installs
                        // its own layout on first show, which would replace content set earlier.
                        DialogUtil.showDialog(dialog, Dev.dp2px(this, 263), ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.setContentView(inflate);
                        return;
                    }
                    // Without cart detail the order is generated directly; otherwise the stock
                    // check runs and screenCartStock decides whether to generate.
                    if (TextUtils.isEmpty(mDetailJson)) {
                        orderGenerate();
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("wechat", "0");
                        hashMap.put("detailJson", mDetailJson);
                        mCartPresenter.screenCartStock(this, hashMap,this);
                    }
                } else {
                    showToast("请先填写地址");
                }
                break;

        }
    }

    /**
     * Builds the free-shipping dialog once and reuses it. Each time it opens while not already
     * showing, it resets the list and default selection from the latest sendOrderBean, so picks
     * left in a dismissed dialog are discarded.
     */
    private void showFreeDialog() {
        mDialogTag = 2;
        // A response without free-shipping coupon models shows the empty list, as
        // showCouponInsureDialog does for getCouponModels.
        SendOrderBean.FreeCouponModels freeCouponModels = sendOrderBean.getFreeCouponModels();
        List<CouponListBean.CouponsBean.ListBean> validGiftList = freeCouponModels == null ? new ArrayList<>() : freeCouponModels.getValidCoupons();
        String freeNo = sendOrderBean.getFreeCouponNo();
        if (mFreeDialog == null) {
            View view = View.inflate(this, R.layout.dialog_free, null);
            AppCompatTextView btnOk = view.findViewById(R.id.btn_ok);
            mFreeStateLayout = view.findViewById(R.id.state_layout);
            RecyclerView couponList = view.findViewById(R.id.coupon_list);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) couponList.getItemAnimator();
            // Change animations are off so updating the selected item redraws it in place.
            itemAnimator.setSupportsChangeAnimations(false);
            couponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mFreeAdapter = new FighCouponAdapter(R.layout.item_coupon_new, true);

            couponList.setAdapter(mFreeAdapter);
            mFreeDialog = new BottomDialog(this, view);
            // Confirming writes the picked free-shipping coupon into the request and reconfirms
            // the order; the response redraws the postage row through setPost.
            btnOk.setOnClickListener(v -> {
                orderReq.setFreeShippingCouponId(mFreeAdapter.getSelectNo());
                showProgress("");
                orderPresenter.orderConfirmV3(getContext(), this, orderReq);
                mFreeDialog.dismiss();
            });
        }
        if (!mFreeDialog.isShowing()) {
            mFreeAdapter.setDefaultSelect(freeNo);
            mFreeAdapter.setList(validGiftList);
            // The empty view is chosen from the adapter's count after setList, so an empty or
            // missing coupon list shows the no-free-coupon message.
            if (mFreeAdapter.getItemCount() == 0) {
                if (mFreeStateLayout != null) {
                    mFreeStateLayout.showEmptyView(R.string.no_free_coupon);
                }
            } else {
                if (mFreeStateLayout != null) {
                    mFreeStateLayout.showContentView();
                }
            }
            mFreeDialog.show();
        }
    }

    /**
     * Gathers the usable and unusable lists for coupons (type 1) or return-insurance coupons (any
     * other type), then builds that kind's dialog once and fills it each time it opens. tag
     * becomes the dialog title only on the first build.
     */
    private void showCouponInsureDialog(String tag,int type) {
        mDialogTag = type;
        List<CouponListBean.CouponsBean.ListBean> validCoupons;
        List<CouponListBean.CouponsBean.ListBean> invalidCoupons;
        String selectNo;

        // Ordinary coupons use the bean's coupon models and current coupon id; the insurance
        // branch uses the insurance models and insurance coupon id.
        if(mDialogTag==1) {
            SendOrderBean.FreeCouponModels freeCouponModels = sendOrderBean.getCouponModels();
            if (freeCouponModels == null) {
                validCoupons = new ArrayList<>();
                invalidCoupons = new ArrayList<>();
            } else {
                validCoupons = freeCouponModels.getValidCoupons();
                invalidCoupons = freeCouponModels.getInvalidCoupons();
            }
            selectNo = sendOrderBean.getCouponId();
        }else{
            SendOrderBean.FreeCouponModels freeCouponModels = sendOrderBean.getReturnInsuranceCouponModels();
            if (freeCouponModels == null) {
                validCoupons = new ArrayList<>();
                invalidCoupons = new ArrayList<>();
            } else {
                validCoupons = freeCouponModels.getValidCoupons();
                invalidCoupons = freeCouponModels.getInvalidCoupons();
                // When the flag is 1, only type-6 coupons stay valid and the rest are appended to
                // the invalid list. If none is type 6, validCoupons keeps its full contents and
                // the invalid list is left as it is.
                if (sendOrderBean.getReturnInsuranceCoupon() == 1) {
                    int size = validCoupons.size();
                    List<CouponListBean.CouponsBean.ListBean> correctCoupons = new ArrayList<>();
                    List<CouponListBean.CouponsBean.ListBean> otherCoupons = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        CouponListBean.CouponsBean.ListBean listBean = validCoupons.get(i);
                        if (listBean.getType() == 6) {
                            correctCoupons.add(listBean);
                        } else {
                            otherCoupons.add(listBean);
                        }
                    }
                    if (!correctCoupons.isEmpty()) {
                        // This changes the lists held by sendOrderBean in place; a later open
                        // finds only type-6 coupons valid and moves nothing more.
                        validCoupons.clear();
                        validCoupons.addAll(correctCoupons);
                        invalidCoupons.addAll(otherCoupons);
                    }
                }
            }
            selectNo = sendOrderBean.getReturnInsuranceCouponId();
        }


        // A model can exist with null lists, so both are replaced with empty lists before their
        // sizes are read.
        if (validCoupons == null) {
            validCoupons = new ArrayList<>();
        }
        if (invalidCoupons == null) {
            invalidCoupons = new ArrayList<>();
        }

        int validSize = validCoupons.size();
        int invalidSize = invalidCoupons.size();
        ArrayList<String> nums = new ArrayList<>();

        // nums holds the two tab titles, usable first; showDialog puts index 0 on the first tab
        // and index 1 on the second.
        if (mDialogTag == 1) {
            if (mCouponDialog == null) {
                initDialogView(true, tag);
            }
            if (!mCouponDialog.isShowing()) {
                nums.add("可用优惠券");
                nums.add("不可用优惠券");
                showDialog(true, validSize, invalidSize, selectNo, validCoupons, invalidCoupons, nums);
            }
        } else {
            if (mInsureDialog == null) {
                initDialogView(false, tag);
            }
            if (!mInsureDialog.isShowing()) {
                nums.add("可用退货险券");
                nums.add("不可用退货险券");
                showDialog(false, validSize, invalidSize, selectNo, validCoupons, invalidCoupons, nums);
            }
        }


    }




    /**
     * Builds a bottom dialog with two tabs and two pages (usable, then unusable) for coupons or
     * insurance coupons. It stores the tab layout, adapters and state layouts in the matching
     * fields, which showDialog and orderGenerate read later, so it must run before either of those
     * touches that kind.
     */
    private void initDialogView(boolean isCoupon, String tag) {


        View dialogView = View.inflate(this, R.layout.dialog_coupon, null);
        AppCompatTextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        if (isCoupon) {
            mCouponTabLayout = dialogView.findViewById(R.id.tab);
        } else {
            mInsureTabLayout = dialogView.findViewById(R.id.tab);
        }
        ViewPager viewPager = dialogView.findViewById(R.id.viewpager);
        AppCompatTextView btnOk = dialogView.findViewById(R.id.btn_ok);
        dialogTitle.setText(tag);
        List<View> contentList = new ArrayList<>();
        if (isCoupon) {
            mCouponStateLayouts = new ArrayList<>();
            mCouponAdapters = new ArrayList<>();
        } else {
            mInsureStateLayouts = new ArrayList<>();
            mInsureAdapters = new ArrayList<>();
        }
        // Each pass adds one tab and one page; index 0 is the usable page and index 1 the unusable
        // page.
        for (int i = 0; i < 2; i++) {
            View tabView = View.inflate(this, R.layout.day_up_tab, null);
            if (isCoupon) {
                TabLayout.Tab tab = mCouponTabLayout.newTab();
                tab.setCustomView(tabView);
                mCouponTabLayout.addTab(tab);
            } else {
                TabLayout.Tab tab = mInsureTabLayout.newTab();
                tab.setCustomView(tabView);
                mInsureTabLayout.addTab(tab);
            }

            View contentView = View.inflate(this, R.layout.dialog_coupon_content, null);
            StateLayout stateLayout = contentView.findViewById(R.id.state_layout);
            if (isCoupon) {
                mCouponStateLayouts.add(stateLayout);
            } else {
                mInsureStateLayouts.add(stateLayout);
            }

            RecyclerView couponList = contentView.findViewById(R.id.coupon_list);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) couponList.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            couponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The usable page's adapter gets true as its second argument and type -1; the unusable
            // page gets false and type 2.
            FighCouponAdapter couponAdapter = new FighCouponAdapter(R.layout.item_coupon_new, i == 0);
            couponAdapter.setType(i == 1 ? 2 : -1);
            if (isCoupon) {
                mCouponAdapters.add(couponAdapter);
            } else {
                mInsureAdapters.add(couponAdapter);
            }

            couponList.setAdapter(couponAdapter);
            contentList.add(contentView);
        }
        // The two content views are the pages; the tab and page listeners below keep tab selection
        // and the visible page in step.
        viewPager.setAdapter(new BannerAdapter(contentList));
        if (isCoupon) {
            mCouponTabLayout.addOnTabSelectedListener(new CustomTabSelectedListener(viewPager));
            viewPager.addOnPageChangeListener(new CustomPageChangeListener(mCouponTabLayout));
            mCouponDialog = new BottomDialog(this, dialogView);
        } else {
            mInsureTabLayout.addOnTabSelectedListener(new CustomTabSelectedListener(viewPager));
            viewPager.addOnPageChangeListener(new CustomPageChangeListener(mInsureTabLayout));
            mInsureDialog = new BottomDialog(this, dialogView);
        }

        // Only the usable page's selection (adapter 0) is read when confirming; nothing on the
        // unusable page can be submitted.
        btnOk.setOnClickListener(v -> {
            if (isCoupon) {
                FighCouponAdapter couponAdapter = mCouponAdapters.get(0);
                String couponId = couponAdapter.getSelectNo();
                orderReq.setCouponId(couponId);
                showProgress("");
                orderPresenter.orderConfirmV3(getContext(), this, orderReq);
                mCouponDialog.dismiss();
            } else {
                FighCouponAdapter couponAdapter = mInsureAdapters.get(0);
                String couponId = couponAdapter.getSelectNo();
                // "-1" means no coupon, sent as null. Any real id turns insurance on (flag 1,
                // experience flag null); "-1" or null turns it off with both flags 0.
                if ("-1".equals(couponId)) {
                    orderReq.setReturnInsuranceCouponId(null);
                } else {
                    orderReq.setReturnInsuranceCouponId(couponId);
                }

                if (couponId != null && !"-1".equals(couponId)) {
                    orderReq.setReturnInsuranceFlag(1);
                    orderReq.setExperienceInsuranceFlag(null);
                } else {
                    orderReq.setReturnInsuranceFlag(0);
                    orderReq.setExperienceInsuranceFlag(0);
                }
                showProgress("");
                orderPresenter.orderConfirmV3(getContext(), this, orderReq);
                mInsureDialog.dismiss();
            }

        });
    }

    /**
     * Fills a dialog that initDialogView already built: tab titles and counts, selection of the
     * first tab, and each page's list with the current coupon preselected. A page with no items
     * shows the matching empty message instead of the list.
     */
    private void showDialog(boolean isCoupon, int validSize, int invalidSize, String couponId, List<CouponListBean.CouponsBean.ListBean> validCoupons, List<CouponListBean.CouponsBean.ListBean> invalidCoupons, ArrayList<String> nums) {

        TabLayout tabLayout = isCoupon ? mCouponTabLayout : mInsureTabLayout;
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    DayUpTabView titleView = customView.findViewById(R.id.custom_tab_layout);
                    if (titleView != null) {
                        titleView.setTitle(nums.get(i));
                        // The count shows usable size on tab 0 and unusable size on tab 1, e.g. 2
                        // and 5 for two usable and five unusable coupons.
                        String text = getString(R.string.title_string_num_of, String.valueOf(i == 0 ? validSize : invalidSize));
                        titleView.setNum(text);
                    }
                }
                if (i == 0) {
                    tab.select();
                }
            }
            // Runs even when a tab is null, so both pages are always refilled.
            FighCouponAdapter couponAdapter = isCoupon ? mCouponAdapters.get(i) : mInsureAdapters.get(i);
            couponAdapter.setDefaultSelect(couponId);
            couponAdapter.setList(i == 0 ? validCoupons : invalidCoupons);
            StateLayout stateLayout = isCoupon ? mCouponStateLayouts.get(i) : mInsureStateLayouts.get(i);
            if (couponAdapter.getItemCount() == 0) {
                stateLayout.showEmptyView(isCoupon ? R.string.no_coupon : R.string.no_insure_coupon);
            } else {
                stateLayout.showContentView();
            }
        }

        if (isCoupon) {
            mCouponDialog.show();
        } else {
            mInsureDialog.show();
        }
    }

    /**
     * Opens the insurance detail page with request code 110; a RESULT_OK reply turns insurance on
     * in onActivityResult.
     */
    private void goReturnInsure() {
        int day = sendOrderBean.getReturnInsuranceDay();
        Intent intent = new Intent(this, ReturnInsuranceActivity.class);
        intent.putExtra("day", day);
        intent.putExtra("single_amount", sendOrderBean.getSingleReturnInsuranceAmount());
        intent.putExtra("show_btn", true);
        openPageForResult(intent, 110);
    }

    /**
     * Copies the final screen state into the request and creates the order. Each coupon id comes
     * from the dialog adapter when that dialog was built, otherwise from the confirmed bean, so a
     * dialog the user never opened still submits the server's choice.
     */
    private void orderGenerate() {
        orderReq.setOrderRemark(etRemake.getText().toString());
        // The red-envelope check is only sent here; toggling it never reconfirms the order.
        orderReq.setUseHb(mRedEnvelopeCheck.isSelected());
        if (mFreeAdapter != null) {
            orderReq.setFreeShippingCouponId(mFreeAdapter.getSelectNo());
        } else {
            orderReq.setFreeShippingCouponId(sendOrderBean.getFreeCouponNo());
        }

        if (mCouponAdapters != null && !mCouponAdapters.isEmpty()) {
            FighCouponAdapter couponAdapter = mCouponAdapters.get(0);
            orderReq.setCouponId(couponAdapter.getSelectNo());
        } else {
            orderReq.setCouponId(sendOrderBean.getCouponId());
        }
        // Insurance unchecked always sends "-1", whatever coupon the dialog or bean holds.
        if (mInsureAdapters != null && !mInsureAdapters.isEmpty()) {
            FighCouponAdapter couponAdapter = mInsureAdapters.get(0);
            boolean mInsureChecked = mInsureCheck.isSelected();
            if (mInsureChecked) {
                orderReq.setReturnInsuranceCouponId(couponAdapter.getSelectNo());
            } else {
                orderReq.setReturnInsuranceCouponId("-1");
            }
        } else {
            boolean mInsureChecked = mInsureCheck.isSelected();
            if (mInsureChecked) {
                orderReq.setReturnInsuranceCouponId(sendOrderBean.getReturnInsuranceCouponId());
            } else {
                orderReq.setReturnInsuranceCouponId("-1");
            }
        }
        showProgress("");
        mOrderPresenter.orderGenerateV3(this, this, orderReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Insurance accepted on the detail page: the check is set at once and the order
        // reconfirmed with flag 1, and the response then redraws the insurance rows.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            mInsureCheck.setSelected(true);
            mReturnInsureLayout.setVisibility(View.VISIBLE);
            orderReq.setReturnInsuranceFlag(1);
            showProgress("");
            orderPresenter.orderConfirmV3(getContext(), this, orderReq);
        }
        // Address picker result. A null address clears the card and the request's address id;
        // either way the order is reconfirmed so postage follows the address.
        if (requestCode == 1 && resultCode == 1) {
            adressbean = (AddressList) data.getSerializableExtra("adress");
            if (adressbean == null) {
                llAdress.setVisibility(View.GONE);
                tvAddAdress.setVisibility(View.VISIBLE);
                mCityBottom.setText(tvAddAdress.getText());
                mCityBottom.setSelected(true);
                orderReq.setAddressId(null);
                showProgress("");
                orderPresenter.orderConfirmV3(getContext(), this, orderReq);
            } else {
                llAdress.setVisibility(View.VISIBLE);
                tvAddAdress.setVisibility(View.GONE);
                String name = adressbean.getRealName();
                String phone = adressbean.getPhone();
                String detail = adressbean.getProvinceName() + adressbean.getCityName() +
                        adressbean.getCountyName() + adressbean.getAddress();
                String shippingAddress = getString(R.string.shipping_address, detail);
                dealAddress(name, phone, detail, shippingAddress);
                Integer id = adressbean.getAddressId();
                orderReq.setAddressId(id);
                showProgress("");
                orderPresenter.orderConfirmV3(getContext(), this, orderReq);
            }
        }
        // Result from a coupon picker with request code 2; isFree says whether it chose a
        // free-shipping coupon or an ordinary one.
        if (requestCode == 2 && resultCode == 2) {
            if (data == null) {
                return;
            }
            boolean isFree = data.getBooleanExtra("isFree", false);
            int position = data.getIntExtra("position", -1);
            if (isFree) {
                freePosition = position;
            } else {
                couponPosition = position;
            }

            String couponId = data.getStringExtra("couponId");
            data.getStringExtra("price");


            if (isFree) {
                // Position -1 means no coupon was chosen, sent as "-1".
                if (freePosition == -1) {
                    orderReq.setFreeShippingCouponId("-1");
                } else {
                    orderReq.setFreeShippingCouponId(couponId);
                }
            } else {
                if (couponPosition == -1) {
                    orderReq.setCouponId("-1");
                } else {
                    // An ordinary coupon is sent only when the confirmed model still lists usable
                    // coupons; if that model is null, the request keeps its previous coupon id.
                    ConfirmCouponModels couponModel = sendOrderBean.getConfirmCouponModels();
                    if (couponModel != null) {
                        List<CouponBean> validCouponGiftList = couponModel.getValidGiftList();

                        if (validCouponGiftList == null || validCouponGiftList.isEmpty()) {
                            orderReq.setCouponId("-1");
                        } else {
                            orderReq.setCouponId(couponId);
                        }
                    }

                }
            }
            // Every code-2 result reconfirms, even when nothing in the request changed.
            showProgress("");
            orderPresenter.orderConfirmV3(getContext(), this, orderReq);


        }
    }

    /**
     * Shows or removes the right-hand gray arrow on a text view. setBounds is needed because
     * setCompoundDrawables draws with the drawable's own bounds, which start empty.
     */
    private void setMoreEnable(TextView textView, boolean b) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.btn_more_gray);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, b ? drawable : null, null);
    }

    /**
     * Redraws the price, postage, coupon, insurance and red-envelope rows from a confirmed order
     * and stores it as sendOrderBean. A null bean only resets the postage row to the
     * confirm-address prompt and a zero price.
     */
    private void setPost(SendOrderBean bean) {
        if (bean == null) {
            setPostNameDefaultText(R.string.post_sure_address, 4);
            mPostPriceTextView.setText(getString(R.string.money_rmb, 0));
        } else {
            this.sendOrderBean = bean;
            tvAllPrice.setText(getString(R.string.money_rmb_string, bean.getOrderTotalPrice()));
            tvHyzk.setText(getString(R.string.vip_discount, bean.getDiscountRate()));
            tvVipPrice.setText(getString(R.string.money_rmb_vip, bean.getVipDiscountPrice()));

            String deliveryPrice = bean.getDeliveryPrice();
            AddressList addressModel = bean.getAddressModel();
            if (addressModel == null) {
                setPostNameDefaultText(R.string.post_sure_address, 4);
                mPostPriceTextView.setText(getString(R.string.money_rmb, 0));
                setMoreEnable(mPostPriceTextView, false);
            } else {
                Integer addressId = addressModel.getAddressId();
                // Orders of fewer than 5 items use the shipping-count label and never get the
                // free-postage text below.
                boolean addressSure = bean.getProductNum() < 5;
                if (addressId == null) {
                    llAdress.setVisibility(View.GONE);
                    tvAddAdress.setVisibility(View.VISIBLE);
                    setPostNameDefaultText(R.string.post_sure_address, 4);
                } else if (addressSure) {
                    setPostNameDefaultText(R.string.post_num_shipping, 4);
                } else {
                    mPostNameTextView.setText(R.string.post_num);
                }
                // Any free-shipping coupon number other than "-1", null included, shows the
                // coupon-used text in place of a price.
                if (!"-1".equals(sendOrderBean.getFreeCouponNo())) {
                    mPostPriceTextView.setText(getString(R.string.already_use_coupon));
                } else if (!addressSure && "0".equals(deliveryPrice)) {
                    mPostPriceTextView.setText("包邮");
                    setMoreEnable(mPostPriceTextView, false);
                } else {
                    mPostPriceTextView.setText(getString(R.string.money_rmb_string, deliveryPrice));
                }
            }


            // The coupon row counts usable plus unusable coupons. Example: 2 usable, 3 unusable
            // and a coupon price of "0" gives the "2 usable" text and a total of 5. A non-"0"
            // price shows that price instead of the count.
            SendOrderBean.FreeCouponModels couponModels = sendOrderBean.getCouponModels();
            if (couponModels != null) {
                mDiscountCouponNumTextView.setVisibility(View.VISIBLE);
                List<CouponListBean.CouponsBean.ListBean> validCoupons = couponModels.getValidCoupons();
                List<CouponListBean.CouponsBean.ListBean> invalidCoupons = couponModels.getInvalidCoupons();
                int total = 0;
                tvYhqNum.setSelected(false);
                // With both lists null, the row text is left as it was and the total stays 0.
                if (validCoupons == null) {
                    if (invalidCoupons != null) {
                        if (invalidCoupons.isEmpty()) {
                            tvYhqNum.setText("无优惠券");
                        } else {
                            int size = invalidCoupons.size();
                            total += size;
                            tvYhqNum.setText("暂无可用");
                        }
                    }
                } else {
                    if (validCoupons.isEmpty()) {
                        int size = 0;
                        total += size;
                        tvYhqNum.setText("暂无可用");
                        if (invalidCoupons != null) {
                            if (!invalidCoupons.isEmpty()) {
                                size = invalidCoupons.size();
                                total += size;
                            }
                        }
                    } else {
                        int size = validCoupons.size();
                        total += size;
                        String couponPrice = sendOrderBean.getCouponPrice();
                        if (!"0".equals(couponPrice)) {
                            tvYhqNum.setText(getString(R.string.money_rmb_vip, couponPrice));
                        } else {
                            tvYhqNum.setText("有" + size + "张优惠券可用");
                        }
                        // Selected marks the row as having usable coupons; it was cleared above
                        // for every other case.
                        tvYhqNum.setSelected(true);
                        if (invalidCoupons != null) {
                            if (!invalidCoupons.isEmpty()) {
                                size = invalidCoupons.size();
                                total += size;
                            }
                        }
                    }
                }

                mDiscountCouponNumTextView.setText(getString(R.string.spike_all_zhang, total));
            } else {
                tvYhqNum.setText("无优惠券");
                mDiscountCouponNumTextView.setVisibility(View.GONE);
            }

            String returnInsuranceCouponId = sendOrderBean.getReturnInsuranceCouponId();
            sendOrderBean.getReturnInsuranceCouponModels();
            sendOrderBean.getReturnInsuranceAmount();
            int day = sendOrderBean.getReturnInsuranceDay();
            int returnInsurance = sendOrderBean.getReturnInsurance();
            // Zero hides the insurance section; any other value shows it in either the experience
            // (4) or the regular form.
            if (returnInsurance == 0) {
                mInsureLayout.setVisibility(View.GONE);
            } else {
                mInsureLayout.setVisibility(View.VISIBLE);
                int experienceOrFormal = sendOrderBean.getExperienceOrFormal();
                String amount = sendOrderBean.getOriInsuranceAmount();
                SpannableStringBuilder insureTitleSSB = new SpannableStringBuilder();
                // The experience form highlights the item count and day count, shows the per-item
                // price as original and 0, and marks the coupon row as an experience coupon.
                if (experienceOrFormal == 4) {
                    insureTitleSSB.append("当前");
                    int start = insureTitleSSB.length();
                    int num = sendOrderBean.getReturnInsuranceNum();
                    insureTitleSSB.append(String.valueOf(num)).append("件");
                    int end = insureTitleSSB.length();
                    insureTitleSSB.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    insureTitleSSB.append("商品可参与体验活动");
                    mInsureTitle.setText(insureTitleSSB);
                    SpannableStringBuilder countOut = new SpannableStringBuilder();
                    countOut.append("(共");
                    int num1 = countOut.length();
                    countOut.append(String.valueOf(num)).append("件");
                    int num2 = countOut.length();
                    countOut.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            num1,
                            num2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    countOut.append("参与");
                    int num12 = countOut.length();
                    countOut.append(String.valueOf(day)).append("天");
                    int num22 = countOut.length();
                    countOut.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            num12,
                            num22,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    countOut.append("体验退货险)");
                    mReturnNum.setText(countOut);
                    mReturnPrice.setText(getString(R.string.money_rmb_vip, amount) + " 体验券");
                    mReturnPrice.setSelected(true);
                    SpannableStringBuilder returnInsuranceSSB = new SpannableStringBuilder();
                    returnInsuranceSSB.append(String.valueOf(day)).append("天");
                    returnInsuranceSSB.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            0,
                            returnInsuranceSSB.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    returnInsuranceSSB.append("0库存限时体验，让你进货不压货");
                    mInsureDay.setText(returnInsuranceSSB);
                    mInsureOriMoney.setVisibility(View.VISIBLE);
                    mInsureOriMoney.setText(getString(R.string.every_one_piece, String.valueOf(sendOrderBean.getSingleReturnInsuranceAmount())));
                    mInsureMoney.setText(getString(R.string.every_one_piece, String.valueOf(0)));
                } else {
                    insureTitleSSB.append("一键投保");
                    int start = insureTitleSSB.length();
                    insureTitleSSB.append("所有");
                    int end = insureTitleSSB.length();
                    insureTitleSSB.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    insureTitleSSB.append("可投保商品");
                    mInsureTitle.setText(insureTitleSSB);

                    int num = sendOrderBean.getReturnInsuranceNum();
                    mReturnNum.setText(getString(R.string.spike_all_items_include, num));
                    SpannableStringBuilder returnInsuranceSSB = new SpannableStringBuilder("发货后 ");
                    int start1 = returnInsuranceSSB.length();
                    returnInsuranceSSB.append(String.valueOf(day)).append("天");
                    int end1 = returnInsuranceSSB.length();
                    returnInsuranceSSB.setSpan(
                            new ForegroundColorSpan(0xFFF72A4E),
                            start1,
                            end1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    returnInsuranceSSB.append(" 卖不出去可申请无理由退款");
                    mInsureDay.setText(returnInsuranceSSB);
                    if (!TextUtils.isEmpty(returnInsuranceCouponId)) {
                        mReturnPrice.setText("已使用退货险券");
                    } else {
                        mReturnPrice.setText(getString(R.string.money_rmb_string, String.valueOf(amount)));
                    }
                    mReturnPrice.setSelected(false);

                    mInsureOriMoney.setVisibility(View.GONE);
                    double insurance = sendOrderBean.getSingleReturnInsuranceAmount();
                    mInsureMoney.setText(getString(R.string.every_one_piece, String.valueOf(insurance)));
                }
            }
            // The server's choice overrides the local check mark on every confirm, and the
            // insurance-coupon row shows only while insurance is chosen.
            boolean clickReturnInsurance = sendOrderBean.getClickReturnInsurance();
            mInsureCheck.setSelected(clickReturnInsurance);
            mReturnInsureLayout.setVisibility(clickReturnInsurance ? View.VISIBLE : View.GONE);
            String hbDiscountPrice = sendOrderBean.getHbDiscountPrice();
            // Throws NumberFormatException if the HB discount string is not a decimal; a missing
            // one reads "0.0" from the getter and hides the layout.
            BigDecimal bigDecimal = new BigDecimal(hbDiscountPrice);
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                mRedEnvelopeLayout.setVisibility(View.GONE);
            } else {
                mRedEnvelopeLayout.setVisibility(View.VISIBLE);
                // A non-zero discount reselects the red envelope on each confirm, so a toggle made
                // before a reconfirm is lost.
                mRedEnvelopeCheck.setSelected(true);
                SpannableStringBuilder hbSSB = new SpannableStringBuilder("(可用活动红包抵扣");
                int start1 = hbSSB.length();
                // The span covers the amount and its unit but not the closing bracket, which is
                // appended before the span is set.
                hbSSB.append(hbDiscountPrice).append("元");
                int end1 = hbSSB.length();
                hbSSB.append(")");
                hbSSB.setSpan(
                        new ForegroundColorSpan(0xFFF72A4E),
                        start1,
                        end1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                mRedEnvelopeText.setText(hbSSB);
            }
        }

    }

    /**
     * Colors the text from spanStart to its end; the string must be at least spanStart characters
     * long or setSpan throws. All callers pass 4, so the first four characters keep the default
     * color.
     */
    private void setPostNameDefaultText(int stringId, int spanStart) {
        SpannableStringBuilder addAddressSSB = new SpannableStringBuilder();
        addAddressSSB.append(getString(stringId));
        addAddressSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#F72A4E")), spanStart, addAddressSSB.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mPostNameTextView.setText(addAddressSSB);
    }

    @Override
    public void orderConfirm(SendOrderBean bean) {

    }

    @Override
    public void orderConfirmV3(SendOrderBean bean) {
        // A null bean leaves the screen as it was and skips hideProgress.
        if (bean == null) {
            showToast("订单获取失败！");
            return;
        }
        // Re-enabled after each confirm, as in networkError and error.
        mInsureCheck.setEnabled(true);
        hideProgress();
        setPost(bean);
    }

    @Override
    public void orderGenerate(PayOrder payOrder) {

    }

    /**
     * Called once the order exists; opens the balance page with the order id and amount, then
     * closes this screen.
     */
    @Override
    public void orderGenerateV3(PayOrder order) {
        hideProgress();
        // The confirmed total includes the HB discount; an order generated without the red
        // envelope pays it back, as tvAllPrice shows.
        String totalPrice = sendOrderBean.getOrderTotalPrice();
        // Throws NumberFormatException for a non-decimal discount string; as in setPost, a missing
        // discount reads "0.0" and leaves the total unchanged.
        BigDecimal hbDiscount = new BigDecimal(sendOrderBean.getHbDiscountPrice());
        if (!mRedEnvelopeCheck.isSelected() && hbDiscount.signum() != 0 && totalPrice != null) {
            totalPrice = new BigDecimal(totalPrice).add(hbDiscount).toString();
        }
        ActivityUtil.goMyBalanceActivity(this, order.getOrderId(), totalPrice, false);
        finish();
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean orderDetalisBean) {

    }

    @Override
    public void queryOrderListByStatus(OrderListBean orderListBean) {

    }

    @Override
    public void queryOrderDetailv2(OrderItemBean orderItemBean) {

    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean bean) {

    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean bean) {

    }

    @Override
    public void queryTransportInfo(LogisticsBean bean) {

    }

    @Override
    public void writeExpressDeliveryInfo(String s) {

    }

    @Override
    public void orderItemRefund(String s) {

    }

    @Override
    public void orderItemRefundV3(String s) {

    }

    @Override
    public void queryOrderRefundList(ReFundListBean bean) {

    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean bean) {

    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean bean) {

    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> dataBeans) {

    }

    @Override
    public void cancelTradeOrder(String s) {

    }

    @Override
    public void confirmTradeSplitOrder(String s) {

    }

    @Override
    public void fullInUserReturnGoodsInfo(String msg) {

    }

    @Override
    public void confirmReceiveGoods(String msg) {

    }

    @Override
    public void returnInsurancePopup(Boolean b) {
        // A null answer counts as no popup.
        needPopup = b != null && b;

    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> list) {

    }

    /**
     * Failure paths clear the progress indicator and re-enable the insurance check so the user can
     * try again.
     */
    @Override
    public void networkError(Throwable e) {
        showToast(R.string.please_check_network);
        hideProgress();
        mInsureCheck.setEnabled(true);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        mInsureCheck.setEnabled(true);
        hideProgress();
    }


    /**
     * Shows the bottom address bar once the scroll passes mAddressHideY and hides it when scrolled
     * back above. The visibility checks skip redundant setVisibility calls on each scroll event.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > mAddressHideY) {
            if (mSelectAddressBottom.getVisibility() == View.GONE) {
                mSelectAddressBottom.setVisibility(View.VISIBLE);
            }
        } else {
            if (mSelectAddressBottom.getVisibility() == View.VISIBLE) {
                mSelectAddressBottom.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void addGoodsNumByNum(String s) {

    }

    @Override
    public void cleanCartStock(String s) {

    }

    /**
     * Stock check result: passing creates the order; failing shows a message and closes the screen
     * without ordering.
     */
    @Override
    public void screenCartStock(CartCheckResultBean bean) {
        if (bean.isPassSign()){
            orderGenerate();
        }else{
            showToast("当前商品购买用户过多，请及时删除缺货商品尽快下单");
            finish();
        }
    }

    /**
     * Free-shipping eligibility result, requested at the start of initView. sendOrderBean is still
     * null until the intent is read, so a reply with no bean is dropped.
     */
    @Override
    public void freeShipping(Boolean bean) {
        if (sendOrderBean != null) {
            // Eligible orders get the one-item shipping label; otherwise orders under 5 items get
            // the shipping-count label, and larger orders keep whatever setPost set.
            if (bean != null && bean) {
                setPostNameDefaultText(R.string.post_num_one_hipping, 4);
            } else if (sendOrderBean.getProductNum() < 5) {
                setPostNameDefaultText(R.string.post_num_shipping, 4);
            }
        }

    }
}
