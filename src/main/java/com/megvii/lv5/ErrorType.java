package com.megvii.lv5;

/**
 * Kinds of early termination; each entry's meaning is in its comment.
 */
public enum ErrorType {
    // Device not supported
    DEVICE_NOT_SUPPORT,
    // go to background
    TYPE_GO_TO_BACKGROUND,
    // user cancelled
    TYPE_USER_CANCEL,
    // screen record authorization failed
    TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL,
    // device not support screen recording
    TYPE_NOT_SUPPORT_SCREEN_RECORD,
    // have no audio recording permission
    TYPE_NO_AUDIO_RECORD_PERMISSION,
}
