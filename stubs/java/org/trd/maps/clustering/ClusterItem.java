// Stand-in for org.trd.maps' ClusterItem (a renamed clustering library for Huawei maps, with no coordinates): an item to show on the map.
package org.trd.maps.clustering;

import com.huawei.hms.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
