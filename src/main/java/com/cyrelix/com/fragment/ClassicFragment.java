/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left, and a
 * three-column grid on the right with a title row, an optional image row and one row per
 * subcategory for each category. classifyV2 flattens the server response into three things: the
 * right-hand rows, a parallel list of sticky-header entries for the decoration, and mCache, which
 * maps each left index to the first right row of its category. Tapping a left item scrolls the
 * right grid to that row. Scrolling the grid makes the decoration call check, which highlights the
 * matching left item. Both directions end in moveToCenter, which scrolls the left list so the
 * chosen item sits mid-screen.
 */
package com.cyrelix.com.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.ClassicGoodsActivity;
import com.cyrelix.com.adapter.ClassicGoodsAdapter;
import com.cyrelix.com.adapter.MallClassicGoodsAdapter;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseFragment;
import com.cyrelix.com.bean.RightBean;
import com.cyrelix.com.bean.bindbean.ClassifyMultiBean;
import com.cyrelix.com.home.activity.Camera2Activity;
import com.cyrelix.com.home.classify.HomeClassifyBean;
import com.cyrelix.com.home.classify.HomeClassifyNewBean;
import com.cyrelix.com.home.classify.HomeClassifyPresenter;
import com.cyrelix.com.home.classify.IHomeClassify;
import com.cyrelix.com.myview.ItemHeaderDecoration;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassicFragment extends BaseFragment implements IHomeClassify, ItemHeaderDecoration.CheckListener {
    @BindView(R.id.recycler_left)
    RecyclerView mRecyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView mRecyclerRight;
    @BindView(R.id.state_layout)
    StateLayout mOutStateLayout;

    private MallClassicGoodsAdapter mLeftAdapter;
    private ClassicGoodsAdapter mRightAdapter;
    private LinearLayoutManager mLeftManager;
    private GridLayoutManager mRightManager;
    private ItemHeaderDecoration mDecoration;
    private HomeClassifyPresenter mHomeClassifyPresenter;
    /**
     * Set when smoothMoveToPosition can only bring the target row into view from below; the scroll
     * listener clears it and then aligns that row to the top.
     */
    private boolean isRightMove;
    /**
     * Set once the right grid can no longer scroll down, and cleared on the first upward scroll
     * after that.
     */
    private boolean hasScrollBottom;
    /**
     * Right-grid row last chosen from the left list, read again by the scroll listener to finish
     * the alignment.
     */
    private int mIndex;
    //左侧位置 -> 右侧列表中对应的起始位置
    private SparseIntArray mCache = new SparseIntArray();

    @Override
    public void initView() {
        // The loading view stays until classifyV2 or one of the error callbacks replaces it.
        mOutStateLayout.showLoadingView();
        mHomeClassifyPresenter = new HomeClassifyPresenter();

        mRightAdapter = new ClassicGoodsAdapter();
        mRightManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mRecyclerRight.setLayoutManager(mRightManager);
        mRecyclerRight.setAdapter(mRightAdapter);
        mDecoration = new ItemHeaderDecoration(mContext);
        // The decoration reports back through check and onTitleClick as the grid scrolls.
        mDecoration.setCheckListener(this);
        mRecyclerRight.addItemDecoration(mDecoration);

        mLeftAdapter = new MallClassicGoodsAdapter(getContext());
        mLeftManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerLeft.setLayoutManager(mLeftManager);
        mRecyclerLeft.setAdapter(mLeftAdapter);

        mRecyclerRight.addOnScrollListener(new RecyclerViewListener());
        mRightAdapter.setOnItemClickListener((name, position) -> {
            ActivityUtil.goClassActivity(mContext, position,name);
        });
        // Taps on the left list take the smooth path, which also moves the right grid.
        mLeftAdapter.setOnClickListener(position -> setChecked(position, true));
        mOutStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                mOutStateLayout.showLoadingView();
                loadFromNetwork();
            }

            @Override
            public void btnClick() {

            }
        });
    }

    /**
     * With smooth true (a left tap) it highlights the item and scrolls the right grid to the
     * category's first row taken from mCache. With smooth false (a callback from the decoration
     * while the grid scrolls) it only syncs the highlight and the decoration's static current tag,
     * leaving the grid where it is. In both cases the left list is recentred.
     */
    private void setChecked(int position, boolean smooth) {
        Log.d("p-------->", String.valueOf(position));

        if (smooth) {
            mLeftAdapter.setCheckedPosition(position);
            mIndex = mCache.get(position);
            // Halts any fling in progress so its remaining motion does not carry the grid past the
            // target row after the jump.
            mRecyclerRight.stopScroll();
            smoothMoveToPosition(mIndex);
        } else {
            mLeftAdapter.setCheckedPosition(position);
            ItemHeaderDecoration.setCurrentTag(position);
        }
        moveToCenter(position);
    }

    /**
     * getChildAt takes an index among attached children, so the adapter position is shifted by the
     * first visible one; an item not laid out gives null and nothing scrolls. Scrolling by top
     * minus half the height brings the item's top to the middle: top 900 in a list 1200 high
     * scrolls by 300.
     */
    private void moveToCenter(int position) {
        View childAt = mRecyclerLeft.getChildAt(position - mLeftManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            int y = (childAt.getTop() - mRecyclerLeft.getHeight() / 2);
            mRecyclerLeft.smoothScrollBy(0, y);
        }
    }

    /**
     * With rows 4 to 12 visible: n = 2 is above, and scrollToPosition puts it at the top; n = 7 is
     * on screen, so the grid scrolls by its child's top offset; n = 20 is below, and
     * scrollToPosition only brings it in at the bottom, so isRightMove is set for the listener to
     * lift it to the top.
     */
    private void smoothMoveToPosition(int n) {
        int firstItem = mRightManager.findFirstVisibleItemPosition();
        int lastItem = mRightManager.findLastVisibleItemPosition();
        Log.d("first--->", firstItem + "," + n+","+lastItem);
        if (n <= firstItem) {
            mRecyclerRight.scrollToPosition(n);
        } else if (n <= lastItem) {
            Log.d("pos---->", n + "VS" + firstItem);
            // n lies between the first and last visible positions here, so n - firstItem is a
            // valid child index.
            View childAt = mRecyclerRight.getChildAt(n - firstItem);
            int top = childAt.getTop();
            Log.d("top---->", String.valueOf(top));
            mRecyclerRight.scrollBy(0, top);
        } else {
            mRecyclerRight.scrollToPosition(n);
            isRightMove = true;
        }
    }

    /**
     * Completes a jump to a row that started below the screen, and tracks whether the grid has
     * reached its bottom.
     */
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fallback alignment once the grid settles; nothing happens unless the target row is
            // among the attached children.
            if (isRightMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isRightMove = false;
                int n = mIndex - mRightManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                if (n >= 0 && n < mRecyclerRight.getChildCount()) {
                    View child = mRecyclerRight.getChildAt(n);
                    int top = child.getTop();
                    Log.d("top--->", String.valueOf(top));
                    mRecyclerRight.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The first scroll callback after scrollToPosition has the target row laid out, so its
            // top offset is scrolled away. Example: mIndex 20 with first visible 15 gives child 5.
            if (isRightMove) {
                isRightMove = false;
                int n = mIndex - mRightManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < mRecyclerRight.getChildCount()) {
                    int top = mRecyclerRight.getChildAt(n).getTop();
                    mRecyclerRight.scrollBy(0, top);
                }
            }
            // When no further downward scroll is possible, the last left item is highlighted
            // whatever header the decoration shows.
            if (!recyclerView.canScrollVertically(1)) {
                hasScrollBottom = true;
                mLeftAdapter.setCheckedPosition(mLeftAdapter.getItemCount() - 1);
            }
            // The first upward scroll after reaching the bottom clears the flag and calls
            // resetfinalPosition once.
            if (hasScrollBottom && dy < 0) {
                hasScrollBottom = false;
                ItemHeaderDecoration.resetfinalPosition();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while the fragment is shown; a hidden fragment does not fetch.
        if (!isHidden()) {
            loadFromNetwork();
        }
    }

    private void loadFromNetwork() {
        mHomeClassifyPresenter.classifyV2(mContext, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_classic;
    }

    @OnClick({R.id.tv_search, R.id.photo_search, R.id.customer_service})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                ActivityUtil.goSearchHistoryActivity(getActivity(), null, "", "请输入商品名或货号");
                break;
            case R.id.photo_search:
                // Without camera permission the user is sent to the permission settings page; no
                // runtime request is made here.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mContext);
                    permissionPageUtils.jumpPermissionPage();
                } else {
                    // isDoubleClick filters a repeated tap, and the click time is reset afterwards
                    // either way.
                    if (!CommonUtils.isDoubleClick()) {
                        openPage(Camera2Activity.class);
                    }
                    CommonUtils.resetLastClickTime();
                }
                break;
            case R.id.customer_service:
                // Opening customer service requires a login; otherwise only the login flow starts.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                ActivityUtil.openQiYuActivity(getActivity());
                break;
        }
    }

    @Override
    public void networkError(Throwable e) {
        // Every network failure shows the no-network view, replacing any content already
        // displayed.
        mOutStateLayout.showNoNetworkView();
    }

    @Override
    public void error(ApiException exception) {
        mOutStateLayout.showNoNetworkView();
    }

    @Override
    public void classifyOne(ArrayList<HomeClassifyBean> bean) {

    }

    @Override
    public void classifyTwo(ArrayList<HomeClassifyBean> bean) {

    }

    @Override
    public void classifyV2(ArrayList<HomeClassifyNewBean> bean) {
        // A null or empty response shows the empty view and leaves the existing lists and mCache
        // as they were.
        if (bean == null || bean.isEmpty()) {
            mOutStateLayout.showEmptyView();
            return;
        }
        //左侧一级分类
        ArrayList<HomeClassifyBean> leftList = new ArrayList<>();
        //右侧需要展示的多布局数据
        List<ClassifyMultiBean> multiList = new ArrayList<>();
        //粘性头部参数
        ArrayList<RightBean> stickyList = new ArrayList<>();
        //每个一级分类在右侧占：标题 + 图片(有图时) + n个二级分类
        int firstSize = bean.size();
        int lastIndex = firstSize - 1;
        int n = 0;
        for (int i = 0; i < firstSize; i++) {
            HomeClassifyNewBean firstBean = bean.get(i);
            String image = firstBean.getImage(), name = firstBean.getName();
            int id = firstBean.getId();
            HomeClassifyBean homeClassifyBean = new HomeClassifyBean();
            homeClassifyBean.setId(id);
            homeClassifyBean.setImage(image);
            homeClassifyBean.setName(name);
            //一级分类
            leftList.add(homeClassifyBean);
            List<HomeClassifyNewBean.SecondClassifyBean> secondClassify = firstBean.getSecondClassify();
            //一级分类标题
            HomeClassifyBean title = new HomeClassifyBean(id, image, name);
            multiList.add(new ClassifyMultiBean("spike_title", title, false));
            if (!TextUtils.isEmpty(image)) {
                // This entry stands for the image row. Together with the title entry below and one
                // entry per subcategory, stickyList keeps exactly one entry per right-hand row,
                // all carrying the category index i.
                stickyList.add(new RightBean(name, i, lastIndex,id));
                int dp249 = Dev.dp2px(mContext, 249f);
                // The image is scaled to 249dp wide, keeping the aspect ratio from the server. For
                // example, 600x300 at a width of 747px gives a height of 373. Without a usable
                // width, the server height is used as it is.
                int width = firstBean.getWidth();
                int height = width > 0 ? firstBean.getHeight() * dp249 / width : firstBean.getHeight();
                HomeClassifyBean imgBean = new HomeClassifyBean(id, image, name, dp249, height);
                multiList.add(new ClassifyMultiBean("imgs", imgBean, false));
            }
            stickyList.add(new RightBean(name, i, lastIndex,id));
            int size = secondClassify.size();
            for (int j = 0; j < size; j++) {
                //二级分类
                HomeClassifyNewBean.SecondClassifyBean secondBean = secondClassify.get(j);
                multiList.add(new ClassifyMultiBean("icon", secondBean, false));
                stickyList.add(new RightBean(name, i, lastIndex,id));
            }
            // A category's first right row is the running total n of rows before it. Example:
            // category 0 with an image and 3 subcategories takes 2 + 3 = 5 rows, so category 1
            // starts at row 5.
            mCache.put(i, n);
            int sum = TextUtils.isEmpty(image) ? (1 + secondClassify.size()) : (2 + secondClassify.size());
            n += sum;
        }
        mLeftAdapter.setList(leftList);
        mRightAdapter.setList(multiList);
        mDecoration.setData(stickyList);
        // With a non-empty response the left list holds firstSize items, so the content view is
        // shown.
        if (mLeftAdapter.getItemCount() == 0 && mRightAdapter.getItemCount() == 0) {
            mOutStateLayout.showEmptyView();
        } else {
            mOutStateLayout.showContentView();
        }
    }

    /**
     * Calls with triggered true are ignored; for the rest, checked is passed as the smooth flag to
     * setChecked.
     */
    @Override
    public void check(int position, boolean checked, boolean triggered) {
        if (!triggered) {
            setChecked(position, checked);
        }
    }

    /**
     * Opens the goods page for the category whose header the decoration currently holds.
     */
    @Override
    public void onTitleClick() {
        Intent intent = new Intent(mContext, ClassicGoodsActivity.class);
        intent.putExtra("id", mDecoration.getCurrentId());
        intent.putExtra("name", mDecoration.getCurrentName());
        openPage(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The decoration's position is static and outlives this fragment, so it is cleared here.
        ItemHeaderDecoration.resetPosition();
    }
}
