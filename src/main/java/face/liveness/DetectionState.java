/*
 * Collects one detection session's outcome in static fields shared by every caller: the failure
 * status, the server result, the snapshot, session identifiers, warnings and the timestamped audit
 * frames. Analyzer code feeds it through the package-private setters and addPoint, and readers
 * derive a status name, message or snapshot image from it. reset() must run between sessions,
 * because nothing else here clears the lists.
 */
package face.liveness;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import face.liveness.det.ActionWarning;
import face.liveness.result.ResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class DetectionState
{
  private static ResultInfo resultInfo;
  
  private static String statusName;
  
  private static String snapshotBase64;
  
  private static List<ActionRecord> points = new ArrayList<>();
  
  private static String sessionKey;
  
  private static String traceId;
  
  private static long startTime;
  
  private static String requestId;
  
  static List<String> warnings = new ArrayList<>();
  
  static String failureReason;
  
  static void setRequestId(String paramString)
  {
    requestId = paramString;
  }
  
  /**
   * Maps six frame warnings to failure reasons and stores the reason's name as the status; a null
   * or any other warning leaves the status unchanged.
   */
  static void recordActionWarning(ActionWarning paramActionWarning)
  {
    if (paramActionWarning != null) {
      FailureReason localFailureReason;
      switch (paramActionWarning)
      {
      case TIMEOUT: 
        localFailureReason = FailureReason.ACTION_TIMEOUT;
        break;
      case WEAKLIGHT: 
        localFailureReason = FailureReason.WEAK_LIGHT;
        break;
      case STRONGLIGHT: 
        localFailureReason = FailureReason.STRONG_LIGHT;
        break;
      case MUCHMOTION: 
        localFailureReason = FailureReason.MUCH_MOTION;
        break;
      case FACEMISSING: 
        localFailureReason = FailureReason.FACE_MISSING;
        break;
      case MULTIPLEFACE: 
        localFailureReason = FailureReason.MULTIPLE_FACE;
        break;
      default: 
        return;
      }
      setStatus(localFailureReason);
    }
  }
  
  /**
   * Null frames are skipped, so FrameAnalyzer can pass slots that were never filled.
   */
  static void addPoint(FramePoint paramFramePoint)
  {
    if (paramFramePoint != null) {
      points.add(new ActionRecord(paramFramePoint.getLabel(), paramFramePoint.timestamp, paramFramePoint.action));
    }
  }
  
  static void setStatus(FailureReason paramFailureReason)
  {
    statusName = paramFailureReason.name();
  }
  
  static void addWarning(String paramString)
  {
    warnings.add(paramString);
  }
  
  /**
   * The argument order is snapshot Base64, trace id, session key, result; the session key comes
   * third.
   */
  static void setSession(String paramString1, String paramString2, String paramString3, ResultInfo paramResultInfo)
  {
    sessionKey = paramString3;
    snapshotBase64 = paramString1;
    resultInfo = paramResultInfo;
    traceId = paramString2;
  }
  
  static void setStatusName(String paramString)
  {
    statusName = paramString;
  }
  
  public static void reset()
  {
    statusName = null;
    snapshotBase64 = null;
    traceId = null;
    sessionKey = null;
    resultInfo = null;
    points.clear();
    startTime = 0L;
    requestId = null;
    warnings.clear();
    failureReason = null;
  }
  
  /**
   * Sorts the shared list in place by ascending timestamp and returns that same list, so later
   * addPoint calls or reset() change what the caller holds.
   */
  public static List<ActionRecord> getSortedPoints()
  {
    Collections.sort(points, new Comparator<ActionRecord>()
    {
      @Override
      public int compare(ActionRecord paramAnonymousActionRecord1, ActionRecord paramAnonymousActionRecord2)
      {
        return Long.compare(paramAnonymousActionRecord1.timestamp, paramAnonymousActionRecord2.timestamp);
      }
    });
    return points;
  }
  
  /**
   * Precedence: null once the result is done, then an explicit status from setStatus or
   * setStatusName, then a non-empty result name, else UNDEFINED; for example, a TIMEOUT warning on
   * an unfinished session yields "ACTION_TIMEOUT".
   */
  public static String getStatusName()
  {
    if (isDone()) {
      return null;
    }
    if (statusName != null) {
      return statusName;
    }
    if ((resultInfo != null) && (!TextUtils.isEmpty(resultInfo.name))) {
      return resultInfo.name;
    }
    return FailureReason.UNDEFINED.toString();
  }
  
  public static String getResultMessage()
  {
    if (resultInfo == null) {
      return null;
    }
    return resultInfo.message;
  }
  
  public static String getSnapshotBase64()
  {
    return snapshotBase64;
  }
  
  public static Bitmap getSnapshotBitmap()
  {
    if (snapshotBase64 != null)
    {
      // Flag 2 is Base64.NO_WRAP; the decoded bytes go to BitmapFactory, which returns null if
      // they do not form an image.
      byte[] arrayOfByte = Base64.decode(snapshotBase64, 2);
      return BitmapFactory.decodeByteArray(arrayOfByte, 0, arrayOfByte.length);
    }
    return null;
  }
  
  public static String getSessionKey()
  {
    return sessionKey;
  }
  
  public static boolean isDone()
  {
    if (resultInfo == null) {
      return false;
    }
    return resultInfo.done;
  }
  
  /**
   * Creates an empty ResultInfo on first use so a message can be set before any server result
   * arrives; once the result is done, the message no longer changes.
   */
  public static void setResultMessage(String paramString)
  {
    if (resultInfo == null) {
      resultInfo = new ResultInfo();
    }
    if (!resultInfo.done) {
      resultInfo.message = paramString;
    }
  }
  
  public static void setStartTime(long paramLong)
  {
    startTime = paramLong;
  }
}
