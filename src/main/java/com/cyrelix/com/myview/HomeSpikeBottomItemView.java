/*
 * A product row for the home flash-sale block. The constructor inflates item_spike_bottom_one into
 * this layout and caches its image, title and price views, along with one set of rounded-corner
 * Glide options. setBean later fills those views from a SkillProductsBean and makes the whole row
 * open MiaoShaYuShouActivity when tapped.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.request.RequestOptions;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.MiaoShaYuShouActivity;
import com.cyrelix.com.home.home.HomeNewChangeBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.GlideUtil;

public class HomeSpikeBottomItemView extends LinearLayoutCompat {
    private Context mContext;
    private AppCompatImageView spikeBottomImg;
    private AppCompatTextView spikeBottomTitle;
    private AppCompatTextView spikeBottomPrice;
    /**
     * Built once in the constructor with a radius argument of 6, then reused by every setBean call
     * instead of being rebuilt per item.
     */
    private RequestOptions roundedCorners;

    public HomeSpikeBottomItemView(Context context) {
        this(context, null);
    }

    public HomeSpikeBottomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSpikeBottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View inflate = inflate(context, R.layout.item_spike_bottom_one, this);
        spikeBottomImg = (AppCompatImageView) inflate.findViewById(R.id.spike_bottom_img);
        spikeBottomTitle = (AppCompatTextView) inflate.findViewById(R.id.spike_bottom_title);
        spikeBottomPrice = (AppCompatTextView) inflate.findViewById(R.id.spike_bottom_price);
        roundedCorners = GlideUtil.getRoundedCorners(mContext, 6);
    }

    public void setBean(HomeNewChangeBean.IndexSkillModel.SkillProductsBean bean) {
        // A null bean returns early, so the row keeps whatever image, text and click handler an
        // earlier call set.
        if (bean == null) {
            return;
        }
        String defaultPic = bean.getDefaultPic();
        String price = bean.getPrice();
        String productName = bean.getProductName();

        if (spikeBottomImg != null) {
            // icon_no_photo shows until the image load completes, and the rounded-corner options
            // are applied on top of the request.
            GlideApp.with(mContext).load(defaultPic).placeholder(R.drawable.icon_no_photo).apply(roundedCorners)
                    .into(spikeBottomImg);
        }
        if (spikeBottomTitle != null) {
            spikeBottomTitle.setText(productName);
        }
        if (spikeBottomPrice != null) {
            // The raw price string is passed as the format argument of money_rmb_string, so that
            // string resource sets the currency sign and layout.
            spikeBottomPrice.setText(mContext.getString(R.string.money_rmb_string, price));
        }
        // The listener is handed to CommonUtils.isDoubleClick together with this view, and it is
        // set again on every setBean call.
        CommonUtils.isDoubleClick(this, v -> {
            mContext.startActivity(new Intent(mContext, MiaoShaYuShouActivity.class));
        });
    }
}
