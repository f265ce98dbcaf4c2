// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection config that DetectorHost hands out (com.megvii.lv5.DetectResultSink), which no registry serves. No caller names a member of it.
package com.megvii.lv5;

public interface DetectResultSink {
}
