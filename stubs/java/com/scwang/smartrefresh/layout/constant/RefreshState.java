// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the states a SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Fewer states than the library's enum, which also has released, canceled and two-level
     * states.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
