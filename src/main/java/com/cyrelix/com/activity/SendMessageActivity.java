/*
 * Runs a form where a user enters identity and business details, picks a business kind, uploads
 * two or three photos and submits everything through the login presenter. Four request objects,
 * one per business kind, are kept filled in parallel by the text watchers and radio-group
 * listeners that etOnClick installs. The field type (1 to 4, set by the second radio group)
 * chooses which request isHave validates and OnClick sends. Photos go through the TakePhoto helper
 * and are uploaded by the common presenter; imgUpload then stores each returned URL in imgone,
 * imgtwo or imgthree and at a fixed index of shopImgBeans, which is serialized to JSON on submit.
 * writeInfo registers customer-service user info when the server flag is 1 and opens
 * SuccessActivity.
 */
package com.cyrelix.com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.bean.YSFUserInfoReq;
import com.cyrelix.com.bean.request.SendMessageReq;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.ShopImgBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.interfaces.ILogin;
import com.cyrelix.com.myview.AddressSelector;
import com.cyrelix.com.myview.AddressSelectorDialog;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.myview.InputEditText;
import com.cyrelix.com.myview.InputItemView;
import com.cyrelix.com.myview.OnAddressSelectedListener;
import com.cyrelix.com.myview.RightItemView;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.presenter.LoginPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * The activity is itself the callback for the presenters (ILogin, ICommont), the photo helper
 * (TakeResultListener, InvokeListener) and the address picker (OnAddressSelectedListener,
 * OnDialogCloseListener), so every asynchronous result lands in a method of this class.
 */
