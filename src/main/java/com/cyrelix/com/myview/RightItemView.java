/*
 * Builds a settings-style row whose right side holds a text field and, if XML attributes ask for
 * them, a 32dp head image and a more arrow. The constructor inflates item_input into
 * itemRightView, then inflates only the ViewStubs the attributes enable. The setters that follow
 * act only on views that were created: an uninflated stub leaves its field null, so calls aimed at
 * it do nothing.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.io.File;

public class RightItemView extends BaseItemView {
    private TextView    itemContent;
    private ImageView   mHeadIconView;
    private ImageView   mMoreView;

    public RightItemView(Context context) {
        this(context, null);
    }

    public RightItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index: 0 is the initial text, 1 enables the icon and 2 enables
        // the arrow. Both flags default to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightItemView);
        //设置右边显示的文字
        String title = typedArray.getString(0);
        //设置是否显示图片
        boolean iconShow = typedArray.getBoolean(1, false);
        //是否显示箭头
        boolean moreShow = typedArray.getBoolean(2, false);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.item_input, itemRightView);
        itemContent = findViewById(R.id.item_content);
        if (iconShow) {
            // A ViewStub inflates only once, so the icon exists only if the flag was true here,
            // and later setImageHead calls on a row built without it are ignored.
            ViewStub viewStub = findViewById(R.id.right_icon);
            View view = viewStub.inflate();
            mHeadIconView = view.findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = mHeadIconView.getLayoutParams();
            layoutParams.width = Dev.dp2px(context, 32);
            layoutParams.height = Dev.dp2px(context, 32);
            mHeadIconView.setLayoutParams(layoutParams);
        }
        if (moreShow) {
            ViewStub viewStub = findViewById(R.id.right_more);
            View inflate = viewStub.inflate();
            mMoreView = inflate.findViewById(R.id.img_more);
        }
        // An empty or missing text attribute keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            itemContent.setText(title);
        }
    }

    /**
     * This only switches visibility and cannot create an arrow the row was built without.
     */
    public void setItemMoreShow(boolean show) {
        if (mMoreView != null) {
            mMoreView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 设置显示内容
     */
    public void setItemContent(CharSequence content) {
        if (itemContent != null) {
            itemContent.setText(content);
        }
    }

    /**
     * 设置显示内容
     */
    public void setItemContent(int id) {
        if (itemContent != null) {
            itemContent.setText(id);
        }
    }

    /**
     * 获取文字内容
     */
    public String getText() {
        if (itemContent != null) {
            return itemContent.getText().toString();
        }
        // Returns an empty string rather than null when there is no text view.
        return "";
    }

    /**
     * 展示头像
     */
    public void setImageHead(String imagePath) {
        if (mHeadIconView != null) {
            int width = Dev.dp2px(getContext(), 32);
            // Loads from a local file path and decodes at the same 32dp square the icon was sized
            // to.
            GlideApp.with(getContext()).load(new File(imagePath)).override(width, width).into(mHeadIconView);
        }
    }

    public void setImageHeadUrl(String url) {
        if (mHeadIconView != null) {
            int width = Dev.dp2px(getContext(), 32);
            GlideApp.with(getContext()).load(url).override(width, width).into(mHeadIconView);
        }
    }
}
