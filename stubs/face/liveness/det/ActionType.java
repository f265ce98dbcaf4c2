// Stand-in for the face-liveness SDK's action type (face.liveness.det.ActionType), which no registry serves.
package face.liveness.det;

public enum ActionType {
    BLINK, MOUTH, POS_YAW
}
