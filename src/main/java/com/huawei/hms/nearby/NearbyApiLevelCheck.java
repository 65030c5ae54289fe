/*
 * Static gate for Nearby calls; the static block sets apiLevelSupported to true, so checkApiLevel
 * never throws.
 */
package com.huawei.hms.nearby;

public class NearbyApiLevelCheck {
    public static final boolean apiLevelSupported;

    static {
        apiLevelSupported = true;
    }

    public static void checkApiLevel() {
        if (!apiLevelSupported) {
            throw new IllegalArgumentException("Nearby Need Min API must be 21.");
        }
    }
}
