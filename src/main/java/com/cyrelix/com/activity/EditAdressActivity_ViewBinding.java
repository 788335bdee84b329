/*
 * Binds EditAdressActivity's eleven view fields to views found by id and wires six clickable views
 * to the activity's single OnClick(View) method. Two of those views, back_layout and
 * btn_add_address, have no field. Each required lookup throws if the view is absent or of the
 * wrong type. unbind nulls every field, removes the six listeners and refuses a second call, since
 * it clears target first.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class EditAdressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private EditAdressActivity target;

  /**
   * One reference per clickable view, held only so unbind can detach its listener.
   */
  private View btnNameClearView;

  private View btnPhoneClearView;

  private View valueAddressView;

  private View btnCheckAddressDefaultView;

  private View backLayoutView;

  private View btnAddAddressView;

  public EditAdressActivity_ViewBinding(EditAdressActivity target) {
    // Searches the activity window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EditAdressActivity_ViewBinding(final EditAdressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.mKeyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'mKeyName'", AppCompatTextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_name_clear, "field 'mBtnNameClearView' and method 'OnClick'");
    target.mBtnNameClearView = Utils.castView(view, R.id.btn_name_clear, "field 'mBtnNameClearView'", FrameLayout.class);
    btnNameClearView = view;
    // Every listener forwards the clicked view to target.OnClick, which switches on its id; the
    // debouncing base class filters rapid repeat clicks before that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mKeyPhone = Utils.findRequiredViewAsType(source, R.id.key_phone, "field 'mKeyPhone'", AppCompatTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_clear, "field 'mBtnPhoneClearView' and method 'OnClick'");
    target.mBtnPhoneClearView = Utils.castView(view, R.id.btn_phone_clear, "field 'mBtnPhoneClearView'", FrameLayout.class);
    btnPhoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mKeyAddressView = Utils.findRequiredViewAsType(source, R.id.key_address, "field 'mKeyAddressView'", AppCompatTextView.class);
    // The address label is both a bound field and a click target, so it is cast to
    // AppCompatTextView and also gets the shared listener.
    view = Utils.findRequiredView(source, R.id.value_address, "field 'mAddressTextView' and method 'OnClick'");
    target.mAddressTextView = Utils.castView(view, R.id.value_address, "field 'mAddressTextView'", AppCompatTextView.class);
    valueAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_address_default, "field 'mBtnCheckAddressDefaultView' and method 'OnClick'");
    target.mBtnCheckAddressDefaultView = Utils.castView(view, R.id.btn_check_address_default, "field 'mBtnCheckAddressDefaultView'", AppCompatImageView.class);
    btnCheckAddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mInputAddressDetailView = Utils.findRequiredViewAsType(source, R.id.input_address_detail, "field 'mInputAddressDetailView'", EditText.class);
    // The lookups for back_layout and btn_add_address are for click handling only; nothing is
    // assigned on the activity.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'OnClick'");
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAdressActivity target = this.target;
    // Guards against a second unbind: target is cleared right after, so a repeat call throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mKeyName = null;
    target.etName = null;
    target.mBtnNameClearView = null;
    target.mKeyPhone = null;
    target.etPhone = null;
    target.mBtnPhoneClearView = null;
    target.mKeyAddressView = null;
    target.mAddressTextView = null;
    target.mBtnCheckAddressDefaultView = null;
    target.mInputAddressDetailView = null;

    // Listeners are removed last, through the locally kept view references, because the activity
    // fields have already been nulled and two of these views have no field at all.
    btnNameClearView.setOnClickListener(null);
    btnNameClearView = null;
    btnPhoneClearView.setOnClickListener(null);
    btnPhoneClearView = null;
    valueAddressView.setOnClickListener(null);
    valueAddressView = null;
    btnCheckAddressDefaultView.setOnClickListener(null);
    btnCheckAddressDefaultView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
