/*
 * Holds one captured frame's image string, timestamp and detection type; only the type can be
 * reassigned.
 */
package aai.v2liveness;

public class LivenessImageData {
    public final String image;
    public final long timestamp;
    public Detector.DetectionType detectionType;

    public LivenessImageData(String image, long timestamp, Detector.DetectionType detectionType) {
        this.image = image;
        this.timestamp = timestamp;
        this.detectionType = detectionType;
    }
}
