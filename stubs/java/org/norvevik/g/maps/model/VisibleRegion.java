// Stand-in for the org.norvevik bridge's VisibleRegion (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei VisibleRegion, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class VisibleRegion extends XObject {

    public VisibleRegion(XBox xBox) {
        super(xBox);
    }

    /**
     * Only farLeft here; nearLeft, nearRight, farRight and latLngBounds are not reachable.
     */
    public LatLng getFarLeft() {
        if (GlobalEnvSetting.isHms()) {
            return new LatLng(new XBox(null, ((com.huawei.hms.maps.model.VisibleRegion) getHInstance()).farLeft));
        } else {
            return new LatLng(new XBox(((com.google.android.gms.maps.model.VisibleRegion) getGInstance()).farLeft, null));
        }
    }
}
