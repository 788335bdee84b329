/*
 * Keeps a set of selected classify ids beside a BaseQuickAdapter list of tags and marks a bound
 * row selected when its id is in the set. The toggle, single-choice, select-all and clear calls
 * change the set and then refresh the rows. Selection follows the id, not the position, so it
 * stays with a tag after the list reloads. Ids no longer in the list remain in the set until a
 * call clears it.
 */
package com.cyrelix.com.weichat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.response.WeChatClassify;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Classify tags with a selection kept by classify id (a checked tag is shown selected).
 */
public class WeiChatClassifyAdapter extends BaseQuickAdapter<WeChatClassify, BaseViewHolder> {
    /**
     * Keeps ids in the order they were first checked, and getSelects keeps that order. Because it
     * is a set, an id is stored once however often it is added.
     */
    private final LinkedHashSet<String> mSelects = new LinkedHashSet<>();

    public WeiChatClassifyAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeChatClassify item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getClassifyName());
        // Set to true or false on every bind, because a recycled row still carries the selected
        // state of the row it last showed.
        tv.setSelected(mSelects.contains(item.getClassifyId()));
    }

    /**
     * 切换一个类目的选中状态
     */
    public void setCheck(int position, String classifyId) {
        // remove returns false when the id was absent, so one call toggles: an absent id is added
        // and a present one is removed.
        if (!mSelects.remove(classifyId)) {
            mSelects.add(classifyId);
        }
        notifyItemChanged(position);
    }

    /**
     * 单选：选中这一个，再点一次取消
     */
    public void setCheckOnlyOne(String classifyId) {
        // Read before clearing, so tapping the tag that is already chosen leaves nothing selected.
        // The refresh covers the whole list because the old row's position is not known.
        boolean checked = mSelects.contains(classifyId);
        mSelects.clear();
        if (!checked) {
            mSelects.add(classifyId);
        }
        notifyDataSetChanged();
    }

    public boolean isContainsKey(String classifyId) {
        return mSelects.contains(classifyId);
    }

    /**
     * 选中当前列表的全部类目（之前的选择清掉）
     */
    public void selectAll() {
        mSelects.clear();
        // Only the ids of the list currently loaded are added, and null ids go in as well.
        for (WeChatClassify classify : getData()) {
            mSelects.add(classify.getClassifyId());
        }
        notifyDataSetChanged();
    }

    public void clearCache() {
        mSelects.clear();
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelects() {
        // Returns a copy, so callers can't change the adapter's selection through it.
        return new ArrayList<>(mSelects);
    }
}
