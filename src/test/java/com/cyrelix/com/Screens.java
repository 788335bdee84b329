/*
 * Static helpers shared by the screen tests for clicking views, reading texts, counting adapter
 * items and reaching list rows. Every click is followed by a main-looper idle, so work the click
 * posts has run before the next read.
 */
package com.cyrelix.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What the job tests do on a screen: clicks (idling after each, which re-arms ButterKnife) and reads. */
public final class Screens {

    private Screens() {
    }

    public static void click(View view) {
        view.performClick();
        // Without this idle, posted work from the click, including ButterKnife's re-arming, would
        // not run and the next click could be ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static int count(Activity activity, int listId) {
        // Counts the adapter's items, not the rows laid out, so it also covers rows off screen.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The row at the position of a list, laid out first. */
    public static View row(RecyclerView list, int position) {
        // The list is given an exact 1080 by 4000 pixel size and laid out, because
        // findViewHolderForAdapterPosition only finds holders the list has laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row (id 0) or a view in it. */
    public static void clickInRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // An id of 0 stands for the row itself; any other id is looked up inside the row.
        click(id == 0 ? row : row.findViewById(id));
    }
}
