// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's tracking event builder (com.megvii.lv5.TrackerConfig), which no registry serves.
package com.megvii.lv5;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackerConfig {
    public static String project = "liveness-sdk";
    public static int eventIndex;
    public static String lastEvent;
    public static boolean disabled;
    public static boolean debug;

    public static final class Holder {
        public static final TrackerConfig instance = new TrackerConfig();
    }

    public static void setEventIndex(int index) {
        eventIndex = index;
    }

    public JSONObject buildEvent(Map<String, Object> properties) {
        return event("device_info", new JSONObject(properties));
    }

    public JSONObject buildEvent(String event, String bizToken, int liveness) {
        return buildEvent(event, bizToken, liveness, ++eventIndex);
    }

    public JSONObject buildEvent(String event, String bizToken, int liveness, int index) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("liveness", liveness);
            properties.put("biz_token", bizToken);
            properties.put("try_times", 0);
            properties.put("index", index);
            lastEvent = event;
            return event(event, properties);
        } catch (JSONException e) {
            return null;
        }
    }

    private JSONObject event(String event, JSONObject properties) {
        if (disabled) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("type", "track");
            object.put("project", project);
            object.put("event_id", UUID.randomUUID().toString());
            object.put("time", System.currentTimeMillis());
            object.put("event", event);
            object.put("properties", properties);
            return object;
        } catch (JSONException e) {
            return null;
        }
    }
}
