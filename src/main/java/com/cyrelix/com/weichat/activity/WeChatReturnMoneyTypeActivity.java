/*
 * Shows the refund-type choice screen for one or several order items, then hands off to
 * WeChatReturnMoneyActivity. initView reads the launching intent, and the is_bulk flag picks the
 * layout: a horizontal photo list with the passed totals, or a single product row filled by
 * dealOneProduct. Both paths end in initCommonData, which writes the count line and the amount
 * line. The two refund rows forward the same intent with a type and wait on request 100. A
 * RESULT_OK reply closes this screen too.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.BaseReturnPhotoAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.cache.BulkShowBean;
import com.cyrelix.com.bean.respones.NewOrderItemBean;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ScreenUtil;

import java.math.BigDecimal;
import java.util.List;

public class WeChatReturnMoneyTypeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.refund_layout)
    LinearLayout llTuikuan;
    @BindView(R.id.return_refund_layout)
    LinearLayout llTuihuo;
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
    @BindView(R.id.add_edit)
    TextView mAddEdit;
    /**
     * mStatus holds the status extra, or -1 when it is absent, and orderid holds the orderid
     * extra, or null when it is absent.
     */
    int mStatus;
    String orderid;

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_money_type;
    }



    @Override
    public void initView() {
        set(false);
        Intent intent = getIntent();
        // Without an intent no view is filled, and the single-product area and the photo list keep
        // the visibility set in the layout.
        if (intent == null)
            return;

        mStatus = intent.getIntExtra("status", -1);

        tvTitle.setText("申请退款");
        orderid = intent.getStringExtra("orderid");
        boolean isBulk = intent.getBooleanExtra("is_bulk", false);

        // The add_edit view appears only for bulk orders, and tapping it goes back just like the
        // back button.
        mAddEdit.setVisibility(isBulk ? View.VISIBLE : View.GONE);

        if (isBulk) {
            int allnum = intent.getIntExtra("totalCount", 0);
            String totalPrice = intent.getStringExtra("totalPrice");

            // The imgs extra must be a serializable List of BulkShowBean. A null or empty list
            // returns early and leaves the count and amount blank.
            List<BulkShowBean> datas = (List<BulkShowBean>) intent.getSerializableExtra("imgs");
            if (datas == null || datas.isEmpty())
                return;

            // A bulk order with exactly one item uses the single-product layout and passes isBulk
            // false. Its amount is therefore the item price times its num, not totalPrice: a price
            // of "20" with num 2 shows 40.
            if (datas.size() == 1) {
                BulkShowBean data = datas.get(0);
                dealOneProduct(data.getSkuName(), data.getTitle(), data.getNum(),
                        data.getPrice(), data.getDefaultPic());

                return;
            }

            int size = ScreenUtil.getWith(this);

            mOneLayout.setVisibility(View.GONE);
            mRecyclerPhotoView.setVisibility(View.VISIBLE);

            // With two or more items, the totalCount and totalPrice extras are shown directly, but
            // totalPrice must still parse as a decimal.
            initCommonData(true, allnum, totalPrice);

            BaseReturnPhotoAdapter adapter = new BaseReturnPhotoAdapter(this, datas, size);
            mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mRecyclerPhotoView.setAdapter(adapter);

            return;
        }

        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);

        // The non-bulk path reads one product from the bean extra. If bean is missing, the
        // single-product layout stays visible but empty.
        NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean product = (NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean) intent
                .getSerializableExtra("bean");

        if (product == null)
            return;

        dealOneProduct(product.getSkuName(), product.getProductName(), product.getNum(),
                product.getPrice(), product.getDefaultPic());

    }

    /**
     * Shows the single-product layout and fills its size and title. The amount is the unit price
     * times num, and Glide loads the picture asynchronously into the rounded image.
     */
    private void dealOneProduct(String sizeValue, String title, int num, String price, String imgurl) {
        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);

        mOneSizeView.setText(sizeValue);
        mOneTitleView.setText(title);

        initCommonData(false, num, price);

        GlideApp.with(this).load(imgurl).into(mOnePhotoImageView);
    }

    // For bulk orders the given price is already the total; otherwise it is a unit price multiplied by the count.
    private void initCommonData(boolean isBulk, int allnum, String price) {
        // The product is computed before isBulk is checked, so price must be a non-null decimal
        // string even for bulk orders; otherwise the BigDecimal constructor throws. For example,
        // "12.50" times 3 gives 37.50, keeping the price's two decimal places.
        BigDecimal realCost1 = new BigDecimal(price).multiply(new BigDecimal(allnum));

        mReturnNumView.setText(getString(R.string.all_num_of_and_return, allnum));

        mReturnMoneyView.setText(getString(R.string.money_rmb_string, isBulk ? price : realCost1.toString()));

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick({R.id.back_layout, R.id.iv_add, R.id.iv_delete, R.id.refund_layout, R.id.return_refund_layout,
            R.id.add_edit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.iv_add:
                break;
            case R.id.iv_delete:
                break;
            case R.id.refund_layout:
                goReturnActivity(1);
                break;
            case R.id.return_refund_layout:
                goReturnActivity(2);
                break;
            case R.id.add_edit:
                onBackPressed();
                break;
        }
    }

    /**
     * Reuses the launching intent, so every extra it carried (orderid, status, is_bulk, imgs or
     * bean, totals) reaches the next screen. It adds type 1 for refund_layout or type 2 for
     * return_refund_layout.
     */
    private void goReturnActivity(int type) {
        Intent intent = getIntent();
        intent.setClass(this, WeChatReturnMoneyActivity.class);
        intent.putExtra("type", type);
        openPageForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK closes this screen, so a completed refund skips back
        // past it. A cancel leaves the user here to choose again.
        if (requestCode==100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
