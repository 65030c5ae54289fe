// Stand-in for Google Play services SafetyNet (play-services-safetynet not served): hands out a SafetyNetClient.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
