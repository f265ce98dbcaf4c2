/*
 * A NestedScrollView whose touch scrolling can be switched off. It reports each scroll change, and
 * reports again once scrolling has been quiet for 200 ms. When the bottom is reached it asks for
 * more content. That request latches loadingMore, so it fires once until the caller calls
 * resetLoadingState after loading; setCanLoad(false) stops requests altogether.
 */
package com.ry.sqd.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableScrollView extends NestedScrollView {
    private LoadMoreListener loadMoreListener;
    private ScrollStatusListener scrollStatusListener;
    private boolean scrollingEnabled = true;
    private boolean loadingMore = false;
    private boolean canLoad = true;
    /**
     * Receives the delayed message 1 queued by onScrollChanged. Each new scroll change cancels it
     * and queues it again, so onScrollIdle runs only after 200 ms without movement.
     */
    private Handler scrollIdleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && null != scrollStatusListener) scrollStatusListener.onScrollIdle();
        }
    };

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending idle message, so no onScrollIdle arrives after the view has left the
        // window.
        scrollIdleHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If we don't want to allow scrolling, don't let this event get any further.
        if (!scrollingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (null != scrollStatusListener) {
            scrollStatusListener.onScrolling();
            scrollIdleHandler.removeCallbacksAndMessages(null);
            scrollIdleHandler.sendEmptyMessageDelayed(1, 200);
        }

        if (null != loadMoreListener && !loadingMore && canLoad) {
            // Bottom test: with a 2000 px child in an 800 px viewport, a scrollY of 1200 or more
            // triggers. It reads the first child, so the view must hold one.
            if (scrollY >= getChildAt(0).getMeasuredHeight() - getMeasuredHeight()) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Don't do anything with touch events if we're not scrolling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Ignore the start of a gesture while scrolling is disabled.
                return scrollingEnabled && super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnScrollStatusListener(ScrollStatusListener listener) {
        scrollStatusListener = listener;
    }

    public void resetLoadingState() {
        loadingMore = false;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface ScrollStatusListener {
        void onScrolling();

        void onScrollIdle();
    }
}
