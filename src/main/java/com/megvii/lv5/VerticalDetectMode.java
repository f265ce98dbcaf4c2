/*
 * Vertical-direction detection modes: none, keep, front or disable.
 */
package com.megvii.lv5;

/**
 * 竖直方向检测模式。
 */
public enum VerticalDetectMode {
    DETECT_VERITICAL_NONE,
    DETECT_VERITICAL_KEEP,
    DETECT_VERITICAL_FRONT,
    DETECT_VERITICAL_DISABLE,
}
