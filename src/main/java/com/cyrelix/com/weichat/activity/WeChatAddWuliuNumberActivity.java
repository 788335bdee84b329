/*
 * Lets the user pick a courier from AddWuliuNumberActivity.COMPANIES and type a tracking number
 * for a return. initView prefills both from the incoming extras, and showCompanies and
 * selectCompany keep mCompanyPosition and the label in step. submit sends the return number from
 * "return_order_id" together with the courier code and the number. On success the incoming intent,
 * with all its extras, is redirected to WeChatResultActivity with type 1, and this page closes.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.AddWuliuNumberActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.cache.Company;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatReturnExpressReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

import java.util.List;

/**
 * 微店退货填写物流: the courier and number of the return "return_order_id" (extras kd_company,
 * kd_company_str and kdNo prefill a change) go to app/fullInUserReturnGoodsInfo; on success
 * WeChatResultActivity (type 1) shows "填写成功" and leads to the after-sale details with these extras.
 */
public class WeChatAddWuliuNumberActivity extends BaseActivity implements IWeChatAfterOrder {

    // 常用快递公司（中文名，快递编码）
    private static final List<Company> COMPANIES = AddWuliuNumberActivity.COMPANIES;

    private TextView mCompanyView;
    private EditText mNumberView;
    /**
     * Index into COMPANIES; -1 means no courier has been chosen, and submit refuses that.
     */
    private int mCompanyPosition = -1;
    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wechat_add_wuliu_number;
    }

    @Override
    public void initPresenter() {
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("填写物流单号");
        mCompanyView = findViewById(R.id.wuliu_company);
        mNumberView = findViewById(R.id.wuliu_number);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mCompanyView.setOnClickListener(v -> showCompanies());
        findViewById(R.id.wuliu_submit).setOnClickListener(v -> submit());

        Intent intent = getIntent();
        String companyCode = intent.getStringExtra("kd_company");
        String companyStr = intent.getStringExtra("kd_company_str");
        // Matches either the courier code or the Chinese name. A null extra never matches, because
        // equals(null) is false, and if several entries match, the last one wins.
        for (int i = 0; i < COMPANIES.size(); i++) {
            Company company = COMPANIES.get(i);
            if (company.getEnglishName().equals(companyCode) || company.getChineseName().equals(companyStr)) {
                selectCompany(i);
            }
        }
        // A missing kdNo leaves the field empty.
        mNumberView.setText(intent.getStringExtra("kdNo"));
    }

    private void showCompanies() {
        String[] names = new String[COMPANIES.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = COMPANIES.get(i).getChineseName();
        }
        // Names are listed in COMPANIES order, so the clicked index is also the list index.
        new FixAlertDialogBuilder(this).setItems(names, (dialog, which) -> selectCompany(which)).show();
    }

    private void selectCompany(int position) {
        mCompanyPosition = position;
        mCompanyView.setText(COMPANIES.get(position).getChineseName());
    }

    private void submit() {
        if (mCompanyPosition == -1) {
            showToast("请选择物流公司");
            return;
        }
        // Surrounding spaces are trimmed, so a number made only of spaces is refused.
        String kdNo = mNumberView.getText().toString().trim();
        if (TextUtils.isEmpty(kdNo)) {
            showToast("请填写物流单号");
            return;
        }
        WeChatReturnExpressReq req = new WeChatReturnExpressReq();
        // return_order_id is read straight from the launching intent at submit time.
        req.setRefundNo(getIntent().getStringExtra("return_order_id"));
        // The courier code (getEnglishName) is sent, not the Chinese name shown on screen.
        req.setKdCompany(COMPANIES.get(mCompanyPosition).getEnglishName());
        req.setKdNo(kdNo);
        showProgress("");
        mWeChatAfterOrderPresenter.weChatFullInUserReturnGoodsInfo(this, this, req);
    }

    @Override
    public void weChatFullInUserReturnGoodsInfo(String data) {
        hideProgress();
        // Reusing getIntent passes the extras this page was opened with on to the result page;
        // only the target class and "type" change.
        Intent intent = getIntent();
        intent.setClass(this, WeChatResultActivity.class);
        intent.putExtra("type", 1);
        openPage(intent);
        // Because this page closes here, going back from the result page skips the form.
        finish();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        showToast(R.string.please_check_network);
    }

    @Override
    public void weChatPageReturnOrder(WeChatAfterOderBean bean) {
    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> bean) {
    }

    @Override
    public void weChatQueryKdInfo(WeChatExpressBean bean) {
    }

    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean bean) {
    }

    @Override
    public void weChatGenerateReturnOrder(String data) {
    }
}
