/*
 * Runs the second registration step: the user picks one of four business types, fills in the
 * fields that type shows, uploads the photos it requires and submits. Tapping a type tile calls
 * preImgClick to move the selected state and reveal the shared fields, then imgClick to show or
 * hide the type-specific sections. Photo slots record mCurrentClickImgFlag and open a
 * camera-or-gallery chooser through TakePhoto. takeSuccess uploads the compressed image via
 * CommonPresenter, and imgUpload stores the returned address in the field picked by type and flag.
 * Submit checks the input per type, packs it into a RegisterWriteReq with a JSON image list, sends
 * it through RegisterPresenter, and registerWrite tells RegisterActivity which third page to open.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.bean.request.login.RegisterWriteReq;
import com.cyrelix.com.bean.respones.ShopImgBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.interfaces.login.IRegister;
import com.cyrelix.com.myview.AddressSelector;
import com.cyrelix.com.myview.AddressSelectorDialog;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.myview.InputEditText;
import com.cyrelix.com.myview.InputNewItemView;
import com.cyrelix.com.myview.NewItemView;
import com.cyrelix.com.myview.OnAddressSelectedListener;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.presenter.login.RegisterPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Serves as the TakePhoto result and permission listener, and as the view both presenters report
 * back to through the IRegister and ICommont callbacks below.
 */
public class RegisterSecondFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener,IRegister,ICommont {

    /**
     * Index of the chosen business-type tile inside mImgLayout, 0 to 3, or -1 while none is
     * chosen; submit stops at -1, and fillCommon sends this value plus one as the type.
     */
    private int mImgSelectPosition = -1;
    @BindView(R.id.three_img)
    AppCompatImageView mThreeImg;
    @BindView(R.id.four_img)
    AppCompatImageView mFourImg;
    @BindView(R.id.one_img)
    AppCompatImageView mOneImg;
    @BindView(R.id.two_img)
    AppCompatImageView mTwoImg;
    @BindView(R.id.progress_img)
    AppCompatImageView mProgressImg;
    @BindView(R.id.progress_one)
    AppCompatTextView progressOne;
    @BindView(R.id.progress_two)
    AppCompatTextView progressTwo;
    @BindView(R.id.progress_three)
    AppCompatTextView progressThree;
    @BindView(R.id.two_center_layout)
    LinearLayoutCompat twoCenterLayout;
    @BindView(R.id.store_positive_img)
    AppCompatImageView storePositiveImg;
    @BindView(R.id.store_positive_layout)
    FrameLayout storePositiveLayout;
    @BindView(R.id.store_inner_img)
    AppCompatImageView storeInnerImg;
    @BindView(R.id.store_inner_layout)
    FrameLayout storeInnerLayout;
    @BindView(R.id.business_license_img)
    AppCompatImageView businessLicenseImg;
    @BindView(R.id.business_license_layout)
    FrameLayout businessLicenseLayout;
    @BindView(R.id.id_card_front_img)
    AppCompatImageView idCardFrontImg;
    @BindView(R.id.id_card_front_layout)
    FrameLayout idCardFrontLayout;
    @BindView(R.id.id_card_obverse_img)
    AppCompatImageView idCardObverseImg;
    @BindView(R.id.id_card_obverse_layout)
    FrameLayout idCardObverseLayout;
    @BindView(R.id.item_store_name)
    InputNewItemView itemStoreName;
    @BindView(R.id.img_layout)
    LinearLayoutCompat mImgLayout;
    /**
     * Set in onAttach; the cast means this fragment can only be hosted by a RegisterActivity.
     */
    private RegisterActivity mRegisterActivity;
    /**
     * Filled from the address dialog, becoming an empty string for any level the dialog passes as
     * null, and left null if no address was ever chosen.
     */
    private String mProvinceName;
    private String mCityName;
    private String mCountyName;
    /**
     * Turns true on the first type tap, after which the shared input fields stay visible for every
     * type.
     */
    private boolean hasSelect;
    //录入用户真实姓名
    @BindView(R.id.item_name)
    InputNewItemView itemName;
    //录入门店名称
    @BindView(R.id.item_shop_name)
    InputNewItemView itemShopName;
    //录入公司名称
    @BindView(R.id.item_company_name)
    InputNewItemView itemCompanyName;
    //所在地城市选择器
    @BindView(R.id.city_select)
    NewItemView mCitySelect;

