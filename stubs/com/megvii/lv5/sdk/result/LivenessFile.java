// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's one file (image/video) a finished detection left behind (com.megvii.lv5.sdk.result.LivenessFile), which no registry serves.
package com.megvii.lv5.sdk.result;

public class LivenessFile {
    private final String path;
    private final String fileType;
    private final boolean screenRecord;

    public LivenessFile(String path, String fileType, String actionType, boolean screenRecord) {
        this.path = path;
        this.fileType = fileType;
        this.screenRecord = screenRecord;
    }

    public String getPath() {
        return path;
    }

    public String getFileType() {
        return fileType;
    }

    public boolean isScreenRecord() {
        return screenRecord;
    }
}
