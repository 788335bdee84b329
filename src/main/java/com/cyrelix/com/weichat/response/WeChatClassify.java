/*
 * Tree node: a category id and name with a list of child categories of the same type, so nesting
 * can go to any depth. subClassifyList is null when the data leaves it out.
 */
package com.cyrelix.com.weichat.response;

import java.util.List;

/**
 * Product category with its sub-categories.
 */
public class WeChatClassify {

    private String classifyId;
    private String classifyName;
    private List<WeChatClassify> subClassifyList;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<WeChatClassify> getSubClassifyList() {
        return subClassifyList;
    }
}
