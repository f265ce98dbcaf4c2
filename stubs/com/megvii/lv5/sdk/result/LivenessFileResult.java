// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's files of a finished detection (result code 1000 = decoded; 2000/2100/3000 = no files) (com.megvii.lv5.sdk.result.LivenessFileResult), which no registry serves.
package com.megvii.lv5.sdk.result;

public class LivenessFileResult {
    private int resultCode;
    private String livenessType;
    private LivenessFile[] livenessFiles = new LivenessFile[0];

    public LivenessFileResult() {
    }

    public LivenessFileResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getLivenessType() {
        return livenessType;
    }

    public void setLivenessType(String livenessType) {
        this.livenessType = livenessType;
    }

    public LivenessFile[] getLivenessFiles() {
        return livenessFiles;
    }

    public void setLivenessFiles(LivenessFile[] livenessFiles) {
        this.livenessFiles = livenessFiles;
    }
}
