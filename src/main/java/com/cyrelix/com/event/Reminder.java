/*
 * Holds a public List of Integer ids; the constructor stores the given list reference itself.
 */
package com.cyrelix.com.event;

import java.util.List;

public class Reminder {

    public List<Integer> attrIds;

    public Reminder(List<Integer> attrIds) {
        this.attrIds = attrIds;
    }
}
