/*
 * Hosts MaterialListFragment in material_container and turns the search box into a two-step flow.
 * SearchHistoryActivity is opened for a result under REQUEST_SEARCH, and a non-empty "search"
 * extra in that result opens MaterialSearchListActivity with the word.
 */
package com.cyrelix.com.weichat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.weichat.fragment.MaterialListFragment;

/**
 * 素材: hosts MaterialListFragment (material tabs by first classify, flag 2 as in the material
 * search); the search box asks SearchHistoryActivity for a word and opens MaterialSearchListActivity.
 */
public class MaterialListActivity extends BaseActivity {

    /**
     * Must match the request code checked in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 106;

    @Override
    protected int getContentResId() {
        return R.layout.activity_material_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        set(false);
        ((TextView) findViewById(R.id.title)).setText("素材");
        findViewById(R.id.back_layout).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.material_search).setOnClickListener(v ->
                ActivityUtil.goSearchHistoryActivity(this, "material_search", "", "搜索素材", REQUEST_SEARCH, false));
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding only when it is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.material_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.material_container, MaterialListFragment.getInstance(2))
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, a missing result intent or an empty word opens nothing.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String search = data.getStringExtra("search");
            if (!TextUtils.isEmpty(search)) {
                Intent intent = new Intent(this, MaterialSearchListActivity.class);
                intent.putExtra("search", search);
                openPage(intent);
            }
        }
    }
}
