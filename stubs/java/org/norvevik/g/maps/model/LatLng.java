// Stand-in for the org.norvevik bridge's LatLng (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei LatLng, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class LatLng extends XObject {

    public LatLng(XBox xBox) {
        super(xBox);
    }

    public LatLng(double latitude, double longitude) {
        super(GlobalEnvSetting.isHms()
                ? new XBox(null, new com.huawei.hms.maps.model.LatLng(latitude, longitude))
                : new XBox(new com.google.android.gms.maps.model.LatLng(latitude, longitude), null));
    }

    public double getLatitude() {
        if (GlobalEnvSetting.isHms()) {
            return ((com.huawei.hms.maps.model.LatLng) getHInstance()).latitude;
        } else {
            return ((com.google.android.gms.maps.model.LatLng) getGInstance()).latitude;
        }
    }

    public double getLongitude() {
        if (GlobalEnvSetting.isHms()) {
            return ((com.huawei.hms.maps.model.LatLng) getHInstance()).longitude;
        } else {
            return ((com.google.android.gms.maps.model.LatLng) getGInstance()).longitude;
        }
    }
}
