/*
 * Lets the user take a photo with the system camera or pick one from the gallery, and hands the
 * result to the photo search page. Both paths end in the same cache file. A taken photo is written
 * there by the camera app through a FileProvider content URI, and a picked image is copied into
 * it. When a result arrives, onActivityResult passes the file's absolute path to
 * PhotoSearchActivity and closes this page. The camera opens on its own only when the activity is
 * first created.
 */
package com.cyrelix.com.home.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Photo search entry: takes a picture with the system camera (opened at once) or picks one from
 * the album, then opens PhotoSearchActivity with the picture's file path (extra path).
 */
public class Camera2Activity extends BaseActivity {
    /**
     * Request codes that tell apart, in onActivityResult, a camera result from a gallery result.
     */
    private static final int REQUEST_TAKE = 1;
    private static final int REQUEST_PICK = 2;

    /**
     * One file shared by both sources; every new photo or picked image overwrites the previous
     * contents.
     */
    private File mPhotoFile;

    @Override
    protected int getContentResId() {
        return R.layout.activity_camera2;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public boolean initNeedBundle() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        set(false);
        // Fixed name under the app's cache directory; FileProvider.getUriForFile only accepts
        // files under a path configured for that authority.
        mPhotoFile = new File(getCacheDir(), "photo_search.jpg");
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.take_photo).setOnClickListener(v -> takePhoto());
        findViewById(R.id.pick_photo).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startForPicture(intent, REQUEST_PICK);
        });
        // Skipped when the activity is restored, so returning from the camera after the process or
        // activity was re-created does not launch the camera again.
        if (savedInstanceState == null) {
            takePhoto();
        }
    }

    private void takePhoto() {
        // The content URI lets the camera app write into this app's private cache file; the grant
        // flags give it that access for this request only.
        Uri uri = FileProvider.getUriForFile(this, "com.cyrelix.com.fileprovider", mPhotoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForPicture(intent, REQUEST_TAKE);
    }

    /**
     * Both launches go through here, so a device with no app for the intent shows a toast instead
     * of crashing.
     */
    private void startForPicture(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker leaves this page open with its buttons.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            // The picked picture is copied to the same file, so the search always uploads a path.
            Uri uri = data == null ? null : data.getData();
            if (uri == null || !copyTo(uri, mPhotoFile)) {
                showToast("图片读取失败");
                return;
            }
        } else if (requestCode != REQUEST_TAKE || !mPhotoFile.exists()) {
            return;
        }
        Intent intent = new Intent(this, PhotoSearchActivity.class);
        intent.putExtra("path", mPhotoFile.getAbsolutePath());
        openPage(intent);
        // Finished so that pressing back on the search page does not return here.
        finish();
    }

    /**
     * Copies the content behind uri into file in 8192-byte chunks and returns whether it finished;
     * FileOutputStream truncates the old contents first, and any exception, including a failed
     * open, yields false.
     */
    private boolean copyTo(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; try-with-resources skips closing a null resource,
            // so returning here is fine.
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
