package event;

/**
 * Posted when the device data should be uploaded.
 */
public class UploadEvent {
}
