/*
 * Holds one public int position given to its only constructor.
 */
package com.cyrelix.com.event;

public class SelectMainFragment {

    public int position;

    public SelectMainFragment(int position) {
        this.position = position;
    }
}
