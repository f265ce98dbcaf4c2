// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's ModelType enum (com.megvii.lv5.ModelType), which no registry serves.
package com.megvii.lv5;

public enum ModelType {
    RECT, LMK, ACTION
}
