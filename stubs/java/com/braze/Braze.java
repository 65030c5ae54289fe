// Stand-in for Braze's Braze (Braze SDK not served): keeps its configuration and a device id of its own; no campaign is set up, so no push event is ever sent to a subscriber.
package com.braze;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.braze.configuration.BrazeConfig;
import com.braze.events.BrazePushEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.IValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Braze {

    private static final String PREFERENCES = "braze_stand_in";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Braze instance;
    private static BrazeConfig config;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IEventSubscriber<BrazePushEvent>> pushSubscribers = new ArrayList<>();

    private Braze(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze(context);
        }
        return instance;
    }

    public static synchronized boolean configure(Context context, BrazeConfig brazeConfig) {
        // Only stored, and no value of it is ever read, whereas the SDK uses the API key to reach
        // its servers.
        config = brazeConfig;
        return true;
    }

    /**
     * The id is made once and kept in this app's preferences; the callback gets it on the main
     * thread.
     */
    public void getDeviceIdAsync(IValueCallback<String> callback) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        String id = deviceId;
        mainHandler.post(() -> callback.onSuccess(id));
    }

    public void subscribeToPushNotificationEvents(IEventSubscriber<BrazePushEvent> subscriber) {
        synchronized (pushSubscribers) {
            pushSubscribers.add(subscriber);
        }
    }
}
