/*
 * Collects the refund details for the group-buy items chosen earlier and submits them. The
 * CollageBulkCache from "data" appears as one product card or a horizontal strip, and the totals
 * are shown as ready-made strings from the intent. The goods state and the reason are picked in a
 * bottom popup through showChoice. takeSuccess uploads each photo through CommonPresenter, and
 * imgUpload adds the returned src to the grid. Send fills the same cache and hands it to the
 * submit presenter; appSubmitRefund then posts CollageAftersale and opens the after-sale detail.
 */
package com.cyrelix.com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.PhotoGridAdapter;
import com.cyrelix.com.adapter.ReturnGoodsStutaAdapter;
import com.cyrelix.com.adapter.new_adapter.CollageReturnPhotoAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.event.CollageAftersale;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.interfaces.order.ICollageOrderSubmit;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.presenter.order.CollageSubmintOrderPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.greenrobot.eventbus.EventBus;

/**
 * 拼团申请退款: the refund form for the group-buy items picked in CollageBulkRefundActivity ("data"
 * CollageBulkCache). "type" 0 is a refund only, 1 a return with refund, for which the goods state
 * (完好无损/部分商品破损) is asked too. Submits through capi/collageOrderRefund/submitRefund and
 * opens the after-sale detail of the new refund.
 */
