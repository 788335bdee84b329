/*
 * A product row with a rank tag chosen by position, plus an image, a name, prices and an optional
 * theme block. setBean stores the ProductsBean and fills every field from it. The theme block
 * appears only while the theme is open and its time window has not ended: it shows the start time
 * while pending and the end time while running.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.utils.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeLastThreeItemView extends LinearLayoutCompat implements View.OnClickListener {

    private Context mContext;
    /**
     * Pattern gives month, two-digit day and 24-hour time. SimpleDateFormat is not thread-safe, so
     * this per-view instance should only be used by the code that binds the view.
     */
    private final SimpleDateFormat mSimpleDateFormat= new SimpleDateFormat("M月dd号 HH:mm", Locale.getDefault());
    private ProductsBean mProductsBean;
    private AppCompatImageView imgTag;
    private AppCompatImageView itemLastImg;
    private AppCompatTextView itemLastTitle;
    private AppCompatTextView itemLastPrice;
    private DelLineTextView itemLastOriPrice;

    private AppCompatImageView itemThemeBg;
    private AppCompatTextView itemThemeTitle;
    private AppCompatTextView itemThemePrice;
    private AppCompatTextView itemThemeTime;

    public HomeLastThreeItemView(Context context) {
        this(context, null);
    }

    public HomeLastThreeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLastThreeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(mContext, R.layout.item_last_three, this);
        imgTag = view.findViewById(R.id.item_last_tag);
        itemLastImg = view.findViewById(R.id.item_last_img);
        itemLastTitle = view.findViewById(R.id.item_last_title);
        itemLastPrice = view.findViewById(R.id.item_last_price);
        itemLastOriPrice = view.findViewById(R.id.item_last_origin_price);

        itemThemeBg = view.findViewById(R.id.item_theme_bg);
        itemThemeTitle = view.findViewById(R.id.item_theme_title);
        itemThemePrice = view.findViewById(R.id.item_theme_price);
        itemThemeTime = view.findViewById(R.id.item_theme_time);
    }

    public void setBean(int type, ProductsBean productsBean) {
        this.mProductsBean = productsBean;
        // A type outside 0 to 2 leaves whatever tag image the view showed before, which matters
        // when views are reused.
        switch (type) {
            case 0:
                imgTag.setImageResource(R.mipmap.home_tag_one);
                break;
            case 1:
                imgTag.setImageResource(R.mipmap.home_tag_two);
                break;
            case 2:
                imgTag.setImageResource(R.mipmap.home_tag_three);
                break;
        }
        String title = productsBean.getProductName();
        String priceModulus = productsBean.getPrice();
        String priceOrig = productsBean.getOriPrice();
        String mainImage = productsBean.getThumbnailProductImg();
        GlideApp.with(mContext).load(mainImage).placeholder(R.drawable.icon_no_photo).into(itemLastImg);
        // Empty text here uses INVISIBLE, so the title and both prices keep their space in the
        // layout.
        if (TextUtils.isEmpty(title)) {
            itemLastTitle.setVisibility(View.INVISIBLE);
        } else {
            itemLastTitle.setVisibility(View.VISIBLE);
            itemLastTitle.setText(title);
        }

        if (TextUtils.isEmpty(priceModulus)) {
            itemLastPrice.setVisibility(View.INVISIBLE);
        } else {
            itemLastPrice.setVisibility(VISIBLE);
            itemLastPrice.setText(mContext.getString(R.string.money_rmb_string, priceModulus));
        }
        if (TextUtils.isEmpty(priceOrig)) {
            itemLastOriPrice.setVisibility(View.INVISIBLE);
        } else {
            itemLastOriPrice.setVisibility(VISIBLE);
            itemLastOriPrice.setText(mContext.getString(R.string.money_rmb_string, priceOrig));
        }

        // When the theme is closed, or open but already ended, the background, title, price and
        // time views are all hidden.
        if(productsBean.isThemeOpen()) {
            itemThemeBg.setVisibility(VISIBLE);
            itemThemeTitle.setVisibility(VISIBLE);
            itemThemePrice.setVisibility(VISIBLE);
            itemThemeTime.setVisibility(VISIBLE);

            itemThemeTitle.setText(productsBean.getTheme());
            itemThemePrice.setText(mContext.getString( R.string.money_rmb_string, productsBean.getThemePrice()));
            long startTime = productsBean.getThemeStartTime();
            long endTime = productsBean.getThemeEndTime();
            // 未开始显示开始时间，进行中显示结束时间，已结束则隐藏主题信息
            if(startTime > System.currentTimeMillis()) {
                String sTime = mSimpleDateFormat.format(new Date(startTime));
                itemThemeTime.setText(sTime+"开始");
            } else if(endTime > System.currentTimeMillis() && startTime < System.currentTimeMillis()){
                String endT = mSimpleDateFormat.format(new Date(endTime));
                itemThemeTime.setText(endT+"结束");
            } else {
                itemThemeBg.setVisibility(View.GONE);
                itemThemeTitle.setVisibility(View.GONE);
                itemThemePrice.setVisibility(View.GONE);
                itemThemeTime.setVisibility(View.GONE);
            }

        } else {
            // A closed theme hides the same four views as an ended one, so a reused row never
            // keeps stale theme details.
            itemThemeBg.setVisibility(View.GONE);
            itemThemeTitle.setVisibility(View.GONE);
            itemThemePrice.setVisibility(View.GONE);
            itemThemeTime.setVisibility(View.GONE);
        }
    }

    /**
     * The handler is empty, and the constructor does not register this view as its own click
     * listener.
     */
    @Override
    public void onClick(View v) {
    }


}
