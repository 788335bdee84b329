/*
 * Lets the user set an amount added on top of each size's price for a product, save it and
 * optionally share the product. initView wires the widgets and calls loadFromNetwork, whose result
 * arrives in weChatHomeShelves to fill the header, the per-size list and the input hint. Typing
 * updates the profit label, and closing the keyboard after an edit recomputes each size's pay
 * price. Both save buttons go through saveClick, which validates and posts the value. The
 * weChatHomePrice callback then either returns a result to the caller or starts share, whose
 * weChatProdShare callback opens the share dialog.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.SoftkeyboardUtil;
import com.cyrelix.com.weichat.adapter.WeiChatDetailChangePriceAdapter;
import com.cyrelix.com.weichat.interfaces.IDetailExtra;
import com.cyrelix.com.weichat.interfaces.IWeChatMy;
import com.cyrelix.com.weichat.interfaces.IWeChatShare;
import com.cyrelix.com.weichat.presenter.DetailExtraPresenter;
import com.cyrelix.com.weichat.presenter.WeChatSharePresenter;
import com.cyrelix.com.weichat.request.DetailExtraReq;
import com.cyrelix.com.weichat.request.DetailExtraUpReq;
import com.cyrelix.com.weichat.request.WeChatBaseGoodReq;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.response.ShelvesBean;
import com.cyrelix.com.weichat.response.WeChatCustomer;
import com.cyrelix.com.weichat.response.WeChatShareBean;
import com.cyrelix.com.weichat.view.KeyboardLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 微店价格
 *
 */
