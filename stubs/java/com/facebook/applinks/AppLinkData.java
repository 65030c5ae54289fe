// Stand-in for Facebook's AppLinkData (facebook-applinks not served): no app link campaign here, so there is never a link.
package com.facebook.applinks;

import android.content.Intent;
import android.net.Uri;

public class AppLinkData {

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /**
     * No Facebook app link reaches this machine, so an intent never carries one.
     */
    public static AppLinkData createFromAlApplinkData(Intent intent) {
        return null;
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
