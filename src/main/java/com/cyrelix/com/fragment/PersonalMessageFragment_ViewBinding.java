/*
 * Looks up PersonalMessageFragment's seven views by id, assigns them to its fields and sends
 * ll_header clicks to its OnClick method. unbind clears those fields and removes the click
 * listener.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class PersonalMessageFragment_ViewBinding implements Unbinder {
  private PersonalMessageFragment target;

  /**
   * Kept so unbind can detach the listener, which holds a reference to the fragment.
   */
  private View llHeaderView;

  public PersonalMessageFragment_ViewBinding(final PersonalMessageFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    View view;
    // Found as a plain View first so the same reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'OnClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalMessageFragment target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.llHeader = null;
    target.tvName = null;
    target.tvCompanyname = null;
    target.tvCity = null;
    target.tvAdress = null;
    target.tvType = null;

    // Removing the listener breaks the view's link back to the fragment.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
  }
}
