/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry here): only the members the app
 * calls. The pull-down is androidx SwipeRefreshLayout's own; a pull let go into refreshing calls the
 * app's OnRefreshListener. Load-more: when the RecyclerView inside is scrolled down to its end (it
 * cannot scroll further down), OnLoadMoreListener.onLoadMore is called once, then not again until
 * finishLoadMore and until the list has changed (the app calls finishLoadMore before its page
 * arrives); a new drag upward (the finger moving up) that ends at the bottom loads more even then.
 * A pull-down only refreshes.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Written out in full: inside this class the simple name is SwipeRefreshLayout's nested type.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadingMore;
    private RecyclerView mList;
    private int mLastOffset;
    private int mLastState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean mLoadedInGesture;
    private int mLoadedCount = -1;
    private float mDownY;
    private boolean mFingerUp;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dy is 0 when a layout moved the list (scrollToPosition); the offset still tells.
            int offset = recyclerView.computeVerticalScrollOffset();
            boolean movedDown = dy > 0 || offset > mLastOffset;
            mLastOffset = offset;
            if (movedDown && itemCount(recyclerView) != mLoadedCount) {
                loadMoreAtEnd(recyclerView);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // A drag upward or its fling that ends at the bottom, also on a list too short to
            // scroll, loads more unless onScrolled already did in this gesture (the app finishes at once).
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mLastState != newState && !mLoadedInGesture && mFingerUp) {
                    loadMoreAtEnd(recyclerView);
                }
            } else if (mLastState == RecyclerView.SCROLL_STATE_IDLE) {
                mLoadedInGesture = false;
            }
            mLastState = newState;
        }
    };

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh(boolean success) {
        setRefreshing(false);
        mLoadedCount = -1;
    }

    @Override
    public void finishLoadMore(boolean success) {
        mLoadingMore = false;
    }

    private void loadMoreAtEnd(RecyclerView list) {
        if (!mLoadingMore && mLoadMoreListener != null && !list.canScrollVertically(1)) {
            mLoadingMore = true;
            mLoadedInGesture = true;
            mLoadedCount = itemCount(list);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private static int itemCount(RecyclerView list) {
        return list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    /** Notes whether the finger has moved up since it went down; a pull let go refreshes. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        mFingerUp = ev.getY() < mDownY;
        boolean refreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // A pull let go into refreshing calls the app at once: SwipeRefreshLayout's own callback
        // waits for the end of its spinner's animation, which a host that draws no frames never sees.
        if (!refreshing && isRefreshing() && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return handled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mList == null) {
            mList = findList(this);
            if (mList != null) {
                mList.addOnScrollListener(mScrollListener);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /** The list may sit in a wrapper; the pull-down must then still wait for it to be at its top. */
    @Override
    public boolean canChildScrollUp() {
        return mList != null ? mList.canScrollVertically(-1) : super.canChildScrollUp();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
