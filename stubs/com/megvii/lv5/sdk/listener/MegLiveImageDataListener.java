// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's image data listener (com.megvii.lv5.sdk.listener.MegLiveImageDataListener), which no registry serves.
package com.megvii.lv5.sdk.listener;

public interface MegLiveImageDataListener {
    void onImageData(byte[] referData, byte[] currData);
}
