/*
 * Lets the user edit a shop profile (head image, name, phone, introduction and a store image
 * chosen on another screen) and send it to the server in one request. Values start from the
 * serialized HomeInfo extra and live in the views and in mHeadUrl and mBgUrl until the save button
 * runs modifyInfo. The head image goes through the TakePhoto library. Its result reaches
 * takeSuccess, which uploads it, and the returned URL replaces mHeadUrl. WeChatHomePresenter calls
 * back through the IWeChatHome methods and error/networkError, which hide the progress shown
 * before each save.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.myview.InputEditText;
import com.cyrelix.com.myview.RightItemView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.PermissionPageUtils;
import com.cyrelix.com.utils.SoftkeyboardUtil;
import com.cyrelix.com.weichat.interfaces.IWeChatHome;
import com.cyrelix.com.weichat.presenter.WeChatHomePresenter;
import com.cyrelix.com.weichat.request.WeChatHomeOpenReq;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as its own TakePhoto result listener and permission InvokeListener, so camera and gallery
 * results and permission checks all return to this class.
 */
public class WeChatSettingActivity extends BaseActivity implements IWeChatHome, org.devio.takephoto.app.TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.add_edit)
    TextView mSaveView;
    @BindView(R.id.open_head)
    RightItemView mOpenHead;
    @BindView(R.id.open_name)
    RightItemView mOpenName;
    @BindView(R.id.open_phone)
    RightItemView mOpenPhone;
    @BindView(R.id.open_introduction)
    TextView mOpenIntroduction;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;

    private WeChatHomePresenter mWeChatHomePresenter;
    /**
     * mHeadUrl starts as the HomeInfo head image and is replaced only by a successful upload.
     * mBgUrl starts as the HomeInfo store image and is replaced by the result of the store screen.
     * Both are sent as they stand when saving.
     */
    private String mHeadUrl, mBgUrl;
    /**
     * Holds the initial values and is read again when the store screen opens, for the list of all
     * store images.
     */
    private HomeInfo mHomeInfo;

    @Override
    protected int getContentResId() {
        return R.layout.activity_we_chat_setting;
    }

    @Override
    public void initView() {
        set(false);

        mTitleView.setText("微店设置");
        mSaveView.setText("保存");
        mSaveView.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Every field shown below comes from this extra, and the later getWeidianImgs call reads
        // the same object.
        mHomeInfo = (HomeInfo) intent.getSerializableExtra("home_info");
        mHeadUrl = mHomeInfo.getHeadImg();
        mOpenHead.setImageHeadUrl(mHeadUrl);
        mOpenName.setItemContent(mHomeInfo.getName());
        mOpenPhone.setItemContent(mHomeInfo.getMobile());
        mOpenIntroduction.setText(mHomeInfo.getIntroduce());
        mBgUrl = mHomeInfo.getWeidianImg();

        // Returning true on ACTION_DOWN consumes the whole gesture, so any touch on the page's
        // scroll area opens the introduction editor.
        mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showMultiDialog();
                    return true;
                }

                return false;
            }
        });
    }

    private void selectPicture() {
        // Builds a per-call file named by the current milliseconds, for example
        // <external>/temp/12345.jpg, and creates the temp folder first so the camera has somewhere
        // to write.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Kept so the cancel, failure and error paths can delete the capture file.
        mCaptureFile = file;
        Uri imageUri = Uri.fromFile(file);

        final String[] items = {"拍照", "从手机相册选择"};
        FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Option 0 captures into the prepared Uri. Option 1 picks one image from
                        // the gallery, and the prepared file then stays unused.
                        getTakePhoto(true).onPickFromCapture(imageUri);
                        break;
                    case 1:
                        getTakePhoto(true).onPickMultiple(1);
                        break;
                    default:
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

    @Override
    public void networkError(Throwable e) {
        // Hides the progress started by a save, since no success callback will arrive.
        hideProgress();
        deleteCaptureFile();
        showToast("网络不给力！");
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        deleteCaptureFile();
    }

    @OnClick({R.id.back_layout, R.id.add_edit, R.id.open_head, R.id.open_name, R.id.open_phone, R.id.open_introduction, R.id.open_store, R.id.open_introduction_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.add_edit:
                modifyInfo();
                break;
            case R.id.open_head:
                // The double-click guard stops a fast second tap from opening a second picker. The
                // reset runs whether or not the picker opened.
                if (!CommonUtils.isDoubleClick()) {
                    selectPicture();
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.open_name:
                // Name and phone share one dialog. The boolean selects phone rules, and the
                // RightItemView passed in receives the saved text.
                showOneLineDialog(false, "微店名称", mOpenName.getText(), mOpenName);
                break;
            case R.id.open_phone:
                showOneLineDialog(true, "微店电话", mOpenPhone.getText(), mOpenPhone);
                break;
            case R.id.open_introduction:
            case R.id.open_introduction_layout:
                showMultiDialog();
                break;
            case R.id.open_store:
                Intent intent = new Intent(this, WeChatStoreActivity.class);
                intent.putExtra("default_img", mBgUrl);
                intent.putExtra("all_img", mHomeInfo.getWeidianImgs());
                // Request code 109 is matched in onActivityResult to read back the chosen store
                // image.
                openPageForResult(intent, 109);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: name not empty, phone not empty and
     * exactly 11 characters (a 10-digit number is rejected), introduction not empty. Only then is
     * the request built.
     */
    private void modifyInfo() {
        String name = mOpenName.getText();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入微店名称！");
            return;
        }

        String phone = mOpenPhone.getText();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入微店客服电话！");
            return;
        }
        if (phone.length() != 11) {
            showToast("请输入11位合法微店客服电话！");
            return;
        }

        String introduce = mOpenIntroduction.getText().toString();
        if (TextUtils.isEmpty(introduce)) {
            showToast("请输入微店介绍！");
            return;
        }

        WeChatHomeOpenReq weChatHomeOpenReq = new WeChatHomeOpenReq();
        // The head and store URLs come from the fields rather than the views, so an upload that
        // never returned leaves the previous head URL in the request.
        weChatHomeOpenReq.setHeadImg(mHeadUrl);
        weChatHomeOpenReq.setIntroduce(introduce);
        weChatHomeOpenReq.setMobile(phone);
        weChatHomeOpenReq.setName(name);
        weChatHomeOpenReq.setWeidianImg(mBgUrl);
        // Progress stays up until weChatHomeSetting, error or networkError hides it.
        showProgress("");
        mWeChatHomePresenter.weChatHomeSetting(this, this, weChatHomeOpenReq);
    }

    /**
     * Edits the introduction in a dialog seeded with the current text. Save only copies the text
     * back to mOpenIntroduction, and nothing reaches the server until modifyInfo.
     */
    private void showMultiDialog() {
        final String introduce = mOpenIntroduction.getText().toString();

        final AlertDialog multiLineDialog = DialogUtil.createDialog(this);

        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_multi_line, null);
        TextView closeView = dialogView.findViewById(R.id.weichat_close);
        FrameLayout inputLayout = dialogView.findViewById(R.id.input_layout);
        ScrollView scrollView = dialogView.findViewById(R.id.scroll_view);

        final EditText multiInput = dialogView.findViewById(R.id.multi_input);
        multiInput.setText(introduce);
        // Places the cursor at the end of the existing text, for example at 20 for a 20-character
        // introduction.
        multiInput.setSelection(introduce.length());
        TextView cancelView = dialogView.findViewById(R.id.btn_cancel);
        TextView saveView = dialogView.findViewById(R.id.btn_save);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiLineDialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiLineDialog.dismiss();
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenIntroduction.setText(multiInput.getText());
                multiLineDialog.dismiss();
            }
        });

        // Hides the keyboard on every dismissal path (close, cancel, save or outside touch), using
        // the dialog view's window token.
        multiLineDialog.setOnDismissListener(dialog -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
        });

        // Tapping the padding around the input or touching its scroll area moves the cursor to the
        // end, focuses the field and raises the keyboard.
        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiInput.setSelection(multiInput.getText().length());
                multiInput.requestFocus();
                SoftkeyboardUtil.showSoftInputKeyboard(getContext(), multiInput);
            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    multiInput.setSelection(multiInput.getText().length());
                    multiInput.requestFocus();
                    SoftkeyboardUtil.showSoftInputKeyboard(getContext(), multiInput);
                    return true;
                }

                return false;
            }
        });

        // Shown at a fixed 327dp width and wrap-content height.
        DialogUtil.showDialog(multiLineDialog, Dev.dp2px(this, 327), ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogUtil.setContentView(multiLineDialog, dialogView, multiInput);
    }

    private void showOneLineDialog(boolean isPhone, String title, String text, final RightItemView rightItemView) {
        final AlertDialog oneLineDialog = DialogUtil.createDialog(this);

        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_modify_one_line, null);
        TextView closeView = dialogView.findViewById(R.id.weichat_close);
        closeView.setText(title);
        final InputEditText weichatInput = dialogView.findViewById(R.id.weichat_input);
        // Phone input is limited to 11 characters with the phone keyboard. The name is limited to
        // 10 characters with text input.
        weichatInput.setLimit(isPhone ? 11 : 10, false);
        weichatInput.setInputType(isPhone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
        weichatInput.setText(text);
        weichatInput.setSelection(text.length());
        TextView cancelView = dialogView.findViewById(R.id.btn_cancel);
        TextView saveView = dialogView.findViewById(R.id.btn_save);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneLineDialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneLineDialog.dismiss();
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save checks its input again before writing, so an empty value or a phone that is
                // not 11 characters leaves the dialog open and the item unchanged.
                String content = weichatInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("内容不能为空！");
                    return;
                }
                if (isPhone && content.length() != 11) {
                    showToast("请输入11位合法微店客服电话！");
                    return;
                }
                rightItemView.setItemContent(content);
                oneLineDialog.dismiss();
            }
        });

        DialogUtil.showDialog(oneLineDialog, Dev.dp2px(this, 263), ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogUtil.setContentView(oneLineDialog, dialogView, weichatInput);
    }


    @Override
    public void weChatHomeFileUpload(UploadFileResult uploadFileResult) {
        // The capture file is deleted once the upload answers. The preview was already set from
        // the local path in takeSuccess.
        deleteCaptureFile();
        // A null result keeps the earlier mHeadUrl.
        if (uploadFileResult == null) {
            return;
        }

        mHeadUrl = uploadFileResult.getSrc();
    }

    @Override
    public void weChatHomeOpen(String msg) {
        hideProgress();
        showToast(msg);
        openPage(WeChatResultActivity.class);
        onBackPressed();
    }

    @Override
    public void weChatHomeSetting(String msg) {
        hideProgress();
        showToast(msg);
        onBackPressed();
    }

    /**
     * These IWeChatHome callbacks are not used by this screen and do nothing.
     */
    @Override
    public void weChatHomeInfo(HomeInfo homeInfo) {

    }

    @Override
    public void weChatHomeWeidian(String msg) {

    }

    @Override
    public void weChatHomeQrcode(String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed image path, since getTakePhoto(true) enables compression before
        // every pick.
        String imagePath = result.getImage().getCompressPath();
        mOpenHead.setImageHead(imagePath);

        // Sends the file as multipart part "file" with a time-based name ending in headPic.png.
        // The server URL comes back in weChatHomeFileUpload.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), new File(imagePath));
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", System.currentTimeMillis() + "headPic.png", requestFile);
        mWeChatHomePresenter.weChatHomeFileUpload(this, this, body);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // On failure the capture file is removed and PermissionPageUtils is asked to open its
        // permission page.
        deleteCaptureFile();
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
        permissionPageUtils.jumpPermissionPage();
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    /**
     * Holds the call that TakePhoto paused while a permission request is pending, so it can be
     * resumed after the user answers.
     */
    private InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission dialog is in progress, so the call is kept for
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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam so TakePhoto can continue or drop the paused capture or
        // pick.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending-capture state in the same bundle, so a capture survives the
        // activity being recreated.
        getTakePhoto(true).onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores that state before the superclass call runs.
        getTakePhoto(true).onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first, so camera and gallery returns reach takeSuccess,
        // takeFail or takeCancel. Only code 109 is handled here.
        getTakePhoto(true).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty store result keeps the previous mBgUrl.
        if (requestCode == 109 && resultCode == RESULT_OK && data != null) {
            mBgUrl = data.getStringExtra("default_img");
        }
    }

    private TakePhoto takePhoto;

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto(boolean hasCompress) {
        // Created once and wrapped by TakePhotoInvocationHandler, so each call goes through invoke
        // for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        // With hasCompress true, a default CompressConfig is applied again on each call. The shown
        // callers always pass true.
        if (hasCompress) {
            CompressConfig config = new CompressConfig.Builder().create();
            takePhoto.onEnableCompress(config, false);
        }
        return takePhoto;
    }
}
