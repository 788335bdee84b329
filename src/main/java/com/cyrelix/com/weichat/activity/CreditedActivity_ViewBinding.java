/*
 * Binds CreditedActivity's four annotated views under a root view and forwards back_layout clicks
 * to the no-argument onViewClicked. unbind clears those fields and the listener. It throws if
 * called after the bindings are already cleared.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CreditedActivity_ViewBinding implements Unbinder {
	private CreditedActivity target;

	private View backLayoutView;

	public CreditedActivity_ViewBinding(CreditedActivity target) {
		// The activity window's decor view is used as the search root when none is given.
		this(target, target.getWindow().getDecorView());
	}

	public CreditedActivity_ViewBinding(final CreditedActivity target, View source) {
		this.target = target;

		View view;
		// A missing id or a view of another type makes the lookup throw, naming the quoted field
		// in the message.
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
		target.mCreditedList = Utils.findRequiredViewAsType(source, R.id.credited_list, "field 'mCreditedList'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
		// Stored so unbind can remove the click listener.
		backLayoutView = view;
		// Clicks arriving too close after a previous one are dropped before reaching
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		CreditedActivity target = this.target;
		// A null target means unbind already ran; nulling it next makes any repeat call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSmartRefreshLayout = null;
		target.mStateLayout = null;
		target.mTitleView = null;
		target.mCreditedList = null;

		backLayoutView.setOnClickListener(null);
		backLayoutView = null;
	}
}
