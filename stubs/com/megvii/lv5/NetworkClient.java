// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's HTTP client (form POST on a background thread) (com.megvii.lv5.NetworkClient), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void post(final Context context, final String url, final int timeoutMs, final HashMap params, final HashMap headers, final NetworkCallback callback) {
        StringBuilder form = new StringBuilder();
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(Uri.encode(String.valueOf(e.getKey()))).append('=').append(Uri.encode(String.valueOf(e.getValue())));
        }
        send(url, timeoutMs, null, form.toString(), headers, callback);
    }

    /** The SDK's one HTTP POST (also RequestQueueManager's): runs on a background thread, answers on the main thread. */
    void send(final String url, final int timeoutMs, final String contentType, final String payload, final Map headers, final NetworkCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = -1;
                byte[] body = new byte[0];
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeoutMs);
                    conn.setReadTimeout(timeoutMs);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    if (contentType != null) {
                        conn.setRequestProperty("Content-Type", contentType);
                    }
                    if (headers != null) {
                        for (Object o : headers.entrySet()) {
                            Map.Entry e = (Map.Entry) o;
                            conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                        }
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(payload.getBytes("UTF-8"));
                    out.close();
                    status = conn.getResponseCode();
                    InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                    if (in != null) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            bytes.write(buf, 0, n);
                        }
                        in.close();
                        body = bytes.toByteArray();
                    }
                } catch (java.net.SocketTimeoutException e) {
                    status = -1001;
                } catch (Exception e) {
                    status = -1;
                }
                final int code = status;
                final byte[] data = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 200) {
                            callback.onSuccess(new String(data));
                        } else {
                            callback.onFailure(code, data);
                        }
                    }
                });
            }
        }).start();
    }

    public void uploadDelta(Context context, String host, String bizToken, int type, byte[] delta, int retry, NetworkCallback callback) {
        if (host == null || delta == null || delta.length == 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("biz_token", bizToken);
        params.put("type", String.valueOf(type));
        params.put("delta", android.util.Base64.encodeToString(delta, android.util.Base64.NO_WRAP));
        post(context, host + "/faceid/v5/sdk/internal/upload_delta", 10000, params, new HashMap(), callback == null ? new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(int statusCode, byte[] body) {
            }
        } : callback);
    }
}
