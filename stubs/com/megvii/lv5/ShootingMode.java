// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's ShootingMode enum (com.megvii.lv5.ShootingMode), which no registry serves.
package com.megvii.lv5;

public enum ShootingMode {
    SHOOTING_NONE, SHOOTING_KEEP, SHOOTING_FRONT, SHOOTING_DISABLE
}
