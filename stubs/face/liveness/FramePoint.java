// Stand-in for the face-liveness SDK's frame sample of an action (face.liveness.FramePoint), which no registry serves.
package face.liveness;

import face.liveness.det.ActionType;

public class FramePoint {
    public final long timestamp;
    public final ActionType action;
    private final String label;

    public FramePoint(String label, long timestamp, ActionType action) {
        this.label = label;
        this.timestamp = timestamp;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }
}