public class WeiChatDetailChangePriceActivity extends BaseActivity implements IWeChatMy, IDetailExtra, IWeChatShare {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.root_view)
    KeyboardLayout mKeyboardLayout;
    @BindView(R.id.weichat_img)
    RoundedImageView mWeichatImg;
    @BindView(R.id.weichat_name)
    TextView mWeichatName;
    @BindView(R.id.weichat_price_value)
    TextView mWeichatPriceValue;
    @BindView(R.id.weichat_profit)
    TextView mWeichatProfit;
    @BindView(R.id.weichat_save_and_share)
    TextView mWeichatSaveAndShare;
    @BindView(R.id.weichat_save)
    TextView mWeichatSave;
    @BindView(R.id.weichat_price_detail)
    RecyclerView mWeichatPriceDetail;
    @BindView(R.id.weichat_price_input)
    EditText mWeichatPriceInput;

    /**
     * Created in initPresenter; loadFromNetwork and saveClick call through it.
     */
    private DetailExtraPresenter mDetailExtraPresenter;
    private WeiChatDetailChangePriceAdapter mAdapter;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.add_edit)
    TextView mRightView;
    @BindView(R.id.hint_text)
    AppCompatTextView mHintText;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    /**
     * Set by the button pressed; weChatHomePrice reads it to choose between returning a result and
     * sharing.
     */
    private boolean isShareClick;
    private WeChatSharePresenter mWeChatSharePresenter;
    /**
     * Set from the loaded product and reused as the share image.
     */
    private String mDefaultPic;
    /**
     * Taken from the launching intent's prodCode extra and sent with the load, save and share
     * requests.
     */
    private String mProdCode;

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("价格设置");
        mRightView.setText("关于固定价格");

        Intent intent = getIntent();
        // Without an intent nothing below is wired, so no loading view appears and no request is
        // made.
        if (intent == null){
            return;
        }

        mStateLayout.showLoadingView();

        mProdCode = intent.getStringExtra("prodCode");

        mWeichatPriceDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WeiChatDetailChangePriceAdapter(R.layout.item_weichat_change_price);
        mWeichatPriceDetail.setAdapter(mAdapter);

        // Keeping the list unfocusable stops it from taking focus away from the price input.
        mWeichatPriceDetail.setFocusable(false);
        mWeichatPriceDetail.setFocusableInTouchMode(false);

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });

        mKeyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // Work runs only when the keyboard closes after an edit; clearing hasEdit first
                // makes later keyboard events skip until the text changes again.
                if (!isActive && hasEdit) {
                    hasEdit = false;

                    if (mWeichatPriceInput  == null) {
                        return;
                    }

                    String inputStr =  mWeichatPriceInput.getText().toString();
                    if (mAdapter != null){
                        int itemCount = mAdapter.getItemCount();

                        List<ShelvesBean.SizeListBean> list = new ArrayList<>();
                        // Each size's pay price becomes its base price plus the input, e.g. price
                        // "30.00" and input "5" give "35.00". Empty or unparseable input clears
                        // it, and sizes without a price are left out of the rebuilt list.
                        for (int i = 0; i < itemCount; i++){
                            ShelvesBean.SizeListBean sizeListBean = mAdapter.getData().get(i);
                            String priceStr = sizeListBean.getPrice();
                            if (priceStr != null){
                                if (TextUtils.isEmpty(inputStr)){
                                    sizeListBean.setPayPrice(null);
                                } else {
                                    try {
                                        BigDecimal bigDecimalPrice = new BigDecimal(priceStr);
                                        BigDecimal bigDecimalPriceInput = new BigDecimal(inputStr);
                                        BigDecimal bigDecimalAdd = bigDecimalPrice.add(bigDecimalPriceInput);
                                        String prodPayPrice = bigDecimalAdd.toString();

                                        sizeListBean.setPayPrice(prodPayPrice);
                                    } catch (NumberFormatException e) {
                                        sizeListBean.setPayPrice(null);
                                    }
                                }

                                list.add(sizeListBean);
                            }
                        }

                        // Replaces the adapter's data with the rebuilt list so the rows redraw
                        // with the new pay prices.
                        mAdapter.setList(list);
                    }
                }
            }
        });

        mWeichatPriceInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Done only hides the keyboard; the keyboard listener then performs the
                // recalculation.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SoftkeyboardUtil.hideSoftInputKeyboard(WeiChatDetailChangePriceActivity.this, mWeichatPriceInput);
                    return true;
                }
                return false;
            }
        });

        mWeichatPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the raw input into the profit label, showing 0 when empty; getPayPrice
                // and weChatProdShare later read this label back.
                String inputPrice = editable.toString();
                if (TextUtils.isEmpty(inputPrice)) {
                    mWeichatProfit.setText(getString(R.string.money_rmb_string, "0"));
                } else {
                    mWeichatProfit.setText(getString(R.string.money_rmb_string, inputPrice));
                }
                hasEdit = true;
            }
        });

        DialogUtil.showWeChatFreightDialog(this, mHintText);

        // First load; the same call is repeated by the state layout's retry.
        loadFromNetwork();
    }

    /**
     * Requests product details for mProdCode; success arrives in weChatHomeShelves, failures in
     * error or networkError.
     */
    public void loadFromNetwork() {
        // 详情额外信息
        DetailExtraReq detailExtraReq = new DetailExtraReq();
        detailExtraReq.setProdCode(mProdCode);
        mDetailExtraPresenter.weChatHomeShelves(this, this, detailExtraReq);
    }

    @Override
    public void initPresenter() {
        mDetailExtraPresenter = new DetailExtraPresenter();
        mWeChatSharePresenter = new WeChatSharePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 释放资源
        if (mKeyboardLayout != null) {
            mKeyboardLayout.removeTreeObserver();
        }
    }

    @Override
    public void networkError(Throwable throwable) {
        mStateLayout.showNoNetworkView();
        hideProgress();
    }

    /**
     * Set by the text watcher and consumed by the keyboard listener, so recalculation happens once
     * per editing session.
     */
    private boolean hasEdit;

    @Override
    protected int getContentResId() {
        return R.layout.activity_detail_change_price;
    }

    @OnClick({R.id.back_layout})
    public void onViewClicked() {
        onBackPressed();
    }

    @OnClick({R.id.back_layout, 2131296413, R.id.weichat_input_layout, R.id.weichat_save, R.id.weichat_save_and_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;

            case R.id.weichat_input_layout:
                mWeichatPriceInput.requestFocus();
                break;

            // Both save buttons apply the double-click guard and set isShareClick for the later
            // callback, and the click timer is reset afterwards whether or not the click went
            // through.
            case R.id.weichat_save:
                if (!CommonUtils.isDoubleClick()){
                    isShareClick = false;
                    saveClick();
                }
                CommonUtils.resetLastClickTime();
                break;

            case R.id.weichat_save_and_share:
                if (!CommonUtils.isDoubleClick()){
                    isShareClick = true;
                    saveClick();
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    private void saveClick() {
        String inputPrice = mWeichatPriceInput.getText().toString();
        // An empty input falls back to the hint, which weChatHomeShelves sets to the first size's
        // profit, unless the hint is still the default minimum-price text.
        boolean hasSetted = true;
        if (TextUtils.isEmpty(inputPrice)) {
            String hintPrice = mWeichatPriceInput.getHint().toString();
            if (!getString(R.string.set_hint_price_not_less_five).equals(hintPrice)) {
                inputPrice = hintPrice;
            } else {
                hasSetted = false;
            }
        }

        if (TextUtils.isEmpty(inputPrice)){
            showToast("请设置收益！");
            return;
        }

        // An unparseable value stays 0 and fails the minimum check, so "4.5" and "abc" both show
        // the warning while "5" passes.
        double price = 0;

        try {
            price = Double.parseDouble(inputPrice);
        } catch (NumberFormatException e) {
        }

        if (price < 5) {
            showToast(R.string.set_hint_price_not_less_five);
            return;
        }

        // Valid values are posted; the outcome arrives in weChatHomePrice or error.
        if (hasSetted) {
            DetailExtraUpReq detailExtraUpReq = new DetailExtraUpReq();
            detailExtraUpReq.setProdCode(mProdCode);
            detailExtraUpReq.setPrice(inputPrice);
            mDetailExtraPresenter.weChatHomePrice(this, this, detailExtraUpReq);
        } else {
            if (isShareClick) {
                share();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // A hidden bottom layout means the product never loaded, so the full-screen network error
        // is shown; otherwise the content stays, so a failed save keeps the user's input on
        // screen.
        if (mBottomLayout.getVisibility() != View.VISIBLE) {
            mStateLayout.showNoNetworkView();
        } else {
            mStateLayout.showContentView();
        }

        hideProgress();
    }

    @Override
    public void weChatHomePrice(String profit) {
        // The "price" extra carries the value passed in by the presenter and "profit" the raw
        // input text, which can be empty when the hint was used.
        if (isShareClick) {
            share();
        } else {
            showToast("操作成功");
            Intent intent = new Intent();
            intent.putExtra("price", profit);
            intent.putExtra("profit", mWeichatPriceInput.getText().toString());
            setResult(Activity.RESULT_OK, intent);

            onBackPressed();
        }
    }

    private void share() {
        WeChatBaseGoodReq weChatBaseGoodReq = new WeChatBaseGoodReq();
        // The shop id comes from the default MMKV store under weidianId; the progress shown here
        // is hidden again in weChatProdShare.
        String userWeiDianId = MMKV.defaultMMKV().decodeString("weidianId");
        weChatBaseGoodReq.setWeidianId(userWeiDianId);
        weChatBaseGoodReq.setProdCode(mProdCode);
        showProgress("");
        mWeChatSharePresenter.weChatProdShare(this, this, weChatBaseGoodReq);
    }

    /**
     * Builds the shared price range by adding the profit to both ends of the displayed range:
     * price text "¥10-20" and profit "¥5" return "15-25". The first character of inputPriceStr is
     * dropped as the currency sign. A single price, or text that does not split into exactly two
     * parts, gives an empty builder.
     */
    private StringBuilder getPayPrice(String inputPriceStr) {
        String s1 = mWeichatPriceValue.getText().toString();
        StringBuilder payPrice = new StringBuilder();
        if (s1.contains("¥")) {
            s1 = s1.substring(1);
        }

        // 计算分享多规格信息
        if (s1.contains("-")) {
            String[] split1 = s1.split("-");
            if (split1.length == 2) {
                BigDecimal priceA = new BigDecimal(split1[0]);
                BigDecimal priceB = new BigDecimal(split1[1]);
                BigDecimal addPriceInput = new BigDecimal(inputPriceStr.substring(1));
                BigDecimal add = priceA.add(addPriceInput);
                BigDecimal add1 = priceB.add(addPriceInput);
                payPrice.append(add).append("-").append(add1);
            }
        }

        return payPrice;
    }

    @Override
    public void weChatProdShare(WeChatShareBean bean) {
        hideProgress();

        if (bean == null) {
            return;
        }

        // The profit label is used rather than the input, so the share shows what the text watcher
        // last displayed; substring(1) drops its leading character.
        String profit = mWeichatProfit.getText().toString();

        StringBuilder payPrice = getPayPrice(profit);

        com.cyrelix.com.weichat.utils.DialogUtil.showShareDialog(this,
                getContext(),
                mWeichatName.getText().toString(),
                payPrice.toString(),
                profit.substring(1),
                mDefaultPic,
                mProdCode,
                true,
                bean.getContent(),
                bean.getQrCode(),
                bean.getWechatPath());
    }

    @Override
    public void weChatHomeShelves(ShelvesBean bean) {
        // A null product shows the empty view and leaves the bottom bar hidden, so later errors
        // fall back to the network-error view.
        if (bean == null) {
            mStateLayout.showEmptyView();
            return;
        }

        mDefaultPic = bean.getDefaultPic();
        String prodName = bean.getProdName();
        String prodPrice = bean.getProdPrice();
        List<ShelvesBean.SizeListBean> list = bean.getSizeList();

        GlideApp.with(this).load(mDefaultPic).into(mWeichatImg);
        mWeichatName.setText(prodName);
        if (TextUtils.isEmpty(prodPrice)) {
            mWeichatPriceValue.setText(getString(R.string.money_rmb_string, "0"));
        } else {
            mWeichatPriceValue.setText(getString(R.string.money_rmb_string, prodPrice));
        }

        if (list != null && !list.isEmpty()) {
            mWeichatPriceDetail.setVisibility(View.VISIBLE);
            mAdapter.setList(list);

            // Only the first size's profit fills the label and the input hint; other sizes'
            // profits are not shown here.
            ShelvesBean.SizeListBean sizeListBean = list.get(0);
            if (sizeListBean != null) {
                String profit = sizeListBean.getProfit();
                if (TextUtils.isEmpty(profit)) {
                    mWeichatProfit.setText(getString(R.string.money_rmb_string, "0"));
                } else {
                    mWeichatProfit.setText(getString(R.string.money_rmb_string, profit));
                    mWeichatPriceInput.setHint(profit);
                }
            }

        } else {
            mWeichatPriceDetail.setVisibility(View.GONE);
        }

        // A visible bottom bar is what error checks to decide that the product has loaded.
        mBottomLayout.setVisibility(View.VISIBLE);

        mStateLayout.showContentView();

        // Focus goes to the price input once the content is showing, ready for the user to enter a
        // value.
        mWeichatPriceInput.requestFocus();
    }

    @Override
    public void weChatIndexSource(List<DetailExtraMaterial> list) {
    }

    @Override
    public void weChatIndexLastSource(DetailExtraMaterial detailExtraMaterial) {
    }

    @Override
    public void weChatGoodCustomerInfo(WeChatCustomer weChatMyBean) {

    }
}
