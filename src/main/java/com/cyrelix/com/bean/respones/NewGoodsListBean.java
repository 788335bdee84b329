package com.cyrelix.com.bean.respones;

/**
 * One page of products (v3); the callers read no field of it.
 */
public class NewGoodsListBean {
}
