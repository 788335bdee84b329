/*
 * Plain constants with no fields or methods, so callers compare them with == or a switch.
 */
package com.cyrelix.com.constant;

/**
 * State of CustomLayoutManager's paging: idle, or waiting for the pages before (refresh) or after
 * (load more) to arrive.
 */
public enum LiveVideoLayoutStatus {
    NORMAL,
    REFRESHING,
    LOADMORE
}
