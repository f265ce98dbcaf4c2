// Stand-in for the face-liveness SDK's face description that FaceResultInfo holds (face.liveness.FaceInfo), which no registry serves. No built caller reads a member of it.
package face.liveness;

public class FaceInfo {
}
