/*
 * Detector callbacks plus access to the detect result sink configuration.
 */
package com.megvii.lv5;

public interface DetectorHost extends DetectorCallbacks {
    DetectResultSink getDetectConfig();
}
