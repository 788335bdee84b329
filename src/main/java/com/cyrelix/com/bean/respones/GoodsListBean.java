package com.cyrelix.com.bean.respones;

/**
 * One page of products; the callers read no field of it.
 */
public class GoodsListBean {
}
