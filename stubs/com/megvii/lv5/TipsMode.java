// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's TipsMode enum (com.megvii.lv5.TipsMode), which no registry serves.
package com.megvii.lv5;

public enum TipsMode {
    MODE_SHORT, MODE_LONG
}
