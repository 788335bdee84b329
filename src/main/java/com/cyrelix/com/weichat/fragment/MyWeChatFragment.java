/*
 * The presenter and views are created once in onViewCreated. The presenter then answers through
 * this fragment's IWeChatHome callbacks, which fill the head image, name, introduction and QR
 * image, or open the shop link. Home info is requested on each resume while the fragment is
 * visible, and the QR code in fetchData, so both depend on onViewCreated having run first. The
 * last home info received is kept for the settings button. The order tabs are child fragments in a
 * pager tied to a sliding tab strip.
 */
package com.cyrelix.com.weichat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.weichat.activity.CustomerActivity;
import com.cyrelix.com.weichat.activity.InComeActivity;
import com.cyrelix.com.weichat.activity.MaterialListActivity;
import com.cyrelix.com.weichat.activity.WeChatSettingActivity;
import com.cyrelix.com.weichat.activity.WeiChatActivity;
import com.cyrelix.com.weichat.activity.WeiChatBatchNoGoodActivity;
import com.cyrelix.com.weichat.activity.WeiChatPlatformGoodsActivity;
import com.cyrelix.com.weichat.adapter.WeiChatFragmentPagerAdapter;
import com.cyrelix.com.weichat.interfaces.IWeChatHome;
import com.cyrelix.com.weichat.presenter.WeChatHomePresenter;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.cyrelix.com.weichat.response.UploadFileResult;

/**
 * 微店 (main tab 2): the shop's head (appforweachat/index/info, read again on every visible resume)
 * and QR code (index/qrcode), "我的微店" opening the shop link (index/my/weidian), entries to the
 * settings, goods, batch, cloud warehouse, materials, customers and income screens, and the shop's
 * orders by status plus its after-sale orders as tabs below.
 */
public class MyWeChatFragment extends BaseFragment implements IWeChatHome {

    private ImageView mHeadView;
    private TextView mNameView;
    private TextView mIntroduceView;
    private ImageView mQrcodeView;
    /**
     * Created in onViewCreated and used by fetchData, onResume and the shop button, all of which
     * assume it already exists.
     */
    private WeChatHomePresenter mWeChatHomePresenter;
    /**
     * Set only by weChatHomeInfo and never cleared, so a later null answer keeps the previous
     * profile.
     */
    private HomeInfo mHomeInfo;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_wechat;
    }

    @Override
    public void initView() {
        // The views are looked up in onViewCreated: this page has no ButterKnife binding.
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BaseFragment keeps its view across re-creation, so it is set up once.
        if (mWeChatHomePresenter != null) return;
        mWeChatHomePresenter = new WeChatHomePresenter();
        mHeadView = view.findViewById(R.id.wechat_head);
        mNameView = view.findViewById(R.id.wechat_name);
        mIntroduceView = view.findViewById(R.id.wechat_introduce);
        mQrcodeView = view.findViewById(R.id.wechat_qrcode);
        view.findViewById(R.id.wechat_setting).setOnClickListener(v -> {
            // 设置页的内容全部来自首页数据，未加载到时不打开
            if (mHomeInfo != null) {
                Intent intent = new Intent(getContext(), WeChatSettingActivity.class);
                // HomeInfo is Serializable, which lets it travel in the intent as the "home_info"
                // extra.
                intent.putExtra("home_info", mHomeInfo);
                openPage(intent);
            }
        });
        // The link comes back later through weChatHomeWeidian, which opens it.
        view.findViewById(R.id.wechat_my_shop).setOnClickListener(v -> mWeChatHomePresenter.weChatHomeWeidian(getContext(), this));
        view.findViewById(R.id.wechat_goods).setOnClickListener(v -> openPage(WeiChatActivity.class));
        view.findViewById(R.id.wechat_batch).setOnClickListener(v -> openPage(WeiChatBatchNoGoodActivity.class));
        view.findViewById(R.id.wechat_platform).setOnClickListener(v -> openPage(WeiChatPlatformGoodsActivity.class));
        view.findViewById(R.id.wechat_material).setOnClickListener(v -> openPage(MaterialListActivity.class));
        view.findViewById(R.id.wechat_customer).setOnClickListener(v -> openPage(CustomerActivity.class));
        view.findViewById(R.id.wechat_income).setOnClickListener(v -> openPage(InComeActivity.class));

        // 订单状态：0 全部，1 待付款，2 待发货，3 待收货，4 已完成
        WeiChatFragmentPagerAdapter adapter = new WeiChatFragmentPagerAdapter(getChildFragmentManager());
        // The tab index is also the status passed to newInstance, so the titles must stay in
        // status order; for example, index 2 gives 待发货.
        String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            adapter.addFragment(WeiChatOrderFragment.newInstance(i), titles[i]);
        }
        // The after-sale tab gets 5, one past the last order status, and is added last, so it sits
        // at pager index 5.
        adapter.addFragment(WeiChatAfterSaleFragment.newInstance(5), "售后");
        ViewPager pager = view.findViewById(R.id.wechat_order_pager);
        // The adapter is set before the tab strip is attached, because SlidingTabLayout builds its
        // tabs from the pager's adapter.
        pager.setAdapter(adapter);
        ((SlidingTabLayout) view.findViewById(R.id.wechat_order_tab)).setViewPager(pager);
    }

    @Override
    public void fetchData() {
        // Only the QR code is loaded here; the head data is loaded in onResume, so it is read
        // again each time this page comes back from another screen.
        mWeChatHomePresenter.weChatHomeQrcode(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the fragment is hidden behind another main tab.
        if (!isHidden()) {
            mWeChatHomePresenter.weChatHomeInfo(getContext(), this);
        }
    }

    @Override
    public void weChatHomeInfo(HomeInfo data) {
        // A null answer leaves the old values on screen and mHomeInfo unchanged.
        if (data == null) {
            return;
        }
        mHomeInfo = data;
        GlideApp.with(this).load(data.getHeadImg()).into(mHeadView);
        mNameView.setText(data.getName());
        mIntroduceView.setText(data.getIntroduce());
    }

    @Override
    public void weChatHomeQrcode(String data) {
        // The string is loaded directly as the image address.
        GlideApp.with(this).load(data).into(mQrcodeView);
    }

    @Override
    public void weChatHomeWeidian(String data) {
        ActivityUtil.openWeb(getContext(), "0", data, false, false, false);
    }

    @Override
    public void networkError(Throwable e) {
        // Every request failure gives the same toast, and nothing shown on screen is reset.
        showToast(R.string.please_check_network);
    }

    @Override
    public void weChatHomeOpen(String data) {
    }

    @Override
    public void weChatHomeSetting(String data) {
    }

    @Override
    public void weChatHomeFileUpload(UploadFileResult data) {
    }
}