public class CollageReturnMoneyActivity extends TakePhotoActivity implements ICollageOrderSubmit, ICommont {
    @BindView(R.id.back_layout)
    LinearLayout rlBack;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.gv)
    RecyclerView gv;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_good_stuta)
    TextView tvGoodStuta;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.add_edit)
    TextView mAddEdit;
    @BindView(R.id.return_photo)
    RecyclerView mRecyclerPhotoView;
    @BindView(R.id.one_layout)
    RelativeLayout mOneLayout;
    @BindView(R.id.one_photo)
    RoundedImageView mOnePhotoImageView;
    @BindView(R.id.one_title)
    TextView mOneTitleView;
    @BindView(R.id.one_size)
    TextView mOneSizeView;
    @BindView(R.id.return_money)
    TextView mReturnMoneyView;
    @BindView(R.id.return_num)
    TextView mReturnNumView;
    @BindView(R.id.ll_goods_stuta)
    LinearLayout mGoodStatus;
    @BindView(R.id.bottom_price)
    TextView mBottomPriceView;
    @BindView(R.id.bottom_total)
    TextView mBottomTotalView;

    private CollageSubmintOrderPresenter mSubmitPresenter;
    private CommonPresenter mCommonPresenter;
    private PhotoGridAdapter photoGridAdapter;
    private CollageBulkCache mCache;
    private int mType;
    /**
     * Row order matters: the index + 1 is sent as receiveStatus, so 完好无损 goes out as 1 and 部分商品破损
     * as 2.
     */
    private List<String> dataTypeStuta = Arrays.asList("完好无损", "部分商品破损");
    /**
     * Chosen in initView by mType. The chosen row's text, not its index, is what gets submitted as
     * the reason.
     */
    private List<String> dataTypeReason;
    /**
     * -1 while nothing is chosen; the goods state position + 1 is the request's receiveStatus.
     */
    private int mCurrentStatusPosition = -1;
    /**
     * Stays at -1 until a reason is confirmed; send is disabled while it is -1.
     */
    private int mCurrentReasonPosition = -1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_collage_return_money;
    }

    @Override
    public void initPresenter() {
        mSubmitPresenter = new CollageSubmintOrderPresenter();
        mCommonPresenter = new CommonPresenter();
    }

    @Override
    public void initView() {
        set(false);
        tvTitle.setText("申请退款");
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        // Only type 1 shows the goods-state row, and only type 1 requires a state before sending.
        mGoodStatus.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        dataTypeReason = mType == 1
                ? Arrays.asList("质量问题", "大小与商品描述不符", "收到商品时有破损/污渍/变形", "卖家发错货", "漏发少发")
                : Arrays.asList("不喜欢/不想要", "缺货", "快递/物流一直未送到", "快递/物流无跟踪记录", "货物破损已拒签");

        // Must be present, because the lines below dereference it without a check.
        mCache = (CollageBulkCache) intent.getSerializableExtra("data");
        // One sku gets the product card, several the horizontal strip, as on the type choice page.
        if (mCache.getItemCount() == 1) {
            CollageBulkCache.ItemsBean bean = mCache.getItems().get(0);
            mOneLayout.setVisibility(View.VISIBLE);
            mRecyclerPhotoView.setVisibility(View.GONE);
            mOneSizeView.setText(bean.getSkuName());
            mOneTitleView.setText(intent.getStringExtra("shop_name"));
            GlideApp.with(this).load(bean.getDefaultImg()).into(mOnePhotoImageView);
        } else {
            mOneLayout.setVisibility(View.GONE);
            mRecyclerPhotoView.setVisibility(View.VISIBLE);
            mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mRecyclerPhotoView.setAdapter(new CollageReturnPhotoAdapter(mCache.getItems()));
        }
        // The bottom count is summed from the items' nums, while the top count and both money
        // texts are strings formatted by earlier pages; items with num 2 and 1 show a bottom count
        // of 3.
        int totalCount = 0;
        for (CollageBulkCache.ItemsBean bean : mCache.getItems()) {
            totalCount += bean.getNum();
        }
        String money = intent.getStringExtra("total_money");
        mReturnNumView.setText(intent.getStringExtra("total_num"));
        mReturnMoneyView.setText(money);
        mBottomTotalView.setText(getString(R.string.refund_product_num_of, totalCount));
        mBottomPriceView.setText(money);
        // Starts disabled, and confirming a reason row in the popup is the only thing that enables
        // it.
        tvSend.setEnabled(false);

        photoGridAdapter = new PhotoGridAdapter(this);
        gv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gv.setAdapter(photoGridAdapter);
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteOnClick(View view, int position) {
                photoGridAdapter.deletePosition(position);
            }

            @Override
            public void OnAddItemOnClick(View view, int position) {
                // Each add tap makes a new timestamp-named file under temp for a camera shot and
                // keeps it in mCaptureFile; the upload, error and failed-pick paths below all call
                // deleteCaptureFile afterwards.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                // Creates the temp folder the first time it is needed.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                mCaptureFile = file;
                final Uri imageUri = Uri.fromFile(file);
                String[] items = {"拍照", "从手机相册选择"};
                FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
                builder.setItems(items, (DialogInterface dialog, int which) -> {
                    if (which == 0) {
                        takePhoto.onPickFromCapture(imageUri);
                    } else {
                        // The gallery branch takes one image per tap, the same as the camera
                        // branch.
                        takePhoto.onPickMultiple(1);
                    }
                });
                builder.show();
            }
        });
    }

    @OnClick({R.id.back_layout, R.id.tv_send, R.id.add_edit, R.id.ll_goods_stuta, R.id.iv_delete, R.id.iv_add, R.id.ll_reason})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.add_edit:
                // Back to the item selection: the type choice page closes on RESULT_OK.
                setResult(RESULT_OK);
                onBackPressed();
                break;
            case R.id.ll_goods_stuta:
                // The label falls back to 请选择 when the popup hands back no text, and the position
                // is stored as given, including -1.
                showChoice("货物状态", dataTypeStuta, mCurrentStatusPosition, (position, text) -> {
                    mCurrentStatusPosition = position;
                    tvGoodStuta.setText(text == null ? "请选择" : text);
                });
                break;
            case R.id.ll_reason:
                showChoice("退款原因", dataTypeReason, mCurrentReasonPosition, (position, text) -> {
                    mCurrentReasonPosition = position;
                    // A confirmed row enables send, and a -1 from the popup disables it again.
                    tvSend.setEnabled(position != -1);
                    tvReason.setText(text == null ? "请选择" : text);
                });
                break;
            case R.id.tv_send:
                // Checked in order, the goods state first (type 1 only) and then the reason; the
                // first missing one is toasted and nothing is sent.
                if (mType == 1 && mCurrentStatusPosition == -1) {
                    showToast("请先选择货物状态");
                } else if (mCurrentReasonPosition == -1) {
                    showToast("请填写退款原因！");
                } else {
                    // The cache from the previous page is filled in place and passed whole to the
                    // presenter, so its order id and items go out unchanged.
                    mCache.setRefundType(mType);
                    if (mType == 1) {
                        // Set only for type 1; for type 0 the cache keeps whatever receiveStatus
                        // it already held.
                        mCache.setReceiveStatus(mCurrentStatusPosition + 1);
                    }
                    // Read back from the label, so the submitted reason is the chosen text itself.
                    mCache.setReason(tvReason.getText().toString());
                    mCache.setRemark(etReason.getText().toString());
                    List<String> imgs = photoGridAdapter.getImgs();
                    // Set only when at least one photo was uploaded; CommonUtils.ListToString
                    // turns the uploaded srcs into the single string the cache holds.
                    if (imgs.size() > 0) {
                        mCache.setImgs(CommonUtils.ListToString(imgs));
                    }
                    // Read at submit time, with an empty string if no token is stored.
                    mCache.setToken(CommonUtils.getValue(this, "token", ""));
                    showProgress("");
                    mSubmitPresenter.appSubmitRefund(this, this, mCache);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Carries the confirmed row from showChoice back to the caller, which decides what the row
     * means.
     */
    private interface OnChosen {
        void chosen(int position, String text);
    }

    /**
     * Bottom list of choices in pop_goods_stuta_reason; "ok" hands the chosen row to the callback.
     */
    private void showChoice(String title, List<String> items, int selected, OnChosen onChosen) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0X00000000));
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        // tvTitle only supplies the window token; Gravity.BOTTOM places the popup at the bottom of
        // the screen.
        pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

        TextView dialogTopClose = inflate.findViewById(R.id.dialog_top_close);
        dialogTopClose.setText(title);
        RecyclerView rc = inflate.findViewById(R.id.rc);
        ReturnGoodsStutaAdapter adapter = new ReturnGoodsStutaAdapter(this, items, selected);
        rc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rc.setAdapter(adapter);

        // The activity window is dimmed to half alpha while the popup is open. The dismiss
        // listener restores full alpha, and the top close, ok and back key all go through dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        });
        dialogTopClose.setOnClickListener(v -> pop.dismiss());
        inflate.findViewById(R.id.ok).setOnClickListener(v -> {
            // The adapter's row and text are read when ok is tapped; closing with the top button
            // leaves the caller's value unchanged.
            onChosen.chosen(adapter.getSelectPosition(), adapter.getSelectStr());
            pop.dismiss();
        });
    }

    @Override
    public void appSubmitRefund(String refundNo) {
        hideProgress();
        if (refundNo == null) return;
        // CollageBulkRefundActivity subscribes to this event and finishes on it; RESULT_OK is set
        // for the page that opened this one.
        EventBus.getDefault().post(new CollageAftersale());
        setResult(RESULT_OK);
        // Finishing before opening the detail page takes this form off the back stack, so back
        // from the detail does not return to it.
        finish();
        Intent intent = new Intent(this, CollageAfterSafeOrderDetailsActivity.class);
        intent.putExtra("refundNo", refundNo);
        intent.putExtra("orderid", mCache.getOrderId());
        intent.putExtra("from", CollageReturnMoneyActivity.class.getName());
        openPage(intent);
    }

    @Override
    public void imgUpload(UploadRsp rsp) {
        deleteCaptureFile();
        photoGridAdapter.addData(rsp.getSrc());
    }

    @Override
    public void feedBack(String response) {
    }

    @Override
    public void queryRecAdvertisementPic(String response) {
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        deleteCaptureFile();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
        deleteCaptureFile();
    }

    @Override
    public void takeSuccess(TResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("typeName", "Authentication");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "headPic.png",
                RequestBody.create(MediaType.parse("multipart/form-data"), new File(result.getImage().getCompressPath())));
        mCommonPresenter.updataPic(getContext(), this, part, params);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        deleteCaptureFile();
        new PermissionPageUtils(this).jumpPermissionPage();
    }

    @Override
    public TakePhoto getTakePhoto() {
        // The options are applied on every call, so whatever instance the parent returns has image
        // correction on before it is used.
        TakePhoto photo = super.getTakePhoto();
        photo.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        return photo;
    }
}
