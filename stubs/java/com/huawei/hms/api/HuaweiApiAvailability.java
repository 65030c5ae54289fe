// Stand-in for HMS's HuaweiApiAvailability (HMS base not served): HMS Core is not installed on this device.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    /** The status of a device without HMS Core. */
    private static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        // Given whatever the device has; the real call checks for HMS Core.
        return SERVICE_MISSING;
    }
}
