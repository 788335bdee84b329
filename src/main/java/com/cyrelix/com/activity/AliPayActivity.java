/*
 * Lets the user enter an Alipay account and real name, sends both to SettingsPresenter.aliaccount,
 * and on success hands them back to the caller. Progress is shown between save and whichever
 * callback arrives first. Only aliaccount, error and networkError matter; the other ISettings
 * callbacks are empty.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.settings.AliaccountReq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.interfaces.settings.ISettings;
import com.cyrelix.com.presenter.settings.SettingsPresenter;

/**
 * 提现账户: edits the Alipay account and real name (extras alipay_account, alipay_account_name),
 * saves them with setting/app/set/aliaccount and returns them with RESULT_OK.
 */
public class AliPayActivity extends BaseActivity implements ISettings {

    private EditText mAccountView;
    private EditText mNameView;
    private SettingsPresenter mSettingsPresenter;
    /**
     * Both values are captured at save time, so the result carries exactly what was sent, even if
     * the fields change while the request runs.
     */
    private String mAccount;
    private String mName;

    @Override
    protected int getContentResId() {
        return R.layout.activity_ali_pay;
    }

    @Override
    public void initPresenter() {
        mSettingsPresenter = new SettingsPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("提现账户");
        mAccountView = findViewById(R.id.et_ali_account);
        mNameView = findViewById(R.id.et_ali_name);
        // Missing extras leave the fields empty, so an empty form means the caller had no account
        // yet.
        mAccountView.setText(getIntent().getStringExtra("alipay_account"));
        mNameView.setText(getIntent().getStringExtra("alipay_account_name"));
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        mAccount = mAccountView.getText().toString().trim();
        mName = mNameView.getText().toString().trim();
        // Blank input after trimming is rejected before any request, account first and name
        // second.
        if (TextUtils.isEmpty(mAccount)) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入真实姓名");
            return;
        }
        showProgress("");
        mSettingsPresenter.aliaccount(this, this, new AliaccountReq(mAccount, mName));
    }

    @Override
    public void aliaccount(String saveData) {
        hideProgress();
        showToast("保存成功");
        Intent data = new Intent();
        data.putExtra("alipay_account", mAccount);
        data.putExtra("alipay_account_name", mName);
        // The caller reads the same two keys it passed in, so an unchanged form still returns
        // RESULT_OK.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
        super.error(e);
    }

    /**
     * Network failures get a fixed message instead of the base error handling.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        showToast(R.string.please_check_network);
    }

    /**
     * The remaining callbacks serve other settings screens and are never triggered from this one.
     */
    @Override
    public void imgUpload(UploadRsp uploadRsp) {

    }

    @Override
    public void shopname(String saveData) {

    }

    @Override
    public void inviter(String inviteUserIdStr) {

    }

    @Override
    public void personal(UserInfo userInfo) {

    }

    @Override
    public void qualification(Qualification qualification) {

    }

    @Override
    public void updateHeadImgUrl(String saveData) {

    }

    @Override
    public void cancelAccountSuccess(String str) {

    }
}
