// Stand-in for Huawei Map Kit's OnMapReadyCallback (HMS maps not served): called with the map of a MapView.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {

    void onMapReady(HuaweiMap huaweiMap);
}
