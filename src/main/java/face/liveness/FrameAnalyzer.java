/*
 * Picks a few representative frames for the current mouth, blink or yaw action as frames stream
 * in, then hands them to DetectionState as audit points. analyzeFrame is the per-frame entry
 * point: it tags the frame with its action and routes it to one selector, which updates the
 * instance's slot fields. After the action, publishAudit copies every filled slot out and clears
 * the slots.
 */
package face.liveness;

import face.liveness.det.ActionType;
import face.liveness.det.ResultCode;
import face.liveness.log.DebugLog;
import face.liveness.log.LogFormatter;

// Keeps, per action, the frames whose values lie closest to fixed target levels for the audit images.
class FrameAnalyzer
{
  private FramePoint mouthMid;
  
  private FramePoint mouthMax;
  
  private FramePoint blinkMid;
  
  private FramePoint blinkMid2;
  
  private FramePoint blinkMin;
  
  private FramePoint yawFirst;
  
  private FramePoint mouthMid2;
  
  private boolean yawTurned;
  
  private FramePoint yawSecond;
  
  private FramePoint yawLast;
  
  /**
   * The first three frames fill mouthMid, mouthMid2 and mouthMax in that order, whatever their
   * values. After that, each frame takes at most one slot, tried in this order: nearest to 0.6,
   * nearest to 0.8, then larger than the current maximum. Ties replace the slot.
   */
  private void analyzeMouth(FramePoint paramFramePoint, DetectResult paramDetectResult)
  {
    float f2 = paramDetectResult.faceInfo.mouthValue;
    if (mouthMid == null)
    {
      mouthMid = paramFramePoint;
      DebugLog.log("张嘴中间值初次赋值：" + f2 + "\t\t\t" + mouthMid.timestamp);
      return;
    }
    if (mouthMid2 == null)
    {
      mouthMid2 = paramFramePoint;
      DebugLog.log("张嘴中间值2初次赋值：" + f2 + "\t\t\t" + mouthMid2.timestamp);
      return;
    }
    if (mouthMax == null)
    {
      mouthMax = paramFramePoint;
      DebugLog.log("张嘴最大值初次赋值：" + f2 + "\t\t\t" + mouthMax.timestamp);
      return;
    }
    // Example with mouthMid at 0.5: a new 0.65 gives 0.05 <= 0.1 and replaces it. With mouthMid at
    // 0.65 and mouthMid2 at 0.7, a new 0.9 fails the 0.6 test (0.3 > 0.05) but passes the 0.8 test
    // (0.1 <= 0.1), so it replaces mouthMid2 and never reaches the maximum check.
    float f1 = Math.abs(0.6F - mouthMid.faceInfo.mouthValue);
    if (Math.abs(0.6F - f2) <= f1)
    {
      mouthMid = paramFramePoint;
      DebugLog.log("张嘴中间值获取：" + f2 + "\t\t\t" + mouthMid.timestamp);
      return;
    }
    f1 = Math.abs(0.8F - mouthMid2.faceInfo.mouthValue);
    if (Math.abs(0.8F - f2) <= f1)
    {
      mouthMid2 = paramFramePoint;
      DebugLog.log("张嘴中间值2获取：" + f2 + "\t\t\t" + mouthMid2.timestamp);
      return;
    }
    float f3 = mouthMax == null ? -2.14748365E9F : mouthMax.faceInfo.mouthValue;
    if (f2 > f3)
    {
      mouthMax = paramFramePoint;
      DebugLog.log("------->张嘴最大值获取：" + f2 + "\t\t\t" + paramFramePoint.timestamp);
    }
  }
  
  /**
   * Follows the same fill-then-refine pattern as analyzeMouth, but the minimum is tested first, so
   * any frame below the current minimum goes to blinkMin before the 0.3 and 0.8 target checks are
   * tried.
   */
  private void analyzeBlink(FramePoint paramFramePoint, DetectResult paramDetectResult)
  {
    float f2 = paramDetectResult.faceInfo.getBlinkValue();
    DebugLog.log("左眼：" + paramDetectResult.faceInfo.leftEye + ",右眼：" + paramDetectResult.faceInfo.rightEye);
    if (blinkMid == null)
    {
      blinkMid = paramFramePoint;
      DebugLog.log("眨眼中间值初次赋值：" + f2 + "\t\t\t" + blinkMid.timestamp);
      return;
    }
    if (blinkMid2 == null)
    {
      blinkMid2 = paramFramePoint;
      DebugLog.log("眨眼中间值2初次赋值：" + f2 + "\t\t\t" + blinkMid2.timestamp);
      return;
    }
    if (blinkMin == null)
    {
      blinkMin = paramFramePoint;
      DebugLog.log("眨眼最小值初次赋值：" + f2 + "\t\t\t" + blinkMin.timestamp);
      return;
    }
    if (f2 < blinkMin.faceInfo.getBlinkValue())
    {
      blinkMin = paramFramePoint;
      DebugLog.log("------->眨眼最小值获取：" + f2 + "\t\t\t" + blinkMin.timestamp);
      return;
    }
    float f1 = Math.abs(0.3F - blinkMid.faceInfo.getBlinkValue());
    if (Math.abs(0.3F - f2) <= f1)
    {
      blinkMid = paramFramePoint;
      DebugLog.log("眨眼中间值获取：" + f2 + "\t\t\t" + blinkMid.timestamp);
      return;
    }
    f1 = Math.abs(0.8F - blinkMid2.faceInfo.getBlinkValue());
    if (Math.abs(0.8F - f2) <= f1)
    {
      blinkMid2 = paramFramePoint;
      DebugLog.log("眨眼中间值2获取：" + f2 + "\t\t\t" + blinkMid2.timestamp);
    }
  }
  
