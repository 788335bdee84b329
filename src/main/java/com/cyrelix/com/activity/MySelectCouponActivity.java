/*
 * Lets the user pick a discount coupon or a free-shipping coupon for an order and returns the
 * choice through setResult with code 2. In type 0 it shows valid and invalid coupons from a
 * serialized ConfirmCouponModels; in type 1 it shows a serialized list of free-shipping coupons.
 * Empty input shows the empty state. Tapping an item sets the result right away. Leaving by back
 * or confirm without a tap returns the adapter's current selection, or "0" and an empty id if
 * nothing is selected.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.MySelectCouponAdapter;
import com.cyrelix.com.adapter.MySelectFreeAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.ConfirmCouponModels;
import com.cyrelix.com.bean.respones.CouponBean;

import java.util.List;

public class MySelectCouponActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    MySelectCouponAdapter coupontAdapter;
    MySelectFreeAdapter mFreeAdapter;
    private int mType; //0 为优惠券 1为包邮
    /**
     * Holds the first selected index from the "isselect" extra, or -1 if it is absent. It is also
     * the position returned when no coupon adapter was built.
     */
    int posis;
    private boolean isOnItemClick; //是否点击了item; 在onBack中判断

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.coupon));
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", -1);
            posis = intent.getIntExtra("isselect", -1);
            rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            if (mType == 0) {
                // In this mode the "discount" extra must be present, because its lists are read
                // straight away.
                ConfirmCouponModels serializableExtra = (ConfirmCouponModels) intent.getSerializableExtra("discount");
                List<CouponBean> validGiftList = serializableExtra.getValidGiftList();
                List<CouponBean> invalidGiftList = serializableExtra.getInvalidGiftList();
                // One non-empty list is enough to show content. The adapter then gets both lists
                // plus the current coupon number from "couponNo".
                if ((validGiftList != null && !validGiftList.isEmpty()) || (invalidGiftList != null && !invalidGiftList.isEmpty())) {
                    mStateLayout.showContentView();
                    coupontAdapter = new MySelectCouponAdapter(getContext(), posis);
                    rc.setAdapter(coupontAdapter);
                    // The tap stores a result through backOrder but leaves the screen open.
                    // isOnItemClick stops onBack from overwriting that result.
                    coupontAdapter.setOnClick((position, price, isFree, couponId) -> {
                        isOnItemClick = true;
                        backOrder(position, price, isFree, couponId);
                    });
                    coupontAdapter.addCouponData(validGiftList, invalidGiftList, intent.getStringExtra("couponNo"));
                } else {
                    mStateLayout.showEmptyView();
                }
            } else if (mType == 1) {
                // The free adapter is built even when the list is empty, so onBack can still query
                // it in type 1.
                mFreeAdapter = new MySelectFreeAdapter(this, posis);
                List<CouponBean> serializableExtra = (List<CouponBean>) intent.getSerializableExtra("free");
                if (serializableExtra == null || serializableExtra.isEmpty()) {
                    mStateLayout.showEmptyView();
                } else {
                    mStateLayout.showContentView();
                    mFreeAdapter.setOnClick((position, price, isFree, couponId) -> {
                        isOnItemClick = true;
                        backOrder(position, price, isFree, couponId);
                    });
                    rc.setAdapter(mFreeAdapter);
                    mFreeAdapter.addFreeData(serializableExtra, intent.getStringExtra("freeCouponNo"));
                }

            }
        }
    }

    /**
     * Puts the selection into the result extras. A later setResult call replaces the earlier one,
     * so the last call before finishing is the result returned.
     */
    private void backOrder(int position, String price, boolean isFree, String couponId) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("isFree", isFree);
        intent.putExtra("couponId", couponId);
        intent.putExtra("price", price);
        setResult(2, intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_select_coupon;
    }

    @OnClick({R.id.coupon_ok, R.id.rl_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_ok:
            case R.id.rl_back:
                // The confirm button and the back row both go through onBackPressed, so both run
                // onBack.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void networkError(Throwable error) {

    }

    @Override
    public void onBackPressed() {
        // onBack must run before super.onBackPressed finishes the activity, so the result is set
        // in time.
        onBack();
        super.onBackPressed();
    }

    /**
     * Example: in type 1 with no tap and no selection at adapter position p, the result is
     * position p, price "0", isFree true and couponId "". The flag is then reset, so a later back
     * press reads the adapter again.
     */
    private void onBack() {
        if (!isOnItemClick) {
            CouponBean selectedItem;
            int selectPos;
            if (mType == 0) {
                // With both lists empty no adapter is built: nothing is selected, as in an empty
                // free-coupon list.
                selectedItem = coupontAdapter == null ? null : coupontAdapter.getSelectedItem();
                selectPos = coupontAdapter == null ? posis : coupontAdapter.getSelectedPosition();
            } else {
                selectedItem = mFreeAdapter.getSelectedItem();
                selectPos = mFreeAdapter.getSelectedPosition();
            }
            if (selectedItem != null) {
                backOrder(selectPos, selectedItem.getAmount(), mType == 1, selectedItem.getGiftDetailNo());
            } else {
                backOrder(selectPos, "0", mType == 1, "");
            }
        }
        isOnItemClick = false;
    }
}
