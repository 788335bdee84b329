/*
 * Manages the user's shipping addresses. onResume loads the list through AdressPresenter, and the
 * IAdress callbacks feed it to AddressAdapter, which filters it by the search text. Adding and
 * editing happen on EditAdressActivity, and the list reloads when the user comes back. Setting a
 * default sends the whole address again, then the adapter moves the default mark using the
 * positions saved before the request. Deleting reloads the list. mCount, the size of the last
 * loaded list, drives what is passed to the edit screen and what is returned on back.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.adapter.AddressAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.AdressReq;
import com.cyrelix.com.bean.respones.AddressList;
import com.cyrelix.com.interfaces.IAdress;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.presenter.AdressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: lists, searches, adds, edits, deletes and sets the default address. Opened with type 1
 * (checkout), a tapped address is returned with result code 1 as extra "adress"; leaving after the
 * last address was deleted returns a null address.
 */
public class ManagementAddressActivity extends BaseActivity implements IAdress {

    private AdressPresenter mAdressPresenter;
    private AddressAdapter mAddressAdapter;
    private EditText mSearchEdit;
    private int type;
    /**
     * Stays -1 until the first list reply arrives, so "no addresses" (0) can be told apart from
     * "not loaded yet".
     */
    private int mCount = -1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_management_address;
    }

    @Override
    public void initPresenter() {
        mAdressPresenter = new AdressPresenter();
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        mSearchEdit = findViewById(R.id.search_edit);
        RecyclerView recyclerView = findViewById(R.id.address_recycler);
        mAddressAdapter = new AddressAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAddressAdapter);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_add_address).setOnClickListener(v -> {
            Intent intent = new Intent(this, EditAdressActivity.class);
            intent.putExtra("type", 1);
            // Before the list has loaded, -1 is passed as 0.
            intent.putExtra("count", Math.max(mCount, 0));
            openPage(intent);
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter refilters on every change to the search text.
                mAddressAdapter.setSearchText(s.toString());
            }
        });
        mAddressAdapter.setOnClick(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onEditClick(AddressList data) {
                Intent intent = new Intent(ManagementAddressActivity.this, EditAdressActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("data", data);
                intent.putExtra("count", mCount);
                openPage(intent);
            }

            @Override
            public void onDefaultAddressClick(AddressList data, int position) {
                // Finds the address currently marked as default; if none is marked, the tapped
                // position stands in. Example: the default is at index 2 and index 0 is tapped, so
                // last is 2 and current is 0. If several are marked, the last one wins.
                int last = position;
                List<AddressList> shown = mAddressAdapter.getData();
                for (int i = 0; i < shown.size(); i++) {
                    if (shown.get(i).isDefaultX()) {
                        last = i;
                    }
                }
                // Both positions are kept for changeDefaultItem, which runs after the server
                // confirms.
                mAddressAdapter.setLastDefaultPosition(last);
                mAddressAdapter.setCurrentDefaultPosition(position);
                showProgress("");
                mAdressPresenter.editAddress(ManagementAddressActivity.this, toReq(data), ManagementAddressActivity.this);
            }

            @Override
            public void onDeleteClick(Integer addressId) {
                new CommomDialog(ManagementAddressActivity.this, R.style.dialog, "确定删除该地址？", (dialog, confirm) -> {
                    dialog.dismiss();
                    if (confirm) {
                        AdressReq req = new AdressReq();
                        req.setAddressId(addressId);
                        showProgress("");
                        mAdressPresenter.delAddress(ManagementAddressActivity.this, req, ManagementAddressActivity.this);
                    }
                }).show();
            }

            @Override
            public void onItemClick(AddressList addressList) {
                // Only in checkout mode (type 1) does a tap return the address; otherwise it does
                // nothing.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("adress", addressList);
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    /**
     * The whole address is sent again, marked as the default one.
     */
    private AdressReq toReq(AddressList data) {
        AdressReq req = new AdressReq();
        req.setAddressId(data.getAddressId());
        req.setRealName(data.getRealName());
        req.setPhone(data.getPhone());
        req.setProvinceCode(data.getProvinceCode());
        req.setProvinceName(data.getProvinceName());
        req.setCityCode(data.getCityCode());
        req.setCityName(data.getCityName());
        req.setCountyCode(data.getCountyCode());
        req.setCountyName(data.getCountyName());
        req.setAddress(data.getAddress());
        // Always sent as the default, since this request is used only for setting the default
        // address.
        req.setIsDefault(1);
        return req;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after adding or editing on EditAdressActivity.
        mAdressPresenter.queryAddressList(this, this);
    }

    @Override
    public void onBackPressed() {
        // In checkout mode with an empty loaded list, the result has no "adress" extra, so the
        // caller reads a null address. With mCount still -1 (not loaded), no result is set.
        if (type == 1 && mCount == 0) {
            setResult(1, new Intent());
        }
        super.onBackPressed();
    }

    @Override
    public void queryAddressList(List<AddressList> response) {
        hideProgress();
        List<AddressList> list = response == null ? new ArrayList<>() : response;
        // The count comes from the full list, before any search filter is applied.
        mCount = list.size();
        // The current search text is applied again, so a reload keeps the filter the user typed.
        mAddressAdapter.addAllData(list, mSearchEdit.getText().toString(), false);
    }

    @Override
    public void addAddress(String response) {
    }

    @Override
    public void editAddress(String response) {
        hideProgress();
        // The list is not reloaded; only the default mark moves between the saved positions.
        mAddressAdapter.changeDefaultItem();
    }

    @Override
    public void delAddress(String response) {
        // The progress from the delete stays up until the reload's queryAddressList hides it.
        showToast("删除成功");
        mAdressPresenter.queryAddressList(this, this);
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
        super.error(e);
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        // A network failure only shows a toast; the list is left as it was.
        showToast(R.string.please_check_network);
    }
}
