/*
 * Shows the wallet summary: balance, commission and a banner carousel, fetched through
 * BanlancePresenter once the view is set up. initView puts the state layout into its showLoginView
 * state and sends the wallet-info request. Either getWalletInfo or networkError switches back to
 * the content view. Taps on the balance and commission rows open their detail screens. This screen
 * sends only the wallet-info request, and the other IBanlance callbacks are empty.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.BanlanceBean;
import com.cyrelix.com.bean.respones.BanlanceDetailsList;
import com.cyrelix.com.bean.respones.CommissionBean;
import com.cyrelix.com.bean.respones.PointBeanList;
import com.cyrelix.com.interfaces.IBanlance;
import com.cyrelix.com.myview.GlideImageLoader;
import com.cyrelix.com.presenter.BanlancePresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.weichat.activity.InComeActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements IBanlance {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_banlance)
    TextView tvBanlance;
    @BindView(R.id.tv_yongjing)
    TextView tvYongjing;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    BanlancePresenter banlancePresenter;

    @Override
    public void initView() {
        mStateLayout.showLoginView();
        tvTitle.setText("我的钱包");
        // The request is sent once per creation, not on resume, so amounts do not refresh when the
        // user returns from a detail screen.
        banlancePresenter.getWalletInfo(this, this);
    }

    @OnClick({R.id.ll_my_yuer, R.id.ll_my_yongjin, R.id.rl_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_yuer:
                openPage(MyBalanceActivity.class);
                break;
            case R.id.ll_my_yongjin:
                // Reuses this activity's own intent and only changes its target class, so every
                // extra this screen was started with is passed on to InComeActivity.
                Intent intent = getIntent();
                intent.setClass(this, InComeActivity.class);
                openPage(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
        }

    }

    @Override
    public void initPresenter() {
        banlancePresenter = new BanlancePresenter();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void networkError(Throwable e) {
        // Switching to the content view on failure keeps the state layout from staying in the
        // state initView set.
        mStateLayout.showContentView();
        showToast(R.string.please_check_network);
    }

    @Override
    public void getWalletAmount(String userId) {

    }

    @Override
    public void myCommission(CommissionBean commissionBean) {

    }

    @Override
    public void myPoint(PointBeanList pointBeanList) {

    }

    @Override
    public void withdrawForCommission(String message) {

    }

    @Override
    public void getWalletInfo(BanlanceBean banlanceBean) {
        mStateLayout.showContentView();
        // Both amounts use the same income string resource, each passed as its only format
        // argument.
        tvBanlance.setText(getString(R.string.income, banlanceBean.getBalance()));
        tvYongjing.setText(getString(R.string.income, banlanceBean.getCommission()));
        List<String> imagePaths = new ArrayList<>();
        // Only the picture URLs go to the banner; the jump URLs stay in banlanceBean for the click
        // handler.
        for (int i = 0; i < banlanceBean.getBannerList().size(); i++) {
            imagePaths.add(banlanceBean.getBannerList().get(i).getPicUrl());
        }
        banner.setAdapter(new GlideImageLoader()).setDatas(imagePaths).start();
        // A click handler is attached only when there is exactly one banner, and it opens that
        // banner's jumpUrl in the web screen. With zero or several banners, taps do nothing here.
        if (banlanceBean.getBannerList().size() == 1) {
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again and checked at click time before index 0 is used.
                    List<BanlanceBean.BannerListBean> bannerList = banlanceBean.getBannerList();
                    if (bannerList != null && !bannerList.isEmpty()) {
                        ActivityUtil.openWeb(WalletActivity.this, "0", bannerList.get(0).getJumpUrl(), false,false,false);
                    }
                }
            });
        }
    }

    @Override
    public void queryBalanceLogList(BanlanceDetailsList banlanceDetailsList) {

    }
}
