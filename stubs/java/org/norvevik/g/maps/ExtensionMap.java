// Stand-in for the org.norvevik bridge's ExtensionMap (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei map, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.CameraPosition;
import org.norvevik.g.maps.model.Marker;
import org.norvevik.g.maps.model.MarkerOptions;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * This stub passes on only these map calls; the Google and Huawei maps also have marker click
 * listeners, UI settings, map types and clear, which cannot be reached through it.
 */
public class ExtensionMap extends XObject {

    public ExtensionMap(XBox xBox) {
        super(xBox);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private com.huawei.hms.maps.HuaweiMap hMap() {
        return (com.huawei.hms.maps.HuaweiMap) getHInstance();
    }

    private com.google.android.gms.maps.GoogleMap gMap() {
        return (com.google.android.gms.maps.GoogleMap) getGInstance();
    }

    public CameraPosition getCameraPosition() {
        if (GlobalEnvSetting.isHms()) {
            return new CameraPosition(new XBox(null, hMap().getCameraPosition()));
        } else {
            return new CameraPosition(new XBox(gMap().getCameraPosition(), null));
        }
    }

    public Projection getProjection() {
        if (GlobalEnvSetting.isHms()) {
            return new Projection(new XBox(null, hMap().getProjection()));
        } else {
            return new Projection(new XBox(gMap().getProjection(), null));
        }
    }

    public Marker addMarker(MarkerOptions options) {
        if (GlobalEnvSetting.isHms()) {
            return new Marker(new XBox(null, hMap().addMarker((com.huawei.hms.maps.model.MarkerOptions) options.getHInstance())));
        } else {
            return new Marker(new XBox(gMap().addMarker((com.google.android.gms.maps.model.MarkerOptions) options.getGInstance()), null));
        }
    }

    public void animateCamera(CameraUpdate update) {
        if (GlobalEnvSetting.isHms()) {
            hMap().animateCamera((com.huawei.hms.maps.CameraUpdate) update.getHInstance());
        } else {
            gMap().animateCamera((com.google.android.gms.maps.CameraUpdate) update.getGInstance());
        }
    }

    public void moveCamera(CameraUpdate update) {
        if (GlobalEnvSetting.isHms()) {
            hMap().moveCamera((com.huawei.hms.maps.CameraUpdate) update.getHInstance());
        } else {
            gMap().moveCamera((com.google.android.gms.maps.CameraUpdate) update.getGInstance());
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        if (GlobalEnvSetting.isHms()) {
            hMap().setOnCameraIdleListener(listener == null ? null : listener::onCameraIdle);
        } else {
            gMap().setOnCameraIdleListener(listener == null ? null : listener::onCameraIdle);
        }
    }
}
