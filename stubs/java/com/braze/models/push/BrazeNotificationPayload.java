// Stand-in for Braze's BrazeNotificationPayload (Braze SDK not served): the deep link a Braze push carries.
package com.braze.models.push;

public class BrazeNotificationPayload {

    private final String deeplink;

    public BrazeNotificationPayload(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
