/*
 * Fragment for a personal account page. On each resume it requests profit data from
 * MyInfoPresenter with a fixed parameter map, but only while logged in (or flagged through
 * setOutLogin) and not hidden. The presenter answers through the IMyInfo callback htyMyProfit,
 * which fills the name, avatar, level label, order badges, banner, coupon reminder and balance
 * texts. The response and its inviter are cached so later clicks (copy invite code, qualification
 * link, settings) can read them. Every bound click goes through one ButterKnife handler, and
 * tapping the level row starts a version check whose IUpdateApp callback may launch an APK update.
 */
package com.cyrelix.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.request.RequestOptions;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.CollageOrderActivity;
import com.cyrelix.com.activity.CollectActivity;
import com.cyrelix.com.activity.ManagementAddressActivity;
import com.cyrelix.com.activity.MyCouponActivity;
import com.cyrelix.com.activity.MyIntegralActivity;
import com.cyrelix.com.activity.MyOrderActivity;
import com.cyrelix.com.activity.SetActivity;
import com.cyrelix.com.activity.SuggestNewActivity;
import com.cyrelix.com.activity.UserInfoActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.respones.NewMyIncome;
import com.cyrelix.com.bean.respones.UpdateBean;
import com.cyrelix.com.home.activity.InviteDetailActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.activity.QRCodeActivity;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.interfaces.IMyInfo;
import com.cyrelix.com.interfaces.IUpdateApp;
import com.cyrelix.com.presenter.MyInfoPresenter;
import com.cyrelix.com.presenter.UpdatePresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.ApkUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.utils.StringUtils;
import com.cyrelix.com.weichat.activity.CreditedActivity;
import com.cyrelix.com.weichat.activity.InComeActivity;

import java.util.HashMap;
import java.util.List;

/**
 * The host activity must be a MainActivity, because both onAttach overloads cast to it. The
 * fragment is itself the callback for both presenters and the scroll listener of its
 * NestedScrollView.
 */
public class MyFragment extends BaseFragment implements IUpdateApp, NestedScrollView.OnScrollChangeListener, IMyInfo {

    @BindView(R.id.iv_header)//头像
            AppCompatImageView ivHeader;
    @BindView(R.id.tv_name)//用户名称
            AppCompatTextView tvName;
    @BindView(R.id.wait_pay_num)//等待付款
            TextView mWaitPayNum;

    @BindView(R.id.wait_group_num)//等待成团数量
            TextView mWaitGroupNum;

    @BindView(R.id.wait_send_num)//等待发货
            TextView mWaitSendNum;
    @BindView(R.id.wait_receive_num)//等待收货
            TextView mWaitReceiveNum;

    @BindView(R.id.text_level_layout)
            LinearLayout mLevelUpdate;

    @BindView(R.id.img_level)//等级
            AppCompatTextView mImgLevel;
    @BindView(R.id.banner)//banner
            BGABanner mBGABanner;
    @BindView(R.id.my_purse_money)//钱包金额
            AppCompatTextView mMyPurseMoney;//钱包金额
    @BindView(R.id.coupon_num)//优惠券数量
            AppCompatTextView mCouponNum;//优惠券数量
    @BindView(R.id.coll_num)//收藏数量
            AppCompatTextView mCollNum;//收藏数量
    @BindView(R.id.point_num)//积分数量
            AppCompatTextView mPointNum;//积分数量
    @BindView(R.id.my_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.top_layout)
    RelativeLayout mMyInfoLayout;
    @BindView(R.id.invite_code)
    AppCompatTextView mInviteCode;
    private Typeface mInviteTypeFace;
    private float myInfoHeight;

