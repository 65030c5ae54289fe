// Stand-in for android-maps-utils' DefaultClusterRenderer (served, but built on the unserved play-services-maps): puts a marker on its map for each item of its ClusterManager; subclasses set a marker's options before it is added and its state after.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {

    private final Context context;
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> markers = new IdentityHashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    /**
     * Called by the ClusterManager with all its items.
     */
    public void render(Collection<T> items) {
        Map<T, Marker> shown = new IdentityHashMap<>();
        for (T item : items) {
            Marker marker = markers.remove(item);
            if (marker != null) {
                onClusterItemUpdated(item, marker);
            } else {
                MarkerOptions options = new MarkerOptions();
                onBeforeClusterItemRendered(item, options);
                marker = map.addMarker(options);
                onClusterItemRendered(item, marker);
            }
            shown.put(item, marker);
        }
        for (Marker gone : markers.values()) {
            gone.remove();
        }
        markers.clear();
        markers.putAll(shown);
    }

    /**
     * Sets the marker of a single item at the item's position.
     */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.position(item.getPosition());
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /**
     * Empty here, so a kept item's marker stays where it was added; the library's default moves it
     * to the item's new position and updates its title and snippet.
     */
    protected void onClusterItemUpdated(T item, Marker marker) {
    }
}
