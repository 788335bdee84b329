/*
 * Form screen for adding or editing a delivery address: receiver name, 11-digit phone,
 * province/city/county picked from a dialog, a detail line and a default flag. The intent sets the
 * mode (type 1 add, 2 edit) and, through count, whether the default flag can be changed; in edit
 * mode it also supplies the AddressList to prefill. Region names and codes collect in one
 * AdressReq, filled from that address or the picker callback. addressClick validates the form,
 * completes the request and passes it to AdressPresenter, whose IAdress callbacks hide progress
 * and close the screen on success.
 */
package com.cyrelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.bean.request.AdressReq;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.interfaces.IAdress;
import com.cyrelix.com.myview.AddressSelector;
import com.cyrelix.com.myview.AddressSelectorDialog;
import com.cyrelix.com.myview.OnAddressSelectedListener;
import com.cyrelix.com.presenter.AdressPresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.List;

/**
 * 编辑/新增地址
 */
public class EditAdressActivity extends BaseActivity implements IAdress, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {


    /**
     * Number of addresses the user already has, from the intent; 0 when absent.
     */
    private int       mCount;
    /**
     * Shared request object; region fields are written by initView or onAddressSelected, and the
     * rest by addressClick just before submitting.
     */
    private AdressReq adressReq = new AdressReq();
    /**
     * Created on first use in showPickerView and reused afterwards.
     */
    private AddressSelectorDialog     dialog;
    private AdressPresenter           adressPresenter;
    /**
     * The address being edited; set only in edit mode and needed there for its id when submitting.
     */
    private AddressList               adressList;
    /**
     * 1 adds a new address and 2 edits one; read from the intent with 1 as the default.
     */
    private int                       type;

    @BindView(R.id.title)
    TextView                tvTitle;
    @BindView(R.id.key_name)
    AppCompatTextView       mKeyName;
    @BindView(R.id.input_name)
    EditText                etName;
    @BindView(R.id.btn_name_clear)
    FrameLayout             mBtnNameClearView;
    @BindView(R.id.key_phone)
    AppCompatTextView       mKeyPhone;
    @BindView(R.id.input_phone)
    EditText                etPhone;
    @BindView(R.id.btn_phone_clear)
    FrameLayout             mBtnPhoneClearView;
    @BindView(R.id.key_address)
    AppCompatTextView       mKeyAddressView;
    @BindView(R.id.value_address)
    AppCompatTextView       mAddressTextView;
    @BindView(R.id.btn_check_address_default)
    AppCompatImageView      mBtnCheckAddressDefaultView;
    @BindView(R.id.input_address_detail)
    EditText                mInputAddressDetailView;


    @Override
    public void customStatusBarSet() {
        setStatusBarFit();
    }

    @Override
    public void networkError(Throwable e) {
        showToast(R.string.please_check_network);
        hideProgress();
    }

