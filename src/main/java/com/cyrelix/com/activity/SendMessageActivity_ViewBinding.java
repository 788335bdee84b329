/*
 * Connects the views of a SendMessageActivity layout to that activity's fields and sends their
 * clicks to its OnClick method, following ButterKnife's Unbinder contract. The constructor looks
 * up each view by resource id inside a source view tree. Each lookup throws an exception naming
 * the field if the view is missing or has the wrong type, so a layout lacking any id here cannot
 * be bound. Eight clickable views also get a debouncing listener that forwards the clicked view to
 * target.OnClick, and they are kept in private fields so unbind can later detach those listeners.
 * unbind may run only once after construction: it nulls every bound field on the activity and
 * clears the listeners.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.InputEditText;
import com.cyrelix.com.myview.InputItemView;
import com.cyrelix.com.myview.RightItemView;

/**
 * Live while target is non-null; unbind sets it to null, and that is how a repeated unbind is
 * detected.
 */
public class SendMessageActivity_ViewBinding implements Unbinder {
    private SendMessageActivity target;

    /**
     * The eight views that received click listeners, held only so unbind can remove those
     * listeners again.
     */
    private View view7f09042d;
    private View view7f0903df;
    private View view7f0903de;
    private View view7f090475;
    private View view7f090477;
    private View view7f090476;
    private View view7f09096e;
    private View view7f0900dc;

