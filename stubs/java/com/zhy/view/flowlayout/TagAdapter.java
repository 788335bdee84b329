// Stand-in for FlowLayout (not served here): the adapter that gives a TagFlowLayout one view per item and hears when a
// tag is selected or unselected. It also holds which positions are selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    /**
     * Selected positions, in the order they were selected.
     */
    final Set<Integer> mSelected = new LinkedHashSet<>();
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    /**
     * Replaces the items and redraws the tags.
     */
    public void setTagDatas(List<T> datas) {
        mTagDatas = datas;
        notifyDataChanged();
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }

    /**
     * The layout builds every tag view again; onSelected then runs for each selected position.
     */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.fill();
        }
    }

    /**
     * Makes exactly these positions the selected ones and redraws.
     */
    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int position : positions) {
            mSelected.add(position);
        }
        notifyDataChanged();
    }

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
