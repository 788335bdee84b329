/*
 * Collects a courier and a tracking number for one return and sends them through one of two
 * presenters. initView prefills the form from the intent when logistics are being changed.
 * showCompany keeps mCompanyPosition in step with a bottom popup list. submit validates the form,
 * shows progress and picks the request by the boolean "collage" extra. Both success callbacks end
 * in onSubmitted, while error and networkError only clear the progress.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.adapter.CompanyAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.LogisticsBean;
import com.cyrelix.com.bean.bindbean.RefundLogistics;
import com.cyrelix.com.bean.cache.Company;
import com.cyrelix.com.bean.request.ReturnExpressReq;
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
import com.cyrelix.com.interfaces.INewOrder;
import com.cyrelix.com.interfaces.order.ICollageOrderKd;
import com.cyrelix.com.presenter.NewOrderPresenter;
import com.cyrelix.com.presenter.order.CollageKdPresenter;
import com.cyrelix.com.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Return shipment: the user picks the courier and enters the number for return_order_id. Regular
 * returns go to fullInUserReturnGoodsInfoV3, group-buy ones ("collage") to submitRefundLogistics;
 * success opens ResultActivity with this screen's extras.
 */
public class AddWuliuNumberActivity extends BaseActivity implements INewOrder, ICollageOrderKd {

    // 常用快递公司（中文名，快递编码）
    /** The courier companies the after-sale screens offer (the WeChat shop's courier number screen offers them too). */
    public static final List<Company> COMPANIES = Arrays.asList(
            new Company("顺丰速运", "shunfeng"),
            new Company("圆通速递", "yuantong"),
            new Company("中通快递", "zhongtong"),
            new Company("申通快递", "shentong"),
            new Company("韵达快递", "yunda"),
            new Company("百世快递", "huitongkuaidi"),
            new Company("邮政快递包裹", "youzhengguonei"),
            new Company("EMS", "ems"),
            new Company("京东物流", "jd"),
            new Company("德邦快递", "debangkuaidi"));

