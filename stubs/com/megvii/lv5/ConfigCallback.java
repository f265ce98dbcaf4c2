// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-mode config request callback (com.megvii.lv5.ConfigCallback), which no registry serves.
package com.megvii.lv5;

public interface ConfigCallback {
    void requestConfig(String requestData, ConfigResponseListener listener);
}
