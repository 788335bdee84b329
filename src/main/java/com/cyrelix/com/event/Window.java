/*
 * Wraps a single public boolean show supplied at construction.
 */
package com.cyrelix.com.event;

public class Window {

    public boolean show;

    public Window(boolean show) {
        this.show = show;
    }
}
