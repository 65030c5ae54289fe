// Stand-in for HMS Location Kit's LocationServices (HMS location not served): hands out a SettingsClient.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
