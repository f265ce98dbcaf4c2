/*
 * Wraps a detection result code, readable through getCode, alongside package-visible face data and
 * debug text fields.
 */
package face.liveness;

import face.liveness.det.ResultCode;

public class FaceResultInfo
{
  String debugInfo;
  
  FaceInfo faceInfo;
  
  private ResultCode code;
  
  public FaceResultInfo(ResultCode paramResultCode)
  {
    this.code = paramResultCode;
  }
  
  public ResultCode getCode()
  {
    return this.code;
  }
}
