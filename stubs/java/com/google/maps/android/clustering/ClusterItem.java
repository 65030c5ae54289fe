// Stand-in for android-maps-utils' ClusterItem (served, but built on the unserved play-services-maps): an item to show on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
