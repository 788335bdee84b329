/*
 * A bottom-bar item that shows its icon either as a Lottie animation or as an image loaded through
 * Glide, plus an optional count badge. setNormalIconView picks the mode: an empty value or a name
 * ending in .json keeps the Lottie view, and any other string is loaded as an image into the
 * normal layout. The mode is kept in isActivity, and setSelected reads it to either reload the
 * matching image or play and rewind the animation.
 */
package com.cyrelix.com.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;
import com.cyrelix.com.utils.GlideApp;

public class HomeBottomView extends FrameLayout {

    private Context mContext;
    private LinearLayoutCompat mNormalLayoutView;
    private AppCompatImageView mNormalIconView;
    private LottieAnimationView iconSelected;
    /**
     * True when the icon is an image shown in the normal layout, false when the Lottie view
     * carries the icon.
     */
    private boolean isActivity;
    private AppCompatTextView numView;
    private String selectIconUrl;
    private String noSelectIconUrl;
    private String naviteJsonPath;

    public HomeBottomView(Context context) {
        this(context, null);
    }

    public HomeBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View inflate = View.inflate(mContext, R.layout.home_bottom_bar, this);
        FrameLayout rootView = inflate.findViewById(R.id.root_view);
        mNormalLayoutView = inflate.findViewById(R.id.normal_layout);
        mNormalIconView = inflate.findViewById(R.id.normal_icon);
        // The animation view is taken as the first child of root_view rather than by id, so it
        // depends on that child order in the layout.
        iconSelected = (LottieAnimationView) rootView.getChildAt(0);
        numView = inflate.findViewById(R.id.num_view);

    }

    public void setActivity(boolean isActivity) {
        this.isActivity = isActivity;
        if (mNormalLayoutView != null) {
            mNormalLayoutView.setVisibility(isActivity ? VISIBLE : GONE);
        }
    }

    /**
     * setProgress takes a fraction, so 1 jumps to the last frame for a selected tab and 0 to the
     * first. A load failure is printed and ignored.
     */
    public void init(String naviteJsonPath, boolean isSelect) {
        this.naviteJsonPath = naviteJsonPath;
        if (iconSelected != null) {
            try {
                iconSelected.setAnimation(naviteJsonPath);
                if (isSelect) {
                    iconSelected.setProgress(1);
                } else {
                    iconSelected.setProgress(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty json falls back to the path stored by init.
     */
    private void changeJson(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                iconSelected.setAnimation(naviteJsonPath);
            } else {
                iconSelected.setAnimation(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setNormalIconView(String selectUrlOrJson, String noSelectIconUrl, boolean isSelect) {
        this.selectIconUrl = selectUrlOrJson;
        this.noSelectIconUrl = noSelectIconUrl;
        if (TextUtils.isEmpty(selectUrlOrJson)) {
            setActivity(false);
        } else {
            // For example, a value ending in .json swaps the animation and hides the normal
            // layout. Any other string is loaded as an image for the current selection.
            if (selectUrlOrJson.endsWith(".json")) {
                setActivity(false);
                changeJson(selectUrlOrJson);
            } else {
                setActivity(true);
                if (mNormalIconView != null) {
                    // The current drawable serves as placeholder, so the icon does not blank while
                    // the new image loads.
                    GlideApp.with(mContext)
                            .load(isSelect ? selectUrlOrJson : noSelectIconUrl)
                            .placeholder(mNormalIconView.getDrawable())
                            .into(mNormalIconView);
                }
            }
        }

    }

    /**
     * Zero hides the badge, and values above 99 are capped: 150 shows "99+", 7 shows "7". Negative
     * values are shown as they are.
     */
    public void updateNum(int num) {
        if (num == 0) {
            numView.setVisibility(GONE);
        } else {
            numView.setVisibility(VISIBLE);
            if (num > 99) {
                numView.setText("99+");
            } else {
                numView.setText(String.valueOf(num));
            }
        }
    }

    @Override
    public void setSelected(boolean isSel) {
        super.setSelected(isSel);
        if (isActivity) {
            if (mNormalIconView != null) {
                GlideApp.with(mContext)
                        .load(isSel ? selectIconUrl : noSelectIconUrl)
                        .placeholder(mNormalIconView.getDrawable())
                        .into(mNormalIconView);
            }
        } else {
            // Selecting plays the animation only if it is not already running, so reselection does
            // not restart it. Deselecting cancels it and rewinds to frame 0.
            if (isSel) {
                if (iconSelected != null && !iconSelected.isAnimating()) {
                    iconSelected.playAnimation();
                }
            } else {
                if (iconSelected != null) {
                    iconSelected.cancelAnimation();
                    iconSelected.setProgress(0);
                }
            }
        }
    }
}
