/*
 * A card that shows one product: image, name, current and original price, and theme details handed
 * to ThemeItemView. setBean fills each field from a ProductsBean, hiding text whose value is
 * empty, and installs a click handler through CommonUtils.isDoubleClick. Where a click leads
 * depends on isCheckOut and on the SpecialBean's module and jump types, which are captured when
 * setBean runs.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.cyrelix.com.R;
import com.cyrelix.com.home.common.ProductsBean;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

public class HomeLastDayItemView extends CardView {
    private Context mContext;
    private AppCompatImageView itemLastDayImg;
    private ThemeItemView mThemeItemView;
    private AppCompatTextView itemLastDayTitle;
    private AppCompatTextView itemLastDayPrice;
    private DelLineTextView itemLastDayOriginPrice;

    public HomeLastDayItemView(Context context) {
        this(context, null);
    }

    public HomeLastDayItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLastDayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(mContext, R.layout.item_new_last_day, this);
        itemLastDayImg = view.findViewById(R.id.item_last_day_img);
        mThemeItemView = view.findViewById(R.id.item_last_theme_view);
        itemLastDayTitle = view.findViewById(R.id.item_last_day_title);
        itemLastDayPrice = view.findViewById(R.id.item_last_day_price);
        itemLastDayOriginPrice = view.findViewById(R.id.item_last_day_origin_price);

    }

    public void setBean(ProductsBean bean, boolean isCheckOut, HomeNewChangeBean.SpecialBean specialBean) {
        String mainImage = bean.getThumbnailProductImg();
        // While the thumbnail loads, icon_no_photo is shown; it is also shown if no image arrives.
        GlideApp.with(mContext).load(mainImage).placeholder(R.drawable.icon_no_photo).into(itemLastDayImg);

        String productName = bean.getProductName();
        if (TextUtils.isEmpty(productName)) {
            // An empty name uses INVISIBLE and keeps its space, while empty prices below use GONE
            // and collapse.
            itemLastDayTitle.setVisibility(View.INVISIBLE);
        } else {
            itemLastDayTitle.setVisibility(View.VISIBLE);
            itemLastDayTitle.setText(productName);
        }

        String priceModulus = bean.getPrice();
        if (TextUtils.isEmpty(priceModulus)) {
            itemLastDayPrice.setVisibility(View.GONE);
        } else {
            itemLastDayPrice.setVisibility(View.VISIBLE);
            itemLastDayPrice.setText(mContext.getString(R.string.money_rmb_string, priceModulus));
        }

        String priceOrig = bean.getOriPrice();
        if (TextUtils.isEmpty(priceOrig)) {
            itemLastDayOriginPrice.setVisibility(View.GONE);
        } else {
            itemLastDayOriginPrice.setVisibility(View.VISIBLE);
            itemLastDayOriginPrice.setText(mContext.getString(R.string.money_rmb_string, priceOrig));
        }
        boolean themeOpen = bean.isThemeOpen();
        // The theme flag, text, price, start and end times and style are passed to ThemeItemView
        // as they are.
        mThemeItemView.setBean(themeOpen, bean.getTheme(), bean.getThemePrice(), bean.getThemeStartTime(), bean.getThemeEndTime(), bean.getThemeStyle());

        String prodCode = bean.getProdCode();

        // specialBean must not be null, since it is read here at bind time rather than at click
        // time.
        int moodleType = specialBean.getMoodleType();
        // Each setBean call passes a new lambda that captures the current isCheckOut, moodleType
        // and specialBean.
        CommonUtils.isDoubleClick(this, v -> {
            if (isCheckOut) ActivityUtil.goFactoryList(mContext);
            else {
                // Any moodleType outside 0 to 2 makes the click do nothing.
                if (moodleType == 0 || moodleType == 1) {
                    ActivityUtil.goDayUpActivity(mContext, moodleType + 1);// 0-1,1-2
                } else if (moodleType == 2) {
                    // 按跳转类型打开专题页或网页
                    int jumpType = specialBean.getJumpType();
                    // jumpType 1 opens the special page with the module's id, banner, size and
                    // title, and needs no URL.
                    if (jumpType == 1) {
                        ActivityUtil.goSpecialActivity(mContext, specialBean.getMoodleId(), specialBean.getBanner(), specialBean.getWidth(), specialBean.getWebHeight(), specialBean.getZoneTitle(), true);
                    } else {
                        String jumpUrl = specialBean.getJumpUrl();
                        // The other jump types need a non-empty URL. Types 0, 2 and 3 pass "1",
                        // "0" and "3" as the first openWeb argument; any other type does nothing.
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            if (jumpType == 0) {
                                ActivityUtil.openWeb(mContext, "1", jumpUrl, false, false, true);
                            } else if (2 == jumpType) {
                                ActivityUtil.openWeb(mContext, "0", jumpUrl, false, false, true);
                            } else if (3 == jumpType) {
                                ActivityUtil.openWeb(mContext, "3", jumpUrl, false, false, true);
                            }
                        }
                    }
                }
            }
        });
    }

}
