// Stand-in for the org.norvevik bridge's LocationSettingsStatusCodes (renamed Google/Huawei bridge, no coordinates): the Google or the Huawei status code, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.location;

import org.norvevik.g.utils.GlobalEnvSetting;

public final class LocationSettingsStatusCodes {

    private LocationSettingsStatusCodes() {
    }

    public static int getSETTINGS_CHANGE_UNAVAILABLE() {
        if (GlobalEnvSetting.isHms()) {
            return com.huawei.hms.location.LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        } else {
            return com.google.android.gms.location.LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        }
    }
}
