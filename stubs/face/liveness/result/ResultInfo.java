// Stand-in for the face-liveness SDK's detection result (done flag, status name, message) (face.liveness.result.ResultInfo), which no registry serves.
package face.liveness.result;

public class ResultInfo {
    public String name;
    public String message;
    public boolean done;
}
