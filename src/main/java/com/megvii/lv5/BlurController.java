package com.megvii.lv5;

import com.megvii.lv5.lib.jni.MegBlur;

/**
 * blur 管理器。
 */
public class BlurController {

    /**
     * Lazy holder: the JVM creates the single instance on first access to this class, under
     * class-init locking.
     */
    public static final class InstanceHolder {
        public static final BlurController instance = new BlurController();
    }


    public BlurHandle state = new BlurHandle();

    /**
     * 修改模糊参数
     *
     * @param size  模糊尺寸
     * @param scale 模糊缩放
     */
    public void setBlur(int size, float scale) {
        // A zero native handle means no native blur object exists, so the call is skipped
        // silently.
        if (state.nativeHandle != 0) {
            MegBlur.nativeSetBlur(state.nativeHandle, size, scale);
        }
    }

    /**
     * 调节渲染参数
     *
     * @param enable 调节渲染使能
     * @param equalY 调节渲染灰度平衡
     * @param equMin 调节渲染拉伸暗部
     * @param equMax 调节渲染白到
     */
    public void setColoring(float enable, int equalY, int equMin, int equMax) {
        // Same guard as setBlur: while the handle is zero, coloring parameters are dropped, not
        // queued.
        if (state.nativeHandle != 0) {
            MegBlur.nativeSetCloring(state.nativeHandle, enable, equalY, equMin, equMax);
        }
    }
}
