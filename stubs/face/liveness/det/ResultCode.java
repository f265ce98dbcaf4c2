// Stand-in for the face-liveness SDK's detection result code that FaceResultInfo holds (face.liveness.det.ResultCode), which no registry serves. No built caller names a code.
package face.liveness.det;

public enum ResultCode {
}
