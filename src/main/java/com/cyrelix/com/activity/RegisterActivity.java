/*
 * Hosts a three-step registration flow in one container, R.id.fragment_layout, switching among
 * three fragments that initView creates once. The launching Intent's "page" extra picks the
 * starting step. goSecond and goThird let the flow move forward by replacing the container's
 * content with those same fragment instances. setTitleView lets the current step change the header
 * text.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.fragment.RegisterFirstFragment;
import com.cyrelix.com.fragment.RegisterSecondFragment;
import com.cyrelix.com.fragment.RegisterThirdFragment;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitleView;
    private RegisterFirstFragment mRegisterFirstFragment;
    private RegisterSecondFragment mRegisterSecondFragment;
    private RegisterThirdFragment mRegisterThirdFragment;

    private FragmentManager mSupportFragmentManager;

    /**
     * Read from the "inviter" extra only when the activity opens on page 2; otherwise it stays
     * false, and goSecond passes false to the second fragment.
     */
    private boolean mInviter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText(R.string.fill_information);
        Intent intent = getIntent();
        if (null == intent) return;
        // page defaults to 1; values 1 and 2 select those steps, and any other value falls through
        // to the third step.
        int page = intent.getIntExtra("page", 1);
        mSupportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        mRegisterFirstFragment = new RegisterFirstFragment();
        mRegisterSecondFragment = new RegisterSecondFragment();
        mRegisterThirdFragment = new RegisterThirdFragment();
        if (page == 1) {
            transaction.replace(R.id.fragment_layout, mRegisterFirstFragment);
        } else if (page == 2) {
            mInviter = intent.getBooleanExtra("inviter", false);
            mRegisterSecondFragment.setCode(mInviter);
            transaction.replace(R.id.fragment_layout, mRegisterSecondFragment);
        } else {
            // type defaults to -1 when the extra is absent, and rejectReason may be null.
            int type = intent.getIntExtra("type", -1);
            String rejectReason = intent.getStringExtra("rejectReason");
            mRegisterThirdFragment.setRejectReason(rejectReason);
            mRegisterThirdFragment.setType(type);
            transaction.replace(R.id.fragment_layout, mRegisterThirdFragment);
        }
        transaction.commit();
    }


    /**
     * Usable only after initView has passed its null-Intent check, because the fragment manager
     * and fragments are assigned there; called earlier, this throws a NullPointerException.
     */
    public void goSecond(){
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        mRegisterSecondFragment.setCode(mInviter);
        transaction.replace(R.id.fragment_layout, mRegisterSecondFragment);
        transaction.commit();
    }

    public void goThird(int type) {
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        // Only the type is refreshed here; the reject reason stays whatever initView set, which is
        // null unless the activity opened on the third step.
        mRegisterThirdFragment.setType(type);
        transaction.replace(R.id.fragment_layout, mRegisterThirdFragment);
        transaction.commit();
    }

    public void setTitleView(String title){
        // The check skips the update when the bound view is not present, as before binding or
        // after unbind.
        if (null!= mTitleView){
            mTitleView.setText(title);
        }
    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick({R.id.back_layout})
    public void onViewClicked() {
        onBackPressed();
    }
}
