// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's private-mode config response (com.megvii.lv5.ConfigResponseListener), which no registry serves.
package com.megvii.lv5;

public interface ConfigResponseListener {
    void onResponse(String response);
}
