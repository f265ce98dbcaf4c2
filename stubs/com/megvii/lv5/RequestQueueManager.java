// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's request queue (hands JSON POSTs to NetworkClient's background POST) (com.megvii.lv5.RequestQueueManager), which no registry serves.
package com.megvii.lv5;

import android.content.Context;

public class RequestQueueManager {
    private static RequestQueueManager instance;
    public int timeoutMs = 10000;

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public void add(final JsonPostRequest request) {
        NetworkClient.getInstance().send(request.url, timeoutMs, "application/json", request.body.toString(), request.headers, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                request.responseListener.onResponse(response);
            }

            @Override
            public void onFailure(int statusCode, byte[] body) {
                request.errorListener.onError(statusCode, body);
            }
        });
    }
}
