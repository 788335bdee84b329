/*
 * Keeps each kind's recent search words in CommonUtils storage as a JSON string, newest first and
 * at most MAX_HISTORY long. Every search goes through doSearch, which moves the word to the front,
 * saves the list, redraws it through showHistory, and then either returns the word or opens the
 * goods list. showHistory rebuilds the tag adapter from mHistory each time, so mHistory is the
 * single source and the adapter only shows a copy.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.adapter.SearchRecentWordAdapter;
import com.cyrelix.com.adapter.StationHotAdapter;
import com.cyrelix.com.base.BaseActivity;
import com.cyrelix.com.bean.respones.ProdBean;
import com.cyrelix.com.bean.respones.WordBean;
import com.cyrelix.com.interfaces.IStation;
import com.cyrelix.com.presenter.StationPresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.adapter.WeiChatTagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search input with the recent words of the caller's kind (extra type; null is the mall search),
 * plus hot words and hot products for the mall search. Extras search and hint fill the input;
 * is_search lets an empty input through (it clears the caller's search). A caller that asked for a
 * result gets the word back as extra "search"; the mall search opens the goods list for it.
 */
public class SearchHistoryActivity extends BaseActivity implements IStation {
    /**
     * When a new word would push the list past this size, the oldest word is dropped.
     */
    private static final int MAX_HISTORY = 20;
    /**
     * Words shown while the history is folded.
     */
    private static final int FOLD_NUM = 10;

    private EditText mSearchView;
    private View mHistoryLayout;
    private SearchRecentWordAdapter mRecentAdapter;
    private WeiChatTagAdapter mHotWordAdapter;
    private StationHotAdapter mHotProdAdapter;
    private StationPresenter mPresenter;
    private List<String> mHistory;
    private String mHistoryKey;
    private boolean mCanSearchEmpty;

    @Override
    protected int getContentResId() {
        return R.layout.activity_search_history;
    }

    @Override
    public void initPresenter() {
        mPresenter = new StationPresenter();
    }

    @Override
    public void initView() {
        set(false);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        mCanSearchEmpty = intent.getBooleanExtra("is_search", false);
        // Each kind gets its own storage key; for example, type "shop" uses search_history_shop
        // and no type uses search_history_mall.
        mHistoryKey = "search_history_" + (type == null ? "mall" : type);
        mSearchView = findViewById(R.id.search_edit);
        mSearchView.setHint(intent.getCharSequenceExtra("hint"));
        CharSequence search = intent.getCharSequenceExtra("search");
        if (!TextUtils.isEmpty(search)) {
            mSearchView.setText(search);
            // Puts the cursor at the end so the user can keep typing after the prefilled word.
            mSearchView.setSelection(search.length());
        }
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(mSearchView.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search_btn).setOnClickListener(v -> doSearch(mSearchView.getText().toString()));
        // The empty list is saved as well, so the history is still empty on the next visit, and
        // showHistory then hides the section.
        findViewById(R.id.clear_history).setOnClickListener(v -> {
            mHistory.clear();
            saveHistory();
            showHistory();
        });

        mHistoryLayout = findViewById(R.id.history_layout);
        List<String> saved = new Gson().fromJson(CommonUtils.getValue(this, mHistoryKey, ""),
                new TypeToken<List<String>>() {
                }.getType());
        // A null parse, as when nothing has been stored yet, falls back to an empty list. The list
        // must be mutable because doSearch and clear edit it in place.
        mHistory = saved == null ? new ArrayList<>() : saved;
        mRecentAdapter = new SearchRecentWordAdapter(this, new ArrayList<>());
        mRecentAdapter.setOnClickCallBack(new SearchRecentWordAdapter.OnClickCallBack() {
            @Override
            public void onItemClick(String str) {
                doSearch(str);
            }

            @Override
            public void onExpand() {
                // showHistory reads the adapter's expand state, so the redraw follows whatever
                // state the adapter holds now.
                showHistory();
            }
        });
        ((TagFlowLayout) findViewById(R.id.history_flow)).setAdapter(mRecentAdapter);
        showHistory();

        // Hot words and products belong to the mall search only.
        if (type != null) {
            findViewById(R.id.hot_layout).setVisibility(View.GONE);
            return;
        }
        RecyclerView hotWordRecycler = findViewById(R.id.hot_word_recycler);
        hotWordRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mHotWordAdapter = new WeiChatTagAdapter();
        hotWordRecycler.setAdapter(mHotWordAdapter);
        RecyclerView hotProdRecycler = findViewById(R.id.hot_prod_recycler);
        hotProdRecycler.setLayoutManager(new LinearLayoutManager(this));
        mHotProdAdapter = new StationHotAdapter(this);
        hotProdRecycler.setAdapter(mHotProdAdapter);
        mPresenter.apiHotWordList(this, this);
        mPresenter.apiHotProdList(this, this);
    }

    /**
     * Folded, only the first FOLD_NUM words show and the last of them carries the unfold arrow.
     */
    private void showHistory() {
        mHistoryLayout.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        // For example, with 15 words the folded view shows 10 with the arrow at index 9, and the
        // expanded view shows all 15 with the arrow at index 14. With 10 or fewer words there is
        // no fold and no arrow position is set.
        boolean fold = mHistory.size() > FOLD_NUM && !mRecentAdapter.isExpand();
        // Read before setNewData and set again after it, so the user's expand choice survives the
        // redraw.
        boolean expand = mRecentAdapter.isExpand();
        // This is a copy, so later edits to mHistory never change the adapter's data behind its
        // back.
        mRecentAdapter.setNewData(new ArrayList<>(fold ? mHistory.subList(0, FOLD_NUM) : mHistory));
        mRecentAdapter.setExpand(expand);
        if (mHistory.size() > FOLD_NUM) {
            mRecentAdapter.setCurrentPosition(fold ? FOLD_NUM - 1 : mHistory.size() - 1);
        }
        mRecentAdapter.notifyDataChanged();
    }

    private void saveHistory() {
        CommonUtils.setValue(this, mHistoryKey, new Gson().toJson(mHistory));
    }

    private void doSearch(String word) {
        // Because of the trim, input of only spaces counts as empty.
        word = word.trim();
        if (TextUtils.isEmpty(word)) {
            // When empty searches are allowed, "" is passed on without touching the history.
            if (!mCanSearchEmpty) {
                showToast("请输入搜索内容");
                return;
            }
        } else {
            // Removing and then inserting at 0 moves a repeated word to the front instead of
            // duplicating it; for example, [a, b, c] searched with b becomes [b, a, c].
            mHistory.remove(word);
            mHistory.add(0, word);
            // Each call adds at most one word, so removing index MAX_HISTORY (the oldest) keeps
            // the size at 20.
            if (mHistory.size() > MAX_HISTORY) {
                mHistory.remove(MAX_HISTORY);
            }
            saveHistory();
            showHistory();
        }
        // getCallingActivity is non-null only when this page was started for a result, so the word
        // goes back to the caller; otherwise goClassActivity opens with it.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("search", word));
            finish();
        } else {
            ActivityUtil.goClassActivity(this, 0, word);
        }
    }

    @Override
    public void apiHotWordList(List<WordBean> response) {
        mHotWordAdapter.setList(response);
    }

    @Override
    public void apiHotProdList(ProdBean response) {
        // A null response reaches setList as null instead of failing on getList.
        mHotProdAdapter.setList(response == null ? null : response.getList());
    }
}
