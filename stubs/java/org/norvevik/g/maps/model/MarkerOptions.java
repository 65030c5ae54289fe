// Stand-in for the org.norvevik bridge's MarkerOptions (renamed Google/Huawei bridge, no coordinates): Google or Huawei MarkerOptions, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class MarkerOptions extends XObject {

    public MarkerOptions() {
        super(GlobalEnvSetting.isHms()
                ? new XBox(null, new com.huawei.hms.maps.model.MarkerOptions())
                : new XBox(new com.google.android.gms.maps.model.MarkerOptions(), null));
    }

    /**
     * Only position and icon can be set through this stub; the Google and Huawei MarkerOptions
     * also take title, snippet, anchor and visibility.
     */
    public MarkerOptions position(LatLng position) {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.maps.model.MarkerOptions) getHInstance())
                    .position((com.huawei.hms.maps.model.LatLng) position.getHInstance());
        } else {
            ((com.google.android.gms.maps.model.MarkerOptions) getGInstance())
                    .position((com.google.android.gms.maps.model.LatLng) position.getGInstance());
        }
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.maps.model.MarkerOptions) getHInstance())
                    .icon((com.huawei.hms.maps.model.BitmapDescriptor) icon.getHInstance());
        } else {
            ((com.google.android.gms.maps.model.MarkerOptions) getGInstance())
                    .icon((com.google.android.gms.maps.model.BitmapDescriptor) icon.getGInstance());
        }
        return this;
    }
}
