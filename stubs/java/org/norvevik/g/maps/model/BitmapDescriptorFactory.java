// Stand-in for the org.norvevik bridge's BitmapDescriptorFactory (renamed Google/Huawei bridge, no coordinates): makes a Google or a Huawei marker image, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import android.graphics.Bitmap;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * Only fromBitmap here; Google and Huawei factories also have fromResource and defaultMarker.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (GlobalEnvSetting.isHms()) {
            return new BitmapDescriptor(new XBox(null, com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(image)));
        } else {
            return new BitmapDescriptor(new XBox(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image), null));
        }
    }
}
