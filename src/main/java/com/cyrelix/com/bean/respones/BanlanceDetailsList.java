package com.cyrelix.com.bean.respones;

/**
 * One page of balance records; the callers read no field of it.
 */
public class BanlanceDetailsList {
}
