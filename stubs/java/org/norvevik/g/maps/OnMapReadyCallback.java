// Stand-in for the org.norvevik bridge's OnMapReadyCallback (renamed Google/Huawei bridge, no coordinates): called with the map of a bridge MapView.
package org.norvevik.g.maps;

public interface OnMapReadyCallback {

    void onMapReady(ExtensionMap map);
}
