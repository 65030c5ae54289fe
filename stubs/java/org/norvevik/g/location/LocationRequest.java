// Stand-in for the org.norvevik bridge's LocationRequest (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei LocationRequest, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.location;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class LocationRequest extends XObject {

    public LocationRequest(XBox xBox) {
        super(xBox);
    }

    public static LocationRequest create() {
        if (GlobalEnvSetting.isHms()) {
            return new LocationRequest(new XBox(null, com.huawei.hms.location.LocationRequest.create()));
        } else {
            return new LocationRequest(new XBox(com.google.android.gms.location.LocationRequest.create(), null));
        }
    }

    public LocationRequest setInterval(long interval) {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.location.LocationRequest) getHInstance()).setInterval(interval);
        } else {
            ((com.google.android.gms.location.LocationRequest) getGInstance()).setInterval(interval);
        }
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.location.LocationRequest) getHInstance()).setFastestInterval(fastestInterval);
        } else {
            ((com.google.android.gms.location.LocationRequest) getGInstance()).setFastestInterval(fastestInterval);
        }
        return this;
    }
}
