/*
 * Shows the user's invite code, QR image, invited-friend summary and, when the server enables it,
 * an earnings or invite-count leaderboard. initView puts the state layout in loading mode and
 * calls loadFromNetwork, which sends the current mInviteType to the presenter. The result arrives
 * in listInviteRank, which feeds queryInviteFriendInfo and then dealList. Failures arrive in
 * networkError or error. Shared state ties the parts together: mInviteBean feeds the click
 * handlers, mInviteType picks both the request and the figures shown, and mShowRank with
 * mInviteHideY drive the floating button in onScrollChange.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.pribevia.statelayout.StateLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.invite.IInvite;
import com.cyrelix.com.home.invite.InviteBean;
import com.cyrelix.com.home.invite.InviteDetailBean;
import com.cyrelix.com.home.invite.InviteDetailReq;
import com.cyrelix.com.home.invite.InviteIncomeAdapter;
import com.cyrelix.com.home.invite.InviteList;
import com.cyrelix.com.home.invite.InviteMuiltyBean;
import com.cyrelix.com.home.invite.InvitePresenter;
import com.cyrelix.com.myview.InviteItemView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.activity.InComeActivity;
import com.cyrelix.com.weichat.utils.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请页面
 */
public class InviteActivity extends BaseActivity implements IInvite, NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.add_edit)
    TextView mExtraView;
    @BindView(R.id.btn_invite_bottom_float)
    AppCompatImageView mBtnInviteBottomFloat;
    /**
     * Loaded from the bean's QR URL in queryInviteFriendInfo, with a placeholder until the image
     * arrives.
     */
    @BindView(R.id.invite_qcode)
    AppCompatImageView mInviteQcode;//邀请码-二维码
    @BindView(R.id.invite_code)
    AppCompatTextView mInviteCode;//邀请码-码
    /**
     * This bar and mInviteAlreadyBottom are hidden together when the invite count string is
     * exactly "0".
     */
    @BindView(R.id.invite_already_top)
    LinearLayoutCompat mInviteAlreadyTop;
    @BindView(R.id.invite_money)
    AppCompatTextView mInviteMoney;
    @BindView(R.id.invite_friend_num)
    AppCompatTextView mInviteFriendNum;
    @BindView(R.id.invite_nested_view)
    NestedScrollView mInviteNestedView;
    @BindView(R.id.invite_already_bottom)
    LinearLayoutCompat mInviteAlreadyBottom;
    @BindView(R.id.marqueeView)
    MarqueeView<String> mMarqueeView;//提示
    @BindView(R.id.invite_first_detail)
    InviteItemView mInviteFirstItemView;
    @BindView(R.id.invite_second_detail)
    InviteItemView mInviteSecondItemView;
    @BindView(R.id.btn_more)
    AppCompatTextView mBtnMore;
    @BindView(R.id.btn_invite_top)
    AppCompatImageView mBtnInvite;//邀请-top
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    /**
     * Visible only when the response says the ranking is off; dealList hides it otherwise.
     */
    @BindView(R.id.top_share_layout)//未开启排行榜布局
            FrameLayout mTopShareLayout;
    /**
     * Inflated lazily on the first response that enables the ranking. Whether it has been
     * inflated, and the inflated view, are kept as tags on the stub, not in a field.
     */
    @BindView(R.id.stub_invite_list)
    ViewStub mStubInviteList;
    private InvitePresenter mInvitePresenter;
    private RequestOptions mCircleOptions;

    /**
     * Frame animations taken from the two invite buttons' drawables. They are started in initView
     * and stopped in onDestroy.
     */
    private AnimationDrawable mInviteAnim;
    private AnimationDrawable mInviteAnimBottom;
    private Typeface mInviteTypeFace;
    @BindView(R.id.invite_money_year)
    AppCompatTextView mInviteMoneyYear;
    /**
     * Views inside the inflated ranking. Each is looked up once, the first time its slot is
     * filled, and reused on later reloads.
     */
    private AppCompatImageView mItemInviteImgFirst;
    private AppCompatTextView mItemInviteTitleFirst;
    private AppCompatTextView mItemInvitePersonFirst;
    private AppCompatTextView mItemInviteIncomeFirst;
    private AppCompatImageView mItemInviteImgSecond;
    private AppCompatTextView mItemInviteTitleSecond;
    private AppCompatTextView mItemInvitePersonSecond;
    private AppCompatTextView mItemInviteIncomeSecond;
    private AppCompatImageView mItemInviteImgThird;
    private AppCompatTextView mItemInviteTitleThird;
    private AppCompatTextView mItemInvitePersonThird;
    private AppCompatTextView mItemInviteIncomeThird;
    private RecyclerView mInviteRecycler;
    private AppCompatTextView mInviteTabIncome;
    private AppCompatTextView mInviteTabInvite;
    /**
     * 1 selects the income ranking and 2 the invite-count ranking. It is sent in each request,
     * picks the line shown in setTopData and tags each adapter row.
     */
    private int mInviteType = 1;
    private InviteIncomeAdapter mInviteAdapter;
    /**
     * Friend info from the latest response. It stays null until one arrives, and the copy, share
     * and save handlers return early while it is null.
     */
    private InviteBean mInviteBean;
    private FrameLayout mInviteFirstLayout;
    private FrameLayout mInviteSecondLayout;
    private FrameLayout mInviteThirdLayout;
    /**
     * Defaults to true, so onScrollChange leaves the floating button alone until a response turns
     * the ranking off.
     */
    private boolean mShowRank = true;
    /**
     * Stays -1 until getInviteHeight has measured. While it is -1 and the ranking is off, any
     * scroll event with scrollY 0 or more shows the floating button.
     */
    private int mInviteHideY = -1;
    /**
     * Buffer reused by getLocationOnScreen; index 1 receives the y coordinate.
     */
    private int[] scrollBounds = new int[2];

    @Override
    protected int getContentResId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {
        set(false);
        // The loading view stays up until queryInviteFriendInfo shows the content or an error
        // callback shows the no-network view.
        mStateLayout.showLoadingView();
        mTitleView.setText(getString(R.string.invite_peers_earn_commission));
        mExtraView.setVisibility(View.VISIBLE);
        mExtraView.setText(getString(R.string.commission_raiders));
        mCircleOptions = GlideUtil.getCircle();
        mInviteNestedView.setOnScrollChangeListener(this);
        // The bold font is loaded from the app's assets and is used only for the yearly income
        // figure.
        mInviteTypeFace = CommonUtils.getTypeFace(this, "fonts/Source_Han_Sans_CN_Bold.ttf");
        mInviteMoneyYear.setTypeface(mInviteTypeFace);
        //邀请按钮的动画
        mInviteAnim = (AnimationDrawable) mBtnInvite.getDrawable();
        // The null check skips starting an animation when the button has no drawable.
        if (mInviteAnim != null && !mInviteAnim.isRunning()) {
            mInviteAnim.start();
        }
        mInviteAnimBottom = (AnimationDrawable) mBtnInviteBottomFloat.getDrawable();
        if (mInviteAnimBottom != null && !mInviteAnimBottom.isRunning()) {
            mInviteAnimBottom.start();
        }
        // Tapping retry on the error view shows loading again and re-requests with whichever
        // ranking type is current.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                //refresh的点击事件处理请求
                mStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
        loadFromNetwork();
    }

    /**
     * Each request carries only the ranking type. The reply comes back through listInviteRank,
     * networkError or error on this activity, which passes itself as both context and view.
     */
    private void loadFromNetwork() {
        InviteDetailReq inviteDetailReq = new InviteDetailReq();
        inviteDetailReq.setType(mInviteType);
        mInvitePresenter.listInviteRank(this, this, inviteDetailReq);
    }

    @Override
    protected void onDestroy() {
        // Running frame animations are stopped before the activity goes away.
        if (mInviteAnim != null && mInviteAnim.isRunning()) {
            mInviteAnim.stop();
        }
        if (mInviteAnimBottom != null && mInviteAnimBottom.isRunning()) {
            mInviteAnimBottom.stop();
        }

        // The same manager instance serves copyText and saveImg in onViewClicked, and it is
        // released here when the activity ends.
        ImageSaveManager.instance(this).destroy();

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tips keep scrolling only while the activity is visible: onStart resumes them and
        // onStop pauses them.
        if (mMarqueeView != null && !mMarqueeView.isFlipping()) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMarqueeView != null && mMarqueeView.isFlipping()) {
            mMarqueeView.stopFlipping();
        }
    }

    @Override
    public void initPresenter() {
        mInvitePresenter = new InvitePresenter();
    }

    @Override
    public void queryInviteFriendInfo(InviteBean inviteBean) {
        // The bean is stored and the content view is shown before the null check. A null bean
        // therefore clears any earlier one and disables copy, share and save.
        mInviteBean = inviteBean;
        mStateLayout.showContentView();
        if (inviteBean == null) {
            return;
        }

        String inviteCode = inviteBean.getInviteCode();
        String inviteAmount = inviteBean.getInviteAmount();
        String inviteNum = inviteBean.getInviteNum();
        String inviteQrCodeUrl = inviteBean.getInviteQrCodeUrl();
        List<String> inviteInfo = inviteBean.getInviteInfo();
        List<InviteBean.InviteFriendDetailBean> inviteFriendDetail = inviteBean.getInviteFriendDetail();

        GlideApp.with(this)
                .load(inviteQrCodeUrl)
                .placeholder(R.drawable.icon_no_photo)
                .into(mInviteQcode);
        mInviteCode.setText(inviteCode);
        // This is an exact string comparison, so only "0" hides the totals. Any other value, for
        // example "3", shows "3位" beside the amount.
        if ("0".equals(inviteNum)) {
            mInviteAlreadyTop.setVisibility(View.GONE);
            mInviteAlreadyBottom.setVisibility(View.GONE);
        } else {
            mInviteAlreadyTop.setVisibility(View.VISIBLE);
            mInviteAlreadyBottom.setVisibility(View.VISIBLE);
            mInviteMoney.setText(inviteAmount + "元");
            mInviteFriendNum.setText(inviteNum + "位");
        }
        List<String> messages = mMarqueeView.getMessages();
        // The tips list is set only once. Reloads from a tab switch or a new intent keep the
        // messages from the first response.
        if (messages == null || messages.isEmpty()) {
            mMarqueeView.startWithList(inviteInfo);
        }
        // At most two friends are shown here, and the more button leads to the full list. For
        // example, with one friend the first row shows without its divider line and the second row
        // is hidden.
        if (inviteFriendDetail == null || inviteFriendDetail.isEmpty()) {
            mInviteFirstItemView.setVisibility(View.GONE);
            mInviteSecondItemView.setVisibility(View.GONE);
            mBtnMore.setVisibility(View.GONE);
        } else {
            int size = inviteFriendDetail.size();
            //第一个人的邀请详情
            InviteBean.InviteFriendDetailBean firstFriend = inviteFriendDetail.get(0);
            setFriendData(mInviteFirstItemView, firstFriend);
            // The divider under the first row is on only when a second row follows. When the list
            // has a single friend, it is switched off again below.
            mInviteFirstItemView.setItemInviteLineStatus(true);
            mInviteFirstItemView.setVisibility(View.VISIBLE);
            //第2个人的邀请详情
            if (size > 1) {
                InviteBean.InviteFriendDetailBean secondFriend = inviteFriendDetail.get(1);
                setFriendData(mInviteSecondItemView, secondFriend);
                mInviteSecondItemView.setItemInviteLineStatus(false);
                mInviteSecondItemView.setVisibility(View.VISIBLE);
            } else {
                mInviteFirstItemView.setItemInviteLineStatus(false);
                mInviteSecondItemView.setVisibility(View.GONE);
            }
            mBtnMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryInviteFriendDetailLog(InviteDetailBean inviteBean) {

    }

    @OnClick({R.id.invite_code_copy, R.id.invite_code, R.id.btn_invite_bottom_float, R.id.btn_invite_top, R.id.invite_save,
            R.id.back_layout, R.id.btn_more, R.id.btn_invite_my, R.id.add_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_code:
            case R.id.invite_code_copy:
                //邀请码的复制
                if (mInviteBean == null) {
                    return;
                }
                // Each action runs only when CommonUtils.isDoubleClick returns false, and
                // resetLastClickTime is called afterwards whatever the result.
                if (!CommonUtils.isDoubleClick()) {
                    ImageSaveManager.instance(this).copyText(mInviteBean.getInviteCode());
                    showToast("复制成功");
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.btn_invite_top:
            case R.id.btn_invite_bottom_float:
                //邀请好友的分享
                if (mInviteBean == null) {
                    showToast(R.string.please_check_network);
                    return;
                }
                if (!CommonUtils.isDoubleClick()) {
                    // The share path carries the invite code as the inviteToken query value. For
                    // example, code AB12 gives "pages/index/index?inviteToken=AB12".
                    ShareUtil.shareWeiXinApplets(this, mInviteBean.getInviteImg(), "YOUR_MINI_PROGRAM_ID", mInviteBean.getInviteTitle(),
                            "", "pages/index/index?inviteToken=" + mInviteBean.getInviteCode());
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.invite_save:
                if (mInviteBean == null) {
                    return;
                }
                // The manager is destroyed, just as onDestroy does, before each new save of the QR
                // image.
                ImageSaveManager.instance(this).destroy();
                ImageSaveManager.instance(this).saveImg(mInviteBean.getInviteQrCodeUrl());
                break;
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.btn_more:
                if (!CommonUtils.isDoubleClick()) {
                    //明细
                    startActivity(new Intent(this, InviteDetailActivity.class));
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.add_edit:
                if (!CommonUtils.isDoubleClick()) {
                    Intent commissionIntent = new Intent(this, CommissionActivity.class);
                    // Tells CommissionActivity that need_finish is false for this launch.
                    commissionIntent.putExtra("need_finish", false);
                    startActivity(commissionIntent);
                }
                CommonUtils.resetLastClickTime();
                break;
            case R.id.btn_invite_my:
                if (!CommonUtils.isDoubleClick()) {
                    Intent intentIncome = new Intent(this, InComeActivity.class);
                    openPage(intentIncome);
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused here, so the new intent replaces the old one and the data is
        // reloaded with the current ranking type. The tips are not reloaded, because
        // queryInviteFriendInfo sets them only once.
        setIntent(intent);
        loadFromNetwork();
    }

    /**
     * 加载错误
     */
    @Override
    public void networkError(Throwable throwable) {
        // Hides the progress dialog that a tab switch may have shown, then shows the no-network
        // view, whose retry calls loadFromNetwork.
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    /**
     * 加载错误
     */
    @Override
    public void error(ApiException e) {
        // Handled the same way as networkError: the progress dialog is hidden and the no-network
        // view with retry is shown.
        hideProgress();
        mStateLayout.showNoNetworkView();
    }

    private void dealList(InviteList inviteListBean) {
        // The yearly figure is shown with a 万 suffix, for example "12" becomes "12万".
        String income = inviteListBean.getPurchasePrice();
        mInviteMoneyYear.setText(income + "万");
        mShowRank = inviteListBean.getShowRank();
        // A null tag means the stub has never been inflated. The tag is set only by the inflate
        // listener below.
        Boolean inflated = (Boolean) mStubInviteList.getTag(R.id.inflate_status);
        if (mShowRank) {
            mTopShareLayout.setVisibility(View.GONE);
            if (mBtnInviteBottomFloat.getVisibility() == View.GONE) {
                mBtnInviteBottomFloat.setVisibility(View.VISIBLE);
            }
            View inflateView;
            if (inflated == null) {
                // The listener is registered before inflate so the tags exist once inflation
                // finishes. The next response then takes the else branch and reuses the stored
                // view, since a ViewStub can be inflated only once.
                mStubInviteList.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        // 监听到视图被加载,设置状态为true
                        mStubInviteList.setTag(R.id.inflate_status, true);
                        mStubInviteList.setTag(R.id.inflate_view, inflated);
                    }
                });
                inflateView = mStubInviteList.inflate();//拿到了这个布局
                // The three top-slot containers are looked up only here, on first inflation, and
                // stay in their fields for later calls.
                mInviteFirstLayout = inflateView.findViewById(R.id.item_invite_first);
                mInviteSecondLayout = inflateView.findViewById(R.id.item_invite_second);
                mInviteThirdLayout = inflateView.findViewById(R.id.item_invite_third);
            } else {
                inflateView = (View) mStubInviteList.getTag(R.id.inflate_view);
                // Shown again because an earlier response with the ranking off may have hidden it.
                inflateView.setVisibility(View.VISIBLE);
            }
            List<InviteList.RankBean> rankLists = inviteListBean.getRank();
            // A null rank list is treated as empty: all three slots are hidden and any adapter
            // rows are cleared.
            if (rankLists == null) {
                rankLists = new ArrayList<>();
            }
            int rankSize = rankLists.size();
            //收益 和 邀请 两个排行切换
            if (mInviteTabIncome == null) {
                mInviteTabIncome = inflateView.findViewById(R.id.invite_tab_income);
                mInviteTabIncome.setSelected(true);
            }
            if (mInviteTabInvite == null) {
                mInviteTabInvite = inflateView.findViewById(R.id.invite_tab_invite);
                mInviteTabInvite.setSelected(false);
            }

            // The top three entries fill fixed slots. For example, with rankSize 2 the first and
            // second slots show and the third is hidden.
            if (rankSize > 0) {
                mInviteFirstLayout.setVisibility(View.VISIBLE);
                if (mItemInviteImgFirst == null) {
                    mItemInviteImgFirst = inflateView.findViewById(R.id.item_invite_img_first);
                }
                if (mItemInviteTitleFirst == null) {
                    mItemInviteTitleFirst = inflateView.findViewById(R.id.item_invite_title_first);
                }
                if (mItemInvitePersonFirst == null) {
                    mItemInvitePersonFirst = inflateView.findViewById(R.id.item_invite_person_first);
                }
                if (mItemInviteIncomeFirst == null) {
                    mItemInviteIncomeFirst = inflateView.findViewById(R.id.item_invite_income_first);
                }
                setTopData(rankLists.get(0), mItemInviteImgFirst, mItemInviteTitleFirst, mItemInvitePersonFirst, mItemInviteIncomeFirst);
            } else {
                mInviteFirstLayout.setVisibility(View.GONE);
            }
            if (rankSize > 1) {
                mInviteSecondLayout.setVisibility(View.VISIBLE);
                if (mItemInviteImgSecond == null) {
                    mItemInviteImgSecond = inflateView.findViewById(R.id.item_invite_img_second);
                }
                if (mItemInviteTitleSecond == null) {
                    mItemInviteTitleSecond = inflateView.findViewById(R.id.item_invite_title_second);
                }
                if (mItemInvitePersonSecond == null) {
                    mItemInvitePersonSecond = inflateView.findViewById(R.id.item_invite_person_second);
                }
                if (mItemInviteIncomeSecond == null) {
                    mItemInviteIncomeSecond = inflateView.findViewById(R.id.item_invite_income_second);
                }
                setTopData(rankLists.get(1), mItemInviteImgSecond, mItemInviteTitleSecond, mItemInvitePersonSecond, mItemInviteIncomeSecond);
            } else {
                mInviteSecondLayout.setVisibility(View.GONE);
            }
            if (rankSize > 2) {
                mInviteThirdLayout.setVisibility(View.VISIBLE);
                if (mItemInviteImgThird == null) {
                    mItemInviteImgThird = inflateView.findViewById(R.id.item_invite_img_third);
                }
                if (mItemInviteTitleThird == null) {
                    mItemInviteTitleThird = inflateView.findViewById(R.id.item_invite_title_third);
                }
                if (mItemInvitePersonThird == null) {
                    mItemInvitePersonThird = inflateView.findViewById(R.id.item_invite_person_third);
                }
                if (mItemInviteIncomeThird == null) {
                    mItemInviteIncomeThird = inflateView.findViewById(R.id.item_invite_income_third);
                }
                setTopData(rankLists.get(2), mItemInviteImgThird, mItemInviteTitleThird, mItemInvitePersonThird, mItemInviteIncomeThird);
            } else {
                mInviteThirdLayout.setVisibility(View.GONE);
            }
            if (rankSize > 3) {
                // The list and its adapter are created the first time a response has more than
                // three entries.
                if (mInviteRecycler == null) {
                    mInviteRecycler = inflateView.findViewById(R.id.invite_recycler);
                    //设置布局管理器
                    mInviteRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    mInviteAdapter = new InviteIncomeAdapter();
                    mInviteRecycler.setAdapter(mInviteAdapter);
                }
                List<InviteMuiltyBean> inviteRankList = new ArrayList<>();
                // Rows start at index 3, because the first three are in the fixed slots. For
                // example, 10 entries give 7 rows, each tagged "income" or "invite" from the
                // current type.
                for (int i = 3; i < rankSize; i++) {
                    InviteMuiltyBean muiltyBean = new InviteMuiltyBean(mInviteType == 1 ? "income" : "invite", rankLists.get(i));
                    inviteRankList.add(muiltyBean);
                }
                mInviteAdapter.setList(inviteRankList);
            } else {
                if (mInviteAdapter != null) {
                    // Cleared when three or fewer entries arrive, so rows left from the other tab
                    // do not linger.
                    mInviteAdapter.setList(null);
                }
            }

            // These handlers are passed again on every ranking response. Income acts only when the
            // invite tab is the selected one: it swaps the selection, sets type 1, shows progress
            // and reloads. Tapping the tab that is already selected does nothing.
            CommonUtils.isDoubleClick(mInviteTabIncome, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean incomeSelected = mInviteTabIncome.isSelected();
                    boolean inviteSelected = mInviteTabInvite.isSelected();
                    if (inviteSelected && !incomeSelected) {
                        mInviteTabInvite.setSelected(false);
                        mInviteTabIncome.setSelected(true);
                        mInviteType = 1;
                        showProgress(getString(R.string.loading_text));
                        loadFromNetwork();
                    }
                }
            });
            // This mirrors the income tab. It acts only while income is selected, then switches to
            // type 2 and reloads with a progress dialog.
            CommonUtils.isDoubleClick(mInviteTabInvite, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean incomeSelected = mInviteTabIncome.isSelected();
                    boolean inviteSelected = mInviteTabInvite.isSelected();
                    if (!inviteSelected && incomeSelected) {
                        mInviteTabInvite.setSelected(true);
                        mInviteTabIncome.setSelected(false);
                        mInviteType = 2;
                        showProgress(getString(R.string.loading_text));
                        loadFromNetwork();
                    }
                }
            });
        } else {
            if (mBtnInviteBottomFloat.getVisibility() == View.VISIBLE) {
                // With the ranking off, the floating button starts hidden, and onScrollChange
                // shows it once the page scrolls past mInviteHideY.
                mBtnInviteBottomFloat.setVisibility(View.GONE);
            }
            getInviteHeight();
            mTopShareLayout.setVisibility(View.VISIBLE);
            // The stub is hidden only if it was inflated. After inflation, ViewStub forwards
            // setVisibility to the inflated view, which hides the ranking.
            if (inflated != null) {
                mStubInviteList.setVisibility(View.GONE);
            }
        }


    }

    private void getInviteHeight() {
        // Posted so the measurement runs after layout, when the top invite button has a position.
        // The result is the button's on-screen y minus 20dp. For example, at y 900px with a
        // density of 3 this gives 900 - 60 = 840.
        mBtnInvite.post(new Runnable() {
            @Override
            public void run() {
                mBtnInvite.getLocationOnScreen(scrollBounds);
                mInviteHideY = scrollBounds[1] - Dev.dp2px(InviteActivity.this, 20.0F);
            }
        });
    }

    /**
     * Fills one top-three slot from a rank entry. An empty head image falls back to the default
     * icon, and both images are circle-cropped with mCircleOptions. The expected-profit line is
     * hidden when its value is empty. The second line shows commission for type 1 or the invite
     * count for type 2, and is hidden when the chosen value is empty.
     */
    private void setTopData(InviteList.RankBean rankBean, AppCompatImageView itemImg, AppCompatTextView itemTitle,
                            AppCompatTextView itemPerson, AppCompatTextView itemIncome) {
        //头像、昵称、预计收益、排名状态
        String rankIcon = rankBean.getHeadImg();
        String rankTitle = rankBean.getUserName();
        String rankProfit = rankBean.getPreProfit();
        String rankNum = rankBean.getInviteNum();
        String rankIncome = rankBean.getCommission();

        if (TextUtils.isEmpty(rankIcon)) {
            GlideApp.with(this).load(R.mipmap.shop_default_head_icon).apply(mCircleOptions).into(itemImg);
        } else {
            GlideApp.with(this).load(rankIcon).apply(mCircleOptions).into(itemImg);
        }
        itemTitle.setText(rankTitle);

        if (TextUtils.isEmpty(rankProfit)) {
            itemIncome.setVisibility(View.GONE);
        } else {
            itemIncome.setText(getString(R.string.will_income, rankProfit));
            itemIncome.setVisibility(View.VISIBLE);
        }
        if (mInviteType == 1) {
            if (TextUtils.isEmpty(rankIncome)) {
                itemPerson.setVisibility(View.GONE);
            } else {
                itemPerson.setText(getString(R.string.money_rmb_string, rankIncome));
                itemPerson.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(rankNum)) {
                itemPerson.setVisibility(View.GONE);
            } else {
                itemPerson.setText(getString(R.string.people_num_of, rankNum));
                itemPerson.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills one friend row. The invite time gets a 受邀 suffix, both amounts are formatted with the
     * money string, and the earn and profit colors are set to the same parsed color.
     */
    private void setFriendData(InviteItemView itemInviteView, InviteBean.InviteFriendDetailBean friendBean) {
        String profitIcon = friendBean.getHeadImg();
        String profitMoney = friendBean.getEarnAmount();
        String profitTime = friendBean.getInviteTime();
        String profitName = friendBean.getPhoneOrShopName();
        String profitPrice = friendBean.getWaitReceiveAmount();

        itemInviteView.setItemInviteIcon(profitIcon);
        itemInviteView.setItemInviteName(profitName);

        itemInviteView.setItemInviteTime(profitTime + "受邀");
        itemInviteView.setItemInvitePrice(getString(R.string.money_rmb_string, profitPrice));
        itemInviteView.setItemInviteProfit(getString(R.string.money_rmb_string, profitMoney));

        int profitColor = Color.parseColor("#E41D00");
        itemInviteView.setItemInviteEarnColor(profitColor);
        itemInviteView.setItemInviteProfitColor(profitColor);
    }

    @Override
    public void listInviteRank(InviteList inviteListBean) {
        // A single response carries both the friend summary and the ranking. A null response
        // returns early, so on first load the loading view stays up.
        hideProgress();
        if (inviteListBean == null) {
            return;
        }
        //基础信息
        queryInviteFriendInfo(inviteListBean.getInviteFriendModel());
        //排行页面或者无排行榜页面
        dealList(inviteListBean);
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Acts only while the ranking is off; otherwise the button keeps the visibility that
        // dealList set. For example, with mInviteHideY at 840, scrollY 900 shows the button and
        // scrollY 500 hides it.
        if (!mShowRank) {
            if (scrollY > mInviteHideY) {
                if (mBtnInviteBottomFloat.getVisibility() == View.GONE) {
                    mBtnInviteBottomFloat.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBtnInviteBottomFloat.getVisibility() == View.VISIBLE) {
                    mBtnInviteBottomFloat.setVisibility(View.GONE);
                }
            }
        }
    }
}
