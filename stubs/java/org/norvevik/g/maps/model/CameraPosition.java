// Stand-in for the org.norvevik bridge's CameraPosition (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei CameraPosition, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class CameraPosition extends XObject {

    public CameraPosition(XBox xBox) {
        super(xBox);
    }

    /**
     * Only zoom and target are read here; Google and Huawei positions also carry bearing and tilt.
     */
    public float getZoom() {
        if (GlobalEnvSetting.isHms()) {
            return ((com.huawei.hms.maps.model.CameraPosition) getHInstance()).zoom;
        } else {
            return ((com.google.android.gms.maps.model.CameraPosition) getGInstance()).zoom;
        }
    }

    public LatLng getTarget() {
        if (GlobalEnvSetting.isHms()) {
            return new LatLng(new XBox(null, ((com.huawei.hms.maps.model.CameraPosition) getHInstance()).target));
        } else {
            return new LatLng(new XBox(((com.google.android.gms.maps.model.CameraPosition) getGInstance()).target, null));
        }
    }
}
