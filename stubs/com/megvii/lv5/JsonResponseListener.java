// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's JSON response listener (com.megvii.lv5.JsonResponseListener), which no registry serves.
package com.megvii.lv5;

public class JsonResponseListener {
    private final NetworkCallback callback;

    public JsonResponseListener(NetworkClient client, NetworkCallback callback) {
        this.callback = callback;
    }

    public void onResponse(String response) {
        callback.onSuccess(response);
    }
}
