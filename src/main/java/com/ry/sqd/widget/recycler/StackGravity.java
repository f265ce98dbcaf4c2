package com.ry.sqd.widget.recycler;

/**
 * Which edge a {@link StackLayoutManager} stacks its cards towards.
 */
public enum StackGravity {
    TOP, BOTTOM
}
