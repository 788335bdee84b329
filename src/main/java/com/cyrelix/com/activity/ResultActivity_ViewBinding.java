/*
 * Connects ResultActivity to its layout. The title view is stored on the activity, and back_layout
 * and bottom_btn each get a debounced listener that passes the clicked view to onViewClicked,
 * which tells them apart by id. unbind clears the title field and both listeners, and a second
 * call throws.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    /**
     * The back_layout view, held so that unbind can remove its listener.
     */
    private View view2131296476;
    /**
     * The bottom_btn view, held for the same reason.
     */
    private View view2131296513;

    public ResultActivity_ViewBinding(ResultActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view2131296476 = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view2131296476.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 on lets the shared handler switch on its id.
                target.onViewClicked(p0);
            }
        });
        view2131296513 = Utils.findRequiredView(source, R.id.bottom_btn, "method 'onViewClicked'");
        view2131296513.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResultActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        view2131296476.setOnClickListener(null);
        view2131296476 = null;
        view2131296513.setOnClickListener(null);
        view2131296513 = null;
    }
}
