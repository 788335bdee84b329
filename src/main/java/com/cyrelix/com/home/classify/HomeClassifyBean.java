/*
 * Mutable first-level category holding id, name, image and an optional image size. Different
 * constructors fill different subsets of fields, and only id, name and image have setters.
 */
package com.cyrelix.com.home.classify;

/**
 * First-level category of the classify page, also used for its title and image rows.
 */
public class HomeClassifyBean {

    private int id;
    private String image;
    private String name;
    private int width;
    private int height;

    /**
     * Leaves every field at its default: 0 for the numbers and null for the strings.
     */
    public HomeClassifyBean() {
    }

    /**
     * Width and height stay 0 here, so code that scales by them must treat 0 as "no size".
     */
    public HomeClassifyBean(int id, String image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    /**
     * Full form used when the image's pixel size is known.
     */
    public HomeClassifyBean(int id, String image, String name, int width, int height) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * No setter exists, so width and height come only from the five-argument constructor.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
