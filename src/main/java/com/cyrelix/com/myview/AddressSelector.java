/*
 * Builds its own UI in code: a header with a title and close button, three level tabs, a divider,
 * and a ListView whose ItemAdapter shows the children of the current level. mSelected holds the
 * pick at each level and mLevel holds the level on screen. onItemPicked stores a pick, clears the
 * deeper levels, and then either opens the next level or reports the finished address. showLevel
 * and updateTabs keep the list and the tabs in step with mSelected. All region lists come from
 * RegionData, a table keyed by parent code that is read from assets on first use.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrelix.com.bean.AddressBean;
import com.cyrelix.com.utils.Dev;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区选择器: pick a province, then a city, then a district; the listener gets all three once the
 * district is picked. The tabs above the list show the picks so far and go back to a level when
 * tapped. Codes are the national administrative division codes (e.g. 110101 东城区).
 */
public class AddressSelector extends LinearLayout {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;
    /**
     * Colour of the current tab and of the picked row; COLOR_NORMAL is used for everything else.
     */
    private static final int COLOR_SELECTED = 0xfff72a4e;
    private static final int COLOR_NORMAL = 0xff333333;
    private static final String PLEASE_SELECT = "请选择";

    /**
     * The index is the level, 0 for province, 1 for city and 2 for district; mSelected uses the
     * same indices.
     */
    private final AppCompatTextView[] mTabViews = new AppCompatTextView[3];
    /**
     * A null entry means that level is not picked yet; an entry is set only after every level
     * above it, because showLevel refuses a level whose parent is null.
     */
    private final AddressBean[] mSelected = new AddressBean[3];
    private final ItemAdapter mAdapter = new ItemAdapter();
    private int mLevel = LEVEL_PROVINCE;
    private OnAddressSelectedListener mOnAddressSelectedListener;
    private OnDialogCloseListener mOnDialogCloseListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        // 16 dp in pixels, reused for the header and tab padding.
        int padding = Dev.dp2px(context, 16);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding / 2);
        AppCompatTextView titleView = new AppCompatTextView(context);
        titleView.setText("请选择所在地区");
        titleView.setTextColor(COLOR_NORMAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Weight 1 lets the title take the remaining width, which pushes the close button to the
        // right edge.
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        AppCompatTextView closeView = new AppCompatTextView(context);
        closeView.setText("×");
        closeView.setTextColor(0xff999999);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeView.setOnClickListener(v -> {
            if (mOnDialogCloseListener != null) {
                mOnDialogCloseListener.dialogclose();
            }
        });
        header.addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < mTabViews.length; i++) {
            final int level = i;
            AppCompatTextView tab = new AppCompatTextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setPadding(0, padding / 2, padding, padding / 2);
            // Tapping a tab reopens that level; showLevel ignores a tab whose parent level is not
            // picked.
            tab.setOnClickListener(v -> showLevel(level));
            tabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mTabViews[i] = tab;
        }
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xffeeeeee);
        // Taking the maximum with 1 keeps the line at least one pixel tall even if 0.5 dp rounds
        // down to 0.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Dev.dp2px(context, 0.5f))));

        ListView listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(mAdapter.getItem(position)));
        // Height 0 with weight 1 gives the list all the space left under the header and tabs.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        // Loads the province list, which reads the region table on first use.
        showLevel(LEVEL_PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mOnAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mOnDialogCloseListener = listener;
    }

    private void onItemPicked(AddressBean item) {
        // Example: picking a province clears any city and district picked before, then opens the
        // city level if that province has cities.
        mSelected[mLevel] = item;
        // A new pick clears the levels below it.
        for (int i = mLevel + 1; i < mSelected.length; i++) {
            mSelected[i] = null;
        }
        // childrenOf already sees the new pick; a city without districts ends the selection at the
        // city level, so the listener then gets a null district.
        if (mLevel < LEVEL_DISTRICT && !childrenOf(mLevel + 1).isEmpty()) {
            showLevel(mLevel + 1);
            return;
        }
        // Reached on a district pick or on a pick without children: the list stays on this level
        // and is redrawn to move the check mark.
        updateTabs();
        mAdapter.notifyDataSetChanged();
        if (mOnAddressSelectedListener != null) {
            // City and district can be null when the chosen level had no children.
            mOnAddressSelectedListener.onAddressSelected(mSelected[LEVEL_PROVINCE], mSelected[LEVEL_CITY], mSelected[LEVEL_DISTRICT]);
        }
    }

    private void showLevel(int level) {
        // A level can only be opened once the one above it is picked.
        if (level > LEVEL_PROVINCE && mSelected[level - 1] == null) {
            return;
        }
        mLevel = level;
        // The adapter gets a new list of this level's children, replacing the previous level's
        // items.
        mAdapter.setItems(childrenOf(level));
        updateTabs();
    }

    private List<AddressBean> childrenOf(int level) {
        if (level == LEVEL_PROVINCE) {
            return RegionData.children(getContext(), "86");
        }
        AddressBean parent = mSelected[level - 1];
        // A level whose parent is not picked yields an empty list.
        return parent == null ? Collections.<AddressBean>emptyList() : RegionData.children(getContext(), parent.code);
    }

    private void updateTabs() {
        for (int i = 0; i < mTabViews.length; i++) {
            AppCompatTextView tab = mTabViews[i];
            // A tab is shown only when the level above it is picked; an unpicked tab reads
            // PLEASE_SELECT, and the tab for mLevel is highlighted.
            boolean reachable = i == LEVEL_PROVINCE || mSelected[i - 1] != null;
            tab.setVisibility(reachable ? VISIBLE : GONE);
            tab.setText(mSelected[i] != null ? mSelected[i].name : PLEASE_SELECT);
            tab.setTextColor(i == mLevel ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private class ItemAdapter extends BaseAdapter {
        /**
         * Starts empty so that getCount works before the first showLevel.
         */
        private List<AddressBean> mItems = Collections.emptyList();

        void setItems(List<AddressBean> items) {
            mItems = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public AddressBean getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are plain text views, so a recycled convertView is reused as it is, and padding
            // and text size are set only when a row is created.
            AppCompatTextView textView = (AppCompatTextView) convertView;
            if (textView == null) {
                textView = new AppCompatTextView(parent.getContext());
                int padding = Dev.dp2px(parent.getContext(), 16);
                textView.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            AddressBean item = getItem(position);
            AddressBean selected = mSelected[mLevel];
            // Matched by code, so the row is ticked even though RegionData builds new AddressBean
            // objects on every call.
            boolean isSelected = selected != null && selected.code.equals(item.code);
            textView.setText(isSelected ? item.name + "  ✓" : item.name);
            textView.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    }

    public interface OnDialogCloseListener {
        /** The close button was tapped. */
        void dialogclose();
    }

    /**
     * The national administrative division table, read once from assets/china-area-data/data.json: each parent
     * code ("86" for the country) maps its children's codes to their names.
     */
    private static final class RegionData {

        /**
         * Loaded on the first call and kept in a static field for the rest of the process, so all
         * selectors share it.
         */
        private static Map<String, LinkedHashMap<String, String>> sTable;

        static List<AddressBean> children(Context context, String parentCode) {
            if (sTable == null) {
                // A missing or unreadable asset becomes an IllegalStateException; the first call
                // runs in the constructor, so construction fails.
                try (Reader reader = new InputStreamReader(context.getAssets().open("china-area-data/data.json"), "UTF-8")) {
                    // LinkedHashMap keeps the children in the order they appear in the file, and
                    // that becomes the order of the list.
                    sTable = new Gson().fromJson(reader, new TypeToken<Map<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            List<AddressBean> list = new ArrayList<>();
            // A code with no entry, such as a district code, gives an empty list, which
            // onItemPicked treats as the last level.
            Map<String, String> children = sTable.get(parentCode);
            if (children != null) {
                for (Map.Entry<String, String> child : children.entrySet()) {
                    // A new bean is made on every call, so callers can keep the returned items.
                    AddressBean bean = new AddressBean();
                    bean.code = child.getKey();
                    bean.name = child.getValue();
                    list.add(bean);
                }
            }
            return list;
        }
    }
}
