/*
 * Wires the two views of the product row holder, an image and a price, to their ids inside the row
 * view, and clears them on unbind. Construction must come first, and unbind may run only once,
 * because it nulls the stored holder and a repeated call throws.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class NewPeopleProductListAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private NewPeopleProductListAdapter.BaoKuanViewHolder target;

  public NewPeopleProductListAdapter$BaoKuanViewHolder_ViewBinding(NewPeopleProductListAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RoundedImageView.
    target.newPeopleImage = Utils.findRequiredViewAsType(source, R.id.new_people_image, "field 'newPeopleImage'", RoundedImageView.class);
    target.newPeoplePrice = Utils.findRequiredViewAsType(source, R.id.new_people_price, "field 'newPeoplePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPeopleProductListAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPeopleImage = null;
    target.newPeoplePrice = null;
  }
}
