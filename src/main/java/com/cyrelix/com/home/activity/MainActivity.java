/*
 * Runs the app's main screen: a five-tab bottom bar that swaps among fragments held in one list,
 * an optional splash/ad overlay, and a chain of startup popups. Network results come back through
 * presenter callbacks, and errors are sorted by request code (3 for the version check, 6 and 7 for
 * red-rain calls, 10 hides the splash). The popups run in order: version update, then red-packet
 * rain for logged-in users, then the server popup list, then restock notifications. Each step
 * waits or gives up while the splash is visible, the activity is paused, a download dialog shows,
 * or the home tab is not current. EventBus subscribers are registered in initView and unregistered
 * in onDestroy.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qiyukf.unicorn.api.Unicorn;
import com.taobao.sophix.SophixManager;
import com.tencent.mmkv.MMKV;
import com.yhao.floatwindow.FloatWindow;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.respones.DialogBean;
import com.cyrelix.com.bean.respones.HomePropUp;
import com.cyrelix.com.bean.respones.IndexNotifyBean;
import com.cyrelix.com.bean.respones.UpdateBean;
import com.cyrelix.com.bean.respones.WeidianBean;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.event.OutLogin;
import com.cyrelix.com.event.SelectMainFragment;
import com.cyrelix.com.event.UpdateCartNum;
import com.cyrelix.com.fragment.ClassicFragment;
import com.cyrelix.com.fragment.HomeFragment;
import com.cyrelix.com.fragment.MyFragment;
import com.cyrelix.com.fragment.ShoppingFragment;
import com.cyrelix.com.home.MainManager;
import com.cyrelix.com.home.home.HomeActivityBean;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.home.interfaces.MainIndexListener;
import com.cyrelix.com.home.live.MyLivePlayer;
import com.cyrelix.com.home.live.MyTXCloudView;
import com.cyrelix.com.home.live.RecordTXManager;
import com.cyrelix.com.interfaces.IDialog;
import com.cyrelix.com.interfaces.IIndexNotify;
import com.cyrelix.com.interfaces.IUpdateApp;
import com.cyrelix.com.interfaces.IWeChatOpen;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.HomeBottomView;
import com.cyrelix.com.presenter.DialogPresenter;
import com.cyrelix.com.presenter.IndexNotifyPresenter;
import com.cyrelix.com.presenter.UpdatePresenter;
import com.cyrelix.com.presenter.WeiChatOpenPresenter;
import com.cyrelix.com.redbag.IRedRain;
import com.cyrelix.com.redbag.RedPackageManager;
import com.cyrelix.com.redbag.RedRainPresenter;
import com.cyrelix.com.redbag.bean.RedRainNumBean;
import com.cyrelix.com.redbag.bean.RedResultData;
import com.cyrelix.com.redbag.bean.RedShareBean;
import com.cyrelix.com.rx.ServiceManager;
import com.cyrelix.com.service.DealService;
import com.cyrelix.com.update.DownloadManager;
import com.cyrelix.com.utils.ApkUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.DialogUtil;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.MyCountDown;
import com.cyrelix.com.weichat.fragment.MyWeChatFragment;
import com.cyrelix.com.weichat.utils.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 *
 */
