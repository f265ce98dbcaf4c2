// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's result codes; the outside codes are the ones the SDK reports to MegLiveDetectListener (1000 finished, 1011 cancelled, 1012 no camera permission, 1013 device not supported, ...) (com.megvii.lv5.InnerErrorCode), which no registry serves.
package com.megvii.lv5;

public enum InnerErrorCode {
    LIVENESS_FINISH(1000, "LIVENESS_FINISH"),
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER:%s"),
    AUTHENTICATION_FAIL(1002, "AUTHENTICATION_FAIL:%s"),
    NETWORK_TIME_OUT(1004, "NETWORK_TIME_OUT"),
    INTERNAL_ERROR(1005, "INTERNAL_ERROR"),
    INVALID_BUNDLE_ID(1006, "INVALID_BUNDLE_ID"),
    NETWORK_ERROR(1007, "NETWORK_ERROR"),
    LIVENESS_UNKNOWN_ERROR(1008, "LIVENESS_UNKNOWN_ERROR:%s"),
    BIZ_TOKEN_DENIED(1009, "BIZ_TOKEN_DENIED"),
    LOAD_LIB_FAILED(1010, "LOAD_LIB_FAILED"),
    USER_CANCEL(1011, "USER_CANCEL"),
    NO_CAMERA_PERMISSION(1012, "NO_CAMERA_PERMISSION"),
    DEVICE_NOT_SUPPORT(1013, "DEVICE_NOT_SUPPORT"),
    GO_TO_BACKGROUND(1017, "GO_TO_BACKGROUND"),
    NO_AUDIO_RECORD_PERMISSION(1021, "NO_AUDIO_RECORD_PERMISSION"),
    SCRN_AUTHORIZATION_FAIL(1022, "SCRN_AUTHORIZATION_FAIL"),
    MOBILE_PHONE_NOT_SUPPORT_SCRN(1023, "MOBILE_PHONE_NOT_SUPPORT_SCRN"),
    REQUEST_FREQUENTLY(1028, "REQUEST_FREQUENTLY");

    private final int outsideCode;
    private final String message;

    InnerErrorCode(int outsideCode, String message) {
        this.outsideCode = outsideCode;
        this.message = message;
    }

    public int getOutsideCode() {
        return outsideCode;
    }

    public String getMessage() {
        return message;
    }
}
