// Stand-in for Google Maps' Projection (play-services-maps not served): the part of the world a map of the view's size shows at the camera's target and zoom (Web Mercator, 256 dp tiles).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        double worldSize = 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2.0, camera.zoom);
        double centreX = (camera.target.longitude + 180.0) / 360.0;
        double sin = Math.sin(Math.toRadians(camera.target.latitude));
        double centreY = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        double left = centreX - view.getWidth() / 2.0 / worldSize;
        double top = Math.max(0.0, centreY - view.getHeight() / 2.0 / worldSize);
        double longitude = left * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * top))));
        return new VisibleRegion(new LatLng(latitude, longitude));
    }
}
