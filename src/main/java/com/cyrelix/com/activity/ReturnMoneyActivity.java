/*
 * Runs the refund application screen for one order line or for a batch of lines. initView reads
 * the launch intent and fills the reason and goods-status option lists. It shows either one
 * product card or a horizontal strip of products, and starts the ReturnGoodReq with the order id
 * and the lines being returned. The user then picks a goods status (when that row is shown) and a
 * reason in bottom popups. Evidence photos go through TakePhoto, are uploaded by CommonPresenter,
 * and their server addresses land in PhotoGridAdapter. Submitting fills in the rest of the request
 * and sends it through NewOrderPresenter. Success finishes the screen and opens
 * TuOrderDetailsActivity. TakePhoto's lifecycle, permission and activity-result hooks are
 * forwarded so its callbacks reach this class.
 */
package com.cyrelix.com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BaseReturnPhotoAdapter;
import com.cyrelix.com.adapter.PhotoGridAdapter;
import com.cyrelix.com.adapter.ReturnGoodsStutaAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.cache.BulkCache;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.bean.request.ReturnGoodReq;
import com.cyrelix.com.bean.respones.BulkBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.NewReFundDetailsBean;
import com.cyrelix.com.bean.respones.NewRefundListBean;
import com.cyrelix.com.bean.respones.OrderDetalisBean;
import com.cyrelix.com.bean.respones.OrderItemBean;
import com.cyrelix.com.bean.respones.OrderListBean;
import com.cyrelix.com.bean.respones.PayOrder;
import com.cyrelix.com.bean.respones.ReFundDetailsBean;
import com.cyrelix.com.bean.respones.ReFundListBean;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.presenter.NewOrderPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;
import com.cyrelix.com.utils.ScreenUtil;

import java.io.File;
import java.math.BigDecimal;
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
 * Implements the order and common presenter callbacks, though most INewOrder methods are left
 * empty here. Only error, networkError, orderItemRefundV3 and imgUpload act on responses, and only
 * takeSuccess, takeFail and takeCancel act on photo results.
 */