    private TextView mCompanyView;
    private EditText mKdNoView;
    /**
     * Index into COMPANIES of the chosen courier; -1 means none chosen yet, and submit refuses to
     * send in that state.
     */
    private int mCompanyPosition = -1;
    /**
     * Used for regular returns only; group-buy returns go through mCollageKdPresenter.
     */
    private NewOrderPresenter mNewOrderPresenter;
    private CollageKdPresenter mCollageKdPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_wuliu_number;
    }

    @Override
    public void initPresenter() {
        mNewOrderPresenter = new NewOrderPresenter();
        mCollageKdPresenter = new CollageKdPresenter();
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("填写物流单号");
        mCompanyView = findViewById(R.id.company);
        mKdNoView = findViewById(R.id.kd_no);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        mCompanyView.setOnClickListener(v -> showCompany());
        findViewById(R.id.submit).setOnClickListener(v -> submit());

        Intent intent = getIntent();
        // 修改物流时带入原快递公司和单号
        String companyStr = intent.getStringExtra("kd_company_str");
        // The courier may arrive as its code, its Chinese name, or both; a missing extra is null
        // and never equals a company field.
        String companyCode = intent.getStringExtra("kd_company");
        // There is no break, so if several entries match, the last one decides both the position
        // and the label.
        for (int i = 0; i < COMPANIES.size(); i++) {
            Company company = COMPANIES.get(i);
            if (company.getEnglishName().equals(companyCode) || company.getChineseName().equals(companyStr)) {
                mCompanyPosition = i;
                mCompanyView.setText(company.getChineseName());
            }
        }
        // A missing kdNo extra leaves the number field empty.
        mKdNoView.setText(intent.getStringExtra("kdNo"));
        TextView refundInfo = findViewById(R.id.refund_info);
        String totalNum = intent.getStringExtra("total_num");
        // When total_num is present the line reads as count plus refund amount, the amount
        // formatted by money_rmb_string from total_amount; otherwise the line is hidden.
        if (CommonUtils.isExist(totalNum)) {
            refundInfo.setText("共" + totalNum + "件，退款金额" + getString(R.string.money_rmb_string, intent.getStringExtra("total_amount")));
        } else {
            refundInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new popup on every tap; the adapter starts on the current mCompanyPosition, so
     * reopening shows the earlier pick.
     */
    private void showCompany() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_goods_stuta_reason, null);
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable plus focusable lets the popup be dismissed by an
        // outside touch or by back without confirming.
        pop.setBackgroundDrawable(new ColorDrawable(0X00000000));
        pop.setFocusable(true);
        TextView close = inflate.findViewById(R.id.dialog_top_close);
        close.setText("物流公司");
        close.setOnClickListener(v -> pop.dismiss());
        RecyclerView rc = inflate.findViewById(R.id.rc);
        final CompanyAdapter adapter = new CompanyAdapter(this, COMPANIES, mCompanyPosition);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(adapter);
        // Only the confirm button copies the adapter's choice back; closing by the title or by an
        // outside touch keeps the previous choice.
        inflate.findViewById(R.id.ok).setOnClickListener(v -> {
            mCompanyPosition = adapter.getSelectPosition();
            String name = adapter.getSelectStr();
            // If the adapter reports no selected name, the label falls back to the prompt text.
            mCompanyView.setText(name == null ? "请选择" : name);
            pop.dismiss();
        });
        // Anchored through mCompanyView only to reach its window; the popup sits at the bottom of
        // the screen.
        pop.showAtLocation(mCompanyView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks run in a fixed order, courier first and number second, so only one toast shows per
     * tap.
     */
    private void submit() {
        String kdNo = mKdNoView.getText().toString().trim();
        if (mCompanyPosition == -1) {
            showToast("请选择物流公司");
            return;
        }
        if (TextUtils.isEmpty(kdNo)) {
            showToast("请填写物流单号");
            return;
        }
        // mCompanyPosition has been checked against -1 above, so this lookup uses a real index.
        Company company = COMPANIES.get(mCompanyPosition);
        // The same return_order_id goes into both request types, as refundNo or as returnOrderId.
        String returnOrderId = getIntent().getStringExtra("return_order_id");
        // The progress stays up until onSubmitted, error or networkError hides it.
        showProgress("");
        if (getIntent().getBooleanExtra("collage", false)) {
            // Group-buy requests carry the courier's Chinese name, not its code, plus the stored
            // "token" value, which defaults to an empty string.
            RefundLogistics logistics = new RefundLogistics();
            logistics.setExpressDelivery(company.getChineseName());
            logistics.setExpressDeliveryCode(kdNo);
            logistics.setRefundNo(returnOrderId);
            logistics.setToken(CommonUtils.getValue(this, "token", ""));
            mCollageKdPresenter.appSubmitRefundLogistics(this, this, logistics);
        } else {
            // Regular requests carry the courier code, for example "shunfeng", rather than the
            // display name.
            ReturnExpressReq req = new ReturnExpressReq();
            req.setReturnOrderId(returnOrderId);
            req.setKdCompany(company.getEnglishName());
            req.setKdNo(kdNo);
            mNewOrderPresenter.fullInUserReturnGoodsInfoV3(this, this, req);
        }
    }

    // 提交成功：打开“填写成功”页，它再带这些参数打开售后详情
    private void onSubmitted() {
        // The launching intent is reused, so ResultActivity receives every extra this screen was
        // started with.
        hideProgress();
        Intent intent = getIntent();
        // setClass only changes the target component; action and extras stay as they were.
        intent.setClass(this, ResultActivity.class);
        openPage(intent);
        // Finishing removes this form from the back stack, so back from the result page does not
        // return to it.
        finish();
    }

    /**
     * The response text is ignored; any success leads to the same result page.
     */
    @Override
    public void fullInUserReturnGoodsInfo(String response) {
        onSubmitted();
    }

    /**
     * The message is ignored here too, exactly as in the regular-return path.
     */
    @Override
    public void appSubmitRefundLogistics(String msg) {
        onSubmitted();
    }

    /**
     * The base class handles the error first; the form stays open so the user can correct the
     * input and retry.
     */
    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
    }

    /**
     * Only the progress is cleared; unlike error, no message reaches the user.
     */
    @Override
    public void networkError(Throwable e) {
        hideProgress();
    }

    /**
     * This and the following callbacks belong to the two presenter interfaces; this screen never
     * starts those requests, so they stay empty.
     */
    @Override
    public void appQueryKdInfo(LogisticsBean logisticsBean) {
    }

    @Override
    public void queryOrderDetailV3(NewOrderItemBean response) {
    }

    @Override
    public void orderConfirmV3(SendOrderBean response) {
    }

    @Override
    public void orderGenerateV3(PayOrder response) {
    }

    @Override
    public void addGoodsNumByNum(String response) {
    }

    @Override
    public void queryOrderRefundListV3(NewRefundListBean response) {
    }

    @Override
    public void queryOrderRefundDetailV3(NewReFundDetailsBean response) {
    }

    @Override
    public void orderItemRefundV3(String response) {
    }

    @Override
    public void queryReturnOrderIdList(List<BulkBean> response) {
    }

    @Override
    public void returnInsurancePopup(Boolean response) {
    }

    @Override
    public void queryOrderDetail(OrderDetalisBean response) {
    }

    @Override
    public void queryOrderListByStatus(OrderListBean response) {
    }

    @Override
    public void orderGenerate(PayOrder response) {
    }

    @Override
    public void queryOrderDetailv2(OrderItemBean response) {
    }

    @Override
    public void confirmTradeSplitOrder(String response) {
    }

    @Override
    public void confirmReceiveGoods(String response) {
    }

    @Override
    public void orderConfirm(SendOrderBean response) {
    }

    @Override
    public void queryTransportInfo(LogisticsBean response) {
    }

    @Override
    public void cancelTradeOrder(String response) {
    }

    @Override
    public void orderItemRefund(String response) {
    }

    @Override
    public void queryOrderRefundList(ReFundListBean response) {
    }

    @Override
    public void queryOrderRefundDetail(ReFundDetailsBean response) {
    }

    @Override
    public void writeExpressDeliveryInfo(String response) {
    }

    @Override
    public void queryTradeSplitOrderExpressInfo(List<LogisticsBean> response) {
    }
}
