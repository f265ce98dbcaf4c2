// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's JSON POST request (com.megvii.lv5.JsonPostRequest), which no registry serves.
package com.megvii.lv5;

import java.util.HashMap;

import org.json.JSONObject;

public class JsonPostRequest {
    public final NetworkClient client;
    public final String url;
    public final JSONObject body;
    public final JsonResponseListener responseListener;
    public final JsonErrorListener errorListener;
    public final HashMap headers;

    public JsonPostRequest(NetworkClient client, String url, JSONObject body, JsonResponseListener responseListener, JsonErrorListener errorListener, HashMap headers) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
        this.headers = headers;
    }
}
