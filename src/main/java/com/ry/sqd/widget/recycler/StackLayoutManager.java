package com.ry.sqd.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stack.StackLayoutConfig;

/**
 * Lays the items out as a stack of cards: the first item in front, each next one behind it,
 * shifted by {@code space} towards the gravity edge and scaled down; at most maxStackCount cards.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    private final StackLayoutConfig config;

    public StackLayoutManager(StackLayoutConfig config) {
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), Math.max(1, config.maxStackCount));
        int shown = count - 1;
        // the back cards first, so the front card is drawn on top
        for (int i = count - 1; i >= 0; i--) {
            View card = recycler.getViewForPosition(i);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int width = getDecoratedMeasuredWidth(card);
            int height = getDecoratedMeasuredHeight(card);
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            int shift = i * config.space;
            int top = config.gravity == StackGravity.TOP
                    ? getPaddingTop() + (shown - i) * config.space
                    : getPaddingTop() + shift;
            layoutDecoratedWithMargins(card, left, top, left + width, top + height);
            float scale = i == 0 ? 1F
                    : config.secondaryScale - (i - 1) * (1F - config.secondaryScale) * config.scaleRatio;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setPivotY(config.gravity == StackGravity.TOP ? 0 : height);
        }
    }
}
