/*
 * Callback reporting that loading finished for the item at a position.
 */
package com.cyrelix.com.home.interfaces;

public interface CategoryIndexListener {

    void onLoadComplete(int position);
}
