/*
 * Holds one audit frame's label and timestamp, both fixed at construction, and its action type,
 * which stays reassignable.
 */
package face.liveness;

import face.liveness.det.ActionType;

public class ActionRecord
{
  public final String label;
  
  public ActionType action;
  
  public final long timestamp;
  
  public ActionRecord(String paramString, long paramLong, ActionType paramActionType)
  {
    this.label = paramString;
    this.timestamp = paramLong;
    this.action = paramActionType;
  }
}
