// Stand-in for the org.norvevik bridge's LocationServices (renamed Google/Huawei bridge, no coordinates): the Google or the Huawei SettingsClient, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.location;

import android.content.Context;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

public final class LocationServices {

    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Context context) {
        if (GlobalEnvSetting.isHms()) {
            return new SettingsClient(new XBox(null, com.huawei.hms.location.LocationServices.getSettingsClient(context)));
        } else {
            return new SettingsClient(new XBox(com.google.android.gms.location.LocationServices.getSettingsClient(context), null));
        }
    }
}
