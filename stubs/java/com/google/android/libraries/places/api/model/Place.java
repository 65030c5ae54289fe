// Stand-in for Google Places' Place (places not served): a place's id, name and position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {

    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    public abstract String getId();

    public abstract String getName();

    public abstract LatLng getLatLng();
}
