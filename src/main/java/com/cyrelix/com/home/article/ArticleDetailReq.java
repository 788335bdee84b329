/*
 * Request parameters for one article's detail: wechat starts at 0, and the caller sets articleId.
 */
package com.cyrelix.com.home.article;

import com.cyrelix.com.base.BaseRequestParams;

public class ArticleDetailReq extends BaseRequestParams {

    private Integer articleId;
    private Integer wechat = 0;

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }
}
