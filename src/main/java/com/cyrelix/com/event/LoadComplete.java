/*
 * Generic holder for one object of type T, kept in a package-private field.
 */
package com.cyrelix.com.event;

public class LoadComplete<T> {

    T object;

    public LoadComplete(T object) {
        this.object = object;
    }
}
