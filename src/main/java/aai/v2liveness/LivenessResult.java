package aai.v2liveness;

/**
 * 这里存储了活体相关数据，包括图片、bitmap，业务流水号，错误码等。
 */
public class LivenessResult extends LivenessBitmapCache {
}
