/*
 * Hooks the back, share and more views of AgentWebViewX5Activity to its onViewClicked after the
 * base binding has filled the shared fields. Each view gets a DebouncingOnClickListener that
 * forwards the clicked view, so the activity switches on its id. The views are kept so unbind can
 * detach their listeners before the base bindings are released.
 */
package com.cyrelix.com.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class AgentWebViewX5Activity_ViewBinding extends BaseWebViewX5Activity_ViewBinding {
    /**
     * Nulled by unbind; a second unbind then throws IllegalStateException.
     */
    private AgentWebViewX5Activity target;

    private View view7f0900dc;
    private View view7f090156;
    private View view7f09013e;

    public AgentWebViewX5Activity_ViewBinding(AgentWebViewX5Activity target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AgentWebViewX5Activity_ViewBinding(final AgentWebViewX5Activity target, View source) {
        // The base binding runs first, so btn_more and btn_share are also assigned to the base
        // fields before listeners are attached here.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string only
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Own listeners are cleared first, then super.unbind nulls the base fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;

        super.unbind();
    }
}