    /**
     * Searches the activity window's decor view, so the content view must already be set;
     * otherwise every required lookup fails and throws.
     */
    public SendMessageActivity_ViewBinding(SendMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it; source is the root
     * searched for every id.
     */
    public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, so all
        // three uses refer to the same object.
        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted text appears only in the
        // exception message when the lookup or the cast fails.
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
        target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb6, "field 'rb6'", RadioButton.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
        target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", InputItemView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.mItemMdName = Utils.findRequiredViewAsType(source, R.id.item_md_name, "field 'mItemMdName'", InputItemView.class);
        // Clickable views are found with findRequiredView and then cast separately. This lets one
        // View object go into the typed field, the private field kept for unbind, and the listener
        // registration.
        view = Utils.findRequiredView(source, R.id.item_md_address_one, "field 'mItemMdAddressOne' and method 'OnClick'");
        target.mItemMdAddressOne = Utils.castView(view, R.id.item_md_address_one, "field 'mItemMdAddressOne'", RightItemView.class);
        view7f09042d = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, so a quick double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so OnClick can switch on its id. All eight
                // listeners here share this single handler, so every id below must be handled
                // there.
                target.OnClick(p0);

            }
        });
        target.mItemDetailAddressOne = Utils.findRequiredViewAsType(source, R.id.item_detail_address_one, "field 'mItemDetailAddressOne'", InputItemView.class);
        target.mLayoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'mLayoutSex'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.mItemStoreLink = Utils.findRequiredViewAsType(source, R.id.item_store_link, "field 'mItemStoreLink'", InputItemView.class);
        target.mItemStoreName = Utils.findRequiredViewAsType(source, R.id.item_store_name, "field 'mItemStoreName'", InputItemView.class);
        target.mItemCompanyName = Utils.findRequiredViewAsType(source, R.id.item_company_name, "field 'mItemCompanyName'", InputItemView.class);
        // The second address row is wired exactly like the first and reports to the same OnClick.
        view = Utils.findRequiredView(source, R.id.item_company_address_two, "field 'mItemCompanyAddressTwo' and method 'OnClick'");
        target.mItemCompanyAddressTwo = Utils.castView(view, R.id.item_company_address_two, "field 'mItemCompanyAddressTwo'", RightItemView.class);
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        target.mItemDetailAddressTwo = Utils.findRequiredViewAsType(source, R.id.item_detail_address_two, "field 'mItemDetailAddressTwo'", InputItemView.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.mItemIDCard = Utils.findRequiredViewAsType(source, R.id.item_id_card, "field 'mItemIDCard'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.item_company_address_three, "field 'mItemCompanyAddressThree' and method 'OnClick'");
        target.mItemCompanyAddressThree = Utils.castView(view, R.id.item_company_address_three, "field 'mItemCompanyAddressThree'", RightItemView.class);
        view7f0903de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        target.mItemDetailAddressThree = Utils.findRequiredViewAsType(source, R.id.item_detail_address_three, "field 'mItemDetailAddressThree'", InputItemView.class);
        target.mItemWeiXin = Utils.findRequiredViewAsType(source, R.id.item_weixin, "field 'mItemWeiXin'", InputItemView.class);
        // The only InputEditText bound here; the other input rows are InputItemView.
        target.etOneZyqk = Utils.findRequiredViewAsType(source, R.id.et_one_zyqk, "field 'etOneZyqk'", InputEditText.class);
        // The three image views also route through OnClick, so OnClick tells them apart only by
        // view id.
        view = Utils.findRequiredView(source, R.id.iv_pf_one, "field 'ivPfOne' and method 'OnClick'");
        target.ivPfOne = Utils.castView(view, R.id.iv_pf_one, "field 'ivPfOne'", ImageView.class);
        view7f090475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pf_two, "field 'ivPfTwo' and method 'OnClick'");
        target.ivPfTwo = Utils.castView(view, R.id.iv_pf_two, "field 'ivPfTwo'", ImageView.class);
        view7f090477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pf_three, "field 'ivPfThree' and method 'OnClick'");
        target.ivPfThree = Utils.castView(view, R.id.iv_pf_three, "field 'ivPfThree'", ImageView.class);
        view7f090476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        target.llCommont = Utils.findRequiredViewAsType(source, R.id.ll_commont, "field 'llCommont'", LinearLayout.class);
        // The send button uses the same shared handler as the address and image rows.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view7f09096e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        // The back layout also uses the shared handler, so OnClick has to finish the screen for
        // this id itself.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackView' and method 'OnClick'");
        target.mBackView = Utils.castView(view, R.id.back_layout, "field 'mBackView'", LinearLayout.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        // These last fields are plain lookups with no listener, so unbind only has to null them.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'mTitleView'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.llPfThree = Utils.findRequiredViewAsType(source, R.id.ll_pf_three, "field 'llPfThree'", LinearLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the rest of the method
        // can still clear the activity's fields.
        SendMessageActivity target = this.target;
        // A second call finds target already null and throws, so each binding object can be
        // unbound once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree; any code that reads
        // these fields after unbind sees null.
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.rb6 = null;
        target.rg2 = null;
        target.mItemName = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rg1 = null;
        target.llOne = null;
        target.mItemMdName = null;
        target.mItemMdAddressOne = null;
        target.mItemDetailAddressOne = null;
        target.mLayoutSex = null;
        target.llTwo = null;
        target.mItemStoreLink = null;
        target.mItemStoreName = null;
        target.mItemCompanyName = null;
        target.mItemCompanyAddressTwo = null;
        target.mItemDetailAddressTwo = null;
        target.llThree = null;
        target.mItemIDCard = null;
        target.mItemCompanyAddressThree = null;
        target.mItemDetailAddressThree = null;
        target.mItemWeiXin = null;
        target.etOneZyqk = null;
        target.ivPfOne = null;
        target.ivPfTwo = null;
        target.ivPfThree = null;
        target.llCommont = null;
        target.tvSend = null;
        target.mBackView = null;
        target.mTitleView = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.llPfThree = null;
        target.mNestedScrollView = null;

        // Each listener captures the activity. Clearing it breaks the view-to-listener-to-activity
        // chain so the views no longer keep the activity reachable.
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
        view7f0903de.setOnClickListener(null);
        view7f0903de = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
        view7f090477.setOnClickListener(null);
        view7f090477 = null;
        view7f090476.setOnClickListener(null);
        view7f090476 = null;
        view7f09096e.setOnClickListener(null);
        view7f09096e = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
