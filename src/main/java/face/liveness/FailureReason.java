package face.liveness;

public enum FailureReason {
    FACE_MISSING/*出错*/,
    ACTION_TIMEOUT/*超时未完成*/,
    MULTIPLE_FACE/*多个人*/,// more than one face exist during detect
    MUCH_MOTION/*晃动过大*/,// there is to much motion during detection
    WEAK_LIGHT/*照明不足*/,// picture to dark
    STRONG_LIGHT/*照明过亮*/,// picture to bright 
    AUTH_BAD_NETWORK/*网络异常*/,// bad network during doing auth
    CHECKING_BAD_NETWORK/*网络连接弱*/,
    DEVICE_NOT_SUPPORT/*设备暂时不支持活体*/,
    MODEL_ERROR,
    ALREADY_INIT,
    /**
     * Set by DetectionLog.finishLogging when the upload was abandoned.
     */
    USER_GIVE_UP,
    NO_UPLOAD_IMAGE,
    UNDEFINED,
}
