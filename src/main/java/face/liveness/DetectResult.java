/*
 * Decodes one JSON detection response into a result code, a status, optional face data, debug text
 * and snapshot settings, and keeps the parsed object in json so callers can log the raw response.
 */
package face.liveness;

import face.liveness.det.ResultCode;
import face.liveness.log.DebugLog;

import org.json.JSONObject;

class DetectResult
{
  int index;
  
  public FaceInfo faceInfo;
  
  public Detector.ResultStatus status;
  
  public ResultCode resultCode;
  
  public String snapshotName;
  
  public boolean snapshot;
  
  int hint;
  
  JSONObject json;
  
  String debugInfo;
  
  public void parse(String paramString)
  {
    try
    {
      this.json = new JSONObject(paramString);
      // The code, status and faceInfo keys are read with getInt/getString, so a missing key
      // throws; the catch logs it, and fields set before the failure keep their values.
      this.resultCode = ResultCode.fromCode(this.json.getInt("code"));
      this.status = Detector.ResultStatus.fromValue(this.json.getInt("status"));
      if (!this.json.getString("faceInfo").equals("")) {
        this.faceInfo = FaceInfo.Parser.parse(new JSONObject(this.json.getString("faceInfo")));
      }
      this.debugInfo = this.json.optString("debugInfo", "No debug info found");
      this.snapshot = this.json.optBoolean("snapshot", false);
      this.snapshotName = this.json.optString("snapshotName", String.valueOf(this.resultCode).toLowerCase());
    }
    catch (Exception localException)
    {
      DebugLog.log(localException.toString());
    }
  }
}
