/*
 * Collects a refund or return request for one order and submits it. initView reads the launch
 * intent's "type", "status", "orderid" and "is_bulk" extras and uses them to pick the reason list
 * and to show either a single product card or a horizontal strip of products. The user then picks
 * a goods-receipt status and a reason through bottom popups and may attach photos. Each photo
 * comes from TakePhoto, is uploaded through CommonPresenter, and its returned URL is kept in
 * PhotoGridAdapter. On send, the choices fill one WeChatGenerateReturnOrderReq, which goes to
 * WeChatAfterOrderPresenter; success opens the after-sale detail screen.
 */
package com.cyrelix.com.weichat.activity;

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
import com.cyrelix.com.bean.cache.BulkCache;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.bean.respones.UploadRsp;
import com.cyrelix.com.interfaces.ICommont;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.presenter.CommonPresenter;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.PermissionPageUtils;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.interfaces.IWeChatAfterOrder;
import com.cyrelix.com.weichat.presenter.WeChatAfterOrderPresenter;
import com.cyrelix.com.weichat.request.WeChatGenerateReturnOrderReq;
import com.cyrelix.com.weichat.response.WeChatAfterOderBean;
import com.cyrelix.com.weichat.response.WeChatExpressBean;
import com.cyrelix.com.weichat.response.WeChatReturnBean;
import com.cyrelix.com.weichat.response.WeChatReturnOrderDetailBean;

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

