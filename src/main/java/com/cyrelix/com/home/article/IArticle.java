/*
 * Callbacks a view implements to receive ArticlePresenter's article page and detail results.
 */
package com.cyrelix.com.home.article;

import com.cyrelix.com.base.IBaseView;

public interface IArticle extends IBaseView {
    void pageArticle(ArticleBean articleBean);

    void getArticleDetail(ArticleDetailBean articleDetailBean);
}
