/*
 * Static helpers that a paged list screen calls after each page request: showPage on success,
 * showFail on error. Both stop the pull-to-refresh spinner, update the adapter and the load-more
 * footer, then pick the state layout's view.
 */
package com.cyrelix.com.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One page of a paged goods list arriving, or failing to: the goods lists and special areas show
 * their pages the same way.
 */
public final class PagedList {

    private PagedList() {
    }

    /**
     * Page 1 replaces the list, later pages are appended; an empty list shows the empty view.
     */
    public static <T> void showPage(BaseQuickAdapter<T, ?> adapter, SmartRefreshLayout refreshLayout,
                                    StateLayout stateLayout, List<T> list, boolean firstPage) {
        refreshLayout.finishRefresh();
        if (firstPage) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        // Checked after the update, so a first page that empties the list shows the empty view.
        if (adapter.getItemCount() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    /**
     * An empty list shows the no-network view; a failed next page lets the footer offer a retry.
     */
    public static void showFail(BaseQuickAdapter<?, ?> adapter, SmartRefreshLayout refreshLayout,
                                StateLayout stateLayout) {
        refreshLayout.finishRefresh();
        if (adapter.getItemCount() == 0) {
            stateLayout.showNoNetworkView();
        } else if (adapter.getLoadMoreModule().isLoading()) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
