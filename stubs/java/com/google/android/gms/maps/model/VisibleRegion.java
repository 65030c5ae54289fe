// Stand-in for Google Maps' VisibleRegion (play-services-maps not served): the shown part of the map; farLeft is its top left corner.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLng farLeft;

    public VisibleRegion(LatLng farLeft) {
        this.farLeft = farLeft;
    }
}
