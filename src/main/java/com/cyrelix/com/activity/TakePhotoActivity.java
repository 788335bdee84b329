/*
 * Base for screens that capture or pick an image with the TakePhoto library. A single TakePhoto is
 * built lazily and wrapped by TakePhotoInvocationHandler, so its calls pass through invoke for a
 * permission check. The activity feeds it saved state, activity results and permission answers.
 * Outcomes come back through the TakeResultListener callbacks: failure and cancel are handled
 * here, and takeSuccess is left to subclasses.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyrelix.com.base.BaseActivity;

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
 * Base of the screens that take or pick a photo: holds a compressing TakePhoto, hands it the
 * activity's state, results and permission answers, and lets subclasses handle takeSuccess.
 */
public abstract class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    protected TakePhoto takePhoto;
    /**
     * The call that was waiting for permission. It is set only when invoke returns WAIT, and
     * handed back when the permission answer arrives.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state before super.onCreate runs initView.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The library writes its own state into the same bundle before the base activity saves its
        // state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The library sees each result first, then the base activity's own handling runs.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw answer into a TPermissionType, then lets the library either resume or drop
        // the call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例，选出的图片经过压缩
     */
    public TakePhoto getTakePhoto() {
        // Built on first use, so onCreate, which may be the first caller, gets the same instance
        // that later take calls use.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            // Compression is turned on once, when the instance is made, so every result is
            // compressed with the builder's default settings.
            takePhoto.onEnableCompress(new CompressConfig.Builder().create(), false);
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the invoked method needs. On WAIT the call is remembered for
        // onRequestPermissionsResult; other answers are simply returned.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // An empty or null message shows no toast, but the capture file is deleted either way, as
        // on cancel.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        deleteCaptureFile();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }
}
