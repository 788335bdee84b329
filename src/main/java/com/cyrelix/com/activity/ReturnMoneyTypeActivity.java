/*
 * Shows the goods being returned and two choices. The incoming intent decides the summary. With
 * is_bulk, a BulkShowBean list is read from imgs and shown as one product card or as a horizontal
 * photo strip with totalCount and totalPrice. Otherwise one product is read from bean. Picking a
 * choice reuses the same intent, retargets it at ReturnMoneyActivity and waits for its result, and
 * this page closes when the result comes back OK.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Chooses refund only (type 1) or return with refund (type 2), then opens ReturnMoneyActivity with
 * the incoming extras (bean or json/imgs/is_bulk, status, orderid) plus "type".
 */
public class ReturnMoneyTypeActivity extends BaseActivity {

    private RecyclerView mRecyclerPhotoView;
    private RelativeLayout mOneLayout;
    private RoundedImageView mOnePhotoImageView;
    private TextView mOneTitleView;
    private TextView mOneSizeView;
    private TextView mReturnMoneyView;
    private TextView mReturnNumView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_money_type;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("申请退款");
        mRecyclerPhotoView = findViewById(R.id.return_photo);
        mOneLayout = findViewById(R.id.one_layout);
        mOnePhotoImageView = findViewById(R.id.one_photo);
        mOneTitleView = findViewById(R.id.one_title);
        mOneSizeView = findViewById(R.id.one_size);
        mReturnMoneyView = findViewById(R.id.return_money);
        mReturnNumView = findViewById(R.id.return_num);
        TextView addEdit = findViewById(R.id.add_edit);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        // The edit text does the same as back, and it is visible only for bulk returns.
        addEdit.setOnClickListener(v -> onBackPressed());
        findViewById(R.id.refund_layout).setOnClickListener(v -> goReturnActivity(1));
        findViewById(R.id.return_refund_layout).setOnClickListener(v -> goReturnActivity(2));

        Intent intent = getIntent();
        boolean isBulk = intent.getBooleanExtra("is_bulk", false);
        addEdit.setVisibility(isBulk ? View.VISIBLE : View.GONE);
        if (isBulk) {
            // This is an unchecked cast, so imgs must hold a serializable List of BulkShowBean;
            // null or empty leaves the summary blank while both choices still work.
            List<BulkShowBean> datas = (List<BulkShowBean>) intent.getSerializableExtra("imgs");
            if (datas == null || datas.isEmpty()) return;
            // A single bulk item is shown like a normal product, so its price goes through
            // initCommonData as a unit price and is multiplied by its count.
            if (datas.size() == 1) {
                BulkShowBean data = datas.get(0);
                dealOneProduct(data.getSkuName(), data.getTitle(), data.getNum(), data.getPrice(), data.getDefaultPic());
                return;
            }
            mOneLayout.setVisibility(View.GONE);
            mRecyclerPhotoView.setVisibility(View.VISIBLE);
            // With several items totalPrice is shown as given; for example, totalCount 3 and
            // totalPrice "59.70" show 3 and 59.70 with no multiplication.
            initCommonData(true, intent.getIntExtra("totalCount", 0), intent.getStringExtra("totalPrice"));
            mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mRecyclerPhotoView.setAdapter(new BaseReturnPhotoAdapter(this, datas, ScreenUtil.getWith(this)));
            return;
        }
        // Non-bulk callers pass one product. If bean is missing nothing is filled in, but the
        // choices still open the next page.
        NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean product =
                (NewOrderItemBean.AppTradeSplitOrderDetailModelListBean.ProductListBean) intent.getSerializableExtra("bean");
        if (product != null) {
            dealOneProduct(product.getSkuName(), product.getProductName(), product.getNum(),
                    product.getReturnPrice(), product.getDefaultPic());
        }
    }

    /**
     * Makes the single-product card visible and hides the photo strip, the reverse of the
     * multi-item branch.
     */
    private void dealOneProduct(String skuName, String title, int num, String price, String imgUrl) {
        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);
        mOneSizeView.setText(skuName);
        mOneTitleView.setText(title);
        initCommonData(false, num, price);
        GlideApp.with(this).load(imgUrl).into(mOnePhotoImageView);
    }

    // 批量时price已是总价，否则为单价乘件数
    private void initCommonData(boolean isBulk, int num, String price) {
        // BigDecimal keeps the product exact; for example, price "19.90" times 3 gives "59.70"
        // with no rounding tail.
        String money = isBulk ? price : new BigDecimal(price).multiply(new BigDecimal(num)).toString();
        mReturnNumView.setText(getString(R.string.all_num_of_and_return, num));
        mReturnMoneyView.setText(getString(R.string.money_rmb_string, money));
    }

    private void goReturnActivity(int type) {
        Intent intent = getIntent();
        // setClass on getIntent changes this page's own intent, so every incoming extra is
        // forwarded unchanged and type is added on top.
        intent.setClass(this, ReturnMoneyActivity.class);
        intent.putExtra("type", type);
        // Request code 100 is the value onActivityResult checks for.
        openPageForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 退款表单提交成功（或批量时点了“编辑”）后关闭本页
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
