// Stand-in for ExpandableTextView (not served here): a text view that shows its text collapsed to 4 lines (ending in
// "…") and expands or collapses it on each tap. bind(model) keeps the state per model, so a row of a list that is bound
// again shows its item as the user left it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class ExpandTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;

    /**
     * Models that the user expanded.
     */
    private static final Map<Object, Boolean> sExpanded = new WeakHashMap<>();

    private String mContent = "";
    private Object mModel;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            if (mModel != null) {
                sExpanded.put(mModel, mExpanded);
            }
            show();
        });
        show();
    }

    /**
     * Takes the expanded state of this model (collapsed when it was never expanded).
     */
    public void bind(Object model) {
        mModel = model;
        Boolean expanded = model == null ? null : sExpanded.get(model);
        mExpanded = expanded != null && expanded;
        show();
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        setText(mContent);
        show();
    }

    /**
     * The whole text given to setContent, whether shown collapsed or not.
     */
    public String getContractString() {
        return mContent;
    }

    /**
     * Collapsed text only ends in an ellipsis. The library also appends a tappable expand or
     * collapse label to the text, which this stub never shows.
     */
    private void show() {
        setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
