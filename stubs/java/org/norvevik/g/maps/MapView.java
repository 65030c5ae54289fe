// Stand-in for the org.norvevik bridge's MapView (renamed Google/Huawei bridge, no coordinates): holds a Google or a Huawei MapView, as GlobalEnvSetting.isHms() chose, and hands its map on wrapped in an ExtensionMap.
package org.norvevik.g.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

public class MapView extends FrameLayout {

    private final com.google.android.gms.maps.MapView gMapView;
    private final com.huawei.hms.maps.MapView hMapView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (GlobalEnvSetting.isHms()) {
            gMapView = null;
            hMapView = new com.huawei.hms.maps.MapView(context);
            addView(hMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            gMapView = new com.google.android.gms.maps.MapView(context);
            hMapView = null;
            addView(gMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Only onCreate, onResume, onPause and onDestroy are passed on here; the Google and Huawei
     * MapView also take onStart, onStop, onSaveInstanceState and onLowMemory.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (hMapView != null) {
            hMapView.onCreate(savedInstanceState);
        } else {
            gMapView.onCreate(savedInstanceState);
        }
    }

    public void onResume() {
        if (hMapView != null) {
            hMapView.onResume();
        } else {
            gMapView.onResume();
        }
    }

    public void onPause() {
        if (hMapView != null) {
            hMapView.onPause();
        } else {
            gMapView.onPause();
        }
    }

    public void onDestroy() {
        if (hMapView != null) {
            hMapView.onDestroy();
        } else {
            gMapView.onDestroy();
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (hMapView != null) {
            hMapView.getMapAsync(map -> callback.onMapReady(new ExtensionMap(new XBox(null, map))));
        } else {
            gMapView.getMapAsync(map -> callback.onMapReady(new ExtensionMap(new XBox(map, null))));
        }
    }
}
