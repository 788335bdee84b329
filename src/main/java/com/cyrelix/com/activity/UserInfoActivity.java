/*
 * Shows the user's profile and lets the user change the avatar and nickname or jump to the
 * certification, account-security and withdraw-account screens. Every resume asks
 * SettingsPresenter for the profile. The personal() callback copies the values into fields and
 * onto the rows, and later clicks read those fields to build intents. Changing the avatar takes
 * two requests: takeSuccess uploads the image, imgUpload saves the returned src as the head URL,
 * and updateHeadImgUrl posts an UpdateMainHead event. Changing the nickname goes through a dialog;
 * shopname() updates the row and closes the dialog.
 */
package com.cyrelix.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.bean.request.MessageReq;
import com.cyrelix.com.bean.request.settings.ShopNamReq;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.settings.Qualification;
import com.cyrelix.com.bean.respones.settings.UserInfo;
import com.cyrelix.com.event.UpdateMainHead;
import com.cyrelix.com.interfaces.settings.ISettings;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.myview.SettingItemView;
import com.cyrelix.com.presenter.settings.SettingsPresenter;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends TakePhotoActivity implements ISettings {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.item_head_icon)
    SettingItemView itemHeadIcon;
    @BindView(R.id.item_phone)
    SettingItemView itemPhone;
    @BindView(R.id.item_nickname)
    SettingItemView itemNickname;
    @BindView(R.id.item_account_security)
    SettingItemView itemAccountSecurity;
    @BindView(R.id.item_withdraw_account)
    SettingItemView itemWithdrawAccount;
    @BindView(R.id.item_certification)
    SettingItemView itemCertification;
    /**
     * These values are copied from the latest personal() response, except mHeadUrl, which is set
     * from the last upload in imgUpload. Click handlers pass them to the next screens without
     * another request, so before the first load they are null or false.
     */
    private String mHeadUrl;
    private String mNickName;
    private boolean mPayPwd;
    private String mWithdrawName;
    private String mWithdrawAccount;
    private boolean mLoginPwd;
    private String mRejectReason;
    /**
     * Holds the certification state string from the server. onViewClicked compares it with enable,
     * fail, wait_check and write_info to choose the target screen and its extras.
     */
    private String mToPage;
    private boolean mInviter;
    private SettingsPresenter mSettingsPresenter;

    @Override
    public void initView() {
        set(false);
        title.setText("个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile reloads on every resume, so changes made in the security, withdraw-account
        // or certification screens show when the user returns. The result is handled in
        // personal().
        mSettingsPresenter.personal(getContext(), this);
    }

    @Override
    public void initPresenter() {
        mSettingsPresenter = new SettingsPresenter();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        // Error paths call deleteCaptureFile as imgUpload does on success, so a failed avatar
        // upload goes through the same capture-file handling.
        deleteCaptureFile();
        showToast(R.string.please_check_network);
    }

    @Override
    public void error(ApiException e) {
        hideProgress();
        deleteCaptureFile();
        super.error(e);
    }

    @OnClick({R.id.back_layout, R.id.item_head_icon, R.id.item_certification, R.id.item_account_security, R.id.item_nickname, R.id.item_withdraw_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.item_head_icon:
                // Each tap builds a new file name under a temp folder in external storage, such as
                // /temp/<millis>.jpg, and creates the parent folder if it is missing. The file is
                // stored in mCaptureFile before the chooser opens.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                mCaptureFile = file;
                Uri imageUri = Uri.fromFile(file);
                String[] items = {"拍照", "从手机相册选择"};
                FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
                // Choice 0 captures a photo into imageUri. Choice 1 opens a picker limited to one
                // image.
                builder.setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            takePhoto.onPickFromCapture(imageUri);
                            break;
                        case 1:
                            takePhoto.onPickMultiple(1);
                            break;
                    }
                });
                builder.show();
                break;
            case R.id.item_nickname:
                modifyNick();
                break;
            case R.id.item_certification:
                Intent intent = new Intent();
                // mToPage "enable" opens CertificationActivity; every other value opens
                // RegisterActivity. "fail" adds page 3, type 3 and the reject reason. "wait_check"
                // adds page 3 and type 2. "write_info" adds page 2 and the inviter flag. Any other
                // value, including null, opens the register screen with no extras.
                if ("enable".equals(mToPage)) {
                    intent.setClass(this, CertificationActivity.class);
                } else {
                    intent.setClass(this, RegisterActivity.class);
                    if ("fail".equals(mToPage)) {
                        intent.putExtra("page", 3);
                        intent.putExtra("rejectReason", mRejectReason);
                        intent.putExtra("type", 3);
                    } else if ("wait_check".equals(mToPage)) {
                        intent.putExtra("page", 3);
                        intent.putExtra("type", 2);
                    } else if ("write_info".equals(mToPage)) {
                        intent.putExtra("page", 2);
                        intent.putExtra("inviter", mInviter);
                    }
                }
                openPage(intent);
                break;
            case R.id.item_account_security:
                intent = new Intent(this, AccountSecurityActivity.class);
                // Passes the password flags captured in personal(); before the first load
                // completes, both are false.
                intent.putExtra("login_pwd", mLoginPwd);
                intent.putExtra("pay_pwd", mPayPwd);
                openPage(intent);
                break;
            case R.id.item_withdraw_account:
                intent = new Intent(this, AliPayActivity.class);
                intent.putExtra("alipay_account", mWithdrawAccount);
                intent.putExtra("alipay_account_name", mWithdrawName);
                // Request code 112 must match the check in onActivityResult, which updates the
                // withdraw-account row from the returned extra.
                openPageForResult(intent, 112);
                break;
        }
    }

    private AlertDialog mDialog;

    /**
     * Builds a new dialog on each call and keeps it in mDialog, so shopname() can close it after
     * the server accepts the change. Close and cancel only dismiss it.
     */
    private void modifyNick() {
        mDialog = DialogUtil.createDialog(this);
        View view = View.inflate(this, R.layout.dialog_nick_name, null);
        AppCompatTextView close = view.findViewById(R.id.close);
        EditText editText = view.findViewById(R.id.input_invite_code);
        // Prefills the current nickname and puts the cursor at its end.
        editText.setText(mNickName);
        if (!TextUtils.isEmpty(mNickName))
            editText.setSelection(mNickName.length());
        // Returning "" drops the incoming text and returning null accepts it unchanged. Input that
        // holds any character from the listed ranges is dropped whole. The second check compares
        // dstart + end with 12: typing one character at offset 12 gives 12 + 1 = 13 and is
        // rejected, while at offset 11 it gives 12 and is kept.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (emoji.matcher(source).find()) return "";
                if (dstart + end > 12) return "";
                return null;
            }
        }});
        AppCompatTextView save = view.findViewById(R.id.btn_save);
        AppCompatTextView cancel = view.findViewById(R.id.btn_cancel);
        close.setOnClickListener(v -> mDialog.dismiss());
        cancel.setOnClickListener(view1 -> mDialog.dismiss());
        save.setOnClickListener(view1 -> {
            // mNickName is overwritten before the request is sent, and shopname() later writes
            // this value into the nickname row.
            mNickName = editText.getText().toString();
            // An empty nickname only shows a toast and keeps the dialog open, so no request is
            // sent.
            if (TextUtils.isEmpty(mNickName)) {
                showToast("请输入昵称！");
                return;
            }
            showProgress("");
            ShopNamReq req = new ShopNamReq(mNickName);
            mSettingsPresenter.shopname(getContext(), this, req);
        });
        DialogUtil.showDialog(mDialog, Dev.dp2px(this, 263.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches are disabled, so the dialog closes only through its own
        // buttons or shopname().
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        DialogUtil.setContentView(mDialog, view, editText);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy of the picked image as multipart field "file", with the
        // fixed file name headPic.png and a typeName form value. The avatar URL is only stored
        // once imgUpload gets the upload result.
        Map<String, String> map = new HashMap<>();
        map.put("typeName", "Authentication");
        String imagePath = result.getImage().getCompressPath();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data")
                , new File(imagePath)));
        mSettingsPresenter.updataPic(getContext(), this, part, map);
    }

    @Override
    public void shopname(String message) {
        hideProgress();
        showToast("昵称修改成功！");
        itemNickname.setRightTitle(mNickName);
        // mDialog stays null until modifyNick first runs, hence the check.
        if (mDialog != null) mDialog.cancel();
    }

    @Override
    public void qualification(Qualification qualification) {

    }

    @Override
    public void personal(UserInfo userInfo) {
        // A null profile leaves every field and row as the previous load set them.
        if (userInfo == null) return;

        String headUrl = userInfo.getHeadImg();
        mNickName = userInfo.getNickName();
        userInfo.getAccountSecurity();
        mWithdrawAccount = userInfo.getWithdrawAccount();
        mWithdrawName = userInfo.getWithdrawName();
        // The phone number is written to the default MMKV store under phone_num on every load, so
        // other code reading that key sees the latest value.
        String bindPhone = userInfo.getPhone();
        // 存储用户信息
        MMKV.defaultMMKV().encode("phone_num", bindPhone);

        // An empty or null head URL shows the default icon instead of loading a URL.
        if (TextUtils.isEmpty(headUrl)) {
            itemHeadIcon.setImageHeadIcon();
        } else {
            itemHeadIcon.setImageHeadUrl(headUrl);
        }
        itemNickname.setRightTitle(mNickName);
        itemPhone.setRightTitle(bindPhone);
        itemWithdrawAccount.setRightTitle(mWithdrawAccount);

        mLoginPwd = userInfo.isLoginPwd();
        mPayPwd = userInfo.isPayPwd();

        mRejectReason = userInfo.getRejectReason();
        mToPage = userInfo.getToPage();
        mInviter = userInfo.isInviter();

        // The row shows the raw status string from the response, while navigation uses mToPage.
        itemCertification.setRightTitle(userInfo.getStatus());

    }

    @Override
    public void updateHeadImgUrl(String userId) {
        showToast("上传头像成功");
        // mHeadUrl was set in imgUpload before this request was sent, so the event carries the URL
        // of the newly uploaded image.
        EventBus.getDefault().post(new UpdateMainHead(mHeadUrl));
    }

    @Override
    public void imgUpload(UploadRsp uploadRsp) {
        // Second step of the avatar change: the uploaded src is shown on the row at once and then
        // sent to the server as the new head image URL. The matching updateHeadImgUrl callback
        // then announces the change.
        deleteCaptureFile();
        mHeadUrl = uploadRsp.getSrc();
        itemHeadIcon.setImageHeadUrl(mHeadUrl);
        MessageReq messageReq = new MessageReq();
        messageReq.setHeadImgUrl(mHeadUrl);
        mSettingsPresenter.updateHeadImgUrl(getContext(), this, messageReq);
    }

    @Override
    public void cancelAccountSuccess(String message) {
    }

    @Override
    public void aliaccount(String message) {
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the withdraw-account result is handled; a cancelled result or missing data leaves
        // the row unchanged. The name extra is not read, so mWithdrawAccount and mWithdrawName
        // keep their old values until the next personal() load.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String aliaccount = data.getStringExtra("alipay_account");
            itemWithdrawAccount.setRightTitle(aliaccount);
        }
    }

    @Override
    public void inviter(String message) {
    }
}
