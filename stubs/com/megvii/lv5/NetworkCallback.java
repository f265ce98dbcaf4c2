// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's HTTP callback (com.megvii.lv5.NetworkCallback), which no registry serves.
package com.megvii.lv5;

public interface NetworkCallback {
    void onSuccess(String response);

    void onFailure(int statusCode, byte[] body);
}
