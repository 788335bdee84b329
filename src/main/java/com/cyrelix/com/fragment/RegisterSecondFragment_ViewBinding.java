/*
 * Binds a RegisterSecondFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the declared widget type and stores it in the fragment's fields. For
 * eleven of those views it also installs a debouncing click listener that forwards to the
 * fragment's single onViewClicked(View). It keeps those clickable views in this object's own
 * fields so unbind can later detach their listeners. unbind is meant to run once, after the
 * constructor, and clears every reference the constructor handed to the fragment, so the fragment
 * must not use those fields afterwards.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.InputEditText;
import com.cyrelix.com.myview.InputNewItemView;
import com.cyrelix.com.myview.NewItemView;

/**
 * One instance per binding: it is created with a live target and a source view, and released with
 * a single unbind call.
 */
public class RegisterSecondFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null; that null is how a second unbind call is
     * detected.
     */
    private RegisterSecondFragment target;

    /**
     * Each of these eleven fields keeps the raw View that received a click listener, apart from
     * the typed field on the fragment. unbind can then call setOnClickListener(null) even though
     * the fragment's copies are already nulled by that point.
     */
    private View oneImgView;
    private View twoImgView;
    private View threeImgView;
    private View fourImgView;
    private View storePositiveImgView;
    private View storeInnerImgView;
    private View businessLicenseImgView;
    private View idCardFrontImgView;
    private View idCardObverseImgView;
    private View submitBtnView;
    private View citySelectView;

    /**
     * source must be the root of the inflated layout and must contain every id looked up below. A
     * missing id makes findRequiredView throw, and a view of another class makes castView throw,
     * so the layout and the fragment's field types have to change together. The fragment fields
     * are written directly, so they cannot be private.
     */
    public RegisterSecondFragment_ViewBinding(final RegisterSecondFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable block finds the view, casts it into the fragment
        // field, remembers it in a local field, then attaches the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.one_img, "field 'mOneImg' and method 'onViewClicked'");
        target.mOneImg = Utils.castView(view, R.id.one_img, "field 'mOneImg'", AppCompatImageView.class);
        oneImgView = view;
        // The DebouncingOnClickListener forwards a tap to doClick unless it swallows it as a rapid
        // repeat. Every clickable view here funnels into the same onViewClicked(View), so the
        // fragment must branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_img, "field 'mTwoImg' and method 'onViewClicked'");
        target.mTwoImg = Utils.castView(view, R.id.two_img, "field 'mTwoImg'", AppCompatImageView.class);
        twoImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_img, "field 'mThreeImg' and method 'onViewClicked'");
        target.mThreeImg = Utils.castView(view, R.id.three_img, "field 'mThreeImg'", AppCompatImageView.class);
        threeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.four_img, "field 'mFourImg' and method 'onViewClicked'");
        target.mFourImg = Utils.castView(view, R.id.four_img, "field 'mFourImg'", AppCompatImageView.class);
        fourImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here to the next clickable block, views are bound without listeners through
        // findRequiredViewAsType, which does the lookup and the cast in one call.
        target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'mImgLayout'", LinearLayoutCompat.class);
        target.mProgressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'mProgressImg'", AppCompatImageView.class);
        target.progressOne = Utils.findRequiredViewAsType(source, R.id.progress_one, "field 'progressOne'", AppCompatTextView.class);
        target.progressTwo = Utils.findRequiredViewAsType(source, R.id.progress_two, "field 'progressTwo'", AppCompatTextView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", InputNewItemView.class);
        target.itemStoreName = Utils.findRequiredViewAsType(source, R.id.item_store_name, "field 'itemStoreName'", InputNewItemView.class);
        target.itemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'itemShopName'", InputNewItemView.class);
        target.itemCompanyName = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'itemCompanyName'", InputNewItemView.class);
        target.twoCenterLayout = Utils.findRequiredViewAsType(source, R.id.two_center_layout, "field 'twoCenterLayout'", LinearLayoutCompat.class);
        target.itemDetailAddress = Utils.findRequiredViewAsType(source, R.id.item_detail_address, "field 'itemDetailAddress'", InputNewItemView.class);
        target.itemWeixin = Utils.findRequiredViewAsType(source, R.id.item_weixin, "field 'itemWeixin'", InputNewItemView.class);
        target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", AppCompatTextView.class);
        target.inputMain = Utils.findRequiredViewAsType(source, R.id.input_main, "field 'inputMain'", InputEditText.class);
        // The store, licence and ID card images each pair with a FrameLayout bound right after
        // them. Only the image gets the listener; the layout is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.store_positive_img, "field 'storePositiveImg' and method 'onViewClicked'");
        target.storePositiveImg = Utils.castView(view, R.id.store_positive_img, "field 'storePositiveImg'", AppCompatImageView.class);
        storePositiveImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.storePositiveLayout = Utils.findRequiredViewAsType(source, R.id.store_positive_layout, "field 'storePositiveLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.store_inner_img, "field 'storeInnerImg' and method 'onViewClicked'");
        target.storeInnerImg = Utils.castView(view, R.id.store_inner_img, "field 'storeInnerImg'", AppCompatImageView.class);
        storeInnerImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.storeInnerLayout = Utils.findRequiredViewAsType(source, R.id.store_inner_layout, "field 'storeInnerLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.business_license_img, "field 'businessLicenseImg' and method 'onViewClicked'");
        target.businessLicenseImg = Utils.castView(view, R.id.business_license_img, "field 'businessLicenseImg'", AppCompatImageView.class);
        businessLicenseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.businessLicenseLayout = Utils.findRequiredViewAsType(source, R.id.business_license_layout, "field 'businessLicenseLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.id_card_front_img, "field 'idCardFrontImg' and method 'onViewClicked'");
        target.idCardFrontImg = Utils.castView(view, R.id.id_card_front_img, "field 'idCardFrontImg'", AppCompatImageView.class);
        idCardFrontImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.idCardFrontLayout = Utils.findRequiredViewAsType(source, R.id.id_card_front_layout, "field 'idCardFrontLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.id_card_obverse_img, "field 'idCardObverseImg' and method 'onViewClicked'");
        target.idCardObverseImg = Utils.castView(view, R.id.id_card_obverse_img, "field 'idCardObverseImg'", AppCompatImageView.class);
        idCardObverseImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.idCardObverseLayout = Utils.findRequiredViewAsType(source, R.id.id_card_obverse_layout, "field 'idCardObverseLayout'", FrameLayout.class);
        // The submit control is cast to a text view, not a button class, yet it is wired exactly
        // like the images and reaches the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatTextView.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.progressThree = Utils.findRequiredViewAsType(source, R.id.progress_three, "field 'progressThree'", AppCompatTextView.class);
        // The city selector is cast to the custom NewItemView and is clickable like the others, so
        // a tap on it also arrives at onViewClicked with this view as the argument.
        view = Utils.findRequiredView(source, R.id.city_select, "field 'mCitySelect' and method 'onViewClicked'");
        target.mCitySelect = Utils.castView(view, R.id.city_select, "field 'mCitySelect'", NewItemView.class);
        citySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Copying target into a local and then clearing the field means a second call sees null and
     * throws IllegalStateException instead of running again on a cleared fragment.
     */
    @Override
    public void unbind() {
        RegisterSecondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 31 fragment fields set in the constructor so the fragment no longer refers to
        // the old view hierarchy; any later read of them in the fragment sees null.
        target.mOneImg = null;
        target.mTwoImg = null;
        target.mThreeImg = null;
        target.mFourImg = null;
        target.mImgLayout = null;
        target.mProgressImg = null;
        target.progressOne = null;
        target.progressTwo = null;
        target.space = null;
        target.itemName = null;
        target.itemStoreName = null;
        target.itemShopName = null;
        target.itemCompanyName = null;
        target.twoCenterLayout = null;
        target.itemDetailAddress = null;
        target.itemWeixin = null;
        target.mainText = null;
        target.inputMain = null;
        target.storePositiveImg = null;
        target.storePositiveLayout = null;
        target.storeInnerImg = null;
        target.storeInnerLayout = null;
        target.businessLicenseImg = null;
        target.businessLicenseLayout = null;
        target.idCardFrontImg = null;
        target.idCardFrontLayout = null;
        target.idCardObverseImg = null;
        target.idCardObverseLayout = null;
        target.submitBtn = null;
        target.progressThree = null;
        target.mCitySelect = null;

        // Listeners are removed from the saved views because each anonymous listener captures
        // target. Left attached, they would keep the fragment reachable from any view that
        // outlives the binding.
        oneImgView.setOnClickListener(null);
        oneImgView = null;
        twoImgView.setOnClickListener(null);
        twoImgView = null;
        threeImgView.setOnClickListener(null);
        threeImgView = null;
        fourImgView.setOnClickListener(null);
        fourImgView = null;
        storePositiveImgView.setOnClickListener(null);
        storePositiveImgView = null;
        storeInnerImgView.setOnClickListener(null);
        storeInnerImgView = null;
        businessLicenseImgView.setOnClickListener(null);
        businessLicenseImgView = null;
        idCardFrontImgView.setOnClickListener(null);
        idCardFrontImgView = null;
        idCardObverseImgView.setOnClickListener(null);
        idCardObverseImgView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        citySelectView.setOnClickListener(null);
        citySelectView = null;
    }
}
