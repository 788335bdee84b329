package com.cyrelix.com.myview;

/**
 * Page events of CustomLayoutManager, which pages a vertical list one item at a time.
 */
public interface OnViewPagerListener {

    /** The page at position left the screen; isNext tells whether the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The list settled on the page at position. */
    void onPageSelected(int position);

    /** Pulled past the first page: load the pages before it. */
    void onRefresh(int offset);

    /** Pushed past the last page: load the pages after it. */
    void onLoadMore(int offset);
}
