/*
 * Renders hot-word tags from WordBean items into the item_select layout. Tapping a tag opens the
 * class screen with that word's classify id and the word itself.
 */
package com.cyrelix.com.weichat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.WordBean;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;

public class WeiChatTagAdapter extends BaseQuickAdapter<WordBean, BaseViewHolder> {
    public WeiChatTagAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WordBean item) {
        TextView tv = helper.getView(R.id.tv);
        String text = item.getHotWord();
        tv.setText(text);
        int classifyId = item.getClassifyId();
        // The id and text are copied into locals first, so the listener uses the values of the
        // item bound here. The click is routed through CommonUtils.isDoubleClick.
        CommonUtils.isDoubleClick(helper.itemView, v -> ActivityUtil.goClassActivity(getContext(), classifyId, text));
    }
}
