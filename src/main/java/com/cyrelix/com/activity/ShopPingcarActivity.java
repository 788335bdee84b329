/*
 * Puts a fresh cart fragment into its container and sends the title bar's delete button to it.
 */
package com.cyrelix.com.activity;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.fragment.ShoppingActiveFragment;

/**
 * 购物车页: the cart as a page of its own (from the goods detail), hosting ShoppingActiveFragment;
 * the title bar's delete button removes the checked rows.
 */
public class ShopPingcarActivity extends BaseActivity {

    private ShoppingActiveFragment mShoppingFragment;

    @Override
    protected int getContentResId() {
        return R.layout.activity_shop_pingcar;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        // The listener reads mShoppingFragment only when clicked, which is after it is assigned
        // just below.
        findViewById(R.id.tv_delete).setOnClickListener(v -> mShoppingFragment.deleteOrder());
        mShoppingFragment = new ShoppingActiveFragment();
        // replace removes any fragment already in the container before adding this one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.shop_car_container, mShoppingFragment)
                .commit();
    }
}
