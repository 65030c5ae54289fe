// Stand-in for AppsFlyer's AppsFlyerLib (af-android-sdk not served): keeps the key, ids, consent state and events it is given and sends nothing; no attribution campaign, so no deep link ever arrives.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;
    private boolean stopped;
    private boolean debugLog;
    private boolean anonymized;
    private String customerUserId;
    private String uninstallToken;
    private DeepLinkListener deepLinkListener;
    private final Map<String, Object> additionalData = new HashMap<>();
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    /**
     * true stops the SDK: events are no longer taken; false lifts the stop.
     */
    public void stop(boolean shouldStop, Context context) {
        stopped = shouldStop;
        if (shouldStop) {
            started = false;
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setDebugLog(boolean debugLog) {
        // Only stored: no log output follows, whereas the SDK then writes its debug logs.
        this.debugLog = debugLog;
    }

    /**
     * Kept; no campaign reaches this machine, so the listener is never called.
     */
    public void subscribeForDeepLink(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }

    public void setAdditionalData(Map<String, ?> data) {
        synchronized (additionalData) {
            additionalData.putAll(data);
        }
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void anonymizeUser(boolean anonymize) {
        this.anonymized = anonymize;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        logEvent(context, eventName, eventValues, null);
    }

    /**
     * A started, unstopped SDK keeps the event. Nothing is sent, so a listener always hears
     * that the event did not reach the server.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
            AppsFlyerRequestListener listener) {
        if (started && !stopped) {
            events.add(new Event(eventName, eventValues));
        }
        if (listener != null) {
            listener.onError(RESULT_NOT_SENT, "AppsFlyer is not set up here: the event was not sent");
        }
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }

    /**
     * Push campaigns of AppsFlyer don't reach this machine, so the activity's intent holds none.
     */
    public void sendPushNotificationData(Activity activity) {
    }

    private static final int RESULT_NOT_SENT = 0;

    private static final class Event {
        final String name;
        final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values == null ? null : new HashMap<>(values);
        }
    }
}
