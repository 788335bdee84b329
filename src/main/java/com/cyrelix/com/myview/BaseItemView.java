/*
 * A row layout inflated from item_view: an optional title on the left, a container on the right
 * that subclasses fill through the protected field, and an optional divider line, all set from XML
 * attributes and changeable later.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.cyrelix.com.R;

public class BaseItemView extends LinearLayout {
    private TextView itemLeftView;
    protected LinearLayout itemRightView;
    private View itemLine;


    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in the BaseItemView styleable: index 1 is the title,
        // index 0 the line flag, which defaults to hidden.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseItemView);
        String leftTitle = array.getString(1);
        boolean showLine = array.getBoolean(0, false);
        array.recycle();

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_view, this);
        itemLeftView = rootView.findViewById(R.id.item_left_view);
        itemRightView = rootView.findViewById(R.id.item_right_view);

        // An empty or missing title hides the left view; setTitle later shows it again
        // for a non-empty title.
        if (TextUtils.isEmpty(leftTitle)){
            itemLeftView.setVisibility(GONE);
        }else {
            itemLeftView.setVisibility(VISIBLE);
            itemLeftView.setText(leftTitle);
            // Touches on the title are handed to the right container, so pressing the label acts
            // on the right content; this listener is set only here, not by setTitle.
            itemLeftView.setOnTouchListener((v, event) -> itemRightView.dispatchTouchEvent(event));
        }

        itemLine = rootView.findViewById(R.id.item_line);
        itemLine.setVisibility(showLine ? VISIBLE : GONE);

    }

    public void setTitle(CharSequence charSequence){
        itemLeftView.setText(charSequence);
        itemLeftView.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
    }

    /**
     * Unlike the CharSequence overload, the resource version always shows the view, even if the
     * string is empty.
     */
    public void setTitle(@StringRes int titleId){
        itemLeftView.setText(titleId);
        itemLeftView.setVisibility(VISIBLE);
    }

    public void showLine(boolean showLine){
        itemLine.setVisibility(showLine ? VISIBLE : GONE);
    }
}
