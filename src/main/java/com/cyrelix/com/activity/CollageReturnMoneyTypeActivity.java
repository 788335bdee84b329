/*
 * Shows a summary of the collage items chosen for a refund and lets the user pick between refund
 * only and return with refund. initView reads the launching intent and fills either a single-item
 * card or a horizontal list. Tapping one of the two options forwards that same intent, tagged with
 * a type, to CollageReturnMoneyActivity for a result. When that page answers RESULT_OK for request
 * 100, this page closes too.
 */
package com.cyrelix.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.new_adapter.CollageReturnPhotoAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.cache.CollageBulkCache;
import com.cyrelix.com.utils.GlideApp;

public class CollageReturnMoneyTypeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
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
    @BindView(R.id.size_and_color)
    AppCompatTextView mSizeAndColorView;
    String orderid;

    @Override
    public void initView() {
        set(false);

        Intent intent = getIntent();
        // With no intent nothing is filled, not even the title, and the page stays as the layout
        // defines it.
        if (intent == null) return;

        tvTitle.setText("申请退款");
        mAddEdit.setVisibility(View.VISIBLE);

        initTopData(intent);
    }

    private void initTopData(Intent intent) {
        CollageBulkCache cache = (CollageBulkCache)intent.getSerializableExtra("data");
        String num = intent.getStringExtra("total_num");
        String money = intent.getStringExtra("total_money");

        // Exactly one item selects the single card. Any other count, for example 3, hides the card
        // and lists all items in a horizontal RecyclerView through CollageReturnPhotoAdapter.
        if (cache.getItemCount() == 1) {
            CollageBulkCache.ItemsBean bean = cache.getItems().get(0);

            String shopName = intent.getStringExtra("shop_name");
            dealOneProduct(bean.getSkuName(), shopName, bean.getDefaultImg(), bean.getAttrName());
        } else {
            mOneLayout.setVisibility(View.GONE);
            mRecyclerPhotoView.setVisibility(View.VISIBLE);

            CollageReturnPhotoAdapter adapter = new CollageReturnPhotoAdapter(cache.getItems());
            mRecyclerPhotoView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mRecyclerPhotoView.setAdapter(adapter);
        }


        // In both branches the count and amount come straight from the intent strings,
        // unformatted.
        mReturnNumView.setText(num);
        mReturnMoneyView.setText(money);
    }

    private void dealOneProduct(String size, String title, String imgUrl, String attrName) {
        mOneLayout.setVisibility(View.VISIBLE);
        mRecyclerPhotoView.setVisibility(View.GONE);

        mOneSizeView.setText(size);
        mOneTitleView.setText(title);
        // The combined label joins attribute, a bar and size; with attrName "Red" and size "42" it
        // reads "Red|42码".
        mSizeAndColorView.setText(attrName + "|" + size + "码");

        GlideApp.with(this)
                .load(imgUrl)
                .into(mOnePhotoImageView);
    }

    @OnClick({R.id.back_layout, R.id.refund_layout, R.id.return_refund_layout, R.id.add_edit})
    public void OnClick(View p0) {
        switch (p0.getId()) {
            // add_edit falls through to back_layout, so both leave the page.
            case R.id.add_edit:
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.refund_layout:
                goReturnActivity(0);
                break;
            case R.id.return_refund_layout:
                goReturnActivity(1);
                break;

        }
    }

    /**
     * Reuses and modifies the activity's own intent, so the data, total_num, total_money and
     * shop_name extras travel on to CollageReturnMoneyActivity. Type 0 comes from refund_layout
     * and 1 from return_refund_layout, and a later tap overwrites the type extra.
     */
    private void goReturnActivity(int type) {
        Intent intent = getIntent();
        intent.setClass(this, CollageReturnMoneyActivity.class);
        intent.putExtra("type", type);
        openPageForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancel or any other request code keeps this page open so the
        // user can choose again.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            finish();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_money_type;
    }

    @Override
    public void networkError(Throwable e) {

    }


    @Override
    public void initPresenter() {

    }

}
