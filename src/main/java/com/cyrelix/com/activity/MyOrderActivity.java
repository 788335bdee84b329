/*
 * Shows the user's orders as six tabbed pages in a view pager, with a search box that filters the
 * visible page. initView builds the pages and titles, wires the search action, keyboard-hide and
 * text-change listeners, and opens the tab given by the "type" intent extra. search() passes the
 * query to the current page and calls setForceUpdate(true) on every other page. Sticky
 * OrderMessage events refresh one of the first two pages. onDestroy unregisters from EventBus and
 * removes the keyboard layout's tree observer.
 */
package com.cyrelix.com.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.NewFragmentPagerAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.event.OrderMessage;
import com.cyrelix.com.fragment.MyOrderFragment;
import com.cyrelix.com.fragment.MyOrderThFragment;
import com.cyrelix.com.utils.SoftkeyboardUtil;
import com.cyrelix.com.weichat.view.KeyboardLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.back_layout)
    LinearLayout mBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.title)
    TextView tvTitle;
    private int type;
    @BindView(R.id.input_search)
    EditText mInputSearch;
    @BindView(R.id.root_layout)
    KeyboardLayout mKeyboardLayout;

    private boolean hasEdit;
    /**
     * Pages 0 to 4 are also kept in these fields so the event handler can refresh them directly;
     * they are the same instances as in mMFragments.
     */
    MyOrderFragment myOrderFragment1, myOrderFragment2, myOrderFragment3, myOrderFragment4, myOrderFragment5;

    MyOrderThFragment myOrderThFragment;

    @Override
    public void initView() {
        set(false);
        tvTitle.setText("我的订单");
        // Returning false leaves the editor action to its default handling even after a search
        // runs.
        mInputSearch.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return false;
        });
        // Closing the keyboard runs a search only if the text changed since the last
        // keyboard-triggered search, so dismissing it without typing sends no query.
        mKeyboardLayout.setKeyboardListener((isShowing, keyboardHeight) -> {
            if (!isShowing) {
                if (hasEdit) {
                    hasEdit = false;
                    search();
                }
            }
        });
        mInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Set on any change, including clearing the box; the keyboard-hide listener reads
                // it and resets it.
                hasEdit = true;
            }
        });
        // Defaults to 0, the first tab, and is used at the end of initView as the starting page
        // index.
        type = getIntent().getIntExtra("type", 0);
        // Titles are listed in the same order as the pages added to mMFragments and are passed to
        // the adapter together with them.
        List<String> mMTitles = new ArrayList<>();

        mMTitles.add("全部");
        mMTitles.add("待付款");
        mMTitles.add("待发货");
        mMTitles.add("待收货");
        mMTitles.add("已完成");
        mMTitles.add("售后");
        mMFragments = new ArrayList<>();
        mMFragments.add(myOrderFragment1 = MyOrderFragment.newInstance(0));
        mMFragments.add(myOrderFragment2 = MyOrderFragment.newInstance(1));
        mMFragments.add(myOrderFragment3 = MyOrderFragment.newInstance(2));
        mMFragments.add(myOrderFragment4 = MyOrderFragment.newInstance(3));
        mMFragments.add(myOrderFragment5 = MyOrderFragment.newInstance(4));
        // The sixth page has a different type, MyOrderThFragment, and search() depends on this by
        // casting position 5 to it.
        mMFragments.add(myOrderThFragment = MyOrderThFragment.newInstance(5));
        // Registered once the tabs exist and unregistered in onDestroy(); the subscriber receives
        // sticky OrderMessage events posted before registration.
        EventBus.getDefault().register(this);
        // The limit equals the page count, so once a page is created it stays attached when the
        // user swipes away from it.
        viewpager.setOffscreenPageLimit(mMFragments.size());
        viewpager.setAdapter(new NewFragmentPagerAdapter(getSupportFragmentManager(), mMTitles, mMFragments));
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the title as a bold span over its whole trimmed length; onTabUnselected
                // does the same with NORMAL, so only the selected tab shows bold text.
                if (tab != null && tab.getText() != null) {
                    //修改单个tab的样式
                    String tabSelectName = tab.getText().toString().trim();
                    SpannableStringBuilder spannableInfo = new SpannableStringBuilder(tabSelectName);
                    //设置粗体
                    spannableInfo.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, tabSelectName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tab.setText(spannableInfo);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    //修改单个tab的样式
                    String tabSelectName = tab.getText().toString().trim();
                    SpannableStringBuilder spannableInfo = new SpannableStringBuilder(tabSelectName);
                    spannableInfo.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, tabSelectName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tab.setText(spannableInfo);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs take their titles from the pager adapter set above.
        mTab.setupWithViewPager(viewpager);
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // true asks for a smooth scroll to the starting page.
        viewpager.setCurrentItem(type, true);
    }

    /**
     * Example: with page 2 showing, page 2 gets setSearchText(text), and pages 0, 1, 3, 4 and 5
     * get setForceUpdate(true).
     */
    private void search() {
        String text = mInputSearch.getText().toString();
        int curPosition = viewpager.getCurrentItem();
        int size = mMFragments.size();
        for (int i = 0; i < size; i++) {
            if (i == curPosition) {
                // Position 5 is the only page that is not a MyOrderFragment, so it needs its own
                // cast.
                if (curPosition==5){
                    ((MyOrderThFragment) mMFragments.get(curPosition)).setSearchText(text);;
                }else
                ((MyOrderFragment) mMFragments.get(curPosition)).setSearchText(text);
            } else {
                mMFragments.get(i).setForceUpdate(true);
            }

        }
    }

    /**
     * Returns an empty string while the search field is null.
     */
    public String getSearchText() {
        if (mInputSearch != null) {
            return mInputSearch.getText().toString();
        }
        return "";
    }


    private List<BaseFragment> mMFragments;


    /**
     * Runs on the main thread and acts only on cancel messages. On page 0 it refreshes page 1, on
     * page 1 it refreshes page 0, and on any other page it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCancelOrder(OrderMessage message) {
        if (message.isCancelOrder) {
            if (viewpager.getCurrentItem() == 0) {
                myOrderFragment2.refresh();
            } else if (viewpager.getCurrentItem() == 1) {
                myOrderFragment1.refresh();
            }
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_order;
    }

    @OnClick({R.id.back_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // The keyboard is hidden before finish only when it is showing.
                if (SoftkeyboardUtil.isShow(this)) {
                    SoftkeyboardUtil.hideSoftInputKeyboard(this, mBack);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void networkError(Throwable error) {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView. Removing the tree observer stops keyboard
        // callbacks after the activity is destroyed.
        EventBus.getDefault().unregister(this);
        if (mKeyboardLayout != null) {
            mKeyboardLayout.removeTreeObserver();
        }
        super.onDestroy();
    }


}
