/*
 * Shows the last registration step as one of three outcomes chosen by mType: approved (1),
 * submitted and awaiting review (2), or rejected (3). The host must be a RegisterActivity and must
 * call setType, plus setRejectReason for the rejected case, before the fragment resumes. onResume
 * reads both values to rebuild the title, progress markers, texts and Lottie animation each time.
 * In the waiting state, the contact text carries a tappable phone number that opens a reusable
 * confirmation dialog and dials on confirm. The single button either finishes the activity or
 * returns to the second step through RegisterActivity.goSecond().
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.utils.CommonUtils;

public class RegisterThirdFragment extends BaseFragment {
    @BindView(R.id.progress_img)
    AppCompatImageView progressImg;
    @BindView(R.id.progress_one)
    AppCompatTextView progressOne;
    @BindView(R.id.progress_two)
    AppCompatTextView progressTwo;
    @BindView(R.id.progress_three)
    AppCompatTextView progressThree;
    @BindView(R.id.contact)
    AppCompatTextView contact;
    @BindView(R.id.space_text)
    AppCompatTextView mSpaceText;
    @BindView(R.id.space_text_layout)
    ScrollView mSpaceTextLayout;
    @BindView(R.id.title_state)
    AppCompatTextView mTitleState;
    @BindView(R.id.btn_ok)
    AppCompatTextView mBtnOk;
    @BindView(R.id.success_layout)
    LinearLayoutCompat mSuccessLayout;
    @BindView(R.id.success_img)
    LottieAnimationView mSuccessImg;
    @BindView(R.id.success_text)
    AppCompatTextView mSuccessText;
    //1，审核通过    2，提交信息    3，审核失败
    private int mType;
    private RegisterActivity mRegisterActivity;
    /**
     * Created on the first tap of the phone number and reused for later taps; cancelled in
     * onDestroy if it is still showing.
     */
    private CommomDialog mCallCommonDialog;
    /**
     * Read only in the rejected state; if it was never set, string concatenation shows the word
     * null after the prefix.
     */
    private String rejectReason;

    public void setType(int type) {
        mType = type;
    }

    public void setRejectReason(String reason) {
        rejectReason = reason;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_register_third;
    }

    /**
     * Both onAttach overloads store the host as RegisterActivity, which onResume and onViewClicked
     * depend on. The cast throws ClassCastException for any other host activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRegisterActivity = (RegisterActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mRegisterActivity = (RegisterActivity) activity;
    }

    @Override
    public void initView() {
        //给mSuccessImg设置repeatCount，就会循环绘制了
        mSuccessImg.setRepeatCount(LottieDrawable.INFINITE);
        //设置setRepeatMode属性
        mSuccessImg.setRepeatMode(LottieDrawable.RESTART);
    }

    @Override
    public void networkError(Throwable e) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every value except 3 highlights all three progress labels; for example, mType 2 gives
        // setSelected(true) on each, while mType 3 gives setSelected(false).
        progressOne.setSelected(mType != 3);
        progressTwo.setSelected(mType != 3);
        progressThree.setSelected(mType != 3);
        // Each branch sets the visibility of every view it toggles rather than relying on layout
        // defaults, because an earlier resume may have configured the same views for another type.
        if (mType == 1) {
            mRegisterActivity.setTitleView("完成审核");
            mSuccessLayout.setVisibility(View.VISIBLE);
            mTitleState.setText("注册成功，马上挑选货品");
            mSpaceTextLayout.setVisibility(View.GONE);
            mSpaceText.setVisibility(View.GONE);
            contact.setVisibility(View.GONE);
            progressImg.setImageResource(R.mipmap.processthree);
            progressThree.setText("完成审核");
            mBtnOk.setText("去购买");
            mSuccessImg.setAnimation("success.json");
            // The isAnimating check keeps running playback from restarting; onPause pauses it, and
            // the next resume starts it again.
            if (!mSuccessImg.isAnimating()) {
                mSuccessImg.playAnimation();
            }
            mSuccessText.setText("注册成功");
        } else if (mType == 2) {
            mRegisterActivity.setTitleView("等待审核");
            mSuccessLayout.setVisibility(View.VISIBLE);
            mTitleState.setText("已为您成功提交审核!");
            mSpaceTextLayout.setVisibility(View.GONE);
            mSpaceText.setVisibility(View.GONE);
            contact.setVisibility(View.VISIBLE);
            mSuccessImg.setAnimation("wait.json");
            if (!mSuccessImg.isAnimating()) {
                mSuccessImg.playAnimation();
            }
            progressImg.setImageResource(R.mipmap.processthree);
            progressThree.setText("等待审核");
            mSuccessText.setText("等待审核");
            // Builds the contact text so that only the phone number is tappable and coloured;
            // start and end are its offsets, taken just before and just after appending it.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("我们将在24小时内完成对您资料的审核，审核通过后我们将会以短信通知您。如果想加急审核请拨打");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append("13800000000");
            int end = spannableStringBuilder.length();
            // The content text and listener are reapplied on every tap, so the cached dialog
            // always acts through the current listener. The isShowing check keeps a double tap
            // from showing the dialog twice.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mCallCommonDialog == null) {
                        mCallCommonDialog = new CommomDialog(mContext, R.style.dialog, "将要拨打13800000000").setCustomTitle("拨打电话");
                    }
                    mCallCommonDialog.setContentTxt("将要拨打13800000000");
                    mCallCommonDialog.setListener(new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Dismissal happens for both answers; dialing happens only on confirm.
                            if (confirm) {
                                CommonUtils.call(mContext, "13800000000");
                            }
                            dialog.dismiss();
                        }
                    });
                    if (!mCallCommonDialog.isShowing()) {
                        mCallCommonDialog.show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at end falls outside both spans, so the
            // full stop added next stays uncoloured and not clickable.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xfff72a4e), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("。");
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight hides the background it would otherwise paint while the span is pressed.
            contact.setMovementMethod(LinkMovementMethod.getInstance());
            contact.setHighlightColor(getResources().getColor(android.R.color.transparent));
            contact.setText(spannableStringBuilder);
            mBtnOk.setText("确定");
        } else if (mType == 3) {
            // The rejected state uses an empty title and hides the success layout; the reason
            // passed to setRejectReason is shown after a fixed prefix.
            mRegisterActivity.setTitleView("");
            mSuccessLayout.setVisibility(View.GONE);
            mTitleState.setText("您的账号审核未能通过");
            mSpaceTextLayout.setVisibility(View.VISIBLE);
            mSpaceText.setVisibility(View.VISIBLE);
            contact.setVisibility(View.GONE);
            progressImg.setImageResource(R.mipmap.processfour);
            progressThree.setText("审核失败");
            mSpaceText.setText("未通过原因：" + rejectReason);
            mBtnOk.setText("重新编辑资料");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check guards against the binding having already cleared the field.
        if (mSuccessImg != null && mSuccessImg.isAnimating()) {
            mSuccessImg.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the phone dialog so it is not left showing once the fragment is destroyed.
        if (mCallCommonDialog != null && mCallCommonDialog.isShowing()) {
            mCallCommonDialog.cancel();
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        if (mType == 1 || mType != 3) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        } else {//重新编辑资料
            mRegisterActivity.goSecond();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Here the animation is cancelled rather than paused as in onPause, so playback does not
        // continue on a view that is being torn down.
        if (mSuccessImg != null && mSuccessImg.isAnimating()) {
            mSuccessImg.cancelAnimation();
        }
    }
}
