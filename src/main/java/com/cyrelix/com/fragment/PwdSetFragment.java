/*
 * Collects a new password through the PayEditText view for the host SetLoginPasswordActivity. When
 * the view reports completed input, the text is stored as loginReq's password and the host moves
 * to its confirm step through goSurePwd. The title and tip switch between login and pay password
 * wording according to the type given to setType. They are applied each time the fragment is
 * shown.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.cyrelix.com.R;
import com.cyrelix.com.activity.SetLoginPasswordActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.myview.PayEditText;

public class PwdSetFragment extends BaseFragment {
    @BindView(R.id.edit_solid)
    PayEditText mPayEditText;
    @BindView(R.id.text_tip)
    AppCompatTextView mTextTip;
    private SetLoginPasswordActivity mSetLoginPasswordActivity;
    /**
     * Set by the host before the fragment is shown; read only in onHiddenChanged.
     */
    private int type;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pwd_set;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) activity;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {

        mPayEditText.setTextChangedListener(new PayEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence textContent) {

            }

            @Override
            public void textCompleted(CharSequence textContent) {
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                mSetLoginPasswordActivity.loginReq.setPwd(textContent.toString());
                mSetLoginPasswordActivity.goSurePwd();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) getActivity();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // types 4 and 2 set the login password, all others the pay password
            if (type != 4 && type != 2) {
                // Without a host, the method returns before focus is requested.
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                mSetLoginPasswordActivity.setTitle("设置支付密码");
                mTextTip.setText("重新设置支付密码");

            } else {
                if (mSetLoginPasswordActivity == null) {
                    return;
                }
                mSetLoginPasswordActivity.setTitle("设置登录密码");
                mTextTip.setText("重新设置登录密码");
            }
            // Focus goes to the input so entry can start at once.
            mPayEditText.requestFocus();
        }

    }

    @Override
    public void networkError(Throwable throwable) {

    }
}
