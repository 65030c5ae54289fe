// Stand-in for HMS Site Kit's Coordinate (HMS site not served): a latitude and longitude.
package com.huawei.hms.site.api.model;

public class Coordinate {

    /**
     * Never set, so always 0.0, unlike HMS's Coordinate, whose constructor sets it.
     */
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
