// Stand-in for HMS Location Kit's LocationSettingsStatusCodes (HMS location not served): status codes of a settings check.
package com.huawei.hms.location;

public final class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
