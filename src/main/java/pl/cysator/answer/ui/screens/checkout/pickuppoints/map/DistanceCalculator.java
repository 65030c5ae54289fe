/*
 * Computes the great-circle distance between two LatLng points with the haversine formula.
 * angularDistance converts degrees to radians, centralAngle sums the haversine terms and inverts
 * them, and distanceMeters scales the resulting angle by the Earth's mean radius.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map;

import org.norvevik.g.maps.model.LatLng;

/**
 * Class responsible for calculating distance between two coordinates.
 */
abstract class DistanceCalculator {

    static double arcHaversine(double x) {
        return 2.0D * Math.asin(Math.sqrt(x));
    }

    static double angularDistance(LatLng from, LatLng to) {
        return centralAngle(
                Math.toRadians(from.getLatitude()),
                Math.toRadians(from.getLongitude()),
                Math.toRadians(to.getLatitude()),
                Math.toRadians(to.getLongitude())
        );
    }

    /**
     * Returns the distance between two LatLngs, in meters.
     */
    public static double distanceMeters(LatLng from, LatLng to) {
        // Radius in metres. For example, two equator points one degree of longitude apart give an
        // angle of about 0.017453 rad, so about 111195 m.
        return angularDistance(from, to) * 6371009;
    }

    private static double centralAngle(double latFrom, double lngFrom, double latTo, double lngTo) {
        // The sign of the longitude difference does not matter, since haversine squares a sine.
        double v = haversineSum(latFrom, latTo, lngFrom - lngTo);
        return arcHaversine(v);
    }

    static double haversine(double x) {
        return Math.sin(0.5D * x) * Math.sin(0.5D * x);
    }

    static double haversineSum(double latFrom, double latTo, double lngFromMLngTo) {
        double lngHaversine = haversine(lngFromMLngTo);
        return haversine(latFrom - latTo) + lngHaversine * Math.cos(latFrom) * Math.cos(latTo);
    }
}
