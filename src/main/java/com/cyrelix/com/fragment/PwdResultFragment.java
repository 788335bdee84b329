/*
 * Shows the final result of the password flow. The host calls setResult first, and the outcome is
 * drawn only when onHiddenChanged(false) runs. Success shows the success animation and a confirm
 * button; failure shows the failure animation, the given message and a retry button. Both the
 * button and onBackPressed close the host, with RESULT_OK on success, or by relaunching the host's
 * own intent on failure.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.SetLoginPasswordActivity;
import com.cyrelix.com.base.BaseFragment;

public class PwdResultFragment extends BaseFragment {
    @BindView(R.id.img_status)
    LottieAnimationView imgStatus;
    @BindView(R.id.text_status)
    AppCompatTextView textStatus;
    @BindView(R.id.text_error)
    AppCompatTextView textError;
    @BindView(R.id.btn_ok)
    AppCompatTextView btnOk;

    /**
     * Cast in both onAttach overloads, so the host must be SetLoginPasswordActivity.
     */
    private SetLoginPasswordActivity mSetLoginPasswordActivity;

    private boolean isSuccess;
    private String message;

    Unbinder unbinder;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pwd_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSetLoginPasswordActivity = (SetLoginPasswordActivity) getActivity();
    }

    @Override
    public void networkError(Throwable throwable) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {

            if (mSetLoginPasswordActivity != null) {
                mSetLoginPasswordActivity.setTitle("");
            }

            // Reads the values stored by setResult. If setResult was never called, the failure
            // state shows with a null message.
            if (isSuccess) {
                imgStatus.setAnimation("success.json");
                textStatus.setText("设置成功");
                textError.setVisibility(View.GONE);

                btnOk.setText("确定");
            } else {
                imgStatus.setAnimation("fail.json");
                textStatus.setText("设置失败");
                textError.setVisibility(View.VISIBLE);
                textError.setText("失败原因：" + message);

                btnOk.setText("重新设置");
            }
            // Plays only when idle, so showing the fragment again does not restart an animation
            // already running.
            if (!imgStatus.isAnimating()) {
                imgStatus.playAnimation();
            }
        }
    }

    public void setResult(boolean success, String message) {
        isSuccess = success;
        this.message = message;
    }

    @OnClick(R.id.btn_ok)
    public void OnClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            onBackPressed();
        }
    }

    /**
     * The return value reports success. On failure the host finishes and its original intent
     * starts again, which restarts the whole flow.
     */
    public boolean onBackPressed() {
        if (mSetLoginPasswordActivity != null) {
            if (isSuccess) {
                mSetLoginPasswordActivity.setResult(Activity.RESULT_OK);
                mSetLoginPasswordActivity.finish();
            } else {
                mSetLoginPasswordActivity.finish();
                startActivity(mSetLoginPasswordActivity.getIntent());
            }
        }
        return isSuccess;
    }
}
