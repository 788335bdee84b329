/*
 * Read-only holder for one article: id, title, body, creation time as a string, and view count.
 * Only getters exist, so nothing in the class sets the fields.
 */
package com.cyrelix.com.home.article;

/**
 * One article.
 */
public class ArticleDetailBean {

    private String articleId;
    private String title;
    private String content;
    private String gmtCreate;
    private int watchNum;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getWatchNum() {
        return watchNum;
    }
}
