/*
 * Shows a confirm-order screen for a group-buy order built from two serializable intent extras: a
 * confirmation result under "data" that drives the display and a request under "req" that is later
 * sent back. initView fills the product header, the per-SKU rows (three inline, any rest in a
 * collapsible block), the prices and the address block, and setPost fills totals and the shipping
 * row. Choosing an address opens the address list with request code 1, writes the new id into the
 * shared request and asks the presenter to re-confirm, and appConfirmOrder then redraws the
 * prices. Submitting needs an address with an id, copies the remark into the request and calls
 * appCreateOrder, whose callback opens the payment screen and closes this one.
 */
package com.cyrelix.com.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.tencent.mmkv.MMKV;
import com.vdurmont.emoji.EmojiParser;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BannerAdapter;
import com.cyrelix.com.adapter.new_adapter.FighCouponAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.bean.respones.coupon.CouponListBean;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.bean.respones.order.CollageCreateBean;
import com.cyrelix.com.home.dayup.DayUpTabView;
import com.cyrelix.com.interfaces.detail.ICollageOrder;
import com.cyrelix.com.presenter.detail.CollageOrderPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.tab.CustomPageChangeListener;
import com.cyrelix.com.utils.tab.CustomTabSelectedListener;
import com.cyrelix.com.weichat.view.BottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own scroll listener, to toggle a compact bottom address bar, and as the
 * ICollageOrder callback for presenter results; networkError, error and both order callbacks each
 * hide the progress indicator.
 */