  /**
   * A frame whose result is OK_ACTIONDONE always becomes yawLast. Other frames fill yawFirst,
   * yawSecond and yawLast in order, and after that yawLast only changes on that done result.
   */
  private void analyzeYaw(FramePoint paramFramePoint, DetectResult paramDetectResult)
  {
    if (paramDetectResult.resultCode == ResultCode.OK_ACTIONDONE)
    {
      yawLast = paramFramePoint;
      DebugLog.log("摇头最后：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
      return;
    }
    if (yawFirst == null)
    {
      yawFirst = paramFramePoint;
      DebugLog.log("摇头1初次赋值：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
      return;
    }
    if (yawSecond == null)
    {
      yawSecond = paramFramePoint;
      DebugLog.log("摇头2初次赋值：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
      return;
    }
    if (yawLast == null)
    {
      yawLast = paramFramePoint;
      DebugLog.log("摇头最后一张初次赋值：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
      return;
    }
    // the first yaw frame is replaced only once, when the head has moved for more than 500 ms
    if ((!yawTurned) && (Math.abs(yawFirst.timestamp - paramFramePoint.timestamp) > 500L))
    {
      yawTurned = true;
      yawFirst = paramFramePoint;
      DebugLog.log("摇头1更新：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
      return;
    }
    // Unlike yawFirst, yawSecond keeps moving forward: once yawFirst has been updated, each frame
    // more than 1000 ms after the current yawSecond replaces it. For example, frames at 0, 1200
    // and 2300 ms each become yawSecond.
    if (Math.abs(yawSecond.timestamp - paramFramePoint.timestamp) > 1000L)
    {
      yawSecond = paramFramePoint;
      DebugLog.log("摇头2更新：" + paramFramePoint.faceInfo.yawX + "," + paramFramePoint.faceInfo.yawY + "," + paramFramePoint.faceInfo.yawZ);
    }
  }
  
  void clearState()
  {
    mouthMid = null;
    mouthMid2 = null;
    mouthMax = null;
    blinkMid = null;
    blinkMid2 = null;
    blinkMin = null;
    yawFirst = null;
    yawSecond = null;
    yawLast = null;
  }
  
  /**
   * Slots are added mouth, then blink, then yaw, and the log line sorts the shared list by time.
   * Null slots are skipped by addPoint, and clearing afterwards lets the next action start from
   * empty slots.
   */
  void publishAudit()
  {
    DetectionState.addPoint(mouthMid2);
    DetectionState.addPoint(mouthMid);
    DetectionState.addPoint(mouthMax);
    DetectionState.addPoint(blinkMid2);
    DetectionState.addPoint(blinkMid);
    DetectionState.addPoint(blinkMin);
    DetectionState.addPoint(yawFirst);
    DetectionState.addPoint(yawSecond);
    DetectionState.addPoint(yawLast);
    DebugLog.log("审计图构建完成:" + DetectionState.getSortedPoints().size());
    clearState();
  }
  
  /**
   * The frame is tagged with its action before the faceInfo check, so frames without face data
   * still carry the action. A null action returns before tagging, and actions other than MOUTH,
   * BLINK and POS_YAW are tagged but fill no slot.
   */
  void analyzeFrame(FramePoint paramFramePoint, DetectResult paramDetectResult, ActionType paramActionType)
  {
    DebugLog.log(LogFormatter.format(paramDetectResult.json.toString()));
    if (paramActionType == null) {
      return;
    }
    paramFramePoint.action = paramActionType;
    if (paramDetectResult.faceInfo == null)
    {
      DebugLog.log("摇头无人脸信息");
      return;
    }
    if (paramActionType == ActionType.MOUTH)
    {
      analyzeMouth(paramFramePoint, paramDetectResult);
      return;
    }
    if (paramActionType == ActionType.BLINK)
    {
      analyzeBlink(paramFramePoint, paramDetectResult);
      return;
    }
    if (paramActionType == ActionType.POS_YAW) {
      analyzeYaw(paramFramePoint, paramDetectResult);
    }
  }
}
