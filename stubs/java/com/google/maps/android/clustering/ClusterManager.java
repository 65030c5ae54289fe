// Stand-in for android-maps-utils' ClusterManager (served, but built on the unserved play-services-maps): keeps the items of one map and has its renderer show them; each item gets a marker of its own (close items are not merged into one cluster marker).
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> {

    private final Context context;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Shows the items as they are now: new ones get a marker, kept ones have theirs updated and
     * the markers of removed ones go.
     */
    public void cluster() {
        // Shows nothing until setRenderer is called, unlike the library, which makes its own
        // default renderer; and it renders at once, not on a background task.
        if (renderer != null) {
            renderer.render(new ArrayList<>(items));
        }
    }
}