    @BindView(R.id.pending_value)
    AppCompatTextView mPendingValue;//封印账户
    @BindView(R.id.commission_amount)
    AppCompatTextView mCommissionAmount;//可提现账户
    @BindView(R.id.withdrawable_value)
    AppCompatTextView mWithdrawableValue;//可用礼品卡账户
    @BindView(R.id.estimated_income_value)
    AppCompatTextView mEstimatedIncomeValue;//邀请数量
    @BindView(R.id.my_income)
    AppCompatTextView mMyIncome;//预计总收益
    @BindView(R.id.day_up_num)
    AppCompatTextView mDayUpNum;//偶像账户
    @BindView(R.id.coupon_num_text)
    AppCompatTextView mCouponNumText;//有优惠券提醒


    /**
     * Set only through setOutLogin; when true, onResume loads data even if isLogin() returns
     * false.
     */
    private boolean isOutLogin;
    private RequestOptions mRequestOptions;
    private RequestOptions mRequestOptions4;
    /**
     * Taken from the host in onAttach; onResume uses it to call recovery() when neither login
     * condition holds.
     */
    private MainActivity mMainActivity;
    /**
     * Built once in initView and reused for every profit request; it holds only the entry
     * wechat=0.
     */
    private HashMap<String, String> mParam;
    /**
     * Inviter from the last profit response; null until one arrives, and forwarded to SetActivity
     * as the "inviter" extra.
     */
    private String mInviter;
    @BindView(R.id.ll_qualification)
    LinearLayout mQualificationView;//获取资料入口
    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_level)
    TextView tvLevel;//版本名称

    @BindView(R.id.pre_order_layout)
    LinearLayoutCompat mPreOrderLayout;

    @BindView(R.id.pre_wait_pay)
    LinearLayoutCompat preWaitPay;
    @BindView(R.id.pre_wait_group)
    LinearLayoutCompat preWaitGroup;
    @BindView(R.id.pre_wait_send)
    LinearLayoutCompat preWaitSend;
    @BindView(R.id.pre_wait_receive)
    LinearLayoutCompat preWaitReceive;
    @BindView(R.id.pre_wait_after)
    LinearLayoutCompat preWaitAfter;


    private MyInfoPresenter mPresenter;
    /**
     * Last profit response, possibly null. The invite-code copy and qualification clicks read it,
     * so before the first response they show a toast or do nothing.
     */
    private NewMyIncome mNewMyIncome;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity type.
        mMainActivity = (MainActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Uses getActivity() rather than the context argument, with the same MainActivity
        // requirement as the other overload.
        mMainActivity = (MainActivity) getActivity();
    }

    /**
     * Lets the owner make onResume load data regardless of isLogin(); the value stays until set
     * again.
     */
    public void setOutLogin(boolean isOutLogin) {
        this.isOutLogin = isOutLogin;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }


    @Override
    public void initView() {
        // loadFromNetwork dereferences mPresenter and mParam, so both must be set before the first
        // load in onResume.
        mPresenter = new MyInfoPresenter();
        mParam = new HashMap<>();
        mParam.put("wechat", "0");
        // Circle-crop options, applied to the avatar image in htyMyProfit.
        mRequestOptions = GlideUtil.getCircle();
        mRequestOptions4 = GlideUtil.getRoundedCorners(mContext, 4);
        mInviteTypeFace = CommonUtils.getTypeFace(mContext, "fonts/Source_Han_Sans_CN_Bold.ttf");
        mNestedScrollView.setOnScrollChangeListener(this);
        // The version label comes from the app_version format string with a literal value, not
        // from the installed package.
        tvLevel.setText(getString(R.string.app_version, "3.9.1"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the request even when logged in. When not logged in and not
        // flagged, control goes to MainActivity.recovery() instead.
        if (isOutLogin || isLogin()) {
            //更新个人信息
            if (!isHidden()) {
                loadFromNetwork();
            }
        } else {
            mMainActivity.recovery();
        }

    }

    private void loadFromNetwork() {
        // The result comes back through htyMyProfit, or through networkError on failure, because
        // this fragment is passed as the callback.
        mPresenter.htyMyProfit(mContext, this, mParam);
    }


    /**
     * Single click target for all listed ids; the view id picks the destination, and an id with no
     * case below does nothing.
     */
    @OnClick({R.id.ll_my_set, R.id.ll_my_integral, R.id.iv_header, R.id.ll_yonjing, R.id.ll_contant, R.id.ll_dsh, R.id.ll_dfk
            , R.id.ll_dfh, R.id.ll_thh, R.id.ll_youhuiquan, R.id.ll_collect, R.id.ll_adress, R.id.ll_suggest,
            R.id.ll_rule, R.id.ll_my_order, R.id.pending_layout, R.id.withdrawable_layout, R.id.info_qrcode,
            R.id.info_qrcode_text, R.id.coupon_container, R.id.person_layout, R.id.ll_qualification, R.id.text_level_layout, R.id.pre_order_top,
            R.id.pre_wait_group, R.id.pre_wait_pay, R.id.pre_wait_send, R.id.pre_wait_receive, R.id.pre_wait_after
            , R.id.invite_code_copy})
    public void OnClick(final View view) {
        switch (view.getId()) {
            case R.id.ll_my_set:
                // Settings receives the inviter from the last profit response, which is null
                // before the first load.
                Intent intent = new Intent(getActivity(), SetActivity.class);
                intent.putExtra("inviter", mInviter);
                openPage(intent);
                break;
            case R.id.ll_my_integral:
                openPage(MyIntegralActivity.class);
                break;
            case R.id.iv_header://跳编辑页面
                openPage(UserInfoActivity.class);
                break;
            case R.id.info_qrcode:
            // Both QR views share this case and open the same page.
            case R.id.info_qrcode_text://跳二维码
                openPage(new Intent(mContext, QRCodeActivity.class));
                break;
            case R.id.ll_thh:
                goOrderActivity(5, MyOrderActivity.class);
                break;
            case R.id.ll_yonjing:
                openPage(new Intent(getActivity(), InComeActivity.class));
                break;
            case R.id.ll_dfh://跳订单--待发货
                goOrderActivity(2, MyOrderActivity.class);
                break;
            case R.id.ll_dfk://跳订单--待付款
                goOrderActivity(1, MyOrderActivity.class);
                break;
            case R.id.ll_dsh://跳订单--待收货
                goOrderActivity(3, MyOrderActivity.class);
                break;
            case R.id.ll_contant://联系客服
                ActivityUtil.openQiYuActivity(getActivity());
                break;
            case R.id.ll_suggest://意见反馈
                openPage(SuggestNewActivity.class);
                break;
            case R.id.ll_my_order://查看所有订单
                goOrderActivity(0, MyOrderActivity.class);
                break;
            case R.id.ll_rule://规则说明
                ActivityUtil.openRuleSettingActivity(mContext);
                break;
            case R.id.pending_layout://封印账户--跳转账户明细
                openPage(CreditedActivity.class);
                break;

            case R.id.withdrawable_layout://跳转--可提现
                openPage(InComeActivity.class);
                break;
            case R.id.ll_collect://跳转-收藏
                openPage(CollectActivity.class);
                break;
            case R.id.ll_adress://地址列表
                openPage(ManagementAddressActivity.class);
                break;
            case R.id.ll_youhuiquan://我的优惠券
                openPage(MyCouponActivity.class);
                break;
            case R.id.person_layout://邀请会员
                // Same guard as goOrderActivity: opens only if CommonUtils does not report a
                // repeat click, then resets the click time either way.
                if (!CommonUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, InviteDetailActivity.class));
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.text_level_layout:
                // Disabled until queryVersionUpdate runs, so further taps cannot start extra
                // checks while one is pending.
                mLevelUpdate.setEnabled(false);
                UpdatePresenter updatePresenter = new UpdatePresenter();
                updatePresenter.queryVersionUpdate(getContext(), this, 3);
                break;
            case R.id.ll_qualification://获取资料
                // Nothing happens until a response with a center model has arrived; then the
                // model's VIP URL opens in a web page.
                if (mNewMyIncome != null) {
                    NewMyIncome.MyCenterModelBean myCenterModel = mNewMyIncome.getMyCenterModel();
                    if (null != myCenterModel) {
                        //跳转-二级H5页面-获取资料
                        ActivityUtil.openWeb(mContext, "0", myCenterModel.getVipUrl(), false, false
                                , false);
                    }
                }
                break;
            case R.id.pre_order_top: //拼团订单
                goOrderActivity(0, CollageOrderActivity.class);
                break;
            case R.id.pre_wait_pay: //等待付款
                goOrderActivity(1, CollageOrderActivity.class);
                break;
            case R.id.pre_wait_group: //等待成团
                goOrderActivity(2, CollageOrderActivity.class);
                break;

            case R.id.pre_wait_send: //等待待发货
                goOrderActivity(3, CollageOrderActivity.class);
                break;
            case R.id.pre_wait_receive: //等待收货
                goOrderActivity(4, CollageOrderActivity.class);
                break;

            case R.id.pre_wait_after: //售后
                goOrderActivity(6, CollageOrderActivity.class);
                break;
            case R.id.invite_code_copy://复制邀请码
                // Copies the invite token from the last response; a missing response or missing
                // center model both give the same not-found toast.
                if (mNewMyIncome != null) {
                    NewMyIncome.MyCenterModelBean models = mNewMyIncome.getMyCenterModel();
                    if (null != models) {
                        String token = models.getInviteToken();
                        CommonUtils.copyText(mContext, token);
                        showToast("复制成功");
                    } else {
                        showToast("邀请码不存在！");
                    }
                } else {
                    showToast("邀请码不存在！");
                }

                break;

        }
    }

    /**
     * Opens class c with an int "type" extra. For example, ll_dfk sends 1 to MyOrderActivity and
     * pre_wait_after sends 6 to CollageOrderActivity.
     */
    private void goOrderActivity(int type, Class<?> c) {
        // Skipped when CommonUtils reports a double click; the last click time is reset afterwards
        // in both cases.
        if (!CommonUtils.isDoubleClick()) {
            Intent intent1 = new Intent(mContext, c);
            intent1.putExtra("type", type);
            openPage(intent1);
        }
        CommonUtils.resetLastClickTime();
    }

    @Override
    public void queryVersionUpdate(UpdateBean bean) {
        // Re-enabled before the null check, so the level row becomes tappable again whatever the
        // result.
        mLevelUpdate.setEnabled(true);
        if (bean == null) return;
        int updateFlag = bean.getUpgradeFlag();
        // Only flags 1 and 2 start an update; any other flag does nothing. The fifth argument is
        // true only for flag 2.
        if (updateFlag == 1 || updateFlag == 2) {
            // Writes false to the info_save key in the default MMKV store before handing over to
            // ApkUtil.
            MMKV.defaultMMKV().encode("info_save", false);
            ApkUtil.update(getContext(), bean.getAndroidApkUrl(), bean.getVersion(),
                    bean.getContent(), updateFlag == 2, null);
        }
    }

    @Override
    public void networkError(Throwable e) {
        // Shows a network toast only; every view keeps its previous value.
        showToast(R.string.please_check_network);
    }

    @Override
    public void myPoster(List<String> list) {
    }

    @Override
    public void htyMyProfit(NewMyIncome newMyIncome) {
        // Responses arriving after the fragment is detached are dropped, because getString and the
        // view updates need an attached fragment.
        if (!isAdded()) return;
        // Stored before the null check, so a null response also clears the cached data that the
        // click handlers read.
        mNewMyIncome = newMyIncome;
        if (mNewMyIncome == null) return;
        mInviter = mNewMyIncome.getInviter();
        boolean collageOpenSign = newMyIncome.getCollageOpenSign();
        // The pre-order row is visible only when collageOpenSign is true.
        mPreOrderLayout.setVisibility(collageOpenSign ? View.VISIBLE : View.GONE);
        String balance = newMyIncome.getBalance();
        String expectAllProfit = newMyIncome.getExpectAllProfit();
        String inviteFriendsImg = newMyIncome.getInviteFriendsImg();
        String pendingEntryAmount = newMyIncome.getPendingEntryAmount();
        String rechargeBalance = newMyIncome.getRechargeBalance();
        String returnCashRate = newMyIncome.getReturnCashRate();
        String todayBalance = newMyIncome.getTodayBalance();
        NewMyIncome.MyCenterModelBean models = mNewMyIncome.getMyCenterModel();
        // Profile, level and badge views update only when the center model is present; otherwise
        // they keep earlier values. The banner and balances below still update either way.
        if (null != models) {
            int collNum = models.getCollNum();
            String couponNum = models.getCouponNum();
            String pointNum = models.getPointNum();
            String headImg = models.getHeadImg();//头像
            String inviteToken = models.getInviteToken();//邀请码
            int level = models.getLevel();//等级
            String tradeAmount180 = models.getTradeAmount180();
            int waitPayOrderCount = models.getWaitPayOrderCount();
            int waitReceiveOrderCount = models.getWaitReceiveOrderCount();
            int waitRefundOrderCount = models.getWaitRefundOrderCount();
            int waitSendOrderCount = models.getWaitSendOrderCount();
            String realName = models.getRealName();
            if (TextUtils.isEmpty(realName)) {
                tvName.setText("");
            } else {
                tvName.setText(realName);
            }
            mInviteCode.setText(getString(R.string.invite_code, inviteToken));
            mCollNum.setText(String.valueOf(collNum));
            mCouponNum.setText(couponNum);
            mPointNum.setText(pointNum);
            // An empty avatar URL falls back to the bundled default head icon; otherwise Glide
            // loads it with the circle options.
            if (TextUtils.isEmpty(headImg)) {
                ivHeader.setImageResource(R.mipmap.shop_default_head_icon);
            } else {
                GlideApp.with(mContext).load(headImg).apply(mRequestOptions).into(ivHeader);
            }
            // levelIcon is only compared with 0 below. Levels 1 to 6 keep it non-zero, so the
            // label shows that level's text, with 5 and 6 keeping the default icon value. Any
            // other level, such as 0, hides the label.
            String levelText = "";
            int levelIcon = R.mipmap.vip_icon_five;
            switch (level) {
                case 1:
                    levelText = getString(R.string.level_1);
                    levelIcon = R.mipmap.vip_icon_one;
                    break;
                case 2:
                    levelText = getString(R.string.level_2);
                    levelIcon = R.mipmap.vip_icon_two;
                    break;
                case 3:
                    levelText = getString(R.string.level_3);
                    levelIcon = R.mipmap.vip_icon_three;
                    break;
                case 4:
                    levelText = getString(R.string.level_4);
                    levelIcon = R.mipmap.vip_icon_four;
                    break;
                case 5:
                    levelText = getString(R.string.level_5);
                    break;
                case 6:
                    levelText = getString(R.string.level_6);
                    break;
                default:
                    levelIcon = 0;
                    break;
            }
            if (levelIcon == 0) {
                mImgLevel.setVisibility(View.GONE);
            } else {
                mImgLevel.setVisibility(View.VISIBLE);
                mImgLevel.setText(levelText);
            }
            // Each badge hides at zero and shows the count otherwise; for example, 3 unpaid orders
            // shows "3" in tv1. tv1 to tv4 follow the pay, send, receive and refund counts.
            if (waitPayOrderCount == 0) {
                tv1.setVisibility(View.GONE);
            } else {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(String.valueOf(waitPayOrderCount));
            }
            if (waitSendOrderCount == 0) {
                tv2.setVisibility(View.GONE);
            } else {
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(String.valueOf(waitSendOrderCount));
            }
            if (waitReceiveOrderCount == 0) {
                tv3.setVisibility(View.GONE);
            } else {
                tv3.setVisibility(View.VISIBLE);
                tv3.setText(String.valueOf(waitReceiveOrderCount));
            }
            if (waitRefundOrderCount == 0) {
                tv4.setVisibility(View.GONE);
            } else {
                tv4.setVisibility(View.VISIBLE);
                tv4.setText(String.valueOf(waitRefundOrderCount));
            }

            // The same zero-hides rule applies to the collage counters shown in mWaitPayNum,
            // mWaitGroupNum, mWaitSendNum and mWaitReceiveNum.
            int collageWaitPayOrderCount = models.getCollageWaitPayOrderCount();
            if (collageWaitPayOrderCount == 0) {
                mWaitPayNum.setVisibility(View.GONE);
            } else {
                mWaitPayNum.setVisibility(View.VISIBLE);
                mWaitPayNum.setText(String.valueOf(collageWaitPayOrderCount));
            }
            int collageWaitSuccessCount = models.getCollageWaitSuccessCount();
            if (collageWaitSuccessCount == 0) {
                mWaitGroupNum.setVisibility(View.GONE);
            } else {
                mWaitGroupNum.setVisibility(View.VISIBLE);
                mWaitGroupNum.setText(String.valueOf(collageWaitSuccessCount));
            }

            int collageWaitSendOrderCount = models.getCollageWaitSendOrderCount();
            if (collageWaitSendOrderCount == 0) {
                mWaitSendNum.setVisibility(View.GONE);
            } else {
                mWaitSendNum.setVisibility(View.VISIBLE);
                mWaitSendNum.setText(String.valueOf(collageWaitSendOrderCount));
            }
            int collageWaitReceiveOrderCount = models.getCollageWaitReceiveOrderCount();
            if (collageWaitReceiveOrderCount == 0) {
                mWaitReceiveNum.setVisibility(View.GONE);
            } else {
                mWaitReceiveNum.setVisibility(View.VISIBLE);
                mWaitReceiveNum.setText(String.valueOf(collageWaitReceiveOrderCount));
            }
        }
        List<HomeNewChangeBean.BannerBean> banner = mNewMyIncome.getBanner();
        // A null or empty list hides the banner. Otherwise the first item's height sizes the whole
        // banner: a first item of height 300 makes it 300 px tall.
        if (banner != null && !banner.isEmpty()) {
            HomeNewChangeBean.BannerBean bannerBean = banner.get(0);
            int height = bannerBean.getHeight();
            ViewGroup.LayoutParams layoutParams = mBGABanner.getLayoutParams();
            layoutParams.height = height;
            mBGABanner.setLayoutParams(layoutParams);
            // Auto-play runs only with two or more items.
            mBGABanner.setAutoPlayAble(banner.size() > 1);
            //设置适配器
            mBGABanner.setAdapter((BGABanner.Adapter<FrameLayout, HomeNewChangeBean.BannerBean>) (banner1, itemView, model, position) -> {
                if (model == null) return;
                String defaultPic = model.getDefaultPic();
                AppCompatImageView imageView = itemView.findViewById(R.id.banner_img);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                params.height = model.getHeight();
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideApp.with(mContext).load(defaultPic).placeholder(R.drawable.icon_no_photo).into(imageView);
            });
            //设置代理，启动页面的点击事件
            mBGABanner.setDelegate((BGABanner.Delegate<FrameLayout, HomeNewChangeBean.BannerBean>) (banner12, itemView, model, position) -> {
                if (model == null) return;
                String jumpUrl = model.getJumpUrl();
                if (TextUtils.isEmpty(jumpUrl)) {
                    return;
                }
                ActivityUtil.openWeb(mContext, model.getJumpType(), jumpUrl, false, false, true);
            });
            // Keeps the shown page across refreshes: the index is read before setData and restored
            // after, with -1 mapped to 0.
            int item = mBGABanner.getCurrentItem();
            int currPosition = item == -1 ? 0 : item;//设置显示的item
            mBGABanner.setData(R.layout.banner_item_image, banner, null);
            mBGABanner.setCurrentItem(currPosition);
            // Re-shows a banner that an earlier empty response hid.
            if (mBGABanner.getVisibility() == View.GONE) {
                mBGABanner.setVisibility(View.VISIBLE);
            }
        } else {
            mBGABanner.setVisibility(View.GONE);
        }
        String overtimeCouponNum = newMyIncome.getOvertimeCouponNum();
        // Only the exact string "0" hides the reminder; any other value, including null, shows it
        // with that value formatted in.
        if ("0".equals(overtimeCouponNum)) {
            mCouponNumText.setVisibility(View.GONE);
        } else {
            mCouponNumText.setVisibility(View.VISIBLE);
            mCouponNumText.setText(getString(R.string.coupon_expiring_soon, overtimeCouponNum));
        }

        // Both labels show the same balance field, and "0" when it is null.
        mCommissionAmount.setText(balance == null ? "0" : balance);//可提现佣金
        mWithdrawableValue.setText(balance == null ? "0" : balance);//可用礼品卡账户
        mPendingValue.setText(pendingEntryAmount == null ? "0" : pendingEntryAmount);//封印账户
        int inviteNum = newMyIncome.getInviteNum();
        mEstimatedIncomeValue.setText(String.valueOf(inviteNum));

        // An empty or null total hides the label; otherwise the amount sits between a fixed prefix
        // and suffix, coloured 0xFF333333.
        if (TextUtils.isEmpty(expectAllProfit)) {
            mMyIncome.setVisibility(View.GONE);
        } else {
            //设置颜色为黑色
            SpannableStringBuilder colorText = StringUtils.getColorText("(预计总收益 ", 0xFF333333, expectAllProfit, " 元)");
            mMyIncome.setText(colorText);//预计总收益
            mMyIncome.setVisibility(View.VISIBLE);
        }
        // Hidden for null or "0", while an empty string still shows the label.
        if (todayBalance == null || "0".equals(todayBalance)) {
            mDayUpNum.setVisibility(View.GONE);
        } else {//今日新增偶像账户
            mDayUpNum.setVisibility(View.VISIBLE);
            mDayUpNum.setText(getString(R.string.day_up_add, todayBalance));
            mDayUpNum.setSelected(true);//必须选中才能滚动
        }
        // Shown with a ¥ prefix at the view's own size, while the digits are sized in sp through
        // AbsoluteSizeSpan with dip set to true.
        if (TextUtils.isEmpty(rechargeBalance) || "0".equals(rechargeBalance)) {//偶像账户
            mMyPurseMoney.setVisibility(View.GONE);
        } else {
            mMyPurseMoney.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("¥");
            // Take "12.50": the builder becomes "¥12." with end 4, then "¥12.50" with length 6.
            // Indexes 1 to 4 ("12.") get 10sp and 4 to 6 ("50") get 8sp. The -1 limit keeps a
            // trailing empty part, so "12." still has split[1]; with more dots only the first two
            // parts are used.
            if (rechargeBalance.contains(".")) {//处理小数点
                String[] split = rechargeBalance.split("\\.", -1);
                builder.append(split[0]);
                builder.append(".");
                int end = builder.length();
                builder.append(split[1]);
                int length = builder.length();
                builder.setSpan(new AbsoluteSizeSpan(10, true), 1, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(8, true), end, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            } else {
                // A whole number gets 10sp for everything after ¥; for example, "25" is spanned
                // from index 1 to 3.
                builder.append(rechargeBalance);
                builder.setSpan(new AbsoluteSizeSpan(10, true), 1, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mMyPurseMoney.setText(builder);
        }
    }

    /**
     * Scroll events from mNestedScrollView arrive here because initView registers this fragment,
     * and they change nothing.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
