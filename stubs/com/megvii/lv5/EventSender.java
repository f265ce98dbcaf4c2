// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's event buffer (tracking events sent with the liveness delta) (com.megvii.lv5.EventSender), which no registry serves.
package com.megvii.lv5;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventSender {
    public static JSONArray events = new JSONArray();
    public static String eventsJson = "";
    public static JSONArray frequentEvents = new JSONArray();
    public static String frequentEventsJson = "";
    public static JSONObject pendingEvent;
    public static String sdkLog = "";

    private EventSender() {
    }

    public static synchronized void send(JSONObject event) {
        if (event != null) {
            events.put(event);
            eventsJson = events.toString();
        }
    }

    public static synchronized void add(JSONObject event) {
        if (event != null) {
            frequentEvents.put(event);
        }
    }

    public static synchronized String getEventString() {
        return events.toString();
    }

    public static synchronized String getEventsJson() {
        return events.toString();
    }

    public static synchronized void clear() {
        events = new JSONArray();
        eventsJson = "";
        pendingEvent = null;
    }
}
