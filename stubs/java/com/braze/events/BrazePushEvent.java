// Stand-in for Braze's BrazePushEvent (Braze SDK not served): what happened to a Braze push, and its payload.
package com.braze.events;

import com.braze.enums.BrazePushEventType;
import com.braze.models.push.BrazeNotificationPayload;

public class BrazePushEvent {

    private final BrazePushEventType eventType;
    private final BrazeNotificationPayload notificationPayload;

    public BrazePushEvent(BrazePushEventType eventType, BrazeNotificationPayload notificationPayload) {
        this.eventType = eventType;
        this.notificationPayload = notificationPayload;
    }

    public BrazePushEventType getEventType() {
        return eventType;
    }

    public BrazeNotificationPayload getNotificationPayload() {
        return notificationPayload;
    }
}
