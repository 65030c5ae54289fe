// Stand-in for Huawei Map Kit's CameraPosition (HMS maps not served): where the camera looks, and its zoom.
package com.huawei.hms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