    //录入详细地址
    @BindView(R.id.item_detail_address)
    InputNewItemView itemDetailAddress;
    //录入微信
    @BindView(R.id.item_weixin)
    InputNewItemView itemWeixin;
    //录入主营
    @BindView(R.id.input_main)
    InputEditText inputMain;
    @BindView(R.id.submit_btn)
    AppCompatTextView submitBtn;

    /**
     * Created in initView; it uploads photos and answers through imgUpload, error or networkError.
     */
    private CommonPresenter mCommonPresenter;

    /**
     * Built lazily by getTakePhoto, which onCreate calls, so it is set before selectPhoto uses the
     * field directly.
     */
    private TakePhoto takePhoto;

    @BindView(R.id.main_text)
    AppCompatTextView mainText;
    @BindView(R.id.space)
    Space space;

    /**
     * Created on first use and reused afterwards, so later taps show the same dialog instance
     * again.
     */
    private AddressSelectorDialog mSelectorDialog;
    private String mNextInfo;
    /**
     * Server addresses returned by the upload for each photo slot; submit requires only those
     * belonging to the chosen type.
     */
    private String positiveImgUrl;
    private String innerImgUrl;
    private String businessImgUrl;
    private String idCardFrontImgUrl;
    private String idCardObverseImgUrl;//身份证反面
    /**
     * imgUpload reads this after the upload returns to decide which slot receives the address.
     */
    private int mCurrentClickImgFlag;//当前点击图片按钮1--5
    /**
     * Chooses the label of the third progress step in initView, so setCode has to run before the
     * view is initialised.
     */
    private boolean mCode;
    /**
     * Kept only when the permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    private RegisterPresenter mRegisterPresenter;
    /**
     * Temporary file handed to the camera; deleteCaptureFile removes it after an upload, an error,
     * a failure or a cancel.
     */
    private File mCaptureFile;

    public void setNextInfo(String nextInfo) {
        mNextInfo = nextInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register_second;
    }

    public void setCode(boolean code) {
        mCode = code;
    }

    /**
     * Marks the first two progress steps as selected, labels the third from mCode and creates both
     * presenters.
     */
    @Override
    public void initView() {
        //处理进度条
        mProgressImg.setImageResource(R.mipmap.processtwo);
        progressOne.setSelected(true);
        progressTwo.setSelected(true);
        if (mCode) {
            progressThree.setText("完成审核");
        } else {
            progressThree.setText("等待审核");
        }
        mRegisterPresenter = new RegisterPresenter();
        mCommonPresenter = new CommonPresenter();

    }

    public void onBackPressed() {

    }


