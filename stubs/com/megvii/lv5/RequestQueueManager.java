// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's request queue (runs JSON POSTs on a background thread) (com.megvii.lv5.RequestQueueManager), which no registry serves.
package com.megvii.lv5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class RequestQueueManager {
    private static RequestQueueManager instance;
    public int timeoutMs = 10000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public void add(final JsonPostRequest request) {
        final int timeout = timeoutMs;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = -1;
                byte[] body = new byte[0];
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json");
                    if (request.headers != null) {
                        for (Object o : request.headers.entrySet()) {
                            Map.Entry e = (Map.Entry) o;
                            conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                        }
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(request.body.toString().getBytes("UTF-8"));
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
                            request.responseListener.onResponse(new String(data));
                        } else {
                            request.errorListener.onError(code, data);
                        }
                    }
                });
            }
        }).start();
    }
}