public class GroupBookingOrderActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, ICollageOrder {

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.order_phone)
    TextView mOrderPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_add_adress)
    TextView tvAddAdress;
    @BindView(R.id.ll_adress)
    RelativeLayout llAdress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.top_coupon_num)
    AppCompatTextView mTopCouponNum;
    @BindView(R.id.top_yhq_price)
    AppCompatTextView mTopCouponPrice;
    @BindView(R.id.tv_hyzk)
    TextView tvHyzk;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.post_name)
    TextView mPostNameTextView;
    @BindView(R.id.post_price)
    TextView mPostPriceTextView;

    @BindView(R.id.ll_select_adress)
    LinearLayout llSelectAdress;
    @BindView(R.id.order_list_view)
    LinearLayout mOrderListView;
    @BindView(R.id.order_list_view_more)
    LinearLayout mOrderListViewMore;
    @BindView(R.id.show_more_line)
    View mShowMoreLine;
    @BindView(R.id.show_more_up_down)
    TextView mShowMoreUpDown;
    @BindView(R.id.show_more_up_down_layout)
    LinearLayout mShowMoreUpDownLayout;
    @BindView(R.id.select_address_bottom)
    LinearLayoutCompat mSelectAddressBottom;

    @BindView(R.id.tv_city_bottom)
    AppCompatTextView mCityBottom;
    @BindView(R.id.shop_title)
    AppCompatTextView mShopTitle;

    /**
     * Currently chosen address, taken first from the confirmation bean and then from the picker
     * result; submission is allowed only when it is non-null and carries an id.
     */
    private AddressList adressbean;
    private CollageOrderPresenter mCollageOrderPresenter;

    /**
     * Latest confirmation result, read by setPost and by appCreateOrder for the total passed to
     * payment; appConfirmOrder replaces it only with non-null results.
     */
    private CollageConfirmBean mCollageConfirmBean;
    private int mScreenWidth;

    private ArrayList<FighCouponAdapter> mCouponAdapters;
    private TabLayout mCouponTabLayout;
    private BottomDialog mCouponDialog;

    /**
     * Scroll offset in pixels past which the bottom address bar appears; it stays -1 until
     * initView finishes, so after an early return any scroll position, including 0, counts as past
     * it.
     */
    private int mAddressHideY = -1;
    private ArrayList<StateLayout> mCouponStateLayouts;

    /**
     * One request instance from the "req" extra for the screen's whole life; the address id and
     * remark are written into it and it is sent for both re-confirm and create.
     */
    private CollageConfirm mCollageConfirm;

    @Override
    protected int getContentResId() {
        return R.layout.activity_group_booking_order;
    }

    @Override
    public void initView() {
        set(false);
        mScreenWidth = MMKV.defaultMMKV().decodeInt("screen_width");

        tvTitle.setText("确认订单");

        // Registered before the intent check, so scrolling still toggles the bottom bar even when
        // initView returns early.
        mNestedScrollView.setOnScrollChangeListener(this);

        Intent intent = getIntent();
        // Returning here leaves every view at its layout defaults.
        if (intent == null) {
            return;
        }

        mCollageConfirmBean = (CollageConfirmBean) intent.getSerializableExtra("data");

        mCollageConfirm = (CollageConfirm) intent.getSerializableExtra("req");

        // A missing productVo becomes an empty bean so the reads below run on default values; its
        // empty name and picture then hide the title and image.
        CollageConfirmBean.ProductVoBean productVo = mCollageConfirmBean.getProductVo();
        if (productVo == null) {
            productVo = new CollageConfirmBean.ProductVoBean();
        }

        // setPost picks its shipping branch from the bean's own address model, not from
        // adressbean, which is assigned only further down.
        setPost(mCollageConfirmBean);

        List<CollageConfirmBean.ProductVoBean.ProductDetailListBean> productDetailList = productVo.getProductDetailList();

        String defaultPic = productVo.getDefaultPic();
        String productName = productVo.getProductName();


        if (TextUtils.isEmpty(productName)) {
            // INVISIBLE rather than GONE keeps the header's layout space when there is no name or
            // picture.
            tvProductTitle.setVisibility(View.INVISIBLE);
        } else {
            tvProductTitle.setVisibility(View.VISIBLE);
            tvProductTitle.setText(productName);
        }

        if (TextUtils.isEmpty(defaultPic)) {
            ivImg.setVisibility(View.INVISIBLE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(defaultPic).placeholder(R.drawable.icon_no_photo).into(ivImg);
        }

        // The shop name and the row lists are filled only when at least one detail row exists;
        // otherwise both containers keep their layout defaults.
        if (productDetailList != null && !productDetailList.isEmpty()) {

            mShopTitle.setText(mCollageConfirmBean.getShopName());

            mOrderListView.setVisibility(View.VISIBLE);
            mOrderListViewMore.setVisibility(View.GONE);


            int count = productDetailList.size();
            // With five rows, for example, rows 0 to 2 go inline, rows 3 and 4 go to the hidden
            // block, and the toggle label reports 2 remaining items.
            boolean isSmall = count <= 3;// 默认显示3条
            LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) mShowMoreLine.getLayoutParams();
            // The 15dp top margin on the divider is added only when the toggle is shown, which
            // happens for four or more rows.
            lineLayoutParams.setMargins(0, isSmall ? 0 : Dev.dp2px(this, 15), 0, 0);
            mShowMoreLine.setLayoutParams(lineLayoutParams);

            if (isSmall) {
                mShowMoreUpDown.setVisibility(View.GONE);
                for (int i = 0; i < count; i++) {
                    View view = getListItemView(this, productDetailList.get(i));
                    mOrderListView.addView(view);
                }
            } else {
                for (int i = 0; i < count; i++) {
                    View view = getListItemView(this, productDetailList.get(i));
                    if (i < 3) {
                        mOrderListView.addView(view);
                    } else {
                        mOrderListViewMore.addView(view);
                    }
                }
                mShowMoreUpDown.setVisibility(View.VISIBLE);
                mShowMoreUpDown.setSelected(false);
                mShowMoreUpDown.setText("查看剩余" + (count - 3) + "件商品");
                // The toggle's selected state is the expand flag: unselected means collapsed, so a
                // tap shows the extra block, marks it selected and switches the label to the
                // collapse text, and a second tap reverses that.
                mShowMoreUpDownLayout.setOnClickListener(v -> {
                    boolean isSelected = mShowMoreUpDown.isSelected();
                    mOrderListViewMore.setVisibility(isSelected ? View.GONE : View.VISIBLE);
                    mShowMoreUpDown.setSelected(!isSelected);
                    mShowMoreUpDown.setText(isSelected ? "查看剩余" + (count - 3) + "件商品" : "收起全部商品");
                });
            }

        }


        // 单行总价
        tvPrice.setText(getString(R.string.money_rmb_string, productVo.getTotalPrice()));
        tvNum.setText(getString(R.string.all_items_, productVo.getTotalNum()));


        adressbean = mCollageConfirmBean.getAddressModel();
        if (adressbean != null) {
            // A bean without an id is handled like no address at all: the prompt is shown and the
            // request keeps whatever address id it arrived with.
            Integer addressId = adressbean.getAddressId();
            if (addressId != null) {
                llAdress.setVisibility(View.VISIBLE);
                tvAddAdress.setVisibility(View.GONE);
                String name = adressbean.getRealName();
                String phone = adressbean.getPhone();
                String address = adressbean.getProvinceName() + adressbean.getCityName() + adressbean.getCountyName() + adressbean.getAddress();
                dealAddress(name, phone, address, getString(R.string.shipping_address, address));
                // Copies the id into the request so a later create or re-confirm is tied to this
                // address.
                mCollageConfirm.setAddressId(addressId);
            } else {
                llAdress.setVisibility(View.GONE);
                tvAddAdress.setVisibility(View.VISIBLE);

                // The bottom bar repeats the prompt text, and its selected state marks that
                // placeholder; dealAddress clears it once a real address is shown.
                mCityBottom.setText(tvAddAdress.getText());
                mCityBottom.setSelected(true);
            }
        } else {
            llAdress.setVisibility(View.GONE);
            tvAddAdress.setVisibility(View.VISIBLE);

            mCityBottom.setText(tvAddAdress.getText());
            mCityBottom.setSelected(true);
        }

        // Set last, so the scroll threshold becomes 66dp only after the layout above has been
        // filled.
        mAddressHideY = Dev.dp2px(this, 66);

    }

    /**
     * Builds one detail row inflated without a parent; an empty attribute or SKU name and a
     * quantity of 0 each show "-", and the price is formatted with String.valueOf before going
     * into the money string.
     */
    private View getListItemView(Context context, CollageConfirmBean.ProductVoBean.ProductDetailListBean bean) {
        @SuppressLint("InflateParams") View inflate = View.inflate(context, R.layout.include_order_item_data, null);
        TextView mOrderItemColor = inflate.findViewById(R.id.order_item_color);
        TextView mOrderItemSize = inflate.findViewById(R.id.order_item_size);
        TextView mOrderItemNumber = inflate.findViewById(R.id.order_item_number);
        TextView mOrderItemPrice = inflate.findViewById(R.id.order_item_price);
        String attrName = bean.getAttrName();
        mOrderItemColor.setText(TextUtils.isEmpty(attrName) ? "-" : attrName);
        String skuName = bean.getSkuName();
        mOrderItemSize.setText(TextUtils.isEmpty(skuName) ? "-" : skuName);
        int num = bean.getNum();
        mOrderItemNumber.setText(num == 0 ? "-" : context.getString(R.string.num_of, num));
        mOrderItemPrice.setText(context.getString(R.string.money_rmb_string, String.valueOf(bean.getPrice())));
        return inflate;
    }

    /**
     * The formatted shipping-address string goes to the main block, while the bottom bar gets the
     * plain joined address.
     */
    private void dealAddress(String name, String phone, String address, String addressBottom) {
        tvName.setText(name);
        mOrderPhone.setText(phone);
        tvCity.setText(addressBottom);


        mCityBottom.setText(address);
        if (mCityBottom.isSelected()) {
            mCityBottom.setSelected(false);
        }
    }

    @Override
    public void initPresenter() {
        mCollageOrderPresenter = new CollageOrderPresenter();
    }

    /**
     * Both address entries open the same picker with type 1 and request code 1, which
     * onActivityResult matches.
     */
    @OnClick({R.id.back_layout, R.id.ll_select_adress, R.id.tv_send_order, R.id.select_address_bottom, R.id.item_coupon})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.ll_select_adress:
            case R.id.select_address_bottom:
                Intent intent = new Intent(this, ManagementAddressActivity.class);
                intent.putExtra("type", 1);
                openPageForResult(intent, 1);
                break;
            case R.id.tv_send_order:
                // Requires an address bean that carries an id before the order is submitted.
                if (adressbean != null && adressbean.getAddressId() != null) {
                    orderGenerate();
                } else {
                    showToast("请先填写地址");
                }
                break;
            default:
        }
    }

    private void initDialogView() {
        @SuppressLint("InflateParams") final View dialogView = View.inflate(this, R.layout.dialog_coupon, null);
        final AppCompatTextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        mCouponTabLayout = dialogView.findViewById(R.id.tab);
        ViewPager viewPager = dialogView.findViewById(R.id.viewpager);
        AppCompatTextView confirm = dialogView.findViewById(R.id.btn_ok);

        dialogTitle.setText("优惠券");
        final List<View> viewList = new ArrayList<>();
        mCouponStateLayouts = new ArrayList<>();
        mCouponAdapters = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            @SuppressLint("InflateParams") View tabView = View.inflate(this, R.layout.day_up_tab, null);
            TabLayout.Tab tab = mCouponTabLayout.newTab();
            tab.setCustomView(tabView);
            mCouponTabLayout.addTab(tab);

            @SuppressLint("InflateParams") View contentView = View.inflate(this, R.layout.dialog_coupon_content, null);
            StateLayout stateLayout = contentView.findViewById(R.id.state_layout);
            mCouponStateLayouts.add(stateLayout);
            RecyclerView couponRecyclerView = contentView.findViewById(R.id.coupon_list);
            ((SimpleItemAnimator) couponRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            couponRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            FighCouponAdapter adapter = new FighCouponAdapter(R.layout.item_coupon_new, i == 0);
            adapter.setType(i == 1 ? 2 : -1);
            mCouponAdapters.add(adapter);
            couponRecyclerView.setAdapter(adapter);

            viewList.add(contentView);
        }
        viewPager.setAdapter(new BannerAdapter(viewList));

        mCouponTabLayout.addOnTabSelectedListener(new CustomTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new CustomPageChangeListener(mCouponTabLayout));

        mCouponDialog = new BottomDialog(this, dialogView);
        confirm.setOnClickListener(v -> {
            FighCouponAdapter couponAdapter = mCouponAdapters.get(0);
            couponAdapter.getSelectNo();

            mCouponDialog.dismiss();
        });
    }

    private void showDialog(int count1, int count2, String selectCoupon, List<CouponListBean.CouponsBean.ListBean> couponList1, List<CouponListBean.CouponsBean.ListBean> couponList2, ArrayList<String> title) {
        int tabCount = mCouponTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mCouponTabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    DayUpTabView upTabView = customView.findViewById(R.id.custom_tab_layout);
                    if (upTabView != null) {
                        upTabView.setTitle(title.get(i));
                        upTabView.setNum(getString(R.string.title_string_num_of, String.valueOf(i == 0 ? count1 : count2)));
                    }
                }
                if (i == 0) {
                    tab.select();
                }
            }
            FighCouponAdapter couponAdapter = mCouponAdapters.get(i);
            couponAdapter.setDefaultSelect(selectCoupon);
            couponAdapter.setList(i == 0 ? couponList1 : couponList2);
            StateLayout stateLayout = mCouponStateLayouts.get(i);
            if (couponAdapter.getItemCount() == 0) {
                stateLayout.showEmptyView(R.string.no_coupon);
            } else {
                stateLayout.showContentView();
            }
        }
        mCouponDialog.show();
    }


    /**
     * 生成订单
     */
    private void orderGenerate() {

        String orderRemake = etRemake.getText().toString();
        // EmojiParser.parseToUnicode turns emoji aliases in the typed remark into emoji characters
        // before the text is stored in the request.
        mCollageConfirm.setOrderRemark(EmojiParser.parseToUnicode(orderRemake));

        // The indicator is hidden by appCreateOrder, error or networkError, whichever one the
        // presenter calls.
        showProgress("");

        // The activity is passed both as context and as the ICollageOrder callback that receives
        // the result.
        mCollageOrderPresenter.appCreateOrder(this, this, mCollageConfirm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    adressbean = (AddressList) data.getSerializableExtra("adress");

                    // A null address resets the screen to the prompt state, clears the id in the
                    // request and re-confirms, so the server recomputes totals and shipping
                    // without an address.
                    if (adressbean == null) {
                        llAdress.setVisibility(View.GONE);
                        tvAddAdress.setVisibility(View.VISIBLE);
                        mCityBottom.setText(tvAddAdress.getText());
                        mCityBottom.setSelected(true);
                        mCollageConfirm.setAddressId(null);
                        mCollageOrderPresenter.appConfirmOrder(this, this, mCollageConfirm);
                        return;
                    }

                    llAdress.setVisibility(View.VISIBLE);
                    tvAddAdress.setVisibility(View.GONE);
                    String name = adressbean.getRealName();
                    String phone = adressbean.getPhone();
                    String address = adressbean.getProvinceName() + adressbean.getCityName() + adressbean.getCountyName() + adressbean.getAddress();
                    dealAddress(name, phone, address, getString(R.string.shipping_address, address));

                    // The id may still be null here; the address is displayed anyway, but the send
                    // button stays blocked until an address with an id is chosen.
                    Integer addressId = adressbean.getAddressId();
                    mCollageConfirm.setAddressId(addressId);
                    // Re-confirming with the new id makes appConfirmOrder refresh totals and the
                    // shipping fee for that address.
                    mCollageOrderPresenter.appConfirmOrder(this, this, mCollageConfirm);
                }

                break;
            default:
        }
    }

    private void setMoreEnable(TextView textView, boolean enable) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.btn_more_gray);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, enable ? drawable : null, null);
    }

    /**
     * 设置订单，优惠信息
     */
    private void setPost(CollageConfirmBean collageConfirmBean) {
        tvAllPrice.setText(getString(R.string.money_rmb_string, collageConfirmBean.getOrderTotalPrice()));
        tvHyzk.setText(getString(R.string.vip_discount, collageConfirmBean.getDiscountRate()));
        tvVipPrice.setText(getString(R.string.money_rmb_vip, collageConfirmBean.getVipDiscountPrice()));

        String postAmount = collageConfirmBean.getDeliveryPrice();
        AddressList addressBean = collageConfirmBean.getAddressModel();
        if (addressBean == null) {
            setPostNameDefaultText(R.string.top_post_sure_address, 4);
            mPostPriceTextView.setText(getString(R.string.money_rmb, 0));
        } else if (addressBean.getAddressId() == null) {
            llAdress.setVisibility(View.GONE);
            tvAddAdress.setVisibility(View.VISIBLE);
            setPostNameDefaultText(R.string.post_sure_address, 4);
        } else {
            // Reads the field rather than the parameter; both callers make them the same object
            // first, initView through its assignment and appConfirmOrder by storing the result
            // before calling this.
            CollageConfirmBean.ProductVoBean productVo = mCollageConfirmBean.getProductVo();
            if (productVo == null) {
                // Without product data the shipping row keeps its previous text.
                return;
            }
            if (productVo.getTotalNum() > 5) {//大于5件商品免运费


                mPostPriceTextView.setText("包邮");
                setPostNameDefaultText(R.string.top_post_shipping, 4);

            } else {
                mPostNameTextView.setText(R.string.top_post_num);
                mPostPriceTextView.setText(getString(R.string.money_rmb_string, postAmount));
            }

        }
    }

    /**
     * Colors the text from the given index to the end, so index 4 colors everything from the fifth
     * character on; setSpan throws if the string is shorter than the index.
     */
    private void setPostNameDefaultText(int stringId, int index) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(stringId));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F72A4E")), index, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mPostNameTextView.setText(builder);
    }

    @Override
    public void networkError(Throwable e) {
        // Network failures show a toast and drop the indicator; the screen state is not changed.
        showToast(R.string.please_check_network);
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        // The base class handles the API error first, then the indicator is hidden.
        super.error(e);
        hideProgress();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > mAddressHideY) {
            if (mSelectAddressBottom.getVisibility() == View.GONE) {
                mSelectAddressBottom.setVisibility(View.VISIBLE);
            }
        } else if (mSelectAddressBottom.getVisibility() == View.VISIBLE) {
            mSelectAddressBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void appConfirmOrder(CollageConfirmBean collageConfirmBean) {
        // The field is replaced only when the result is not null, and appCreateOrder later reads
        // the total from it.
        hideProgress();
        if (null == collageConfirmBean) {
            showToast("订单获取失败！");
            return;
        }
        this.mCollageConfirmBean = collageConfirmBean;
        // Only the totals and shipping row are redrawn; the product rows and address block keep
        // what initView and onActivityResult set.
        setPost(collageConfirmBean);
    }

    @Override
    public void appCreateOrder(CollageCreateBean data) {
        hideProgress();
        // A null result keeps the user on this screen with the indicator already hidden.
        if (data == null) {
            return;
        }
        // The total comes from the latest confirmation, so it includes any re-confirm made after
        // an address change.
        ActivityUtil.goCollageSelectPayActivity(this, data.getOrderId(), mCollageConfirmBean.getOrderTotalPrice());
        // Finishing removes the confirm screen, so going back from payment does not return to an
        // order that was already created.
        finish();
    }
}
