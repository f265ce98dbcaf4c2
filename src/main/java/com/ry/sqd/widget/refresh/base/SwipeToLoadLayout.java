package com.ry.sqd.widget.refresh.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.stanfordtek.pinjamduit.R;

import refresh.LoadMoreCallback;
import refresh.RefreshCallback;

/**
 * 下拉刷新 / 上拉加载更多布局。子 View 按 id 识别：
 * swipe_refresh_header（头部）、swipe_target（内容）、swipe_load_more_footer（底部）。
 * 内容到顶后下拉超过头部高度松手即刷新，到底后上拉超过底部高度松手即加载更多。
 */
public class SwipeToLoadLayout extends ViewGroup {

    private View header;
    private View target;
    private View footer;
    private RefreshCallback refreshCallback;
    private LoadMoreCallback loadMoreCallback;
    private boolean refreshing;
    private boolean loadingMore;
    /** > 0 pulled down (header shown), < 0 pulled up (footer shown) */
    private int offset;
    private float downY;
    private float dragStartY;
    private int dragStartOffset;
    private boolean dragging;
    private final int touchSlop;
    private final int minTrigger;
    private ValueAnimator animator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(RefreshCallback callback) {
        this.refreshCallback = callback;
    }

    public void setOnLoadMoreListener(LoadMoreCallback callback) {
        this.loadMoreCallback = callback;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        notifyTrigger(header, refreshing);
        animateTo(refreshing ? headerTrigger() : 0);
        if (refreshing && refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) {
            return;
        }
        this.loadingMore = loadingMore;
        notifyTrigger(footer, loadingMore);
        animateTo(loadingMore ? -footerTrigger() : 0);
        if (loadingMore && loadMoreCallback != null) {
            loadMoreCallback.onLoadMore();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.swipe_refresh_header);
        target = findViewById(R.id.swipe_target);
        footer = findViewById(R.id.swipe_load_more_footer);
        if (target != null) {
            target.bringToFront();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int contentHeight = target == null ? 0 : target.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
        if (target != null) {
            int w = width - getPaddingLeft() - getPaddingRight();
            int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            target.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top + offset - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top + offset);
        }
        if (footer != null) {
            footer.layout(left, bottom + offset, left + footer.getMeasuredWidth(), bottom + offset + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event.getY());
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDrag(event.getY());
                } else {
                    int next = dragStartOffset + (int) ((event.getY() - dragStartY) / 2);
                    int maxDown = refreshCallback == null ? 0 : headerTrigger() * 2;
                    int maxUp = loadMoreCallback == null ? 0 : footerTrigger() * 2;
                    setOffset(Math.max(-maxUp, Math.min(next, maxDown)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerTrigger()) {
                        setRefreshing(true);
                    } else if (offset <= -footerTrigger()) {
                        setLoadingMore(true);
                    } else {
                        animateTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** starts a drag when the content is at its top (pull down) or bottom (pull up) */
    private void checkDrag(float y) {
        if (refreshing || loadingMore || target == null) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshCallback != null && !target.canScrollVertically(-1)
                || dy < -touchSlop && loadMoreCallback != null && !target.canScrollVertically(1)) {
            dragging = true;
            dragStartY = y;
            dragStartOffset = offset;
        }
    }

    private int headerTrigger() {
        return header == null ? minTrigger : Math.max(header.getMeasuredHeight(), minTrigger);
    }

    private int footerTrigger() {
        return footer == null ? minTrigger : Math.max(footer.getMeasuredHeight(), minTrigger);
    }

    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    private void animateTo(int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((int) a.getAnimatedValue()));
        animator.start();
    }

    private static void notifyTrigger(View view, boolean loading) {
        if (view instanceof SwipeTrigger) {
            ((SwipeTrigger) view).onLoading(loading);
        }
    }

    /**
     * Implemented by the header and footer: told when refreshing / loading starts and ends.
     */
    public interface SwipeTrigger {
        void onLoading(boolean loading);
    }
}
