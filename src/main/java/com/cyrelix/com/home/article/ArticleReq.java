package com.cyrelix.com.home.article;

import com.cyrelix.com.base.BaseRequestParams;

/**
 * Request of the article page; no member is set.
 */
public class ArticleReq extends BaseRequestParams {
}
