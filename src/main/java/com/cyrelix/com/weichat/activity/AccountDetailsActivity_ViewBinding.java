/*
 * Binds AccountDetailsActivity's annotated fields to views found under a root view, and forwards
 * back_layout clicks to onViewClicked with the clicked view. unbind releases those references. It
 * can run only once per binding.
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

public class AccountDetailsActivity_ViewBinding implements Unbinder {
	private AccountDetailsActivity target;

	private View backLayoutView;

	public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
		// With no root given, the activity window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has the wrong type; the quoted field
		// name is used in that error message.
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
		target.mAccountDetailsList = Utils.findRequiredViewAsType(source, R.id.account_details_list, "field 'mAccountDetailsList'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
		// Kept so unbind can detach the click listener later.
		backLayoutView = view;
		// The debouncing listener drops a click that follows another too closely, so a double tap
		// does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AccountDetailsActivity target = this.target;
		// target is cleared first, so a second unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSmartRefreshLayout = null;
		target.mStateLayout = null;
		target.mTitleView = null;
		target.mAccountDetailsList = null;

		backLayoutView.setOnClickListener(null);
		backLayoutView = null;
	}
}
