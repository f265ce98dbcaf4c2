// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's LivenessFailedType enum (com.megvii.lv5.LivenessFailedType), which no registry serves.
package com.megvii.lv5;

public enum LivenessFailedType {
    FaceIDLivenessFailedTypeNone
}
