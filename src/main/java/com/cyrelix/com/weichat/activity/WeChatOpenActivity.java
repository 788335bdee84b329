/*
 * Collects the details for opening a shop and submits them. Photos come through the inherited
 * TakePhoto flow. selectPicture records in mPickHead whether the photo is for the head image or
 * the own store image; takeSuccess shows the local file and uploads it; weChatHomeFileUpload
 * stores the returned address in mHeadUrl or mCustomImgUrl according to that flag. open checks the
 * name, phone, introduction and store image, then sends them under a progress dialog. On success
 * it toasts the server text, opens WeChatResultActivity and closes this page.
 */
package com.cyrelix.com.weichat.activity;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.TakePhotoActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.adapter.OpenImgAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatHome;
import com.cyrelix.com.weichat.presenter.WeChatHomePresenter;
import com.cyrelix.com.weichat.request.WeChatHomeOpenReq;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

/**
 * 开通微店: head image, name, customer phone, introduction and a store decoration image picked from
 * the "mall_img" list, whose last (empty) entry is the slot for an own photo. Photos go through
 * appforweachat/index/fileUpload, the shop through index/open; success opens WeChatResultActivity.
 */
public class WeChatOpenActivity extends TakePhotoActivity implements IWeChatHome {

    private ImageView mHeadView;
    private EditText mNameView;
    private EditText mPhoneView;
    private EditText mIntroduceView;
    private OpenImgAdapter mOpenImgAdapter;
    private WeChatHomePresenter mWeChatHomePresenter;
    /**
     * Uploaded head image and own store image; mPickHead tells which one the photo being taken is for.
     */
    private String mHeadUrl, mCustomImgUrl;
    /**
     * Both addresses stay null until an upload answers, and mCustomImgUrl goes back to null
     * whenever a new own image is taken.
     */
    private boolean mPickHead;

    @Override
    protected int getContentResId() {
        return R.layout.activity_wechat_open;
    }

    @Override
    public void initPresenter() {
        mWeChatHomePresenter = new WeChatHomePresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("开通微店");
        mHeadView = findViewById(R.id.open_head_img);
        mNameView = findViewById(R.id.open_name_input);
        mPhoneView = findViewById(R.id.open_phone_input);
        mIntroduceView = findViewById(R.id.open_introduce_input);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mHeadView.setOnClickListener(v -> selectPicture(true));
        findViewById(R.id.open_submit).setOnClickListener(v -> open());

        // Without the extra, the list holds a single empty entry: only the own-photo slot.
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("mall_img");
        if (imgs == null) {
            imgs = new ArrayList<>();
            imgs.add("");
        }
        RecyclerView imgList = findViewById(R.id.open_img_list);
        // Two columns; the adapter also receives the screen width and 64 dp converted to pixels.
        imgList.setLayoutManager(new GridLayoutManager(this, 2));
        mOpenImgAdapter = new OpenImgAdapter(R.layout.item_weichat_img, ScreenUtil.getWith(this), Dev.dp2px(this, 64), true);
        // The own-photo slot starts a photo pick, and any other entry becomes the selected one.
        mOpenImgAdapter.setOnClickListener((position, isCustomImg, url, foreView) -> {
            if (isCustomImg) {
                selectPicture(false);
            } else {
                mOpenImgAdapter.setCurrentPosition(position);
            }
        });
        imgList.setAdapter(mOpenImgAdapter);
        mOpenImgAdapter.setList(imgs);
    }

    private void selectPicture(boolean head) {
        mPickHead = head;
        // Each pick gets a new file, named by the current milliseconds, under temp on external
        // storage; missing parent directories are created.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // mCaptureFile is the inherited field that deleteCaptureFile clears after the upload
        // answers or fails.
        mCaptureFile = file;
        Uri imageUri = Uri.fromFile(file);
        String[] items = {"拍照", "从手机相册选择"};
        new FixAlertDialogBuilder(this).setItems(items, (dialog, which) -> {
            if (which == 0) {
                // The camera writes to the prepared file, and the gallery branch picks a single
                // image.
                getTakePhoto().onPickFromCapture(imageUri);
            } else {
                getTakePhoto().onPickMultiple(1);
            }
        }).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is the file both shown and uploaded.
        String path = result.getImage().getCompressPath();
        if (mPickHead) {
            GlideApp.with(this).load(new File(path)).into(mHeadView);
        } else {
            // 自定义图片先显示本地文件，上传完成后才有地址
            mCustomImgUrl = null;
            mOpenImgAdapter.setCustomImgUrl(path);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        // The part is named "file", with a millisecond-stamped file name ending in headPic.png,
        // for both head and store images.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + "headPic.png", requestBody);
        mWeChatHomePresenter.weChatHomeFileUpload(this, this, part);
    }

    @Override
    public void weChatHomeFileUpload(UploadFileResult data) {
        deleteCaptureFile();
        // A null result keeps the previous address; the temp file is deleted either way.
        if (data == null) {
            return;
        }
        if (mPickHead) {
            mHeadUrl = data.getSrc();
        } else {
            mCustomImgUrl = data.getSrc();
        }
    }

    private void open() {
        String name = mNameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入微店名称！");
            return;
        }
        String phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入微店客服电话！");
            return;
        }
        // Only the length is checked: exactly 11 characters after trimming.
        if (phone.length() != 11) {
            showToast("请输入11位合法微店客服电话！");
            return;
        }
        String introduce = mIntroduceView.getText().toString().trim();
        if (TextUtils.isEmpty(introduce)) {
            showToast("请输入微店介绍！");
            return;
        }
        // The own slot uses the uploaded address and a listed image uses its own URL; nothing
        // selected, or an empty address, blocks submission.
        String storeImg = mOpenImgAdapter.isCustomSelect() ? mCustomImgUrl : mOpenImgAdapter.getSelectUrl();
        if (!mOpenImgAdapter.hasSelect() || TextUtils.isEmpty(storeImg)) {
            showToast("请先选择店铺装修图片！");
            return;
        }
        WeChatHomeOpenReq req = new WeChatHomeOpenReq();
        req.setName(name);
        req.setMobile(phone);
        req.setIntroduce(introduce);
        // The head image is not required here; mHeadUrl is null if none was uploaded.
        req.setHeadImg(mHeadUrl);
        req.setWeidianImg(storeImg);
        showProgress("");
        mWeChatHomePresenter.weChatHomeOpen(this, this, req);
    }

    @Override
    public void weChatHomeOpen(String data) {
        hideProgress();
        // The server's reply text is what the toast shows.
        showToast(data);
        openPage(WeChatResultActivity.class);
        finish();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        // Also removes the temp photo, as weChatHomeFileUpload does when an upload answers.
        deleteCaptureFile();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        deleteCaptureFile();
        showToast("网络不给力！");
    }

    @Override
    public void weChatHomeInfo(HomeInfo data) {
    }

    @Override
    public void weChatHomeWeidian(String data) {
    }

    @Override
    public void weChatHomeSetting(String data) {
    }

    @Override
    public void weChatHomeQrcode(String data) {
    }
}
