/*
 * Binds QRCodeActivity's five view fields. It sends clicks on the back button and the three
 * share/save buttons to onViewClicked(View), passing the clicked view so the activity's switch can
 * tell the buttons apart. When only the activity is given, lookups use its decor view, and each
 * throws if a required id is missing or has the wrong type. Every click view is kept in its own
 * field so unbind can detach its listener; unbind then clears the fields and can run only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  /**
   * Holds the four clicked views, one per bound button, so unbind can remove their listeners.
   */
  private View view2131296476;

  private View view2131298881;

  private View view2131298872;

  private View view2131298879;

  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", AppCompatTextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // The local view is reused for each button; it is copied into a field before the next lookup
    // replaces it.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_share_weixin, "method 'onViewClicked'");
    view2131298881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_share_circle, "method 'onViewClicked'");
    view2131298872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_share_save, "method 'onViewClicked'");
    view2131298879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mViewPager = null;
    target.mRootLayout = null;
    target.mIndicator = null;
    target.mStateLayout = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131298881.setOnClickListener(null);
    view2131298881 = null;
    view2131298872.setOnClickListener(null);
    view2131298872 = null;
    view2131298879.setOnClickListener(null);
    view2131298879 = null;
  }
}
