/*
 * Serializable category with id, name, product count and hot flag, exposed through getters only so
 * it can travel as an intent extra.
 */
package com.cyrelix.com.home.classify;

import java.io.Serializable;

/**
 * Category of the category page; passed between screens as an extra.
 */
public class ClassifyBean implements Serializable {

    private int classifyId;
    private String classifyName;
    /**
     * Boxed, unlike the other numbers, so it can be null and callers must check before unboxing.
     */
    private Integer classifyNum;
    private int hot; // 1 热门

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public Integer getClassifyNum() {
        return classifyNum;
    }

    public int getHot() {
        return hot;
    }
}
