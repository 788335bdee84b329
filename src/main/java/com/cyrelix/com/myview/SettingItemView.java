/*
 * Builds a settings row on a RelativeLayout with a left title, a right title, an optional sized
 * right icon, an optional more arrow and a bottom divider, all set once from XML attributes. The
 * constructor reads the attributes, inflates item_setting_view into this view, and then shows or
 * hides each part. Without the arrow, the right title is anchored to the parent's end. With the
 * arrow, it sits at the arrow's start. The public setters can change the titles and the icon's
 * image later, but not the layout.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.RequestOptions;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

import java.io.File;

/**
 * <p>
 * 文 件 描 述： 设置页面 item ，可设置左右图标 标题 数据大小
 */
public class SettingItemView extends RelativeLayout {

    private AppCompatTextView mLeftTitle;

    private AppCompatTextView mRightTitle;

    private AppCompatImageView mRightIcon;

    private AppCompatImageView mRightMore;

    private View mLine;

    private RequestOptions mRequestOptions;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        //显示标题
        String leftTitle =  typedArray.getString(2);
        // Attributes are read by index: 2 is the left title and 4 is the right title. A missing
        // one yields null, which setText shows as empty.
        String rightTitle =  typedArray.getString(4);

        //自定义图片宽高
        int iconSizeWidth =  typedArray.getInt(1, 32);
        int iconSizeHeight =  typedArray.getInt(0, 32);

        // Index 3 is applied further down as right padding on the arrow, and only when it is above
        // zero.
        int marginLeft = typedArray.getInt(3, 0);

        //是否显示右边icon  and more
        boolean iconShow = typedArray.getBoolean(5, false);
        boolean moreShow = typedArray.getBoolean(7, false);
        // The divider is shown by default, while the icon and the arrow default to hidden.
        boolean lineShow = typedArray.getBoolean(6, true);
        typedArray.recycle();

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_setting_view, this);

        // These lookups do not depend on the flags, so every field is set even when its view ends
        // up hidden.
        mLeftTitle = rootView.findViewById(R.id.left_title);
        mRightTitle = rootView.findViewById(R.id.right_title);
        mRightIcon = rootView.findViewById(R.id.right_icon);
        mRightMore = rootView.findViewById(R.id.right_more);
        mLine = rootView.findViewById(R.id.bottom_line);
        //设置左右标题
        setLeftTitle(leftTitle);
        setRightTitle(rightTitle);

        //显示隐藏右侧图片
        if (iconShow){
         // The cast assumes the icon's parent in item_setting_view is a RelativeLayout.
         LayoutParams lp  = (LayoutParams) mRightIcon.getLayoutParams();
           //设置icon宽高
            lp.width = Dev.dp2px(context, iconSizeWidth);
            lp.height = Dev.dp2px(context, iconSizeHeight);
            mRightIcon.setLayoutParams(lp);
            mRightIcon.setVisibility(View.VISIBLE);
        }else {
            //隐藏右侧icon
            mRightIcon.setVisibility(View.GONE);
        }
        //显示隐藏右更多箭头
        if (moreShow){
            //显示更多箭头
            mRightMore.setVisibility(View.VISIBLE);
            //设置 rightTitle ,添加 依赖属性toStartOf
            LayoutParams lp2  = (LayoutParams) mRightTitle.getLayoutParams();
            //rightTitle 放在 more 的左侧
            lp2.addRule(RelativeLayout.START_OF, R.id.right_more);
            mRightTitle.setLayoutParams(lp2);

        }else {
            //没有箭头 设置 rightTitle 靠右对齐
            LayoutParams lp2  = (LayoutParams) mRightTitle.getLayoutParams();
            // The rule is added to the title's existing params, so it combines with any rules the
            // layout already set.
            lp2.addRule(RelativeLayout.ALIGN_PARENT_END);
            mRightTitle.setLayoutParams(lp2);
            //隐藏更多箭头
            mRightMore.setVisibility(View.GONE);
        }
        //more 图标 padding
        if (marginLeft > 0) {
            // The value is in dp and pushes the arrow's image in from its right edge.
            mRightMore.setPadding(0, 0, Dev.dp2px(context, marginLeft), 0);
        }

        //显示隐藏底部线
        mLine.setVisibility(lineShow ? VISIBLE : GONE );

        // These options are applied to every head-image load in this row.
        mRequestOptions = GlideUtil.getCircle();
    }

    /**
     * 文本内容，标题内容
     *
     * @param content 传入文本
     */
    public void setLeftTitle(CharSequence content) {

        if (mLeftTitle != null) {
            mLeftTitle.setText(content);
        }
    }

    public void setLeftTitle(int res) {
        if (mLeftTitle != null) {
            mLeftTitle.setText(res);
        }
    }

    public void setRightTitle(CharSequence content) {
        if (mRightTitle != null) {
            mRightTitle.setText(content);
        }
    }

    public void setRightTitle(int res) {
        if (mRightTitle != null) {
            mRightTitle.setText(res);
        }
    }

    public void setLeftRightTitle(CharSequence leftStr, CharSequence rightStr) {
        setLeftTitle(leftStr);
        setRightTitle(rightStr);
    }

    /**
     * 展示右侧头像
     * @param imgPath 本地图片路径
     */
    public void setImageHead(String imgPath) {
        // Loading an image does not change visibility, so on a row built without the icon the
        // image stays hidden.
        if (mRightIcon != null) {
            GlideApp.with(getContext()).load(new File(imgPath)).apply(mRequestOptions).into(mRightIcon);
        }
    }

    /**
     * 展示右侧头像链接
     *
     * @param url 图片链接
     */
    public void setImageHeadUrl(String url) {
        if (mRightIcon != null) {
            GlideApp.with(getContext()).load(url).apply(mRequestOptions).into(mRightIcon);
        }
    }

    /**
     * 展示右侧默认头像
     *
     */
    public void setImageHeadIcon() {
        if (mRightIcon != null) {
            // Replaces any image loaded earlier with the bundled default head icon.
            mRightIcon.setImageResource(R.mipmap.shop_default_head_icon);
        }
    }



}
