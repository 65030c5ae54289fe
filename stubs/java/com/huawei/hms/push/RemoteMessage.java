// Stand-in for HMS Push Kit's RemoteMessage (HMS push not served): a message read from a Bundle or a Map; string entries are its data, and the keys hms.notification.title / hms.notification.body make its notification.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    public static final String KEY_NOTIFICATION_TITLE = "hms.notification.title";
    public static final String KEY_NOTIFICATION_BODY = "hms.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        this(toMap(bundle));
    }

    public RemoteMessage(Map<String, String> entries) {
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            if (!entry.getKey().startsWith("hms.")) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        if (entries.containsKey(KEY_NOTIFICATION_TITLE) || entries.containsKey(KEY_NOTIFICATION_BODY)) {
            notification = new Notification(entries.get(KEY_NOTIFICATION_TITLE), entries.get(KEY_NOTIFICATION_BODY));
        } else {
            notification = null;
        }
    }

    private static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> entries = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    entries.put(key, (String) value);
                }
            }
        }
        return entries;
    }

    public Map<String, String> getDataOfMap() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
