/*
 * Runs a password flow as four fragments that share one container. initView adds all four
 * fragments and leaves only the SMS-code step visible. showStep then swaps which fragment is
 * visible and records it in mCurrent. The step fragments move the flow on by calling goSetPwd,
 * goSurePwd and goResult in that order, and they share input through the public loginReq. A back
 * press on the result step goes to that fragment instead of closing the activity.
 */
package com.cyrelix.com.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.request.LoginReq;
import com.cyrelix.com.fragment.PwdCodeFragment;
import com.cyrelix.com.fragment.PwdResultFragment;
import com.cyrelix.com.fragment.PwdSetFragment;
import com.cyrelix.com.fragment.PwdSureFragment;

/**
 * Sets or changes the login or pay password in four steps: SMS code, password, confirmation,
 * result. Extra "type": 4/2 login password (change/set), 3/1 pay password (change/set). The steps
 * share loginReq and are shown and hidden in one container, so they get onHiddenChanged.
 */
public class SetLoginPasswordActivity extends BaseActivity {

    /**
     * Created once per activity instance, so every step reads and writes the same request object.
     */
    public LoginReq loginReq = new LoginReq();

    private TextView mTitleView;
    private PwdCodeFragment mPwdCodeFragment;
    private PwdSetFragment mPwdSetFragment;
    private PwdSureFragment mPwdSureFragment;
    private PwdResultFragment mPwdResultFragment;
    /**
     * Always one of the four added fragments, starting with the code step; showStep hides it
     * before showing the next one.
     */
    private Fragment mCurrent;

    @Override
    protected int getContentResId() {
        return R.layout.activity_set_login_password;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        mTitleView = findViewById(R.id.title);
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        // A missing extra reads as 1 and falls to the last branch, so the screen behaves as
        // setting the pay password.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 4) {
            setTitle("修改登录密码");
        } else if (type == 2) {
            setTitle("设置登录密码");
        } else if (type == 3) {
            setTitle("修改支付密码");
        } else {
            setTitle("设置支付密码");
        }
        // The type reaches each step before the transaction below is committed.
        mPwdCodeFragment = new PwdCodeFragment();
        mPwdCodeFragment.setSmsType(type);
        mPwdSetFragment = new PwdSetFragment();
        mPwdSetFragment.setType(type);
        mPwdSureFragment = new PwdSureFragment();
        mPwdSureFragment.setType(type);
        // The result step gets no type; its content comes only from goResult.
        mPwdResultFragment = new PwdResultFragment();
        // 全部加入后隐藏，切换时show才会回调onHiddenChanged
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_layout, mPwdCodeFragment)
                .add(R.id.fragment_layout, mPwdSetFragment).hide(mPwdSetFragment)
                .add(R.id.fragment_layout, mPwdSureFragment).hide(mPwdSureFragment)
                .add(R.id.fragment_layout, mPwdResultFragment).hide(mPwdResultFragment)
                .commit();
        // Set right after commit, although the commit runs later; showStep only needs the
        // reference.
        mCurrent = mPwdCodeFragment;
    }

    /**
     * commitAllowingStateLoss lets a step switch go through even after the state was saved, but
     * such a switch is then not restored if the activity is recreated.
     */
    private void showStep(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(mCurrent).show(fragment).commitAllowingStateLoss();
        mCurrent = fragment;
    }

    public void goSetPwd() {
        showStep(mPwdSetFragment);
    }

    public void goSurePwd() {
        showStep(mPwdSureFragment);
    }

    public void goResult(boolean success, String message) {
        // The result goes into the fragment before it is shown, so the values are in place when it
        // becomes visible.
        mPwdResultFragment.setResult(success, message);
        showStep(mPwdResultFragment);
    }

    /**
     * An overload, not an override: a String argument selects this version, which writes the
     * layout's own title view. The null check covers calls made before initView finds that view.
     */
    public void setTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // 结果页返回：成功时带RESULT_OK关闭，失败时重新开始
        if (mCurrent == mPwdResultFragment) {
            mPwdResultFragment.onBackPressed();
            return;
        }
        super.onBackPressed();
    }
}
