/*
 * Connects CertificationActivity's view fields to the views of a given tree and sends clicks from
 * the image items and the back layout to its onViewClicked method. The clickable views are also
 * kept here, so unbind can remove their listeners and clear the activity's fields, breaking the
 * link between views and activity. The constructor runs once after the layout is set, and unbind
 * may run only once after that.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.SettingItemView;

/**
 * Holds the activity only until unbind; a null target marks the bindings as cleared.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    /**
     * These fields exist only so unbind can remove the click listeners it attached; their names
     * are used as they stand.
     */
    private View view7f09018e;
    private View view7f09018f;
    private View view7f090190;
    private View view7f090192;
    private View view7f090193;
    private View view7f09009d;

    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // With no source given, the window's decor view is searched, so the activity's content
        // view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the view is missing or has the wrong type, which leaves the
     * fields bound before it already set.
     */
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", SettingItemView.class);
        target.itemDetail = Utils.findRequiredViewAsType(source, R.id.item_detail, "field 'itemDetail'", SettingItemView.class);
        target.itemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'itemShopName'", SettingItemView.class);
        target.itemCompanyName = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'itemCompanyName'", SettingItemView.class);
        target.itemCompanyAddress = Utils.findRequiredViewAsType(source, R.id.item_company_address, "field 'itemCompanyAddress'", SettingItemView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", SettingItemView.class);
        // The clickable image views are found once and then both cast into their field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.item_first_img, "field 'itemFirstImg' and method 'onViewClicked'");
        target.itemFirstImg = Utils.castView(view, R.id.item_first_img, "field 'itemFirstImg'", AppCompatImageView.class);
        view7f09018e = view;
        // The debouncing listener filters rapid repeated clicks before doClick forwards the view
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, so the activity must tell them
                // apart by the clicked view.
                target.onViewClicked(p0);
            }
        });
        target.itemFirstText = Utils.findRequiredViewAsType(source, R.id.item_first_text, "field 'itemFirstText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.item_second_img, "field 'itemSecondImg' and method 'onViewClicked'");
        target.itemSecondImg = Utils.castView(view, R.id.item_second_img, "field 'itemSecondImg'", AppCompatImageView.class);
        view7f09018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemSecondText = Utils.findRequiredViewAsType(source, R.id.item_second_text, "field 'itemSecondText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.item_third_img, "field 'itemThirdImg' and method 'onViewClicked'");
        target.itemThirdImg = Utils.castView(view, R.id.item_third_img, "field 'itemThirdImg'", AppCompatImageView.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemThirdText = Utils.findRequiredViewAsType(source, R.id.item_third_text, "field 'itemThirdText'", AppCompatTextView.class);
        // The two ID card images have no text views paired with them, unlike the three numbered
        // items.
        view = Utils.findRequiredView(source, R.id.item_id_card_first, "field 'itemIdCardFirst' and method 'onViewClicked'");
        target.itemIdCardFirst = Utils.castView(view, R.id.item_id_card_first, "field 'itemIdCardFirst'", AppCompatImageView.class);
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_id_card_second, "field 'itemIdCardSecond' and method 'onViewClicked'");
        target.itemIdCardSecond = Utils.castView(view, R.id.item_id_card_second, "field 'itemIdCardSecond'", AppCompatImageView.class);
        view7f090193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back layout is looked up only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called exactly once; the view references are not null-checked, so this relies on the
     * constructor having finished.
     */
    @Override
    public void unbind() {
        CertificationActivity target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        // After this the activity's view fields are null, so code running after unbind must not
        // use them.
        target.title = null;
        target.itemName = null;
        target.itemDetail = null;
        target.itemShopName = null;
        target.itemCompanyName = null;
        target.itemCompanyAddress = null;
        target.itemType = null;
        target.itemFirstImg = null;
        target.itemFirstText = null;
        target.itemSecondImg = null;
        target.itemSecondText = null;
        target.itemThirdImg = null;
        target.itemThirdText = null;
        target.itemIdCardFirst = null;
        target.itemIdCardSecond = null;

        // Removing each listener drops the anonymous class that still refers to the activity, so a
        // view that outlives the activity does not keep it alive.
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f09018f.setOnClickListener(null);
        view7f09018f = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f090193.setOnClickListener(null);
        view7f090193 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
    }
}
