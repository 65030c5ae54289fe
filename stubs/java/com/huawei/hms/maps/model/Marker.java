// Stand-in for Huawei Map Kit's Marker (HMS maps not served): a marker the map keeps, with its position, image and tag; nothing is drawn.
package com.huawei.hms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> markers;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    /**
     * Made by the map, which passes the list that keeps its markers.
     */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.markers = markers;
        markers.add(this);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        markers.remove(this);
    }
}
