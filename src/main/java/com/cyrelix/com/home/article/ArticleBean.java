package com.cyrelix.com.home.article;

/**
 * Page of articles; no member is read.
 */
public class ArticleBean {
}
