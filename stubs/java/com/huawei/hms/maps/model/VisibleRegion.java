// Stand-in for Huawei Map Kit's VisibleRegion (HMS maps not served): the shown part of the map; farLeft is its top left corner.
package com.huawei.hms.maps.model;

public final class VisibleRegion {

    /**
     * Only farLeft is given here; the kit's region also has the other three corners and
     * latLngBounds.
     */
    public final LatLng farLeft;

    public VisibleRegion(LatLng farLeft) {
        this.farLeft = farLeft;
    }
}
