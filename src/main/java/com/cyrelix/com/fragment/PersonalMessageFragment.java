/*
 * Shows the signed-in user's profile (avatar, name, shop, region, address, work type) and lets the
 * user replace the avatar. initView asks MessagePresenter for the profile, which comes back in
 * queryAppCenterInfo. Tapping the header row offers camera or gallery through the TakePhoto
 * library. takeSuccess uploads the compressed image with CommonPresenter; imgUpload then shows it
 * and sends its URL to updateHeadImgUrl, which ends in a toast. Lifecycle, permission and
 * activity-result callbacks are forwarded through getTakePhoto so the library can keep and resume
 * its state.
 */
package com.cyrelix.com.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.request.MessageReq;
import com.cyrelix.com.bean.respones.MyCenterBean;
import com.cyrelix.com.bean.respones.MyMessageBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.interfaces.IMessage;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.presenter.MessagePresenter;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.io.File;
import java.util.HashMap;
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

public class PersonalMessageFragment extends BaseFragment implements IMessage, ICommont, TakePhoto.TakeResultListener, InvokeListener {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state before the fragment's own state is written.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores any saved state before the fragment's super.onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        messagePresenter = new MessagePresenter();
        messagePresenter.queryAppCenterInfo(getContext(), this);
        mCommonPresenter = new CommonPresenter();
    }

    MessagePresenter messagePresenter;

    @Override
    public void queryMyInfo(MyCenterBean myCenterbean, String redAmount) {

    }

    @Override
    public void queryRecAdvertisementPic(String url) {

    }

    @Override
    public void queryMyInfoV3(MyCenterBean myCenterbean, String redAmount) {

    }

    @Override
    public void queryAppCenterInfo(MyMessageBean myMessageBean) {
        // A null or empty URL falls back to the default head drawable; otherwise Glide loads a
        // 32dp square and skips the memory cache, so a re-uploaded avatar is not served from it.
        String headImgUrl = myMessageBean.getUserInfo().getHeadImg();
        if (TextUtils.isEmpty(headImgUrl)) {
            //如果为空 加载个人中心头像
            ivHeader.setImageResource(R.mipmap.shop_default_head_icon);
        } else {
            int px = Dev.dp2px(getContext(), 32f);
            GlideApp.with(getContext())
                    .load(headImgUrl)
                    .override(px, px)
                    .skipMemoryCache(true)
                    .into(ivHeader);
        }

        tvName.setText(myMessageBean.getUserInfo().getRealName());
        tvCompanyname.setText(myMessageBean.getUserInfo().getShopName());
        // Province, city and county are joined with no separator; a null part shows as the text
        // "null" under Java string concatenation.
        tvCity.setText(myMessageBean.getUserInfo().getProvinceName() +
                myMessageBean.getUserInfo().getCityName() +
                myMessageBean.getUserInfo().getCountyName());
        tvAdress.setText(myMessageBean.getUserInfo().getAddress());
        tvType.setText(myMessageBean.getUserInfo().getWorkType());
    }

    @Override
    public void updateHeadImgUrl(String msg) {
        showToast("上传头像成功");
    }

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_type)
    TextView tvType;

    @OnClick({R.id.ll_header})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
                // The camera output goes to a file under external storage /temp named by the
                // current milliseconds, and the folder is created if it is missing.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" +
                        System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // 默认以该Uri路径保存拍的照片
                final Uri imageUri = Uri.fromFile(file);
                final String[] items = {"拍照", "从手机相册选择"};
                FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 captures into imageUri; item 1 opens the gallery limited to one
                        // image.
                        switch (which) {
                            case 0:
                                //拍照
                                takePhoto.onPickFromCapture(imageUri);
                                break;
                            case 1:
                                //相册选取
                                takePhoto.onPickMultiple(1);
                                break;
                        }
                    }
                });
                builder.show();
                break;
        }
    }

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * The TakePhoto instance is built once and wrapped by TakePhotoInvocationHandler, so its calls
     * pass through invoke for permission checks; compression and image correction options are
     * re-applied on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder().create();
        boolean showProgress = false; // 显示压缩进度条
        takePhoto.onEnableCompress(config, showProgress);  // 启动压缩
        //设置图片角度校正
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is posted as multipart part "file" named "headPic.png", with
        // typeName "Authentication".
        Map<String, String> params = new HashMap<>();
        params.put("typeName", "Authentication");
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(result.getImage().getCompressPath()));
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", "headPic.png", photoRequestBody);
        mCommonPresenter.updataPic(getContext(), this, photo, params);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Any failure opens the permission settings page rather than showing the message.
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getContext());
        permissionPageUtils.jumpPermissionPage();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the call is stored to be resumed in
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result and the stored invokeParam back to PermissionManager so the
        // pending pick can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results return through the activity, so they are passed to TakePhoto,
        // which then calls takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    CommonPresenter mCommonPresenter;

    /**
     * Shows the uploaded image at once, then saves its src as the new avatar URL on the profile.
     */
    @Override
    public void imgUpload(UploadRsp imgRsp) {
        GlideApp.with(getContext())
                .load(imgRsp.getSrc())
                .into(ivHeader);
        MessageReq req = new MessageReq();
        req.setHeadImgUrl(imgRsp.getSrc());
        messagePresenter.updateHeadImgUrl(getContext(), this, req);
    }

    @Override
    public void networkError(Throwable throwable) {
        // Network failures only show a toast; the views keep their current content.
        showToast(R.string.please_check_network);
    }

    /**
     * The remaining ICommont callbacks are not used here and are left empty.
     */
    @Override
    public void ApplicationForPartner(String info) {
    }

    @Override
    public void download() {
    }

    @Override
    public void addbankcard(String info) {
    }

    @Override
    public void press(float v) {
    }

    @Override
    public void feedBack(String info) {
    }
}
