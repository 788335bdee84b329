/*
 * Carries one hot search word with its classify id, and both fields are read only through getters.
 */
package com.cyrelix.com.bean.respones;

/**
 * A hot search word.
 */
public class WordBean {
    private int classifyId;
    private String hotWord;

    public int getClassifyId() {
        return classifyId;
    }

    public String getHotWord() {
        return hotWord;
    }
}
