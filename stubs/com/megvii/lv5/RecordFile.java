// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's recorded file entry of a liveness delta (com.megvii.lv5.RecordFile), which no registry serves.
package com.megvii.lv5;

public class RecordFile {
    public final String path;
    public final String fileType;
    public final String actionType;
    public final boolean isScreenRecord;
    public final boolean screenRecord;

    public RecordFile(String path, String fileType, String actionType, boolean isScreenRecord) {
        this.path = path;
        this.fileType = fileType;
        this.actionType = actionType;
        this.isScreenRecord = isScreenRecord;
        this.screenRecord = isScreenRecord;
    }
}
