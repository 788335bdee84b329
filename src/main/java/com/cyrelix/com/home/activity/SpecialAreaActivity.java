/*
 * Shows a paged set of sub-category tabs under one parent category, with a two-column picker
 * overlay for switching parents. initView reads the parent list, the chosen parent and child ids,
 * and the first child list from the intent, then builds the tabs through bindViewPager. Child
 * lists are cached per parent position in mClassifies. Picking an uncached parent calls
 * loadTabFromNetwork, and the presenter answers through listClassifyV4, which caches the list and
 * rebuilds the tabs. mCurrentSelectPosition is the shared index that ties together the title, the
 * cache key, the picker highlight and the request.
 */
package com.cyrelix.com.home.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.classify.ClassifyPresenter;
import com.cyrelix.com.home.classify.ClassifyReq;
import com.cyrelix.com.home.classify.IClassify;
import com.cyrelix.com.home.common.BasePagerAdapter;
import com.cyrelix.com.home.fragment.SpecialAreaFragment;

import java.util.ArrayList;

/**
 * 专区逛逛
 */

public class SpecialAreaActivity extends BaseActivity implements IClassify {

    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.special_tab)
    SlidingTabLayout mSpecialTab;
    @BindView(R.id.special_viewpager)
    ViewPager mSpecialViewpager;
    @BindView(R.id.special_dialog)
    FrameLayout mSpecialDialog;
    @BindView(R.id.special_dialog_recycler)
    RecyclerView mSpecialDialogRecycler;
    private ClassifyPresenter mClassifyPresenter;
    private BaseQuickAdapter<ClassifyBean, BaseViewHolder> mBaseQuickAdapter;
    private ArrayList<ClassifyBean> mParentClassify;
    /**
     * Cache of child lists keyed by index in mParentClassify, not by category id. Entries are
     * never removed, so revisiting a parent reuses its list without a request.
     */
    private SparseArray<ArrayList<ClassifyBean>> mClassifies = new SparseArray<>();
    /**
     * Index into mParentClassify of the shown parent. It stays 0 when no entry matches the
     * intent's parentId, so the first parent is then shown.
     */
    private int mCurrentSelectPosition;

    @Override
    public void initView() {
        set(false);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // -1 is the default when an extra is missing; as a childId it matches no tab, so
        // bindViewPager opens the first tab.
        int parentId = intent.getIntExtra("parentId", -1);
        int childId = intent.getIntExtra("childId", -1);
        mParentClassify = (ArrayList<ClassifyBean>) intent.getSerializableExtra("all_classify");
        if (mParentClassify == null) return;
        // The loop has no break, so if several entries share parentId, the last match sets the
        // title and position.
        for (int i = 0, size = mParentClassify.size(); i < size; i++) {
            ClassifyBean classifyBean = mParentClassify.get(i);
            if (parentId == classifyBean.getClassifyId()) {
                mTitleView.setText(classifyBean.getClassifyName());
                mCurrentSelectPosition = i;
            }
        }
        ArrayList<ClassifyBean> classifyBeans = (ArrayList<ClassifyBean>) intent.getSerializableExtra("second_title");
        if (classifyBeans == null) return;
        // The intent's child list is cached under the matched position, so choosing that parent
        // again from the picker needs no request.
        mClassifies.put(mCurrentSelectPosition, classifyBeans);
        bindViewPager(childId);
        mSpecialDialogRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The picker shows the same list as mParentClassify, so an item's adapter position equals
        // the index used as the cache key and for the title.
        mBaseQuickAdapter = new BaseQuickAdapter<ClassifyBean, BaseViewHolder>(R.layout.item_classify_text, mParentClassify) {
            @Override
            protected void convert(BaseViewHolder helper, ClassifyBean item) {
                AppCompatTextView view = helper.getView(R.id.classify_text);
                view.setText(item.getClassifyName());
                // Only the item whose position equals mCurrentSelectPosition is selected;
                // notifyDataSetChanged in the click listener redraws the highlight after a change.
                view.setSelected(mCurrentSelectPosition == helper.getAdapterPosition());
            }
        };
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            ClassifyBean classifyBean = (ClassifyBean) adapter.getItem(position);
            if (classifyBean == null) return;
            mCurrentSelectPosition = position;
            ArrayList<ClassifyBean> cs = mClassifies.get(mCurrentSelectPosition);
            // Progress is shown on both paths. On a cache hit bindViewPager hides it; on a miss
            // listClassifyV4, error or networkError hides it.
            showProgress("");
            if (cs == null) {
                loadTabFromNetwork();
            } else {
                bindViewPager(-1);
            }
            adapter.notifyDataSetChanged();
            mSpecialDialog.setVisibility(View.GONE);
        });
        mSpecialDialogRecycler.setAdapter(mBaseQuickAdapter);
    }

    /**
     * Rebuilds every tab fragment for the current parent and selects the tab whose category id
     * equals id. Example: children with ids 11, 12, 13 and id 12 give posi 1, while id -1 matches
     * none and leaves posi 0. It needs a cached list for mCurrentSelectPosition, since
     * classifyBeans is used without a null check.
     */
    private void bindViewPager(int id) {
        ArrayList<ClassifyBean> classifyBeans = mClassifies.get(mCurrentSelectPosition);
        ClassifyBean classifyBean = mParentClassify.get(mCurrentSelectPosition);
        mTitleView.setText(classifyBean.getClassifyName());
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();
        int size = classifyBeans.size();
        int posi = 0;
        for (int i = 0; i < size; i++) {
            ClassifyBean c = classifyBeans.get(i);
            int classifyId = c.getClassifyId();
            mFragments.add(SpecialAreaFragment.getInstance(classifyId));
            mTitles.add(c.getClassifyName());
            if (classifyId == id) {
                posi = i;
            }
        }
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit equal to the tab count keeps every page's fragment alive while swiping.
        mSpecialViewpager.setOffscreenPageLimit(mFragments.size());
        mSpecialViewpager.setAdapter(adapter);
        // setViewPager reads the tab titles from the pager's adapter, so it must follow
        // setAdapter.
        mSpecialTab.setViewPager(mSpecialViewpager);
        mSpecialTab.setCurrentTab(posi);
        hideProgress();
    }

    /**
     * 加载二级分类
     */
    private void loadTabFromNetwork() {
        // Asks for the children of the currently selected parent, looked up by position in
        // mParentClassify.
        ClassifyReq req = new ClassifyReq();
        req.setParentId(mParentClassify.get(mCurrentSelectPosition).getClassifyId());
        mClassifyPresenter.listClassifyV4(SpecialAreaActivity.this, SpecialAreaActivity.this, req, 2);
    }

    @Override
    public void initPresenter() {
        mClassifyPresenter = new ClassifyPresenter();
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        hideProgress();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_special_area;
    }


    @OnClick({R.id.back_btn, R.id.title, R.id.special_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            // The title doubles as a toggle for the picker overlay.
            case R.id.title:
                if (mSpecialDialog.getVisibility() == View.GONE) {
                    mSpecialDialog.setVisibility(View.VISIBLE);
                } else {
                    mSpecialDialog.setVisibility(View.GONE);
                }
                break;
            case R.id.special_dialog:
                // Tapping the overlay area closes it without changing the selection.
                mSpecialDialog.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores the result under whatever position is selected when the response arrives, then
     * rebuilds with no preferred child, so the first tab opens. A null result keeps the old tabs
     * but still hides progress.
     */
    @Override
    public void listClassifyV4(ArrayList<ClassifyBean> result) {
        hideProgress();
        if (result != null) {
            mClassifies.put(mCurrentSelectPosition, result);
            bindViewPager(-1);
        }
    }
}
