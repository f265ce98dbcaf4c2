// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detector callbacks interface that DetectorHost extends (com.megvii.lv5.DetectorCallbacks), which no registry serves. No caller names a member of it.
package com.megvii.lv5;

public interface DetectorCallbacks {
}
