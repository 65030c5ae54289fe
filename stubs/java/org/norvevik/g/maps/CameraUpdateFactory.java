// Stand-in for the org.norvevik bridge's CameraUpdateFactory (renamed Google/Huawei bridge, no coordinates): makes a Google or a Huawei camera move, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.LatLng;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

/**
 * This stub has only newLatLngZoom and zoomTo; the Google and Huawei factories also have
 * newLatLng, newLatLngBounds, zoomIn and zoomOut.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory
                    .newLatLngZoom((com.huawei.hms.maps.model.LatLng) latLng.getHInstance(), zoom)));
        } else {
            return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory
                    .newLatLngZoom((com.google.android.gms.maps.model.LatLng) latLng.getGInstance(), zoom), null));
        }
    }

    public static CameraUpdate zoomTo(float zoom) {
        if (GlobalEnvSetting.isHms()) {
            return new CameraUpdate(new XBox(null, com.huawei.hms.maps.CameraUpdateFactory.zoomTo(zoom)));
        } else {
            return new CameraUpdate(new XBox(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(zoom), null));
        }
    }
}