public class MainActivity extends BaseActivity implements IUpdateApp, IDialog, IWeChatOpen, IIndexNotify, IRedRain, MainIndexListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.ad_img)
    ImageView mAdImageView;
    private AlertDialog mAdDialog;
    private MainManager mMainManager;


    @BindView(R.id.touch_view)
    View mTouchView;
    @BindView(R.id.first_view)
    HomeBottomView mHomeView;
    @BindView(R.id.second_view)
    HomeBottomView mClassicView;
    @BindView(R.id.third_view)
    HomeBottomView mMyWeChatView;
    @BindView(R.id.four_view)
    HomeBottomView mPurchaseOrderView;
    @BindView(R.id.five_view)
    HomeBottomView mMyView;

    private MMKV mMmkv;

    @BindView(R.id.splash_root_view)
    FrameLayout mSplashRootView;
    /**
     * Read from the "show_splash" intent extra and used once: queryRecAdvertisementPic resets it
     * to false, so a second ad result is ignored.
     */
    private boolean mShowSplash;
    /**
     * Set by changeActivity and passed to the home fragment's changeRefresh each time the home
     * data finishes loading.
     */
    private boolean isActive;
    /**
     * Set in initView so the first onResume after creation clears it and returns early, skipping
     * popup polling for the launch resume.
     */
    private volatile boolean isOnCreate;
    /**
     * Null until the first selectItem; comparing it with getFragment(0) is how the popup logic
     * tells whether the home tab is showing.
     */
    private Fragment mCurrentFragment;
    /**
     * Index in this list is the tab position: 0 home, 1 classic, 2 micro shop, 3 purchase order, 4
     * personal center.
     */
    private ArrayList<BaseFragment> mAllFragment;

    private HomeFragment mHomeFragment;
    /**
     * Set when the version check (request code 3) fails; onLoadComplete then retries it once and
     * clears the flag.
     */
    private boolean needRequestAppUpdate;
    private ShoppingFragment mShoppingFragment;
    private DialogPresenter mDialogPresenter;
    /**
     * Created only when the splash ad image is non-empty, so it stays null when there is no ad.
     */
    private MyCountDown mMyCountDown;
    /**
     * Set by onRedPackage or redRainAddChange and cleared by redClose; while it holds an active
     * chance, pollCheckDialog shows no server popup.
     */
    private HomeNewChangeBean.RedRainChance mRedRainChance;
    /**
     * Red-rain overlay view; while it is visible the back key is swallowed, ad dialogs are skipped
     * and no second rain starts.
     */
    private View mInflate;
    private RedPackageManager mManager;
    private RedRainPresenter mRedRainPresenter;
    /**
     * Becomes true when the popup list response arrives; after that checkDialog sends no further
     * query.
     */
    private boolean hasCheck;
    @BindView(R.id.main_root_view)
    ConstraintLayout mMainRootView;
    private boolean isPause;
    private WeiChatOpenPresenter mWeiChatOpenPresenter;
    private IndexNotifyPresenter mIndexNotifyPresenter;
    /**
     * Replaced wholesale on each indexNotify result and handed to DealService by startNotify.
     */
    private ArrayList<IndexNotifyBean> mIndexNotifyBeans = new ArrayList<>();
    /**
     * Refreshed on every onResume; while null, tapping the micro-shop tab only shows an "in
     * development" toast.
     */
    private WeidianBean mWeidianBean;
    /**
     * Server popup list; its first item is the one shown, and a non-empty list keeps indexNotify
     * from starting notifications.
     */
    private List<DialogBean> mDialogBean;

    private static final int MESSAGE_TRY_RED_GIFT = 100;
    private static final int MESSAGE_TRY_SHOW_DIALOG = 101;
    /**
     * Created on the thread that builds the activity, so retries run on the main thread. Each
     * message re-posts itself every 1000 ms while the splash is visible; for example, a splash
     * that stays up three seconds gives about three retries before showRedGift or pollCheckDialog
     * runs.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (MESSAGE_TRY_RED_GIFT == what) {
                if (mSplashRootView != null && mSplashRootView.getVisibility() == View.VISIBLE) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_TRY_RED_GIFT, 1000);
                } else {
                    showRedGift();
                }
            } else if (MESSAGE_TRY_SHOW_DIALOG == what) {
                if (mSplashRootView != null && mSplashRootView.getVisibility() == View.VISIBLE) {
                    mHandler.sendEmptyMessageDelayed(MESSAGE_TRY_SHOW_DIALOG, 1000);
                } else {
                    pollCheckDialog();
                }
            }
            // Every message is reported as handled, including unknown codes.
            return true;
        }
    });

    @Override
    protected int getContentResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean initNeedBundle() {
        return true;
    }

    @Override
    public boolean disableStatusBarConfig() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in initView, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        ServiceManager.destoryInstance();
        DownloadManager.getInstance(this).destroy();

        Intent service = new Intent(this, DealService.class);
        stopService(service);
        ImageSaveManager.instance(this).destroyManager();
        // Dismissing the ad dialog before the window goes away keeps it from outliving the
        // activity; the field is nulled so no later code reuses it.
        if (mAdDialog != null) {
            if (mAdDialog.isShowing()) {
                mAdDialog.dismiss();
            }
            mAdDialog = null;
        }

        if (mMyCountDown != null) {
            mMyCountDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void customStatusBarSet() {
        setNavigationBar(false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // MainManager is built first because permission requests, intent parsing and splash
        // handling all go through it; mDialogPresenter must already exist from initPresenter.
        Intent intent = getIntent();
        mMainManager = new MainManager(this);

        mMainManager.requestPermissions(mDialogPresenter, this);

        if (intent != null) {
            //解析跳转
            mMainManager.parseIntent(intent);
            //需要显示广告页
            mShowSplash = intent.getBooleanExtra("show_splash", false);
            // The splash shows only when the intent asks for it; with no intent the layout's own
            // visibility stands.
            mSplashRootView.setVisibility(mShowSplash ? View.VISIBLE : View.GONE);
            // A "first" extra of "1" is saved with CommonUtils under the same key; other values
            // leave the stored one untouched.
            if ("1".equals(intent.getStringExtra("first"))) {
                CommonUtils.setValue(this, "first", "1");
            }
        }

        // After a recreation the splash is always hidden, whatever the intent says.
        if (savedInstanceState != null) {
            mSplashRootView.setVisibility(View.GONE);
        }

        SophixManager.getInstance().queryAndLoadNewPatch();

        // Lets the onResume that follows creation skip popup polling, since the startup callbacks
        // drive it instead.
        isOnCreate = true;
        mMmkv = MMKV.defaultMMKV();

        // fragment() must run before selectItem(0), which reads mAllFragment and relies on the tab
        // views being initialized.
        fragment();
        selectItem(0);
        // Listeners returning true swallow touches: mTouchView, shown during red rain, blocks the
        // page beneath, and the splash blocks the content under it.
        mTouchView.setOnTouchListener((v, event) -> true);
        mSplashRootView.setOnTouchListener((v, event) -> true);

        // The skip button stops the countdown and hides the splash at once.
        CommonUtils.isDoubleClick(btNext, v -> {
            mMyCountDown.cancel();
            mMainManager.hideSplashView(mSplashRootView);
        });
        checkUpdate();
        EventBus.getDefault().register(this);

        // The answer comes back through getHomePropUp.
        mDialogPresenter.getHomePropUp(this, this);

        Unicorn.initSdk();
    }

    private void checkUpdate() {
        UpdatePresenter updatePresenter = new UpdatePresenter();
        // Request code 3 is the one error and networkError match to set needRequestAppUpdate.
        updatePresenter.queryVersionUpdate(this, this, 3);
    }

    @Override
    public void error(ApiException e) {

    }

    @Override
    public void networkError(Throwable e) {

    }

    /**
     * Dispatches by request code: 3 marks the update check for a retry, 6 (the rain-finish count)
     * shows a network error inside the rain overlay, 7 (the reward list) falls to the base class,
     * and 10 hides the splash so the user is not left behind it. Other codes are ignored.
     */
    @Override
    public void error(ApiException e, int requestCode) {
        if (3 == requestCode) {
            needRequestAppUpdate = true;
        } else if (6 == requestCode) {
            RedPackageManager manager = mManager;
            if (manager != null) {
                manager.showNetworkError();
            }
        } else if (7 == requestCode) {
            super.error(e, requestCode);
        } else if (10 == requestCode) {
            MainManager mainManager = mMainManager;
            if (mainManager != null) {
                mainManager.hideSplashView(mSplashRootView);
            }
        }
    }

    /**
     * Same dispatch as error, except that code 7 is not passed on and is ignored here.
     */
    @Override
    public void networkError(Throwable e, int requestCode) {
        if (3 == requestCode) {
            needRequestAppUpdate = true;
        } else if (6 == requestCode) {
            RedPackageManager manager = mManager;
            if (manager != null) {
                manager.showNetworkError();
            }
        } else if (10 == requestCode) {
            MainManager mainManager = mMainManager;
            if (mainManager != null) {
                mainManager.hideSplashView(mSplashRootView);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls see it rather than the launch intent.
        setIntent(intent);

        // The "page" extra must be 0 to 4, the indexes of mAllFragment; with no extra the home tab
        // is chosen.
        selectItem(intent.getIntExtra("page", 0));

        if (mMainManager != null) {
            mMainManager.parseIntent(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OutLogin(OutLogin outLogin) {
        // While the red rain overlay is up, the account problem is shown inside it instead of
        // toasting and logging out; the customer-service logout runs in both cases.
        if (mInflate != null && mInflate.getVisibility() == View.VISIBLE) {
            clear();
            mManager.showAccountException();
        } else {
            showToast(outLogin.message);
            outLogin(this);
        }
        Unicorn.logout();
    }

    @Override
    public void initPresenter() {
        // All three presenters must exist before initView (which uses mDialogPresenter) and
        // onResume (which uses mWeiChatOpenPresenter) run.
        mWeiChatOpenPresenter = new WeiChatOpenPresenter();
        mIndexNotifyPresenter = new IndexNotifyPresenter();
        mDialogPresenter = new DialogPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTwo(SelectMainFragment selectMainFragment) {
        selectItem(selectMainFragment.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCartNum(Integer num) {
        if (mPurchaseOrderView != null) {
            mPurchaseOrderView.updateNum(num == null ? 0 : num);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromFragment(UpdateCartNum updateCartNum) {
        // "update_num" re-queries the cart count, which returns through queryCartProdNum;
        // "update_list" reloads the shopping tab; any other value is ignored.
        if ("update_num".equals(updateCartNum.getFrom())) {
            if (mDialogPresenter != null) {
                mDialogPresenter.queryCartProdNum(this, this);
            }
        } else if ("update_list".equals(updateCartNum.getFrom())) {
            if (mShoppingFragment != null) {
                mShoppingFragment.loadFromNetwork();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login login) {
        // Only a login event, not a logout, triggers the restock notification check.
        if (login.login) {
            checkNotify();
        }
    }

    @Override
    public void redRainClick(String giftLogNum) {

    }


    public void recovery() {
        selectItem(0);
    }

    /**
     * Marks exactly one tab as selected and shows its fragment; for example selectItem(3) selects
     * only the purchase-order tab and shows mAllFragment.get(3), the ShoppingFragment. The home
     * tab passes false to setNavigationBar and every other tab passes true.
     */
    private void selectItem(int position) {
        setNavigationBar(position != 0);
        mHomeView.setSelected(position == 0);
        mClassicView.setSelected(position == 1);
        mMyWeChatView.setSelected(position == 2);
        mPurchaseOrderView.setSelected(position == 3);
        mMyView.setSelected(position == 4);
        switchFragment(mCurrentFragment, getFragment(position));
    }


    /**
     * Fragments are hidden and shown rather than replaced, so each keeps its state after its first
     * visit. A fragment is added to R.id.fragments only on its first visit. Choosing the current
     * one again does nothing, and on the very first call there is nothing to hide.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (from == to) {
            return;
        }
        mCurrentFragment = to;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (!to.isAdded()) {
            if (from != null) {
                transaction.hide(from);
            }
            transaction.add(R.id.fragments, to).commit();

        } else {
            if (from != null) {
                transaction.hide(from);
            }
            transaction.show(to).commit();
        }
    }

    @Override
    public Resources getResources() {
        // The AutoSize density conversion is applied only when called on the main thread; calls
        // from other threads get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        }
        return super.getResources();
    }

    public HomeFragment getHomeFragment() {
        return mHomeFragment;
    }

    /**
     * 有活动进行中  tab栏样式改变
     *
     * @param isActivity
     */
    public void changeActivity(boolean isActivity, HomeActivityBean.ActivityIconModel icon, List<String> colors) {
        // The icon list is matched to tabs by index in tab order, and a shorter list leaves the
        // rest alone; for example, two icons update only the home and classic tabs. Each tab keeps
        // its current selected state while its icons change.
        isActive = isActivity;
        if (mHomeFragment != null) {
            mHomeFragment.setTopBgs(colors);
        }
        if (icon != null) {
            List<HomeActivityBean.ActivityIconModel.IconModel> icons = icon.getIcons();
            if (icons != null) {
                int size = icons.size();
                if (size > 0) {
                    HomeActivityBean.ActivityIconModel.IconModel model = icons.get(0);
                    if (model != null && mHomeView != null) {
                        mHomeView.setNormalIconView(model.getIconTwo(), model.getIconOne(), mHomeView.isSelected());
                    }
                }
                if (size > 1) {
                    HomeActivityBean.ActivityIconModel.IconModel model = icons.get(1);
                    if (model != null && mClassicView != null) {
                        mClassicView.setNormalIconView(model.getIconTwo(), model.getIconOne(), mClassicView.isSelected());
                    }
                }

                if (size > 2) {
                    HomeActivityBean.ActivityIconModel.IconModel model = icons.get(2);
                    if (model != null && mMyWeChatView != null) {
                        mMyWeChatView.setNormalIconView(model.getIconTwo(), model.getIconOne(), mMyWeChatView.isSelected());
                    }
                }

                if (size > 3) {
                    HomeActivityBean.ActivityIconModel.IconModel model = icons.get(3);
                    if (model != null && mPurchaseOrderView != null) {
                        mPurchaseOrderView.setNormalIconView(model.getIconTwo(), model.getIconOne(), mPurchaseOrderView.isSelected());
                    }
                }

                if (size > 4) {
                    HomeActivityBean.ActivityIconModel.IconModel model = icons.get(4);
                    if (model != null && mMyView != null) {
                        mMyView.setNormalIconView(model.getIconTwo(), model.getIconOne(), mMyView.isSelected());
                    }
                }
            }
        }
    }

    /**
     * 加载Fragment
     */
    private void fragment() {
        mAllFragment = new ArrayList<>();
        // Each tab view is set up from a JSON asset name; only the home tab starts selected.
        mHomeView.init("home.json", true);
        // A long press on the home tab shows device information through MainManager, with the
        // login state passed along.
        mHomeView.setOnLongClickListener(v -> {
            if (mMainManager != null) {
                mMainManager.showPhoneInfo(this, isLogin());
            }
            return true;
        });

        // Clicks on a tab that is already selected are ignored, so its fragment is not switched
        // again.
        mHomeView.setOnClickListener(v -> {
            if (!mHomeView.isSelected())
                selectItem(0);
        });

        mClassicView.init("commodity.json", false);
        mClassicView.setOnClickListener(v -> {
            if (!mClassicView.isSelected())
                selectItem(1);
        });

        mMyWeChatView.init("micro_shop.json", false);
        mMyWeChatView.setOnClickListener(v -> {
            // Login is required unless this tab is already selected; without shop status data the
            // click only shows a toast.
            if (!mMyWeChatView.isSelected() && !isLogin()) {
                toLogin();
                return;
            }
            if (mWeidianBean == null) {
                showToast(R.string.in_development_please_wait);
                return;
            }
            String toPage = mWeidianBean.getToPage();
            // With the shop open, "enable" opens the tab and "write_info" shows the fill-in
            // dialog. "fail" and "wait_check" open RegisterActivity on page 3 with type 3 plus the
            // reject reason or type 2. Any other value falls through to open the tab. A closed
            // shop shows the toast and then still opens the tab.
            if (mWeidianBean.isOpen()) {
                if ("enable".equals(toPage)) {
                    selectItem(2);
                } else if ("write_info".equals(toPage)) {

                    DialogUtil.showFillInfoDialog(this, mWeidianBean.isInviter());
                    return;

                } else if ("fail".equals(toPage) || "wait_check".equals(toPage)) {
                    Intent intent = new Intent(this, RegisterActivity.class);

                    if ("fail".equals(toPage)) {
                        String rejectReason = mWeidianBean.getRejectReason();
                        intent.putExtra("page", 3);
                        intent.putExtra("rejectReason", rejectReason);
                        intent.putExtra("type", 3);
                    } else {
                        intent.putExtra("page", 3);
                        intent.putExtra("type", 2);
                    }
                    openPage(intent);
                    return;
                }
            } else {
                showToast(R.string.in_development_please_wait);
            }
            selectItem(2);
        });
        mPurchaseOrderView.init("purchase_order.json", false);
        mPurchaseOrderView.setOnClickListener(v -> {
            // The purchase-order and personal-center tabs both need login unless already selected.
            if (!mPurchaseOrderView.isSelected() && !isLogin()) {
                toLogin();
                return;
            }
            selectItem(3);
        });

        mMyView.init("personal_center.json", false);
        mMyView.setOnClickListener(v -> {
            if (!mMyView.isSelected() && !isLogin()) {
                toLogin();
                return;
            }
            selectItem(4);
        });

        // Adding order fixes the tab positions; the shopping fragment is also kept in a field so
        // cart events can reload it.
        mHomeFragment = new HomeFragment();
        mAllFragment.add(mHomeFragment);
        mAllFragment.add(new ClassicFragment());
        mAllFragment.add(new MyWeChatFragment());
        mShoppingFragment = ShoppingFragment.getInstance(true);
        mAllFragment.add(mShoppingFragment);
        mAllFragment.add(new MyFragment());
    }

    /**
     * Returns null while the list is empty; a position outside 0 to 4 is not checked and would
     * throw.
     */
    protected Fragment getFragment(int position) {
        if (mAllFragment == null || mAllFragment.isEmpty()) {
            return null;
        }
        return mAllFragment.get(position);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed while the splash or red rain is on screen. The first press shows a
        // "press again to exit" toast. A second press within the double-click window closes any
        // floating live-video or recording window and releases its players before default handling
        // runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mSplashRootView != null && mSplashRootView.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (mInflate != null && mInflate.getVisibility() == View.VISIBLE) {
                return true;
            }

            //此处判断是否调用快速点击method
            if (!CommonUtils.isBackDoubleClick()) {
                showToast("再按一次退出");
                return true;
            } else {
                if (FloatWindow.get("video_tiny") != null) {
                    FloatWindow.destroy("video_tiny");
                    MyTXCloudView.getInstance(this).removeParent();
                    MyTXCloudView.getInstance(this).onDestroy();
                    MyTXCloudView.getInstance(this).destroy();
                    MyLivePlayer.getInstance(this).cancelPlay(true);
                    MyLivePlayer.getInstance(this).destroy();
                }
                if (FloatWindow.get("record_tiny") != null) {
                    FloatWindow.destroy("record_tiny");
                    RecordTXManager.getInstance(MainActivity.this).cancelPlay(true);
                    RecordTXManager.getInstance(MainActivity.this).destroy();
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void queryCartProdNum(Integer number) {
        updateCartNum(number);
    }

    @Override
    public void queryRecAdvertisementPic(String image) {
        // Works only once and only when the splash was requested. A countdown exists only for a
        // non-empty image, and the empty flag lets MainManager decide how to handle the splash
        // without an ad.
        if (mShowSplash) {
            mShowSplash = false;
            boolean isEmpty = TextUtils.isEmpty(image);
            if (!isEmpty) {
                mMyCountDown = new MyCountDown(1000, 1000, 3000);
            }
            if (mMainManager != null) {
                mMainManager.dealSplash(this, image, mMyCountDown, isEmpty
                        , btNext, mSplashRootView, mAdImageView);
            }
        }
    }

    @Override
    public void queryVersionUpdate(UpdateBean updateBean) {
        if (updateBean == null) {
            return;
        }
        int upgradeFlag = updateBean.getUpgradeFlag();
        // Only flags 1 and 2 show the update dialog, with the splash hidden first so the dialog is
        // not covered. Two stored MMKV flags are reset to false. The dialog callback then moves on
        // to the red rain; other flags do nothing here.
        if (upgradeFlag == 1 || upgradeFlag == 2) {
            mMainManager.hideSplashView(mSplashRootView);
            mMmkv.encode("re_launch", false);
            mMmkv.encode("info_save", false);
            ApkUtil.update(this, updateBean.getAndroidApkUrl(), updateBean.getVersion(), updateBean.getContent(), upgradeFlag == 2, i -> {
                showRedGift();
            });

        }
    }


    /**
     * 展示红包雨
     */
    private void showRedGift() {
        // Checks run in order. A logged-out user skips straight to the server popups. A visible
        // splash retries after 1000 ms. Being paused, an open download dialog, a tab other than
        // home, or a rain already on screen abandons the attempt until onResume or onHideChange
        // calls again.
        if (!isLogin()) {
            checkDialog();
            return;
        }
        if (mSplashRootView != null && mSplashRootView.getVisibility() == View.VISIBLE) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_TRY_RED_GIFT, 1000);
            return;
        }
        if (isPause) {
            return;
        }
        if (DownloadManager.getInstance(this).isDialogShow()) {
            return;
        }
        if (mCurrentFragment != getFragment(0)) {
            return;
        }
        if (mInflate != null && mInflate.getVisibility() == View.VISIBLE) {
            return;
        }

        if (mRedRainChance != null && mRedRainChance.isRedRainChance()) {
            // Each rain gets a fresh overlay and manager, and mTouchView is shown to block touches
            // on the page beneath.
            mInflate = (View.inflate(this, R.layout.include_red_package, null));
            mManager = new RedPackageManager(this, mMainRootView, mInflate, mRedRainChance);

            mTouchView.setVisibility(View.VISIBLE);

            // The callbacks send presenter requests with codes 5 (packet click), 6 (rain finished,
            // returns the count), 7 (reward list), 8 (extra chance) and 9 (share), creating the
            // presenter on first use.
            mManager.setOnClickCallBack(new RedPackageManager.OnClickCallBack() {
                @Override
                public void onRedPackageClick(String giftLogNum) {
                    Log.i(TAG, "onRedPackageClick: ");
                    if (mRedRainPresenter == null) {
                        mRedRainPresenter = new RedRainPresenter();
                    }

                    HashMap<String, String> map = new HashMap<>();
                    if (giftLogNum != null) {
                        map.put("giftLogNum", giftLogNum);
                    }

                    mRedRainPresenter.redRainClick(MainActivity.this, MainActivity.this, map, 5);
                }

                @Override
                public void onRedRainFinish(String giftLogNum) {
                    Log.i(TAG, "onRedRainFinish: ");
                    if (mRedRainPresenter == null) {
                        mRedRainPresenter = new RedRainPresenter();
                    }

                    HashMap<String, String> map = new HashMap<>();
                    if (giftLogNum != null) {
                        map.put("giftLogNum", giftLogNum);
                    }
                    mRedRainPresenter.redRainGetNum(MainActivity.this, MainActivity.this, map, 6);
                }

                @Override
                public void onRedRainLookResult() {
                    Log.i(TAG, "onRedRainLookResult: ");
                    if (mRedRainPresenter == null) {
                        mRedRainPresenter = new RedRainPresenter();
                    }
                    mRedRainPresenter.redRainListReward(MainActivity.this, MainActivity.this, 7);
                }

                @Override
                public void onShareClick() {
                    Log.i(TAG, "onShareClick: ");

                    // Sharing closes the rain without moving on to server popups; code 8 stores a
                    // new chance through redRainAddChange and code 9 starts the share.
                    redClose(false);
                    if (mRedRainPresenter == null) {
                        mRedRainPresenter = new RedRainPresenter();
                    }
                    mRedRainPresenter.redRainAddChange(MainActivity.this, MainActivity.this, 8);
                    mRedRainPresenter.redRainShare(MainActivity.this, MainActivity.this, 9);
                }

                @Override
                public void onRedClose() {
                    Log.i(TAG, "onRedClose: ");
                    redClose(true);
                }

                @Override
                public void onRedOutLogin() {
                    Log.i(TAG, "onRedOutLogin: ");
                    // Login is opened first, then the overlay closes without moving on to server
                    // popups.
                    toLogin();
                    if (mManager != null) {
                        mManager.closeView();
                    }
                    redClose(false);
                }
            });

            mManager.startAnim();
        }
    }

    /**
     * Clears the chance and the overlay reference so showRedGift can start again later; only a
     * plain close (isOld true) continues to the server popups.
     */
    private void redClose(boolean isOld) {
        mRedRainChance = null;
        mInflate = null;
        mTouchView.setVisibility(View.GONE);
        if (isOld) {
            checkDialog();
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        if (mMainManager != null) {
            mMainManager.resetAnimatorDurationScale();
        }
        isPause = false;
        // Shop status is re-fetched on every resume so the micro-shop tab reflects the latest
        // state.
        mWeiChatOpenPresenter.weidianOpen(this, this);

        // The resume right after creation stops here; later resumes re-check popups and the rain
        // and restart a paused rain.
        if (isOnCreate) {
            isOnCreate = false;
            return;
        }

        pollCheckDialog();
        showRedGift();

        if (mManager != null) {
            mManager.resumeRedRain();
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
        isPause = true;

        if (mManager != null) {
            mManager.pauseRedRain();
        }
    }

    /**
     * Shows the first stored popup after 300 ms, only when resumed on the home tab with no
     * download dialog and no active rain chance. It never re-queries the server.
     */
    public void pollCheckDialog() {
        if (isPause) {
            return;
        }
        if (DownloadManager.getInstance(this).isDialogShow()) {
            return;
        }
        if (mCurrentFragment != getFragment(0)) {
            return;
        }
        boolean noRedRainChance = mRedRainChance == null || !mRedRainChance.isRedRainChance();
        if (noRedRainChance) {
            if (mDialogBean != null && !mDialogBean.isEmpty()) {
                DialogBean bean = mDialogBean.get(0);
                mHandler.postDelayed(() -> showAdDialog(bean), 300);
            }
        }
    }

    public void checkNotify() {
        // Logged-out users get no check; the result arrives in indexNotify.
        if (!isLogin()) {
            return;
        }
        if (mIndexNotifyPresenter == null) {
            mIndexNotifyPresenter = new IndexNotifyPresenter();
        }
        mIndexNotifyPresenter.indexNotify(this, this);
    }

    /**
     * On Android 6.0 and later, without overlay permission, it asks the user. Confirming opens the
     * system overlay settings with request code 115, and onActivityResult calls this again once
     * permission is granted. Otherwise a non-empty list is handed to DealService under "notify".
     */
    private synchronized void startNotify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            CommomDialog dialog = new CommomDialog(this, R.style.dialog, "您有商品设置了到货通知，需要开启悬浮权限，是否开启？");
            dialog.setPositiveButton("开启");
            dialog.setListener((dialog1, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    startActivityForResult(new Intent(
                            Settings
                                    .ACTION_MANAGE_OVERLAY_PERMISSION, Uri
                            .parse("package:" + getPackageName())), 115);
                }
            });
            dialog.show();
            return;
        }
        if (!mIndexNotifyBeans.isEmpty()) {
            Intent service = new Intent(this, DealService.class);
            service.putExtra("notify", mIndexNotifyBeans);
            startService(service);
        }
    }

    private void checkDialog() {
        if (hasCheck) {
            return;
        }
        // The "wechat" parameter is sent as "0"; the result comes back in queryPopupByUserId.
        HashMap<String, String> params = new HashMap<>();
        params.put("wechat", "0");
        mDialogPresenter.queryPopupByUserId(this, this, params);
    }

    @Override
    public synchronized void queryPopupByUserId(List<DialogBean> dialogBeans) {

        // The list is stored before any check so a later pollCheckDialog or handler retry can
        // still show it. A visible splash defers to the handler. An empty list goes straight to
        // notifications. Otherwise the first popup shows only when resumed on the home tab.
        hasCheck = true;
        mDialogBean = dialogBeans;

        if (mSplashRootView != null && mSplashRootView.getVisibility() == View.VISIBLE) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_TRY_SHOW_DIALOG, 1000);
            return;
        }
        if (dialogBeans == null || dialogBeans.isEmpty()) {
            checkNotify();
            return;
        }
        if (isPause) {
            return;
        }
        if (mCurrentFragment != getFragment(0)) {
            return;
        }
        showAdDialog(dialogBeans.get(0));
    }

    /**
     * Skipped while a download dialog or the red rain is showing. The dialog is created on first
     * use, reused afterwards, and not re-shown while already visible. MainManager receives both
     * the whole list and the chosen item.
     */
    private void showAdDialog(DialogBean dialogBean) {
        if (DownloadManager.getInstance(this).isDialogShow()) {
            return;
        }
        if (mInflate != null && mInflate.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mAdDialog == null) {
            mAdDialog = DialogUtil.createDialog(this, R.style.UpdateDialog);
        }
        if (mAdDialog.isShowing()) {
            return;
        }
        if (mMainManager != null) {
            mMainManager.showAdDialog(this, mDialogBean, dialogBean, mAdDialog);
        }
    }

    @Override
    public void getHomePropUp(HomePropUp homePropUp) {
        // A prop-up without an id means there is nothing to share.
        if (homePropUp.getId() == null) {
            return;
        }
        if (mMainManager != null) {
            mMainManager.showShare(homePropUp);
        }
    }

    @Override
    public void weidianOpen(WeidianBean weidianBean) {
        mWeidianBean = weidianBean;
    }

    @Override
    public void indexNotify(List<IndexNotifyBean> indexNotifyBeans) {
        // Results are dropped while a download dialog is showing or when empty. Notifications
        // start here only when there are no server popups.
        if (DownloadManager.getInstance(this).isDialogShow()) {
            return;
        }
        if (indexNotifyBeans == null || indexNotifyBeans.isEmpty()) {
            return;
        }
        mIndexNotifyBeans.clear();
        mIndexNotifyBeans.addAll(indexNotifyBeans);
        if (mDialogBean == null || mDialogBean.isEmpty()) {
            startNotify();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 115 is the overlay settings screen opened by startNotify; notifications
        // start only if permission was actually granted.
        if (115 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    startNotify();
                }
            }
        }
    }

    @Override
    public void redRainGetNum(RedRainNumBean redRainNumBean) {
        Log.i(TAG, "redRainGetNum: " + redRainNumBean + "," + mManager);
        // The result dialog needs both a count and an active rain manager.
        if (redRainNumBean == null) {
            return;
        }
        if (mManager == null) {
            return;
        }
        mManager.showResultDialog(redRainNumBean);
    }

    @Override
    public void redRainListReward(List<RedResultData> list) {
        Log.i(TAG, "redRainListReward: " + mManager);
        if (mManager != null) {
            mManager.showResultListData(list);
        }
    }

    @Override
    public void redRainAddChange(HomeNewChangeBean.RedRainChance redRainChance) {
        // The new chance is only stored; it is shown the next time showRedGift is triggered.
        mRedRainChance = redRainChance;
    }

    @Override
    public void redRainShare(RedShareBean redShareBean) {
        if (redShareBean == null) {
            return;
        }
        ShareUtil.shareWeiXinApplets(this, redShareBean.getShareImg(), "YOUR_MINI_PROGRAM_ID", redShareBean.getShareTitle(), "", redShareBean.getShareUrl());
    }

    public void onShareRes(String title, String msg, String result) {
        if (mHomeFragment != null) {
            mHomeFragment.onShareRes(title, msg, result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the saved state before super.onCreate leaves the fragment manager nothing to
        // restore, so only the fragments that fragment() adds exist.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
    }

    public void onHotWord(List<HomeNewChangeBean.HotWords> list) {
        if (mHomeFragment != null) {
            mHomeFragment.onHotWord(list);
        }
    }

    public void changeTopAlpha(float alpha) {
        if (mHomeFragment != null) {
            mHomeFragment.changeTopAlpha(alpha);
        }
    }

    @Override
    public void onLoadComplete(int state) {
        // A version check that failed earlier is retried once, when the home data finishes
        // loading.
        if (needRequestAppUpdate) {
            needRequestAppUpdate = false;
            checkUpdate();
        }
        if (mHomeFragment != null) {
            mHomeFragment.onLoadComplete(state);
        }
        if (mHomeFragment != null) {
            mHomeFragment.changeRefresh(isActive);
        }
    }

    @Override
    public void onError() {
        if (mHomeFragment != null) {
            mHomeFragment.onError();
        }
    }

    @Override
    public void onRedPackage(HomeNewChangeBean.RedRainChance redRainChance) {
        // The chance is stored even while a download dialog blocks it, so a later resume or
        // onHideChange can still show the rain; without an active chance the flow moves on to the
        // server popups.
        mRedRainChance = redRainChance;

        if (DownloadManager.getInstance(this).isDialogShow()) {
            return;
        }
        if (redRainChance != null && redRainChance.isRedRainChance()) {
            showRedGift();
        } else {
            checkDialog();
        }
    }

    @Override
    public void onHideChange(boolean hide) {
        Log.d(TAG, "onHideChange: " + hide);
        // Only a true value re-checks. A stored chance retries the rain even when it is inactive,
        // in which case showRedGift does nothing; with no chance it polls the stored popups.
        if (hide) {
            if (mRedRainChance != null) {
                showRedGift();
            } else {
                pollCheckDialog();
            }
        }
    }
}
