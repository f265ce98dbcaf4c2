/*
 * Two display modes for tips, short or long, with no per-constant data.
 */
package com.megvii.lv5.sdk.manager;

public enum TipsShowMode {
    MODE_SHORT,
    MODE_LONG
}
