package com.cyrelix.com.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options type that GlideRequests keeps as its default options.
 */
public final class GlideOptions extends RequestOptions {
}
