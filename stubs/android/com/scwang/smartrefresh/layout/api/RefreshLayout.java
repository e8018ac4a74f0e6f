/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the RefreshLayout interface,
 * with only the members the app calls on its SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a pull-to-refresh: hides the spinner. */
    void finishRefresh(boolean success);

    /** Ends a load-more, so that reaching the end of the list loads more again. */
    void finishLoadMore(boolean success);
}
