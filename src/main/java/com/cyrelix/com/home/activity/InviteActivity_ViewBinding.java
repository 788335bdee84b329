/*
 * Connects the invite screen's views to an InviteActivity. The constructor finds each required
 * view in the source tree by id, casts it to the field's type and stores it on the activity. Nine
 * views also get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked, so that one method must tell the buttons apart by the view it receives.
 * The one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. unbind() clears every field and detaches every listener, and it may be called
 * only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.InviteItemView;

public class InviteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private InviteActivity target;

    /**
     * Each view7f… field keeps one clicked view only so that unbind can later remove its listener;
     * these fields are not used for anything else.
     */
    private View view7f09009d;

    private View view7f090134;

    private View view7f090132;

    private View view7f0903b1;

    private View view7f09013e;

    private View view7f0900dc;

    private View view7f0903c4;

    private View view7f0903b2;

    private View view7f090133;

    public InviteActivity_ViewBinding(InviteActivity target) {
        // The decor view is the root of the whole window, so every id is searched across the full
        // content; a missing id makes the lookup fail with an exception rather than leaving a
        // field null.
        this(target, target.getWindow().getDecorView());
    }

    public InviteActivity_ViewBinding(final InviteActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only appears in the error raised when the id is missing or the
        // view has the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // same instance is stored on the activity, kept for unbinding and given the listener.
        view = Utils.findRequiredView(source, R.id.add_edit, "field 'mExtraView' and method 'onViewClicked'");
        target.mExtraView = Utils.castView(view, R.id.add_edit, "field 'mExtraView'", TextView.class);
        view7f09009d = view;
        // The debouncing listener drops a click that arrives before the re-enable posted after the
        // previous click has run, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onViewClicked sees which of the
                // nine views was tapped.
                target.onViewClicked(p0);
            }
        });
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.btn_invite_top, "field 'mBtnInvite' and method 'onViewClicked'");
        target.mBtnInvite = Utils.castView(view, R.id.btn_invite_top, "field 'mBtnInvite'", AppCompatImageView.class);
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite_bottom_float, "field 'mBtnInviteBottomFloat' and method 'onViewClicked'");
        target.mBtnInviteBottomFloat = Utils.castView(view, R.id.btn_invite_bottom_float, "field 'mBtnInviteBottomFloat'", AppCompatImageView.class);
        view7f090132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInviteQcode = Utils.findRequiredViewAsType(source, R.id.invite_qcode, "field 'mInviteQcode'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.invite_code, "field 'mInviteCode' and method 'onViewClicked'");
        target.mInviteCode = Utils.castView(view, R.id.invite_code, "field 'mInviteCode'", AppCompatTextView.class);
        view7f0903b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInviteMoney = Utils.findRequiredViewAsType(source, R.id.invite_money, "field 'mInviteMoney'", AppCompatTextView.class);
        target.mInviteFriendNum = Utils.findRequiredViewAsType(source, R.id.invite_friend_num, "field 'mInviteFriendNum'", AppCompatTextView.class);
        target.mInviteFirstItemView = Utils.findRequiredViewAsType(source, R.id.invite_first_detail, "field 'mInviteFirstItemView'", InviteItemView.class);
        target.mInviteSecondItemView = Utils.findRequiredViewAsType(source, R.id.invite_second_detail, "field 'mInviteSecondItemView'", InviteItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onViewClicked'");
        target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", AppCompatTextView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        // Binding the ViewStub gives the activity the stub before any inflation, so code that
        // inflates it later starts from this reference.
        target.mStubInviteList = Utils.findRequiredViewAsType(source, R.id.stub_invite_list, "field 'mStubInviteList'", ViewStub.class);
        target.mInviteNestedView = Utils.findRequiredViewAsType(source, R.id.invite_nested_view, "field 'mInviteNestedView'", NestedScrollView.class);
        target.mInviteAlreadyTop = Utils.findRequiredViewAsType(source, R.id.invite_already_top, "field 'mInviteAlreadyTop'", LinearLayoutCompat.class);
        target.mInviteAlreadyBottom = Utils.findRequiredViewAsType(source, R.id.invite_already_bottom, "field 'mInviteAlreadyBottom'", LinearLayoutCompat.class);
        target.mInviteMoneyYear = Utils.findRequiredViewAsType(source, R.id.invite_money_year, "field 'mInviteMoneyYear'", AppCompatTextView.class);
        target.mTopShareLayout = Utils.findRequiredViewAsType(source, R.id.top_share_layout, "field 'mTopShareLayout'", FrameLayout.class);
        // back_layout, invite_save, invite_code_copy and btn_invite_my have no activity field; the
        // binding keeps them only so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_save, "method 'onViewClicked'");
        view7f0903c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_code_copy, "method 'onViewClicked'");
        view7f0903b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite_my, "method 'onViewClicked'");
        view7f090133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, activity code that runs later finds these fields null and must
        // not rely on them.
        target.mTitleView = null;
        target.mExtraView = null;
        target.mMarqueeView = null;
        target.mBtnInvite = null;
        target.mBtnInviteBottomFloat = null;
        target.mInviteQcode = null;
        target.mInviteCode = null;
        target.mInviteMoney = null;
        target.mInviteFriendNum = null;
        target.mInviteFirstItemView = null;
        target.mInviteSecondItemView = null;
        target.mBtnMore = null;
        target.mStateLayout = null;
        target.mStubInviteList = null;
        target.mInviteNestedView = null;
        target.mInviteAlreadyTop = null;
        target.mInviteAlreadyBottom = null;
        target.mInviteMoneyYear = null;
        target.mTopShareLayout = null;

        // Each listener captures target; removing it stops a later click on a still-attached view
        // from calling into an unbound activity.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090134.setOnClickListener(null);
        view7f090134 = null;
        view7f090132.setOnClickListener(null);
        view7f090132 = null;
        view7f0903b1.setOnClickListener(null);
        view7f0903b1 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f0903b2.setOnClickListener(null);
        view7f0903b2 = null;
        view7f090133.setOnClickListener(null);
        view7f090133 = null;
    }
}
