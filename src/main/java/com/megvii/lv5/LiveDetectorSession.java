/*
 * Wraps one native liveness-detector handle and routes every operation through the MegLiveDetector
 * singleton. init creates the handle and loads the models. Until init succeeds the handle stays 0,
 * and the handle-based methods return early with null, an empty value or nothing. detect fills one
 * reused LivenessDetectResult per frame and reads different native values depending on the current
 * step. Every method locks on the class object, so calls from all sessions run one at a time. The
 * two quality-info getters strip leading text from native JSON strings through extractJson.
 */
package com.megvii.lv5;

import android.text.TextUtils;

import com.megvii.lv5.lib.jni.MegLiveDetector;

// 检测会话类，用来在活体检测过程中的方法调用
public class LiveDetectorSession {

    // detect 方法返回的结果对象
    public LivenessDetectResult detectResult;
    // JNI返回的Native句柄对象
    public long nativeHandle = 0;

    /**
     * 调用Native方法检测图片, 结果存放在 detectResult 对象内
     * @param data 图片数据
     * @param width 图片宽度
     * @param height 图片高度
     * @param rotation 图片旋转角度
     * @return 检测结果, 句柄无效时返回 null
     */
    public LivenessDetectResult detect(byte[] data, int width, int height, int rotation,
                                       boolean needNirFrame, float exposure, boolean supportClose, boolean isPortrait) {
        // The lock is the class object, not this instance. So detect blocks, and is blocked by,
        // every method of every session, including config changes made from another thread.
        synchronized (LiveDetectorSession.class) {

            // 句柄尚未创建
            if (this.nativeHandle == 0) {
                // This also covers the time before init, when detectResult is still null.
                return null;
            }
            // 调用JNI封装对象的detect方法
            MegLiveDetector.getInstance().nativeLiveDetect(this.nativeHandle, data, width, height, rotation, needNirFrame, exposure, supportClose, isPortrait);

            // 当前检测步骤
            int step = MegLiveDetector.getInstance().getCurrentStep(this.nativeHandle);
            // The same detectResult object is returned on every call. Fields that this frame's
            // step does not touch keep the values written by earlier frames, so read only the
            // fields that match currentStep.
            detectResult.currentStep = step;
            // 是否录制动作视频
            detectResult.stopped = MegLiveDetector.getInstance().doActionVideoRecord(this.nativeHandle);
            // 动作失败类型
            detectResult.actionFailType = MegLiveDetector.getInstance().getActionFailedType(this.nativeHandle);

            DetectStep farLookMirrorStep = DetectStep.DetectStepFarLookMirror;

            // Each step reads its own set of native values. Steps 0, 2, 3, 5, 9, 11, 13 and 15
            // read the frame quality error; 4 and 6 read the action index and type; 12 reads
            // overall progress; 14 and 17 read the failure type. Any other step, such as 7, leaves
            // those fields unchanged.
            if (step == 0) {
                // 当前帧的质量错误类型
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 1) {
                // Step 1 queries move progress but stores the value in no field of the result.
                MegLiveDetector.getInstance().getMoveProgress(this.nativeHandle);
            }
            else if (step == 2) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 3) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 5) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            // 动作阶段
            else if (step == 6 || step == 4) {
                // 当前动作在所有动作中的索引
                detectResult.currentActionIndex = MegLiveDetector.getInstance().getActionCurrentIndex(this.nativeHandle);
                // 当前的动作类型
                detectResult.selectedAction = MegLiveDetector.getInstance().getActionCurrentType(this.nativeHandle);
            }
            else if (step == 9) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 11) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 12) {
                detectResult.progress = MegLiveDetector.getInstance().getLiveProgress(this.nativeHandle);
            }
            else if (step == 13) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 14) {
                detectResult.detectResult = MegLiveDetector.getInstance().getLiveFailedType(this.nativeHandle);
            }
            else if (step == 15) {
                detectResult.qualityResult = MegLiveDetector.getInstance().getQualityErrorType(this.nativeHandle);
            }
            else if (step == 17) {
                detectResult.detectResult = MegLiveDetector.getInstance().getLiveFailedType(this.nativeHandle);
            }
            // Returns the shared result object itself, so a caller that keeps it sees it change on
            // the next detect call.
            return detectResult;
        }
    }


    /**
     * Returns the part of a string from its first '{' to the end and drops any text before the
     * brace. For ok:{"a":1} the brace is at index 3, and the result is {"a":1}. Null, empty or
     * brace-less input gives an empty string, and so does any string of length 3 or less. So "{}"
     * yields "" even though it holds a brace.
     */
    public final String extractJson(String detectResult) {
        synchronized (LiveDetectorSession.class) {
            if (TextUtils.isEmpty(detectResult)) return "";
            final int i = detectResult.indexOf("{");
            final int length = detectResult.length();
            if (i >= 0 && length > 3) {
                return detectResult.substring(i, length);
            }
            return "";
        }
    }

    /**
     * 设置活体检测配置, 其余参数使用默认值
     */
    public void setLiveConfig(float rotation_threshold, float low_brightness_threshold, float high_brightness_threshold,
                              float bright_light_threshold, float light_stable_threshold, float eye_open_threshold,
                              float mouth_open_threshold, float brow_jump_threshold, float head_score_threshold,
                              float frontal_score_threshold, float nod_head_threshold, float blur_threshold, float mog_threshold,
                              float noise_threshold, float occlusion_threshold, float blur_score_threshold, float noise_score_threshold,
                              float occlusion_score_threshold, float light_score_threshold, int move_count_threshold, int rotated_count_threshold,
                              boolean action_active_mode, float motion_size_threshold) {

        // Delegates with defaults for the five trailing settings: fas_enable false, scale 0,
        // reverse_threshold 0, conf_threshold 0.57 and log_k 0.3.
        setLiveConfig(rotation_threshold, low_brightness_threshold, high_brightness_threshold,
                bright_light_threshold, light_stable_threshold, eye_open_threshold,
                mouth_open_threshold, brow_jump_threshold, head_score_threshold,
                frontal_score_threshold, nod_head_threshold, blur_threshold, mog_threshold,
                noise_threshold, occlusion_threshold, blur_score_threshold, noise_score_threshold,
                occlusion_score_threshold, light_score_threshold, move_count_threshold, rotated_count_threshold,
                action_active_mode, motion_size_threshold, false, 0f, 0.0f, 0.57f, 0.3f);
    }

    /**
     * 设置活体检测配置
     */
    public void setLiveConfig(float rotation_threshold, float low_brightness_threshold, float high_brightness_threshold,
                              float bright_light_threshold, float light_stable_threshold, float eye_open_threshold,
                              float mouth_open_threshold, float brow_jump_threshold, float head_score_threshold,
                              float frontal_score_threshold, float nod_head_threshold, float blur_threshold, float mog_threshold,
                              float noise_threshold, float occlusion_threshold, float blur_score_threshold, float noise_score_threshold,
                              float occlusion_score_threshold, float light_score_threshold, int move_count_threshold, int rotated_count_threshold,
                              boolean action_active_mode, float motion_size_threshold, boolean fas_enable, float scale, float reverse_threshold, float conf_threshold, float log_k) {
        // Does nothing when no handle exists. Config set before init is lost and must be applied
        // again after init succeeds.
        synchronized (LiveDetectorSession.class){

            // reverse_threshold reaches native code with its sign flipped. For example, 0.2 is
            // sent as -0.2, and the short overload's default 0 is sent as -0.
            if(this.nativeHandle == 0 ){
                return ;
            }


            // reverse_threshold 以取反后的值传入
            MegLiveDetector.getInstance().nativeSetLiveConfig(
                    this.nativeHandle,
                    rotation_threshold,
                    low_brightness_threshold,
                    high_brightness_threshold,

                    bright_light_threshold,
                    light_stable_threshold,
                    eye_open_threshold,
                    mouth_open_threshold,
                    brow_jump_threshold,

                    head_score_threshold,
                    frontal_score_threshold,
                    nod_head_threshold,
                    blur_threshold,
                    mog_threshold,
                    noise_threshold,

                    occlusion_threshold,
                    blur_score_threshold,
                    noise_score_threshold,
                    occlusion_score_threshold,
                    light_score_threshold,
                    move_count_threshold,
                    rotated_count_threshold,
                    action_active_mode,
                    motion_size_threshold,
                    fas_enable,
                    scale, -reverse_threshold, conf_threshold, log_k);
        }
    }



    /**
     * 设置是否开启白平衡
     * @param enable
     */
    public void setWhiteBalanceEnabled(boolean enable) {
        // Only forwards the flag. With no handle the call is dropped, not queued.
        synchronized (LiveDetectorSession.class) {
            if(this.nativeHandle == 0){
                return;
            }
            MegLiveDetector.getInstance().enableWhiteBalance(this.nativeHandle, enable);
        }
    }

    /**
     * 重新设置动作数据
     * @param actions 动作数组
     */
    public void resetAction(int[] actions) {
        // The actions array goes to native code as given, with no null or length check here.
        // Before init the call is ignored.
        synchronized (LiveDetectorSession.class) {
            if(this.nativeHandle == 0){
                return;
            }
            MegLiveDetector.getInstance().nativeResetAction(this.nativeHandle, actions);
        }
    }

    /**
     * Creates the native handle and loads the models in one locked step, and returns true only
     * when both succeed. The mode is sent as its enum ordinal, so reordering the LivenessMode
     * constants changes the value native code receives.
     */
    public boolean init(final LivenessMode livenessMode, final double viewSizeScaleHeightDivideWidth,
                        final double portraitVisibleFramingScale, final int detectScene,
                        final int imageSizeSquare, final int brightThreshold, final int[] liveCondition,
                        final boolean isSingleMode, final byte[] bimoTrackData, final byte[] facppModelData,
                        final byte[] realBimoModelData, final String apiKey,final String secret, final int actionScore,
                        final long holdProgressDuringDetection, final long holdProgressAfterDetection,
                        final long faceClarityEnhancementDuration, final long faceClarityEnhancementContinueDuration,
                        final float faceClarityEnhancementProgressDrop, final String bizToken,
                        final float detectionThreshold, final float detectionPassProgress,
                        final String configuration, final int colorLiveSupport, final boolean colorLiveSupportContrastMode,
                        final boolean notSupportMirrorBiz,final boolean useMegHttp, final boolean needIRFrame,
                        final int lowBCThreshold, final float lowBCRatio,
                        final int highBCThreshold, final int highBCRatio, final boolean disableYUV) {
        synchronized (LiveDetectorSession.class) {
            // A second call returns false rather than re-creating anything; the existing handle
            // and its settings stay in place.
            if(this.nativeHandle != 0){
                // 已经初始化完成，直接返回
                return false;
            }
            String local_apiKey = "";
            // When GlobalFlags.enabled is set, the caller's apiKey is replaced by a fixed literal
            // before the handle is created; otherwise it is passed through unchanged. The secret
            // is passed as given in both cases.
            if(GlobalFlags.enabled){
                local_apiKey = "apiKey";
            }else{
                local_apiKey = apiKey;
            }

            // Created before the handle, so detect always has an object to fill once the handle is
            // non-zero.
            detectResult = new LivenessDetectResult();

            /**
             * Native方法创建相应的句柄对象
             * */
            this.nativeHandle = MegLiveDetector.getInstance().nativeCreateHandle(livenessMode.ordinal(), viewSizeScaleHeightDivideWidth,
                    portraitVisibleFramingScale, detectScene,
                    false, imageSizeSquare, brightThreshold,
                    liveCondition, isSingleMode,
                    local_apiKey,secret, actionScore, holdProgressDuringDetection,
                    holdProgressAfterDetection, faceClarityEnhancementDuration, faceClarityEnhancementContinueDuration,
                    faceClarityEnhancementProgressDrop, bizToken, detectionThreshold,
                    detectionPassProgress, configuration, colorLiveSupport, colorLiveSupportContrastMode,
                    needIRFrame, lowBCThreshold, lowBCRatio, highBCThreshold,
                    highBCRatio, disableYUV);
            // 句柄创建成功后加载模型
            if (this.nativeHandle != 0) {
                // nativeHandle keeps its value even if model loading returns false. A later init
                // call then returns false at once instead of retrying.
                return MegLiveDetector.getInstance().nativeLoadModel(this.nativeHandle, bimoTrackData, facppModelData,
                        realBimoModelData, notSupportMirrorBiz, useMegHttp);
            }
            // A zero handle means native creation failed. Nothing is loaded, and the session stays
            // unusable.
            return false;
        }
    }

    public byte[] getBestImage() {
        synchronized (LiveDetectorSession.class) {
            if(this.nativeHandle == 0){
                // 句柄不可用，返回 null
                return null;
            }
            // 返回该阶段提取出的最佳图片
            return MegLiveDetector.getInstance().getImageBest(this.nativeHandle);

        }
    }

    /**
     * 获取Native侧的结果byte数组
     * @param path 当前存储的地址
     * @param needDeltaBase 是否需要对增量方法的base图像
     * @param isQuality 是否外部质量检测
     * @param crop 裁切区域数据
     * @param nirData 近红外数据
     * @param nirWidth 近红外图像的宽度
     * @param nirHeight 近红外图像的高度
     * @return 返回结果
     */
    public byte[] getDelta2(String path, boolean needDeltaBase, boolean isQuality,  String megAdditionalInfo, String biztokenGlobal, byte[] activeFaceImg, byte[] crop, byte[] nirData, byte[] nirCrop, byte[] nirBig, int nirWidth, int nirHeight) {
        // Holds the class lock for the whole native call, so detection on other threads waits
        // until the payload is built.
        synchronized (LiveDetectorSession.class){

            /**
             * 如果句柄为0，直接返回空byte数组
             * */
            if(this.nativeHandle == 0){
                // Returns a zero-length array rather than null, so callers must check the length
                // to detect a missing handle.
                return "".getBytes();
            }

            // 只有两个标记都为 true 时才传入 activeFaceImg
            if (!(needDeltaBase && isQuality)) {
                // Example: needDeltaBase true with isQuality false drops activeFaceImg, and native
                // code receives an empty array in its place.
                activeFaceImg = null;
            }

            /**
             * 空数据以空byte数组代替
             * */
            if (activeFaceImg == null) {
                // Only activeFaceImg and crop are replaced when null; nirData, nirCrop and nirBig
                // are passed through as they are.
                activeFaceImg = "".getBytes();
            }
            if (crop == null) {
                crop = "".getBytes();
            }

            return MegLiveDetector.getInstance().getDelta(this.nativeHandle, path, needDeltaBase, isQuality,megAdditionalInfo,  biztokenGlobal, activeFaceImg, crop, nirData, nirCrop, nirBig, nirWidth, nirHeight);
        }
    }

    /**
     * 获取通过活体检测的质量信息
     * @return
     */
    public String getPassLivenessQualityInfo(){
        synchronized (LiveDetectorSession.class){
            if(this.nativeHandle == 0){
                return "";
            }

            // The native string may carry text before the JSON object. extractJson cuts that text
            // off and returns an empty string when no usable JSON is found.
            String qualityInfoStr = MegLiveDetector.getInstance().getPassLivenessQualityInfoJson(this.nativeHandle);

            String qualityInfo = extractJson(qualityInfoStr);

            return qualityInfo;

        }

    }

    /**
     * 获取通过镜像检测的质量信息
     * @return
     */
    public String getPassMirrorQualityInfo(){
        synchronized (LiveDetectorSession.class){
            if(this.nativeHandle == 0){
                return "";
            }

            // Same flow as the liveness variant, but it reads the mirror-check quality string
            // instead.
            String qualityInfoStr = MegLiveDetector.getInstance().getPassMirrorQualityInfoJson(this.nativeHandle);

            String qualityInfo = extractJson(qualityInfoStr);

            return qualityInfo;

        }

    }

}
