/*
 * Collects the metrics of one liveness detection run into the key/value store inherited from
 * EventLog, from construction through the prepare phase, each action phase, upload and the server
 * verdict. Frame callbacks (onFrameResult, collectActionFrame) supply per-frame JSON logs, warning
 * counts and cropped eye or mouth images. Phase calls (setCurrentAction, finishPhase,
 * failDetection, giveUp) turn these into keys prefixed with the current action name or "prepare".
 * Upload candidates are deduplicated by their log string and queued in WarnBuffer. finishLogging
 * passes the collected crops to WarnBuffer and writes totals, and getLog builds the JSON before
 * attaching and clearing the per-frame buffers.
 */
package face.liveness;

import aai.liveness.http.entity.ResultEntity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.EventLog;
import model.ActionType;
import model.DetectionLevel;
import model.FailedType;
import model.WarnCode;
import util.JsonUtils;

/**
 * 
 * this class is used to log a complete detection process
 * 
 */
 class DetectionLog extends EventLog {
	/**
	 * Static, so give-up and failure counts are shared by every DetectionLog in the process;
	 * onServerResult resets failedTimes to 0 after logging it, while nothing in this class resets
	 * giveUpTimes.
	 */
	private static int giveUpTimes = 0;
	private static int failedTimes = 0;
	/**
	 * Null until setCurrentAction runs; currentPhaseName maps null to "prepare", so phase keys
	 * written before the first action use that prefix.
	 */
	private ActionType currentAction;
	/**
	 * Lowercased names of phases closed through finishPhase, created on first use and written as
	 * success_action_list by finishLogging.
	 */
	private JSONArray successActions;
	/**
	 * Set when recordEventTime sees the BEFORE_INIT stage; if that stage is never recorded it
	 * stays 0, and relative_time then equals the absolute timestamp.
	 */
	private long initTime;
	/**
	 * Warning counts keyed by the lowercased WarnCode name, counted only while the session is
	 * valid; getLog attaches them as prepare_log and then clears them.
	 */
	private Map<String, Integer> eventCounts;

	/**
	 * Upload log strings already queued by submitUpload; a repeated string is dropped, so each
	 * distinct log is queued at most once per instance.
	 */
	HashSet<String> reportedKeys;

	//log face capture
	private final AtomicInteger faceCaptureTimes;
	/**
	 * Read into face_capture_N_frame_count when a capture fails; it grows through
	 * incrementFaceCaptureFrames and is not reset between captures.
	 */
	private final AtomicInteger faceCaptureFrameCount;
	/**
	 * Frames whose JSON log was collected in the current phase; written as
	 * <phase>_detection_frame_count and reset by finishPhase and failDetection.
	 */
	private int detectionFrameCount = 0;
	/**
	 * Each pair holds the creation time of the buffer and its crop list; the time is set once and
	 * is not refreshed when old entries are evicted.
	 */
	private Pair<Long, ArrayList<String>> leftEyePictures;
	private Pair<Long, ArrayList<String>> rightEyePictures;
	private Pair<Long, ArrayList<String>> mouthPictures;

	/**
	 * Last timestamp issued by recordEventTime, compared against the next one to keep back-to-back
	 * events distinct.
	 */
	private long lastEventTime;
	/**
	 * For these max/min cost fields 0 means no sample yet; the record methods treat 0 as unset.
	 */
	private int modelMaxCost;
	private int modelMinCost;
	private float modelAvgCost;
	private int compressMaxCost;
	private int compressMinCost;
	private float compressAvgCost;
	/**
	 * Running average of the compressTime argument of recordModelCost, taken over the model frame
	 * count.
	 */
	private float frameAvgCost;
	private int cameraFrameCount;
	/**
	 * Set by markUploadGaveUp and cleared by clearUploadGaveUp; if still set at finishLogging the
	 * run is recorded as a user give-up during upload.
	 */
	private boolean uploadGaveUp = false;
	private int holdStillTimes;
	/**
	 * Start of the current phase as given to setDetectionStartTime; <phase>_duration is measured
	 * from it.
	 */
	private long detectionStartTime;
	/**
	 * Zero until markPrepareStart; the fps methods skip logging while it is zero, and
	 * logPrepareDuration measures from it.
	 */
	private long prepareStartTime;
	/**
	 * Only markUploadGaveUp sets this; while it is zero no upload duration is logged and
	 * getUploadDuration returns -1.
	 */
	private long uploadStartTime;
	private int cameraDiscardFrameCount;
	/**
	 * Replaced on every onFrameResult; while it is null, countEvent and submitUpload do nothing.
	 */
	private FaceTracker.Session session;
	/**
	 * Once markSdkSuccess sets this, attachLogs stops adding the per-phase action log.
	 */
	private boolean detectionSucceeded;
	/**
	 * Calls left before the next blink or mouth sample; refilled with the configured interval
	 * after each sample.
	 */
	private int blinkCountdown;
	private int mouthCountdown;
	/**
	 * Per-frame JSON logs of the current phase, filled by onFrameResult when collectLog is true
	 * and cleared by finishPhase and getLog.
	 */
	private List<JSONObject> actionLogs;

	/**
	 * params.put("final_success",getBoolean()) ,sdk detect result
	 * params.put("server_detection_success",getBoolean()), auth result
	 * params.put("failed_reason",getString()) ,detect failed reason
	 * params.put("failed_times",getInt()),detect failed time
	 * params.put("give_up_times",int)
	 * params.put("upload_picture_duration",long)
	 * params.put("sdk_detection_success",bool)
	 * params.put("model_max_cost",int)
	 * params.put("model_min_cost",int)
	 * params.put("model_avg_cost",float)
	 * params.put("compress_max_cost",int)
	 * params.put("compress_min_cost",int)
	 * params.put("compress_avg_cost",float)
	 * params.put("frame_avg_cost",float)
	 * params.put("success_action_list",jsonArray)
	 */
	DetectionLog(Context context) {
		// Passes the event type and user id to EventLog; every put below writes into the inherited
		// logData.
		super(context, "LIVENESS_DETECTION", DetectionConfig.getUserId());
		DetectionLevel detectionLevel = NativeConfig.getDetectionLevel();
		// detectionLevel is written only when a level is returned.
		if (detectionLevel != null) {
			put("detectionLevel",detectionLevel.name());
		}
		// record something valid for a detection
		reportedKeys = new HashSet<>();
		faceCaptureTimes = new AtomicInteger(0);
		faceCaptureFrameCount = new AtomicInteger(0);

		put("action_time_limit", DetectionConfig.actionTimeLimit);
		// Logged as the fixed value 50 * 1000 = 50000, not read from DetectionConfig.
		put("prepare_time_limit", 50 * 1000);
		put("result_picture_size", DetectionConfig.getResultPictureSize());

		put("open_occlusion", j2d2024051499291178741.occOpened());

		//record video
		put("record_video_switch", DetectionConfig.recordVideo);
		put("capture_picture_queue", DetectionConfig.capturePictureQueue);
		// The quality, stage and length keys appear only when video recording is switched on.
		if (DetectionConfig.recordVideo) {
			put("record_video_quality", DetectionConfig.recordVideoQuality);
			put("record_video_stage", DetectionConfig.recordVideoStage);
			put("record_video_max_seconds", DetectionConfig.recordVideoMaxSeconds);
		}
	}

	private void clearActionLogs() {
		if (actionLogs != null) {
			actionLogs.clear();
		}
	}

	/**
	 * 计算均值
	 */
	static float runningAverage(float baseAvg, int value, int n) {
		// Incremental mean: the n-th value moves the old mean by (value - mean) / n. Example: mean
		// 10 over 3 frames plus 18 as frame 4 gives 10 + 8 / 4 = 12, the mean of all four. n must
		// be the 1-based count including this value; n = 0 makes the float division yield Infinity
		// or NaN.
		return baseAvg + (value - baseAvg) / n;
	}

	private void logPhaseStats() {
		// Keys carry the phase prefix, e.g. blink_detection_frame_count and blink_duration while
		// currentAction is BLINK.
		String phaseName = currentPhaseName();
		put(phaseName + "_detection_frame_count", detectionFrameCount);
		put(phaseName + "_duration", System.currentTimeMillis() - detectionStartTime);
	}

	private void countEvent(WarnCode event) {
		// Warnings are ignored until a frame has delivered a session that reports itself valid.
		if (event != null && session != null && session.isValid()) {
			if (eventCounts == null) {
				eventCounts = new HashMap<>();
			}
			String keyEvent = event.name().toLowerCase();
			// A missing key starts at 0, so the first occurrence stores 1.
			int counts = 0;
			if (eventCounts.containsKey(keyEvent)) {
				counts = eventCounts.get(keyEvent);
			}
			eventCounts.put(keyEvent, counts + 1);
		}
	}

	private void logUploadDuration() {
		// A start time of 0 means upload timing never began, so the key is left out.
		if (uploadStartTime != 0) {
			put("upload_picture_duration", System.currentTimeMillis() - uploadStartTime);
		}
	}

	private void logGiveUpTimes() {
		put("give_up_times", giveUpTimes);
	}
	
	private void attachLogs() {
		// Warning counts go to prepare_log whatever the phase; putOpt errors are swallowed so the
		// action log can still be attached.
		if (logData != null) {
			if (eventCounts != null) {
				JSONObject jsonObject = JsonUtils.fromMap(eventCounts);
				try {
					logData.putOpt("prepare_log", jsonObject);
				} catch (JSONException ignore) {
				}
			}
			if (detectionSucceeded) { // 如果当前状态成功 则不拼接log直接返回
				return;
			}
			if (actionLogs != null && actionLogs.size() > 0) {
				JSONArray jsonArray = new JSONArray();
				for (int index = 0; index < actionLogs.size(); index++) {
					jsonArray.put(actionLogs.get(index));
				}
				try {
					// The key uses the phase active when getLog runs, e.g. mouth_action_log during
					// MOUTH.
					logData.putOpt(currentPhaseName() + "_action_log", jsonArray);
				} catch (JSONException ignore) {
				}
			}
		}
	}

	private void resetDetectionFrameCount () {
		detectionFrameCount = 0;
	}

	private void logCostStats() {
		put("model_max_cost", modelMaxCost);
		put("model_min_cost", modelMinCost);
		put("model_avg_cost", modelAvgCost);
		put("compress_max_cost", compressMaxCost);
		put("compress_min_cost", compressMinCost);
		put("compress_avg_cost", compressAvgCost);
		put("frame_avg_cost", frameAvgCost);
	}

	private void logFailedReason( String reason ) {
		put("failed_reason", reason);
	}

	private String currentPhaseName() {
		return (currentAction != null) ? currentAction.name().toLowerCase() : "prepare";
	}

	private void logFailedTimes() {
		put("failed_times", failedTimes);
	}

	/**
	 * isAction true records <phase>_give_up with the phase frame count and duration; false records
	 * prepare_give_up and the prepare duration. Unlike failDetection it leaves the frame counter
	 * and the success keys untouched.
	 */
	void giveUp(boolean isAction) {
		giveUpTimes += 1;
		logGiveUpTimes();
		if (isAction) {
			logFailedReason(currentPhaseName() + "_give_up");
			logPhaseStats();
		} else {
			logPrepareDuration();
			logFailedReason("prepare_give_up");
		}
	}
	
	void logThreadConfig() {
		put("pre_process_thread_count", NativeConfig.preProcessThreadCount());
		put("pre_process_queue_max_size", NativeConfig.getPreProcessQueueMaxSize());
		put("yuv_queue_max_size", NativeConfig.getYuvQueueMaxSize());
	}
	
	void logCameraFps( int cameraFrameCount ) {
		if (cameraFrameCount != 0 && prepareStartTime != 0) {
			// Frames divided by seconds since prepare start: 300 frames after 10000 ms gives 300 /
			// 10.0 = 30 fps. Float division keeps fractions of a second.
			float cameraFps = cameraFrameCount / ((System.currentTimeMillis() - prepareStartTime) / 1000.0f);
			put("camera_fps", cameraFps);
		}
	}
	
	void logWaitTimes( int preProcessWaitTimes, int modelWaitTimes ) {
		put("pre_process_thread_wait_times", preProcessWaitTimes);
		put("model_thread_wait_times", modelWaitTimes);
	}
	
	void logFrameCounts( int preProcessFrameCount, int preProcessDiscardFrameCount, int modelFrameCount ) {
		put("pre_process_frame_count", preProcessFrameCount);
		put("pre_process_discard_frame_count", preProcessDiscardFrameCount);
		put("detected_frame_count", modelFrameCount);
	}

	void setDetectionStartTime( long time ) {
		detectionStartTime = time;
	}

	/**
	 * The failure reason is the phase or "prepare" joined to the FailedType name, lowercased. Both
	 * success keys are set false and the phase frame counter is reset, while actionLogs are kept
	 * so attachLogs can still report them.
	 */
	void failDetection(FailedType status, boolean inAction) {
		failedTimes += 1;
		logFailedTimes();
		if (inAction) {
			logFailedReason((currentPhaseName() + "_" + status.name()).toLowerCase());
			logPhaseStats();
		} else {
			logFailedReason(("prepare_" + status.name()).toLowerCase());
			logPrepareDuration();
		}
		put("sdk_detection_success", false);
		put("final_success", false);
		resetDetectionFrameCount();
	}

	void setCurrentAction( ActionType action ) {
		currentAction = action;
	}

	void logFaceCaptureFailure(YuvInput yuvInput, WarnCode event) {
		// Uses the current capture number from startFaceCapture, so the failure belongs to the
		// latest face_capture_N; the upload log face_capture_N_<event> also lets submitUpload drop
		// a repeat of the same event within one capture.
		String captureKey = "face_capture_" + faceCaptureTimes.get();
		recordEventTime(captureKey + "_failed");
		put(captureKey + "_failed_reason", event);
		put(captureKey + "_frame_count", faceCaptureFrameCount.get());
		submitUpload(yuvInput.getPath(), captureKey + "_" + event);
	}

	void collectActionFrame(YuvInput yuvInput, DetectionResult recognitionResult ) {
		if (yuvInput == null || recognitionResult == null) {
			return;
		}
		if (!NativeConfig.shouldCollectFrames()) {
			return;
		}

		// Mouth sampling only runs while the configured window is positive.
		if (currentAction == ActionType.MOUTH && NativeConfig.mouthWindowMillis() > 0) {
			// The first sample of a run starts the window clock and loads the frame interval.
			if (mouthPictures == null) {
				mouthPictures = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
				mouthCountdown = NativeConfig.mouthFrameInterval();
			}

			// The countdown throttles sampling: with interval 3, calls one and two return and the
			// third takes a crop. With interval 0 or 1 the countdown is 0 after this step and
			// every call samples.
			if (mouthCountdown > 0) {
				--mouthCountdown;
			}
			if (mouthCountdown != 0) {
				return;
			}

			// Sliding window: the oldest crop is dropped once the list holds the maximum count, or
			// once the window has expired and it holds at least the minimum. Example with min 5
			// and max 10: the list grows to at most 10; if the window expires at 7 entries, it
			// then stays at 7.
			boolean timeout = System.currentTimeMillis() - mouthPictures.first > NativeConfig.mouthWindowMillis();
			boolean timeReached = mouthPictures.second.size() >= NativeConfig.getMinFrameSamples();
			boolean countReached = mouthPictures.second.size() >= NativeConfig.getMaxFrameSamples();
			if (countReached || (timeout && timeReached)) {
				if (mouthPictures.second.size() > 0) {
					mouthPictures.second.remove(0);
				}
			}
			// The crop is added after any eviction, so a full list keeps its size instead of
			// growing.
			mouthPictures.second.add(yuvInput.cropMouth(recognitionResult.faceInfo));
			mouthCountdown = NativeConfig.mouthFrameInterval();
		} else if (currentAction == ActionType.BLINK && NativeConfig.getBlinkWindowMillis() > 0) {
			// Left and right buffers are created together and evicted together; only the left
			// buffer's time and size drive eviction.
			if (leftEyePictures == null) {
				leftEyePictures = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
				rightEyePictures = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
				blinkCountdown = NativeConfig.blinkFrameInterval();
			}

			if (blinkCountdown > 0) {
				--blinkCountdown;
			}
			if (blinkCountdown != 0) {
				return;
			}

			boolean timeout = System.currentTimeMillis() - leftEyePictures.first > NativeConfig.getBlinkWindowMillis();
			boolean timeReached = leftEyePictures.second.size() >= NativeConfig.getMinFrameSamples();
			boolean countReached = leftEyePictures.second.size() >= NativeConfig.getMaxFrameSamples();
			if (countReached || (timeout && timeReached)) {
				if (leftEyePictures.second.size() > 0) {
					leftEyePictures.second.remove(0);
				}
				if (rightEyePictures.second.size() > 0) {
					rightEyePictures.second.remove(0);
				}
			}
			// When cropEyes returns null nothing is stored, but the countdown below is still
			// refilled, so the next sample waits a full interval.
			String[] eyes = yuvInput.cropEyes(recognitionResult.faceInfo);
			if (eyes != null) {
				leftEyePictures.second.add(eyes[0]);
				rightEyePictures.second.add(eyes[1]);
			}
			blinkCountdown = NativeConfig.blinkFrameInterval();
		}
	}

	void onFrameResult(YuvInput yuvInput, DetectionResult recognitionResult,
							  boolean collectLog) {
		// The session is overwritten even with null, which pauses countEvent and submitUpload
		// until a later frame brings one.
		session = recognitionResult.session;
		if (session != null) {
			countEvent(recognitionResult.warnCode);
			JSONObject result = recognitionResult.result;
			if (result != null) {
				// The log text is parsed only when it is non-empty JSON and collectLog is set;
				// parse errors are swallowed so one bad frame does not stop logging.
				String logStr = result.optString("log");
				if (!TextUtils.isEmpty(logStr)) {
					try {
						if (JsonUtils.isJson(logStr)) {
							if (collectLog) {
								JSONObject logJson = new JSONObject(logStr);
								if (actionLogs == null) {
									actionLogs = new ArrayList<>();
								}
								actionLogs.add(logJson);
								detectionFrameCount++;
							}
						}
					} catch (Exception e) { // ignore
					}
				}
				// Frames flagged for upload are submitted even when collectLog is false.
				if (recognitionResult.needUpload) {
					submitUpload(yuvInput.getPath(), recognitionResult.uploadLog);
				}
			}
		}
	}

	void onServerResult(ResultEntity detectionResult ) {
		try {
			// failed_times is logged before the static counter is reset, so it covers failures
			// since the last server result.
			logFailedTimes();
			failedTimes = 0;
			put("server_detection_success", detectionResult.success);
			put("final_success", detectionResult.success);
			put("liveness_id", DetectionState.getSessionKey());
			// NO_RESPONSE is reported as picture_upload_failed; for any other code a failed
			// verdict records the server message instead.
			if ("NO_RESPONSE".equals(detectionResult.code)) {
				logFailedReason("picture_upload_failed");
			} else {
				if (!detectionResult.success) {
					put("server_detection_failed_message", detectionResult.message);
				}
			}
			logUploadDuration();
		} catch (Exception ignore) {
		}
	}

	void logException( Exception exception ) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		try {
			exception.printStackTrace(printWriter);
			String stack = stringWriter.toString();
			// A random UUID in the key keeps several stack traces from overwriting each other.
			put("exception_" + UUID.randomUUID(), stack);
		} catch (Exception write) { // ignore
		} finally { // must to close stream
			printWriter.close();
		}
	}

	void recordEventTime( String event ) {
		// BEFORE_INIT resets the reference time, so its own relative_time is close to 0.
		if (event.equalsIgnoreCase(EventStage.BEFORE_INIT.name())) {
			initTime = System.currentTimeMillis();
		}
		long time = System.currentTimeMillis();
		// Two back-to-back events within one millisecond get distinct timestamps, e.g. 1000 and
		// 1001.
		if (time == lastEventTime) {
			time += 1;
		}
		lastEventTime = time;
		JSONObject eventTime = new JSONObject();
		JsonUtils.put(eventTime, "timestamp", lastEventTime);
		JsonUtils.put(eventTime, "relative_time", lastEventTime - initTime);
		put(event, eventTime);
	}

	public void submitUpload( String yuvPath, String uploadLog ) {
		// Uploads are queued only when the native switch allows them, a session exists and both
		// path and log are non-null.
		if (!NativeConfig.isSubmitEnabled()) {
			return;
		}
		if (yuvPath == null || session == null || uploadLog == null) {
			return;
		}
		if (reportedKeys.contains(uploadLog)) {
			return;
		}
		// The key is recorded before queuing, so a later call with the same log string returns
		// early.
		reportedKeys.add(uploadLog);
		UploadTask wrapper = new UploadTask(yuvPath, uploadLog);
		WarnBuffer.addWarning(wrapper);
	}

	void logActionList( ArrayList<ActionType> actionList ) {
		if ( actionList == null ) {
			return;
		}
		try {
			JSONArray actionArray = new JSONArray();
			// Names are lowercased; an error while building the array is logged as an exception
			// entry rather than thrown.
			for (ActionType action : actionList) {
				actionArray.put(action.name().toLowerCase());
			}
			put("action_list", actionArray);
		} catch (Exception e) {
			logException(e);
		}
	}

	void logPreviewSizes(JSONArray jsonArray) {
		put("camera_preview_size_list", jsonArray);
	}

	void logUiResult( boolean isCallSuccess ) {
		put("ui_callback_result", isCallSuccess);
	}
	
	void logModelFps( int cameraFrameCount ) {
		if (cameraFrameCount != 0 && prepareStartTime != 0) {
			// Same rate formula as logCameraFps, also timed from the prepare start.
			float modelFps = cameraFrameCount / ((System.currentTimeMillis() - prepareStartTime) / 1000.0f);
			put("model_fps", modelFps);
		}
	}

	void logAuthFailure(String response ) {
		// Concatenating with "" stores the text null for a null response instead of dropping the
		// key.
		put("auth_failed_response", "" + response);
	}

	long getUploadDuration() {
		if (uploadStartTime != 0) {
			return System.currentTimeMillis() - uploadStartTime;
		}
		// -1 signals that markUploadGaveUp never started the timer.
		return -1;
	}

	void logHoldStill() {
		// Pre-increment logs the running total: the first hint stores 1.
		put("hold_still_show_times", ++holdStillTimes);
	}
	
	void logPrepareDuration() {
		// Should follow markPrepareStart; with a zero start the value is the current epoch time in
		// milliseconds.
		put("prepare_duration", System.currentTimeMillis() - prepareStartTime);
	}

	int nextDiscardFrameCount() {
		// Returns the new total, which finishLogging writes as camera_discard_frame_count.
		return ++cameraDiscardFrameCount;
	}

	@Override
	@Deprecated
	public JSONObject build(JSONObject model) {
		return super.build(model);
	}

	void logFaceMetaFailure( String response ) {
		put("get_face_meta_data_failed_response", "" + response);
	}
	
	public void finishLogging() {
		try {
			// Buffers that were never created are passed as null.
			ArrayList<String> leftList = leftEyePictures == null ? null : leftEyePictures.second;
			ArrayList<String> rightList = rightEyePictures == null ? null : rightEyePictures.second;
			ArrayList<String> mouthList = mouthPictures == null ? null : mouthPictures.second;
			WarnBuffer.fillLists(leftList, rightList, mouthList);

			put("camera_frame_count", cameraFrameCount);
			put("camera_discard_frame_count", cameraDiscardFrameCount);
			logUploadDuration();
			logCostStats();
			// When the inherited authStarted flag is set, logAuthResult is called with false and
			// auth_give_up.
			if (authStarted) {
				logAuthResult(false, "auth_give_up");
			}
			if (successActions != null) {
				put("success_action_list", successActions);
			}

			// A pending upload give-up increments the static give-up count and sets DetectionState
			// to USER_GIVE_UP.
			if (uploadGaveUp) {
				giveUpTimes += 1;
				logGiveUpTimes();
				DetectionState.setStatus(FailureReason.USER_GIVE_UP);
				logFailedReason("upload_picture_give_up");
			}

			if (logData != null) {
				// Native debug entries are copied into logData as strings, overwriting any key of
				// the same name.
				JSONObject videoRecordInfo = NativeConfig.getDebugInfo();
				String videoKey;
				for(Iterator<String> iterator = videoRecordInfo.keys();iterator.hasNext();){
					videoKey = iterator.next();
					logData.put(videoKey,videoRecordInfo.optString(videoKey));
				}
			}
		} catch (Exception ignore) {
		}
		// Runs outside the try, so the crop buffers are released even when an earlier step throws.
		leftEyePictures = null;
		rightEyePictures = null;
		mouthPictures = null;
	}

	void markSdkSuccess() {
		// Besides the key, the flag stops attachLogs from adding action logs.
		detectionSucceeded = true;
		put("sdk_detection_success", true);
	}
	
	void startFaceCapture() {
		// Capture numbers start at 1; face_capture_times holds the latest number and the start is
		// timed under face_capture_N_start.
		final int faceCaptureTime = faceCaptureTimes.incrementAndGet();
		put("face_capture_times", faceCaptureTime);
		recordEventTime("face_capture_" + faceCaptureTime + "_start");
	}

	void markUploadGaveUp() {
		uploadGaveUp = true;
		// Also starts the timer read by logUploadDuration and getUploadDuration.
		uploadStartTime = System.currentTimeMillis();
	}

	@Override
	public JSONObject getLog() {
		// Builds from logData first, then attaches the warning counts and action logs to logData
		// and clears both buffers; a null build returns an empty object and skips the attach.
		JSONObject jsonObject = super.build(logData);
		if (jsonObject == null) {
			return new JSONObject();
		}
		try {
			attachLogs();
			if (actionLogs != null) {
				actionLogs.clear();
			}
			if (eventCounts != null) {
				eventCounts.clear();
			}
		} catch (Exception e) {
			// ignore exception
		}
		return jsonObject;
	}

	void finishPhase() {
		// Call before setCurrentAction moves on, since the phase name comes from currentAction.
		// The phase name is appended to successActions, then the frame count and action logs are
		// reset for the next phase.
		logPhaseStats();
		resetDetectionFrameCount();
		if (successActions == null) {
			successActions = new JSONArray();
		}
		successActions.put(currentPhaseName());
		clearActionLogs();
	}

	int countCameraFrame() {
		++cameraFrameCount;
		// camera_fps is rewritten on every frame, so it holds the rate up to the latest frame.
		logCameraFps(cameraFrameCount);
		return cameraFrameCount;
	}

	@Override
	protected String getErrorMessage() {
		return NativeConfig.getLastError();
	}

	void markPrepareStart() {
		prepareStartTime = System.currentTimeMillis();
	}

	@Override
	protected String getAccessKey() {
		return DetectionConfig.getAccessKey();
	}

	@Override
	protected String getSecretKey() {
		return DetectionConfig.getSecretKey();
	}

	void clearUploadGaveUp() {
		uploadGaveUp = false;
	}

	void incrementFaceCaptureFrames() {
		faceCaptureFrameCount.incrementAndGet();
	}

	void logCompressFps( int compressFrameCount ) {
		if (compressFrameCount != 0 && prepareStartTime != 0) {
			float compressFps = compressFrameCount / ((System.currentTimeMillis() - prepareStartTime) / 1000.0f);
			put("compress_fps", compressFps);
		}
	}

	void recordCompressCost( int duration, int compressFrameCount ) {
		// Example: durations 12, 8, 15 give max 15 and min 8, with 0 treated as unset for the
		// first. compressFrameCount must already count this frame for runningAverage.
		if (compressMaxCost < duration || compressMaxCost == 0) {
			compressMaxCost = duration;
		}
		if (compressMinCost > duration || compressMinCost == 0) {
			compressMinCost = duration;
		}
		// 求历史平均数
		compressAvgCost = runningAverage(compressAvgCost, duration, compressFrameCount);
	}

	 void recordModelCost(int duration, int modelFrameCount, int compressTime) {
		if (modelMaxCost < duration || modelMaxCost == 0) {
			modelMaxCost = duration;
		}
		if (modelMinCost > duration || modelMinCost == 0) {
			modelMinCost = duration;
		}
		// 求历史平均数
		modelAvgCost = runningAverage(modelAvgCost, duration, modelFrameCount);
		// Averages compressTime over the model frame count, not over compressed frames.
		frameAvgCost = runningAverage(frameAvgCost, compressTime, modelFrameCount);
	}
	
	void logCameraViewSize(String cameraViewSize) {
		put("camera_view_size", cameraViewSize);
	}
}
