// Stand-in for the Advance AI liveness SDK's action enum (action.LivenessAction), not served by any registry:
// the motions a user is asked to make.
package action;

public enum LivenessAction {
    BLINK, POS_YAW, MOUTH
}