    @Override
    public void initPresenter() {
        adressPresenter = new AdressPresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_edit_adress;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.activity_title_edit_address);
        Intent intent = getIntent();
        // Without an intent the method stops here, leaving type at 0 and the label and text
        // listeners unregistered.
        if (intent == null) {
            return;
        }
        type = intent.getIntExtra("type", 1);
        mCount = intent.getIntExtra("count", 0);
        // touches on a label are forwarded to its input
        mKeyName.setOnTouchListener((view, event) -> etName.onTouchEvent(event));
        mKeyPhone.setOnTouchListener((view, event) -> etPhone.onTouchEvent(event));
        mKeyAddressView.setOnTouchListener((view, event) -> mAddressTextView.onTouchEvent(event));
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change so the clear button is shown only while the name field
                // has text.
                showOrHideClearView(s, mBtnNameClearView);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showOrHideClearView(s, mBtnPhoneClearView);
            }
        });
        // The default switch is locked on when the user has no addresses yet, or when editing the
        // only one; e.g. count 3 leaves it enabled, while count 0 locks it selected.
        if (mCount > 0) {
            if (mCount == 1 && type ==2) {
                mBtnCheckAddressDefaultView.setEnabled(false);
                mBtnCheckAddressDefaultView.setSelected(true);
            } else {
                mBtnCheckAddressDefaultView.setEnabled(true);
            }
        } else {
            mBtnCheckAddressDefaultView.setEnabled(false);
            mBtnCheckAddressDefaultView.setSelected(true);
        }
        if (type == 2) {//编辑地址
            // Expects the caller to pass an AddressList under "data" in edit mode.
            adressList = (AddressList) intent.getSerializableExtra("data");
            mInputAddressDetailView.setText(adressList.getAddress());
            etPhone.setText(adressList.getPhone());
            String name = adressList.getRealName();
            etName.setText(name);
            final int length = name.length();
            // The cursor is moved to the end only for names of up to six characters; longer names
            // keep the position setText left.
            if (length <= 6) {
                etName.setSelection(length);
            }
            String provinceName = adressList.getProvinceName();
            String cityName = adressList.getCityName();
            String countyName = adressList.getCountyName();
            mAddressTextView.setText(getString(R.string.address_simple, provinceName, cityName, countyName));
            // Codes and names are copied into the request, so submitting without reopening the
            // picker keeps the existing region.
            adressReq.setProvinceCode(adressList.getProvinceCode());
            adressReq.setCityCode(adressList.getCityCode());
            adressReq.setCountyCode(adressList.getCountyCode());
            adressReq.setProvinceName(provinceName);
            adressReq.setCityName(cityName);
            adressReq.setCountyName(countyName);
            // Only the selection follows the stored flag; the enabled state set above is kept.
            mBtnCheckAddressDefaultView.setSelected(adressList.isDefaultX());
        }

    }

    /**
     * Changes visibility only on an actual transition between VISIBLE and GONE; a view in any
     * other state is left as is.
     */
    private void showOrHideClearView(Editable s, FrameLayout callView) {
        if (TextUtils.isEmpty(s.toString())) {
            if (callView.getVisibility() == View.VISIBLE) {
                callView.setVisibility(View.GONE);
            }
        } else {
            if (callView.getVisibility() == View.GONE) {
                callView.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.value_address, R.id.btn_name_clear, R.id.btn_phone_clear, R.id.btn_check_address_default, R.id.btn_add_address})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_name_clear:
                etName.setText("");
                break;
            case R.id.btn_phone_clear:
                etPhone.setText("");
                break;
            case R.id.btn_add_address:
                // addressClick runs only when CommonUtils.isDoubleClick returns false, and the
                // last-click time is reset afterwards either way.
                if (!CommonUtils.isDoubleClick()) {
                    addressClick();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.btn_check_address_default:
                boolean selected = mBtnCheckAddressDefaultView.isSelected();
                mBtnCheckAddressDefaultView.setSelected(!selected);
                break;
            case R.id.value_address:
                // If a focused window exists, the soft keyboard is hidden from it so the keyboard
                // is closed before the picker opens.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                showPickerView();
                break;
            default:
                break;
        }

    }

    /**
     * Checks run in order. The first failure shows a toast, focuses the offending field where
     * there is one, and returns without sending a request.
     */
    private void addressClick() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写收货人!");
            etName.requestFocus();
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写联系电话!");
            etPhone.requestFocus();
            return;
        }
        // The check counts characters only; e.g. 10 digits fail and 11 pass.
        if (phone.length() != 11) {
            showToast("请填写11位电话号码!");
            etPhone.requestFocus();
            return;
        }
        // The region counts as chosen when the label shown for it is non-empty.
        if (TextUtils.isEmpty(mAddressTextView.getText().toString())) {
            showToast("请选择省市区!");
            return;
        }
        String address = mInputAddressDetailView.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写详细地址!");
            mInputAddressDetailView.requestFocus();
            return;
        }
        // Fewer than 5 characters is rejected; e.g. a 4-character detail line fails.
        if (address.length() < 5) {
            showToast("详细地址至少5个字!");
            mInputAddressDetailView.requestFocus();
            return;
        }
        adressReq.setRealName(name);
        adressReq.setPhone(phone);
        adressReq.setAddress(address);
        // The default flag is sent as 1 when the switch is selected and 0 otherwise.
        adressReq.setIsDefault(mBtnCheckAddressDefaultView.isSelected() ? 1 : 0);
        // The progress shown here is hidden by addAddress, editAddress, error or networkError.
        showProgress("");
        // Any type other than 1 takes the edit path, which needs adressList for the address id.
        if (type == 1) {//新增
            adressPresenter.addAddress(this, adressReq, this);
        } else {//编辑
            adressReq.setAddressId(adressList.getAddressId());
            adressPresenter.editAddress(this, adressReq, this);
        }
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
    }

    @Override
    public void queryAddressList(List<AddressList> addressList) {
    }

    @Override
    public void delAddress(String reslt) {
    }

    @Override
    public void addAddress(String reslt) {
        showToast("添加成功");
        hideProgress();
        finish();
    }

    @Override
    public void editAddress(String reslt) {
        showToast("修改成功");
        hideProgress();
        finish();
    }

    @Override
    public boolean disableStatusBarConfig() {
        return true;
    }

    /**
     * 显示地址选择的
     */
    private void showPickerView() {
        // Creates the dialog once and registers this activity for both the selection and close
        // callbacks, so later clicks reopen the same instance.
        if (dialog == null) {
            dialog = new AddressSelectorDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
        }
        dialog.show();
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(AddressBean province, AddressBean city, AddressBean county) {
        String provinceName = province == null ? "" : province.name;
        String cityName = city == null ? "" : city.name;
        String countyName = county == null ? "" : county.name;
        adressReq.setProvinceName(provinceName);
        adressReq.setCityName(cityName);
        adressReq.setCountyName(countyName);
        String provinceCode = province == null ? "" : province.code;
        String cityCode = city == null ? "" : city.code;
        String countyCode = county == null ? "" : county.code;
        adressReq.setProvinceCode(provinceCode);
        adressReq.setCityCode(cityCode);
        adressReq.setCountyCode(countyCode);
        // Shows the three names through the address_simple string format, the same one used when
        // prefilling.
        mAddressTextView.setText(getString(R.string.address_simple, provinceName, cityName, countyName));
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
