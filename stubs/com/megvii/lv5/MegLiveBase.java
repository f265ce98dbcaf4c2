// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's base of MegLiveManager (com.megvii.lv5.MegLiveBase), which no registry serves.
package com.megvii.lv5;

public class MegLiveBase {
}