    /**
     * Both attach overloads store the same host, so whichever one the framework calls leaves
     * mRegisterActivity set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRegisterActivity = (RegisterActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mRegisterActivity = (RegisterActivity) activity;
    }

    /**
     * Does nothing when the tapped tile is already selected. Otherwise it selects the tile and
     * clears the child of mImgLayout at the old mImgSelectPosition, which still holds the previous
     * index because callers update it only after this returns. For example, tapping tile 1 and
     * then tile 3 deselects child 1. The tiles must sit in mImgLayout at the same indexes as their
     * positions.
     */
    private void preImgClick(AppCompatImageView appCompatImageView) {
        if (!appCompatImageView.isSelected()) {
            appCompatImageView.setSelected(true);
            if (mImgSelectPosition >= 0) {
                View childView = mImgLayout.getChildAt(mImgSelectPosition);
                childView.setSelected(false);
            }
            // Runs on the first choice only: hides the placeholder space and reveals the fields
            // shared by all types.
            if (!hasSelect) {
                hasSelect = true;
                space.setVisibility(View.GONE);
                itemName.setVisibility(View.VISIBLE);
                itemDetailAddress.setVisibility(View.VISIBLE);
                itemWeixin.setVisibility(View.VISIBLE);
                mainText.setVisibility(View.VISIBLE);
                inputMain.setVisibility(View.VISIBLE);
                mCitySelect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes the progress indicator and removes the temporary photo so that a failed upload leaves
     * no file behind.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        deleteCaptureFile();
        showToast(R.string.please_check_network);
    }

    /**
     * Does the same cleanup as networkError after the base class has handled the API error.
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        deleteCaptureFile();
    }

    /**
     * Type tiles record their position and relayout the form; photo slots set a flag from 1 to 5
     * before opening the chooser; submit validates and sends.
     */
    @OnClick({R.id.one_img, R.id.two_img, R.id.three_img, R.id.four_img, R.id.city_select
            , R.id.store_positive_img, R.id.store_inner_img, R.id.business_license_img, R.id.id_card_front_img, R.id.id_card_obverse_img
            , R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_img:
                preImgClick(mOneImg);
                // Assigned after preImgClick, which still needs the old value to deselect the
                // previous tile.
                mImgSelectPosition = 0;
                imgClick();
                break;
            case R.id.two_img:
                preImgClick(mTwoImg);
                mImgSelectPosition = 1;
                imgClick();
                break;
            case R.id.three_img:
                preImgClick(mThreeImg);
                mImgSelectPosition = 2;
                imgClick();
                break;
            case R.id.four_img:
                preImgClick(mFourImg);
                mImgSelectPosition = 3;
                imgClick();
                break;
            case R.id.city_select:
                // The keyboard is hidden first so that it does not stay over the address dialog
                // while a text field has focus.
                hideWindow();
                showAddressDialog();
                break;
            case R.id.store_positive_img:
                mCurrentClickImgFlag = 1;
                selectPhoto();
                break;
            case R.id.store_inner_img:
                mCurrentClickImgFlag = 2;
                selectPhoto();
                break;
            case R.id.business_license_img:
                mCurrentClickImgFlag = 3;
                selectPhoto();
                break;
            case R.id.id_card_front_img:
                mCurrentClickImgFlag = 4;
                selectPhoto();
                break;
            case R.id.id_card_obverse_img:
                mCurrentClickImgFlag = 5;
                selectPhoto();
                break;
            case R.id.submit_btn:
                // Nothing is validated or sent until a business type has been chosen.
                if (mImgSelectPosition == -1) {
                    showToast("请选择您的经营类型！");
                    break;
                }
                // Bound views are null-checked; when one is missing the click ends silently
                // instead of throwing.
                if (itemName == null) {
                    return;
                }
                String realName = itemName.getText();
                if (!CommonUtils.isExist(realName)){
                    showToast("请输入真实姓名！");
                    return;
                }
                // Spaces are removed before the name check, and the stripped value is what gets
                // sent; for example, "Li  Lei" becomes "LiLei".
                realName = realName.replaceAll(" ","");
                if (!CommonUtils.isValidName(realName)){
                    showToast("真实姓名只允许输入英文或中文！");
                    return;
                }
                String companyName;
                String storeName;
                String detailAddress;
                String wechat;
                String introduction;

                RegisterWriteReq req;
                // Positions 0 and 2 require a store name, a location and three photos, sent with
                // image kinds 3, 4 and 5. Checks run in order and stop at the first missing item,
                // showing its message.
                if (mImgSelectPosition == 0||mImgSelectPosition == 2) {//门店||小商贩
                    if (itemStoreName == null) {
                        return;
                    }
                    storeName = itemStoreName.getText();
                    if (!CommonUtils.isExist(storeName)) {
                        showToast("请填写门店名称！");
                        return;
                    }
                    if (mCitySelect == null) {
                        return;
                    }
                    if (!CommonUtils.isExist(mCitySelect.getText())) {
                        showToast("请填写门店所在地！");
                        return;
                    }
                    if (itemDetailAddress == null) {
                        return;
                    }
                    detailAddress = itemDetailAddress.getText();
                    if (itemWeixin == null) {
                        return;
                    }
                    wechat = itemWeixin.getText();
                    if (inputMain == null) {
                        return;
                    }
                    // Detail address, WeChat and introduction are read without an existence check,
                    // so they may be sent empty.
                    introduction = inputMain.getText().toString();

                    if (!CommonUtils.isExist(positiveImgUrl)) {
                        showToast("请上传门店正面照片！");
                        return;
                    }
                    if (!CommonUtils.isExist(innerImgUrl)) {
                        showToast("请上传门店内部照片！");
                        return;
                    }
                    if (!CommonUtils.isExist(businessImgUrl)) {
                        showToast("请上传营业执照！");
                        return;
                    }
                    // The photo list is serialised with Gson and stored as a JSON string in the
                    // request's image field.
                    req = new RegisterWriteReq();
                    req.setShopName(storeName);
                    List<ShopImgBean> userImgs = new ArrayList<>();
                    userImgs.add(new ShopImgBean(3, positiveImgUrl));
                    userImgs.add(new ShopImgBean(4, innerImgUrl));
                    userImgs.add(new ShopImgBean(5, businessImgUrl));
                    Gson gson = new Gson();
                    req.setUserImg(gson.toJson(userImgs));
                    fillCommon(req,realName,detailAddress,wechat,introduction);
                } else if (mImgSelectPosition == 1) {//公司
                    if (itemShopName == null) {
                        return;
                    }
                    storeName = itemShopName.getText();
                    if (!CommonUtils.isExist(storeName)) {
                        showToast("请输入店铺名称！");
                        return;
                    }
                    if (itemCompanyName == null) {
                        return;
                    }
                    companyName = itemCompanyName.getText();
                    if (itemDetailAddress == null) {
                        return;
                    }
                    detailAddress = itemDetailAddress.getText();
                    if (itemWeixin == null) {
                        return;
                    }
                    wechat = itemWeixin.getText();
                    if (inputMain == null) {
                        return;
                    }
                    introduction = inputMain.getText().toString();
                    if (!CommonUtils.isExist(businessImgUrl)) {
                        showToast("请上传营业执照！");
                        return;
                    }
                    req = new RegisterWriteReq();
                    req.setShopName(storeName);
                    req.setCompanyName(companyName);
                    List<ShopImgBean> userImgs = new ArrayList<>();
                    userImgs.add(new ShopImgBean(5, businessImgUrl));
                    Gson gson = new Gson();
                    req.setUserImg(gson.toJson(userImgs));
                    fillCommon(req,realName,detailAddress,wechat,introduction);
                }
                else if (mImgSelectPosition == 3) {//个人
                    if (mCitySelect == null) {
                        return;
                    }
                    if (!CommonUtils.isExist(mCitySelect.getText())) {
                        showToast("请填写公司所在地！");
                        return;
                    }
                    if (itemDetailAddress == null) {
                        return;
                    }
                    detailAddress = itemDetailAddress.getText();
                    if (itemWeixin == null) {
                        return;
                    }
                    wechat = itemWeixin.getText();
                    if (inputMain == null) {
                        return;
                    }
                    introduction = inputMain.getText().toString();
                    if (!CommonUtils.isExist(idCardFrontImgUrl)) {
                        showToast("请上传身份证正面照片！");
                        return;
                    }
                    if (!CommonUtils.isExist(idCardObverseImgUrl)) {
                        showToast("请上传身份证反面照片！");
                        return;
                    }
                    req = new RegisterWriteReq();
                    List<ShopImgBean> userImgs = new ArrayList<>();
                    userImgs.add(new ShopImgBean(6, idCardFrontImgUrl));
                    userImgs.add(new ShopImgBean(7, idCardObverseImgUrl));
                    Gson gson = new Gson();
                    req.setUserImg(gson.toJson(userImgs));
                    fillCommon(req,realName,detailAddress,wechat,introduction);
                }

                break;
        }
    }

    /**
     * Sets the fields every type shares and sends the request. The type becomes position plus one,
     * so positions 0 to 3 are sent as 1 to 4. Province, city and county come from the address
     * dialog and stay null if none was picked. The presenter answers through registerWrite or
     * error.
     */
    private void fillCommon(RegisterWriteReq req,String realName,String detailAddress,String wechat,String introduction) {
        req.setRealName(realName);
        req.setType(mImgSelectPosition+1);
        req.setProvince(mProvinceName);
        req.setCity(mCityName);
        req.setCounty(mCountyName);
        req.setDetailAddress(detailAddress);
        req.setWechat(wechat);
        req.setIntroduction(introduction);
        mRegisterPresenter.registerWrite(mContext,req,this);

    }

    /**
     * Reuses an existing dialog and only shows it if it is hidden. On first use it wires the
     * listeners and shows it.
     */
    private void showAddressDialog() {
        if (mSelectorDialog != null) {
            if (!mSelectorDialog.isShowing()) {
                mSelectorDialog.show();
            }
        } else {
            mSelectorDialog = new AddressSelectorDialog(mContext);
            mSelectorDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AddressBean provinceBean, AddressBean cityBean, AddressBean districtBean) {
                    mProvinceName = provinceBean == null ? "" : provinceBean.name;
                    mCityName = cityBean == null ? "" : cityBean.name;
                    mCountyName = districtBean == null ? "" : districtBean.name;
                    String locationText = mProvinceName + " " + mCityName + " " + mCountyName;
                    mCitySelect.setContent(locationText);
                    if (mSelectorDialog.isShowing()) {
                        mSelectorDialog.dismiss();
                    }
                }
            });
            // The selector's close event dismisses the dialog only while it is showing, so it is
            // not dismissed twice.
            mSelectorDialog.setDialogDismisListener(new AddressSelector.OnDialogCloseListener() {
                @Override
                public void dialogclose() {
                    if (mSelectorDialog.isShowing()) {
                        mSelectorDialog.dismiss();
                    }
                }
            });
            mSelectorDialog.show();

        }
    }

    /**
     * Asks the input method to hide the keyboard for the focused view. This is skipped when
     * nothing has focus or the focused view has no window token. HIDE_NOT_ALWAYS keeps the
     * keyboard if it was shown with SHOW_FORCED.
     */
    private void hideWindow() {
        final InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Prepares a jpg named by the current time in milliseconds under a temp folder of external
     * storage, creating the folder if needed. It stores the file in mCaptureFile before the user
     * chooses, so the path is set for either option. The camera writes to the file's Uri, and the
     * gallery option picks a single image. The result comes back through onActivityResult to
     * TakePhoto and then to takeSuccess.
     */
    private void selectPhoto() {

        final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        mCaptureFile = file;
        final Uri imageUri = Uri.fromFile(file);
        final String[] items = {"拍照", "从手机相册选择"};
        FixAlertDialogBuilder alertDialog = new FixAlertDialogBuilder(
                this.getContext());
        alertDialog
                .setItems(
                        items,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                switch (which) {
                                    case 0:
                                        takePhoto.onPickFromCapture(imageUri);
                                        break;
                                    case 1:
                                        takePhoto.onPickMultiple(1);
                                        break;
                                }
                            }
                        });
        alertDialog.show();

    }


    /**
     * Shows and hides sections to match mImgSelectPosition; each visibility is changed only when
     * it differs from the target.
     */
    private void imgClick() {

        // Store types show the store name, both store photo slots and the licence, and hide
        // twoCenterLayout and the ID slots.
        if (mImgSelectPosition == 0 || mImgSelectPosition == 2) {//小商贩||门店
            mCitySelect.setContentHint("请选择门店所在地");
            // The location flag is on for positions 0, 2 and 3 and off for 1, which matches submit
            // checking the location only for those three types.
            mCitySelect.setFlagVisible(true);
            if (itemStoreName.getVisibility() == View.GONE) {
                itemStoreName.setVisibility(View.VISIBLE);
            }
            if (twoCenterLayout.getVisibility() == View.VISIBLE) {
                twoCenterLayout.setVisibility(View.GONE);
            }
            if (storePositiveLayout.getVisibility() == View.GONE) {
                storePositiveLayout.setVisibility(View.VISIBLE);
            }
            if (storeInnerLayout.getVisibility() == View.GONE) {
                storeInnerLayout.setVisibility(View.VISIBLE);
            }
            if (businessLicenseLayout.getVisibility() == View.GONE) {
                businessLicenseLayout.setVisibility(View.VISIBLE);
            }
            if (idCardFrontLayout.getVisibility() == View.VISIBLE) {
                idCardFrontLayout.setVisibility(View.GONE);
            }
            if (idCardObverseLayout.getVisibility() == View.VISIBLE) {
                idCardObverseLayout.setVisibility(View.GONE);
            }
        }  else if (mImgSelectPosition == 1) {//公司
            mCitySelect.setContentHint("请选择公司所在地");
            mCitySelect.setFlagVisible(false);
            if (itemStoreName.getVisibility() == View.VISIBLE) {
                itemStoreName.setVisibility(View.GONE);
            }
            if (twoCenterLayout.getVisibility() == View.GONE) {
                twoCenterLayout.setVisibility(View.VISIBLE);
            }
            if (storePositiveLayout.getVisibility() == View.VISIBLE) {
                storePositiveLayout.setVisibility(View.GONE);
            }
            if (storeInnerLayout.getVisibility() == View.VISIBLE) {
                storeInnerLayout.setVisibility(View.GONE);
            }
            if (businessLicenseLayout.getVisibility() == View.GONE) {
                businessLicenseLayout.setVisibility(View.VISIBLE);
            }
            if (idCardFrontLayout.getVisibility() == View.VISIBLE) {
                idCardFrontLayout.setVisibility(View.GONE);
            }
            if (idCardObverseLayout.getVisibility() == View.VISIBLE) {
                idCardObverseLayout.setVisibility(View.GONE);
            }

        } else if (mImgSelectPosition == 3) {//个人
            mCitySelect.setContentHint("请选择公司所在地");
            mCitySelect.setFlagVisible(true);
            if (itemStoreName.getVisibility() == View.VISIBLE) {
                itemStoreName.setVisibility(View.GONE);
            }
            if (twoCenterLayout.getVisibility() == View.VISIBLE) {
                twoCenterLayout.setVisibility(View.GONE);
            }
            if (storePositiveLayout.getVisibility() == View.VISIBLE) {
                storePositiveLayout.setVisibility(View.GONE);
            }
            if (storeInnerLayout.getVisibility() == View.VISIBLE) {
                storeInnerLayout.setVisibility(View.GONE);
            }
            if (businessLicenseLayout.getVisibility() == View.VISIBLE) {
                businessLicenseLayout.setVisibility(View.GONE);
            }
            if (idCardFrontLayout.getVisibility() == View.GONE) {
                idCardFrontLayout.setVisibility(View.VISIBLE);
            }
            if (idCardObverseLayout.getVisibility() == View.GONE) {
                idCardObverseLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void feedBack(String feedBack) {

    }

    /**
     * Shows progress and sends the compressed image as a multipart part named "file" with the
     * fixed file name "headPic.png", plus the form field typeName=Authentication. It relies on
     * compression being enabled in getTakePhoto so that the compressed path is filled. The result
     * arrives in imgUpload, and failures arrive in error or networkError.
     */
    @Override
    public void takeSuccess(TResult result) {
        showProgress("");
        Map<String, String> pramas = new HashMap<>();
        pramas.put("typeName", "Authentication");
        MultipartBody.Part headFileParts = MultipartBody.Part.createFormData("file", "headPic.png",
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        new File(result.getImage().getCompressPath())));

        mCommonPresenter.updataPic(getContext(), RegisterSecondFragment.this, headFileParts, pramas);

    }

    /**
     * Every failure is handled the same way, whatever the message says.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        // 跳转到权限设置页面
        deleteCaptureFile();
        new PermissionPageUtils(getContext()).jumpPermissionPage();
    }

    /**
     * A cancelled pick deletes the prepared file and does not upload anything.
     */
    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    /**
     * The reference is cleared even when the file is already gone, so calling this again does
     * nothing.
     */
    private void deleteCaptureFile() {
        if (mCaptureFile != null && mCaptureFile.exists()) {
            mCaptureFile.delete();
        }
        mCaptureFile = null;
    }

    /**
     * The returned type tells the TakePhoto proxy whether to run the call now or wait for the
     * permission result.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        //如果已经有权限，则执行之前的工作；如果没有权限将延后执行
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Passes the grant result to PermissionManager, which uses the stored invokeParam to resume or
     * report the waiting TakePhoto call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);

    }

    /**
     * Lets TakePhoto write its own state into the same bundle before the base class saves.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    /**
     * Builds TakePhoto and restores its saved state before the fragment's own creation runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Forwards camera and gallery results to TakePhoto, which then calls takeSuccess, takeFail or
     * takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the instance once, wrapped by TakePhotoInvocationHandler so that its calls pass
     * through invoke for permission checks. Compression without a progress dialog and the
     * image-correction option are applied again on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder().create();
        takePhoto.onEnableCompress(config, false);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        return takePhoto;

    }

    @Override
    public void phoneCheck(Boolean phoneCheckRsp) {

    }

    @Override
    public void sendSms(String loginRsp) {

    }

    @Override
    public void register(RegisterFirstBean loginRsp) {

    }

    /**
     * A null response only closes the progress indicator. toPage "enable" opens the third page
     * with 1; any other value, including null, opens it with 2.
     */
    @Override
    public void registerWrite(RegisterFirstBean registerWriteRsp) {
        hideProgress();
        if (registerWriteRsp == null) {//防止未知错误
            return;
        }
        String toPage = registerWriteRsp.getToPage();
        if ("enable".equals(toPage)) {
            mRegisterActivity.goThird(1);
        }else{
            mRegisterActivity.goThird(2);
        }
    }

    /**
     * Deletes the temporary file, then stores the returned address by type and flag and loads it
     * into the matching preview. For position 1 the licence is set whatever the flag is. A flag
     * outside the type's set, such as 4 while position 0 is chosen, stores nothing.
     */
    @Override
    public void imgUpload(UploadRsp uploadRsp) {
        hideProgress();
        deleteCaptureFile();
        switch (mImgSelectPosition) {
            case 0:
            case 2:
                switch (mCurrentClickImgFlag) {
                    case 1:
                        positiveImgUrl = uploadRsp.getSrc();
                        GlideApp.with(this).load(positiveImgUrl).into(storePositiveImg);
                        break;
                    case 2:
                        innerImgUrl = uploadRsp.getSrc();
                        GlideApp.with(this).load(innerImgUrl).into(storeInnerImg);
                        break;
                    case 3:
                        businessImgUrl = uploadRsp.getSrc();
                        GlideApp.with(this).load(businessImgUrl).into(businessLicenseImg);

                        break;
                }
                break;
            case 1:
                businessImgUrl = uploadRsp.getSrc();
                GlideApp.with(this).load(businessImgUrl).into(businessLicenseImg);
                break;
            case 3:
                switch (mCurrentClickImgFlag) {
                    case 4:
                        idCardFrontImgUrl = uploadRsp.getSrc();
                        GlideApp.with(this).load(idCardFrontImgUrl).into(idCardFrontImg);
                        break;
                    case 5:
                        idCardObverseImgUrl = uploadRsp.getSrc();
                        GlideApp.with(this).load(idCardObverseImgUrl).into(idCardObverseImg);
                        break;
                }
                break;
        }

    }

    @Override
    public void queryRecAdvertisementPic(String advertisementPic) {

    }
}
