// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's local files of a detection (com.megvii.lv5.LocalFileHolder), which no registry serves.
package com.megvii.lv5;

public class LocalFileHolder {
    private String filePath;
    private String screenFilePath;

    public String getFilePath() {
        return filePath;
    }

    public String getScreenFilePath() {
        return screenFilePath;
    }
}
