/*
 * Connects a RecommendProductHolder to its item layout. The constructor looks up each view by id
 * in the source view and assigns it to the matching holder field, and unbind later clears those
 * fields. findRequiredViewAsType throws, naming the field, when an id is missing or the view has
 * another type, so the layout and the holder's fields must change together. unbind may run only
 * once; a second call throws because target is already null.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class RecommendProductListAdapter$RecommendProductHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null so a repeated unbind can be detected.
   */
  private RecommendProductListAdapter.RecommendProductHolder target;

  @UiThread
  public RecommendProductListAdapter$RecommendProductHolder_ViewBinding(
      RecommendProductListAdapter.RecommendProductHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when this lookup fails.
    target.hotImage = Utils.findRequiredViewAsType(source, R.id.hot_image, "field 'hotImage'", ImageView.class);
    target.hotTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hotTitle'", TextView.class);
    target.hotOutPrice = Utils.findRequiredViewAsType(source, R.id.hot_out_price, "field 'hotOutPrice'", TextView.class);
    target.hotSize = Utils.findRequiredViewAsType(source, R.id.hot_size, "field 'hotSize'", TextView.class);
    target.hotPrice = Utils.findRequiredViewAsType(source, R.id.hot_price, "field 'hotPrice'", TextView.class);
    target.hotPriceHorizontal = Utils.findRequiredViewAsType(source, R.id.hot_price_horizontal, "field 'hotPriceHorizontal'", TextView.class);
    target.hotSale = Utils.findRequiredViewAsType(source, R.id.hot_sale, "field 'hotSale'", TextView.class);
    target.mCollectView = Utils.findRequiredViewAsType(source, R.id.hot_collect, "field 'mCollectView'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.recommend_root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProductListAdapter.RecommendProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the binding single-use.
    this.target = null;

    // Nulling each view reference stops the holder from keeping the item views reachable after
    // unbinding.
    target.hotImage = null;
    target.hotTitle = null;
    target.hotOutPrice = null;
    target.hotSize = null;
    target.hotPrice = null;
    target.hotPriceHorizontal = null;
    target.hotSale = null;
    target.mCollectView = null;
    target.mRootLayout = null;
    target.mTags = null;
  }
}
