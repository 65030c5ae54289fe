// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging not served): a message read from a Bundle or a Map; string entries are its data, and the keys gcm.notification.title / gcm.notification.body make its notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    public static final String KEY_NOTIFICATION_TITLE = "gcm.notification.title";
    public static final String KEY_NOTIFICATION_BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        this(toMap(bundle));
    }

    public RemoteMessage(Map<String, String> entries) {
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            if (!isReserved(entry.getKey())) {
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

    /**
     * Keys of the transport and of the notification are not part of the message's data.
     */
    private static boolean isReserved(String key) {
        return key.startsWith("gcm.") || key.startsWith("google.") || key.equals("from")
                || key.equals("collapse_key") || key.equals("message_type");
    }

    public Map<String, String> getData() {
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