public class SendMessageActivity extends BaseActivity implements ILogin, ICommont,
        TakePhoto.TakeResultListener, InvokeListener, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {
    @BindView(R.id.item_name)
    InputItemView mItemName;
    @BindView(R.id.item_weixin)
    InputItemView mItemWeiXin;
    @BindView(R.id.action_bar_title)
    TextView mTitleView;
    @BindView(R.id.back_layout)
    LinearLayout mBackView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.item_md_name)
    InputItemView mItemMdName;
    @BindView(R.id.item_md_address_one)
    RightItemView mItemMdAddressOne;
    @BindView(R.id.item_detail_address_one)
    InputItemView mItemDetailAddressOne;
    @BindView(R.id.item_store_name)
    InputItemView mItemStoreName;
    @BindView(R.id.item_store_link)
    InputItemView mItemStoreLink;
    @BindView(R.id.item_company_name)
    InputItemView mItemCompanyName;
    @BindView(R.id.item_company_address_two)
    RightItemView mItemCompanyAddressTwo;
    @BindView(R.id.item_detail_address_two)
    InputItemView mItemDetailAddressTwo;
    @BindView(R.id.item_id_card)
    InputItemView mItemIDCard;
    @BindView(R.id.item_company_address_three)
    RightItemView mItemCompanyAddressThree;
    @BindView(R.id.item_detail_address_three)
    InputItemView mItemDetailAddressThree;
    @BindView(R.id.iv_pf_one)
    ImageView ivPfOne;
    @BindView(R.id.iv_pf_two)
    ImageView ivPfTwo;
    @BindView(R.id.iv_pf_three)
    ImageView ivPfThree;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_commont)
    LinearLayout llCommont;
    @BindView(R.id.layout_sex)
    LinearLayout mLayoutSex;
    @BindView(R.id.et_one_zyqk)
    InputEditText etOneZyqk;
    @BindView(R.id.ll_pf_three)
    LinearLayout llPfThree;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rb6)
    RadioButton rb6;

    /**
     * Built lazily by getTakePhoto; onCreate calls that method first, which is why selectPhoto and
     * its dialog can use this field directly without a null check.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when invoke returns WAIT, so that onRequestPermissionsResult can hand the
     * interrupted photo action back to the permission manager once the user answers.
     */
    private InvokeParam invokeParam;
    LoginPresenter loginPresenter;
    /**
     * Photo slot the next upload fills: 1, 2 or 3, set by the image-view clicks; while it is still
     * 0 an upload result stores nothing in imgUpload.
     */
    int select;
    /**
     * Server URLs of uploaded photos for slots 1 to 3; isHave treats each as missing until
     * imgUpload assigns it from the upload response.
     */
    String imgone, imgtwo, imgthree;
    /**
     * Business kind chosen in rg2: 0 until a choice, then 1 for rb3, 2 for rb4, 3 for rb5 and 4
     * for rb6. It picks the request to send, the validation rules, the address target and the
     * image type codes.
     */
    int type;

    /**
     * One request per business kind, numbered like type. Shared fields (name, sex, weixin,
     * description, token) are written to all four and kind-specific fields only to the matching
     * ones, so switching kinds keeps what was already typed for another kind.
     */
    SendMessageReq sendMessageReq1 = new SendMessageReq();
    SendMessageReq sendMessageReq2 = new SendMessageReq();
    SendMessageReq sendMessageReq3 = new SendMessageReq();
    SendMessageReq sendMessageReq4 = new SendMessageReq();
    /**
     * Uploaded photo records, meant to sit at index 0, 1 and 2 for slots 1, 2 and 3; imgUpload
     * maintains the positions and OnClick serializes the whole list into shopImg.
     */
    List<ShopImgBean> shopImgBeans = new ArrayList<>();

    /**
     * Read from the intent extra "token". It is stored under the "token" key when a submit starts
     * and cleared again on back, on the back button and when the server flag is not 1.
     */
    String token;
    CommonPresenter mCommonPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_message;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The photo helper's state is saved together with the activity's so
        // getTakePhoto().onCreate can restore it if the activity is recreated during a camera
        // round trip.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper exists and has restored its saved state before
        // the base activity's own creation logic runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText(R.string.edit_info);
        // Initial sizes and send-button margin, in pixels, for the state before a business kind is
        // chosen; the rg2 listener replaces them with 180, 60 and a 200/100 margin once any kind
        // is picked.
        mItemName.getLayoutParams().height = 236;
        mLayoutSex.getLayoutParams().height = 130;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvSend.getLayoutParams();
        layoutParams.topMargin = 300;
        etOnClick();
        // A missing extra leaves token null, and that null is then copied into every request.
        token = getIntent().getStringExtra("token");
        sendMessageReq1.setToken(token);
        sendMessageReq2.setToken(token);
        sendMessageReq3.setToken(token);
        sendMessageReq4.setToken(token);
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter();
        mCommonPresenter = new CommonPresenter();
    }

    @OnClick({R.id.tv_send, R.id.iv_pf_one, R.id.iv_pf_three, R.id.iv_pf_two, R.id.back_layout, R.id.item_md_address_one, R.id.item_company_address_two,
            R.id.item_company_address_three})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                // Leaving through the back button clears the stored token, the same as
                // onBackPressed does.
                CommonUtils.setValue(this, "token", "");
                finish();
                break;
            case R.id.iv_pf_one:
                selectPhoto();
                // The chooser dialog is only shown, not awaited, so select is assigned before
                // takeSuccess and imgUpload can run for this slot.
                select = 1;
                break;
            case R.id.iv_pf_two:
                selectPhoto();
                select = 2;
                break;
            case R.id.iv_pf_three:
                selectPhoto();
                select = 3;
                break;
            case R.id.tv_send:
                // On a failed check isHave has already shown its toast and nothing is sent;
                // otherwise the progress indicator stays up until writeInfo, error or networkError
                // hides it.
                if (isHave()) {
                    showProgress("");//等待页面
                    CommonUtils.setValue(getContext(), "token", token);
                    // Only the request matching type is sent; type 0 cannot get here because
                    // isHave rejects it. The shopImg JSON and the isCheck flag of 1 are filled in
                    // right before sending, so photos uploaded after the text was typed are still
                    // included.
                    switch (type) {
                        case 1:
                            sendMessageReq1.setShopImg(new Gson().toJson(shopImgBeans));
                            sendMessageReq1.setIsCheck(1);
                            loginPresenter.writeInfo(this, sendMessageReq1, this);
                            break;
                        case 2:
                            sendMessageReq2.setShopImg(new Gson().toJson(shopImgBeans));
                            sendMessageReq2.setIsCheck(1);
                            loginPresenter.writeInfo(this, sendMessageReq2, this);
                            break;
                        case 3:
                            sendMessageReq3.setShopImg(new Gson().toJson(shopImgBeans));
                            sendMessageReq3.setIsCheck(1);
                            loginPresenter.writeInfo(this, sendMessageReq3, this);
                            break;
                        case 4:
                            sendMessageReq4.setShopImg(new Gson().toJson(shopImgBeans));
                            sendMessageReq4.setIsCheck(1);
                            loginPresenter.writeInfo(this, sendMessageReq4, this);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.item_md_address_one:
            case R.id.item_company_address_two:
            case R.id.item_company_address_three:
                // The keyboard is hidden first so it does not stay over the address picker dialog.
                hideWindow();
                showPickerView();
                break;
        }
    }

    private void hideWindow() {
        // Closes the soft keyboard for whichever view has focus; with no focused view or no window
        // token there is nothing to hide and the call is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the stored token before the normal back handling; writeInfo also calls this after
        // a successful submit, so the token is removed on that path as well.
        CommonUtils.setValue(this, "token", "");
        super.onBackPressed();
    }

    @Override
    public void networkError(Throwable e) {
        // Both failure callbacks hide the progress shown by a submit or an upload and delete the
        // temporary capture file, since either kind of request can end here.
        hideProgress();
        deleteCaptureFile();
        showToast(R.string.please_check_network);
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        deleteCaptureFile();
    }

    /**
     * Of the ILogin callbacks this screen acts only on writeInfo; this one and the other empty
     * ones below are no-ops.
     */
    @Override
    public void loginByPwd(LoginBean loginBean) {

    }

    @Override
    public void writeInfo(checkFlagBean bean) {
        hideProgress();
        Intent intent = new Intent(this, SuccessActivity.class);
        // A checkFlag of 1 registers the user with the customer-service SDK when a model came
        // back, opens SuccessActivity with type 5 and leaves this form; any other value clears the
        // stored token and opens SuccessActivity with type 1 while this form stays open.
        if (bean.getCheckFlag() == 1) {
            LoginBean.Model model = bean.getModel();
            if (model != null) {
                YSFUserInfo userInfo = new YSFUserInfo();
                userInfo.userId = model.getUserId();

                userInfo.authToken = "auth-token-from-user-server";
                // The profile is sent as a JSON array: first the real_name entry, then the
                // mobile_phone entry, then six indexed fields numbered 0 to 5; buyTimes is turned
                // into text with String.valueOf before it is added.
                List<Object> list = new ArrayList<>();
                YSFUserInfoReq.Phone phone = new YSFUserInfoReq.Phone("mobile_phone", model.getPhone(), false);
                YSFUserInfoReq.Normal normal = new YSFUserInfoReq.Normal("real_name", model.getRealName());
                YSFUserInfoReq.Index index = new YSFUserInfoReq.Index("realName", model.getRealName(), 0, "客户姓名");
                YSFUserInfoReq.Index index1 = new YSFUserInfoReq.Index("vipLevel", model.getVipLevel(), 1, "普通门店");
                YSFUserInfoReq.Index index2 = new YSFUserInfoReq.Index("phone", model.getPhone(), 2, "登录帐号");
                YSFUserInfoReq.Index index3 = new YSFUserInfoReq.Index("belongSalesMan", model.getBelongSalesMan(), 3, "所属业务员");
                YSFUserInfoReq.Index index4 = new YSFUserInfoReq.Index("buyTimes", String.valueOf(model.getBuyTimes()), 4, "购买次数");
                YSFUserInfoReq.Index index5 = new YSFUserInfoReq.Index("regDate", model.getRegDate(), 5, "注册时间");
                list.add(normal);
                list.add(phone);
                list.add(index);
                list.add(index1);
                list.add(index2);
                list.add(index3);
                list.add(index4);
                list.add(index5);
                userInfo.data = new Gson().toJson(list);
                Unicorn.setUserInfo(userInfo);
            }
            intent.putExtra("type", 5);
            intent.putExtra("token", token);
            openPage(intent);
            // onBackPressed clears the stored token again and then runs the default back handling,
            // which normally closes this form behind the success page.
            onBackPressed();
        } else {
            CommonUtils.setValue(this, "token", "");
            intent.putExtra("type", 1);
            openPage(intent);
        }
    }

    @Override
    public void sendSms(String smsBody) {

    }

    @Override
    public void phoneLogin(LoginBean loginBean) {

    }

    @Override
    public void queryRecAdvertisementPic(String stringObjectHashMap) {

    }

    @Override
    public void newUserRegister(LoginBean loginBean) {

    }

    @Override
    public void fogetLoginPwd(String stringObjectHashMap) {

    }

    @Override
    public void feedBack(String s) {

    }

    @Override
    public void resetLoginPwd(String s) {

    }

    @Override
    public void resetPayPwd(String s) {

    }

    private void selectPhoto() {
        // Reserves a unique capture path in a temp folder on external storage, named by the
        // current time in milliseconds, creating the folder when it is missing. Keeping it in the
        // inherited mCaptureFile lets deleteCaptureFile remove it after an upload, a failure or a
        // cancel.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        mCaptureFile = file;
        final Uri imageUri = Uri.fromFile(file);
        String[] items = {"拍照", "从手机相册选择"};
        FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 shoots with the camera into imageUri; item 1 picks exactly one image from
                // the gallery. Both report back through takeSuccess, takeFail or takeCancel.
                switch (which) {
                    case 0://拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickMultiple(1);
                        break;
                }
            }
        });
        builder.show();
    }

    //添加监听
    private void etOnClick() {
        // Wires every input to the request objects so they always hold the latest values; isHave
        // and OnClick read only the requests, never the views. Fields shared by all kinds go to
        // all four requests; mItemMdName and detail address one feed requests 1 and 3; store link,
        // store name, company name and detail address two feed request 2; ID card and detail
        // address three feed request 4.
        etOneZyqk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged receives the whole current text, so each edit overwrites the
                // previous value; clearing a field leaves an empty string rather than null.
                sendMessageReq1.setConditionsDesc(s.toString());
                sendMessageReq2.setConditionsDesc(s.toString());
                sendMessageReq3.setConditionsDesc(s.toString());
                sendMessageReq4.setConditionsDesc(s.toString());
            }
        });
        mItemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq1.setRealName(s.toString());
                sendMessageReq2.setRealName(s.toString());
                sendMessageReq3.setRealName(s.toString());
                sendMessageReq4.setRealName(s.toString());
            }
        });
        mItemMdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq1.setShopName(s.toString());
                sendMessageReq3.setShopName(s.toString());
            }
        });
        mItemDetailAddressOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq1.setAddress(s.toString());
                sendMessageReq3.setAddress(s.toString());
            }
        });
        mItemStoreLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq2.setShopUrl(s.toString());
            }
        });
        mItemStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq2.setShopName(s.toString());
            }
        });

        mItemCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq2.setCompanyName(s.toString());
            }
        });

        mItemDetailAddressTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq2.setAddress(s.toString());
            }
        });
        mItemIDCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq4.setIdCard(s.toString());
            }
        });
        mItemDetailAddressThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq4.setAddress(s.toString());
            }
        });
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 maps to sex 1 and rb2 to sex 2 on all four requests; until one is checked
                // setSex is never called, which is what the sex check in isHave catches.
                switch (checkedId) {
                    case R.id.rb1:
                        sendMessageReq1.setSex(1);
                        sendMessageReq2.setSex(1);
                        sendMessageReq3.setSex(1);
                        sendMessageReq4.setSex(1);
                        break;
                    case R.id.rb2:
                        sendMessageReq1.setSex(2);
                        sendMessageReq2.setSex(2);
                        sendMessageReq3.setSex(2);
                        sendMessageReq4.setSex(2);
                        break;
                    default:
                        break;
                }
            }
        });
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change in rg2 switches to the compact layout, whichever button fired.
                mItemName.getLayoutParams().height = 180;
                mLayoutSex.getLayoutParams().height = 60;

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvSend.getLayoutParams();
                layoutParams.topMargin = 200;
                layoutParams.bottomMargin = 100;
                // Each kind shows its own input block (llOne for kinds 1 and 3, llTwo for 2,
                // llThree for 4), relabels the two photo captions and sets the work type on its
                // own request only. Kind 4 hides the third photo row, matching isHave, which does
                // not ask for a third photo for that kind.
                switch (checkedId) {
                    case R.id.rb3:
                        sendMessageReq1.setWorkType("批发");
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.GONE);
                        llCommont.setVisibility(View.VISIBLE);
                        tvOne.setText("门店正面照片");
                        tvTwo.setText("门店内部照片");
                        llPfThree.setVisibility(View.VISIBLE);
                        type = 1;
                        break;
                    case R.id.rb4:
                        sendMessageReq2.setWorkType("网络销售");
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                        llThree.setVisibility(View.GONE);
                        llCommont.setVisibility(View.VISIBLE);
                        tvOne.setText("店铺首页截图");
                        tvTwo.setText("店铺后台截图");
                        llPfThree.setVisibility(View.VISIBLE);
                        type = 2;
                        break;
                    case R.id.rb5:
                        sendMessageReq3.setWorkType("实体销售");
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.GONE);
                        llCommont.setVisibility(View.VISIBLE);
                        tvOne.setText("门店正面照片");
                        tvTwo.setText("门店内部照片");
                        llPfThree.setVisibility(View.VISIBLE);
                        type = 3;
                        break;
                    case R.id.rb6:
                        sendMessageReq4.setWorkType("其他");
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.VISIBLE);
                        llCommont.setVisibility(View.VISIBLE);
                        tvOne.setText("身份证正面");
                        tvTwo.setText("身份证反面");
                        llPfThree.setVisibility(View.GONE);
                        type = 4;
                        break;
                    default:
                        break;
                }
            }
        });

        mItemWeiXin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                sendMessageReq1.setWeixin(s.toString());
                sendMessageReq2.setWeixin(s.toString());
                sendMessageReq3.setWeixin(s.toString());
                sendMessageReq4.setWeixin(s.toString());
            }
        });
    }

    /**
     * Validates only the request matching type, stopping at the first missing field with a toast,
     * then checks the photos. Example: type 2 with name, sex and shop link filled but no shop name
     * shows the shop-name toast and returns false. Photo 3 is required for every kind except 4.
     */
    private boolean isHave() {
        if (type == 0) {
            showToast("请选择经营类型！");
            return false;
        }
        if (type == 1) {
            String name = sendMessageReq1.getRealName();
            if (!CommonUtils.isExist(name)) {
                showToast("请填写真实姓名！");
                return false;
            }
            // isValidName shows its own toast, so none is needed here.
            if (!isValidName(name)) {
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq1.getSex())) {
                showToast("请选择性别！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq1.getShopName())) {
                showToast("请填写门店名称！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq1.getCityName())) {
                showToast("请选择门店地址！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq1.getAddress())) {
                showToast("请填写详细地址！");
                return false;
            }
        }
        if (type == 2) {
            String name = sendMessageReq2.getRealName();
            if (!CommonUtils.isExist(name)) {
                showToast("请填写真实姓名！");
                return false;
            }
            if (!isValidName(name)) {
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getSex())) {
                showToast("请选择性别！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getShopUrl())) {
                showToast("请填写店铺链接！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getShopName())) {
                showToast("请填写店铺名称！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getCompanyName())) {
                showToast("请填写公司名称！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getCityName())) {
                showToast("请选择公司地址！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq2.getAddress())) {
                showToast("请填写详细地址！");
                return false;
            }
        }
        if (type == 3) {
            String name = sendMessageReq3.getRealName();
            if (!CommonUtils.isExist(name)) {
                showToast("请填写真实姓名！");
                return false;
            }
            if (!isValidName(name)) {
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq3.getSex())) {
                showToast("请选择性别！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq3.getShopName())) {
                showToast("请选择门店名称！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq3.getCityName())) {
                showToast("请选择门店地址！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq3.getAddress())) {
                showToast("请填写详细地址！");
                return false;
            }
        }
        if (type == 4) {
            String name = sendMessageReq4.getRealName();
            if (!CommonUtils.isExist(name)) {
                showToast("请填写真实姓名！");
                return false;
            }
            if (!isValidName(name)) {
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq4.getSex())) {
                showToast("请选择性别！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq4.getIdCard())) {
                showToast("请填写身份证号！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq4.getCityName())) {
                showToast("请选择公司地址！");
                return false;
            }
            if (!CommonUtils.isExist(sendMessageReq4.getAddress())) {
                showToast("请填写详细地址！");
                return false;
            }
        }
        if (!CommonUtils.isExist(imgone)) {
            showToast("请上传第1张完整照片！");
            return false;
        }
        if (!CommonUtils.isExist(imgtwo)) {
            showToast("请上传第2张完整照片！");
            return false;
        }
        if (type != 4) if (!CommonUtils.isExist(imgthree)) {
            showToast("请上传第3张完整照片！");
            return false;
        }
        return true;
    }

    /**
     * The whole name must consist of ASCII letters, the '|' character (literal inside the
     * brackets) or CJK ideographs from U+4E00 to U+9FA5. So "Lei" or a two-ideograph name passes,
     * while "Li Lei" fails on the space and "Li3" on the digit. The pattern is compiled again on
     * every call.
     */
    private boolean isValidName(String name){
        Pattern characterPattern = Pattern.compile("[a-zA-Z|\u4E00-\u9FA5]+");
        if (!characterPattern.matcher(name).matches()) {
            showToast("真实姓名只允许输入英文或中文!");
            return false;
        }
        return true;
    }

    /**
     * Created on the first address click and reused for later ones, so a single picker instance
     * serves all three address rows.
     */
    private AddressSelectorDialog dialog;

    /**
     * 显示城市
     */
    private void showPickerView() {
        // An existing dialog is shown again only when it is not already visible, so a double tap
        // cannot open it twice.
        if (dialog != null) {  //防止重复点击
            if (!dialog.isShowing()) dialog.show();
        } else {
            dialog = new AddressSelectorDialog(this);
            dialog.setOnAddressSelectedListener(this);
            dialog.setDialogDismisListener(this);
            dialog.show();
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        showProgress("");
        // Sends the compressed image as the multipart field "file" with a fixed file name and a
        // typeName of "Authentication"; the response arrives in imgUpload, which reads select and
        // type as they are when it runs.
        Map<String, String> map = new HashMap<>();
        map.put("typeName", "Authentication");
        File file = new File(result.getImage().getCompressPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part wxPortrait = MultipartBody.Part.createFormData("file", "headPic.png", requestFile);
        mCommonPresenter.updataPic(getContext(), this, wxPortrait, map);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Every failure, whatever msg says, deletes the temporary file and opens the permission
        // settings page.
        deleteCaptureFile();
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
        permissionPageUtils.jumpPermissionPage();// 跳转到权限设置页
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called through the proxy before a photo action. A WAIT result means a runtime permission
        // request is pending, so the parameters are kept for onRequestPermissionsResult to pass to
        // handlePermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type))
            this.invokeParam = invokeParam;
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理动态权限
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Camera and gallery results go to the helper first, which turns them into takeSuccess,
        // takeFail or takeCancel calls.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        // The helper is wrapped in a proxy bound to this activity so its calls pass through invoke
        // for permission checks. The compression config and options, including image orientation
        // correction, are rebuilt and applied on every call, not only when the helper is created.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig typedFile = new CompressConfig.Builder().create();
        takePhoto.onEnableCompress(typedFile, false);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        return takePhoto;
    }

    // 上传图片
    @Override
    public void imgUpload(UploadRsp bean) {
        // Progress is hidden and the temporary file removed before any branching, so both happen
        // for every response, even when select matches no branch.
        hideProgress();
        deleteCaptureFile();
        ShopImgBean shopImgBean = new ShopImgBean();
        // Image type codes per kind and slot: kinds 1 and 3 use 3, 4 and 5; kind 2 uses 1, 2 and
        // 5; kind 4 uses 6, 7 and 5. A record replaces index n-1 when the list already reaches
        // that index and is appended otherwise.
        switch (type) {
            case 1:
                if (select == 1) {
                    imgone = bean.getSrc();
                    GlideApp.with(this).load(imgone).into(ivPfOne);
                    shopImgBean.setType(3);
                    shopImgBean.setUrl(imgone);
                    if (shopImgBeans.size() > 0) {
                        shopImgBeans.set(0, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                    // A successful upload into one slot makes the next slot's image view visible
                    // if it was hidden.
                    if (ivPfTwo.getVisibility() == View.GONE) ivPfTwo.setVisibility(View.VISIBLE);
                } else if (select == 2) {
                    imgtwo = bean.getSrc();
                    GlideApp.with(this).load(imgtwo).into(ivPfTwo);
                    shopImgBean.setType(4);
                    shopImgBean.setUrl(imgtwo);
                    if (shopImgBeans.size() > 1) {
                        shopImgBeans.set(1, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                    if (ivPfThree.getVisibility() == View.GONE)
                        ivPfThree.setVisibility(View.VISIBLE);
                } else if (select == 3) {
                    imgthree = bean.getSrc();
                    GlideApp.with(this).load(imgthree).into(ivPfThree);
                    shopImgBean.setType(5);
                    shopImgBean.setUrl(imgthree);
                    if (shopImgBeans.size() > 2) {
                        shopImgBeans.set(2, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                }
                break;
            case 2:
                if (select == 1) {
                    imgone = bean.getSrc();
                    GlideApp.with(this).load(imgone).into(ivPfOne);
                    shopImgBean.setType(1);
                    shopImgBean.setUrl(imgone);
                    if (shopImgBeans.size() > 0) {
                        shopImgBeans.set(0, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                } else if (select == 2) {
                    imgtwo = bean.getSrc();
                    GlideApp.with(this).load(imgtwo).into(ivPfTwo);
                    shopImgBean.setType(2);
                    shopImgBean.setUrl(imgtwo);
                    if (shopImgBeans.size() > 1) {
                        shopImgBeans.set(1, shopImgBean);
                    } else {
                        // If slot 2 arrives while the list is empty, a null placeholder goes in at
                        // index 0 so this record lands at index 1; a later slot 1 upload then
                        // replaces the placeholder through set(0).
                        if (shopImgBeans.isEmpty()) shopImgBeans.add(null);
                        shopImgBeans.add(shopImgBean);
                    }
                } else if (select == 3) {
                    imgthree = bean.getSrc();
                    GlideApp.with(this).load(imgthree).into(ivPfThree);
                    shopImgBean.setType(5);
                    shopImgBean.setUrl(imgthree);
                    if (shopImgBeans.size() > 2) {
                        shopImgBeans.set(2, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                }
                break;
            case 3:
                if (select == 1) {
                    imgone = bean.getSrc();
                    GlideApp.with(this).load(imgone).into(ivPfOne);
                    shopImgBean.setType(3);
                    shopImgBean.setUrl(imgone);
                    if (shopImgBeans.size() > 0) {
                        shopImgBeans.set(0, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                    if (ivPfTwo.getVisibility() == View.GONE) ivPfTwo.setVisibility(View.VISIBLE);
                } else if (select == 2) {
                    imgtwo = bean.getSrc();
                    GlideApp.with(this).load(imgtwo).into(ivPfTwo);
                    shopImgBean.setType(4);
                    shopImgBean.setUrl(imgtwo);
                    if (shopImgBeans.size() > 1) {
                        shopImgBeans.set(1, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                    if (ivPfThree.getVisibility() == View.GONE)
                        ivPfThree.setVisibility(View.VISIBLE);
                } else if (select == 3) {
                    imgthree = bean.getSrc();
                    GlideApp.with(this).load(imgthree).into(ivPfThree);
                    shopImgBean.setType(5);
                    shopImgBean.setUrl(imgthree);
                    if (shopImgBeans.size() > 2) {
                        shopImgBeans.set(2, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                }
                break;
            case 4:
                if (select == 1) {
                    GlideApp.with(this).load(bean.getSrc()).into(ivPfOne);
                    imgone = bean.getSrc();
                    shopImgBean.setType(6);
                    shopImgBean.setUrl(imgone);
                    if (shopImgBeans.size() > 0) {
                        shopImgBeans.set(0, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                } else if (select == 2) {
                    GlideApp.with(this).load(bean.getSrc()).into(ivPfTwo);
                    imgtwo = bean.getSrc();
                    shopImgBean.setType(7);
                    shopImgBean.setUrl(imgtwo);
                    if (shopImgBeans.size() > 1) {
                        shopImgBeans.set(1, shopImgBean);
                    } else {
                        // Same placeholder step as kind 2, so the second ID photo stays at index 1
                        // even when it is uploaded before the first.
                        if (shopImgBeans.isEmpty()) shopImgBeans.add(null);
                        shopImgBeans.add(shopImgBean);
                    }
                } else if (select == 3) {
                    GlideApp.with(this).load(bean.getSrc()).into(ivPfThree);
                    imgthree = bean.getSrc();
                    shopImgBean.setType(5);
                    shopImgBean.setUrl(imgthree);
                    if (shopImgBeans.size() > 2) {
                        shopImgBeans.set(2, shopImgBean);
                    } else {
                        shopImgBeans.add(shopImgBean);
                    }
                }
                break;
        }
    }

    /**
     * 关闭选取
     */
    @Override
    public void dialogclose() {
        // Called when the picker reports it should close; the dialog is kept, not cleared, so
        // showPickerView can reuse it.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * 选择城市
     *
     * @param province 省份信息
     * @param city     城市信息
     * @param county   区县信息
     */
    @Override
    public void onAddressSelected(AddressBean province, AddressBean city, AddressBean county) {
        // Missing levels become empty strings, so the label always has three space-separated
        // parts; for example province A, city B and no county give "A B ".
        String pro = province == null ? "" : province.name;
        String limit = city == null ? "" : city.name;
        String city_code = county == null ? "" : county.name;
        String address = pro + " " + limit + " " + city_code;
        // Kinds 1 and 3 share one address row, so the choice is written to both of their requests;
        // with type 0 no case matches and nothing is stored, but the dialog still closes below.
        switch (type) {
            case 1:
            case 3:
                sendMessageReq1.setProvinceName(pro);
                sendMessageReq1.setCityName(limit);
                sendMessageReq1.setCountyName(city_code);
                sendMessageReq3.setProvinceName(pro);
                sendMessageReq3.setCityName(limit);
                sendMessageReq3.setCountyName(city_code);
                mItemMdAddressOne.setItemContent(address);
                break;
            case 2:
                sendMessageReq2.setProvinceName(pro);
                sendMessageReq2.setCityName(limit);
                sendMessageReq2.setCountyName(city_code);
                mItemCompanyAddressTwo.setItemContent(address);
                break;
            case 4:
                sendMessageReq4.setProvinceName(pro);
                sendMessageReq4.setCityName(limit);
                sendMessageReq4.setCountyName(city_code);
                mItemCompanyAddressThree.setItemContent(address);
                break;
        }
        if (dialog != null) dialog.dismiss();
    }
}
