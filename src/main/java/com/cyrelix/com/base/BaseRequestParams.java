package com.cyrelix.com.base;

/**
 * Base of the request models; BasePresenter.converParams sends their non-null fields as query
 * parameters.
 */
public class BaseRequestParams {
}
