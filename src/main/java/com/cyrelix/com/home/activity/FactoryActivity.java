/*
 * Shows a titled screen whose body is a FactoryFragment placed into fragment_layout, with a back
 * button that calls onBackPressed.
 */
package com.cyrelix.com.home.activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.fragment.FactoryFragment;

public class FactoryActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        set(false);
        title.setText(R.string.factory_title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FactoryFragment fragment = new FactoryFragment();
        // The fragment is told to fetch its own data; this activity has no presenter and does no
        // loading itself.
        fragment.setFetchData(true);
        transaction.replace(R.id.fragment_layout, fragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost that the change may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void error(ApiException e) {
        // API errors go straight to the BaseActivity handling.
        super.error(e);

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_factory;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void networkError(Throwable throwable) {

    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        onBackPressed();
    }
}
