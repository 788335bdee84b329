/*
 * Finds on-screen views by their text, for tests that identify items by what a user would read. A
 * TextView matches when its text contains the searched text, and cell climbs from such a match to
 * its RecyclerView row.
 */
package com.cyrelix.com;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Finds what a screen shows by its text. */
public final class Views {

    private Views() {
    }

    /** The shown views holding the text, or an empty list. */
    public static ArrayList<View> find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    public static boolean shows(Activity activity, String text) {
        return !find(activity.getWindow().getDecorView(), text).isEmpty();
    }

    /** The list cell showing the text. */
    public static View cell(Activity activity, String text) {
        // Takes the first match, so the text must be shown; an empty result throws
        // IndexOutOfBoundsException.
        View view = find(activity.getWindow().getDecorView(), text).get(0);
        // Climbs parents until the direct child of a RecyclerView is reached; the text must
        // therefore lie inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
