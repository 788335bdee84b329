/*
 * Supplies one grey text view per hot search word to the marquee view from the qfxl marqueeview
 * library. The words are read from a list set with setList.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.qfxl.marqueeview.BaseMarqueeAdapter;
import com.cyrelix.com.home.home.HomeNewChangeBean;

import java.util.List;

public class SearchMarqueeAdapter extends BaseMarqueeAdapter {

    private List<HomeNewChangeBean.HotWords> mList;

    /**
     * Only stores the reference; this method triggers no refresh.
     */
    public void setList(List<HomeNewChangeBean.HotWords> mList) {
        this.mList = mList;
    }

    public List<HomeNewChangeBean.HotWords> getList() {
        return mList;
    }

    @Override
    public View getView(int i, Context context, ViewGroup viewGroup) {
        // The index comes from the marquee and must be below getCount; a new text view is built on
        // every call.
        HomeNewChangeBean.HotWords item = mList.get(i);
        AppCompatTextView appCompatTextView = new AppCompatTextView(context);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        appCompatTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        appCompatTextView.setTextColor(0xff999999);
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        appCompatTextView.setText(item.getHotWord());
        return appCompatTextView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
