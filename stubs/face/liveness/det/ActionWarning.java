// Stand-in for the face-liveness SDK's per-action warning (face.liveness.det.ActionWarning), which no registry serves.
package face.liveness.det;

public enum ActionWarning {
    TIMEOUT, WEAKLIGHT, STRONGLIGHT, MUCHMOTION, FACEMISSING, MULTIPLEFACE
}
