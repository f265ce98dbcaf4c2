package aai.v2liveness;

/**
 * 视频录制模式。
 */
public enum RecordVideoStage {
	/**
	 * 只录制准备阶段
	 */
	JUST_PREPARE,
	/**
	 * 只录制检测阶段
	 */
	JUST_ACTION,
	/**
	 * 录制完整过程
	 */
	FULL_PROCESS
}
