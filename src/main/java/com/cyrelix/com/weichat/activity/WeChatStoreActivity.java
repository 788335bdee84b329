/*
 * Lets the shop owner choose a decoration image: either one of the preset images passed in the
 * launching intent, or a custom picture. A custom picture is taken with the camera or picked from
 * the album through TakePhoto, cropped to 16:9, compressed, shown locally and then uploaded
 * through WeChatHomePresenter. mSelectImgUrl holds the custom slot's URL, while the adapter's
 * current position holds a preset choice, and at most one of the two is treated as selected.
 * Saving returns the chosen URL as the "default_img" extra with RESULT_OK. The TakePhoto helper is
 * created lazily, and onCreate, onSaveInstanceState and onActivityResult are forwarded to it
 * before the base class runs, so that a pick or capture can resume after the activity is
 * recreated.
 */
package com.cyrelix.com.weichat.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.adapter.OpenImgAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatHome;
import com.cyrelix.com.weichat.presenter.WeChatHomePresenter;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 微店首页 店铺装修
 */
public class WeChatStoreActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, IWeChatHome {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.add_edit)
    TextView mAddEdit;
    @BindView(R.id.open_img_list)
    RecyclerView mOpenImgList;
    @BindView(R.id.open_img)
    ImageView mCustomImg;
    @BindView(R.id.open_img_layout)
    FrameLayout mOpenImgLayout;
    @BindView(R.id.open_item_foreground)
    View mOpenItemForeground;
    @BindView(R.id.tip_layout)
    FrameLayout mTipLayout;
    private WeChatHomePresenter mWeChatHomePresenter;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private OpenImgAdapter mOpenImgAdapter;
    private String mSelectImgUrl;
    private PopupWindow mPictureWindow;

    @Override
    public void initView() {
        this.set(false);
        this.mTitleView.setText("店铺装修");
        this.mAddEdit.setText("保存");
        this.mAddEdit.setVisibility(View.VISIBLE);
        Intent intent = this.getIntent();
        if (intent == null)
            return;
        // The incoming image starts as the custom slot's URL; it only counts as the custom choice
        // if no preset below equals it.
        String currentUrl = intent.getStringExtra("default_img");
        mSelectImgUrl = currentUrl;
        ArrayList<String> data = intent.getStringArrayListExtra("all_img");
        // A shop without decoration images sends no "all_img" list.
        if (data == null) {
            data = new ArrayList<>();
        }

        // Each tile is 44% of the screen width minus 24dp, at a 16:9 ratio. For example, on a
        // 1080px screen at density 3: (1080 - 72) * 44 / 100 = 443 px wide, and 443 * 9 / 16 = 249
        // px high, with integer division throughout.
        int itemWidth = (ScreenUtil.getWith(this) - Dev.dp2px(this, 24)) * 44 / 100;
        ViewGroup.LayoutParams layoutParams = mOpenImgLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth * 9 / 16;
        mOpenImgLayout.setLayoutParams(layoutParams);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mOpenImgList.setLayoutManager(layoutManager);
        mOpenImgAdapter = new OpenImgAdapter(R.layout.item_weichat_img, ScreenUtil.getWith(this), Dev.dp2px(this, 64), false);
        // The add tile opens the camera/album dialog, while any image tile opens a full-screen
        // preview in which "done" makes that image the selection.
        mOpenImgAdapter.setOnClickListener((position, isAddButton, url, foreView) -> {
            if (isAddButton) {
                selectPicture();
            } else {
                showPictureWindow(position, url, foreView);
            }
        });
        mOpenImgList.setAdapter(mOpenImgAdapter);
        mOpenImgAdapter.addData(data);

        // A null "default_img" matches no entry.
        int dataSize = data.size();
        // The first equal entry wins and the loop stops there, so a URL that appears twice selects
        // only its first tile.
        for (int i = 0; i < dataSize; i++) {
            if (TextUtils.equals(mSelectImgUrl, data.get(i))) {
                mOpenImgAdapter.setCurrentPosition(i);
                break;
            }
        }

        // When no preset matches, the custom slot is marked and shows the incoming URL, which may
        // be null. Otherwise the tip over the custom slot is hidden.
        if (!mOpenImgAdapter.hasSelect()) {
            mOpenItemForeground.setSelected(true);
            GlideApp.with(this).load(mSelectImgUrl).into(mCustomImg);
        } else {
            mTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 全屏预览图片，确认后选中该图片
     */
    private void showPictureWindow(int position, String url, View foreView) {

        // A fresh content view is inflated and wired on every call, while the PopupWindow object
        // itself is built once and reused.
        View popView = LayoutInflater.from(this).inflate(R.layout.open_pop_picture, null);
        ImageView backBtn = popView.findViewById(R.id.back_btn);
        TextView cancelBtn = popView.findViewById(R.id.btn_cancel);
        TextView doneBtn = popView.findViewById(R.id.btn_done);
        PhotoView bigPicture = popView.findViewById(R.id.big_picture);
        GlideApp.with(this).load(url).into(bigPicture);
        backBtn.setOnClickListener(v -> {
            mPictureWindow.dismiss();
        });
        cancelBtn.setOnClickListener(v -> {
            mPictureWindow.dismiss();
        });
        // Confirming only changes the selection if this tile's foreground is not already selected.
        // It then unmarks the custom slot and moves the adapter's position, so that Save reads
        // this tile's URL.
        doneBtn.setOnClickListener(v -> {
            mPictureWindow.dismiss();
            if (!foreView.isSelected()) {
                foreView.setSelected(true);
                mOpenItemForeground.setSelected(false);
                mOpenImgAdapter.setCurrentPosition(position);
            }
        });
        bigPicture.setOnClickListener(v -> {
            mPictureWindow.dismiss();
        });
        // The window is configured only the first time, because the same instance and its settings
        // are reused for later previews.
        if (mPictureWindow == null) {
            //参数2、参数3是popupWindow本身的宽高
            mPictureWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置可以获得焦点
            mPictureWindow.setFocusable(true);
            // 设置不可以触摸弹出框以外的区域
            mPictureWindow.setOutsideTouchable(false);
            // 设置弹窗内可点击
            mPictureWindow.setTouchable(true);
            // 是否可以裁切到屏幕外
            mPictureWindow.setClippingEnabled(true);
            //状态栏显示相关（全屏显示）
            Field layoutInScreenFiled;
            try {
                // This sets PopupWindow's private mLayoutInScreen field through reflection so that
                // the window lays out across the full screen. If the lookup or set throws, the
                // stack trace is printed and the window is still shown without it.
                layoutInScreenFiled = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                layoutInScreenFiled.setAccessible(true);
                layoutInScreenFiled.set(mPictureWindow, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mPictureWindow.setContentView(popView);
        if (!mPictureWindow.isShowing()) {
            // The status bar is hidden only when the window is not already showing, and the
            // dismiss listener below puts it back.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            //设置layout在PopupWindow中显示的位置
            mPictureWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        //恢复状态栏（非全屏显示）
        mPictureWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing restores layout-fullscreen with a light status bar. Because the
                // listener is replaced on every call, the latest registration applies.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        });
    }

    /**
     * 选择图片
     */
    private void selectPicture() {
        // Each call names a new file after the current millisecond under the external-storage
        // "temp" folder, creating that folder first if it is missing.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mCaptureFile = file;
        Uri imageUri = Uri.fromFile(file);
        String[] items = {"拍照", "从手机相册选择"};
        FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
        // Item 0 captures with the camera into imageUri and then crops; item 1 picks exactly one
        // album image and then crops. Both use a 16:9 crop with TakePhoto's own cropper, and
        // compression is re-enabled by getTakePhoto(true).
        builder.setItems(items, (dialog, which) -> {
            TakePhoto takePhoto = null;
            switch (which) {
                case 0: {
                    CropOptions options = new CropOptions.Builder().setAspectX(16).setAspectY(9).setWithOwnCrop(true).create();
                    takePhoto = getTakePhoto(true);
                    takePhoto.onPickFromCaptureWithCrop(imageUri, options);
                    break;
                }
                case 1: {
                    CropOptions options = new CropOptions.Builder().setAspectX(16).setAspectY(9).setWithOwnCrop(true).create();
                    takePhoto = getTakePhoto(true);
                    takePhoto.onPickMultipleWithCrop(1, options);
                    break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void initPresenter() {
        mWeChatHomePresenter = new WeChatHomePresenter();
    }

    @OnClick({R.id.back_layout, R.id.add_edit, R.id.open_img_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout: {
                onBackPressed();
                break;
            }
            case R.id.open_img_layout: {
                // A tap on the custom slot opens the source dialog unless CommonUtils reports it
                // as a double click.
                if (!CommonUtils.isDoubleClick()) {
                    selectPicture();
                }
                CommonUtils.resetLastClickTime();
                break;
            }
            case R.id.add_edit: {
                // With no preset selected, the custom URL must be non-empty. This also blocks
                // saving right after a new picture is taken, since takeSuccess sets the URL to
                // null until the upload returns its address.
                if (!mOpenImgAdapter.hasSelect()) {
                    if (TextUtils.isEmpty(mSelectImgUrl)) {
                        showToast("请先选择店铺装修图片！");
                        return;
                    }
                } else {
                    mSelectImgUrl = mOpenImgAdapter.getSelectUrl();
                }
                Intent intent = new Intent();
                intent.putExtra("default_img", mSelectImgUrl);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        String compressImagePath = result.getImage().getCompressPath();
        // Shows the compressed local file at once; the stored URL stays empty until the upload
        // callback returns.
        GlideApp.with(this).load(new File(compressImagePath)).into(mCustomImg);
        mSelectImgUrl = null;
        // Clearing the adapter selection makes hasSelect() false, so Save falls back to
        // mSelectImgUrl, which the upload callback fills.
        mOpenImgLayout.setSelected(true);
        mOpenImgAdapter.clearSelect();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(compressImagePath));
        // The server receives the compressed file under the form field "file", with a file name
        // built from the current milliseconds followed by "headPic.png".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + "headPic.png", requestBody);
        // The activity is passed both as context and as the callback, so the result arrives in
        // weChatHomeFileUpload, networkError or error.
        mWeChatHomePresenter.weChatHomeFileUpload(this, this, part);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Any pick or crop failure removes the temp file and then opens the app's permission
        // settings page.
        deleteCaptureFile();
        new PermissionPageUtils(this).jumpPermissionPage();
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    /**
     * 请求权限的回调
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto calls this through the invocation handler before each pick. On WAIT, the call
        // is stored so that onRequestPermissionsResult can replay it once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Forwarding happens before super, so TakePhoto saves its pending state into the same
        // bundle.
        getTakePhoto(true).onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state from the bundle before the base class builds the screen.
        getTakePhoto(true).onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and crop results reach TakePhoto here; they come back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto(true).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The implementation is wrapped once by TakePhotoInvocationHandler, which routes permission
     * checks through invoke. With enableCompress, a default CompressConfig is rebuilt and applied
     * on every call.
     */
    public TakePhoto getTakePhoto(boolean enableCompress) {
        if (takePhoto == null) {
            TakePhotoImpl takePhotoimpl = new TakePhotoImpl(this, this);
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(takePhotoimpl);
        }
        if (enableCompress) {
            CompressConfig compressConfig = new CompressConfig.Builder().create();
            takePhoto.onEnableCompress(compressConfig, false);
        }
        return takePhoto;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_we_chat_store;
    }

    @Override
    public void weChatHomeInfo(HomeInfo homeInfo) {
    }

    @Override
    public void weChatHomeOpen(String errMsg) {
    }

    @Override
    public void weChatHomeSetting(String errMsg) {
    }

    @Override
    public void weChatHomeWeidian(String weidianUrl) {
    }

    @Override
    public void weChatHomeQrcode(String qrcodeUrl) {
    }

    /**
     * 上传文件
     */
    @Override
    public void weChatHomeFileUpload(UploadFileResult fileUploadBean) {
        // The temp file is removed whether or not a result came back. A null result leaves
        // mSelectImgUrl null, so Save will ask for a picture.
        deleteCaptureFile();
        if (fileUploadBean == null) {
            return;
        }
        mSelectImgUrl = fileUploadBean.getSrc();
    }

    @Override
    public void networkError(Throwable throwable) {
        deleteCaptureFile();
        // mSelectImgUrl stays null after a failed upload, so the user must pick again before
        // saving.
        showToast("图片上传失败，请重新选择！");
    }

    @Override
    public void error(ApiException e) {
        // The base class handles the API error first, then the temp file is removed.
        super.error(e);
        deleteCaptureFile();
    }

    @Override
    protected void onDestroy() {
        // A preview that is still open is dismissed before destruction so its window does not
        // outlive the activity.
        if (mPictureWindow != null && mPictureWindow.isShowing()) {
            mPictureWindow.dismiss();
            mPictureWindow = null;
        }
        super.onDestroy();
    }
}
