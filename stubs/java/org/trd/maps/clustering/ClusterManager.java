// Stand-in for org.trd.maps' ClusterManager (a renamed clustering library for Huawei maps, with no coordinates): keeps the items of one map and has its renderer show them; each item gets a marker of its own (close items are not merged into one cluster marker).
package org.trd.maps.clustering;

import android.content.Context;

import com.huawei.hms.maps.HuaweiMap;
import org.trd.maps.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> {

    private final Context context;
    private final HuaweiMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, HuaweiMap map) {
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
        // Without setRenderer nothing is shown here; the library's ClusterManager makes a
        // DefaultClusterRenderer itself and clusters on a background task.
        if (renderer != null) {
            renderer.render(new ArrayList<>(items));
        }
    }
}
