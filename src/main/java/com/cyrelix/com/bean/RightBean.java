/*
 * Immutable value: all four fields are set once by the constructor and only read afterwards
 * through getters.
 */
package com.cyrelix.com.bean;

/**
 * Sticky-header entry of the classify page: which first-level category a right-list row belongs
 * to.
 */
public class RightBean {

    private String name;
    private int position;
    private int lastPosition;
    private int id;

    /**
     * Arguments are stored as given, and nothing checks how lastPosition relates to position.
     */
    public RightBean(String name, int position, int lastPosition, int id) {
        this.name = name;
        this.position = position;
        this.lastPosition = lastPosition;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public int getId() {
        return id;
    }
}
