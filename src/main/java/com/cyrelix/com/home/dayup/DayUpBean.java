/*
 * Read-only summary of recent new products: a total count plus a per-category breakdown, each item
 * with id, name and count.
 */
package com.cyrelix.com.home.dayup;

import java.util.List;

/**
 * Categories of the last seven days' new products.
 */
public class DayUpBean {

    /**
     * Kept separately from the per-category counts; nothing here checks that it equals their sum.
     */
    private int totalNum;
    private List<ClassifyBean> classify;

    public int getTotalNum() {
        return totalNum;
    }

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    /**
     * Separate from classify.ClassifyBean: its count is a plain int and it has no hot flag.
     */
    public static class ClassifyBean {

        private int classifyId;
        private String classifyName;
        private int classifyNum;

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public int getClassifyNum() {
            return classifyNum;
        }
    }
}
