/*
 * Return-insurance info screen. initView fills three texts from the Intent's "day" and
 * "single_amount" extras and colors the day span and the price span. The "show_btn" extra decides
 * whether the confirm image is visible. Tapping that image sets RESULT_OK before closing, so a
 * caller that started this screen for a result can tell confirmation apart from a plain back.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

/**
 * 退货险介绍
 */
public class ReturnInsuranceActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.insure_day_top)
    AppCompatTextView mInsureDayTop;
    @BindView(R.id.insure_money_center)
    AppCompatTextView mInsureMoneyCenter;
    @BindView(R.id.insure_day_bottom)
    AppCompatTextView mInsureDayBottom;
    @BindView(R.id.insure_ok)
    AppCompatImageView mInsureOk;

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_insurance;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        mTitleView.setText("退货险介绍");
        Intent intent = getIntent();
        if (null == intent) return;
        boolean show = intent.getBooleanExtra("show_btn", false);
        mInsureOk.setVisibility(show ? View.VISIBLE : View.GONE);
        // Defaults of 60 days and 15.00 apply when the extras are missing.
        int day = intent.getIntExtra("day", 60);
        double singleAmount = intent.getDoubleExtra("single_amount", 15.00D);
        mInsureDayTop.setText("汇童易退货险，" + day + "天卖不掉安心退");
        SpannableStringBuilder out1 = new SpannableStringBuilder("发货后");
        int start1 = out1.length();
        out1.append(String.valueOf(day)).append("天内");
        // The span covers the number plus "天内": with day 60, "发货后" is 3 characters long, so start1
        // is 3 and end1 is 7.
        int end1 = out1.length();
        out1.append("，可对投保的退货险商品无理由退货。");
        // INCLUSIVE_EXCLUSIVE means text later added at the span's end is not colored.
        out1.setSpan(new ForegroundColorSpan(Color.parseColor("#3C41FF")), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mInsureDayBottom.setText(out1);
        mInsureDayBottom.setText(out1);
        SpannableStringBuilder out2 = new SpannableStringBuilder("会员下单后可为每件商品投保退货险，每件为");
        int start2 = out2.length();
        // String.valueOf on a double keeps the decimal, so 15.00 shows as "15.0元"; with the
        // 20-character prefix, the span runs from 20 to 25.
        out2.append(String.valueOf(singleAmount)).append("元");
        int end2 = out2.length();
        out2.setSpan(new ForegroundColorSpan(Color.parseColor("#3C41FF")), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This is appended after setSpan, and because the span excludes its end, the closing "。"
        // stays uncolored.
        out2.append("。");
        mInsureMoneyCenter.setText(out2);
    }

    @Override
    public void networkError(Throwable e) {

    }

    @OnClick({R.id.back_layout, R.id.insure_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.insure_ok:
                setResult(RESULT_OK);
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
