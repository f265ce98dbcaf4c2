// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's pre-detect tip (com.megvii.lv5.TipResult), which no registry serves.
package com.megvii.lv5;

public class TipResult {
    public TipType tipType;

    public TipResult(TipType tipType) {
        this.tipType = tipType;
    }
}
