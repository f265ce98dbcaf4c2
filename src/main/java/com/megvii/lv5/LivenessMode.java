/*
 * Liveness detection types, from none through silent, action and flash variants, plus a
 * placeholder and an other type.
 */
package com.megvii.lv5;

public enum LivenessMode {
    MegliveLivenessLiveTypeNone,
    // 静默活体
    MegliveLivenessLiveTypeSilent,
    // 动作活体
    MegliveLivenessLiveTypeAction,
    // 动态光活体
    MegliveLivenessLiveTypeFlash,
    MegliveLivenessLiveTypePlaceHold1,
    // 动作+动态光活体
    MegliveLivenessLiveTypeActionFlash,
    MegliveLivenessLiveTypeFlashAction,
    MegliveLivenessLiveTypeDistanceFlash,
    MegliveLivenessLiveTypeOther
}
