// Stand-in for the face-liveness SDK's action type (face.liveness.det.ActionType), which no registry serves: the
// motions a user is asked to make (also what the app hands the SDK's entry FaceSdk).
package face.liveness.det;

public enum ActionType {
    BLINK, MOUTH, POS_YAW
}
