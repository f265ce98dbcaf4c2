// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's JSON error listener (com.megvii.lv5.JsonErrorListener), which no registry serves.
package com.megvii.lv5;

public class JsonErrorListener {
    private final NetworkCallback callback;

    public JsonErrorListener(NetworkClient client, NetworkCallback callback) {
        this.callback = callback;
    }

    public void onError(int statusCode, byte[] body) {
        callback.onFailure(statusCode, body);
    }
}
