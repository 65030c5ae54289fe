// Stand-in for Braze's BrazePushEventType (Braze SDK not served): the kinds of push events.
package com.braze.enums;

public enum BrazePushEventType {
    NOTIFICATION_RECEIVED,
    NOTIFICATION_OPENED
}
