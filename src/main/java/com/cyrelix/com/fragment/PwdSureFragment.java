/*
 * Collects the second, confirming entry of a password on a PayEditText and compares it with the
 * first entry, which the hosting SetLoginPasswordActivity already holds in its shared loginReq. On
 * a match it sends either a login-password reset or a pay-password reset through LoginPresenter.
 * The value passed to setType picks the branch: 4 or 2 means login password and any other value
 * means pay password. The same test picks the title and hint set in onHiddenChanged. Of the ILogin
 * callbacks, only error, resetPayPwd and resetLoginPwd do anything, and each passes the outcome to
 * the activity's goResult.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.SetLoginPasswordActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.respones.LoginBean;
import com.cyrelix.com.bean.respones.checkFlagBean;
import com.cyrelix.com.interfaces.ILogin;
import com.cyrelix.com.myview.PayEditText;
import com.cyrelix.com.presenter.LoginPresenter;

public class PwdSureFragment extends BaseFragment implements ILogin {


    @BindView(R.id.edit_solid)
    PayEditText mPayEditText;

    private LoginPresenter loginPresenter;

    /**
     * Host activity, set by either onAttach overload. Its loginReq must already hold the first
     * password when textCompleted runs, because equals is called on getPwd().
     */
    private SetLoginPasswordActivity mSetLoginPasswordActivity;

    /**
     * Chooses login handling (4 or 2) or pay handling (any other value, including the default 0).
     * It must be set before onHiddenChanged or textCompleted reads it.
     */
    private int type;
    @BindView(R.id.text_tip)
    AppCompatTextView mTextTip;

    public PwdSureFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) activity;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses getActivity() rather than the context argument, so both overloads store the same
        // host.
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) getActivity();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pwd_set;
    }

    @Override
    public void initView() {
        loginPresenter = new LoginPresenter();
        mPayEditText.setTextChangedListener(new PayEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence password) {

            }

            @Override
            public void textCompleted(CharSequence password) {
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                // Stores the confirming entry on the shared request, so the reset call carries
                // both pwd and repwd.
                mSetLoginPasswordActivity.loginReq.setRepwd(password.toString());
                // For example, a first entry of 123456 and a second of 123465 shows the toast
                // saying the two entries differ, and nothing is sent.
                if (!mSetLoginPasswordActivity.loginReq.getPwd().equals(mSetLoginPasswordActivity.loginReq.getRepwd())) {
                    showToast("两次密码输入不一致");
                } else {
                    // 隐藏键盘
                    ((InputMethodManager) mSetLoginPasswordActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(mPayEditText.getWindowToken(), 0);
                    // Same type test as onHiddenChanged. Type 2 or 4 calls resetLoginPwd; type 3,
                    // for example, calls resetPayPwd.
                    if (type == 4 || type == 2) {
                        //重置登录密码
                        if (mSetLoginPasswordActivity == null) {
                            return;
                        }
                        loginPresenter.resetLoginPwd(mContext, mSetLoginPasswordActivity.loginReq, PwdSureFragment.this);
                    } else {
                        //重置支付密码
                        if (mSetLoginPasswordActivity == null) {
                            return;
                        }
                        loginPresenter.resetPayPwd(mContext, mSetLoginPasswordActivity.loginReq, PwdSureFragment.this);
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is shown again. It sets the title and hint to "confirm login
        // password" or "confirm pay password" to match type, then focuses the input.
        if (!hidden) {
            if (type == 4 || type == 2) {
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                mSetLoginPasswordActivity.setTitle("确认登录密码");
                mTextTip.setText("再次确认登录密码");
            } else {
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                mSetLoginPasswordActivity.setTitle("确认支付密码");
                mTextTip.setText("再次确认支付密码");
            }
            mPayEditText.requestFocus();
        }
    }


    @Override
    public void error(ApiException error) {
        // A failure goes to the host's result handling with the server message; the success
        // callbacks below pass true and an empty message.
        mSetLoginPasswordActivity.goResult(false, error.getMessage());
    }


    @Override
    public void networkError(Throwable e) {

    }

    @Override
    public void loginByPwd(LoginBean loginBean) {

    }

    @Override
    public void phoneLogin(LoginBean loginBean) {

    }

    @Override
    public void resetPayPwd(String access_token) {
        // The returned token is not used; only the success flag reaches the activity.
        mSetLoginPasswordActivity.goResult(true, "");
    }

    @Override
    public void resetLoginPwd(String access_token) {
        mSetLoginPasswordActivity.goResult(true, "");
    }

    @Override
    public void sendSms(String msg) {

    }

    @Override
    public void fogetLoginPwd(String access_token) {

    }

    @Override
    public void newUserRegister(LoginBean loginBean) {

    }

    @Override
    public void writeInfo(checkFlagBean checkFlag) {

    }
}