public class ReturnMoneyActivity extends BaseActivity implements INewOrder, ICommont, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.ll_goods_stuta)
    LinearLayout mGoodStatus;

    @BindView(R.id.tv_good_stuta)
    TextView tvGoodStuta;

    @BindView(R.id.tv_reason)
    TextView tvReason;

    @BindView(R.id.back_layout)
    LinearLayout rlBack;

    @BindView(R.id.gv)
    RecyclerView gv;

    @BindView(R.id.add_edit)
    TextView mAddEdit;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_spec)
    TextView tvSpec;

    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;

    @BindView(R.id.ll_reason)
    LinearLayout llReason;

    @BindView(R.id.et_reason)
    EditText etReason;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Holds the server addresses of uploaded evidence images: imgUpload appends each one and the
     * submit branch reads them back with getImgs.
     */
    PhotoGridAdapter photoGridAdapter;

    @BindView(R.id.bottom_price)
    TextView mBottomPriceView;
    @BindView(R.id.bottom_total)
    TextView mBottomTotalView;

    @BindView(R.id.return_num)
    TextView mReturnNumView;
    @BindView(R.id.return_money)
    TextView mReturnMoneyView;

    @BindView(R.id.no_select)
    LinearLayout mNoSelectLayout;

    @BindView(R.id.one_layout)
    RelativeLayout mOneLayout;
    @BindView(R.id.one_photo)
    RoundedImageView mOnePhotoImageView;
    @BindView(R.id.one_size)
    TextView mOneSizeView;
    @BindView(R.id.one_title)
    TextView mOneTitleView;

    @BindView(R.id.return_photo)
    RecyclerView mRecyclerPhotoView;

    NewOrderPresenter orderPresenter;
    CommonPresenter mCommonPresenter;

    /**
     * Shared request that is built up in stages: initView sets returnJson and orderId, and the
     * submit click adds the reason, description, type codes and images just before sending.
     */
    ReturnGoodReq mReturnGoodReq  = new ReturnGoodReq();
    /**
     * 分批退款：多个品
     */
    private boolean mIsBulk;
    /**
     * Created lazily by getTakePhoto; the capture dialog uses this field directly, so it relies on
     * onCreate having called getTakePhoto first.
     */
    private TakePhoto takePhoto;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its own pending-capture state in the bundle so a recreated activity
        // can still receive the photo result.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getTakePhoto runs before super.onCreate, so the TakePhoto instance exists and has
        // restored its saved state before the base class starts its own setup.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    /**
     * Goods-status options, filled only for status 2 and 3; the reason options are rebuilt
     * whenever a goods status is confirmed.
     */
    private List<String> dataTypeStuta = new ArrayList<>();
    private List<String> dataTypeReason = new ArrayList<>();
    /**
     * -1 means nothing chosen yet. Submitting requires a chosen reason, and opening the reason
     * popup requires a chosen status whenever the status row is visible.
     */
    private int mCurrentStatusPosition = -1;
    private int mCurrentReasonPosition = -1;
    /**
     * Refund scenario taken from the "status" extra. Values 1, 2 and 3 choose the option lists and
     * the request's type codes; any other value leaves the reason list empty and sets no type.
     */
    private int mStatus;

    public void initView() {
        set(false);
        tvTitle.setText("申请退款");
        Intent intent = getIntent();
        // Without an intent nothing below runs, including the photo grid setup.
        if (intent == null) return;
        // The status row shows only for type 1 (also the default); status 1 then hides it again in
        // the switch.
        int type = intent.getIntExtra("type", 1);
        mGoodStatus.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        mStatus = intent.getIntExtra("status", -1);
        // Default reason lists per scenario; for 2 and 3 these match the lists used when a status
        // other than the first is confirmed in showStuta.
        switch (mStatus) {
            case 1:
                mGoodStatus.setVisibility(View.GONE);
                dataTypeReason.add("订单信息拍错（规格/尺码/颜色等）");
                dataTypeReason.add("我不想要了");
                dataTypeReason.add("地址、电话信息填写错误");
                dataTypeReason.add("没用、少用优惠");
                dataTypeReason.add("缺货");
                break;
            case 2:
                dataTypeReason.add("缺货");
                dataTypeReason.add("漏发少发");
                dataTypeReason.add("收到商品时有破损/污渍/变形");
                dataTypeReason.add("卖家发错货");
                dataTypeReason.add("调换货");
                dataTypeStuta.add("未收到货");
                dataTypeStuta.add("已收到货");
                break;
            case 3:
                dataTypeReason.add("质量问题");
                dataTypeReason.add("大小与商品描述不符");
                dataTypeReason.add("到店未销售");
                dataTypeReason.add("收到商品时有破损/污渍/变形");
                dataTypeReason.add("卖家发错货");
                dataTypeStuta.add("未收到货");
                dataTypeStuta.add("已收到货");
                break;
        }

        // The order id is kept both in this field and, at the end of initView, in the request,
        // whichever branch runs.
        orderid = intent.getStringExtra("orderid");
        mIsBulk = intent.getBooleanExtra("is_bulk", false);
        mAddEdit.setVisibility(mIsBulk ? View.VISIBLE : View.GONE);
        // Batch mode: the caller supplies the product summary, the totals and a ready-made
        // returnJson.
        if (mIsBulk) {
            //分批退，多个品
            int totalCount = intent.getIntExtra("totalCount", 0);
            String totalPrice = intent.getStringExtra("totalPrice");
            List<BulkShowBean> bulkShowBeans =
                    (ArrayList<BulkShowBean>) intent.getSerializableExtra("imgs");
            // A single product in the batch reuses the one-product card; more than one product
            // shows the horizontal strip, sized from the screen width.
            if (bulkShowBeans.size() == 1) {
                BulkShowBean bulkShowBean = bulkShowBeans.get(0);
                dealOneProduct(bulkShowBean.getSkuName(), bulkShowBean.getTitle(),
                        bulkShowBean.getNum(), bulkShowBean.getPrice(),
                        bulkShowBean.getDefaultPic());
            } else {
                int with = ScreenUtil.getWith(this);
                mOneLayout.setVisibility(View.GONE);
                mRecyclerPhotoView.setVisibility(View.VISIBLE);
                // isNew=true here, so totalPrice is shown unchanged instead of being multiplied by
                // the count.
                initCommonData(true, totalCount, totalPrice);
                BaseReturnPhotoAdapter photoAdapter = new BaseReturnPhotoAdapter(this,
                        bulkShowBeans, with);
                mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mRecyclerPhotoView.setAdapter(photoAdapter);
            }
            // In batch mode returnJson comes verbatim from the "json" extra.
            mReturnGoodReq.setReturnJson(intent.getStringExtra("json"));
        } else {
            //单个品退款
            NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean productListBean
                    = (NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean)
                    intent.getSerializableExtra("bean");
            // Single-line mode returns the whole purchased quantity. For example, orderItemId 57
            // with num 2 becomes a one-element list holding BulkCache(57, 2), which Gson
            // serialises as returnJson. If the "bean" extra is absent, no returnJson is set.
            if (productListBean != null) {
                int totalCount = productListBean.getNum();
                dealOneProduct(productListBean.getSkuName(), productListBean.getProductName(),
                        totalCount, productListBean.getReturnPrice(), productListBean.getDefaultPic());
                int orderItemId = productListBean.getOrderItemId();
                List<BulkCache> bulkCache = new ArrayList<>();
                bulkCache.add(new BulkCache(orderItemId, totalCount));
                String json = new Gson().toJson(bulkCache);
                mReturnGoodReq.setReturnJson(json);
            }
        }
        mReturnGoodReq.setOrderId(orderid);
        photoGridAdapter = new PhotoGridAdapter(this);
        gv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(photoGridAdapter);
        // Delete removes the tapped image from the adapter only; nothing is removed on the server.
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItemClickListener() {
            @Override
            public void OnDeleteOnClick(View view, int position) {
                photoGridAdapter.deletePosition(position);
            }

            @Override
            public void OnAddItemOnClick(View view, int position) {
                // Capture target under external storage at /temp/<millis>.jpg, with parent folders
                // created on demand. Keeping it in mCaptureFile lets deleteCaptureFile remove it
                // after an upload, a cancel, a failure or an error.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                mCaptureFile = file;
                final Uri imageUri = Uri.fromFile(file);

                // Choice 0 shoots one photo into imageUri; choice 1 picks exactly one image from
                // the gallery. Both paths end in takeSuccess, takeFail or takeCancel.
                String[] items = {"拍照", "从手机相册选择"};
                FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                //拍照一张
                                takePhoto.onPickFromCapture(imageUri);
                                break;
                            case 1:
                                //从手机相册选择
                                takePhoto.onPickMultiple(1);
                                break;
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Fills the single-product card and computes its totals with isNew=false, so the passed price
     * is treated as a unit price and multiplied by the count.
     */
    private void dealOneProduct(String skuName, String productName, int totalCount,
                                String price, String defaultPic) {
        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);
        //skuName
        mOneSizeView.setText(skuName);
        //title
        mOneTitleView.setText(productName);
        initCommonData(false, totalCount, price);
        //photo
        GlideApp.with(this).load(defaultPic).into(mOnePhotoImageView);
    }

    /**
     * Shows the count and amount in the header and bottom bar; both money views always get the
     * same value. When isNew is false the amount is price × count, for example "12.50" × 3 gives
     * 37.50. When it is true, price is shown as the total. The product is computed in both cases,
     * so price must parse as a decimal or the BigDecimal constructor throws.
     */
    private void initCommonData(boolean isNew, int totalCount, String price) {
        BigDecimal bigDecimalPrice = new BigDecimal(price).multiply
                (new BigDecimal((totalCount)));
        mReturnNumView.setText(getString(R.string.all_num_of_and_return, totalCount));
        mReturnMoneyView.setText(getString(R.string.money_rmb_string, isNew ? price :
                bigDecimalPrice.toString()));
        //bottomTotal
        mBottomTotalView.setText(getString(R.string.refund_product_num_of, totalCount));
        //price
        mBottomPriceView.setText(getString(R.string.money_rmb_string, !isNew ? bigDecimalPrice.toString() : price));
    }

    @Override
    public void initPresenter() {
        mCommonPresenter = new CommonPresenter();
        orderPresenter = new NewOrderPresenter();
    }

    private String orderid;

    /**
     * Single handler for every clickable control on the screen; the view id chooses the action.
     */
    @OnClick({R.id.tv_send, R.id.ll_reason, R.id.iv_add, R.id.iv_delete, R.id.back_layout, R.id.ll_goods_stuta, R.id.add_edit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.ll_goods_stuta:
                showStuta();
                break;
            case R.id.ll_reason:
                // When the status row is shown, a goods status must be chosen first because
                // confirming a status rebuilds the reason list.
                if (mGoodStatus.getVisibility() == View.VISIBLE) {
                    if (mCurrentStatusPosition != -1) {
                        showReason();
                    } else {
                        showToast("请先选择货物状态");
                    }
                } else {
                    showReason();
                }

                break;
            // Submitting needs a chosen reason; the shown reason label itself is sent as the
            // reason text, along with the free-text description.
            case R.id.tv_send:
                if (mCurrentReasonPosition != -1) {
                    String charSequence = tvReason.getText().toString();
                    mReturnGoodReq.setReason(charSequence);
                    mReturnGoodReq.setRefundIntro(etReason.getText().toString());
                    // Type codes as traced. Status 1 gives type 1, returnType 3 and receive status
                    // 1. Status 2 gives type 2; returnType is 3 when the intent type is 1,
                    // otherwise 1; receive status is 1 for the first goods status and 2 for
                    // anything else, including -1 when the row is hidden. Status 3 gives type 3;
                    // with intent type 1 it gives returnType 3 plus the same receive rule,
                    // otherwise returnType 1 and no receive status.
                    switch (mStatus) {
                        case 1:
                            mReturnGoodReq.setType(1);
                            mReturnGoodReq.setReturnType(3);
                            mReturnGoodReq.setGoodsReceiveStatus(1);
                            break;
                        case 2:
                            mReturnGoodReq.setType(2);
                            Intent intent = getIntent();
                            if (intent != null) {
                                int intExtra = intent.getIntExtra("type", -1);
                                if (intExtra == 1) {
                                    mReturnGoodReq.setReturnType(3);
                                } else {
                                    mReturnGoodReq.setReturnType(1);
                                }
                            }
                            if (mCurrentStatusPosition == 0) {
                                mReturnGoodReq.setGoodsReceiveStatus(1);
                            } else {
                                mReturnGoodReq.setGoodsReceiveStatus(2);
                            }

                            break;
                        case 3:
                            mReturnGoodReq.setType(3);
                            int intExtra3 = getIntent().getIntExtra("type", -1);
                            if (intExtra3 == 1) {
                                mReturnGoodReq.setReturnType(3);
                                if (mCurrentStatusPosition == 0) {
                                    mReturnGoodReq.setGoodsReceiveStatus(1);
                                } else {
                                    mReturnGoodReq.setGoodsReceiveStatus(2);
                                }
                            } else {
                                mReturnGoodReq.setReturnType(1);
                            }

                            break;
                    }
                    // Uploaded image addresses are joined by CommonUtils.ListToString; with no
                    // images the request's imgs stay unset.
                    List<String> data = photoGridAdapter.getImgs();
                    if (data.size() > 0) {
                        mReturnGoodReq.setImgs(CommonUtils.ListToString(data));
                    }
                    // The progress indicator is hidden again in orderItemRefundV3, error or
                    // networkError.
                    showProgress("");
                    orderPresenter.orderItemRefundV3(this, this, mReturnGoodReq);
                } else {
                    showToast("请填写退款原因！");
                }
                break;
            // This control is visible only in batch mode. RESULT_OK is set for batch scenarios
            // other than status 1, and the screen then closes either way.
            case R.id.add_edit:
                if (mIsBulk && mStatus != 1) {
                    setResult(RESULT_OK);
                }
                onBackPressed();
                break;
        }
    }


    /**
     * Bottom popup listing the goods-status options with the current choice preselected. The
     * window is dimmed to alpha 0.5 while it shows and restored to 1 on any dismiss. Only OK
     * changes state; the close label just dismisses.
     */
    private void showStuta() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0X00000000));
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

        TextView ok = inflate.findViewById(R.id.ok);
        TextView dialog_top_close = inflate.findViewById(R.id.dialog_top_close);
        RecyclerView rc = inflate.findViewById(R.id.rc);
        dialog_top_close.setText("货物状态");
        final ReturnGoodsStutaAdapter returnGoodsStutaAdapter = new ReturnGoodsStutaAdapter(this,
                dataTypeStuta, mCurrentStatusPosition);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(returnGoodsStutaAdapter);


        // The same attributes object is changed and reapplied; the dismiss listener writes alpha 1
        // back, so closing by OK or by the close label both undo the dimming.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        dialog_top_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //select
                mCurrentStatusPosition = returnGoodsStutaAdapter.getSelectPosition();
                dataTypeReason.clear();
                if (mCurrentStatusPosition == 0) {
                    dataTypeReason.add("不喜欢/不想要");
                    dataTypeReason.add("缺货");
                    dataTypeReason.add("快递/物流一直未送到");
                    dataTypeReason.add("快递/物流无跟踪记录");
                    dataTypeReason.add("货物破损已拒签");
                } else {
                    if (mStatus == 2) {
                        dataTypeReason.add("缺货");
                        dataTypeReason.add("漏发少发");
                        dataTypeReason.add("收到商品时有破损/污渍/变形");
                        dataTypeReason.add("卖家发错货");
                        dataTypeReason.add("调换货");
                    } else if (mStatus == 3) {
                        dataTypeReason.add("质量问题");
                        dataTypeReason.add("大小与商品描述不符");
                        dataTypeReason.add("到店未销售");
                        dataTypeReason.add("收到商品时有破损/污渍/变形");
                        dataTypeReason.add("卖家发错货");
                    }
                }
                String selectStr = returnGoodsStutaAdapter.getSelectStr();
                // A null selection label falls back to the placeholder text.
                tvGoodStuta.setText(selectStr == null ? "请选择" : selectStr);
                pop.dismiss();
            }
        });
    }

    /**
     * Same popup layout as showStuta but listing dataTypeReason. Its contents therefore depend on
     * the last confirmed goods status or, before that, on the defaults from initView.
     */
    private void showReason() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new ColorDrawable(0X00000000));
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

        TextView ok = inflate.findViewById(R.id.ok);
        TextView dialog_top_close = inflate.findViewById(R.id.dialog_top_close);
        RecyclerView rc = inflate.findViewById(R.id.rc);

        final ReturnGoodsStutaAdapter returnGoodsStutaAdapter = new ReturnGoodsStutaAdapter(
                this, dataTypeReason, mCurrentReasonPosition);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(returnGoodsStutaAdapter);


        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        dialog_top_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentReasonPosition = returnGoodsStutaAdapter.getSelectPosition();
                // The send button is enabled only when a reason is ticked; the submit branch still
                // checks mCurrentReasonPosition itself.
                tvSend.setEnabled(mCurrentReasonPosition != -1);
                String selectStr = returnGoodsStutaAdapter.getSelectStr();
                tvReason.setText(selectStr == null ? "请选择" : selectStr);
                pop.dismiss();
            }
        });

    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_return_money;
    }

    /**
     * On an API error the progress is cleared and any local capture file is deleted, whether the
     * failing call was the upload or the refund submit.
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
        deleteCaptureFile();
    }

    /**
     * The empty callbacks below are required by INewOrder and ICommont; this screen ignores those
     * responses.
     */
    @Override
    public void queryOrderListByStatus(OrderListBean response) {
    }

    @Override
    public void queryTransportInfo(LogisticsBean logisticsBean) {

    }

    @Override
    public void fullInUserReturnGoodsInfo(String str) {

    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean response) {
    }

    @Override
    public void orderConfirmV3(SendOrderBean response) {
    }

    /**
     * A null id only hides the progress and leaves the screen open. Otherwise the launching intent
     * is reused with its class switched to TuOrderDetailsActivity, so its original extras travel
     * along with the new return id and the "from" marker. RESULT_OK and finish come before the new
     * page opens.
     */
    @Override
    public void orderItemRefundV3(String s) {
        hideProgress();
        if (s == null) return;
        setResult(RESULT_OK);
        finish();
        Intent intent = getIntent();
        intent.setClass(this, TuOrderDetailsActivity.class);
        intent.putExtra("return_order_id", s);
        intent.putExtra("from", ReturnMoneyActivity.class.getName());
        openPage(intent);
    }

    @Override
    public void orderGenerateV3(PayOrder response) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> beans) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean response) {
    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean response) {
    }

    @Override
    public void confirmReceiveGoods(String s) {
    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean response) {
    }

    @Override
    public void orderConfirm(SendOrderBean response) {
    }

    @Override
    public void orderGenerate(PayOrder response) {
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean s) {
    }

    @Override
    public void orderItemRefund(String str) {
    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean response) {
    }

    @Override
    public void queryOrderRefundList(ReFundListBean response) {
    }

    @Override
    public void confirmTradeSplitOrder(String s) {
    }

    @Override
    public void cancelTradeOrder(String s) {
    }

    @Override
    public void queryRecAdvertisementPic(String s) {
    }

    @Override
    public void addGoodsNumByNum(String s) {
    }

    @Override
    public void feedBack(String s) {
    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> list) {
    }

    @Override
    public void returnInsurancePopup(Boolean b) {
    }

    @Override
    public void writeExpressDeliveryInfo(String s) {
    }

    /**
     * Uploads the compressed image as the multipart part "file" with a "typeName" form field; the
     * server's answer arrives in imgUpload, or in error or networkError on failure.
     */
    @Override
    public void takeSuccess(TResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("typeName", "Authentication");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                "headPic.png",
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        new File(result.getImage().getCompressPath())));

        mCommonPresenter.updataPic(getContext(), this, part, params);
    }

    /**
     * Any capture or pick failure deletes the temporary file and sends the user to the app's
     * permission settings page, whatever msg says.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        deleteCaptureFile();
        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
        permissionPageUtils.jumpPermissionPage();
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    /**
     * TakePhoto asks here before each guarded call. On WAIT the parameters are kept so
     * onRequestPermissionsResult can resume the same call once the user answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap
                .of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private InvokeParam invokeParam;

    /**
     * Hands the grant result and the saved invokeParam back to TakePhoto, which either continues
     * the pending capture or pick or reports the denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[]
            permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult
                (requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto first; without this, takeSuccess,
        // takeFail and takeCancel never fire.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl
                    (this, this));

        }
        //创建压缩配置
        CompressConfig config = new CompressConfig.Builder()
                .create();
        takePhoto.onEnableCompress(config, false);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        //是否纠正拍照的照片旋转角度
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());


        return takePhoto;
    }

    /**
     * After a successful upload the local copy is no longer needed; the returned src becomes a
     * grid entry and later part of the refund request.
     */
    @Override
    public void imgUpload(UploadRsp rsp) {
        deleteCaptureFile();
        photoGridAdapter.addData(rsp.getSrc());
    }

    /**
     * Network failures clean up the same way as API errors: the progress is hidden and the capture
     * file removed.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
        deleteCaptureFile();
    }


}
