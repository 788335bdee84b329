/*
 * Read-only first-level category carrying id, name, image and its pixel size, plus its child
 * categories. Each child has only an id, name and image.
 */
package com.cyrelix.com.home.classify;

import java.util.List;

/**
 * First-level category with its image size and second-level categories.
 */
public class HomeClassifyNewBean {

    private int id;
    private String name;
    private String image;
    private int width;
    private int height;
    /**
     * Can be null when no children were supplied; the getter returns this same list, not a copy.
     */
    private List<SecondClassifyBean> secondClassify;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<SecondClassifyBean> getSecondClassify() {
        return secondClassify;
    }

    /**
     * Second-level category, an icon row of the right list.
     */
    public static class SecondClassifyBean {
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