public class WeChatReturnMoneyActivity extends BaseActivity implements ICommont, TakePhoto.TakeResultListener, InvokeListener, IWeChatAfterOrder {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_good_stuta)
    TextView tvGoodStuta;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.gv)
    RecyclerView gv;
    @BindView(R.id.ll_goods_stuta)
    LinearLayout mGoodStatus;
    @BindView(R.id.back_layout)
    LinearLayout rlBack;
    @BindView(R.id.add_edit)
    TextView mAddEdit;
    @Override
    protected int getContentResId() {
        return R.layout.activity_return_money;
    }

    /**
     * Options for the goods-status popup; only statuses 2 and 3 fill it, so for status 1 it stays
     * empty.
     */
    private List<String> dataTypeStuta = new ArrayList<>();
    /**
     * Options for the reason popup, seeded by initView from mStatus and rebuilt by showStuta
     * whenever a goods status is confirmed.
     */
    private List<String> dataTypeReason = new ArrayList<>();

    private CommonPresenter mCommonPresenter;
    /**
     * Held only while a permission request is pending (invoke returns WAIT), so
     * onRequestPermissionsResult can resume the same TakePhoto call.
     */
    private InvokeParam invokeParam;//权限的模型类
    private TakePhoto takePhoto;
    /**
     * Single request object created in initView and filled in stages: return JSON and order id at
     * start-up, then reason, note, type fields and images on send.
     */
    private WeChatGenerateReturnOrderReq mWeChatGenerateReturnOrderReq;
    /**
     * Index into dataTypeStuta of the confirmed goods status; -1 means none chosen yet, which
     * blocks the reason popup while the status row is visible.
     */
    private int mCurrentStatusPosition = -1;
    /**
     * Index into dataTypeReason of the confirmed reason; -1 means none, and the send button
     * refuses to submit in that state.
     */
    private int mCurrentReasonPosition = -1;
    private String orderid;

    private WeChatAfterOrderPresenter mWeChatAfterOrderPresenter;
    @BindView(R.id.one_layout)
    RelativeLayout mOneLayout;
    @BindView(R.id.one_photo)
    RoundedImageView mOnePhotoImageView;
    @BindView(R.id.one_size)
    TextView mOneSizeView;
    @BindView(R.id.one_title)
    TextView mOneTitleView;
    //产品卡片外的信息
    @BindView(R.id.return_num)
    TextView mReturnNumView;
    @BindView(R.id.return_money)
    TextView mReturnMoneyView;
    @BindView(R.id.return_photo)
    RecyclerView mRecyclerPhotoView;
    //底部信息
    @BindView(R.id.bottom_total)
    TextView mBottomTotalView;
    @BindView(R.id.bottom_price)
    TextView mBottomPriceView;
    @BindView(R.id.no_select)
    LinearLayout mNoSelectLayout;

    /**
     * Order stage passed in as the "status" extra; 1, 2 and 3 each select a different reason list
     * and different request codes on submit, and -1 when absent leaves the lists empty.
     */
    private int mStatus;
    /**
     * True when several order lines are refunded together and the caller supplies the totals and
     * return JSON ready-made.
     */
    private boolean mIsBulk;
    private PhotoGridAdapter photoGridAdapter;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own pending state into the same bundle before the activity does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getTakePhoto before super creates the takePhoto field early and lets it restore
        // any capture in progress; the add-photo dialog later uses the field directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        set(false);
        mWeChatGenerateReturnOrderReq = new WeChatGenerateReturnOrderReq();
        tvTitle.setText("申请退款");

        Intent intent = getIntent();
        if (intent == null) return;
        // Intent "type" 1 shows the goods-status row; it is also read again on submit to choose
        // the return type.
        int type = intent.getIntExtra("type", 1);
        if (type == 1) {
            mGoodStatus.setVisibility(View.VISIBLE);
        } else {
            mGoodStatus.setVisibility(View.GONE);
        }

        mStatus = intent.getIntExtra("status", -1);
        // Reason lists per stage; status 1 also hides the status row whatever "type" said, so no
        // goods status is ever asked for there.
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
        orderid = intent.getStringExtra("orderid");

        mIsBulk = intent.getBooleanExtra("is_bulk", false);
        mWeChatGenerateReturnOrderReq.setWechat(0);
        mAddEdit.setVisibility(mIsBulk ? View.VISIBLE : View.GONE);
        if (mIsBulk) {
            // In bulk mode the totals come from the caller: totalPrice is shown as-is rather than
            // multiplied by totalCount.
            int totalCount = intent.getIntExtra("totalCount", 0);
            String totalPrice = intent.getStringExtra("totalPrice");
            List<BulkShowBean> strings = (ArrayList<BulkShowBean>) intent.getSerializableExtra("imgs");
            // One item reuses the single-product card; two or more switch to the horizontal strip,
            // whose adapter is given the screen width.
            if (strings.size() == 1) {
                BulkShowBean bulkShowBean = strings.get(0);
                dealOneProduct(bulkShowBean.getSkuName(), bulkShowBean.getTitle(), bulkShowBean.getNum(), bulkShowBean.getPrice(), bulkShowBean.getDefaultPic());
            } else {
                int with = ScreenUtil.getWith(this);
                mOneLayout.setVisibility(View.GONE);
                mRecyclerPhotoView.setVisibility(View.VISIBLE);
                initCommonData(true, totalCount, totalPrice);
                BaseReturnPhotoAdapter baseReturnPhotoAdapter = new BaseReturnPhotoAdapter(this, strings, with);
                mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mRecyclerPhotoView.setAdapter(baseReturnPhotoAdapter);
            }
            //缓存json
            String json = intent.getStringExtra("json");
            // The caller's JSON describing the returned lines is passed straight into the request.
            mWeChatGenerateReturnOrderReq.setReturnJson(json);
        } else {
            NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean newBean = (NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean) intent.getSerializableExtra("bean");
            //初始化信息
            if (newBean != null) {
                int num = newBean.getNum();
                dealOneProduct(newBean.getSkuName(), newBean.getProductName(), num, newBean.getPrice(), newBean.getDefaultPic());
                int orderItemId = newBean.getOrderItemId();
                // A non-bulk refund covers exactly one order line, so the return JSON is a
                // one-element list; e.g. orderItemId 88 with num 2 serialises a single
                // BulkCache(88, 2) through Gson.
                List<BulkCache> lists = new ArrayList<>();
                lists.add(new BulkCache(orderItemId, num));
                String json = new Gson().toJson(lists);
                mWeChatGenerateReturnOrderReq.setReturnJson(json);
            }
        }
        mWeChatGenerateReturnOrderReq.setOrderId(orderid);

        photoGridAdapter = new PhotoGridAdapter(this);
        gv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(photoGridAdapter);
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItemClickListener() {


            @Override
            public void OnDeleteOnClick(View view, int position) {
                photoGridAdapter.deletePosition(position);
            }

            @Override
            public void OnAddItemOnClick(View view, int position) {
                // Each capture gets a fresh file named by the current millisecond under the temp
                // folder of external storage; its parent directories are created first so the
                // camera can write there.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }
                // Remembered so deleteCaptureFile can act on it after upload, failure or cancel.
                mCaptureFile = file;
                final Uri imageUri = Uri.fromFile(file);
                String[] arr = {"拍照", "从手机相册选择"};
                //创建并设置AlertDialog的选择事件
                FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
                builder.setItems(arr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {// which:表示你选中的那一项
                        switch (which) {
                            // Item 0 captures into the prepared file URI; item 1 opens the gallery
                            // picker with a limit of one image. Either result comes back through
                            // takeSuccess, takeFail or takeCancel.
                            case 0:
                                takePhoto.onPickFromCapture(imageUri);
                                break;
                            case 1:
                                int i = 1;
                                takePhoto.onPickMultiple(i);
                                break;
                            default:
                                break;
                        }
                    }
                });
                builder.show();
            }


        });
    }

    /**
     * Fills the single-product card, hides the multi-item strip and computes the totals from unit
     * price times quantity.
     */
    private void dealOneProduct(String skuName, String productName, int num, String price, String defaultPic) {
        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);
        //设置基本信息
        mOneSizeView.setText(skuName);
        mOneTitleView.setText(productName);
        initCommonData(false, num, price);
        GlideApp.with(this).load(defaultPic).into(mOnePhotoImageView);
    }

    /**
     * Writes the count and money labels for both the product area and the bottom bar. price must
     * be a decimal string, because BigDecimal throws on null or non-numeric text. With isBulk
     * false the amount is price × num, e.g. "12.50" and 3 give "37.50". With isBulk true the price
     * is already the total and the product is ignored.
     */
    private void initCommonData(boolean isBulk, int num, String price) {
        BigDecimal multiply = new BigDecimal(price).multiply(new BigDecimal(num));
        mReturnNumView.setText(getString(R.string.all_num_of_and_return,num));
        mReturnMoneyView.setText(getString(R.string.money_rmb_string,isBulk ? price : multiply.toString()));
        mBottomTotalView.setText(getString(R.string.refund_product_num_of,num));
        mBottomPriceView.setText(getString(R.string.money_rmb_string,!isBulk ? multiply.toString() : price));
    }

    @Override
    public void initPresenter() {
        mCommonPresenter = new CommonPresenter();
        mWeChatAfterOrderPresenter = new WeChatAfterOrderPresenter();
    }

    @OnClick({R.id.ll_goods_stuta, R.id.add_edit, R.id.ll_reason, R.id.tv_send, R.id.back_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.ll_goods_stuta:
                showStuta();
                break;
            case R.id.add_edit:
                // Bulk returns outside status 1 send RESULT_OK back so the launching screen can
                // treat the edit link as a request to change the selection.
                if (mIsBulk && mStatus != 1) {
                    setResult(RESULT_OK);
                }
                onBackPressed();
                break;
            case R.id.ll_reason:
                 // When the status row is shown, the reason list depends on the chosen status, so
                 // the reason popup is only opened after a status is confirmed.
                 if (mGoodStatus.getVisibility() == View.VISIBLE) { // 有退货状态的
                    if (mCurrentStatusPosition != -1) {  // 先选择状态在选择原因
                        showReason();
                    }else {
                        showToast("请先选择货物状态");
                    }
                }else {
                    showReason();
                }
                break;
            case R.id.tv_send:
                if (mCurrentReasonPosition == -1){
                    showToast("请填写退款原因！");
                    return;
                }
                // The reason sent is the label text shown in tvReason, not its index.
                String tvReasonStr = tvReason.getText().toString();
                mWeChatGenerateReturnOrderReq.setReason(tvReasonStr);
                mWeChatGenerateReturnOrderReq.setRefundIntro(etReason.getText().toString());
                // Maps the stage to request codes. Status 1 always sends type 1, returnType 3 and
                // receive status 1. Status 2 sends returnType 3 when intent type is 1, otherwise
                // 1, and receive status 1 only for status index 0. A hidden row leaves the index
                // at -1 and so yields 2. Status 3 sets a receive status only when intent type is
                // 1.
                switch (mStatus) {
                    case 1:
                        mWeChatGenerateReturnOrderReq.setType(1);
                        mWeChatGenerateReturnOrderReq.setReturnType(3);
                        mWeChatGenerateReturnOrderReq.setGoodsReceiveStatus(1);
                        break;
                    case 2:
                        mWeChatGenerateReturnOrderReq.setType(2);
                        Intent intent = getIntent();
                        if (intent != null) {
                            if (intent.getIntExtra("type", -1) == 1) {
                                mWeChatGenerateReturnOrderReq.setReturnType(3);
                            } else {
                                mWeChatGenerateReturnOrderReq.setReturnType(1);
                            }
                        }
                        if (mCurrentStatusPosition == 0) {//未收到货
                            mWeChatGenerateReturnOrderReq.setGoodsReceiveStatus(1);
                        } else {//已收到货
                            mWeChatGenerateReturnOrderReq.setGoodsReceiveStatus(2);
                        }
                        break;
                    case 3:
                        mWeChatGenerateReturnOrderReq.setType(3);
                        if (getIntent().getIntExtra("type", -1) == 1){
                            mWeChatGenerateReturnOrderReq.setReturnType(3);
                            if (mCurrentStatusPosition == 0) {//未收到货
                                mWeChatGenerateReturnOrderReq.setGoodsReceiveStatus(1);
                            } else {//已收到货
                                mWeChatGenerateReturnOrderReq.setGoodsReceiveStatus(2);
                            }
                        }else {
                            mWeChatGenerateReturnOrderReq.setReturnType(1);
                        }
                        break;
                }
                // Uploaded image URLs are joined into one string for the request; with no photos
                // the images field is left untouched.
                List<String> imgs = photoGridAdapter.getImgs();
                if (imgs.size() > 0) {
                    mWeChatGenerateReturnOrderReq.setImgs(CommonUtils.ListToString(imgs));
                }
                // The progress indicator shown here is hidden again by weChatGenerateReturnOrder,
                // error or networkError.
                showProgress("");
                mWeChatAfterOrderPresenter.weChatGenerateReturnOrder(this, this, mWeChatGenerateReturnOrderReq);
                break;
        }
    }

    /**
     * Bottom popup for choosing whether the goods were received. The adapter gets the current
     * index so a previous choice is preselected. The window is dimmed to half alpha while the
     * popup is open, and the dismiss listener restores it. Both close and ok dismiss the popup, so
     * every exit path undims the screen.
     */
    private void showStuta() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
        TextView ok = view.findViewById(R.id.ok);
        TextView close = view.findViewById(R.id.dialog_top_close);
        RecyclerView rc = view.findViewById(R.id.rc);
        close.setText("货物状态");
        ReturnGoodsStutaAdapter adapter = new ReturnGoodsStutaAdapter(this, dataTypeStuta, mCurrentStatusPosition);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(adapter);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming a status rebuilds the reason list. Index 0, not yet received, gets a
                // shared delivery-related list; any other index gets the stage-specific list for
                // status 2 or 3.
                mCurrentStatusPosition = adapter.getSelectPosition();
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
                    } else if (mStatus ==3){
                        dataTypeReason.add("质量问题");
                        dataTypeReason.add("大小与商品描述不符");
                        dataTypeReason.add("到店未销售");
                        dataTypeReason.add("收到商品时有破损/污渍/变形");
                        dataTypeReason.add("卖家发错货");
                    }
                }
                String selectStr = adapter.getSelectStr();
                // A null label from the adapter, meaning nothing was picked, shows the default
                // prompt instead.
                tvGoodStuta.setText(selectStr == null ? "请选择" : selectStr);
                pop.dismiss();
            }
        });
    }

    /**
     * Same popup layout as showStuta, listing dataTypeReason instead, with the previous reason
     * index preselected and the same dimming and undimming of the window.
     */
    private void showReason() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);

        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);
        TextView ok = view.findViewById(R.id.ok);
        TextView close = view.findViewById(R.id.dialog_top_close);
        RecyclerView rc = view.findViewById(R.id.rc);
        ReturnGoodsStutaAdapter adapter = new ReturnGoodsStutaAdapter(this, dataTypeReason, mCurrentReasonPosition);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(adapter);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentReasonPosition = adapter.getSelectPosition();
                // The send button is enabled only while a reason is selected; the -1 check in
                // OnClick guards submission as well.
                tvSend.setEnabled(mCurrentReasonPosition != -1);
                String selectStr = adapter.getSelectStr();
                tvReason.setText(selectStr == null ? "请选择" : selectStr);
                pop.dismiss();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image of the result is uploaded, sent as a multipart part named "file"
        // together with a fixed typeName form field. The server's reply reaches imgUpload, or
        // error or networkError on failure.
        Map<String, String> typeName = new HashMap<>();
        typeName.put("typeName", "Authentication");
        MultipartBody.Part headPic = MultipartBody.Part.createFormData("file", "headPic.png", RequestBody.create(MediaType.parse("multipart/form-data"), new File(result.getImage().getCompressPath())));
        mCommonPresenter.updataPic(getContext(), this, headPic, typeName);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick or capture discards the prepared file and sends the user to the system
        // permission settings page.
        deleteCaptureFile();
        new PermissionPageUtils(this).jumpPermissionPage();
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
    }

    /**
     * TakePhoto routes its calls through this check via the invocation handler. A WAIT result
     * means the system permission dialog is showing, so the parameters are stored until
     * onRequestPermissionsResult arrives.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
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
        // Hands the stored invokeParam back so TakePhoto can run the original capture or pick once
        // permission is granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results so TakePhoto can compress them and call takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so its calls pass
     * through invoke for permission checks. Every call re-applies compression without a progress
     * dialog and image-rotation correction.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder().create();
        //启用压缩，不显示压缩进度对话框
        takePhoto.onEnableCompress(config, false);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();

        //纠正图片角度(true:纠正;false:不纠正)
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        return takePhoto;
    }

    @Override
    public void imgUpload(UploadRsp uploadRsp) {
        // The local file is no longer needed once the server returns its URL; the URL is appended
        // to the grid used on submit.
        deleteCaptureFile();
        photoGridAdapter.addData(uploadRsp.getSrc());
    }

    /**
     * Shared failure path for both photo upload and order submission: stop the progress indicator
     * and discard any capture file.
     */
    @Override
    public void networkError(Throwable throwable) {
        hideProgress();
        deleteCaptureFile();
    }

    @Override
    public void error(ApiException error) {
        super.error(error);
        showToast(error.getMessage());
        hideProgress();
        deleteCaptureFile();
    }

    /**
     * These query callbacks of IWeChatAfterOrder play no part on this screen and are left empty.
     */
    @Override
    public void weChatQueryKdInfo(WeChatExpressBean weChatExpressBean) {

    }

    @Override
    public void weChatGetReturnOrderDetail(WeChatReturnOrderDetailBean weChatReturnOrderDetailBean) {

    }

    @Override
    public void weChatPageReturnOrder(WeChatAfterOderBean weChatAfterOderBean) {

    }

    @Override
    public void weChatGenerateReturnOrder(String returnOrderId) {
        hideProgress();
        // A null id ends the flow with the progress indicator already hidden and the screen left
        // open.
        if (returnOrderId == null) return;
        setResult(RESULT_OK);
        finish();
        // The launch intent is reused, so its original extras travel on to the detail screen along
        // with the new return order id and the name of this class as the "from" extra.
        Intent intent = getIntent();
        intent.setClass(this, WeiChatAfterSaleDetailsActivity.class);
        intent.putExtra("return_order_id", returnOrderId);
        intent.putExtra("from", WeChatReturnMoneyActivity.class.getName());
        openPage(intent);
    }

    /**
     * These callbacks from the shared interfaces are not used by this screen and stay empty.
     */
    @Override
    public void weChatFullInUserReturnGoodsInfo(String s) {

    }

    @Override
    public void weChatListReturnProduct(List<WeChatReturnBean> list) {

    }

    @Override
    public void feedBack(String s) {

    }

    @Override
    public void queryRecAdvertisementPic(String s) {

    }
}
