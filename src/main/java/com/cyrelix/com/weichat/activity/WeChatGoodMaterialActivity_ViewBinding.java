/*
 * Finds the title, state layout and material list views under a root view and stores them in the
 * activity's fields. It also routes back_layout clicks to the activity's onViewClicked(). unbind
 * clears those fields and the listener, and may run only once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class WeChatGoodMaterialActivity_ViewBinding implements Unbinder {
  private WeChatGoodMaterialActivity target;

  private View view2131296476;

  public WeChatGoodMaterialActivity_ViewBinding(WeChatGoodMaterialActivity target) {
    // The decor view serves as the root, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatGoodMaterialActivity_ViewBinding(final WeChatGoodMaterialActivity target, View source
  ) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mMaterialList = Utils.findRequiredViewAsType(source, R.id.material_list, "field 'mMaterialList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeChatGoodMaterialActivity target = this.target;
    // A repeated unbind throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mStateLayout = null;
    target.mMaterialList = null;

    // Removing the listener keeps the back view from holding the activity after unbinding.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
